package graph.layout;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

/** One segment of an edge path: it reports its points and appends itself to a path. */
abstract class PathSegment {
    public abstract int fillCoords(double[] dst);

    public abstract int fillFloatCoords(float[] dst);

    public abstract void appendTo(GeneralPath p);

    abstract int fillFloatCoords(float[] dst, AffineTransform af);

    abstract int fillTransformedCoords(double[] dst, AffineTransform af);
}
