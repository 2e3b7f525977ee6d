package graph.base;

import java.util.ArrayList;
import java.util.List;

/** A cursor over a snapshot of a list of graph elements. */
class Cursor {
    private final List items;
    private int pos;

    Cursor(final List items) {
        this.items = new ArrayList(items);
    }

    public boolean valid() {
        return pos >= 0 && pos < items.size();
    }

    Object current() {
        return valid() ? items.get(pos) : null;
    }

    public void next() {
        pos++;
    }

    public void prev() {
        pos--;
    }

    public void toLast() {
        pos = items.size() - 1;
    }
}
