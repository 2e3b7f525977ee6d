package u.layout;

/** The layout of a node label. */
public interface NodeLabelLayout {
}
