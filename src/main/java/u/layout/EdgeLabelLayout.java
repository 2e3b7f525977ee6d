package u.layout;

/** The layout of an edge label. */
public interface EdgeLabelLayout {
}
