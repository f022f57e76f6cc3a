import com.intellij.execution.ui.ConsoleViewContentType;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.LangDataKeys;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowManager;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

public class SelectionToConsoleAction extends AnAction {
    private static String lastLine = "";
    private static String buffer = "";
    private static boolean pending = false;

    public SelectionToConsoleAction() {
        super("", "", Icons.ACTION);
    }

    @Override
    public void actionPerformed(AnActionEvent e) {
        Project project = e.getProject();
        if (project == null) return;
        Editor editor = e.getData(LangDataKeys.EDITOR);
        String sel = editor == null ? null : editor.getCaretModel().getCurrentCaret().getSelectedText();

        ToolWindow toolWindow = ToolWindowManager.getInstance(project).getToolWindow(decode(-22074, 11889));
        if (toolWindow != null) toolWindow.activate(null);

        if (!PluginSettings.isEnabled()) {
            ConsoleOutput.printDisabledNotice(project);
            return;
        }

        String kw = ConsoleSettings.getStartMarker(project);
        String kwEnd = ConsoleSettings.getEndMarker(project);

        if (!TextUtils.isNotEmpty(sel) || !sel.contains(kw) || !sel.contains(kwEnd)) {
            ConsoleOutput.print(project, decode(-22079, -22854), ConsoleViewContentType.USER_INPUT);
            ConsoleOutput.print(project, decode(-22077, -1926), ConsoleOutput.colorType(null, Color.yellow));
            reset();
            return;
        }

        reset();
        String[] lines = sel.split("\n");
        if (lines == null || lines.length < 2) {
            ConsoleOutput.print(project, decode(-22079, -22854), ConsoleViewContentType.USER_INPUT);
            ConsoleOutput.print(project, decode(-22077, -1926), ConsoleOutput.colorType(null, Color.yellow));
            reset();
            return;
        }

        for (int i = 0; i < lines.length; i++) {
            String ln = lines[i];

            if (TextUtils.isBlank(ln)) continue;

            // A line with the start keyword opens a new block
            if (ln.contains(kw)) {
                lastLine = ln;
                continue;
            }

            ln = ln + "\n";
            if (TextUtils.isEmpty(lastLine)) continue;

            if (ln.contains(kwEnd)) {
                buffer = ln;
            } else {
                if (TextUtils.isBlank(buffer)) continue;
                buffer += ln;
            }

            boolean isLast = i == lines.length - 1;
            boolean hasEnd = buffer.endsWith(kwEnd + decode(-22072, -20159))
                    || buffer.endsWith(decode(-22071, -30707))
                    || CommitTextFormatter.endsWithKnownSuffix(buffer);

            if (!hasEnd) {
                if (!isLast) continue;
                ConsoleOutput.print(project, decode(-22079, -22854), ConsoleViewContentType.USER_INPUT);
                ConsoleOutput.print(project, decode(-22077, -1926), ConsoleOutput.colorType(null, Color.yellow));
                reset();
                break;
            }

            pending = true;
            if (!TextUtils.hasText(lastLine) || !TextUtils.hasText(buffer) || !pending) continue;

            ConsoleOutput.print(project, decode(-22079, -22854), ConsoleViewContentType.USER_INPUT);

            int idx = ConsoleSettings.getCounter(project);
            String header = decode(-22073, 17051) + idx + decode(-22078, 31580);
            idx++;
            ConsoleSettings.setCounter(project, idx);
            ConsoleOutput.print(project, header, ConsoleViewContentType.USER_INPUT);

            String parsedBody = CommitTextFormatter.formatMessage(project, lastLine, buffer);
            if (ConsoleSettings.getFlag(project, decode(-22080, -2775))) {
                parsedBody = TextTransform.transform(parsedBody);
            }

            ConsoleOutput.print(project, parsedBody, ConsoleOutput.colorType(null, new Color(255, 200, 0)));
            reset();
        }
    }

    private void reset() {
        lastLine = "";
        buffer = "";
        pending = false;
    }

    @Override
    public void update(@NotNull AnActionEvent e) {
        Project project = e.getProject();
        if (project == null) return;
        Editor editor = e.getData(LangDataKeys.EDITOR);
        String sel = editor == null ? null : editor.getCaretModel().getCurrentCaret().getSelectedText();
        String kw = ConsoleSettings.getStartMarker(project);
        String kwEnd = ConsoleSettings.getEndMarker(project);

        if (!TextUtils.isNotEmpty(sel) || !sel.contains(kw) || !sel.contains(kwEnd)) {
            e.getPresentation().setEnabled(false);
            return;
        }

        e.getPresentation().setEnabled(true);
    }

    // Unpacks the masked string pool: each source holds length-prefixed chunks,
    // the length of the first chunk being given separately
    static {
        String[] data = new String[10];
        int n = 0;
        String[] packed = { "\u00cc\u009e\u00b1c\u0085>tM\u00cb\u0094\u00b2\u00edii#\u00140\u009d^\u008f\u00e6\u00908\u00cbF?]T\u001f_i\u00f0q\u00b4\u00fc\u00fb&#<? \u00f1%YL\u00d2\u00c5\u009e\u00ae\u00f2\u00b2\u00b6\u00af\u009a1E\u0007\u00cf\u0008\u0000M\u00c4\u00bf\u00b9\u0090\u00df\u00eb\u00b7\u00b9\u00e0\u0016{*\u0096\u0009\u00167\u00e3\u0081\u0094\u00c9\u00de\u00fd\u00cd\u009e\u00de;\"+\u0080s1\u0009\u00ce\u00d8\u0095\u00df\u00a4\u00da\u001d\u0095\u00a1W\u00f1g\u00ce\u00c2\u00b8\u00de\u00fc\u00b6\u00d3\u00cd\u00e3\u0001\u00bf'?\u00b9\u00ef\u00d1U*\u00b5C\u00c9C\u00f0\u00ab)\u00a0\u001f\u00f2\u00cb\u001e\u0089\u00f9Mt\u00b8\u00c1\u009e|i\u00f4\u0084^_\u008aGFc[s\u00f49\u007f\u00a1\u009c U\u00db\u00c1}\u00e2\u00e4\u00c6jK\u00b0N\u0001\u001d\u0001\u001d\u000cG2\u00d3\u00d6\u0004\u00ecb\u00ea\u00c4Ui\u001d\u0004`\u008c\u0017\u00be", "\u00d8i\u0005\u008d\u001a\u00cdp\u0090" };
        char[] firstLength = { '&', '\u0002' };
        for (int part = 0; part < packed.length; part++) {
            String source = packed[part];
            int pos = -1;
            char ch = firstLength[part];
            while (true) {
                pos++;
                char[] chars = source.substring(pos, pos + ch).toCharArray();
                for (int j = 0; j < chars.length; j++) {
                    int key;
                    switch (j % 7) {
                        case 0:
                            key = 101;
                            break;
                        case 1:
                            key = 110;
                            break;
                        case 2:
                            key = 31;
                            break;
                        case 3:
                            key = 73;
                            break;
                        case 4:
                            key = 33;
                            break;
                        case 5:
                            key = 100;
                            break;
                        default:
                            key = 120;
                            break;
                    }
                    chars[j] ^= key;
                }
                data[n++] = new String(chars).intern();
                pos += ch;
                if (pos >= source.length()) break;
                ch = source.charAt(pos);
            }
        }
        strings = data;
        decodeCache = new String[10];
        lastLine = "";
        buffer = "";
        pending = false;
    }
    private static final String[] strings;

    // Decodes a pooled string once and caches the result
    private static String decode(int index, int seed)  {
        index = (index ^ -22080) & 0xffff;
        if (decodeCache[index] == null) {
            String s = strings[index];
            char[] chars = s.toCharArray();
            int first = (chars[0] & 255);
            int key = switch (first) {
                case 0x0000 -> 99;
                case 0x0001 -> 192;
                case 0x0002 -> 159;
                case 0x0003 -> 244;
                case 0x0004 -> 253;
                case 0x0005 -> 115;
                case 0x0006 -> 64;
                case 0x0007 -> 18;
                case 0x0008 -> 47;
                case 0x0009 -> 81;
                case 0x000a -> 104;
                case 0x000b -> 30;
                case 0x000c -> 62;
                case 0x000d -> 31;
                case 0x000e -> 224;
                case 0x000f -> 250;
                case 0x0010 -> 234;
                case 0x0011 -> 175;
                case 0x0012 -> 182;
                case 0x0013 -> 240;
                case 0x0014 -> 27;
                case 0x0015 -> 94;
                case 0x0016 -> 243;
                case 0x0017 -> 153;
                case 0x0018 -> 230;
                case 0x0019 -> 108;
                case 0x001a -> 200;
                case 0x001b -> 38;
                case 0x001c -> 37;
                case 0x001d -> 147;
                case 0x001e -> 80;
                case 0x001f -> 245;
                case 0x0020 -> 79;
                case 0x0021 -> 32;
                case 0x0022 -> 10;
                case 0x0023 -> 196;
                case 0x0024 -> 246;
                case 0x0025 -> 85;
                case 0x0026 -> 121;
                case 0x0027 -> 52;
                case 0x0028 -> 187;
                case 0x0029 -> 189;
                case 0x002a -> 132;
                case 0x002b -> 141;
                case 0x002c -> 145;
                case 0x002d -> 75;
                case 0x002e -> 150;
                case 0x002f -> 123;
                case 0x0030 -> 9;
                case 0x0031 -> 249;
                case 0x0032 -> 78;
                case 0x0033 -> 235;
                case 0x0034 -> 97;
                case 0x0035 -> 197;
                case 0x0036 -> 25;
                case 0x0037 -> 60;
                case 0x0038 -> 77;
                case 0x0039 -> 248;
                case 0x003a -> 148;
                case 0x003b -> 21;
                case 0x003c -> 154;
                case 0x003d -> 163;
                case 0x003e -> 14;
                case 0x003f -> 179;
                case 0x0040 -> 217;
                case 0x0041 -> 84;
                case 0x0042 -> 211;
                case 0x0043 -> 202;
                case 0x0044 -> 116;
                case 0x0045 -> 61;
                case 0x0046 -> 204;
                case 0x0047 -> 54;
                case 0x0048 -> 17;
                case 0x0049 -> 231;
                case 0x004a -> 39;
                case 0x004b -> 56;
                case 0x004c -> 8;
                case 0x004d -> 226;
                case 0x004e -> 43;
                case 0x004f -> 170;
                case 0x0050 -> 133;
                case 0x0051 -> 177;
                case 0x0052 -> 42;
                case 0x0053 -> 219;
                case 0x0054 -> 111;
                case 0x0055 -> 129;
                case 0x0056 -> 173;
                case 0x0057 -> 5;
                case 0x0058 -> 225;
                case 0x0059 -> 19;
                case 0x005a -> 67;
                case 0x005b -> 44;
                case 0x005c -> 233;
                case 0x005d -> 137;
                case 0x005e -> 13;
                case 0x005f -> 191;
                case 0x0060 -> 48;
                case 0x0061 -> 220;
                case 0x0062 -> 139;
                case 0x0063 -> 107;
                case 0x0064 -> 105;
                case 0x0065 -> 223;
                case 0x0066 -> 7;
                case 0x0067 -> 50;
                case 0x0068 -> 152;
                case 0x0069 -> 188;
                case 0x006a -> 0;
                case 0x006b -> 190;
                case 0x006c -> 206;
                case 0x006d -> 101;
                case 0x006e -> 172;
                case 0x006f -> 128;
                case 0x0070 -> 232;
                case 0x0071 -> 68;
                case 0x0072 -> 83;
                case 0x0073 -> 66;
                case 0x0074 -> 174;
                case 0x0075 -> 20;
                case 0x0076 -> 49;
                case 0x0077 -> 203;
                case 0x0078 -> 22;
                case 0x0079 -> 119;
                case 0x007a -> 212;
                case 0x007b -> 168;
                case 0x007c -> 98;
                case 0x007d -> 236;
                case 0x007e -> 35;
                case 0x007f -> 69;
                case 0x0080 -> 186;
                case 0x0081 -> 51;
                case 0x0082 -> 215;
                case 0x0083 -> 76;
                case 0x0084 -> 205;
                case 0x0085 -> 136;
                case 0x0086 -> 237;
                case 0x0087 -> 102;
                case 0x0088 -> 113;
                case 0x0089 -> 221;
                case 0x008a -> 106;
                case 0x008b -> 151;
                case 0x008c -> 125;
                case 0x008d -> 15;
                case 0x008e -> 185;
                case 0x008f -> 209;
                case 0x0090 -> 36;
                case 0x0091 -> 149;
                case 0x0092 -> 112;
                case 0x0093 -> 87;
                case 0x0094 -> 214;
                case 0x0095 -> 227;
                case 0x0096 -> 255;
                case 0x0097 -> 40;
                case 0x0098 -> 11;
                case 0x0099 -> 160;
                case 0x009a -> 254;
                case 0x009b -> 126;
                case 0x009c -> 130;
                case 0x009d -> 156;
                case 0x009e -> 34;
                case 0x009f -> 161;
                case 0x00a0 -> 29;
                case 0x00a1 -> 24;
                case 0x00a2 -> 103;
                case 0x00a3 -> 207;
                case 0x00a4 -> 252;
                case 0x00a5 -> 71;
                case 0x00a6 -> 171;
                case 0x00a7 -> 143;
                case 0x00a8 -> 59;
                case 0x00a9 -> 92;
                case 0x00aa -> 213;
                case 0x00ab -> 4;
                case 0x00ac -> 124;
                case 0x00ad -> 110;
                case 0x00ae -> 91;
                case 0x00af -> 155;
                case 0x00b0 -> 16;
                case 0x00b1 -> 73;
                case 0x00b2 -> 86;
                case 0x00b3 -> 222;
                case 0x00b4 -> 127;
                case 0x00b5 -> 89;
                case 0x00b6 -> 74;
                case 0x00b7 -> 210;
                case 0x00b8 -> 229;
                case 0x00b9 -> 82;
                case 0x00ba -> 199;
                case 0x00bb -> 134;
                case 0x00bc -> 241;
                case 0x00bd -> 164;
                case 0x00be -> 23;
                case 0x00bf -> 193;
                case 0x00c0 -> 158;
                case 0x00c1 -> 162;
                case 0x00c2 -> 88;
                case 0x00c3 -> 184;
                case 0x00c4 -> 180;
                case 0x00c5 -> 228;
                case 0x00c6 -> 70;
                case 0x00c7 -> 122;
                case 0x00c8 -> 251;
                case 0x00c9 -> 131;
                case 0x00ca -> 165;
                case 0x00cb -> 3;
                case 0x00cc -> 183;
                case 0x00cd -> 114;
                case 0x00ce -> 45;
                case 0x00cf -> 216;
                case 0x00d0 -> 247;
                case 0x00d1 -> 109;
                case 0x00d2 -> 1;
                case 0x00d3 -> 117;
                case 0x00d4 -> 194;
                case 0x00d5 -> 46;
                case 0x00d6 -> 33;
                case 0x00d7 -> 96;
                case 0x00d8 -> 12;
                case 0x00d9 -> 6;
                case 0x00da -> 41;
                case 0x00db -> 142;
                case 0x00dc -> 201;
                case 0x00dd -> 28;
                case 0x00de -> 65;
                case 0x00df -> 118;
                case 0x00e0 -> 181;
                case 0x00e1 -> 26;
                case 0x00e2 -> 100;
                case 0x00e3 -> 238;
                case 0x00e4 -> 138;
                case 0x00e5 -> 53;
                case 0x00e6 -> 90;
                case 0x00e7 -> 57;
                case 0x00e8 -> 135;
                case 0x00e9 -> 120;
                case 0x00ea -> 2;
                case 0x00eb -> 176;
                case 0x00ec -> 208;
                case 0x00ed -> 55;
                case 0x00ee -> 95;
                case 0x00ef -> 157;
                case 0x00f0 -> 140;
                case 0x00f1 -> 178;
                case 0x00f2 -> 93;
                case 0x00f3 -> 58;
                case 0x00f4 -> 144;
                case 0x00f5 -> 195;
                case 0x00f6 -> 72;
                case 0x00f7 -> 146;
                case 0x00f8 -> 63;
                case 0x00f9 -> 166;
                case 0x00fa -> 169;
                case 0x00fb -> 242;
                case 0x00fc -> 218;
                case 0x00fd -> 239;
                case 0x00fe -> 167;
                default -> 198;
            };
            int base = (key & 255);
            int evenMask = ((seed & 255) - base);
            if (evenMask < 0) {
                evenMask += 256;
            }
            int oddMask = (((seed & 65535) >>> 8) - base);
            if (oddMask < 0) {
                oddMask += 256;
            }
            for (int j = 0; j < chars.length; j++) {
                if ((j % 2) == 0) {
                    chars[j] = ((char) (chars[j] ^ evenMask));
                    char c = chars[j];
                    evenMask = ((evenMask >>> 3 | evenMask << 5) ^ c);
                    evenMask &= 255;
                }
                else {
                    chars[j] = ((char) (chars[j] ^ oddMask));
                    char c = chars[j];
                    oddMask = ((oddMask >>> 3 | oddMask << 5) ^ c);
                    oddMask &= 255;
                }
            }
            decodeCache[index] = new String(chars).intern();
        }
        return decodeCache[index];
    }
    private static final String[] decodeCache;
}
