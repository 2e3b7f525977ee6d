package graph.layout;

/** Debug switch read by the layout loops; it stays false. */
public class RuntimeFlags {
    public static boolean enabled;
}
