/*
 * Edits the bends of a spline edge from (0, 0) to (100, 0) through its wrapper. It then checks the
 * bend list, the drawn path, segment hits, copying and a stream round trip against the underlying
 * realizer.
 */
package com.intellij.openapi.graph.impl.view;

import static org.junit.Assert.*;

import java.io.*;
import java.awt.geom.*;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.*;
import graph.layout.SplineEdgeRealizer;
import org.junit.Test;

public class SplineEdgeRealizerImplTest {
    @Test
    public void editsBendsAndDrawsCurveThroughThem() throws Exception {
        SplineEdgeRealizer spline = new SplineEdgeRealizer((graph.base.Edge) null);
        spline.setEnds(0, 0, 100, 0);
        SplineEdgeRealizerImpl r = new SplineEdgeRealizerImpl(spline);
        Bend b1 = r.insertBend(50, 10);
        Bend b0 = r.insertBend(25, 5);
        Bend b2 = r.insertBend(75, 5);
        String bends = "[(25.0 5.0), (50.0 10.0), (75.0 5.0)]";
        // insertBend orders bends along the edge, not by call order: bends inserted at x 50, 25
        // and 75 read back as 25, 50, 75.
        assertEquals(bends, spline.getBends().toString());
        Bend b3 = r.createBend(60, 0, b1, 0);
        // The new bend lands right after b1, at index 2.
        assertSame(b3, spline.getBends().get(2));
        assertSame(b3, r.removeBend(b3));
        assertSame(b1, r.removeBend(b1));
        r.reInsertBend(b1, b2, 1);
        assertEquals(bends, spline.getBends().toString());

        GeneralPath p = spline.getPath();
        assertTrue(p.intersects(49.9, 9.9, 0.2, 0.2) && !p.intersects(49.9, 10.1, 0.2, 0.2));
        // A point near the curve between b0 and b1 gives 1, and a point far from the curve gives
        // -1.
        assertEquals(1, r.containsSeg(37.5, 8));
        assertEquals(-1, r.containsSeg(50, 50));
        r.removeBend(b0);
        // Removing a bend builds a new path object instead of reusing the earlier one.
        assertNotSame(p, spline.getPath());

        EdgeRealizer copy = r.createCopy(r);
        r.insertBend(10, 1);
        // The copy made before the last insert keeps two bends, so it does not share the bend
        // list.
        assertEquals("[(50.0 10.0), (75.0 5.0)]", ((SplineEdgeRealizer) GraphBase.unwrap(copy, null)).getBends().toString());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        r.write(out);
        out.close();
        SplineEdgeRealizer fresh = new SplineEdgeRealizer(spline);
        fresh.getBends().clear();
        new SplineEdgeRealizerImpl(fresh).read(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(spline.getBends().toString(), fresh.getBends().toString());
    }
}
