/*
 * Stores named node configurations and applies them to configurable node realizers. register turns
 * a caller's map from class objects to instances into a NodeConfiguration that has one typed field
 * per handled class. setRealizer assigns a stored configuration to a realizer. applyRealizer runs
 * the configuration's GF initializer when one is set, then has the realizer apply the
 * configuration and invalidate itself. applyNewConfig builds and applies a configuration without
 * storing it. The class objects used as keys are resolved on first use and cached in static fields
 * of ConfigurableNodeRealizer, which lookupValue and buildConfiguration share.
 */
package graph.layout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import u.x.*;

/**
 * Registry for configurable node realizers. A configuration is represented as a 
 * set of mappings from classes (keys) to instances of the specified class.
 * @see ConfigurableNodeRealizer
 */
public final class NodeRealizerRegistry
{
    /**
     * Kept outside the registry map, so getKeys does not list it, and getConfiguration("DEFAULT")
     * throws unless a configuration is registered under that name.
     */
    private final NodeConfiguration defaultConfig;
    /**
     * Maps each key to its NodeConfiguration; being a HashMap, it accepts a null key, and register
     * does not reject one.
     */
    Map registry;
    /**
     * A read-only live view of the map's key set, created once, so later registrations and
     * removals appear in it without rebuilding.
     */
    Set keys;
    
    private NodeRealizerRegistry() {
    	this.defaultConfig = new NodeConfiguration("DEFAULT");
        this.registry = new HashMap();
        // The view wraps this particular map's key set, so it has to be built after the map;
        // assigning a new map to registry later would leave the view on the old one.
        this.keys = Collections.unmodifiableSet(this.registry.keySet());
    }
    
    /**
     * Creates an initially empty mapping of class keys to style classes.
     *  @return A map suitable to be used in {@link #register(java.lang.String,java.util.Map)}.
     */
    public Map newMap() {
        return new HashMap();
    }
    
    /**
     * Associates the specified style class configuration with the specified name.
     * @param key id for the configuration
     * @param config the configuration to be added
     * @see #newMap()
     */
    public void register(final String key, final Map config) {
        // The configuration is built from the map at once, so later changes to the map do not
        // affect it. A value of the wrong type for its class key throws ClassCastException before
        // anything is stored. An existing key is replaced, while realizers already holding the old
        // configuration keep it.
        final NodeConfiguration value = buildConfiguration(key, config);
        this.registry.put(key, value);
    }
    
    /**
     * Tests the class against each handled class in turn by identity and returns the matching
     * field of the named configuration. An unknown key, a class that is not handled, or a handled
     * class with no value all give null.
     */
    public Object lookupValue(final String key, final Class clazz) {
        final NodeConfiguration config = (NodeConfiguration)this.registry.get(key);
        if (config == null) {
            return null;
        }
        // These cached class fields are shared with buildConfiguration: whichever method runs
        // first resolves a class, and the other reuses it.
        if (clazz == ((ConfigurableNodeRealizer.classAq != null) ? ConfigurableNodeRealizer.classAq : (ConfigurableNodeRealizer.classAq = ConfigurableNodeRealizer.classForName("u.x.Aq")))) {
            return config.aqValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classH != null) ? ConfigurableNodeRealizer.classH : (ConfigurableNodeRealizer.classH = ConfigurableNodeRealizer.classForName("u.x.h")))) {
            return config.hValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classUs != null) ? ConfigurableNodeRealizer.classUs : (ConfigurableNodeRealizer.classUs = ConfigurableNodeRealizer.classForName("u.x.us")))) {
            return config.usValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classM6 != null) ? ConfigurableNodeRealizer.classM6 : (ConfigurableNodeRealizer.classM6 = ConfigurableNodeRealizer.classForName("u.x.M6")))) {
            return config.m6Value;
        }
        if (clazz == ((ConfigurableNodeRealizer.classQo != null) ? ConfigurableNodeRealizer.classQo : (ConfigurableNodeRealizer.classQo = ConfigurableNodeRealizer.classForName("u.x.Qo")))) {
            return config.qoValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classQ3 != null) ? ConfigurableNodeRealizer.classQ3 : (ConfigurableNodeRealizer.classQ3 = ConfigurableNodeRealizer.classForName("u.x.Q3")))) {
            return config.q3Value;
        }
        if (clazz == ((ConfigurableNodeRealizer.classUA != null) ? ConfigurableNodeRealizer.classUA : (ConfigurableNodeRealizer.classUA = ConfigurableNodeRealizer.classForName("u.x.UA")))) {
            return config.uaValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classXf != null) ? ConfigurableNodeRealizer.classXf : (ConfigurableNodeRealizer.classXf = ConfigurableNodeRealizer.classForName("u.x.xf")))) {
            return config.xfValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classD != null) ? ConfigurableNodeRealizer.classD : (ConfigurableNodeRealizer.classD = ConfigurableNodeRealizer.classForName("u.x.D")))) {
            return config.dValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classSP != null) ? ConfigurableNodeRealizer.classSP : (ConfigurableNodeRealizer.classSP = ConfigurableNodeRealizer.classForName("u.x.SP")))) {
            return config.spValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classOy != null) ? ConfigurableNodeRealizer.classOy : (ConfigurableNodeRealizer.classOy = ConfigurableNodeRealizer.classForName("u.x.oy")))) {
            return config.oyValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classR != null) ? ConfigurableNodeRealizer.classR : (ConfigurableNodeRealizer.classR = ConfigurableNodeRealizer.classForName("u.x.u.r")))) {
            return config.rValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classQF != null) ? ConfigurableNodeRealizer.classQF : (ConfigurableNodeRealizer.classQF = ConfigurableNodeRealizer.classForName("u.x.QF")))) {
            return config.qfValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classGF != null) ? ConfigurableNodeRealizer.classGF : (ConfigurableNodeRealizer.classGF = ConfigurableNodeRealizer.classForName("u.x.GF")))) {
            return config.gfValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classQX != null) ? ConfigurableNodeRealizer.classQX : (ConfigurableNodeRealizer.classQX = ConfigurableNodeRealizer.classForName("u.x.QX")))) {
            return config.qxValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classUF != null) ? ConfigurableNodeRealizer.classUF : (ConfigurableNodeRealizer.classUF = ConfigurableNodeRealizer.classForName("u.x.UF")))) {
            return config.ufValue;
        }
        if (clazz == ((ConfigurableNodeRealizer.classGu != null) ? ConfigurableNodeRealizer.classGu : (ConfigurableNodeRealizer.classGu = ConfigurableNodeRealizer.classForName("u.x.Gu")))) {
            return config.guValue;
        }
        return null;
    }
    
    NodeConfiguration getDefaultConfig() {
        return this.defaultConfig;
    }
    
    /**
     * Unlike lookupValue, which answers null, an unknown key here throws IllegalArgumentException
     * with the key quoted in the message.
     */
    NodeConfiguration getConfiguration(final String key) {
        final NodeConfiguration config = (NodeConfiguration)this.registry.get(key);
        if (config == null) {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + key + "\"");
        }
        return config;
    }
    
    /**
     * Applies the registered configuration to the given node realizer.
     *
     * @param nr the node realizer to be updated
     * @param s the registry key of the configuration
     * @throws IllegalArgumentException if no configuration is registered for the key
     */
    public void setRealizer(final ConfigurableNodeRealizer nr, final String s) {
        // The lookup comes first, so an unknown key throws before the realizer is changed.
        final NodeConfiguration configuration = this.getConfiguration(s);
        // Assigning the configuration the realizer already holds does nothing: no initializer runs
        // and the realizer is not invalidated. For example, two calls with the same key apply the
        // configuration only once.
        if (nr.configuration != configuration) {
            // The field is set before applyRealizer runs, because applyRealizer reads the
            // configuration from the realizer itself.
            nr.configuration = configuration;
            applyRealizer(nr);
        }
    }

    public Set getKeys() {
        return this.keys;
    }

    /**
     * Removes the configuration associated with this registry key.
     * @param key the registry key of the configuration to be removed
     */
    public void unregister(final String key) {
        // Realizers already using the removed configuration keep it; only later lookups by this
        // key fail.
        this.registry.remove(key);
    }
    /**
     * Requires realizer.configuration to be non-null, or reading gfValue throws
     * NullPointerException. The initializer, when present, runs before applyConfiguration and
     * invalidate, so the realizer is applied and marked for update only after initialization.
     */
    static void applyRealizer(final ConfigurableNodeRealizer realizer) {
        final GF initializer = realizer.configuration.gfValue;
        if (initializer != null) {
            initializer.initialize(realizer);
        }
        realizer.applyConfiguration();
        realizer.invalidate();
    }

    /**
     * The configuration is applied straight away but not registered, so getKeys does not list it.
     * Each call creates a new configuration object even for an equal map, and unlike setRealizer
     * it always reapplies.
     */
    static void applyNewConfig(final ConfigurableNodeRealizer realizer, final String s, final Map map) {
        realizer.configuration = buildConfiguration(s, map);
        applyRealizer(realizer);
    }

	/**
	 * Reads each handled class's instance from the map by its class object and casts it to that
	 * type. Absent keys leave the field null, a value of another type throws ClassCastException,
	 * and entries under any other key are ignored. A null map throws NullPointerException at the
	 * first get.
	 */
	static private NodeConfiguration buildConfiguration(final String s, final Map map) {
		final NodeConfiguration config = new NodeConfiguration(s);
		// class objects are resolved once and cached in static fields
		config.aqValue = (Aq) map.get((ConfigurableNodeRealizer.classAq != null) ? ConfigurableNodeRealizer.classAq
		        : (ConfigurableNodeRealizer.classAq = ConfigurableNodeRealizer.classForName("u.x.Aq")));
        config.hValue = (h) map.get((ConfigurableNodeRealizer.classH != null) ? ConfigurableNodeRealizer.classH
                : (ConfigurableNodeRealizer.classH = ConfigurableNodeRealizer.classForName("u.x.h")));
        config.usValue = (us) map.get((ConfigurableNodeRealizer.classUs != null) ? ConfigurableNodeRealizer.classUs
                : (ConfigurableNodeRealizer.classUs = ConfigurableNodeRealizer.classForName("u.x.us")));
        config.m6Value = (M6) map.get((ConfigurableNodeRealizer.classM6 != null) ? ConfigurableNodeRealizer.classM6
                : (ConfigurableNodeRealizer.classM6 = ConfigurableNodeRealizer.classForName("u.x.M6")));
        config.qoValue = (Qo) map.get((ConfigurableNodeRealizer.classQo != null) ? ConfigurableNodeRealizer.classQo
                : (ConfigurableNodeRealizer.classQo = ConfigurableNodeRealizer.classForName("u.x.Qo")));
        config.q3Value = (Q3) map.get((ConfigurableNodeRealizer.classQ3 != null) ? ConfigurableNodeRealizer.classQ3
                : (ConfigurableNodeRealizer.classQ3 = ConfigurableNodeRealizer.classForName("u.x.Q3")));
        config.uaValue = (UA) map.get((ConfigurableNodeRealizer.classUA != null) ? ConfigurableNodeRealizer.classUA
                : (ConfigurableNodeRealizer.classUA = ConfigurableNodeRealizer.classForName("u.x.UA")));
        config.xfValue = (xf) map.get((ConfigurableNodeRealizer.classXf != null) ? ConfigurableNodeRealizer.classXf
                : (ConfigurableNodeRealizer.classXf = ConfigurableNodeRealizer.classForName("u.x.xf")));
        config.dValue = (D) map.get((ConfigurableNodeRealizer.classD != null) ? ConfigurableNodeRealizer.classD
                : (ConfigurableNodeRealizer.classD = ConfigurableNodeRealizer.classForName("u.x.D")));
        config.spValue = (SP) map.get((ConfigurableNodeRealizer.classSP != null) ? ConfigurableNodeRealizer.classSP
                : (ConfigurableNodeRealizer.classSP = ConfigurableNodeRealizer.classForName("u.x.SP")));
        config.oyValue = (oy) map.get((ConfigurableNodeRealizer.classOy != null) ? ConfigurableNodeRealizer.classOy
                : (ConfigurableNodeRealizer.classOy = ConfigurableNodeRealizer.classForName("u.x.oy")));
        config.rValue = (u.x.u.r) map.get((ConfigurableNodeRealizer.classR != null) ? ConfigurableNodeRealizer.classR
                : (ConfigurableNodeRealizer.classR = ConfigurableNodeRealizer.classForName("u.x.u.r")));
        config.qfValue = (QF) map.get((ConfigurableNodeRealizer.classQF != null) ? ConfigurableNodeRealizer.classQF
                : (ConfigurableNodeRealizer.classQF = ConfigurableNodeRealizer.classForName("u.x.QF")));
        // The GF value is the initializer that applyRealizer runs before the realizer applies its
        // configuration.
        config.gfValue = (GF) map.get((ConfigurableNodeRealizer.classGF != null) ? ConfigurableNodeRealizer.classGF
                : (ConfigurableNodeRealizer.classGF = ConfigurableNodeRealizer.classForName("u.x.GF")));
        config.qxValue = (QX) map.get((ConfigurableNodeRealizer.classQX != null) ? ConfigurableNodeRealizer.classQX
                : (ConfigurableNodeRealizer.classQX = ConfigurableNodeRealizer.classForName("u.x.QX")));
        config.ufValue = (UF) map.get((ConfigurableNodeRealizer.classUF != null) ? ConfigurableNodeRealizer.classUF
                : (ConfigurableNodeRealizer.classUF = ConfigurableNodeRealizer.classForName("u.x.UF")));
        config.guValue = (Gu) map.get((ConfigurableNodeRealizer.classGu != null) ? ConfigurableNodeRealizer.classGu
                : (ConfigurableNodeRealizer.classGu = ConfigurableNodeRealizer.classForName("u.x.Gu")));

		return config;
    }

    /**
     * Package-visible constructor that delegates to the private one, giving package code a way to
     * create a registry.
     */
    NodeRealizerRegistry(final RegistryAccess access) {
        this();
    }
}
