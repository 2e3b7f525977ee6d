package u.layout;

/** The layout of a node. */
public interface NodeLayout {
}
