/*
 * Tests the wrappers around the smart edge and node label models by placing a 20 by 10 label and
 * checking its centre through at(), to within 1e-9. The edge cases use a source centred on (0, 0)
 * and a target centred on (100, 0), and the node cases use a node at (0, 0) sized 100 by 50. Later
 * steps depend on settings changed earlier in the same test.
 */
package com.intellij.openapi.graph.impl.view;

import static org.junit.Assert.*;

import graph.layout.SmartEdgeLabelModel;
import graph.layout.SmartNodeLabelModel;
import org.junit.Test;
import u.G.Dimension;
import u.G.OrientedRectangle;
import u.M.EdgeLabelLayout;
import u.M.EdgeLayout;
import u.M.NodeLabelLayout;
import u.M.NodeLayout;
import u.graph.ItemList;

public class SmartLabelModelsTest {
    private static final Dimension SIZE = new Dimension(20, 10);

    private static void at(final double x, final double y, final Object box) {
        assertEquals(x, ((OrientedRectangle) box).getCenterX(), 1e-9);
        assertEquals(y, ((OrientedRectangle) box).getCenterY(), 1e-9);
    }

    @Test
    public void edgeLabels() {
        final SmartEdgeLabelModelImpl m = new SmartEdgeLabelModelImpl(new SmartEdgeLabelModel());
        final NodeLayout s = new NodeLayout(-10, -10, 20, 20);
        final NodeLayout t = new NodeLayout(90, -10, 20, 20);
        final EdgeLayout e = new EdgeLayout(0, 0, 0, 0);
        at(50, 0, m.getLabelPlacement(SIZE, e, s, t, m.getDefaultParameter()));
        final EdgeLayout bent = new EdgeLayout(0, 0, 0, 0);
        bent.addBend(100, 100);
        final NodeLayout t2 = new NodeLayout(190, 90, 20, 20);
        final OrientedRectangle p = (OrientedRectangle) m.getLabelPlacement(SIZE, bent, s, t2, m.getDefaultParameter());
        // The path runs from (0, 0) to the bend (100, 100) to (200, 100), so it is 141.4 + 100
        // long. Its middle, 120.7 along, falls on the first leg at 120.7 / √2 ≈ 85.36 on each
        // axis.
        at(50 + 50 / Math.sqrt(2), 50 + 50 / Math.sqrt(2), p);
        // The label turns to follow the 45° leg, so its up vector has x equal to minus y.
        assertEquals(-p.getUpY(), p.getUpX(), 1e-9);
        final OrientedRectangle r = new OrientedRectangle(20, 20, 20, 10, 0.6, -0.8);
        final OrientedRectangle back = (OrientedRectangle) m.getLabelPlacement(SIZE, bent, s, t2, m.createModelParameter(r, bent, s, t2));
        at(r.getCenterX(), r.getCenterY(), back);
        assertEquals(0.6, back.getUpX(), 1e-9);
        final Object rel = m.createRelativeModelParameter(new OrientedRectangle(25, 3, 20, 10, 0, -1), e, s, t);
        // The box has corner (25, 3) and up (0, -1), so its centre is (35, -2). Doubling the edge
        // to 200 keeps the fraction, with 35 of 100 becoming 70 of 200, and keeps the offset of
        // -2.
        at(35, -2, m.getLabelPlacement(SIZE, e, s, t, rel));
        at(70, -2, m.getLabelPlacement(SIZE, e, s, new NodeLayout(190, -10, 20, 20), rel));
        // The default distance is 2 here. The left side of a rightward edge lies at negative y, 2
        // + 10 / 2 = 7 off, and the label starts at the source centre, so its centre x is 10.
        at(10, -7, m.getLabelPlacement(SIZE, e, s, t, m.createDiscreteModelParameter(SmartEdgeLabelModel.SOURCE + SmartEdgeLabelModel.LEFT)));
        try {
            m.createDiscreteModelParameter(9);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(9, ((ItemList) m.getLabelCandidates(new EdgeLabelLayout(r), e, s, t)).size());
        // The box centred at (90, 15) is pulled to the edge's right side at distance 2, giving y =
        // 2 + 5 = 7, while x is kept.
        at(90, 7, ((SmartEdgeLabelModel.Helper) m.createMoveLabelHelper()).move(new EdgeLabelLayout(new OrientedRectangle(80, 20, 20, 10, 0, -1)), e, s, t));
        // On the reversed edge, auto-flipping keeps the label upright with up y = -1; with
        // flipping off, it turns over to +1.
        assertEquals(-1, ((OrientedRectangle) m.getLabelPlacement(SIZE, e, t, s, m.getDefaultParameter())).getUpY(), 1e-9);
        m.setAutoFlippingEnabled(false);
        assertEquals(1, ((OrientedRectangle) m.getLabelPlacement(SIZE, e, t, s, m.getDefaultParameter())).getUpY(), 1e-9);
        m.setDefaultDistance(5);
        m.setAutoRotationEnabled(false);
        // Upright on a vertical edge the width lies across it: the centre is 5 + 20 / 2 off x = 0.
        at(15, 50, m.getLabelPlacement(SIZE, e, s, new NodeLayout(-10, 90, 20, 20), m.createDiscreteModelParameter(SmartEdgeLabelModel.CENTER + SmartEdgeLabelModel.LEFT)));
        m.setDefaultAngle(0.5);
        assertEquals(5, m.getDefaultDistance(), 0);
        assertEquals(0.5, m.getDefaultAngle(), 0);
        assertFalse(m.isAutoRotationEnabled() || m.isAutoFlippingEnabled());
    }

    @Test
    public void nodeLabels() {
        final SmartNodeLabelModelImpl m = new SmartNodeLabelModelImpl(new SmartNodeLabelModel());
        final NodeLayout n = new NodeLayout(0, 0, 100, 50);
        at(50, 25, m.getLabelPlacement(SIZE, n, m.getDefaultParameter()));
        m.setDistance(3);
        assertEquals(3, m.getDistance(), 0);
        // With distance 3, position 0 puts the label inside the top-left corner, 3 + 10 and 3 + 5
        // in, and OUTSIDE mirrors it past that corner.
        at(13, 8, m.getLabelPlacement(SIZE, n, m.createDiscreteModelParameter(0)));
        at(-13, -8, m.getLabelPlacement(SIZE, n, m.createDiscreteModelParameter(SmartNodeLabelModel.OUTSIDE)));
        try {
            m.createDiscreteModelParameter(SmartNodeLabelModel.OUTSIDE + 4);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        final OrientedRectangle r = new OrientedRectangle(70, 40, 20, 10, 0.6, -0.8);
        at(r.getCenterX(), r.getCenterY(), m.getLabelPlacement(SIZE, n, m.createModelParameter(r, n)));
        final Object al = m.createAlignedModelParameter(r, n, 8);
        at(r.getCenterX(), r.getCenterY(), m.getLabelPlacement(SIZE, n, al));
        // Growing the node by 100 by 30 moves the aligned label by exactly that, so its offsets
        // from the right and bottom sides are kept.
        at(r.getCenterX() + 100, r.getCenterY() + 30, m.getLabelPlacement(SIZE, new NodeLayout(0, 0, 200, 80), al));
        at(110, 25, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(0, 0, 0, 0, 0, 0, 0, 0)));
        at(120, 25, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(0, 0, 10, 0, 0, 0, 0, 0)));
        at(50, 58, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(1.4, 3, 0, 0, 0, Math.PI / 2, 0.3, 0)));
        // turned upright, the label reaches 5 across; 6.2 lies within 0.2 of 0 across the seam
        at(110, 25, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(0, 5, 0, 0, 0, 0, 0, Math.PI / 2)));
        at(110, 25, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(6.2, 0, 0, 0, 0, 0, 0.2, 0)));
        assertEquals(17, ((ItemList) m.getLabelCandidates(new NodeLabelLayout(r), n)).size());
    }
}
