package u.graph;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of items. */
public class ItemPath {
    private final List items = new ArrayList();

    public boolean add(final Item item) {
        return items.add(item);
    }

    public ItemIterator iterator() {
        return new ItemIterator(items);
    }

    /** The item added last. */
    public Item last() {
        return (Item) items.get(items.size() - 1);
    }
}
