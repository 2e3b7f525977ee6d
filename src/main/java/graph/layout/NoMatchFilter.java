/*
 * Rejects every object, null included, since accepts returns false without inspecting its
 * argument.
 */
package graph.layout;

import graph.util.Filter;

/**
 * Filter that accepts nothing.
 */
class NoMatchFilter implements Filter {
    private final ItemSelector owner;

    NoMatchFilter(final ItemSelector owner) {
        this.owner = owner;
    }

    public boolean accepts(Object obj) {
        return false;
    }
}
