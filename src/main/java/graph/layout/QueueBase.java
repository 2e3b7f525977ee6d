package graph.layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Gives a diagram's items one by one, reading its source no further than needed: the output
 * list is refilled by drainPending() only when it is empty. The hints select the kinds of items
 * given: NODES, EDGES or both.
 */
abstract class QueueBase implements Iterator {
    static final int NODES = 1;
    static final int EDGES = 2;

    final DiagramGraph diagram;

    /** Items ready to be taken; made on the first read. */
    List output;

    private final int hints;

    QueueBase(final DiagramGraph diagram, final int hints) {
        this.diagram = diagram;
        this.hints = hints;
    }

    void reset() {
        output = new ArrayList();
    }

    /** Fills output from the source until it has items or the source is done. */
    abstract void drainPending();

    public boolean hasNext() {
        if (output == null) {
            reset();
        }
        if (output.isEmpty()) {
            drainPending();
        }
        return !output.isEmpty();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return output.remove(0);
    }

    /** Adds the edge after the items already waiting. */
    void enqueue(final graph.base.Edge e) {
        add(e, EDGES, output.size());
    }

    /** Adds the edge before the items already waiting. */
    void enqueueReverse(final graph.base.Edge e) {
        add(e, EDGES, 0);
    }

    void enqueue(final graph.base.Node n) {
        add(n, NODES, output.size());
    }

    void enqueueReverse(final graph.base.Node n) {
        add(n, NODES, 0);
    }

    private void add(final Object item, final int kind, final int at) {
        if ((hints & kind) != 0) {
            output.add(at, item);
        }
    }
}
