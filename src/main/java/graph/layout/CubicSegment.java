/*
 * Holds one cubic curve segment as two control points and an end point, and copies them into
 * double or float arrays, optionally through an affine transform, or appends them to a GeneralPath
 * as a curveTo. Each fill method writes six values, x then y for each point, and returns the point
 * count 3, so callers need arrays of at least six slots.
 */
package graph.layout;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

/**
 * Information about cubic path segments.
 */
final class CubicSegment extends PathSegment {
    /**
     * Control points and end point of the cubic segment.
     */
    double x1;
    
    double y1;
    
    double x2;
    
    double y2;
    
    double x3;
    
    double y3;
    
    public int getPointCount() {
        return 3;
    }
    
    public int fillCoords(double[] dst) {
        dst[0] = x1;
        dst[1] = y1;
        dst[2] = x2;
        dst[3] = y2;
        dst[4] = x3;
        dst[5] = y3;
        return 3;
    }
    
    public void appendTo(GeneralPath p) {
        p.curveTo((float) x1, (float) y1,(float) x2, (float) y2,(float) x3,
                (float) y3);
    }

    public int fillFloatCoords(float[] dst) {
        dst[0] = (float) x1;
        dst[1] = (float) y1;
        dst[2] = (float) x2;
        dst[3] = (float) y2;
        dst[4] = (float) x3;
        dst[5] = (float) y3;
        return 3;
    }

    /**
     * Coordinates are narrowed to float before the transform, which then rewrites the three points
     * in place in the caller's array.
     */
    int fillFloatCoords(float[] dst, AffineTransform af) {
        dst[0] = (float) x1;
        dst[1] = (float) y1;
        dst[2] = (float) x2;
        dst[3] = (float) y2;
        dst[4] = (float) x3;
        dst[5] = (float) y3;
        af.transform(dst, 0, dst, 0, 3);
        return 3;
    }
    
    int fillTransformedCoords(double[] dst, AffineTransform af) {
        dst[0] = x1;
        dst[1] = y1;
        dst[2] = x2;
        dst[3] = y2;
        dst[4] = x3;
        dst[5] = y3;
        af.transform(dst, 0, dst, 0, 3);
        return 3;
    }
}
