import com.intellij.openapi.project.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Restores runnable SQL from a start line and its parameters lines, using the project's settings.
public class CommitTextFormatter {
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    static {
        String[] strings = new String[43];
        int count = 0;
        // Two packed segments: the first entry's length is given here, each later entry is prefixed by its length
        String[] segments = {"+\u00b7\u00f9Ns\u008e\u00afs\u0083\u0013X\u0099\u00f9\u0091\u00e1-\u0095\u00aaJ^\u008c\u00d4K\u00e1\u0010\n\u00f5\u0083\u00a3oJ\u00d0\u0088B\u00dc?!\u00e9\u00ffQ\u00e1t\u00cc\u0019\u00d6\u00cb\u0018I\u009d\u00d0\u00d5\u008b\u008a\u00aa\u0015\u00e8EO\u00e6\u00f8?\u00cc\u0087\u00b4\u0084\u0007\u00a0;S\u00a8\u0002\u00e8\u00a9\u0002\u00ca\u00d4\u00036\u00ca\u00f0\u0007\u001c`,\u008e\u00c4B\u000c\u0003\u00bf\u00ee\u00ac\u0002,\u00ff\r\u00abG\u0016\u00b2\u00fc\u00e5ub\u00bd\u00c9\u00ea}\u000b\u0001\u00ed\u0005\u0000\u0004\u00fd\u00a2\u00f3\u0002\u00a5q\n\u0000\u00ac\u00fd\u00b7\u00ff#\u00e2\u0009\u0013\u00db\u001fu\u009a`\u00e0\u00e3\u0005)\u00d6x\u00ff\u0019UN'\u00a6\u00cd\u00d2\u00b1\u00c4\u00844\u00c78#\u00c5\u00dc\u00d5\u0016\u00d5\u00e8\u00ce\u0001\u0086\u0007\u00952\u00d1\u001c\u00044\u00042-\u008c\u009b\u00e0\u00e9\u00a1\u00bd|\u0088\u0019J/\u0088n\u00ee\u0092`a\n\u00d3\u00de%\u0010\u009ap\u00ca\u0084\u00b9\u0001L1\u000bg\u00f2x\u00ecj\u00b8\u0010w\u00a9\u00edZ\u0012H\u00c0H\u008b\u009e\u00b1\u0002\u00fa\u00e8\u001d\u009d\u0002~\u00d6VP*\u009b>bE\r;5\u00d5\u00c3\u009f%\u0093\u000fq\u008e\u0081\u00d2\u00b2\u001b\u00c5\u00f4x\u0002v\u00be\"\u0010\u00aa\u00cc\u00f5\u0002\u00c0\u00fb\u00ba\u00b4u\u00f3\u0082\u0013\u0096\u00c7=\u0002\u00db\u00185\u00db7K=-h6\u001fq\u000c\u00d4\u00fd\u00c1\u0083%g_\u00d2\u00fd\u00d6\u00dc\u00ef8\u00d3\u0006\u00e3\u00ae\u0016`\u00e1\u00e3\u008d\u00ca/\u00ebI*\u00e5\u00ea>\u001cT\u0017J\u00f3,\u00da\u001b\u00e9\u00cfiG\u0001\u00c3'\"9gW\u00f2#\u009a\u00d1\u00bb\u008c+\u00e6\u000e\u00aaW]})\u00a5|\u00e6\u00c1\u00cd\u00db\u0018on`\u00a2% \u00d8\u00daP\u0009D0h\u00d5\"\u00b2*`\u008f\u00bb\u00b3;qr\u000c+\u00ad\u0008s\u00a4\u0081nL\u0095\u00c7ji}\u00f6\u00eb\u0011\u00ee0j\u00e9\u00b7A\u00ad\u0014\u0002\u008b\u00b6\u0002B\u00c0\"\u0014|\u00b5\u00e4N\u0099p\u0080\u00872\u0095j\u00df\u008b^\u009e1\u00af~\u00bb\u0017\u00e6\u00d2\u0007\u001e/P\u00f7\u00bd\u0011M^\u00f2\u00f7  q\u00dc\u00b7Y\u00f6\u0080\u00e7)H\u00fbW\u00a7'3S\u00e9\u008d<,\u00de\u00beovn#\u00f9T\u00cc)D\u00bb\u0001\u00b8\n\u0080h5{\u000e:y\u00f5\u0093\u00a4\u0002d\u001c\u0002\u001a]", "\u00c0\u00c8#$M\u00e5\u00e8\u00c2\u0087!\u00e6Y\u00e3\u00ba\u00c2+\u0001\u0008\u0002%\u0089\u0016(\u00f1\u00d0&6<\u000c \u00f4\u008d\u0085ww\u00d9\u00e0$v\u00f6\u00db*\u00bc~\u0001\u00ad\u001f\u00edMU\u00c0\u0016\u0013\u0097\u0014\u00af\u00a7\u00e3^\u0011FM\u00e1\u00af4k4\u00c1\u00d1\u0086\u00e1\u0012\u0084/\u001d\u008a\u0089%\u001f\u00ff\u007f1K\u00c9\u0085l\u00c6\u00d0\u00fd\u000c\u0015\u00ec/\u00f2\u00ccX\u0091\u0095\u0080\u001eG}3m\u00de\u00c0Vw\u00e0\u009a\u0002W\u0019\u0011|M\u00e3\u00cd\u00b6\u0093u\u0009cR\u00fe\u0017\u00e3#\u0085a\u00bb\u0004\u001e\u00ef>\u00df"};
        int[] firstLengths = {'$', '\u0010'};
        for (int segment = 0; segment < segments.length; segment++) {
            String packed = segments[segment];
            int packedLength = packed.length();
            int chunkLength = firstLengths[segment];
            int pos = -1;
            while (true) {
                pos++;
                char[] chunk = packed.substring(pos, pos + chunkLength).toCharArray();
                for (int j = 0; j < chunk.length; j++) {
                    int mask = switch (j % 7) {
                        case 0 -> 33;
                        case 1 -> 125;
                        case 2 -> 22;
                        case 3 -> 58;
                        case 4 -> 75;
                        case 5 -> 61;
                        default -> 44;
                    };
                    chunk[j] = (char) (chunk[j] ^ mask);
                }
                strings[count++] = new String(chunk).intern();
                pos += chunkLength;
                if (pos >= packedLength) {
                    break;
                }
                chunkLength = packed.charAt(pos);
            }
        }
        encryptedStrings = strings;
        decryptedStrings = new String[43];
    }

    // Puts the values of the parameters lines into the SQL of the start line; returns a fallback string on failure.
    public static String formatMessage(Project project, String startLine, String parameterLines) {
        String sql = "";
        String parameters = "";
        String restored = "";
        String startMarker = ConsoleSettings.getStartMarker(project);
        String endMarker = ConsoleSettings.getEndMarker(project);
        try {
            sql = startLine.contains(startMarker) ? startLine.split(Pattern.quote(startMarker))[1].trim() : startLine;

            boolean hasParameters = false;
            if (parameterLines.contains(endMarker) && parameterLines.split(Pattern.quote(endMarker)).length > 1) {
                parameters = parameterLines.split(Pattern.quote(endMarker))[1];
                hasParameters = TextUtils.isNotBlank(parameters);
            }

            if (hasParameters) {
                int questionMarks = TextUtils.countMatches(sql, "?");
                parameters = TextUtils.strip(parameters, "\n");
                String[] values = parameters.split(Constants.LINE_REGEX);
                if (questionMarks == values.length) {
                    sql = TextUtils.replace(sql, "?", decodeString(3867, -12279));
                } else {
                    sql = reflowLines(sql);
                }

                sql = TextUtils.strip(sql, "\n");
                int placeholders = TextUtils.countMatches(sql, decodeString(3867, -12279));

                for (int i = 0; i < values.length; i++) {
                    if (placeholders <= values.length || parameters.indexOf(decodeString(3895, -6576)) == -1) {
                        break;
                    }
                    if (parameters.contains(decodeString(3858, -14534))) {
                        parameters = parameters.replaceFirst(decodeString(3858, -14534), decodeString(3861, 28613));
                    } else {
                        parameters = parameters.replaceFirst(decodeString(3863, 6749), decodeString(3857, -19875));
                    }
                    values = parameters.split(Constants.LINE_REGEX);
                }

                for (int i = 0; i < values.length; i++) {
                    values[i] = TextUtils.stripStart(values[i], " ");
                    parameters = TextUtils.replaceOnce(TextUtils.stripStart(parameters, " "), values[i], "");

                    String typeToken = firstMatch(Constants.PREFIX_REGEX, parameters);
                    sql = TextUtils.replaceOnce(sql, decodeString(3867, -12279),
                            wrapLine(values[i], typeToken));

                    parameters = parameters.replaceFirst(typeToken.replace("(", decodeString(3842, 23596))
                            .replace(")", decodeString(3847, 19960)) + decodeString(3866, -26115), "");
                }
            }

            restored = normalizeBody(project, sql);

            if (!restored.endsWith(";")) {
                restored += ";";
            }
            if (restored.contains(decodeString(3867, -12279))) {
                restored = TextUtils.replace(restored, decodeString(3867, -12279), decodeString(3865, -16265));
                restored += decodeString(3900, -31828);
            }
        } catch (Exception ignored) {
            return decodeString(3841, 21596);
        }
        return restored;
    }

    // Quotes the value when its type token is one of those whose values are quoted.
    public static String wrapLine(String value, String typeToken) {
        if (Constants.WRAP_TAGS.contains(typeToken)) {
            value = value.contains("'") ? TextUtils.replace(value, "'", decodeString(3893, -24145)) : value;
            value = "'" + value + "'";
        }
        return value;
    }

    public static boolean endsWithKnownSuffix(String parameterLines) {
        for (String suffix : Constants.KNOWN_SUFFIXES) {
            if (parameterLines.endsWith(suffix + "\n")) {
                return true;
            }
        }
        return false;
    }

    // Applies the regex replacements; the project's options decide which text is returned and whether it gets a leading space.
    public static String normalizeBody(Project project, String sql) {
        if (!TextUtils.isNotBlank(sql)) {
            return "";
        }
        String normalized = sql.replaceAll(decodeString(3855, 16917), decodeString(3896, 6647))
                .replaceAll(decodeString(3846, 16384), decodeString(3862, 31196))
                .replaceAll(decodeString(3868, 16115), decodeString(3840, -7596))
                .replaceAll(decodeString(3845, -1474), decodeString(3844, 8115))
                .replaceAll(decodeString(3849, 9967), decodeString(3854, 15549))
                .replaceAll(decodeString(3898, -497), decodeString(3901, 21679))
                .replaceAll(decodeString(3850, -5478), decodeString(3860, -3912))
                .replaceAll(decodeString(3856, -12991), decodeString(3859, 11995))
                .replaceAll(decodeString(3892, 32227), decodeString(3870, -14852))
                .replaceAll(decodeString(3843, 8833), decodeString(3851, -19574));
        return
                ConsoleSettings.getFlag(project, decodeString(3869, 3023))
                        ? " " + normalized
                        .replaceAll(decodeString(3899, 14508), decodeString(3852, 6888))
                        .replaceAll(decodeString(3853, -23293), decodeString(3871, -12586))
                        .replaceAll(decodeString(3848, -18689), decodeString(3902, -14815))
                        : ConsoleSettings.getFlag(project, decodeString(3897, -15288))
                        ? " " + normalized
                        : sql;
    }

    // Finds the first regex match in a string.
    public static String firstMatch(String pattern, String str) {
        Matcher matcher = Pattern.compile(pattern).matcher(str);
        return matcher.find() ? matcher.group(0) : "";
    }

    // Finds all regex matches in a string; null if either argument is null.
    public static List<String> findAllMatches(String pattern, String str) {
        if (str == null || pattern == null) {
            return null;
        }
        Pattern regex = Pattern.compile(pattern);
        List<String> matches = new ArrayList<>();
        Matcher matcher = regex.matcher(str);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    // Replaces the pattern matches, converts the text to placeholders and puts the matches back in order.
    public static String reflowLines(String sql) {
        try {
            List<String> starters = findAllMatches(decodeString(3864, 8179), sql);
            if (starters.isEmpty()) {
                return TextUtils.replace(sql, "?", decodeString(3867, -12279));
            }
            String joined = TextUtils.replace(sql.replaceAll(decodeString(3864, 8179), decodeString(3903, 31953)), "?", decodeString(3867, -12279));
            String result = "";
            String[] parts = joined.split(decodeString(3903, 31953));
            for (int i = 0; i < parts.length; i++) {
                result += parts[i] + (i < starters.size() ? starters.get(i) : "");
            }
            sql = result;
        } catch (Exception e) {
            sql = TextUtils.replace(sql, "?", decodeString(3867, -12279));
        }
        return sql;
    }

    // Decrypts embedded string resources at runtime.
    private static String decodeString(int key1, int key2) {
        int i = key1 ^ 0x0f1d;
        int k = i & 0xffff;
        if (decryptedStrings[k] == null) {
            char[] chars = encryptedStrings[k].toCharArray();
            int shift = switch (chars[0] & 0xff) {
                case 0 -> 88;
                case 1 -> 46;
                case 2 -> 212;
                case 3 -> 111;
                case 4 -> 1;
                case 5 -> 172;
                case 6 -> 117;
                case 7 -> 242;
                case 8 -> 3;
                case 9 -> 226;
                case 11 -> 247;
                case 12 -> 215;
                case 13 -> 220;
                case 14 -> 144;
                case 15 -> 148;
                case 16 -> 102;
                case 17 -> 18;
                case 18 -> 85;
                case 19 -> 52;
                case 10 -> 104;
                case 20 -> 190;
                case 21 -> 43;
                case 22 -> 171;
                case 23 -> 56;
                case 24 -> 11;
                case 25 -> 139;
                case 26 -> 229;
                case 27 -> 223;
                case 28 -> 230;
                case 29 -> 208;
                case 30 -> 2;
                case 31 -> 142;
                case 32 -> 181;
                case 33 -> 14;
                case 34 -> 20;
                case 35 -> 167;
                case 36 -> 222;
                case 37 -> 71;
                case 38 -> 40;
                case 39 -> 62;
                case 40 -> 178;
                case 41 -> 169;
                case 42 -> 156;
                case 43 -> 232;
                case 44 -> 35;
                case 45 -> 29;
                case 46 -> 21;
                case 47 -> 224;
                case 48 -> 4;
                case 49 -> 130;
                case 50 -> 119;
                case 51 -> 187;
                case 52 -> 244;
                case 53 -> 227;
                case 54 -> 154;
                case 55 -> 55;
                case 56 -> 170;
                case 57 -> 168;
                case 58 -> 38;
                case 59 -> 72;
                case 60 -> 91;
                case 61 -> 217;
                case 62 -> 22;
                case 63 -> 255;
                case 64 -> 129;
                case 65 -> 68;
                case 66 -> 26;
                case 67 -> 127;
                case 68 -> 225;
                case 69 -> 19;
                case 70 -> 153;
                case 71 -> 135;
                case 72 -> 253;
                case 73 -> 203;
                case 74 -> 163;
                case 75 -> 23;
                case 76 -> 9;
                case 77 -> 133;
                case 78 -> 197;
                case 79 -> 193;
                case 80 -> 184;
                case 81 -> 200;
                case 82 -> 100;
                case 83 -> 214;
                case 84 -> 57;
                case 85 -> 207;
                case 86 -> 116;
                case 87 -> 74;
                case 88 -> 44;
                case 89 -> 59;
                case 90 -> 58;
                case 91 -> 174;
                case 92 -> 246;
                case 93 -> 110;
                case 94 -> 122;
                case 95 -> 7;
                case 96 -> 77;
                case 97 -> 221;
                case 98 -> 34;
                case 99 -> 185;
                case 100 -> 120;
                case 101 -> 237;
                case 102 -> 239;
                case 103 -> 140;
                case 104 -> 165;
                case 105 -> 54;
                case 106 -> 201;
                case 107 -> 66;
                case 108 -> 245;
                case 109 -> 150;
                case 110 -> 113;
                case 111 -> 228;
                case 112 -> 51;
                case 113 -> 240;
                case 114 -> 33;
                case 115 -> 0;
                case 116 -> 146;
                case 117 -> 210;
                case 118 -> 94;
                case 119 -> 115;
                case 120 -> 67;
                case 121 -> 196;
                case 122 -> 243;
                case 123 -> 17;
                case 124 -> 61;
                case 125 -> 109;
                case 126 -> 238;
                case 127 -> 186;
                case 128 -> 28;
                case 129 -> 183;
                case 130 -> 39;
                case 131 -> 118;
                case 132 -> 60;
                case 133 -> 188;
                case 134 -> 162;
                case 135 -> 65;
                case 136 -> 12;
                case 137 -> 211;
                case 138 -> 27;
                case 139 -> 24;
                case 140 -> 75;
                case 141 -> 70;
                case 142 -> 250;
                case 143 -> 160;
                case 144 -> 107;
                case 145 -> 121;
                case 146 -> 105;
                case 147 -> 131;
                case 148 -> 83;
                case 149 -> 143;
                case 150 -> 231;
                case 151 -> 134;
                case 152 -> 125;
                case 153 -> 155;
                case 154 -> 132;
                case 155 -> 164;
                case 156 -> 112;
                case 157 -> 90;
                case 158 -> 36;
                case 159 -> 79;
                case 160 -> 145;
                case 161 -> 248;
                case 162 -> 191;
                case 163 -> 15;
                case 164 -> 213;
                case 165 -> 6;
                case 166 -> 136;
                case 167 -> 63;
                case 168 -> 114;
                case 169 -> 8;
                case 170 -> 37;
                case 171 -> 179;
                case 172 -> 86;
                case 173 -> 124;
                case 174 -> 216;
                case 175 -> 149;
                case 176 -> 137;
                case 177 -> 84;
                case 178 -> 158;
                case 179 -> 157;
                case 180 -> 166;
                case 181 -> 78;
                case 182 -> 47;
                case 183 -> 30;
                case 184 -> 87;
                case 185 -> 82;
                case 186 -> 81;
                case 187 -> 126;
                case 188 -> 53;
                case 189 -> 106;
                case 190 -> 32;
                case 191 -> 92;
                case 192 -> 218;
                case 193 -> 161;
                case 194 -> 73;
                case 195 -> 180;
                case 196 -> 31;
                case 197 -> 176;
                case 198 -> 98;
                case 199 -> 236;
                case 200 -> 96;
                case 201 -> 233;
                case 202 -> 152;
                case 203 -> 189;
                case 204 -> 204;
                case 205 -> 254;
                case 206 -> 80;
                case 207 -> 195;
                case 208 -> 251;
                case 209 -> 48;
                case 210 -> 205;
                case 211 -> 108;
                case 212 -> 194;
                case 213 -> 93;
                case 214 -> 159;
                case 215 -> 192;
                case 216 -> 10;
                case 217 -> 50;
                case 218 -> 241;
                case 219 -> 97;
                case 220 -> 95;
                case 221 -> 99;
                case 222 -> 141;
                case 223 -> 42;
                case 224 -> 173;
                case 225 -> 235;
                case 226 -> 177;
                case 227 -> 5;
                case 228 -> 101;
                case 229 -> 249;
                case 230 -> 209;
                case 231 -> 123;
                case 232 -> 182;
                case 233 -> 13;
                case 234 -> 175;
                case 235 -> 45;
                case 236 -> 89;
                case 237 -> 16;
                case 238 -> 199;
                case 239 -> 64;
                case 240 -> 69;
                case 241 -> 202;
                case 242 -> 219;
                case 243 -> 198;
                case 244 -> 76;
                case 245 -> 151;
                case 246 -> 252;
                case 247 -> 128;
                case 248 -> 103;
                case 249 -> 138;
                case 250 -> 234;
                case 251 -> 49;
                case 252 -> 41;
                case 253 -> 25;
                case 254 -> 206;
                default -> 147;
            };
            int low = key2 & 0xff;
            int d1 = low - shift;
            if (d1 < 0) {
                d1 += 256;
            }

            int high = (key2 & 0xffff) >>> 8;
            int d2 = high - shift;
            if (d2 < 0) {
                d2 += 256;
            }

            for (int idx = 0; idx < chars.length; idx++) {
                if (idx % 2 == 0) {
                    chars[idx] = (char) (chars[idx] ^ d1);
                    int rotated = (d1 >>> 3) | (d1 << 5);
                    rotated ^= chars[idx];
                    d1 = rotated & 0xff;
                } else {
                    chars[idx] = (char) (chars[idx] ^ d2);
                    int rotated = (d2 >>> 3) | (d2 << 5);
                    rotated ^= chars[idx];
                    d2 = rotated & 0xff;
                }
            }
            decryptedStrings[k] = new String(chars).intern();
        }

        return decryptedStrings[k];
    }
}
