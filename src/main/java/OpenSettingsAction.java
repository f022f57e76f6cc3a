/*
 * Builds a new SettingsDialog for the event's project on every run, sizes it with pack and shows
 * it centred on the screen; without a project nothing happens.
 */
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;

// Opens the settings dialog of the plug-in.
public class OpenSettingsAction extends AnAction {

    @Override
    public void actionPerformed(AnActionEvent e) {
        Project project = e.getProject();
        if (project == null) return;
        SettingsDialog dialog = new SettingsDialog(project);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }
}
