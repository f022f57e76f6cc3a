import com.intellij.ide.util.PropertiesComponent;
import com.intellij.openapi.project.Project;

// The plug-in's settings: the markers, the flags and the line length per project, the counter and the application-wide values.
public class ConsoleSettings {
    private static final String START_MARKER_KEY = "sqllog.start.marker";
    private static final String END_MARKER_KEY = "sqllog.end.marker";
    private static final String MAX_LINE_LENGTH_KEY = "sqllog.max.line.length";
    private static final String COUNTER_KEY = "sqllog.counter";

    // Flags that stay false unless a panel or a layout is suppressed
    public static boolean enabled;
    public static boolean toggled;

    public static String getStartMarker(Project project) {
        // Unset, the markers default to the labels that open the statement line and the parameters
        // line.
        return PropertiesComponent.getInstance(project).getValue(START_MARKER_KEY, "Preparing:");
    }

    public static void setStartMarker(Project project, String marker) {
        PropertiesComponent.getInstance(project).setValue(START_MARKER_KEY, marker);
    }

    public static String getEndMarker(Project project) {
        return PropertiesComponent.getInstance(project).getValue(END_MARKER_KEY, "Parameters:");
    }

    public static void setEndMarker(Project project, String marker) {
        PropertiesComponent.getInstance(project).setValue(END_MARKER_KEY, marker);
    }

    // The longest console line that is read; 0 reads lines of any length
    public static int getMaxLineLength(Project project) {
        return PropertiesComponent.getInstance(project).getInt(MAX_LINE_LENGTH_KEY, 0);
    }

    public static void setMaxLineLength(Project project, int length) {
        // The default 0 is given on both read and write, so the two must change together.
        PropertiesComponent.getInstance(project).setValue(MAX_LINE_LENGTH_KEY, length, 0);
    }

    public static boolean getFlag(Project project, String key) {
        // An unset flag reads as true; the write passes the same default.
        return PropertiesComponent.getInstance(project).getBoolean(key, true);
    }

    public static void setFlag(Project project, String key, boolean value) {
        PropertiesComponent.getInstance(project).setValue(key, value, true);
    }

    // The number of the next restored statement; the first gets no separator line
    public static int getCounter(Project project) {
        // Unset, numbering starts at 1; the write passes the same default.
        return PropertiesComponent.getInstance(project).getInt(COUNTER_KEY, 1);
    }

    public static void setCounter(Project project, int counter) {
        PropertiesComponent.getInstance(project).setValue(COUNTER_KEY, counter, 1);
    }

    public static String getSetting(String key) {
        // Application-wide, not per project, and null when the key is unset.
        return PropertiesComponent.getInstance().getValue(key);
    }

    public static void setSetting(String key, String value) {
        PropertiesComponent.getInstance().setValue(key, value);
    }
}
