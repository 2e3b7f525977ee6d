package graph.layout;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/** A picture and the world rectangle of the view it covers. */
final class Snapshot {
    private final BufferedImage image;

    final Rectangle2D bounds;

    Snapshot(final BufferedImage image, final Rectangle2D bounds) {
        this.image = image;
        this.bounds = bounds;
    }

    static BufferedImage imageOf(final Snapshot s) {
        return s.image;
    }
}
