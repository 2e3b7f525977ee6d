package layout;

/** Debug switch read by the metrics loops; it stays false. */
public class AnalysisFlags {
    public static boolean breakLoops;
}
