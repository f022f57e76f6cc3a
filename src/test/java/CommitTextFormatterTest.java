/*
 * Checks formatMessage against exact expected strings. The restore helper wraps the SQL and the
 * parameters in the Preparing and Parameters log markers, each ending in a newline. The project
 * comes from an IdeHost made in the constructor.
 */
import org.junit.jupiter.api.Test;

import javax.swing.JCheckBox;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CommitTextFormatterTest {
    private final IdeHost host;

    CommitTextFormatterTest() throws Exception {
        host = new IdeHost();
    }

    private String restore(String sql, String parameters) {
        return CommitTextFormatter.formatMessage(host.project, "==>  Preparing: " + sql + "\n", "==> Parameters: " + parameters + "\n");
    }

    @Test
    void quotesTextAndTimeValuesAndDoublesTheirQuotes() {
        // it's becomes 'it''s' and the Timestamp is quoted, while Integer 5 and BigDecimal 1.5
        // stay bare.
        assertEquals(" INSERT INTO t VALUES(5,'it''s','2024-05-01 10:00:00.0',1.5);",
                restore("INSERT INTO t VALUES (?, ?, ?, ?)", "5(Integer), it's(String), 2024-05-01 10:00:00.0(Timestamp), 1.5(BigDecimal)"));
    }

    @Test
    void nullValuesStayUnquoted() {
        assertEquals(" UPDATE t SET a=null,b='x' WHERE id=null;",
                restore("UPDATE t SET a = ?, b = ? WHERE id = ?", "null, x(String), null"));
    }

    @Test
    void missingValuesAreMarked() {
        assertEquals(" SELECT 1;", restore("SELECT 1", ""));
        // Two placeholders but one value: the second stays as (?) and a trailing comment marks it.
        assertEquals(" SELECT * FROM t WHERE a=5 AND b=(?); -- (?) no value", restore("SELECT * FROM t WHERE a = ? AND b = ?", "5(Integer)"));
    }

    @Test
    void questionMarkInAQuotedLiteralIsNoPlaceholder() {
        // The quoted '?' is kept as it is, so the only value goes to the unquoted placeholder.
        assertEquals(" SELECT * FROM t WHERE a='?' AND b=5;", restore("SELECT * FROM t WHERE a = '?' AND b = ?", "5(Integer)"));
    }

    @Test
    void oneLineAndPackedOptions() throws Exception {
        String sql = "SELECT a,\n  b  FROM t WHERE id = ?";
        assertEquals(" SELECT a,b FROM t WHERE id=1;", restore(sql, "1(Integer)"));

        // The settings chosen in the dialog stay in force for the later asserts, so their order
        // matters. With flagCheck off, spaces around = and after the comma remain on one line.
        // With flagCheck5 also off, the line breaks and the leading space are kept as well.
        HostFixture.settings(host, d -> ((JCheckBox) HostFixture.field(d, "flagCheck")).setSelected(false), "okButton");
        assertEquals(" SELECT a, b FROM t WHERE id = 1;", restore(sql, "1(Integer)"));

        HostFixture.settings(host, d -> ((JCheckBox) HostFixture.field(d, "flagCheck5")).setSelected(false), "okButton");
        assertEquals("SELECT a,\n  b  FROM t WHERE id = 1;", restore(sql, "1(Integer)"));
    }
}
