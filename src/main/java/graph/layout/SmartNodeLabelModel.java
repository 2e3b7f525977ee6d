package graph.layout;

import u.G.Dimension;
import u.G.OrientedRectangle;
import u.M.NodeLabelLayout;
import u.M.NodeLayout;
import u.graph.ItemList;

/**
 * Smart node label model: places the label box relative to the node's box. Discrete positions are
 * column + 3 * row (0, 1, 2: left or top, centre, right or bottom) inside the node, plus OUTSIDE for
 * the same place outside it; the label keeps the model's distance from the node's border.
 * A parameter {nx, ny, lx, ly, ox, oy, sx, sy, ux, uy} puts the label's point (lx, ly), as shares of
 * its box, on the node's point (nx, ny), moved by (ox, oy) and (sx, sy) times the distance; (ux, uy)
 * is the label's up direction.
 */
public class SmartNodeLabelModel {
    public static final int OUTSIDE = 9;

    private double distance = 4;

    public double getDistance() {
        return distance;
    }

    public void setDistance(final double v) {
        distance = v;
    }

    public Object getDefaultParameter() {
        return createDiscreteModelParameter(4);
    }

    public Object createDiscreteModelParameter(final int code) {
        if (code < 0 || code > 17 || code == OUTSIDE + 4) {
            throw new IllegalArgumentException("unknown position " + code);
        }
        final double c = code % 3 / 2.0;
        final double r = code / 3 % 3 / 2.0;
        final double in = code < OUTSIDE ? 1 : 0;
        // Inside, the label's side lies on the node's side; outside, its opposite side does.
        return new double[] {c, r, in == 1 ? c : 1 - c, in == 1 ? r : 1 - r, 0, 0, (2 * in - 1) * (1 - 2 * c), (2 * in - 1) * (1 - 2 * r), 0, -1};
    }

    /** A specific parameter, interpreted by the placement. */
    public Object createSpecificModelParameter(final double angle, final double distance, final double xOffset, final double yOffset, final double width, final double preferredAngle, final double marginAngle, final double labelAngle) {
        return new double[] {angle, distance, xOffset, yOffset, width, preferredAngle, marginAngle, labelAngle};
    }

    public Object createModelParameter(final OrientedRectangle box, final NodeLayout node) {
        return createAlignedModelParameter(box, node, 4);
    }

    /** Gives the box back and keeps its offset from the node's side or corner that the position names. */
    public Object createAlignedModelParameter(final OrientedRectangle box, final NodeLayout node, final int position) {
        final double[] p = (double[]) createDiscreteModelParameter(position);
        return new double[] {p[0], p[1], 0.5, 0.5, box.getCenterX() - node.getX() - p[0] * node.getWidth(),
                box.getCenterY() - node.getY() - p[1] * node.getHeight(), 0, 0, box.getUpX(), box.getUpY()};
    }

    public OrientedRectangle getLabelPlacement(final Dimension size, final NodeLayout node, final Object param) {
        final double w = size.getWidth();
        final double h = size.getHeight();
        final double[] p = (double[]) param;
        if (p.length == 8) {
            return specific(w, h, node, p);
        }
        final double ax = (p[2] - 0.5) * w;
        final double ay = (0.5 - p[3]) * h;
        return SmartEdgeLabelModel.box(node.getX() + p[0] * node.getWidth() + p[4] + p[6] * distance + ax * p[9] - ay * p[8],
                node.getY() + p[1] * node.getHeight() + p[5] + p[7] * distance - ax * p[8] - ay * p[9], w, h, p[8], p[9]);
    }

    /** One placement per discrete position, at the label's size. */
    public ItemList getLabelCandidates(final NodeLabelLayout label, final NodeLayout node) {
        final Dimension size = new Dimension(label.getBox().getWidth(), label.getBox().getHeight());
        final ItemList list = new ItemList();
        for (int i = 0; i <= 17; i++) {
            if (i != OUTSIDE + 4) {
                list.add(getLabelPlacement(size, node, createDiscreteModelParameter(i)));
            }
        }
        return list;
    }

    /**
     * The label lies in the direction angle from the node's centre (preferredAngle when within
     * marginAngle of it), distance away from the node's box, turned by labelAngle and moved by the
     * offsets, which scale with the node's width over width when width is positive.
     */
    private static OrientedRectangle specific(final double w, final double h, final NodeLayout node, final double[] s) {
        final double t = Math.abs(Math.IEEEremainder(s[0] - s[5], 2 * Math.PI)) <= s[6] ? s[5] : s[0];
        final double c = Math.cos(t);
        final double n = Math.sin(t);
        final double l = s[7];
        // The label's reach is measured in its own frame, turned by the label angle.
        final double r = reach(node.getWidth(), node.getHeight(), c, n)
                + reach(w, h, c * Math.cos(l) + n * Math.sin(l), n * Math.cos(l) - c * Math.sin(l)) + s[1];
        final double k = s[4] > 0 ? node.getWidth() / s[4] : 1;
        return SmartEdgeLabelModel.box(node.getX() + node.getWidth() / 2 + r * c + s[2] * k, node.getY() + node.getHeight() / 2 + r * n + s[3] * k,
                w, h, Math.sin(l), -Math.cos(l));
    }

    /** How far the border of a w x h box lies from its centre in the direction (c, s). */
    private static double reach(final double w, final double h, final double c, final double s) {
        return Math.min(w / Math.max(Math.abs(c), 1e-12), h / Math.max(Math.abs(s), 1e-12)) / 2;
    }
}
