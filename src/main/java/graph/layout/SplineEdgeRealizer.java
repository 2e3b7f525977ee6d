package graph.layout;

import java.awt.geom.GeneralPath;

import graph.base.Edge;

/**
 * An edge realizer drawn as a smooth spline through its bends: one cubic segment from each point
 * to the next, whose tangent at a bend follows the line between the bend's neighbours.
 */
public class SplineEdgeRealizer extends EdgeRealizer {
    public SplineEdgeRealizer(final Edge edge) {
        super(edge);
    }

    public SplineEdgeRealizer(final EdgeRealizer r) {
        super(r);
    }

    public EdgeRealizer createCopy(final EdgeRealizer r) {
        return new SplineEdgeRealizer(r);
    }

    void buildPath(final GeneralPath p) {
        final int n = bends.size() + 2;
        double[] xs = new double[n];
        double[] ys = new double[n];
        xs[0] = source.x;
        ys[0] = source.y;
        for (int i = 1; i < n - 1; i++) {
            Vertex v = (Vertex) bends.get(i - 1);
            xs[i] = v.getX();
            ys[i] = v.getY();
        }
        xs[n - 1] = target.x;
        ys[n - 1] = target.y;
        p.moveTo((float) xs[0], (float) ys[0]);
        for (int i = 0; i < n - 1; i++) {
            int prev = Math.max(i - 1, 0);
            int next = Math.min(i + 2, n - 1);
            CubicSegment c = new CubicSegment();
            c.x1 = xs[i] + (xs[i + 1] - xs[prev]) / 6;
            c.y1 = ys[i] + (ys[i + 1] - ys[prev]) / 6;
            c.x2 = xs[i + 1] - (xs[next] - xs[i]) / 6;
            c.y2 = ys[i + 1] - (ys[next] - ys[i]) / 6;
            c.x3 = xs[i + 1];
            c.y3 = ys[i + 1];
            c.appendTo(p);
        }
    }
}
