package u.layout;

/** The layout of an edge. */
public interface EdgeLayout {
}
