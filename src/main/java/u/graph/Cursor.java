package u.graph;

import java.util.ArrayList;
import java.util.List;

/** Walks a copy of a list of graph elements, so the graph may change meanwhile. */
public class Cursor {
    private final List items;

    private int pos;

    Cursor(final List items) {
        this.items = new ArrayList(items);
    }

    public boolean ok() {
        return pos < items.size();
    }

    public Object current() {
        return items.get(pos);
    }

    public void next() {
        pos++;
    }
}
