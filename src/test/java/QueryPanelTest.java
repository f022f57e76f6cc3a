/*
 * Checks the panel that the tool window factory puts into the tool window: an input field, an
 * output field and three buttons. The buttons convert pasted log text to SQL, copy the result and
 * clear both fields. Components are found by exact class in a recursive walk of the panel. Each
 * test builds its own host in the constructor. Tests that need a licence set one, and it is
 * removed after each test because it is installed through the static LicensingFacade.setInstance.
 */
import com.intellij.ui.EditorTextField;
import com.intellij.ui.LicensingFacade;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class QueryPanelTest {
    // the panel that the tool window factory put into the tool window
    private final Container panel;

    QueryPanelTest() throws Exception {
        panel = new IdeHost().toolWindow.getContentManager().getContents()[0].getComponent();
    }

    @AfterEach
    void unlicense() {
        LicensingFacade.setInstance(null);
    }

    private static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            // Matching by exact class rather than instanceof tells the input and output fields
            // apart even though both are EditorTextField types. A container that matches is still
            // searched for children.
            if (child.getClass() == type) found.add(type.cast(child));
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }

    private EditorTextField input() {
        return find(panel, WrappingLanguageField.class).get(0);
    }

    private EditorTextField output() {
        return find(panel, LargeLanguageField.class).get(0);
    }

    // the buttons in their rows: Convert, Copy, Clear
    private void click(int button) {
        find(panel, JButton.class).get(button).doClick();
    }

    @Test
    void convertCopyAndClear() throws Exception {
        HostFixture.license();
        // The second copy changes id to uid, so two statements should come out, one per line.
        input().setText(HostFixture.LOG + HostFixture.LOG.replace("id = ?", "uid = ?"));

        click(0);
        assertTrue(output().getText().contains(" SELECT id,name FROM user WHERE id=7 AND name='O''Neil';\n"
                + " SELECT id,name FROM user WHERE uid=7 AND name='O''Neil';\n"), output().getText());

        click(1);
        // Copy puts the output text on the system clipboard as a string.
        assertEquals(output().getText(), Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

        click(2);
        assertEquals("", input().getText());
        assertEquals("", output().getText());
    }

    @Test
    void convertNeedsALicence() {
        input().setText(HostFixture.LOG);

        // Without a licence, convert writes a notice into the output but not the restored SQL.
        click(0);

        assertFalse(output().getText().isBlank());
        assertFalse(output().getText().contains("O''Neil"), output().getText());
    }

    @Test
    void convertTellsOfAnIncompletePair() {
        HostFixture.license();
        // The input stops right after O'Neil, dropping its (String) type and the result line, so
        // the pair is incomplete and a message appears in place of SQL.
        input().setText(HostFixture.LOG.substring(0, HostFixture.LOG.indexOf("O'Neil")) + "O'Neil\n");

        click(0);

        assertFalse(output().getText().isBlank());
        assertFalse(output().getText().contains("SELECT"), output().getText());
    }
}
