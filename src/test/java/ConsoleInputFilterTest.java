/*
 * Checks the registered console filter, which holds a Preparing line until the Parameters line
 * after it and then writes the SQL with the values filled in to the console that ConsoleOutput
 * keeps for the project. IdeHost.feedConsole hands lines over one at a time, so the filter must
 * keep state between calls. The nested Rules tests first turn one dialog option off to get
 * one-line output. They then cover numbering, values that run over several lines, custom markers
 * and skipped lines.
 */
import com.intellij.execution.filters.Filter;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConsoleInputFilterTest {

    @Test
    void restoresSqlFromTheRunConsoleLines() throws Exception {
        IdeHost host = new IdeHost();
        // LOG pairs a statement with two placeholders with the values 7(Integer) and
        // O'Neil(String), followed by a Total: 1 result line.
        host.feedConsole(HostFixture.LOG);

        String console = HostFixture.consoleText(host);
        // Each restored statement opens with a numbered header, and the first is -- #1.
        assertTrue(console.startsWith("-- #1  "), console);
        assertTrue(console.contains("id = 7"), console);
        // The quote in O'Neil is doubled, as SQL string literals require.
        assertTrue(console.contains("name = 'O''Neil';"), console);
        // The result line is kept as a comment below the statement.
        assertTrue(console.contains("--      Total: 1"), console);
        // No question mark is left, so both placeholders were replaced.
        assertFalse(console.contains("?"), console);
    }

    @Test
    void eachConsoleKeepsItsOwnPendingLines() throws Exception {
        IdeHost host = new IdeHost();
        // Each call to getDefaultFilters gives a separate filter, as two run consoles would have,
        // and each filter keeps its own pending Preparing line.
        Filter first = host.filterProviders.get(0).getDefaultFilters(host.project)[0];
        Filter second = host.filterProviders.get(0).getDefaultFilters(host.project)[0];

        first.applyFilter("==>  Preparing: SELECT a FROM alpha WHERE id = ?\n", 0);
        second.applyFilter("==>  Preparing: SELECT b FROM beta WHERE id = ?\n", 0);
        // Only first receives a Parameters line, so only alpha completes; beta stays pending in
        // second and is never written.
        first.applyFilter("==> Parameters: 1(Integer)\n", 0);

        String console = HostFixture.consoleText(host);
        assertTrue(console.contains("alpha") && console.contains("id = 1"), console);
        assertFalse(console.contains("beta"), console);
    }

    @Nested
    class Rules {
        /**
         * JUnit builds a new Rules instance for each test, so each test gets a fresh host and
         * applies its own settings.
         */
        private final IdeHost host = new IdeHost();

        Rules() throws Exception {
            // plain one-line output, so that the restored text can be compared whole
            HostFixture.settings(host, d -> ((JCheckBox) HostFixture.field(d, "flagCheck4")).setSelected(false), "okButton");
        }

        @Test
        void separatesStatementsAndNumbersThem() {
            // The second copy swaps Total: 1 for Updates: 2, so two statements are fed one after
            // the other.
            host.feedConsole(HostFixture.LOG + HostFixture.LOG.replace("Total: 1", "Updates: 2"));

            String console = HostFixture.consoleText(host);
            assertTrue(console.startsWith("-- #1"), console);
            // Splitting with limit -1 gives one more part than there are matches, so length - 1
            // counts the dash lines followed by -- #2; exactly one is expected.
            assertEquals(1, console.split("\n-{60}\n-- #2 ", -1).length - 1, console);
            // The last block ends with the swapped result line, so the second statement kept its
            // own result.
            assertTrue(console.endsWith("Updates: 2\n"), console);
        }

        @Test
        void valuesRunningOverSeveralLinesAreJoined() {
            // The first string value contains a line break, so its second half arrives as a
            // separate console line that must be joined to the Parameters line before the values
            // are read.
            host.feedConsole("==>  Preparing: UPDATE note SET text = ? WHERE id = ?\n"
                    + "==> Parameters: first line\n" + "second line(String), 3(Long)\n");

            // One-line output drops the spaces around =, while the quoted value keeps its inner
            // line break.
            assertTrue(HostFixture.consoleText(host).contains(" UPDATE note SET text='first line\nsecond line' WHERE id=3;"),
                    HostFixture.consoleText(host));
        }

        @Test
        void markersAreReadAsPlainText() throws Exception {
            // Both markers contain parentheses, which would be groups in a regular expression; the
            // expected output shows they are matched literally.
            HostFixture.settings(host, d -> {
                ((JTextField) HostFixture.field(d, "startMarkerField")).setText("SQL (prepared)");
                ((JTextField) HostFixture.field(d, "endMarkerField")).setText("Params (bound)");
            }, "okButton");

            host.feedConsole("12:00 SQL (prepared): SELECT name FROM user WHERE id = ?\n12:00 Params (bound): 2(Integer)\n");

            String console = HostFixture.consoleText(host);
            // The text before the start marker, here 12:00, goes into the header line after -- #1.
            assertTrue(console.startsWith("-- #1  12:00\n SELECT name FROM user WHERE id=2;"), console);
        }

        @Test
        void skipsLinesWithKeywordsAndOverTheLengthLimit() throws Exception {
            HostFixture.settings(host, d -> {
                ((JTextArea) HostFixture.field(d, "ignoredTextsArea")).setText("HealthCheck");
                ((JTextField) HostFixture.field(d, "maxLineLengthField")).setText("80");
            }, "okButton");

            // Of the three pairs, the first contains HealthCheck and is skipped, and the second is
            // kept. The third Preparing line is 94 characters, over the limit of 80, so it is
            // skipped too.
            host.feedConsole("==>  Preparing: SELECT 1 FROM HealthCheck WHERE a = ?\n==> Parameters: 1(Integer)\n"
                    + "==>  Preparing: SELECT name FROM user WHERE id = ?\n==> Parameters: 2(Integer)\n"
                    + "==>  Preparing: SELECT name FROM user WHERE a_very_long_column_name_that_is_past_the_limit = ?\n"
                    + "==> Parameters: 3(Integer)\n");

            String console = HostFixture.consoleText(host);
            assertTrue(console.contains("SELECT name FROM user WHERE id=2;"), console);
            assertFalse(console.contains("HealthCheck"), console);
            // =3 could only appear if the over-long statement had been restored.
            assertFalse(console.contains("=3"), console);
        }
    }
}
