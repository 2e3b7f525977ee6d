package graph.layout;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Rounds the corners of an inner calculator's path: each bend becomes a quadratic curve from the
 * middle of the segment before it to the middle of the segment after it. The ends stay where the
 * inner calculator put them.
 */
public class Aa implements PathCalculator {
    private PathCalculator inner;

    public Aa(final PathCalculator inner) {
        this.inner = inner;
    }

    public PathCalculator o() {
        return inner;
    }

    public void o(final PathCalculator inner) {
        this.inner = inner;
    }

    public byte calculatePath(final M5 er, final op bends, final GeneralPath path,
            final Point2D start, final Point2D end) {
        final byte result = inner.calculatePath(er, bends, path, start, end);
        final int n = bends.size();
        if (n > 0) {
            double[] xs = new double[n + 2];
            double[] ys = new double[n + 2];
            xs[0] = start.getX();
            ys[0] = start.getY();
            for (int i = 0; i < n; i++) {
                Vertex v = (Vertex) bends.get(i);
                xs[i + 1] = v.getX();
                ys[i + 1] = v.getY();
            }
            xs[n + 1] = end.getX();
            ys[n + 1] = end.getY();
            path.reset();
            path.moveTo((float) xs[0], (float) ys[0]);
            path.lineTo((float) ((xs[0] + xs[1]) / 2), (float) ((ys[0] + ys[1]) / 2));
            for (int i = 1; i <= n; i++) {
                QuadSegment q = new QuadSegment();
                q.x1 = xs[i];
                q.y1 = ys[i];
                q.x2 = (xs[i] + xs[i + 1]) / 2;
                q.y2 = (ys[i] + ys[i + 1]) / 2;
                q.appendTo(path);
            }
            path.lineTo((float) xs[n + 1], (float) ys[n + 1]);
        }
        return result;
    }
}
