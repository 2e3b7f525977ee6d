/*
 * Checks the corner-rounding path calculator wrapper. It must pass the inner calculator's result
 * through, keep the edge's end points and round off the single bend. Its inner calculator must
 * also come back intact through the wrap and unwrap helpers.
 */
package com.intellij.openapi.graph.impl.view;

import static org.junit.Assert.*;

import java.awt.geom.*;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.GenericEdgeRealizer.PathCalculator;
import graph.layout.*;
import org.junit.Test;

public class SmoothBendsPathCalculatorImplTest {
    @Test
    public void roundsCornersKeepsEndsAndInnerResult() {
        DefaultPathCalculator inner = new DefaultPathCalculator() {
            public byte calculatePath(EdgeRealizer er, BendList bends, GeneralPath path, Point2D start, Point2D end) {
                // Adding 7 marks the inner result, so the outer call returning 7 shows the result
                // is passed through unchanged; the default calculator gives 0 here.
                return (byte) (super.calculatePath(er, bends, path, start, end) + 7);
            }
        };
        SmoothBendsPathCalculatorImpl smooth = new SmoothBendsPathCalculatorImpl(new SmoothBendsPathCalculator(inner));
        EdgeRealizer m = new EdgeRealizer((graph.base.Edge) null);
        m.setEnds(10, 0, 100, 100);
        EdgeRealizerImpl er = new EdgeRealizerImpl(m);
        er.insertBend(100, 0);
        GeneralPath path = new GeneralPath();
        Point2D start = new Point2D.Double(), end = new Point2D.Double();
        assertEquals(7, smooth.calculatePath(er, m.getBends(), path, start, end));
        assertEquals(new Point2D.Double(10, 0), start);
        assertEquals(new Point2D.Double(100, 100), end);
        // A 0.2 square around the bend at (100, 0) is missed, so the corner is cut rather than
        // drawn sharp.
        assertFalse(path.intersects(99.9, -0.1, 0.2, 0.2));
        assertEquals(end, path.getCurrentPoint());

        assertSame(inner, GraphBase.unwrap(smooth.getInnerCalculator(), null));
        PathCalculator other = (PathCalculator) GraphBase.wrap(new SmoothBendsPathCalculator(inner), PathCalculator.class);
        smooth.setInnerCalculator(other);
        assertSame(other, smooth.getInnerCalculator());
        // wrap maps null to null but rejects, with IllegalArgumentException, an object it has no
        // wrapper for.
        assertNull(GraphBase.wrap(null, PathCalculator.class));
        try {
            GraphBase.wrap("no Impl", PathCalculator.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
