package com.intellij.openapi.graph.impl.view;

import static org.junit.Assert.*;

import graph.layout.Qy;
import graph.layout.SC;
import org.junit.Test;
import u.G.a;
import u.G.q;
import u.M.F;
import u.M.K;
import u.M.uA;
import u.M.uy;
import u.graph.ItemList;

public class SmartLabelModelsTest {
    private static final a SIZE = new a(20, 10);

    private static void at(final double x, final double y, final Object box) {
        assertEquals(x, ((q) box).getCenterX(), 1e-9);
        assertEquals(y, ((q) box).getCenterY(), 1e-9);
    }

    @Test
    public void edgeLabels() {
        final SmartEdgeLabelModelImpl m = new SmartEdgeLabelModelImpl(new SC());
        final K s = new K(-10, -10, 20, 20);
        final K t = new K(90, -10, 20, 20);
        final uA e = new uA(0, 0, 0, 0);
        at(50, 0, m.getLabelPlacement(SIZE, e, s, t, m.getDefaultParameter()));
        final uA bent = new uA(0, 0, 0, 0);
        bent.addBend(100, 100);
        final K t2 = new K(190, 90, 20, 20);
        final q p = (q) m.getLabelPlacement(SIZE, bent, s, t2, m.getDefaultParameter());
        at(50 + 50 / Math.sqrt(2), 50 + 50 / Math.sqrt(2), p);
        assertEquals(-p.getUpY(), p.getUpX(), 1e-9);
        final q r = new q(20, 20, 20, 10, 0.6, -0.8);
        final q back = (q) m.getLabelPlacement(SIZE, bent, s, t2, m.createModelParameter(r, bent, s, t2));
        at(r.getCenterX(), r.getCenterY(), back);
        assertEquals(0.6, back.getUpX(), 1e-9);
        final Object rel = m.createRelativeModelParameter(new q(25, 3, 20, 10, 0, -1), e, s, t);
        at(35, -2, m.getLabelPlacement(SIZE, e, s, t, rel));
        at(70, -2, m.getLabelPlacement(SIZE, e, s, new K(190, -10, 20, 20), rel));
        at(10, -7, m.getLabelPlacement(SIZE, e, s, t, m.createDiscreteModelParameter(SC.SOURCE + SC.LEFT)));
        try {
            m.createDiscreteModelParameter(9);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(9, ((ItemList) m.getLabelCandidates(new F(r), e, s, t)).size());
        at(90, 7, ((SC.Helper) m.createMoveLabelHelper()).move(new F(new q(80, 20, 20, 10, 0, -1)), e, s, t));
        assertEquals(-1, ((q) m.getLabelPlacement(SIZE, e, t, s, m.getDefaultParameter())).getUpY(), 1e-9);
        m.setAutoFlippingEnabled(false);
        assertEquals(1, ((q) m.getLabelPlacement(SIZE, e, t, s, m.getDefaultParameter())).getUpY(), 1e-9);
        m.setDefaultDistance(5);
        m.setAutoRotationEnabled(false);
        // Upright on a vertical edge the width lies across it: the centre is 5 + 20 / 2 off x = 0.
        at(15, 50, m.getLabelPlacement(SIZE, e, s, new K(-10, 90, 20, 20), m.createDiscreteModelParameter(SC.CENTER + SC.LEFT)));
        m.setDefaultAngle(0.5);
        assertEquals(5, m.getDefaultDistance(), 0);
        assertEquals(0.5, m.getDefaultAngle(), 0);
        assertFalse(m.isAutoRotationEnabled() || m.isAutoFlippingEnabled());
    }

    @Test
    public void nodeLabels() {
        final SmartNodeLabelModelImpl m = new SmartNodeLabelModelImpl(new Qy());
        final K n = new K(0, 0, 100, 50);
        at(50, 25, m.getLabelPlacement(SIZE, n, m.getDefaultParameter()));
        m.setDistance(3);
        assertEquals(3, m.getDistance(), 0);
        at(13, 8, m.getLabelPlacement(SIZE, n, m.createDiscreteModelParameter(0)));
        at(-13, -8, m.getLabelPlacement(SIZE, n, m.createDiscreteModelParameter(Qy.OUTSIDE)));
        try {
            m.createDiscreteModelParameter(Qy.OUTSIDE + 4);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        final q r = new q(70, 40, 20, 10, 0.6, -0.8);
        at(r.getCenterX(), r.getCenterY(), m.getLabelPlacement(SIZE, n, m.createModelParameter(r, n)));
        final Object al = m.createAlignedModelParameter(r, n, 8);
        at(r.getCenterX(), r.getCenterY(), m.getLabelPlacement(SIZE, n, al));
        at(r.getCenterX() + 100, r.getCenterY() + 30, m.getLabelPlacement(SIZE, new K(0, 0, 200, 80), al));
        at(110, 25, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(0, 0, 0, 0, 0, 0, 0, 0)));
        at(120, 25, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(0, 0, 10, 0, 0, 0, 0, 0)));
        at(50, 58, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(1.4, 3, 0, 0, 0, Math.PI / 2, 0.3, 0)));
        // turned upright, the label reaches 5 across; 6.2 lies within 0.2 of 0 across the seam
        at(110, 25, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(0, 5, 0, 0, 0, 0, 0, Math.PI / 2)));
        at(110, 25, m.getLabelPlacement(SIZE, n, m.createSpecificModelParameter(6.2, 0, 0, 0, 0, 0, 0.2, 0)));
        assertEquals(17, ((ItemList) m.getLabelCandidates(new uy(r), n)).size());
    }
}
