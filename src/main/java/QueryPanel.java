import com.intellij.openapi.fileTypes.PlainTextLanguage;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.Splitter;
import com.intellij.sql.psi.SqlLanguage;
import com.intellij.ui.EditorTextField;
import com.intellij.ui.JBSplitter;
import com.intellij.util.ui.JBUI;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class QueryPanel {
    private JPanel rootPanel;
    private Project project;
    private EditorTextField inputField, outputField;
    private JButton convertButton, copyButton, clearButton;
    private JPanel inputPanel, outputPanel;

    private static String currentLine = "", pendingText = "";

    private static boolean pendingFlag = false;

    public QueryPanel(Project project) {
        this.project = project;
        this.initComponents();

        inputField.setPreferredSize(JBUI.size(0, 0));
        outputField.setPreferredSize(JBUI.size(0, 0));

        convertButton.addActionListener(e -> {
            boolean skip = suppressed;
            boolean enabled = PluginSettings.isEnabled();
            if (skip) return;
            if (!enabled) {
                outputField.setText(decryptString(-19374, 19879));
                return;
            }
            if (inputField == null || TextUtils.isEmpty(inputField.getText())) {
                return;
            }

            String content = inputField.getText();
            String start = ConsoleSettings.getStartMarker(project);
            String end = ConsoleSettings.getEndMarker(project);

            if (content.contains(start) && content.contains(end)) {
                currentLine = "";
                pendingText = "";
            } else {
                outputField.setText(decryptString(-19368, -6601));
                return;
            }

            String[] lines = content.split("\n");
            if (lines == null || lines.length < 2) {
                outputField.setText(decryptString(-19368, -6601));
                return;
            }

            StringBuilder result = new StringBuilder();
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];
                if (TextUtils.isEmpty(line)) continue;
                if (line.contains(start)) {
                    currentLine = line;
                    continue;
                }
                line += "\n";
                if (TextUtils.isBlank(currentLine)) continue;
                if (line.contains(end)) pendingText = line;
                else if (TextUtils.isEmpty(pendingText)) continue;
                else pendingText += line;

                if (pendingText.endsWith(end + decryptString(-19369, 7743)) || pendingText.endsWith(decryptString(-19376, 1840)) || pendingText.endsWith(decryptString(-19372, 13156))) {
                    pendingFlag = true;
                } else {
                    // an unterminated statement on the last line
                    if (i == lines.length - 1) {
                        result.append(decryptString(-19368, -6601));
                        break;
                    }
                    continue;
                }

                if (TextUtils.isNotEmpty(currentLine) && TextUtils.isNotEmpty(pendingText) && pendingFlag) {
                    result.append(CommitTextFormatter.formatMessage(project, currentLine, pendingText)).append(decryptString(-19373, 15867));
                    currentLine = "";
                    pendingText = "";
                }
            }
            outputField.setText(TextUtils.isNotEmpty(result.toString()) ? result.toString() : decryptString(-19368, -6601));
        });

        copyButton.addActionListener(e ->
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
                new StringSelection(outputField.getText()), null
            )
        );

        clearButton.addActionListener(e -> {
            inputField.setText("");
            outputField.setText("");
        });
    }

    public JPanel getPanel() {
        return rootPanel;
    }

    private void initEditors() {
        inputField = new WrappingLanguageField(this, PlainTextLanguage.INSTANCE, project, "");
        outputField = new LargeLanguageField(this, SqlLanguage.INSTANCE, project, "");

        inputField.setPlaceholder(decryptString(-19365, 10227));
        outputField.setPlaceholder(decryptString(-19366, -8528));
    }

    private void initComponents() {
        initEditors();
        rootPanel = new JPanel();
        rootPanel.setLayout(new GridBagLayout());
        inputPanel = new JPanel();
        inputPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        GridBagConstraints gbc;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        rootPanel.add(inputPanel, gbc);
        inputPanel.setBorder(
            BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        inputPanel.add(inputField, new LayoutMetrics(0, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        outputPanel = new JPanel();
        outputPanel.setLayout(new GridBagLayout());
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        rootPanel.add(outputPanel, gbc);
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(5, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        outputPanel.add(panel1, gbc);
        convertButton = new JButton();
        convertButton.setText(decryptString(-19370, 9798));
        panel1.add(convertButton, new LayoutMetrics(1, 0, 1, 1, 0, 1, 3, 0, null, null, null));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new LayoutMetrics(4, 0, 1, 1, 0, 2, 1, 6, null, null, null));
        final Spacer spacer2 = new Spacer();
        panel1.add(spacer2, new LayoutMetrics(0, 0, 1, 1, 0, 2, 1, 6, null, null, null));
        copyButton = new JButton();
        copyButton.setText(decryptString(-19375, -19575));
        panel1.add(copyButton, new LayoutMetrics(2, 0, 1, 1, 0, 1, 3, 0, null, null, null));
        clearButton = new JButton();
        clearButton.setIcon(new ImageIcon(getClass().getResource(decryptString(-19371, 2341))));
        clearButton.setText("");
        panel1.add(clearButton, new LayoutMetrics(3, 0, 1, 1, 0, 1, 3, 0, null, null, null));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        outputPanel.add(panel2, gbc);
        panel2.setBorder(
            BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        panel2.add(outputField, new LayoutMetrics(0, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        final Splitter splitter1 = new JBSplitter();
        splitter1.setShowDividerControls(false);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        rootPanel.add(splitter1, gbc);
        splitter1.setFirstComponent(inputPanel);
        splitter1.setSecondComponent(outputPanel);
    }

    private static final String[] stringTable, decodedCache;

    // Decodes an entry of the string table with the given seed and caches the result
    private static String decryptString(int idx, int seed) {
        int index = (idx ^ 0xFFFFB452) & 0xFFFF;
        if (decodedCache[index] == null) {
            char[] chars = stringTable[index].toCharArray();
            int keyByte = chars[0] & 0xFF, m = 0;
            switch (keyByte) {
                case 0: m = 150; break;
                case 1: m = 236; break;
                case 2: m = 78; break;
                case 3: m = 247; break;
                case 4: m = 8; break;
                case 5: m = 144; break;
                case 6: m = 2; break;
                case 7: m = 131; break;
                case 8: m = 60; break;
                case 9: m = 213; break;
                case 10: m = 18; break;
                case 11: m = 1; break;
                case 12: m = 82; break;
                case 13: m = 30; break;
                case 14: m = 59; break;
                case 15: m = 172; break;
                case 16: m = 244; break;
                case 17: m = 237; break;
                case 18: m = 101; break;
                case 19: m = 57; break;
                case 20: m = 3; break;
                case 21: m = 136; break;
                case 22: m = 235; break;
                case 23: m = 13; break;
                case 24: m = 157; break;
                case 25: m = 232; break;
                case 26: m = 197; break;
                case 27: m = 227; break;
                case 28: m = 153; break;
                case 29: m = 231; break;
                case 30: m = 15; break;
                case 31: m = 86; break;
                case 32: m = 93; break;
                case 33: m = 66; break;
                case 34: m = 250; break;
                case 35: m = 39; break;
                case 36: m = 114; break;
                case 37: m = 63; break;
                case 38: m = 37; break;
                case 39: m = 233; break;
                case 40: m = 106; break;
                case 41: m = 161; break;
                case 42: m = 152; break;
                case 43: m = 45; break;
                case 44: m = 215; break;
                case 45: m = 49; break;
                case 46: m = 10; break;
                case 47: m = 61; break;
                case 48: m = 254; break;
                case 49: m = 79; break;
                case 50: m = 203; break;
                case 51: m = 173; break;
                case 52: m = 154; break;
                case 53: m = 252; break;
                case 54: m = 145; break;
                case 55: m = 130; break;
                case 56: m = 166; break;
                case 57: m = 156; break;
                case 58: m = 89; break;
                case 59: m = 216; break;
                case 60: m = 182; break;
                case 61: m = 11; break;
                case 62: m = 212; break;
                case 63: m = 204; break;
                case 64: m = 219; break;
                case 65: m = 181; break;
                case 66: m = 192; break;
                case 67: m = 188; break;
                case 68: m = 201; break;
                case 69: m = 133; break;
                case 70: m = 179; break;
                case 71: m = 174; break;
                case 72: m = 99; break;
                case 73: m = 170; break;
                case 74: m = 137; break;
                case 75: m = 210; break;
                case 76: m = 168; break;
                case 77: m = 241; break;
                case 78: m = 217; break;
                case 79: m = 138; break;
                case 80: m = 143; break;
                case 81: m = 164; break;
                case 82: m = 234; break;
                case 83: m = 253; break;
                case 84: m = 21; break;
                case 85: m = 134; break;
                case 86: m = 194; break;
                case 87: m = 230; break;
                case 88: m = 42; break;
                case 89: m = 109; break;
                case 90: m = 7; break;
                case 91: m = 92; break;
                case 92: m = 163; break;
                case 93: m = 26; break;
                case 94: m = 193; break;
                case 95: m = 5; break;
                case 96: m = 107; break;
                case 97: m = 44; break;
                case 98: m = 76; break;
                case 99: m = 120; break;
                case 100: m = 16; break;
                case 101: m = 34; break;
                case 102: m = 4; break;
                case 103: m = 56; break;
                case 104: m = 29; break;
                case 105: m = 175; break;
                case 106: m = 146; break;
                case 107: m = 160; break;
                case 108: m = 177; break;
                case 109: m = 238; break;
                case 110: m = 32; break;
                case 111: m = 206; break;
                case 112: m = 52; break;
                case 113: m = 226; break;
                case 114: m = 162; break;
                case 115: m = 126; break;
                case 116: m = 189; break;
                case 117: m = 36; break;
                case 118: m = 53; break;
                case 119: m = 185; break;
                case 120: m = 245; break;
                case 121: m = 224; break;
                case 122: m = 195; break;
                case 123: m = 205; break;
                case 124: m = 151; break;
                case 125: m = 169; break;
                case 126: m = 158; break;
                case 127: m = 196; break;
                case 128: m = 47; break;
                case 129: m = 17; break;
                case 130: m = 38; break;
                case 131: m = 117; break;
                case 132: m = 48; break;
                case 133: m = 178; break;
                case 134: m = 33; break;
                case 135: m = 23; break;
                case 136: m = 187; break;
                case 137: m = 71; break;
                case 138: m = 50; break;
                case 139: m = 129; break;
                case 140: m = 246; break;
                case 141: m = 40; break;
                case 142: m = 111; break;
                case 143: m = 73; break;
                case 144: m = 132; break;
                case 145: m = 108; break;
                case 146: m = 68; break;
                case 147: m = 58; break;
                case 148: m = 124; break;
                case 149: m = 220; break;
                case 150: m = 167; break;
                case 151: m = 69; break;
                case 152: m = 110; break;
                case 153: m = 100; break;
                case 154: m = 43; break;
                case 155: m = 67; break;
                case 156: m = 243; break;
                case 157: m = 123; break;
                case 158: m = 141; break;
                case 159: m = 6; break;
                case 160: m = 186; break;
                case 161: m = 54; break;
                case 162: m = 218; break;
                case 163: m = 0; break;
                case 164: m = 22; break;
                case 165: m = 91; break;
                case 166: m = 95; break;
                case 167: m = 77; break;
                case 168: m = 125; break;
                case 169: m = 251; break;
                case 170: m = 104; break;
                case 171: m = 96; break;
                case 172: m = 27; break;
                case 173: m = 223; break;
                case 174: m = 46; break;
                case 175: m = 80; break;
                case 176: m = 183; break;
                case 177: m = 148; break;
                case 178: m = 105; break;
                case 179: m = 165; break;
                case 180: m = 51; break;
                case 181: m = 142; break;
                case 182: m = 88; break;
                case 183: m = 70; break;
                case 184: m = 211; break;
                case 185: m = 249; break;
                case 186: m = 97; break;
                case 187: m = 191; break;
                case 188: m = 85; break;
                case 189: m = 171; break;
                case 190: m = 83; break;
                case 191: m = 87; break;
                case 192: m = 14; break;
                case 193: m = 176; break;
                case 194: m = 139; break;
                case 195: m = 103; break;
                case 196: m = 229; break;
                case 197: m = 240; break;
                case 198: m = 222; break;
                case 199: m = 119; break;
                case 200: m = 115; break;
                case 201: m = 84; break;
                case 202: m = 121; break;
                case 203: m = 31; break;
                case 204: m = 127; break;
                case 205: m = 140; break;
                case 206: m = 24; break;
                case 207: m = 90; break;
                case 208: m = 118; break;
                case 209: m = 214; break;
                case 210: m = 202; break;
                case 211: m = 221; break;
                case 212: m = 208; break;
                case 213: m = 64; break;
                case 214: m = 155; break;
                case 215: m = 200; break;
                case 216: m = 62; break;
                case 217: m = 255; break;
                case 218: m = 28; break;
                case 219: m = 116; break;
                case 220: m = 72; break;
                case 221: m = 135; break;
                case 222: m = 41; break;
                case 223: m = 25; break;
                case 224: m = 20; break;
                case 225: m = 122; break;
                case 226: m = 19; break;
                case 227: m = 147; break;
                case 228: m = 9; break;
                case 229: m = 159; break;
                case 230: m = 65; break;
                case 231: m = 184; break;
                case 232: m = 12; break;
                case 233: m = 239; break;
                case 234: m = 225; break;
                case 235: m = 209; break;
                case 236: m = 112; break;
                case 237: m = 248; break;
                case 238: m = 81; break;
                case 239: m = 35; break;
                case 240: m = 75; break;
                case 241: m = 149; break;
                case 242: m = 180; break;
                case 243: m = 199; break;
                case 244: m = 242; break;
                case 245: m = 190; break;
                case 246: m = 113; break;
                case 247: m = 128; break;
                case 248: m = 207; break;
                case 249: m = 74; break;
                case 250: m = 102; break;
                case 251: m = 94; break;
                case 252: m = 55; break;
                case 253: m = 198; break;
                case 254: m = 98; break;
                case 255: m = 228; break;
            }
            int s1 = (seed & 0xFF) - m;
            if (s1 < 0) s1 += 256;
            int low = seed & 0xFFFF;
            int s2 = (low >>> 8) - m;
            if (s2 < 0) s2 += 256;

            for (int x = 0; x < chars.length; x++) {
                if (x % 2 == 0) {
                    chars[x] ^= s1;
                    s1 = ((s1 >>> 3) | (s1 << 5)) ^ (int) chars[x];
                    s1 &= 0xFF;
                } else {
                    chars[x] ^= s2;
                    s2 = ((s2 >>> 3) | (s2 << 5)) ^ (int) chars[x];
                    s2 &= 0xFF;
                }
            }
            decodedCache[index] = new String(chars).intern();
        }
        return decodedCache[index];
    }

    // Splits the two length-prefixed blobs into the string table, unmasking each chunk
    static {
        String[] table = new String[11];
        int count = 0;
        String blob = "\u00d7\u0012\u0012\u00d1g/\u0084cu\u00e2JX\u00ddX\u00ca\u009d\u00b9[\u00f5d\u0082*`\u00ff\u00c7\u0000\u0080\u0094\u0005N\u00b7fi\u0017\u00d9|\u00c8\u0003\u001f9\u00fa\u00cf#\u00c5\u0011\u00e8\u0089\u00f1\u0001\u0005\u0002e~\u0004\u000fF\u0017T\u00070s\u00ee\u00fd\u00f8\u00aaw\u0002B\u0004\u0005\u001f\u001a\u0081\u00938\u0010\u00172\u00e6\n^o\u0092@\u0085\u00cfW\u00a1V\u00ad\u009c\u00dd\u000c\u0010\u00ba\u00c4\u008d\u0009\u00e6\u0013W\u00fa\u00fcM\u0009";
        int len = blob.length();
        int chunkLen = '0';
        int offset = -1;
        boolean lastBlob = false;
        for (;;) {
            offset++;
            String chunk = blob.substring(offset, offset + chunkLen);
            char[] carr = chunk.toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0: mask = 28; break;
                    case 1: mask = 83; break;
                    case 2: mask = 46; break;
                    case 3: mask = 13; break;
                    case 4: mask = 38; break;
                    case 5: mask = 126; break;
                    default: mask = 17; break;
                }
                carr[j] = (char) (carr[j] ^ mask);
                j++;
            } while (j < carr.length);
            table[count++] = new String(carr).intern();
            offset += chunkLen;
            if (offset < len) {
                chunkLen = blob.charAt(offset);
                continue;
            }
            if (lastBlob) {
                break;
            }
            lastBlob = true;
            blob = "cQ\u00e8t\u0086\u008b\u00b8\u00ee\u00f95\u00fd\u000e\u00e6\u00b6\u00ec\u00e6'\u0017\u001f\u0092K\u0004\u00e2\u00dc\u0000\u00c8\u0098\u00eb_Qj\u00074(b\u0004\u00f1\u00f9\u0094\u009f\u001a+\u00a5\u0084\u00f5\u00b4.R\u008b\u008d";
            len = blob.length();
            chunkLen = '\u0012';
            offset = -1;
        }
        stringTable = table;
        decodedCache = new String[11];
        currentLine = "";
        pendingText = "";
        pendingFlag = false;
    }

    public static boolean suppressed = false;

}
