// The host: a short stand-in that plays the IDE, since IntelliJ cannot run here. It reads plugin.xml from the
// class path, creates the classes it names, registers the tool window and runs one command:
//   window | console LOG | select FILE | settings | markers DIR
import com.intellij.codeInsight.daemon.RelatedItemLineMarkerInfo;
import com.intellij.codeInsight.daemon.RelatedItemLineMarkerProvider;
import com.intellij.execution.filters.ConsoleFilterProvider;
import com.intellij.execution.filters.Filter;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.LangDataKeys;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.impl.source.PsiJavaFileImpl;
import com.intellij.ui.content.Content;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class IdeHost {
    final Project project = new Project("host");
    final List<ConsoleFilterProvider> filterProviders = new ArrayList<>();
    final List<RelatedItemLineMarkerProvider> markerProviders = new ArrayList<>();
    final Map<String, AnAction> actionsByGroup = new HashMap<>();
    ToolWindow toolWindow;

    IdeHost() throws Exception {
        for (IdeaPluginDescriptor plugin : PluginManagerCore.getPlugins()) {
            Element root = plugin.getElement();
            for (Element e : elements(root, "consoleFilterProvider")) {
                filterProviders.add((ConsoleFilterProvider) create(e.getAttribute("implementation")));
            }
            for (Element e : elements(root, "codeInsight.lineMarkerProvider")) {
                markerProviders.add((RelatedItemLineMarkerProvider) create(e.getAttribute("implementationClass")));
            }
            for (Element e : elements(root, "action")) {
                String group = elements(e, "add-to-group").get(0).getAttribute("group-id");
                actionsByGroup.put(group, (AnAction) create(e.getAttribute("class")));
            }
            for (Element e : elements(root, "toolWindow")) {
                toolWindow = ToolWindowManager.getInstance(project).registerToolWindow(e.getAttribute("id"));
                ((ToolWindowFactory) create(e.getAttribute("factoryClass"))).createToolWindowContent(project, toolWindow);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        IdeHost host = new IdeHost();
        switch (args.length == 0 ? "" : args[0]) {
            case "window" -> host.showWindow();
            case "console" -> host.feedConsole(Files.readString(Path.of(args[1])));
            case "select" -> host.runSelectionAction(Files.readString(Path.of(args[1])));
            case "settings" -> {
                host.runAction("ToolsMenu", null);
                System.exit(0);
            }
            case "markers" -> host.listMarkers(Path.of(args[1]));
            default -> System.err.println("usage: IdeHost window | console LOG | select FILE | settings | markers DIR");
        }
    }

    // Shows the tool window's contents in a frame
    void showWindow() {
        toolWindow.activate(null);
        JTabbedPane tabs = new JTabbedPane();
        for (Content content : toolWindow.getContentManager().getContents()) {
            tabs.addTab(content.getDisplayName(), content.getComponent());
        }
        JFrame frame = new JFrame(toolWindow.getId());
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.setContentPane(tabs);
        frame.setSize(1000, 600);
        frame.setVisible(true);
    }

    // Feeds each line, with its line end, to the filters of each console filter provider, as the run console does
    void feedConsole(String log) {
        List<Filter> filters = new ArrayList<>();
        for (ConsoleFilterProvider provider : filterProviders) {
            filters.addAll(List.of(provider.getDefaultFilters(project)));
        }
        for (String line : log.split("(?<=\n)")) {
            for (Filter filter : filters) {
                // Only this line's length is passed. In IntelliJ the second argument is the length
                // of the whole console text up to and including the line, so offsets a filter
                // derives from it agree with the platform only for the first line.
                filter.applyFilter(line, line.length());
            }
        }
    }

    // Runs the editor pop-up action on an editor whose selection is the given text
    boolean runSelectionAction(String selection) {
        JTextArea area = new JTextArea(selection);
        area.selectAll();
        return runAction("EditorPopupMenu", new Editor(area));
    }

    // Runs update, then actionPerformed if the action is enabled; tells whether it ran
    boolean runAction(String group, Editor editor) {
        AnAction action = actionsByGroup.get(group);
        Map<com.intellij.openapi.actionSystem.DataKey<?>, Object> data = new HashMap<>();
        data.put(LangDataKeys.EDITOR, editor);
        AnActionEvent event = new AnActionEvent(project, data);
        action.update(event);
        if (!event.getPresentation().isEnabled()) {
            System.out.println("(the action is disabled)");
            return false;
        }
        action.actionPerformed(event);
        return true;
    }

    // Runs the line marker providers on each method name of each interface under dir, read as one module
    List<RelatedItemLineMarkerInfo<?>> listMarkers(Path dir) throws Exception {
        Module module = new Module(project, dir);
        List<RelatedItemLineMarkerInfo<?>> all = new ArrayList<>();
        for (PsiJavaFileImpl file : module.getJavaFiles()) {
            for (PsiClass psiClass : file.getClasses()) {
                for (PsiMethod method : psiClass.getMethods()) {
                    List<RelatedItemLineMarkerInfo<?>> markers = new ArrayList<>();
                    for (RelatedItemLineMarkerProvider provider : markerProviders) {
                        // Only each method's name identifier is handed to the providers, whereas
                        // the IDE passes the PSI elements of the whole file, so markers on any
                        // other element never appear under this host.
                        provider.collectNavigationMarkers(List.of(method.getNameIdentifier()), markers, false);
                    }
                    for (RelatedItemLineMarkerInfo<?> marker : markers) {
                        System.out.println(file.getName() + " " + method.getName() + " -> " + marker.getTargets()
                                + " (" + marker.getLineMarkerTooltip() + ")");
                    }
                    all.addAll(markers);
                }
            }
        }
        return all;
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    private static List<Element> elements(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) list.add((Element) nodes.item(i));
        return list;
    }
}
