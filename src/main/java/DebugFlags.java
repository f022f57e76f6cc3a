// A flag that stays false: it switches the console filter to its alternative flow.
public class DebugFlags {
    /**
     * Static and not final, so any code can set it at runtime.
     */
    public static boolean enabled;
}
