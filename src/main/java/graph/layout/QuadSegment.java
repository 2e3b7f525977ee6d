/*
 * Holds one quadratic curve segment as a control point and an end point, copying them into double
 * or float arrays, optionally through an affine transform, or appending them to a GeneralPath as a
 * quadTo. Each fill method writes four values, x then y, and returns the point count 2.
 */
package graph.layout;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

final class QuadSegment extends PathSegment {
    double x1;

    double y1;

    double x2;

    double y2;

    public int getPointCount() {
        return 2;
    }
    
    public int fillCoords(double[] dst) {
        dst[0] = x1;
        dst[1] = y1;
        dst[2] = x2;
        dst[3] = y2;
        return 2;
    }

    int fillFloatCoords(float[] dst, AffineTransform af) {
        dst[0] = (float) x1;
        dst[1] = (float) y1;
        dst[2] = (float) x2;
        dst[3] = (float) y2;
        // Transforms the two points in place in the caller's array.
        af.transform(dst, 0, dst, 0, 2);
        return 2;
    }

    public int fillFloatCoords(float[] dst) {
        dst[0] = (float) x1;
        dst[1] = (float) y1;
        dst[2] = (float) x2;
        dst[3] = (float) y2;
        return 2;
    }

    public void appendTo(GeneralPath p) {
        p.quadTo((float) x1, (float) y1,(float) x2,(float) y2);
    }

    int fillTransformedCoords(double[] dst, AffineTransform af) {
        dst[0] = x1;
        dst[1] = y1;
        dst[2] = x2;
        dst[3] = y2;
        af.transform(dst, 0, dst, 0, 2);
        return 2;
    }
}
