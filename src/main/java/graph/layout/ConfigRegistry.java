/*
 * Keeps named realizer configurations and applies them to realizers by name. register builds a
 * RealizerConfiguration from a caller's map, the shared defaults and the key, and stores it.
 * setConfiguration assigns a stored one to a realizer, then has the realizer react and refresh.
 * lookupValue reads one typed value out of a stored configuration.
 */
package graph.layout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry {
    Map registry = new HashMap();
    /**
     * A read-only live view of the registry's key set: registrations and removals show through it,
     * but callers cannot modify it.
     */
    Set keys;
    private final Map defaults;

    ConfigRegistry(final Map defaults) {
        this.keys = Collections.unmodifiableSet(this.registry.keySet());
        this.defaults = defaults;
    }

    /**
     * Returns a fresh HashMap holding the defaults, so a caller can edit it before passing it to
     * register without changing the shared defaults map; the values themselves are shared, not
     * duplicated.
     */
    public Map copyDefaults() {
        final Map map = new HashMap();
        map.putAll(this.defaults);
        return map;
    }

    /**
     * A null key is refused before anything is built. Registering an existing key replaces its
     * configuration, but realizers already holding the old object keep it until setConfiguration
     * is called again.
     */
    public void register(final String key, final Map map) {
        if (key == null) {
            throw new NullPointerException("description");
        }
        final RealizerConfiguration value = new RealizerConfiguration(map, this.defaults, key);
        this.registry.put(key, value);
    }

    /**
     * A null key puts the realizer back on its own default configuration. An unknown key throws
     * IllegalArgumentException before the realizer is touched. Assigning the configuration the
     * realizer already holds skips the assignment, yet configurationChanged and refresh still run.
     */
    public void setConfiguration(final ConfigurableRealizer realizer, final String key) {
        final boolean b = RuntimeFlags.enabled;
        apply: {
            if (key == null) {
                realizer.configuration = realizer.defaultConfiguration();
                if (!b) {
                    break apply;
                }
            }
            final RealizerConfiguration config = (RealizerConfiguration)this.registry.get(key);
            if (config == null) {
                throw new IllegalArgumentException("Unregistered configuration: " + key);
            }
            if (realizer.configuration != config) {
                realizer.configuration = config;
                if (b) {
                    throw new IllegalArgumentException("Unregistered configuration: " + key);
                }
            }
        }
        realizer.configurationChanged();
        realizer.refresh();
    }

    public Set getKeys() {
        return this.keys;
    }

    /**
     * Returns null both for an unknown key and for a class outside the five handled ones, so a
     * null result does not tell these apart. Matching is by class identity, so a subclass of a
     * handled class also gives null.
     */
    public Object lookupValue(final String key, final Class clazz) {
        final RealizerConfiguration config = (RealizerConfiguration)this.registry.get(key);
        if (config == null) {
            return null;
        }
        // class objects are resolved once and cached in static fields
        if (clazz == ((ConfigurableRealizer.classQ != null) ? ConfigurableRealizer.classQ : (ConfigurableRealizer.classQ = ConfigurableRealizer.classForName("u.x.Q")))) {
            return config.qValue;
        }
        if (clazz == ((ConfigurableRealizer.classA2 != null) ? ConfigurableRealizer.classA2 : (ConfigurableRealizer.classA2 = ConfigurableRealizer.classForName("u.x.A2")))) {
            return config.a2Value;
        }
        if (clazz == ((ConfigurableRealizer.classSs != null) ? ConfigurableRealizer.classSs : (ConfigurableRealizer.classSs = ConfigurableRealizer.classForName("u.x.Ss")))) {
            return config.ssValue;
        }
        if (clazz == ((ConfigurableRealizer.classUS != null) ? ConfigurableRealizer.classUS : (ConfigurableRealizer.classUS = ConfigurableRealizer.classForName("u.x.uS")))) {
            return config.uSValue;
        }
        if (clazz == ((ConfigurableRealizer.classUt != null) ? ConfigurableRealizer.classUt : (ConfigurableRealizer.classUt = ConfigurableRealizer.classForName("u.x.ut")))) {
            return config.utValue;
        }
        return null;
    }

    public void unregister(final String key) {
        this.registry.remove(key);
    }
}
