/*
 * Checks that the realizer configuration registry merges registered values over the shared
 * defaults and applies named configurations to a realizer. It also checks that a rejected name or
 * key leaves both the realizer and the registry untouched.
 */
package graph.layout;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ConfigRegistryTest {
    @Test
    public void mergesOverDefaultsAndConfiguresRealizers() {
        ConfigRegistry reg = ConfigurableRealizer.getRegistry();
        Class q = ConfigurableRealizer.classForName("u.x.Q");
        Class a2 = ConfigurableRealizer.classForName("u.x.A2");
        ConfigurableRealizer.DEFAULTS.put(q, "d1");
        ConfigurableRealizer.DEFAULTS.put(a2, "d2");
        Map copy = reg.copyDefaults();
        copy.put(q, "c1");
        // copyDefaults hands out a copy, so changing the copy leaves DEFAULTS at d1.
        assertEquals("d1", reg.copyDefaults().get(q));
        Map m = new HashMap();
        m.put(q, "c1");
        reg.register("k", m);
        assertEquals("c1", reg.lookupValue("k", q));
        // A class missing from the registered map falls back to its default, and a class with no
        // default gives null.
        assertEquals("d2", reg.lookupValue("k", a2));
        assertNull(reg.lookupValue("k", String.class));

        ConfigurableRealizer r = new ConfigurableRealizer();
        reg.setConfiguration(r, "k");
        RealizerConfiguration k = (RealizerConfiguration) reg.registry.get("k");
        assertSame(k, r.configuration);
        assertSame(k, r.inUse);
        assertTrue(r.needsRepaint);
        reg.setConfiguration(r, null);
        // A null name selects the configuration named DEFAULT, which is built from the defaults.
        assertEquals("DEFAULT", r.configuration.name);
        assertEquals("d2", r.inUse.a2Value);
        r.needsRepaint = false;
        try {
            reg.setConfiguration(r, "zz");
            fail();
        } catch (IllegalArgumentException e) {
            assertFalse(r.needsRepaint);
        }
        try {
            reg.register(null, m);
            fail();
        } catch (NullPointerException e) {
            assertFalse(reg.getKeys().contains(null));
        }
    }
}
