/*
 * Checks the editor pop-up action that restores SQL from the selected log text, writes it to the
 * project's console and activates the tool window. IdeHost.runSelectionAction puts the text in an
 * editor and runs update first. It returns false when the action stays disabled, so its result
 * shows whether actionPerformed ran. The licence is set per test and cleared after each.
 */
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.ui.LicensingFacade;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SelectionToConsoleActionTest {

    @AfterEach
    void unlicense() {
        LicensingFacade.setInstance(null);
    }

    @Test
    void restoresTheSelectedLogOnceLicensed() throws Exception {
        HostFixture.license();
        IdeHost host = new IdeHost();

        assertTrue(host.runSelectionAction(HostFixture.LOG));

        String console = HostFixture.consoleText(host);
        // Each restored block starts with a line of 60 dashes, then the numbered header.
        assertTrue(console.startsWith("-".repeat(60) + "\n-- #1 "), console);
        assertTrue(console.contains("name = 'O''Neil';"), console);
        // the result line after the pair opens no second, incomplete block
        assertTrue(console.indexOf("-".repeat(60), 1) < 0, console);
        // Running the action brings the tool window to the front.
        assertTrue(host.toolWindow.isActive());
    }

    @Test
    void unlicensedSelectionOnlyGetsTheNotice() throws Exception {
        IdeHost host = new IdeHost();

        assertTrue(host.runSelectionAction(HostFixture.LOG));

        String console = HostFixture.consoleText(host);
        assertFalse(console.contains("O''Neil"), console);
        assertFalse(console.isBlank());
    }

    @Test
    void actionIsDisabledWithoutACompleteSelection() throws Exception {
        IdeHost host = new IdeHost();

        // An empty selection leaves the action disabled.
        assertFalse(host.runSelectionAction(""));
        // The first LOG line alone is a Preparing line with no Parameters line, so the action
        // stays disabled and nothing reaches the console.
        assertFalse(host.runSelectionAction(HostFixture.LOG.substring(0, HostFixture.LOG.indexOf('\n'))));
        assertTrue(HostFixture.consoleText(host).isEmpty());
    }

    @Test
    void aSelectionIsNotPairedWithTheLinesOfAnEarlierOne() throws Exception {
        HostFixture.license();
        IdeHost host = new IdeHost();

        // The first selection ends in a lone Preparing line for beta. The second begins with a
        // Parameters line, which must not complete beta from the earlier selection.
        host.runSelectionAction(HostFixture.LOG + "==>  Preparing: SELECT b FROM beta WHERE id = ?\n");
        host.runSelectionAction("==> Parameters: 5(Integer)\n==>  Preparing: SELECT c FROM gamma WHERE id = ?\n"
                + "==> Parameters: 6(Integer)\n");

        String console = HostFixture.consoleText(host);
        assertTrue(console.contains("gamma"), console);
        assertFalse(console.contains("beta"), console);
    }

    @Test
    void withoutAnEditorTheActionIsDisabledAndDoesNotFail() throws Exception {
        HostFixture.license();
        IdeHost host = new IdeHost();

        // With a null editor, update disables the action. Calling actionPerformed anyway with
        // empty event data must neither throw nor write SQL.
        assertFalse(host.runAction("EditorPopupMenu", null));
        host.actionsByGroup.get("EditorPopupMenu").actionPerformed(new AnActionEvent(host.project, Map.of()));
        assertFalse(HostFixture.consoleText(host).contains("SELECT"));
    }
}
