package graph.layout;

import graph.util.Filter;

/** Chooses items through a filter; until one is set it chooses none. */
public class ItemSelector {
    private Filter filter = new NoMatchFilter(this);

    public void setFilter(final Filter filter) {
        this.filter = filter;
    }

    public boolean isSelected(final Object item) {
        return filter.accepts(item);
    }
}
