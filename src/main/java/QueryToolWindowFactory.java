/*
 * Adds two tabs that cannot be closed, in this order. "Log" holds the component of a new
 * QueryPanel for the project. "Console" holds the view that ConsoleOutput prints into.
 */
import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.ui.content.Content;
import com.intellij.ui.content.ContentFactory;

// Fills the plug-in's tool window: the SQL text panel and the console of restored SQL.
public class QueryToolWindowFactory implements ToolWindowFactory {

    @Override
    public void createToolWindowContent(Project project, ToolWindow toolWindow) {
        ContentFactory factory = ContentFactory.SERVICE.getInstance();
        Content panel = factory.createContent(new QueryPanel(project).getPanel(), "Log", false);
        panel.setCloseable(false);
        toolWindow.getContentManager().addContent(panel);
        // getConsole creates the project's view here if nothing was printed yet, so later prints
        // land in the shown tab.
        Content console = factory.createContent(ConsoleOutput.getConsole(project).getComponent(), "Console", false);
        console.setCloseable(false);
        toolWindow.getContentManager().addContent(console);
    }
}
