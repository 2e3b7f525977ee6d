/*
 * Registers class-to-component maps under context names in the registry shared through
 * ConfiguredItem and checks lookups by context and type. A map missing a required entry is
 * rejected and the earlier registration stays. Binding an item runs the context's initialization
 * handler and path calculator on it. The set from getContextNames is a read-only live view that
 * sees later registrations and removals.
 */
package graph.layout;

import static org.junit.Assert.*;

import java.awt.geom.GeneralPath;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class LayoutRegistryTest {
    /**
     * Implements every listed interface so that one instance can be stored under each of its
     * interface keys.
     */
    static class Part implements EdgePainter, ArrowPainter, LabelPainter, SelectionPainter, BoundsHandler, HitTester,
            ContainsTest, IntersectionTest, UserDataHandler, MouseHandler, CopyHandler, StateChangeListener,
            CreationHandler {
    }

    @Test
    public void registersLooksUpAndBinds() {
        LayoutRegistry reg = ConfiguredItem.getRegistry();
        // Each call gives a new map, already filled with the default bend handler and path
        // calculator.
        Map m = reg.createDefaultClassMap();
        assertNotSame(m, reg.createDefaultClassMap());
        assertTrue(m.get(EdgeBendHandler.class) instanceof DefaultEdgeBendHandler);
        assertTrue(m.get(PathCalculator.class) instanceof DefaultPathCalculator);
        Class[] types = Part.class.getInterfaces();
        for (int i = 0; i < types.length; i++) {
            m.put(types[i], new Part());
        }
        Set names = reg.getContextNames();
        reg.register("r1", m);
        assertTrue(names.contains("r1"));
        for (int i = 0; i < types.length; i++) {
            assertSame(m.get(types[i]), reg.getComponent("r1", types[i]));
        }
        // A type that was never put in the map, or a context that does not exist, looks up as
        // null.
        assertNull(reg.getComponent("r1", InitializationHandler.class));
        assertNull(reg.getComponent("r1", Object.class));
        assertNull(reg.getComponent("nope", EdgePainter.class));
        // The first pass drops PathCalculator and the second drops EdgeBendHandler; each register
        // must fail and leave "r1" as it was.
        for (int i = 0; i < 2; i++) {
            Map bad = reg.createDefaultClassMap();
            bad.remove(i == 0 ? PathCalculator.class : EdgeBendHandler.class);
            try {
                reg.register("r1", bad);
                fail();
            } catch (IllegalArgumentException e) {
                assertSame(m.get(EdgePainter.class), reg.getComponent("r1", EdgePainter.class));
            }
        }

        final GeneralPath[] seen = new GeneralPath[1];
        m = reg.createDefaultClassMap();
        m.put(PathCalculator.class, new SmoothBendsPathCalculator(new DefaultPathCalculator()));
        m.put(InitializationHandler.class, new InitializationHandler() {
            public void initialize(ConfiguredItem item) {
                seen[0] = item.getPath();
            }
        });
        reg.register("r2", m);
        ConfiguredItem item = new ConfiguredItem(null);
        GeneralPath straight = item.getPath();
        // The first bind runs the initializer while the path is still the straight one, and
        // afterwards the smoothing calculator has built a new path.
        reg.bind(item, "r2");
        assertEquals("r2", ConfiguredItem.contextOf(item).name);
        assertSame(straight, seen[0]);
        GeneralPath smooth = item.getPath();
        assertNotSame(seen[0], smooth);
        seen[0] = null;
        // Binding to the same context again runs no initializer and keeps the path.
        reg.bind(item, "r2");
        assertNull(seen[0]);
        assertSame(smooth, item.getPath());
        try {
            // The failed bind leaves the item's context as "r2", and it stays "r2" even after that
            // name is unregistered.
            reg.bind(item, "nope");
            fail();
        } catch (IllegalArgumentException e) {
            reg.unregister("r2");
        }
        assertFalse(names.contains("r2"));
        assertEquals("r2", ConfiguredItem.contextOf(item).name);
        try {
            names.add("x");
            fail();
        } catch (UnsupportedOperationException e) {
            assertFalse(names.contains("x"));
        }
    }
}
