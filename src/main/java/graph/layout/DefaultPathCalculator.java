/*
 * Fills a path with straight lines from the realizer's source through each bend in list order to
 * its target. EdgeRealizer.buildPath supplies a fresh path and scratch points.
 */
package graph.layout;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/** Straight lines from the source end through the bends to the target end. */
public class DefaultPathCalculator implements PathCalculator {
    public byte calculatePath(final EdgeRealizer er, final BendList bends, final GeneralPath path,
            final Point2D start, final Point2D end) {
        start.setLocation(er.source);
        end.setLocation(er.target);
        path.moveTo((float) start.getX(), (float) start.getY());
        for (int i = 0; i < bends.size(); i++) {
            Vertex v = (Vertex) bends.get(i);
            path.lineTo((float) v.getX(), (float) v.getY());
        }
        path.lineTo((float) end.getX(), (float) end.getY());
        // With ends (5,5) and (5,5) and no bends the result is PATH_EMPTY; any bend or distinct
        // ends give PATH_OK.
        return bends.isEmpty() && start.equals(end) ? PATH_EMPTY : PATH_OK;
    }
}
