import com.intellij.ui.LicensingFacade;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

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
        assertTrue(console.startsWith("-".repeat(60) + "\n-- #1 "), console);
        assertTrue(console.contains("name = 'O''Neil';"), console);
        // the result line after the pair opens no second, incomplete block
        assertTrue(console.indexOf("-".repeat(60), 1) < 0, console);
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

        assertFalse(host.runSelectionAction(""));
        assertFalse(host.runSelectionAction(HostFixture.LOG.substring(0, HostFixture.LOG.indexOf('\n'))));
        assertTrue(HostFixture.consoleText(host).isEmpty());
    }
}
