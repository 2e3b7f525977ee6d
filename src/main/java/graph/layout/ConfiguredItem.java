package graph.layout;

import graph.base.Edge;

/**
 * An edge realizer whose components come from its layout context; until it is bound to a named
 * one it has the registry's default context. It creates the one LayoutRegistry.
 */
public class ConfiguredItem extends EdgeRealizer {
    private static final LayoutRegistry REGISTRY = new LayoutRegistry();

    private Configuration context = REGISTRY.getDefaultContext();

    public ConfiguredItem(final Edge edge) {
        super(edge);
    }

    public static LayoutRegistry getRegistry() {
        return REGISTRY;
    }

    static Configuration contextOf(final ConfiguredItem item) {
        return item.context;
    }

    static void assignContext(final ConfiguredItem item, final Configuration c) {
        item.context = c;
    }

    PathCalculator getPathCalculator() {
        return context.pathCalculator;
    }

    /** The path comes from the new context's calculator: the cached one is dropped. */
    void contextChanged() {
        invalidatePath();
    }
}
