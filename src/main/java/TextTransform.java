import com.github.vertical_blank.sqlformatter.SqlFormatter;

// Lays a restored SQL statement out over several indented lines.
public class TextTransform {

    public static String transform(String sql) {
        // Uses the library's default dialect and indentation.
        return SqlFormatter.format(sql);
    }
}
