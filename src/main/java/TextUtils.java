import org.apache.commons.lang3.StringUtils;

// The string helpers of commons-lang3, and hasText.
public class TextUtils extends StringUtils {

    public static boolean hasText(CharSequence text) {
        // Null, empty and whitespace-only text all count as no text.
        return isNotBlank(text);
    }
}
