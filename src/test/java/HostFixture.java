import com.intellij.execution.impl.ConsoleViewImpl;
import com.intellij.ui.LicensingFacade;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

// What the tests share: the console's text, a licence set by the test's own call, and the settings dialog run from its action.
class HostFixture {
    /**
     * The parameter O'Neil carries a quote, which the restored SQL must double; the last line
     * reports the result count.
     */
    static final String LOG = "2024-05-01 10:00:00.001 DEBUG [main] c.e.m.UserMapper.find : ==>  Preparing: "
            + "SELECT id, name FROM user WHERE id = ? AND name = ?\n"
            + "2024-05-01 10:00:00.002 DEBUG [main] c.e.m.UserMapper.find : ==> Parameters: 7(Integer), O'Neil(String)\n"
            + "2024-05-01 10:00:00.003 DEBUG [main] c.e.m.UserMapper.find : <==      Total: 1\n";

    static String consoleText(IdeHost host) {
        return ((ConsoleViewImpl) ConsoleOutput.getConsole(host.project)).getText();
    }

    // A marketplace facade holding a confirmation stamp for the plug-in's product code
    static void license() {
        LicensingFacade.setInstance(new LicensingFacade("Tester", null,
                Map.of(PluginSettings.getDescriptor().getProductCode(), "stamp")));
    }

    // Opens the settings dialog through its registered action, lets edit change it, then presses the named button
    static SettingsDialog settings(IdeHost host, Consumer<SettingsDialog> edit, String button) throws Exception {
        // The action runs on its own thread so that this one can find and drive the dialog while
        // the action is still running.
        Thread action = new Thread(() -> host.runAction("ToolsMenu", null));
        action.start();
        SettingsDialog dialog = null;
        // Polls every 20 ms for up to 10 s for a visible dialog; if none appears, edit is handed
        // null.
        for (long end = System.currentTimeMillis() + 10_000; dialog == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            for (Window window : Window.getWindows()) {
                if (window instanceof SettingsDialog && window.isVisible()) dialog = (SettingsDialog) window;
            }
        }
        SettingsDialog shown = dialog;
        // The edits and the click happen on the event dispatch thread.
        SwingUtilities.invokeAndWait(() -> {
            edit.accept(shown);
            if (button != null) ((AbstractButton) field(shown, button)).doClick();
        });
        // With no button the dialog stays open and the action thread is not waited for.
        if (button != null) action.join(10_000);
        return shown;
    }

    static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees only fields declared by the object's own class, not inherited
            // ones; an unknown name becomes IllegalStateException.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
