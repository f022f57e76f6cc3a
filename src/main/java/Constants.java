import java.util.List;

// Patterns and tokens of the SQL log lines.
public class Constants {
    // Splits the parameters text into its values: each value ends with its type token
    public static final String LINE_REGEX = "\\(\\w+\\),? ?";
    // The first type token of the parameters text
    public static final String PREFIX_REGEX = "\\(\\w+\\)";
    // Type tokens whose values are quoted in the restored SQL
    public static final List<String> WRAP_TAGS = List.of("(String)", "(Timestamp)", "(Date)", "(Time)",
            "(LocalDate)", "(LocalTime)", "(LocalDateTime)", "(OffsetDateTime)", "(ZonedDateTime)",
            "(Instant)", "(Character)", "(Clob)", "(NString)");
    // The ends of a complete parameters line
    public static final String[] KNOWN_SUFFIXES = {")"};
}
