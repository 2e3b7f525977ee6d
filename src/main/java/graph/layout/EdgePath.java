package graph.layout;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import graph.base.Edge;

/**
 * The drawn path of one edge: its bends, its two end points and the path through them, which is
 * kept until invalidatePath() drops it.
 */
public abstract class EdgePath {
    private final Edge edge;

    final BendList bends = new BendList();

    final Point2D.Double source = new Point2D.Double();

    final Point2D.Double target = new Point2D.Double();

    private GeneralPath path;

    private boolean visible = true;

    /** The area that bend moves have touched since the path was made; null when none. */
    Rectangle2D.Double dirty;

    protected EdgePath(final Edge edge) {
        this.edge = edge;
    }

    /** Fills the given empty path from the ends through the bends. */
    abstract void buildPath(GeneralPath p);

    public Edge getEdge() {
        return edge;
    }

    /** The graph of the edge when it is a diagram, else null. */
    public DiagramGraph getDiagram() {
        return edge != null && edge.getGraph() instanceof DiagramGraph
                ? (DiagramGraph) edge.getGraph() : null;
    }

    public BendList getBends() {
        return bends;
    }

    /** Sets where the path starts and ends. */
    public void setEnds(final double sx, final double sy, final double tx, final double ty) {
        source.setLocation(sx, sy);
        target.setLocation(tx, ty);
        invalidatePath();
    }

    /** Adds the bend's old and new position to the area that needs painting. */
    public void vertexMoved(final Vertex v, final double oldX, final double oldY) {
        if (dirty == null) {
            dirty = new Rectangle2D.Double(oldX, oldY, 0, 0);
        } else {
            dirty.add(oldX, oldY);
        }
        dirty.add(v.getX(), v.getY());
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public void invalidatePath() {
        path = null;
    }

    public GeneralPath getPath() {
        if (path == null) {
            path = new GeneralPath();
            buildPath(path);
        }
        return path;
    }
}
