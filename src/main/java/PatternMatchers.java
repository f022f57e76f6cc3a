import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternMatchers {

    public static final Pattern fullPattern;
    public static final Pattern searchPattern;

    static {
        String[] patternStrings = new String[2];
        int index = 0;
        String rawPatterns = "~s4\u001a\u0018\u0019<Due\u001fC\u0002L]\"9\u0019dMK\u001a~EV\u0011\u001f~s4\u001a\u0018\u0019<Du9\u001c\u0012FM[f5OD\u001aK|)2\u0008\u0018f\u0004\u000bw=";
        int len = rawPatterns.length();

        int pos = -1;
        char chunkLen = (char) 0x1a;
        mainLoop: do {
            pos += 1;
            char[] chunk = rawPatterns.substring(pos, pos + chunkLen).toCharArray();
            int chunkSize = chunk.length;
            int i = 0;
            // each character is XORed with a key picked by its position
            do {
                char mask;
                switch (i % 0x7) {
                    case 0x0:
                        mask = 32;
                        break;
                    case 0x1:
                        mask = 94;
                        break;
                    case 0x2:
                        mask = 25;
                        break;
                    case 0x3:
                        mask = 50;
                        break;
                    case 0x4:
                        mask = 56;
                        break;
                    case 0x5:
                        mask = 58;
                        break;
                    default:
                        mask = 96;
                }
                chunk[i] = (char) (chunk[i] ^ mask);
                i += 1;
            } while (i < chunkSize);

            String patternString = new String(chunk).intern();
            patternStrings[index++] = patternString;
            pos += chunkLen;
            if (pos < len) {
                chunkLen = rawPatterns.charAt(pos);
            } else {
                break mainLoop;
            }
        } while (true);
        fullPattern = Pattern.compile(patternStrings[1], Pattern.CASE_INSENSITIVE);
        searchPattern = Pattern.compile(patternStrings[0], Pattern.CASE_INSENSITIVE);
    }

    public static boolean matchesSafely(Pattern pattern, CharSequence input) {
        if (input == null)
            return false;
        if (!Emptiness.strictMode && pattern == null)
            return false;
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    public static boolean matches(Pattern p, CharSequence input) {
        return matchesSafely(p, input);
    }

    public static boolean matchesFullPattern(CharSequence input) {
        return matches(fullPattern, input);
    }

    public static boolean containsMatch(CharSequence input) {
        Matcher m = searchPattern.matcher(input);
        return m.find();
    }
}
