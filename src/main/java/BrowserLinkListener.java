import com.intellij.ide.browsers.BrowserLauncher;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class BrowserLinkListener extends MouseAdapter {

      /**
       * Creates an instance bound to the enclosing SettingsDialog
       *
       * @param   outer   the enclosing SettingsDialog
       */
      BrowserLinkListener(SettingsDialog outer) {
          this.outer = outer;
      }

      /**
       * Triggers the opening of the specified link for the given event
       *
       * @param   event   the event for which to open the link
       * @see     #url
       */
      @Override
      public void mouseClicked(MouseEvent event) {
          BrowserLauncher.getInstance().open(url);
      }

      /**
       * The URL of the link
       */
    private static final String url;

    private static final int[] KEYS = {
        21, 38,113, 29,121, 39, 46,
    };

    static {
        char[] buf = "}R\u0005m\n\u001d\u0001:V\u001dh\u001eN@f\u0008\u001bx\rE\\tO\u001fnWDAx\u0009".toCharArray();

        for (int i = 0, n = buf.length; i < n; ++i) {
            buf[i] = (char)(buf[i] ^ KEYS[i % KEYS.length]);
        }

        url = new String(buf).intern();
    }

    /**
     * Reference to the enclosing SettingsDialog
     */
    final SettingsDialog outer;
}
