import com.intellij.credentialStore.CredentialAttributes;
import com.intellij.credentialStore.CredentialAttributesKt;
import com.intellij.icons.AllIcons;
import com.intellij.ide.passwordSafe.PasswordSafe;
import com.intellij.ide.util.PropertiesComponent;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.ui.LicensingFacade;
import com.intellij.ui.components.labels.LinkLabel;
import com.intellij.ui.content.Content;
import com.intellij.ui.content.ContentFactory;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.apache.commons.lang3.math.NumberUtils;

public class SettingsDialog extends JDialog {
    private JPanel rootPanel;
    private JButton okButton;
    private JButton cancelButton;
    private JTextArea ignoredTextsArea;
    private JTextField startMarkerField;
    private JTextField endMarkerField;
    private JLabel statusLabel;
    private LinkLabel linkLabel;
    private JPanel licensePanel;
    private JCheckBox flagCheck;
    private JCheckBox flagCheck2;
    private JCheckBox flagCheck3;
    private JTextField maxLineLengthField;
    private JCheckBox flagCheck4;
    private JCheckBox flagCheck5;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        String[] strings = new String[49];
        int count = 0;
        String data = "^zTldY\u00b6\u0089\u000f\u00f2\u00c1Z\u00d3\u008cq\"\u000e\r\u0016y\u00f5\u0011\u0018cQ`\u00f2-\u001a\u0092O'A\u00ad\u0009ay\u0083\u00af\u0006\u00d5\u00f4R\u0012\"\u00f0s\u000c\u00f41@\u00a9\"\u00d97\u00c1[\u00dc\u008e\n\u0011n\u00fc\u008apA\u00f8e\u00ac\u0080e\u0012\u00bf\u00fd\u00dfk\u0011z\u000b\u0018\u00df\u0087\u00ba\u00e6\u00b5\u0004\u009c\u00a1\u009e\u00db\u0014m\u008e\u00a4LQY3O\u00b0\u0013\u0099H\u00dfzK\u00bd\u008d\u00f5\u00069\u0016m\u009c\u00a4\u000eQ\u00113F\u00b02\u0099l\u00df\u00feK'\u0082\u00f3\u0005$4H\u00134CV\u0007\u00e1\u0093ep\u00b5\u00f49\u00b4\u00cb\u00e9\u0089J\u00caA\u001b\u000eU\u0008\u0084'<\u00ea\u00dbY|\u00bf\u00ddm\u001e\u0004$m\u0098{\u0090\u00e1y\r\u0088{&|\u00fdQ\u00ed\u00f1\u000e\u00dd\u00f5\u0081\u0099\u0005)\u00d6\u0014\u0098v\u00c8\u00fc\u0001,T\u0083\u0089\u0004\u000c\u00f2\u000b\"Y\u0013\u0003\u009b\u00d3\u00a2*E$.&}\u00a2q\u00db\u0004\u0097\u00ff\u0002\u0088\u00bb]k\u0099\u00ab\u00fb\u00f6\u00a5\u00eb\u00ad\u0007\u00d1BK\u00b3\u00e6vK\u00db\u00a0K\u00bb\u008b\u00af1$\u00f1\u00b0c\u000252\u0008\u00b1\u0015c\u00ea\u00a3\u00912\u00ad\u0018\u001a\u00c6\u00b8\u0087\u0008\u00da\u00a9\u00f0\u001d\u008fq\u00ecZa$\u00c7\u007f\u0092\u00a0\u0090\u00a5#\u00e4\u0018\u000fiC\u0003N\u00cc\u00c7\u00c5\u00f6\u00b0\u001f\u00a6\u00a4\u00bf'\u0002\u0006\u001f\u001e\u00deCV]\u0009\u00f6\u00b0\u001e\u0010\u001bu\u00e1\u00f6U\u0011dUR%`H\u007f\u00b7\u0017\u00d2\u00f5\u000f\u00e4uP\u0009O\r\u00f4bd\u00c3\u00a6\u0094\u00a7!\u0000\u00ba\u008c\u00d0W\u0008`X[#\u0092\u00d7\u0099\u00fa\u001fy#\u0018w:0\u0015\u0097L\u0010V8\u001b+%`p\u0001\u00c1\u0017|\u00ad\u00aa*4\u00a8NV\u00e1\u0011N\u000e\u0012\u00adu\u00b7\u008cD\u00b2\u00ea\u0080\u0004\u00dfqk\u00bc\u000b\u0001\u0014\u00da\rqM]\u0017]\u00dbz\u0010\u0014^\u008f>\u0010\u00db\u00154\u00bc\u0019\u00ba\u00cdL\u0083+\u00bd\u000c\u0016\u00d1\u00b2\u0002\u00f3\u0093IjXJ\u0084I\u0011h%@R\u00b4\u0097\u008c^Z\u00ef\\\u00a8\u00d1\u0081\u00f6\u0097\u009b\u0016a\u00a5\u00f3\u00f4xJ\u009b\u00ab\u009d\u00cb \u009e\u000e\u00df\\\u00a3\u00ce\u00c6\u00a0\u00cb=\u00d2\u000eC\u0011\u00cf\u00c9fK\u00fc\u008eV\u00e3\u00cb\u00fd\u00b9n\u0010\u008b\u00bf|\u0002M]\u00be\u008a[h\u0088\u00fb\u00d4^:O\u000e/'\u00f6\u00f6\u00e4'\u00e8\u00fe\u0002\u00dd\u0002_\u00c6\u009e%\u0010\u00c7* jO\u00b3\u000b\u00d3\u00d5\u00a5\u0016#\u00d2\u00aa\u0081\u000cN#\u00e1\u009a\u00de\u00f1a\u0003D\u001b\u00f0\u00c3\u00c9\u00ea\u00dd\"n\u00c8\u000c\u00f5\u001aI\u0089\u00cd\u00f2\u00e9E\u0007\n7\u009c\u0009W\u00d9\u0088[\u009f^I\u008dt\u0000\u00f6\u001e\u0092\u00e7u\u000ep\u00ffY\u00d7\u00d2I\u008behV\u0082\u00e0\u00bco%R,@9\u00ef\u009b\u00d7\u008c \u00c1=\u00df_\u00f3\u00e5\u00b8J\u00bd\u00af\u00c9\u00da\u0000\u001d\u0004\u0084\u00e9\u009eo\u00c6\u0015*\u00a6+\u00a3\u00c6m\u00fd\u0013\u0012A\u00ac\u00a0\u00870\u00fc\u0013\u00d4\u0098\u001cwo\u000b\u0012\u00a2\u0007\u0000\u00f5\u000b\u00c7\u0009\u00a8\u00a3\u000f\n\u00e0n\u00c0\u000f\u00b0\u000c\u00cb\u0082\u0089\u00ea\u00c6p\u00d3\u0013\u00c7\u00a1#\n";
        int dataLength = data.length();
        int chunkLength = '\u0016';
        int offset = -1;
        boolean lastPart = false;

        // the encoded strings come in two parts, each a run of length-prefixed chunks
        while (true) {
            offset++;
            char[] chars = data.substring(offset, offset + chunkLength).toCharArray();

            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0: mask = 72; break;
                    case 1: mask = 119; break;
                    case 2: mask = 113; break;
                    case 3: mask = 64; break;
                    case 4: mask = 101; break;
                    case 5: mask = 94; break;
                    default: mask = 25; break;
                } // switch
                chars[k] = (char) (chars[k] ^ mask);
            } // for

            strings[count++] = new String(chars).intern();
            offset += chunkLength;

            if (offset < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            } // if

            if (lastPart)
                break;

            data = "\u008aw[R\u008c\u00f7\u00aa2\u00bdO\u00b6m\u0019\u009c\u00da+\u008c\u001b\u000eI\u00f9\u0093\u00a4\u0082\u00ddBgWJ\u009f'\u00c7\u00de\u0016~\u00a7\u0082\u0002\u00ec\u009d\u0087\u001f;\u00c7p\u00adT!F\u0083\u008d\u00cd\u00bb:n\u000e\nX\u00f5L\\j\u00d1\u00dc\u00eb\u00ec\u009c\u000c\u00c0B\u00e8\u00f2\u00easVsw\u00ad5\u008b\u0005\u00ae\u00a7\u0088\u00ac\u0097\u000bW\u000b\u00ab\u00e9T\u0009\u00d6\u0019\u00fb.\u0090&&\u009e'I\u00de`\u00f6\u00ec\u00aek4\u009b\u00a2N0\u00c5\u0099\u008d\u00e2\u0096\u0098\u00d9\u00c2)3\u00ea\u00e8\u0007\u00c3\u000091\u00f2\u0097e\u00f5 )\u0011\u000bpA.K\u0004p\u00ad\u00e7N\u00c0\u00c3J`\u00e2\u00c2\u00d7\u0007U7\u00d9=G{\u00df\u0009=_\u00ab\u00e9\u00be\u00d1J\u009e\u00f4\u0012\u00d9\u0011\u00e5\u00ad\u0096Y\u00a1\u00d1\u0089\u00da\u00c9\u00017b\u00ee\u00b7\u0090\u0082";
            dataLength = data.length();
            chunkLength = '!';
            offset = -1;
            lastPart = true;
        } // while

        encodedStrings = strings;
        decodedStrings = new String[49];
    } // static

    public SettingsDialog(Project project) {

        String title = decodeString(-29150, -2837);
        $$$setupUI$$$();
        setTitle(title);
        PropertiesComponent propertiesComponent = PropertiesComponent.getInstance(project);
        String[] ignoredTexts = propertiesComponent.getValues(decodeString(-29122, 31108));

        if (ignoredTexts != null && ignoredTexts.length > 0) {
            ignoredTextsArea.setText(TextUtils.join(ignoredTexts, "\n"));
        } // if

        startMarkerField.setText(ConsoleSettings.getStartMarker(project));
        endMarkerField.setText(ConsoleSettings.getEndMarker(project));
        maxLineLengthField.setText(String.valueOf(ConsoleSettings.getMaxLineLength(project)));

        flagCheck.setSelected(ConsoleSettings.getFlag(project, decodeString(-29130, -24992)));
        flagCheck2.setSelected(ConsoleSettings.getFlag(project, decodeString(-29155, 10334)));
        flagCheck3.setSelected(ConsoleSettings.getFlag(project, decodeString(-29159, 16778)));
        flagCheck4.setSelected(ConsoleSettings.getFlag(project, decodeString(-29165, 26866)));
        flagCheck5.setSelected(ConsoleSettings.getFlag(project, decodeString(-29121, 16213)));

        try {
            licensePanel.setVisible(LicenseState.isLicensed());

            boolean licensed = LicenseState.isLicensed() ? true : false;

            if (licensed) {

                String licenseOwner = ConsoleSettings.getSetting(decodeString(-29126, -24466));

                String licensedStatus;
                if (Emptiness.isEmpty(licenseOwner))
                    licensedStatus = decodeString(-29124, -18348);
                else
                    licensedStatus = ConsoleSettings.getSetting(decodeString(-29126, -24466));

                String expiration = ConsoleSettings.getSetting(decodeString(-29127, -19858));

                if (expiration != null) {
                    String humanExpiration = DateFormatter.format(Long.parseLong(expiration));

                    statusLabel.setText(decodeString(-29123, -1863) + licensedStatus + decodeString(-29149, -15195) + humanExpiration);
                } // if

                linkLabel.addMouseListener(new BrowserLinkListener(this));
            } // if
        } catch (Exception ex) {
            // ignored
        } // try

        setContentPane(rootPanel);
        setModal(true);
        getRootPane().setDefaultButton(okButton);

        okButton.addActionListener(e -> applySettings(project));
        cancelButton.addActionListener(e -> close());

        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        addWindowListener(new WindowCloser(this));
        rootPanel.registerKeyboardAction(e -> close(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    } // dialog constructor

    private void applySettings(Project project) {
        PropertiesComponent propertiesComponent = PropertiesComponent.getInstance(project);

        if (ignoredTextsArea != null && TextUtils.hasText(ignoredTextsArea.getText())) {
            String[] values = ignoredTextsArea.getText().split("\n");
            List<String> valueList = new ArrayList<>();

            for (String value : values) {

                if (TextUtils.hasText(value))
                    valueList.add(value);
            } // foreach

            propertiesComponent.setValues(decodeString(-29122, 31108), valueList.toArray(new String[0]));
        } else {
            propertiesComponent.setValues(decodeString(-29122, 31108), null);
        } // if

        String startMarker = decodeString(-29161, -1719);
        String endMarker = decodeString(-29157, -14971);

        if (TextUtils.hasText(startMarkerField.getText())) {
            startMarker = startMarkerField.getText().trim();

            if (!TextUtils.endsWith(startMarker, ":"))
                startMarker = startMarker + ":";
        } // if

        if (TextUtils.hasText(endMarkerField.getText())) {
            endMarker = endMarkerField.getText().trim();

            if (!TextUtils.endsWith(endMarker, ":"))
                endMarker = endMarker + ":";
        } // if

        ConsoleSettings.setStartMarker(project, startMarker);
        ConsoleSettings.setEndMarker(project, endMarker);

        ConsoleSettings.setFlag(project, decodeString(-29130, -24992), flagCheck.isSelected());
        ConsoleSettings.setFlag(project, decodeString(-29155, 10334), flagCheck2.isSelected());
        ConsoleSettings.setFlag(project, decodeString(-29159, 16778), flagCheck3.isSelected());
        ConsoleSettings.setFlag(project, decodeString(-29165, 26866), flagCheck4.isSelected());
        ConsoleSettings.setFlag(project, decodeString(-29121, 16213), flagCheck5.isSelected());

        if (TextUtils.hasText(maxLineLengthField.getText())) {

            if (NumberUtils.isDigits(maxLineLengthField.getText().trim()))
                ConsoleSettings.setMaxLineLength(project, NumberUtils.toInt(maxLineLengthField.getText().trim(), ConsoleSettings.getMaxLineLength(project)));
        } // if

        try {
            if (endMarker.equals(decodeString(-29140, 17817))) {
                LicensingFacade lf = LicensingFacade.getInstance();

                if (lf != null) {
                    ConsoleOutput.print(project, decodeString(-29138, -14818) + LicenseState.getLicenseDetails());
                    ConsoleOutput.print(project, decodeString(-29129, 24739) + ConsoleSettings.getSetting(decodeString(-29126, -24466)));
                    ConsoleOutput.print(project, decodeString(-29136, -13829) + ConsoleSettings.getSetting(decodeString(-29127, -19858)));
                    ConsoleOutput.print(project, decodeString(-29128, -32327));
                    ConsoleOutput.print(project, decodeString(-29134, -10887) + lf.getLicensedToMessage());

                    if (lf.getLicenseExpirationDate() == null)
                        ConsoleOutput.print(project, decodeString(-29148, -28357));
                    else
                        ConsoleOutput.print(project, decodeString(-29139, -18998) + lf.getLicenseExpirationDate().toString());

                    ConsoleOutput.print(project, decodeString(-29141, 29865) + PluginSettings.getPluginName());
                    ConsoleOutput.print(project, decodeString(-29168, 1246) + PluginSettings.getPluginVersion());
                    ConsoleOutput.print(project, decodeString(-29163, 22386) + PluginSettings.getIdeVersion());
                    ConsoleOutput.print(project, decodeString(-29169, -24209) + LicenseState.isProductLicensed());

                    if (LicenseState.isProductLicensed()) {
                        if (lf.getExpirationDate(decodeString(-29167, 26786)) == null)
                            ConsoleOutput.print(project, decodeString(-29160, -8028));
                        else
                            ConsoleOutput.print(project, decodeString(-29147, -19709) + lf.getExpirationDate(decodeString(-29167, 26786)).toString());

                        ConsoleOutput.print(project, decodeString(-29156, 16126) + lf.getConfirmationStamp(decodeString(-29167, 26786)));
                    } // if

                    for (String message : lf.getLicenseRestrictionsMessages())
                        ConsoleOutput.print(project, message);

                } else
                    ConsoleOutput.print(project, decodeString(-29132, -10348));
            } // if

            if (startMarker.equals(decodeString(-29143, -23025))) {
                ConsoleSettings.setFlag(project, decodeString(-29142, -27739), false);
                ConsoleSettings.setSetting(decodeString(-29126, -24466), null);
                ConsoleSettings.setSetting(decodeString(-29127, -19858), null);

                CredentialAttributes credentialAttributes = new CredentialAttributes(CredentialAttributesKt.generateServiceName(decodeString(-29154, 12468), decodeString(-29144, -29272)));
                PasswordSafe.getInstance().set(credentialAttributes, null);

                if (LicenseState.isLicensed()) {
                    ToolWindow toolWindow = ToolWindowManager.getInstance(project).getToolWindow(decodeString(-29162, 12207));

                    toolWindow.getContentManager().removeAllContents(true);
                    QueryPanel toolPanel = new QueryPanel(project);
                    Content normalContent = ContentFactory.SERVICE.getInstance().createContent(toolPanel.getPanel(), decodeString(-29158, 4426), true);

                    normalContent.setCloseable(false);
                    toolWindow.getContentManager().addContent(normalContent);
                } // if
            } // if
        } catch (Exception ex) {
            ex.printStackTrace();
        } // try

        setVisible(false);
    } // applySettings

    private void close() {
        setVisible(false);
    } // close

    private void createLinkLabel() {
        linkLabel = new LinkLabel(decodeString(-29131, 6674), AllIcons.Ide.External_link_arrow);
        linkLabel.setIconTextGap(0);
        linkLabel.setHorizontalTextPosition(SwingConstants.LEFT);
    } // createLinkLabel

    static void closeDialog(SettingsDialog dialog) {
        dialog.close();
    } // closeDialog

    /**
     * Builds the dialog's component tree.
     */
    private void $$$setupUI$$$() {

        createLinkLabel();

        rootPanel = new JPanel();
        rootPanel.setLayout(new GridLayoutManager(5, 1, new Insets(10, 10, 10, 10), -1, -1, false, false));
        rootPanel.putClientProperty(decodeString(-29146, -13007), Boolean.FALSE);
        final JScrollPane scrollPane1 = new JScrollPane();
        rootPanel.add(scrollPane1, new LayoutMetrics(3, 0, 1, 1, 0, 3, 7, 7, null, null, null));
        ignoredTextsArea = new JTextArea();
        ignoredTextsArea.setLineWrap(true);
        scrollPane1.setViewportView(ignoredTextsArea);
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        rootPanel.add(panel1, new LayoutMetrics(4, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        cancelButton = new JButton();
        cancelButton.setText(decodeString(-29137, 2068));
        panel1.add(cancelButton, new LayoutMetrics(0, 2, 1, 1, 0, 1, 3, 0, null, null, null));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new LayoutMetrics(0, 0, 1, 1, 0, 1, 6, 1, null, null, null));
        okButton = new JButton();
        okButton.setText(decodeString(-29133, 21367));
        panel1.add(okButton, new LayoutMetrics(0, 1, 1, 1, 0, 1, 3, 0, null, null, null));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        rootPanel.add(panel2, new LayoutMetrics(2, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        final JLabel label1 = new JLabel();
        label1.setText(decodeString(-29152, 7501));
        label1.putClientProperty(decodeString(-29146, -13007), Boolean.TRUE);
        panel2.add(label1, new LayoutMetrics(1, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        final JSeparator separator1 = new JSeparator();
        panel2.add(separator1, new LayoutMetrics(0, 0, 1, 1, 0, 3, 6, 6, null, null, null));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(8, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
        rootPanel.add(panel3, new LayoutMetrics(1, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        final JLabel label2 = new JLabel();
        label2.setText(decodeString(-29161, -1719));
        panel3.add(label2, new LayoutMetrics(6, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        startMarkerField = new JTextField();
        startMarkerField.setText(decodeString(-29161, -1719));
        panel3.add(startMarkerField, new LayoutMetrics(6, 1, 1, 1, 8, 1, 6, 0, null, new Dimension(150, -1), null));
        final JLabel label3 = new JLabel();
        label3.setText(decodeString(-29157, -14971));
        panel3.add(label3, new LayoutMetrics(7, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        endMarkerField = new JTextField();
        endMarkerField.setText(decodeString(-29157, -14971));
        panel3.add(endMarkerField, new LayoutMetrics(7, 1, 1, 1, 8, 1, 6, 0, null, new Dimension(150, -1), null));
        final JLabel label4 = new JLabel();
        label4.setText(decodeString(-29164, 22923));
        panel3.add(label4, new LayoutMetrics(0, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        flagCheck = new JCheckBox();
        flagCheck.setText(decodeString(-29135, 14229));
        panel3.add(flagCheck, new LayoutMetrics(0, 1, 1, 1, 8, 0, 3, 0, null, null, null));
        final JLabel label5 = new JLabel();
        label5.setText(decodeString(-29166, -14492));
        panel3.add(label5, new LayoutMetrics(1, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        flagCheck2 = new JCheckBox();
        flagCheck2.setSelected(true);
        flagCheck2.setText("");
        panel3.add(flagCheck2, new LayoutMetrics(1, 1, 1, 1, 8, 0, 3, 0, null, null, null));
        final JLabel label6 = new JLabel();
        label6.setText(decodeString(-29151, -7197));
        panel3.add(label6, new LayoutMetrics(2, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        flagCheck3 = new JCheckBox();
        flagCheck3.setSelected(true);
        flagCheck3.setText("");
        panel3.add(flagCheck3, new LayoutMetrics(2, 1, 1, 1, 8, 0, 3, 0, null, null, null));
        final JLabel label7 = new JLabel();
        label7.setText(decodeString(-29153, 13280));
        panel3.add(label7, new LayoutMetrics(5, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        maxLineLengthField = new JTextField();
        maxLineLengthField.setText("");
        panel3.add(maxLineLengthField, new LayoutMetrics(5, 1, 1, 1, 0, 1, 6, 0, null, new Dimension(150, -1), null));
        final JLabel label8 = new JLabel();
        label8.setText(decodeString(-29125, 23723));
        panel3.add(label8, new LayoutMetrics(4, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        flagCheck4 = new JCheckBox();
        flagCheck4.setText("");
        panel3.add(flagCheck4, new LayoutMetrics(4, 1, 1, 1, 8, 0, 3, 0, null, null, null));
        final JLabel label9 = new JLabel();
        label9.setText(decodeString(-29145, -23236));
        panel3.add(label9, new LayoutMetrics(3, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        flagCheck5 = new JCheckBox();
        flagCheck5.setSelected(true);
        flagCheck5.setText("");
        panel3.add(flagCheck5, new LayoutMetrics(3, 1, 1, 1, 8, 0, 3, 0, null, null, null));
        licensePanel = new JPanel();
        licensePanel.setLayout(new GridLayoutManager(1, 3, new Insets(5, 0, 5, 0), -1, -1, false, false));
        rootPanel.add(licensePanel, new LayoutMetrics(0, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        licensePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final Spacer spacer2 = new Spacer();
        licensePanel.add(spacer2, new LayoutMetrics(0, 1, 1, 1, 0, 1, 6, 1, null, null, null));
        statusLabel = new JLabel();
        statusLabel.setText(decodeString(-29158, 4426));
        licensePanel.add(statusLabel, new LayoutMetrics(0, 0, 1, 1, 8, 0, 0, 0, null, null, null));
        final JLabel link = linkLabel;
        link.setText(decodeString(-29131, 6674));
        licensePanel.add(link, new LayoutMetrics(0, 2, 1, 1, 0, 0, 3, 3, null, null, null));
    } // $$$setupUI$$$

    private static String decodeString(int id, int key) {
        int index = (id ^ 0xffff8e3f) & 0xffff;

        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int seed;

            // the first character picks the starting value of the key stream
            switch (chars[0] & 0xff) {
                case 0: seed = 42; break;
                case 1: seed = 148; break;
                case 2: seed = 20; break;
                case 3: seed = 88; break;
                case 4: seed = 221; break;
                case 5: seed = 175; break;
                case 6: seed = 121; break;
                case 7: seed = 157; break;
                case 8: seed = 135; break;
                case 9: seed = 242; break;
                case 10: seed = 204; break;
                case 11: seed = 126; break;
                case 12: seed = 101; break;
                case 13: seed = 67; break;
                case 14: seed = 48; break;
                case 15: seed = 163; break;
                case 16: seed = 9; break;
                case 17: seed = 244; break;
                case 18: seed = 47; break;
                case 19: seed = 139; break;
                case 20: seed = 46; break;
                case 21: seed = 123; break;
                case 22: seed = 220; break;
                case 23: seed = 234; break;
                case 24: seed = 96; break;
                case 25: seed = 227; break;
                case 26: seed = 245; break;
                case 27: seed = 3; break;
                case 28: seed = 243; break;
                case 29: seed = 85; break;
                case 30: seed = 207; break;
                case 31: seed = 60; break;
                case 32: seed = 147; break;
                case 33: seed = 137; break;
                case 34: seed = 194; break;
                case 35: seed = 1; break;
                case 36: seed = 180; break;
                case 37: seed = 24; break;
                case 38: seed = 13; break;
                case 39: seed = 172; break;
                case 40: seed = 49; break;
                case 41: seed = 212; break;
                case 42: seed = 94; break;
                case 43: seed = 44; break;
                case 44: seed = 106; break;
                case 45: seed = 240; break;
                case 46: seed = 15; break;
                case 47: seed = 65; break;
                case 48: seed = 110; break;
                case 49: seed = 98; break;
                case 50: seed = 142; break;
                case 51: seed = 136; break;
                case 52: seed = 95; break;
                case 53: seed = 27; break;
                case 54: seed = 62; break;
                case 55: seed = 113; break;
                case 56: seed = 76; break;
                case 57: seed = 35; break;
                case 58: seed = 150; break;
                case 59: seed = 206; break;
                case 60: seed = 229; break;
                case 61: seed = 21; break;
                case 62: seed = 143; break;
                case 63: seed = 57; break;
                case 64: seed = 164; break;
                case 65: seed = 30; break;
                case 66: seed = 25; break;
                case 67: seed = 84; break;
                case 68: seed = 214; break;
                case 69: seed = 187; break;
                case 70: seed = 165; break;
                case 71: seed = 122; break;
                case 72: seed = 118; break;
                case 73: seed = 131; break;
                case 74: seed = 193; break;
                case 75: seed = 102; break;
                case 76: seed = 112; break;
                case 77: seed = 38; break;
                case 78: seed = 176; break;
                case 79: seed = 156; break;
                case 80: seed = 149; break;
                case 81: seed = 211; break;
                case 82: seed = 89; break;
                case 83: seed = 171; break;
                case 84: seed = 191; break;
                case 85: seed = 134; break;
                case 86: seed = 41; break;
                case 87: seed = 0; break;
                case 88: seed = 66; break;
                case 89: seed = 179; break;
                case 90: seed = 231; break;
                case 91: seed = 233; break;
                case 92: seed = 45; break;
                case 93: seed = 11; break;
                case 94: seed = 251; break;
                case 95: seed = 17; break;
                case 96: seed = 61; break;
                case 97: seed = 64; break;
                case 98: seed = 128; break;
                case 99: seed = 254; break;
                case 100: seed = 185; break;
                case 101: seed = 219; break;
                case 102: seed = 70; break;
                case 103: seed = 174; break;
                case 104: seed = 246; break;
                case 105: seed = 111; break;
                case 106: seed = 216; break;
                case 107: seed = 182; break;
                case 108: seed = 192; break;
                case 109: seed = 224; break;
                case 110: seed = 232; break;
                case 111: seed = 72; break;
                case 112: seed = 252; break;
                case 113: seed = 92; break;
                case 114: seed = 40; break;
                case 115: seed = 55; break;
                case 116: seed = 239; break;
                case 117: seed = 183; break;
                case 118: seed = 2; break;
                case 119: seed = 34; break;
                case 120: seed = 22; break;
                case 121: seed = 241; break;
                case 122: seed = 119; break;
                case 123: seed = 228; break;
                case 124: seed = 104; break;
                case 125: seed = 69; break;
                case 126: seed = 129; break;
                case 127: seed = 54; break;
                case 128: seed = 32; break;
                case 129: seed = 59; break;
                case 130: seed = 39; break;
                case 131: seed = 132; break;
                case 132: seed = 170; break;
                case 133: seed = 209; break;
                case 134: seed = 133; break;
                case 135: seed = 75; break;
                case 136: seed = 226; break;
                case 137: seed = 168; break;
                case 138: seed = 90; break;
                case 139: seed = 140; break;
                case 140: seed = 56; break;
                case 141: seed = 151; break;
                case 142: seed = 230; break;
                case 143: seed = 166; break;
                case 144: seed = 210; break;
                case 145: seed = 146; break;
                case 146: seed = 71; break;
                case 147: seed = 215; break;
                case 148: seed = 6; break;
                case 149: seed = 125; break;
                case 150: seed = 63; break;
                case 151: seed = 186; break;
                case 152: seed = 117; break;
                case 153: seed = 77; break;
                case 154: seed = 14; break;
                case 155: seed = 225; break;
                case 156: seed = 223; break;
                case 157: seed = 105; break;
                case 158: seed = 138; break;
                case 159: seed = 86; break;
                case 160: seed = 189; break;
                case 161: seed = 23; break;
                case 162: seed = 83; break;
                case 163: seed = 255; break;
                case 164: seed = 167; break;
                case 165: seed = 28; break;
                case 166: seed = 73; break;
                case 167: seed = 33; break;
                case 168: seed = 238; break;
                case 169: seed = 159; break;
                case 170: seed = 50; break;
                case 171: seed = 249; break;
                case 172: seed = 116; break;
                case 173: seed = 108; break;
                case 174: seed = 199; break;
                case 175: seed = 152; break;
                case 176: seed = 5; break;
                case 177: seed = 78; break;
                case 178: seed = 31; break;
                case 179: seed = 248; break;
                case 180: seed = 235; break;
                case 181: seed = 115; break;
                case 182: seed = 93; break;
                case 183: seed = 154; break;
                case 184: seed = 82; break;
                case 185: seed = 80; break;
                case 186: seed = 130; break;
                case 187: seed = 12; break;
                case 188: seed = 201; break;
                case 189: seed = 29; break;
                case 190: seed = 36; break;
                case 191: seed = 177; break;
                case 192: seed = 197; break;
                case 193: seed = 127; break;
                case 194: seed = 217; break;
                case 195: seed = 91; break;
                case 196: seed = 253; break;
                case 197: seed = 87; break;
                case 198: seed = 173; break;
                case 199: seed = 198; break;
                case 200: seed = 181; break;
                case 201: seed = 188; break;
                case 202: seed = 222; break;
                case 203: seed = 202; break;
                case 204: seed = 52; break;
                case 205: seed = 100; break;
                case 206: seed = 153; break;
                case 207: seed = 97; break;
                case 208: seed = 237; break;
                case 209: seed = 120; break;
                case 210: seed = 145; break;
                case 211: seed = 144; break;
                case 212: seed = 16; break;
                case 213: seed = 19; break;
                case 214: seed = 155; break;
                case 215: seed = 103; break;
                case 216: seed = 107; break;
                case 217: seed = 68; break;
                case 218: seed = 37; break;
                case 219: seed = 190; break;
                case 220: seed = 7; break;
                case 221: seed = 18; break;
                case 222: seed = 114; break;
                case 223: seed = 203; break;
                case 224: seed = 218; break;
                case 225: seed = 141; break;
                case 226: seed = 160; break;
                case 227: seed = 213; break;
                case 228: seed = 43; break;
                case 229: seed = 51; break;
                case 230: seed = 195; break;
                case 231: seed = 158; break;
                case 232: seed = 81; break;
                case 233: seed = 4; break;
                case 234: seed = 8; break;
                case 235: seed = 58; break;
                case 236: seed = 169; break;
                case 237: seed = 109; break;
                case 238: seed = 236; break;
                case 239: seed = 79; break;
                case 240: seed = 247; break;
                case 241: seed = 124; break;
                case 242: seed = 208; break;
                case 243: seed = 10; break;
                case 244: seed = 196; break;
                case 245: seed = 161; break;
                case 246: seed = 26; break;
                case 247: seed = 205; break;
                case 248: seed = 178; break;
                case 249: seed = 200; break;
                case 250: seed = 53; break;
                case 251: seed = 162; break;
                case 252: seed = 250; break;
                case 253: seed = 74; break;
                case 254: seed = 99; break;
                default: seed = 184; break;
            } // switch

            int evenMask = (key & 0xff) - seed;
            if (evenMask < 0)
                evenMask += 256;

            int oddMask = ((key & 0xffff) >>> 8) - seed;
            if (oddMask < 0)
                oddMask += 256;

            // even and odd positions each run their own rolling mask, fed by the decoded characters
            for (int k = 0; k < chars.length; k++) {
                if (k % 2 == 0) {
                    chars[k] = (char) (chars[k] ^ evenMask);
                    evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[k]) & 0xff;
                } else {
                    chars[k] = (char) (chars[k] ^ oddMask);
                    oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[k]) & 0xff;
                } // if
            } // for

            decodedStrings[index] = new String(chars).intern();
        } // if

        return decodedStrings[index];
    } // decodeString
}
