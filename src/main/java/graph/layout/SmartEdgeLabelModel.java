package graph.layout;

import com.intellij.openapi.graph.view.MoveLabelMode;

import u.G.Dimension;
import u.G.OrientedRectangle;
import u.M.EdgeLabelLayout;
import u.M.EdgeLayout;
import u.M.NodeLayout;
import u.graph.ItemList;

/**
 * Smart edge label model. A parameter {place, relative, along, side, turn, sign} is a place on the
 * edge's path (a length from the source end, or a share of the path's length when relative is 1),
 * an offset along the segment and sideways (positive is left of the path's direction), a turn from
 * the model's angle, and a side (sign) on which the box keeps the default distance from the path.
 */
public class SmartEdgeLabelModel {
    /** Discrete positions: a place (SOURCE, CENTER, TARGET) plus a side (LEFT, ON, RIGHT). */
    public static final int SOURCE = 0, CENTER = 3, TARGET = 6, LEFT = 0, ON = 1, RIGHT = 2;

    private boolean rotation = true;
    private boolean flipping = true;
    private double angle;
    private double distance = 2;

    public boolean isAutoRotationEnabled() {
        return rotation;
    }

    public void setAutoRotationEnabled(final boolean b) {
        rotation = b;
    }

    public boolean isAutoFlippingEnabled() {
        return flipping;
    }

    public void setAutoFlippingEnabled(final boolean b) {
        flipping = b;
    }

    public double getDefaultAngle() {
        return angle;
    }

    public void setDefaultAngle(final double v) {
        angle = v;
    }

    public double getDefaultDistance() {
        return distance;
    }

    public void setDefaultDistance(final double v) {
        distance = v;
    }

    public Object getDefaultParameter() {
        return createDiscreteModelParameter(CENTER + ON);
    }

    public Object createDiscreteModelParameter(final int code) {
        if (code < 0 || code > 8) {
            throw new IllegalArgumentException("unknown position " + code);
        }
        return new double[] {0.1 + 0.4 * (code / 3), 1, 0, 0, 0, 1 - code % 3};
    }

    public OrientedRectangle getLabelPlacement(final Dimension size, final EdgeLayout edge, final NodeLayout source, final NodeLayout target, final Object param) {
        final double[] p = (double[]) param;
        final double[] f = frame(edge.path(source, target), p[0], p[1]);
        final double t = angle + p[4] + (rotation ? Math.atan2(f[3], f[2]) : 0);
        // Turned half a circle when it would read upside down.
        final double up = flipping && Math.cos(t) < -1e-9 ? -1 : 1;
        final double h = size.getHeight();
        // The box's half-extent across the path: |u.n| h/2 + |r.n| w/2 (up u, right r, normal n).
        final double side = p[3] + p[5] * (distance + Math.abs(Math.sin(t) * f[3] + Math.cos(t) * f[2]) * h / 2
                + Math.abs(Math.cos(t) * f[3] - Math.sin(t) * f[2]) * size.getWidth() / 2);
        return box(f[0] + p[2] * f[2] + side * f[3], f[1] + p[2] * f[3] - side * f[2], size.getWidth(), h, up * Math.sin(t), -up * Math.cos(t));
    }

    /** One placement per discrete position, at the label's size. */
    public ItemList getLabelCandidates(final EdgeLabelLayout label, final EdgeLayout edge, final NodeLayout source, final NodeLayout target) {
        final Dimension size = new Dimension(label.getBox().getWidth(), label.getBox().getHeight());
        final ItemList list = new ItemList();
        for (int i = 0; i <= 8; i++) {
            list.add(getLabelPlacement(size, edge, source, target, createDiscreteModelParameter(i)));
        }
        return list;
    }

    public Object createModelParameter(final OrientedRectangle box, final EdgeLayout edge, final NodeLayout source, final NodeLayout target) {
        return param(box, edge.path(source, target), 0);
    }

    /** As createModelParameter, but the place is kept as a share of the path's length. */
    public Object createRelativeModelParameter(final OrientedRectangle box, final EdgeLayout edge, final NodeLayout source, final NodeLayout target) {
        return param(box, edge.path(source, target), 1);
    }

    public Helper createMoveLabelHelper() {
        return new Helper();
    }

    /** The parameter for the place of the path nearest the box's centre that gives the box back. */
    private double[] param(final OrientedRectangle box, final double[] path, final double relative) {
        final double cx = box.getCenterX();
        final double cy = box.getCenterY();
        double best = Double.MAX_VALUE;
        double place = 0;
        double run = 0;
        for (int i = 2; i < path.length; i += 2) {
            final double x = path[i] - path[i - 2];
            final double y = path[i + 1] - path[i - 1];
            final double l = length(path, i);
            final double k = l == 0 ? 0 : Math.min(Math.max(((cx - path[i - 2]) * x + (cy - path[i - 1]) * y) / (l * l), 0), 1);
            final double d = sq(path[i - 2] + k * x - cx) + sq(path[i - 1] + k * y - cy);
            if (d < best) {
                best = d;
                place = run + k * l;
            }
            run += l;
        }
        place = relative == 0 || run == 0 ? place : place / run;
        final double[] f = frame(path, place, relative);
        final double vx = cx - f[0];
        final double vy = cy - f[1];
        final double turn = Math.atan2(box.getUpX(), -box.getUpY()) - angle - (rotation ? Math.atan2(f[3], f[2]) : 0);
        return new double[] {place, relative, vx * f[2] + vy * f[3], vx * f[3] - vy * f[2], turn, 0};
    }

    /** {x, y, dx, dy}: the point at a place of the path and the unit direction of its segment. */
    private static double[] frame(final double[] path, double place, final double relative) {
        if (relative == 1) {
            double run = 0;
            for (int i = 2; i < path.length; i += 2) {
                run += length(path, i);
            }
            place *= run;
        }
        final double[] f = {path[0], path[1], 1, 0};
        for (int i = 2; i < path.length; i += 2) {
            final double l = length(path, i);
            if (l > 0) {
                final double k = Math.min(Math.max(place, 0), l);
                f[2] = (path[i] - path[i - 2]) / l;
                f[3] = (path[i + 1] - path[i - 1]) / l;
                f[0] = path[i - 2] + f[2] * k;
                f[1] = path[i - 1] + f[3] * k;
                if (place <= l) {
                    break;
                }
                place -= l;
            }
        }
        return f;
    }

    /** The length of the segment of the path that ends at point index i. */
    private static double length(final double[] path, final int i) {
        return Math.sqrt(sq(path[i] - path[i - 2]) + sq(path[i + 1] - path[i - 1]));
    }

    private static double sq(final double v) {
        return v * v;
    }

    /** A box of the given size centred at (cx, cy) with the given up direction. */
    static OrientedRectangle box(final double cx, final double cy, final double w, final double h, final double ux, final double uy) {
        return new OrientedRectangle(cx - ux * h / 2 + uy * w / 2, cy - uy * h / 2 - ux * w / 2, w, h, ux, uy);
    }

    /** Moves a dragged label to the nearest of the model's candidate placements. */
    public class Helper implements MoveLabelMode.MoveLabelHelper {
        public OrientedRectangle move(final EdgeLabelLayout label, final EdgeLayout edge, final NodeLayout source, final NodeLayout target) {
            final ItemList all = getLabelCandidates(label, edge, source, target);
            OrientedRectangle best = null;
            for (int i = 0; i < all.size(); i++) {
                final OrientedRectangle c = (OrientedRectangle) all.get(i);
                if (best == null || dist(c, label.getBox()) < dist(best, label.getBox())) {
                    best = c;
                }
            }
            return best;
        }
    }

    private static double dist(final OrientedRectangle a, final OrientedRectangle b) {
        return sq(a.getCenterX() - b.getCenterX()) + sq(a.getCenterY() - b.getCenterY());
    }
}
