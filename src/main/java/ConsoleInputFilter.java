import com.intellij.execution.filters.Filter;
import com.intellij.execution.filters.Filter.Result;
import com.intellij.execution.ui.ConsoleViewContentType;
import com.intellij.ide.util.PropertiesComponent;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindowManager;

import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

public class ConsoleInputFilter implements Filter {

    private final Project project;

    private String lastInput = "";
    private String pendingText = "";
    private String lastFragment = "";
    private boolean fragmentPending = false;

    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    // Per-string key, selected by the first character of the encrypted string
    private static final int[] KEY_TABLE = {
            208, 85, 108, 82, 87, 103, 62, 170, 66, 159, 35, 12, 40, 6, 107, 122,
            218, 115, 21, 27, 120, 55, 48, 242, 22, 178, 189, 180, 110, 166, 98, 99,
            188, 89, 158, 74, 30, 44, 222, 151, 214, 196, 52, 111, 60, 96, 184, 75,
            134, 70, 146, 100, 207, 192, 47, 51, 232, 201, 24, 92, 142, 101, 34, 3,
            11, 38, 105, 147, 63, 2, 221, 209, 228, 252, 226, 144, 50, 167, 77, 129,
            181, 67, 102, 53, 104, 163, 73, 143, 243, 88, 234, 190, 145, 239, 13, 127,
            254, 203, 162, 161, 18, 31, 19, 223, 160, 224, 83, 86, 148, 69, 57, 179,
            9, 61, 165, 213, 241, 155, 20, 54, 205, 135, 15, 225, 81, 28, 33, 152,
            49, 236, 116, 118, 238, 117, 123, 231, 97, 150, 136, 71, 80, 14, 200, 157,
            248, 17, 141, 156, 168, 140, 4, 113, 169, 176, 237, 216, 45, 94, 39, 172,
            227, 93, 137, 131, 36, 90, 65, 0, 132, 119, 240, 79, 206, 84, 247, 114,
            210, 244, 130, 112, 250, 91, 153, 212, 139, 68, 183, 128, 32, 173, 56, 64,
            138, 41, 182, 126, 26, 25, 217, 78, 42, 198, 220, 191, 5, 219, 199, 177,
            58, 109, 204, 245, 154, 124, 235, 125, 8, 23, 10, 171, 233, 16, 43, 251,
            1, 202, 174, 185, 164, 72, 29, 37, 246, 249, 7, 195, 229, 76, 194, 255,
            175, 211, 121, 197, 193, 149, 133, 95, 46, 230, 106, 59, 187, 186, 253, 215
    };

    // Unpacks the length-prefixed, masked string table
    static {
        int[] masks = {127, 76, 56, 14, 43, 80, 122};
        String[] decoded = new String[17];
        int count = 0;
        String packed = "\u0088F\u00b4]\u0016\u00d0B\u0013\u00c5\u009d\u00a83*\u00c4\u00bd\u0009\u00ee\u00a2\\\u00ed\u000er\u00d0\u00e5\u0014\u00b2K\u00ae\u008az\u000cb\u0088\u00fc\u0018pq!\u0083\u00ca\u00d5\u00cc:\u00e3\u00d6Fen\u0084.\u0098^\u001c$\u00fb\u00d3\u0087\u0097b\u00be\u0080\u0088pd\u00159\u00f2\u0005\u009f\u00bd\u00ae\u0005\u00a0\u00f2\u000cnF";
        int packedLength = packed.length();
        int chunkLength = 37;
        int pos = -1;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chunk = packed.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            do {
                chunk[i] = (char) (chunk[i] ^ masks[i % 7]);
                i++;
            } while (i < chunk.length);
            decoded[count++] = new String(chunk).intern();
            pos += chunkLength;
            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (lastPart) break;
            lastPart = true;
            packed = "bg\u0004#p\u00b9L\u0018\r\u00d8\u0002\u00ea\u0006\u00de]!\u0089#Q\"9\u00b6~\u0001\u0016)\u0091\n\u0014\u00dfgc\u0002\u0012\u00f3&\u0016\u00bf\u008eD\u008c\u0006\u0016\u00d6\u00e5\u0083t\u00e1m\u00ab?.\u00d7\u00d9L\u00db\u00e7\u0086zm\r\u0005\u00e8P5\u00bdH\u00af\u00bb\u0083\u00e6\u0081\u0007\u0008\u001f\u0094~\n\u00f5\u001f\u00a7\u001b\u0093\u00da?\u00ad\u00ba\u00a3\u00d1\u00c4h\u00e3)\u00d4\u00d5t\u0003\u00fcP\u00d7\u0080\u00f5\u00f9`\u00b3\u00d1\u000c\u00bb\u00b9(\u00a4\u0095~\u0013$\u0088\u00e8\u00e3D\u0003ys~\u0009+\u0082\u00e6L\u00ef\u0084\u00cal\u00a9\u0007\u00d9\u00bf\u00a7\u00da;\\\u000f\u0004cZ\u0013g\u0002\u007f\u00ec\u0002(/<\u00fa\u00ad-\u0097,\u00c6?\u0008As\n\u00e7uF~n\u00bd\u00ef>\u00c9}\u00e9\u0009O\u0003`T\u00b6Zp9,\u00ae\u00b1o\u00e6K\u00aeK\\]1{\u0080\u001d2*r\u00ff\u009eY\u00a1\u0009\u00bd\u0015\rr\u0007<\u00c2";
            packedLength = packed.length();
            chunkLength = 2;
            pos = -1;
        }
        encryptedStrings = decoded;
        decryptedStrings = new String[17];
    }

    public ConsoleInputFilter(Project project) {
        this.project = project;
    }

    @Nullable
    @Override
    public Result applyFilter(String text, int entireLength) {
        boolean debug = DebugFlags.enabled;

        // Lines longer than the configured limit are ignored
        if (text != null && !debug && ConsoleSettings.getMaxLineLength(project) != 0
                && text.length() > ConsoleSettings.getMaxLineLength(project)) {
            return null;
        }

        if (!debug && project == null) return null;
        if (!ConsoleSettings.getFlag(project, decode(9185, 6748))) return null;
        if (!debug && !ToolWindowManager.getInstance(project).getToolWindow(decode(9184, -22629)).isShowStripeButton()) return null;

        String[] ignoredTexts = PropertiesComponent.getInstance(project).getValues(decode(9196, -23386));
        boolean matched;
        if (debug) {
            matched = ignoredTexts.length != 0;
        } else {
            if (ignoredTexts != null && ignoredTexts.length > 0 && TextUtils.isNotBlank(text)) {
                for (String ignoredText : ignoredTexts) {
                    if (TextUtils.isNotBlank(ignoredText) && text.toLowerCase().contains(ignoredText.trim().toLowerCase())) return null;
                }
            }
            matched = PatternMatchers.containsMatch(text);
        }

        if (!debug && matched) return null;
        boolean hasMarker = debug ? matched : text.contains(decode(9187, 16504));
        if (hasMarker && (text.contains(decode(9189, -5945)) || !debug && text.contains(decode(9186, 988)))) {
            reportMatch(project, text);
            resetState();
            return null;
        }

        String startMarker = ConsoleSettings.getStartMarker(project);
        String endMarker = ConsoleSettings.getEndMarker(project);
        boolean hasStartMarker = text.contains(startMarker);
        if (!debug) {
            if (hasStartMarker) {
                lastInput = text;
                return null;
            }
            if (TextUtils.isBlank(lastInput)) return null;
        }
        boolean startsNew = debug ? hasStartMarker : text.contains(endMarker);
        String combinedText = startsNew ? text : pendingText + text;
        pendingText = combinedText;

        if (debug) {
            fragmentPending = combinedText.endsWith(endMarker + decode(9191, 31472));
        } else if (combinedText.endsWith(endMarker + decode(9191, 31472)) || combinedText.endsWith(decode(9194, -14374))
                || combinedText.endsWith(decode(9195, -14676))) {
            fragmentPending = true;
        } else if (text.contains(decode(9187, 16504))
                && (text.contains(decode(9189, -5945)) || text.contains(decode(9186, 988)))) {
            fragmentPending = true;
            lastFragment = text;
            lastFragment = lastFragment.split(decode(9187, 16504))[1];
            if (lastFragment.endsWith("\n")) lastFragment = TextUtils.removeEnd(lastFragment, "\n");
        } else {
            return null;
        }

        int counter;
        if (debug) {
            counter = text.contains(decode(9187, 16504)) ? 1 : 0;
        } else {
            if (!TextUtils.isNotEmpty(lastInput) || !TextUtils.isNotEmpty(pendingText) || !fragmentPending) return null;
            counter = ConsoleSettings.getCounter(project);
        }

        String full = pendingText.split(Pattern.quote(endMarker))[0].trim();
        boolean skipSeparator;
        if (debug) {
            skipSeparator = full.length() == 500;
        } else {
            if (full.length() > 500) {
                String[] lines = full.split("\n");
                if (lines.length > 0) full = lines[lines.length - 1];
                if (full.length() > 500) full = full.substring(0, 200) + decode(9197, -23795);
            }
            skipSeparator = counter == 1;
        }
        if (!skipSeparator) ConsoleOutput.print(project, decode(9209, 16669), ConsoleViewContentType.USER_INPUT);

        String highlightReport = decode(9188, -22113) + counter + decode(9190, -11770) + full;
        ConsoleSettings.setCounter(project, ++counter);
        String finalContent = CommitTextFormatter.formatMessage(project, lastInput, pendingText);
        boolean reportEnabled = ConsoleSettings.getFlag(project, decode(9193, -15901));
        if (debug) {
            if (reportEnabled) reportMatch(project, text);
        } else {
            if (reportEnabled) ConsoleOutput.print(project, highlightReport, ConsoleViewContentType.USER_INPUT);
            if (ConsoleSettings.getFlag(project, decode(9198, 31469))) finalContent = TextTransform.transform(finalContent);
            ConsoleOutput.printContent(project, finalContent);
            if (TextUtils.isNotBlank(lastFragment)) reportMatch(project, text);
        }
        resetState();
        return null;
    }

    private void reportMatch(Project project, String text) {
        boolean debug = DebugFlags.enabled;
        boolean proceed = ConsoleSettings.getFlag(project, decode(9192, -22198));
        if (!debug) {
            if (!proceed || !TextUtils.isNotBlank(text) || !text.contains(decode(9187, 16504))) return;
            text = text.split(decode(9187, 16504))[1];
            proceed = text.endsWith("\n");
        }
        if (proceed) text = TextUtils.removeEnd(text, "\n");
        String formatted = decode(9199, -10363) + text;
        ConsoleOutput.print(project, formatted, ConsoleViewContentType.USER_INPUT);
    }

    private void resetState() {
        lastInput = "";
        pendingText = "";
        lastFragment = "";
        fragmentPending = false;
    }

    private static String decode(int id, int seed) {
        int index = (id ^ 0x23e9) & 0xffff;
        if (decryptedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int key = KEY_TABLE[chars[0] & 0xff];
            int seedLow = (seed & 0xff) - key;
            if (seedLow < 0) seedLow += 256;
            int seedHigh = ((seed & 0xffff) >>> 8) - key;
            if (seedHigh < 0) seedHigh += 256;
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ seedLow);
                    seedLow = ((seedLow >>> 3 | seedLow << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ seedHigh);
                    seedHigh = ((seedHigh >>> 3 | seedHigh << 5) ^ chars[j]) & 0xff;
                }
            }
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }
}
