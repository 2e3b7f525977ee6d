/*
 * Checks that quad and cubic segments copy their control points into float and double arrays,
 * either as they are or through a transform, return the number of points written, and append the
 * matching segment type to a GeneralPath.
 */
package graph.layout;

import static org.junit.Assert.*;

import java.awt.geom.*;
import org.junit.Test;

public class PathSegmentTest {
    /**
     * c holds the expected x,y pairs, so n / 2 is the point count each fill returns, and the
     * translation by 10 moves only x. After moveTo the appended segment is the second one, so the
     * iterator is advanced once before reading.
     */
    private static void check(PathSegment s, int type, double[] c) {
        int n = c.length;
        double[] d = new double[n];
        float[] f = new float[n];
        AffineTransform t = AffineTransform.getTranslateInstance(10, 0);
        assertEquals(n / 2, s.fillFloatCoords(f));
        assertEquals(c[n - 1], f[n - 1], 0);
        assertEquals(n / 2, s.fillTransformedCoords(d, t));
        assertEquals(c[0] + 10, d[0], 0);
        assertEquals(n / 2, s.fillFloatCoords(f, t));
        assertEquals(c[n - 2] + 10, f[n - 2], 0);
        GeneralPath p = new GeneralPath();
        p.moveTo(0, 0);
        s.appendTo(p);
        PathIterator it = p.getPathIterator(null);
        it.next();
        assertEquals(type, it.currentSegment(d));
        assertArrayEquals(c, d, 0);
        assertEquals(n / 2, s.fillCoords(d));
        assertArrayEquals(c, d, 0);
    }

    @Test
    public void quadAndCubicFillAndAppend() {
        QuadSegment q = new QuadSegment();
        q.x1 = 1; q.y1 = 2; q.x2 = 3; q.y2 = 4;
        check(q, PathIterator.SEG_QUADTO, new double[] {1, 2, 3, 4});
        CubicSegment c = new CubicSegment();
        c.x1 = 1; c.y1 = 2; c.x2 = 3; c.y2 = 4; c.x3 = 5; c.y3 = 6;
        check(c, PathIterator.SEG_CUBICTO, new double[] {1, 2, 3, 4, 5, 6});
        assertEquals(3, c.getPointCount());
    }
}
