/*
 * Registers a map keyed by classes found by name and checks that the registry keeps its own copy
 * and rejects a value that is not of its key's type. It then applies a configuration to a
 * realizer, running the initializer only when the configuration changes. Init implements both key
 * interfaces so one object fills both slots.
 */
package graph.layout;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;
import u.x.Aq;
import u.x.GF;

public class NodeRealizerRegistryTest {
    static class Init implements GF, Aq {
        String seen;

        public void initialize(ConfigurableNodeRealizer r) {
            // The expected "falsefalse" means initialize runs while inUse still differs from
            // configuration and before invalid is set.
            seen = "" + (r.inUse == r.configuration) + r.invalid;
        }
    }

    @Test
    public void copiesSlotsAndAppliesInOrder() {
        NodeRealizerRegistry reg = ConfigurableNodeRealizer.getRegistry();
        Class aq = ConfigurableNodeRealizer.classForName("u.x.Aq");
        Class gf = ConfigurableNodeRealizer.classForName("u.x.GF");
        Init init = new Init();
        Map m = reg.newMap();
        m.put(aq, init);
        m.put(gf, init);
        reg.register("n", m);
        // Clearing the caller's map afterwards leaves the registered value in place, so register
        // stores a copy.
        m.clear();
        assertSame(init, reg.lookupValue("n", aq));
        // A String under the aq key makes register throw ClassCastException and leaves nothing
        // stored under "bad".
        m.put(aq, "x");
        try {
            reg.register("bad", m);
            fail();
        } catch (ClassCastException e) {
            assertFalse(reg.getKeys().contains("bad"));
        }

        ConfigurableNodeRealizer nr = new ConfigurableNodeRealizer();
        reg.setRealizer(nr, "n");
        assertEquals("falsefalse", init.seen);
        assertSame(reg.registry.get("n"), nr.inUse);
        assertTrue(nr.invalid);
        nr.invalid = false;
        init.seen = null;
        // Applying the same name again runs no initializer and does not touch invalid.
        reg.setRealizer(nr, "n");
        assertNull(init.seen);
        assertFalse(nr.invalid);
        try {
            // An unknown name fails and leaves the current configuration in place.
            reg.setRealizer(nr, "zz");
            fail();
        } catch (IllegalArgumentException e) {
            assertSame(reg.registry.get("n"), nr.configuration);
        }
        reg.unregister("n");
        assertNull(reg.lookupValue("n", aq));
        try {
            reg.setRealizer(new ConfigurableNodeRealizer(), "n");
            fail();
        } catch (IllegalArgumentException e) {
            // The message must quote the missing name.
            assertTrue(e.getMessage().indexOf("\"n\"") > 0);
        }
    }
}
