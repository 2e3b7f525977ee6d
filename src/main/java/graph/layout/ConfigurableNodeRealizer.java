package graph.layout;

/**
 * A node realizer whose components come from a NodeConfiguration. It creates the one
 * NodeRealizerRegistry.
 */
public class ConfigurableNodeRealizer {
    static Class classAq;
    static Class classH;
    static Class classUs;
    static Class classM6;
    static Class classQo;
    static Class classQ3;
    static Class classUA;
    static Class classXf;
    static Class classD;
    static Class classSP;
    static Class classOy;
    static Class classR;
    static Class classQF;
    static Class classGF;
    static Class classQX;
    static Class classUF;
    static Class classGu;

    private static final NodeRealizerRegistry REGISTRY = new NodeRealizerRegistry(new RegistryAccess());

    NodeConfiguration configuration;

    /** The configuration whose components are in use. */
    NodeConfiguration inUse;

    /** Set when bounds and painting have to be worked out anew. */
    boolean invalid;

    public static NodeRealizerRegistry getRegistry() {
        return REGISTRY;
    }

    /** Takes the components of the current configuration into use. */
    void applyConfiguration() {
        inUse = configuration;
    }

    void invalidate() {
        invalid = true;
    }

    static Class classForName(final String name) {
        return ConfigurableRealizer.classForName(name);
    }
}
