package graph.layout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A realizer whose components come from a RealizerConfiguration. It creates the one
 * ConfigRegistry, on its defaults.
 */
public class ConfigurableRealizer {
    static Class classQ;
    static Class classA2;
    static Class classSs;
    static Class classUS;
    static Class classUt;

    /** The component of each slot class that a configuration takes when its map has none. */
    static final Map DEFAULTS = new HashMap();

    private static final ConfigRegistry REGISTRY = new ConfigRegistry(DEFAULTS);

    RealizerConfiguration configuration;

    /** The configuration whose components are in use. */
    RealizerConfiguration inUse;

    /** Set when the realizer has to be painted anew. */
    boolean needsRepaint;

    public static ConfigRegistry getRegistry() {
        return REGISTRY;
    }

    /** A configuration of the defaults alone. */
    RealizerConfiguration defaultConfiguration() {
        return new RealizerConfiguration(Collections.EMPTY_MAP, DEFAULTS, "DEFAULT");
    }

    /** Takes the components of the current configuration into use. */
    void configurationChanged() {
        inUse = configuration;
    }

    void refresh() {
        needsRepaint = true;
    }

    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
