/*
 * Checks that a GeometryFactory built without an access object returns bounds equal to the box
 * stored in a state, but as a different object, returns a zero box for the initial state, and
 * returns an empty label candidate list that is a new list on each call.
 */
package graph.layout;

import static org.junit.Assert.*;

import org.junit.Test;
import u.geom.Box;
import u.graph.ItemList;

public class GeometryFactoryTest {
    @Test
    public void statesGiveBoxesBack() {
        final GeometryFactory f = new GeometryFactory((FactoryAccess) null);
        final Box b = new Box(1, 2, 3, 4);
        final Box e = f.extractBounds(null, null, null, null, f.createState(b, null, null, null));
        final Box n = f.extractBoundsFrom(null, null, f.createStateFrom(b, null));
        assertTrue(e != b && n != b && e.equals(b) && n.equals(b));
        assertEquals(new Box(0, 0, 0, 0), f.extractBoundsFrom(null, null, f.createInitialState()));
        final ItemList l = f.getLabelCandidates(null, null);
        assertTrue(l.isEmpty() && l != f.getLabelCandidates(null, null) && f.getLabelCandidates(null, null, null, null).isEmpty());
    }
}
