import java.util.Set;

// The mapper XML tags that hold a statement.
public class XmlTags {
    /**
     * An immutable set matched by exact string, so case counts.
     */
    public static final Set<String> names = Set.of("select", "insert", "update", "delete");
}
