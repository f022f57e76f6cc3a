/*
 * Turns restored SQL and notices into coloured console lines. Each print goes through getConsole,
 * so the first print for a project also creates its view. colorType builds the content type that
 * carries the colours.
 */
import com.intellij.execution.impl.ConsoleViewImpl;
import com.intellij.execution.ui.ConsoleView;
import com.intellij.execution.ui.ConsoleViewContentType;
import com.intellij.openapi.editor.markup.TextAttributes;
import com.intellij.openapi.project.Project;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

// Prints into the plug-in's console, one console per project, made on first use; the tool window shows it.
public class ConsoleOutput {
    private static final Map<Project, ConsoleView> consoles = new HashMap<>();

    public static ConsoleView getConsole(Project project) {
        return consoles.computeIfAbsent(project, p -> new ConsoleViewImpl(p, true));
    }

    public static void print(Project project, String text, ConsoleViewContentType type) {
        // The newline is added here, so callers pass text without one and each call ends its own
        // line.
        getConsole(project).print(text + "\n", type);
    }

    public static void print(Project project, String text) {
        print(project, text, ConsoleViewContentType.NORMAL_OUTPUT);
    }

    // Prints a restored statement
    public static void printContent(Project project, String sql) {
        print(project, sql, colorType(null, new Color(255, 200, 0)));
    }

    public static void printDisabledNotice(Project project) {
        print(project, "Restoring SQL needs a license of this plug-in.", colorType(null, Color.yellow));
    }

    public static ConsoleViewContentType colorType(Color background, Color foreground) {
        TextAttributes attributes = new TextAttributes();
        attributes.setBackgroundColor(background);
        attributes.setForegroundColor(foreground);
        // The type name joins both colours' toString, e.g. printContent gives
        // "sqllog.java.awt.Color[r=255,g=200,b=0]null", so equal colour pairs give equal names.
        return new ConsoleViewContentType("sqllog." + foreground + background, attributes);
    }
}
