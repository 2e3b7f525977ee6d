package graph.layout;

import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import u.graph.Cursor;

/**
 * A graph whose elements are drawn by painters. elements() gives the drawing order: the edges,
 * then the nodes over them. Each change is sent to the observers as a GraphEvent; a new painter
 * is also told to the property listeners as a GraphChangeEvent.
 */
public class ViewGraph extends u.graph.Graph {
    private final List observers = new ArrayList();

    private final Map painters = new HashMap();

    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    /** The union of the painters' bounds; null until asked for after a change. */
    private Rectangle boundingBox;

    public void addObserver(final EventVisitor o) {
        observers.add(o);
    }

    public void addPropertyChangeListener(final PropertyChangeListener l) {
        listeners.addPropertyChangeListener(l);
    }

    private void fire(final int type, final Object data) {
        GraphEvent e = new GraphEvent(type, this, data);
        for (int i = 0; i < observers.size(); i++) {
            ((EventVisitor) observers.get(i)).visit(e);
        }
    }

    public u.graph.Node createNode() {
        u.graph.Node n = super.createNode();
        fire(GraphEvent.ADDED, n);
        return n;
    }

    public u.graph.Edge createEdge(final u.graph.Node source, final u.graph.Node target) {
        u.graph.Edge e = super.createEdge(source, target);
        fire(GraphEvent.ADDED, e);
        return e;
    }

    public void removeEdge(final u.graph.Edge e) {
        super.removeEdge(e);
        fire(GraphEvent.REMOVED, e);
    }

    public void reInsertEdge(final u.graph.Edge e) {
        super.reInsertEdge(e);
        fire(GraphEvent.ADDED, e);
    }

    public void revertState() {
        super.revertState();
        fire(GraphEvent.CHANGED, null);
    }

    public void restoreState() {
        super.restoreState();
        fire(GraphEvent.CHANGED, null);
    }

    public Drawable getPainter(final Object element) {
        return (Drawable) painters.get(element);
    }

    public void setPainter(final Object element, final Drawable painter) {
        Drawable old = (Drawable) painters.put(element, painter);
        fire(GraphEvent.CHANGED, element);
        listeners.firePropertyChange(new GraphChangeEvent(this, element, "painter", old, painter));
    }

    /** Makes the next getBoundingBox() measure the painters again. */
    void invalidateBounds() {
        boundingBox = null;
    }

    public Rectangle getBoundingBox() {
        if (boundingBox == null) {
            Rectangle r = null;
            for (Cursor c = elements(); c.ok(); c.next()) {
                Drawable p = getPainter(c.current());
                if (p == null) {
                    continue;
                } else if (r == null) {
                    r = p.getBounds();
                } else {
                    r.add(p.getBounds());
                }
            }
            boundingBox = r != null ? r : new Rectangle();
        }
        return new Rectangle(boundingBox);
    }

    /** The topmost node whose painter's bounds hold (x, y), or null. */
    public u.graph.Node findNodeAt(final double x, final double y) {
        u.graph.Node found = null;
        for (Cursor c = elements(); c.ok(); c.next()) {
            Drawable p = getPainter(c.current());
            if (c.current() instanceof u.graph.Node && p != null && p.getBounds().contains(x, y)) {
                found = (u.graph.Node) c.current();
            }
        }
        return found;
    }
}
