package graph.util;

/** A region that drawing is limited to. */
public interface Clip {
}
