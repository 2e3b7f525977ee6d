package graph.layout;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Rounds the corners of an inner calculator's path, read as a polyline: each inner point becomes a
 * quadratic curve from the middle of the segment before it to the middle of the segment after it.
 * The ends stay where the inner calculator put them.
 */
public class SmoothBendsPathCalculator implements PathCalculator {
    private PathCalculator inner;

    public SmoothBendsPathCalculator(final PathCalculator inner) {
        this.inner = inner;
    }

    public PathCalculator getInnerCalculator() {
        return inner;
    }

    public void setInnerCalculator(final PathCalculator inner) {
        this.inner = inner;
    }

    public byte calculatePath(final EdgeRealizer er, final BendList bends, final GeneralPath path,
            final Point2D start, final Point2D end) {
        final GeneralPath straight = new GeneralPath();
        final byte result = inner.calculatePath(er, bends, straight, start, end);
        final List points = new ArrayList();
        for (PathIterator it = straight.getPathIterator(null); !it.isDone(); it.next()) {
            final double[] c = new double[6];
            it.currentSegment(c);
            points.add(c);
        }
        final int n = points.size() - 2;
        if (n <= 0) {
            path.append(straight, false);
        } else {
            double[] xs = new double[n + 2];
            double[] ys = new double[n + 2];
            for (int i = 0; i < n + 2; i++) {
                xs[i] = ((double[]) points.get(i))[0];
                ys[i] = ((double[]) points.get(i))[1];
            }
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
