import java.text.SimpleDateFormat;
import java.util.Date;

// Formats a time in milliseconds as a date.
public class DateFormatter {

    public static String format(long millis) {
        // Formats in the JVM's default time zone; the time of day is dropped.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
