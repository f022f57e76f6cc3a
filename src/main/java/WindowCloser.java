import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Hides the settings dialog when its window is closed.
class WindowCloser extends WindowAdapter {
    private final SettingsDialog dialog;

    WindowCloser(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Closing goes through SettingsDialog.closeDialog instead of disposing the window here.
        SettingsDialog.closeDialog(dialog);
    }
}
