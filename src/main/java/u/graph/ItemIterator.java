package u.graph;

import java.util.ArrayList;
import java.util.List;

/** Steps over a copy of a list of items: next() reads the current one, advance() moves on. */
public class ItemIterator {
    private final List items;
    private int pos;

    ItemIterator(final List items) {
        this.items = new ArrayList(items);
    }

    public boolean hasNext() {
        return pos < items.size();
    }

    public Item next() {
        return (Item) items.get(pos);
    }

    public void advance() {
        pos++;
    }
}
