package graph.util;

/** Decides which objects pass. */
public interface Filter {
    boolean accepts(Object o);
}
