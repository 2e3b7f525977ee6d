package u.M;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of an edge: its end points, as offsets from the centres of its source and target
 * nodes, and its bends, in order from the source.
 */
public class EdgeLayout implements com.intellij.openapi.graph.layout.EdgeLayout {
    private final double sx, sy, tx, ty;
    private final List bends = new ArrayList();

    public EdgeLayout(final double sx, final double sy, final double tx, final double ty) {
        this.sx = sx;
        this.sy = sy;
        this.tx = tx;
        this.ty = ty;
    }

    public void addBend(final double x, final double y) {
        bends.add(new double[] {x, y});
    }

    /**
     * The points of the path, x then y, from the source end through the bends to the target end,
     * for these source and target node layouts.
     */
    public double[] path(final NodeLayout source, final NodeLayout target) {
        final double[] p = new double[4 + 2 * bends.size()];
        p[0] = source.getX() + source.getWidth() / 2 + sx;
        p[1] = source.getY() + source.getHeight() / 2 + sy;
        for (int i = 0; i < bends.size(); i++) {
            final double[] b = (double[]) bends.get(i);
            p[2 + 2 * i] = b[0];
            p[3 + 2 * i] = b[1];
        }
        p[p.length - 2] = target.getX() + target.getWidth() / 2 + tx;
        p[p.length - 1] = target.getY() + target.getHeight() / 2 + ty;
        return p;
    }
}
