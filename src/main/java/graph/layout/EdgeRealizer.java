package graph.layout;

import java.awt.BasicStroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import graph.base.Edge;

/**
 * An edge realizer: the edge path with its bend operations, copy and stream form. Segment i of
 * the path runs from point i to point i + 1, where point 0 is the source end, then come the bends
 * and last the target end; a bend put into segment i gets index i.
 */
public class EdgeRealizer extends EdgePath {
    private static final PathCalculator DEFAULT_CALCULATOR = new DefaultPathCalculator();

    /** Points closer to a segment than half this width hit it. */
    private static final BasicStroke HIT = new BasicStroke(4f);

    public EdgeRealizer(final Edge edge) {
        super(edge);
    }

    /** A realizer with the ends and bends of r, bound to no edge. */
    public EdgeRealizer(final EdgeRealizer r) {
        super(null);
        source.setLocation(r.source);
        target.setLocation(r.target);
        for (int i = 0; i < r.bends.size(); i++) {
            Vertex v = (Vertex) r.bends.get(i);
            bends.add(new Vertex(this, v.getX(), v.getY()));
        }
    }

    PathCalculator getPathCalculator() {
        return DEFAULT_CALCULATOR;
    }

    void buildPath(final GeneralPath p) {
        getPathCalculator().calculatePath(this, bends, p, new Point2D.Double(), new Point2D.Double());
    }

    /** A new realizer of this kind with the ends and bends of r. */
    public EdgeRealizer createCopy(final EdgeRealizer r) {
        return new EdgeRealizer(r);
    }

    /** Adds a bend after predecessor, or at index segment when predecessor is null. */
    public Vertex createBend(final double x, final double y, final Vertex predecessor, final int segment) {
        Vertex v = new Vertex(this, x, y);
        bends.add(predecessor == null ? segment : bends.indexOf(predecessor) + 1, v);
        invalidatePath();
        return v;
    }

    /** Puts a removed bend back before oldSucc, or at index oldSegment when oldSucc is null. */
    public void reInsertBend(final Vertex bend, final Vertex oldSucc, final int oldSegment) {
        bends.add(oldSucc == null ? oldSegment : bends.indexOf(oldSucc), bend);
        invalidatePath();
    }

    /** Adds a bend at (x, y) into the straight segment between the points that lies nearest. */
    public Vertex insertBend(final double x, final double y) {
        int best = 0;
        double bestDist = Double.MAX_VALUE;
        double ax = source.x;
        double ay = source.y;
        for (int i = 0; i <= bends.size(); i++) {
            Vertex v = i < bends.size() ? (Vertex) bends.get(i) : null;
            double bx = v == null ? target.x : v.getX();
            double by = v == null ? target.y : v.getY();
            double d = Line2D.ptSegDistSq(ax, ay, bx, by, x, y);
            if (d < bestDist) {
                bestDist = d;
                best = i;
            }
            ax = bx;
            ay = by;
        }
        return createBend(x, y, null, best);
    }

    /** Removes the bend and returns it, or null when it is not a bend of this path. */
    public Vertex removeBend(final Vertex bend) {
        if (!bends.remove(bend)) {
            return null;
        }
        invalidatePath();
        return bend;
    }

    /** The index of the segment of the drawn path at (x, y), or -1 when none is there. */
    public int containsSeg(final double x, final double y) {
        final double[] c = new double[6];
        int seg = -1;
        float lx = 0;
        float ly = 0;
        for (PathIterator it = getPath().getPathIterator(null); !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            if (type != PathIterator.SEG_MOVETO && type != PathIterator.SEG_CLOSE) {
                seg++;
                GeneralPath p = new GeneralPath();
                p.moveTo(lx, ly);
                if (type == PathIterator.SEG_LINETO) {
                    p.lineTo((float) c[0], (float) c[1]);
                } else if (type == PathIterator.SEG_QUADTO) {
                    p.quadTo((float) c[0], (float) c[1], (float) c[2], (float) c[3]);
                } else {
                    p.curveTo((float) c[0], (float) c[1], (float) c[2], (float) c[3],
                            (float) c[4], (float) c[5]);
                }
                if (HIT.createStrokedShape(p).contains(x, y)) {
                    return seg;
                }
            }
            int k = type == PathIterator.SEG_QUADTO ? 2 : type == PathIterator.SEG_CUBICTO ? 4 : 0;
            lx = (float) c[k];
            ly = (float) c[k + 1];
        }
        return -1;
    }

    /** Writes the bends: their count, then x and y of each. */
    public void write(final ObjectOutputStream out) throws IOException {
        out.writeInt(bends.size());
        for (int i = 0; i < bends.size(); i++) {
            Vertex v = (Vertex) bends.get(i);
            out.writeDouble(v.getX());
            out.writeDouble(v.getY());
        }
    }

    /** Replaces the bends by those that write(out) wrote. */
    public void read(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        bends.clear();
        final int n = in.readInt();
        for (int i = 0; i < n; i++) {
            double x = in.readDouble();
            bends.add(new Vertex(this, x, in.readDouble()));
        }
        invalidatePath();
    }
}
