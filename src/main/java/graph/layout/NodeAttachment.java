package graph.layout;

/** Something drawn with a node, shown while the node is. */
public class NodeAttachment {
    private final NodeView nodeView;

    public NodeAttachment(final NodeView nodeView) {
        this.nodeView = nodeView;
    }

    public NodeView getNodeView() {
        return nodeView;
    }
}
