/*
 * Checks the settings dialog opened from the Tools menu action. OK stores values that
 * ConsoleSettings then returns for the project, Cancel keeps the stored ones, and Escape or the
 * window's close button hides the dialog. HostFixture.settings opens the dialog from another
 * thread, edits its private fields through reflection on the event thread and presses a button
 * named by its field. Each test gets a new host from the constructor, and the licence is reset
 * after each test.
 */
import com.intellij.ui.LicensingFacade;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SettingsDialogTest {
    private final IdeHost host;

    SettingsDialogTest() throws Exception {
        host = new IdeHost();
    }

    @AfterEach
    void unlicense() {
        LicensingFacade.setInstance(null);
    }

    private static JTextField text(SettingsDialog dialog, String name) {
        return (JTextField) HostFixture.field(dialog, name);
    }

    private static JCheckBox check(SettingsDialog dialog, String name) {
        return (JCheckBox) HostFixture.field(dialog, name);
    }

    private static JTextArea ignoredTexts(SettingsDialog dialog) {
        return (JTextArea) HostFixture.field(dialog, "ignoredTextsArea");
    }

    @Test
    void okSavesTheSettingsAndCancelKeepsThem() throws Exception {
        SettingsDialog dialog = HostFixture.settings(host, d -> {
            // The stored start marker is expected to be Executing:, so a missing colon is added.
            // Values: already ends in a colon and is kept as typed.
            text(d, "startMarkerField").setText("Executing");
            text(d, "endMarkerField").setText("Values:");
            text(d, "maxLineLengthField").setText("120");
            // On reopening, the blank line between the two entries is gone, so empty entries are
            // not stored.
            ignoredTexts(d).setText("HealthCheck\n\nping");
            check(d, "flagCheck").setSelected(false);
        }, "okButton");

        assertFalse(dialog.isVisible());
        assertEquals("Executing:", ConsoleSettings.getStartMarker(host.project));
        assertEquals("Values:", ConsoleSettings.getEndMarker(host.project));
        assertEquals(120, ConsoleSettings.getMaxLineLength(host.project));

        // reopened, the dialog shows what was saved; Cancel leaves it as it is
        SettingsDialog again = HostFixture.settings(host, d -> {
            assertEquals("HealthCheck\nping", ignoredTexts(d).getText());
            // The unticked flagCheck stays unticked, and flagCheck2, which was not touched, stays
            // ticked.
            assertFalse(check(d, "flagCheck").isSelected());
            assertTrue(check(d, "flagCheck2").isSelected());
            text(d, "startMarkerField").setText("Other:");
            // Under Cancel, neither the new marker nor the non-numeric length is stored, so the
            // earlier values remain.
            text(d, "maxLineLengthField").setText("x");
        }, "cancelButton");

        assertFalse(again.isVisible());
        assertEquals("Executing:", ConsoleSettings.getStartMarker(host.project));
        assertEquals(120, ConsoleSettings.getMaxLineLength(host.project));
    }

    @Test
    void escapeAndClosingTheWindowHideIt() throws Exception {
        // With no button named, HostFixture leaves the dialog open and does not wait for the
        // action thread.
        SettingsDialog dialog = HostFixture.settings(host, d -> { }, null);
        // The licence panel is hidden without a licence and shown once one is set.
        assertFalse(((JPanel) HostFixture.field(dialog, "licensePanel")).isVisible());
        SwingUtilities.invokeAndWait(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        assertFalse(dialog.isVisible());

        HostFixture.license();
        SettingsDialog licensed = HostFixture.settings(host, d -> { }, null);
        assertTrue(((JPanel) HostFixture.field(licensed, "licensePanel")).isVisible());
        JComponent root = (JComponent) licensed.getContentPane();
        // Escape is bound in the content pane's input map, so the bound action is looked up and
        // run directly instead of sending a key event.
        SwingUtilities.invokeAndWait(() -> root.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0))
                .actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null)));
        assertFalse(licensed.isVisible());
    }
}
