/*
 * Accepts or rejects diagram objects by their visibility, using one of four bit masks chosen by
 * the object's kind. Each mask uses the ALLOW bit to accept visible objects and the DENY bit to
 * accept hidden ones, so 3 accepts both and 0 accepts neither. Graph edges, vertices and edge
 * attachments use the link mask, nodes and node attachments the vertex mask, edge items the edge
 * mask and labels the label mask; anything else is rejected.
 */
package graph.layout;

import graph.base.Edge;
import graph.util.Filter;

/**
 * Filters diagram items based on their visibility.
 */
public class VisibilityFilter implements Filter {
    /**
     * With all bits set, -1 holds both the ALLOW and DENY bits, so a mask set to UNSET accepts
     * visible and hidden objects alike.
     */
    public static final int UNSET = -1;

    public static final int ALLOW = 1;

    public static final int DENY = 2;

    final DiagramGraph owner;

    /**
     * Masks per item kind. The ALLOW bit accepts visible items, the DENY bit
     * accepts hidden items.
     */
    int vertexMask;

    int edgeMask;

    int linkMask;

    int labelMask;

    /**
     * Defaults accept only visible objects of every kind.
     */
    public VisibilityFilter(final DiagramGraph owner) {
        this(owner, ALLOW, ALLOW, ALLOW, ALLOW);
    }

    public VisibilityFilter(final DiagramGraph owner, int vertexMask, int edgeMask,
            int linkMask, int labelMask) {
        this.owner = owner;
        this.vertexMask = vertexMask;
        this.edgeMask = edgeMask;
        this.linkMask = linkMask;
        this.labelMask = labelMask;
    }

    public int getVertexMask() {
        return vertexMask;
    }

    public void setVertexMask(int vertexMask) {
        this.vertexMask = vertexMask;
    }

    public int getEdgeMask() {
        return edgeMask;
    }

    public void setEdgeMask(int edgeMask) {
        this.edgeMask = edgeMask;
    }

    public int getLinkMask() {
        return linkMask;
    }

    public void setLinkMask(int linkMask) {
        this.linkMask = linkMask;
    }

    public int getLabelMask() {
        return labelMask;
    }

    public void setLabelMask(int labelMask) {
        this.labelMask = labelMask;
    }

    /**
     * The instanceof checks run in order, so an object matching several kinds is judged by the
     * first; edge and node visibility is read from the owner's views rather than from the objects.
     */
    public boolean accepts(Object o) {
        if (o instanceof Edge) {
            if (owner.getEdgeView((Edge) o).isVisible()) {
                return (linkMask & ALLOW) != 0;
            } else {
                return (linkMask & DENY) != 0;
            }
        } else if (o instanceof graph.base.Node) {
            if (owner.getNodeView((graph.base.Node) o).isVisible()) {
                return (vertexMask & ALLOW) != 0;
            } else {
                return (vertexMask & DENY) != 0;
            }
        } else if (o instanceof ItemLabel) {
            final ItemLabel label = (ItemLabel) o;
            // A label counts as visible only if it and its owner item, when it has one, are both
            // visible.
            if (label.isVisible()
                    && (label.getOwnerItem() == null || label
                            .getOwnerItem().isVisible())) {
                return (labelMask & ALLOW) != 0;
            } else {
                return (labelMask & DENY) != 0;
            }
        } else if (o instanceof Vertex) {
            // A vertex is judged by the view of the edge it belongs to.
            if (owner.getEdgeView(((Vertex) o).getModel())
                    .isVisible()) {
                return (linkMask & ALLOW) != 0;
            } else {
                return (linkMask & DENY) != 0;
            }
        } else if (o instanceof EdgeAttachment) {
            if (((EdgeAttachment) o)
                    .getEdgeView().isVisible()) {
                return (linkMask & ALLOW) != 0;
            } else {
                return (linkMask & DENY) != 0;
            }
        } else if (o instanceof EdgeItem) {
            if (((EdgeItem) o).isVisible()) {
                return (edgeMask & ALLOW) != 0;
            } else {
                return (edgeMask & DENY) != 0;
            }
        } else if (o instanceof NodeAttachment) {
            if (((NodeAttachment) o)
                    .getNodeView().isVisible()) {
                return (vertexMask & ALLOW) != 0;
            } else {
                return (vertexMask & DENY) != 0;
            }
        } else {
            return false;
        }
    }
}
