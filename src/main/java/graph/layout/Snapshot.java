package graph.layout;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/** A picture and the rectangle of the view it covers. */
final class Snapshot {
    private final BufferedImage image;

    final Rectangle bounds;

    Snapshot(final BufferedImage image, final Rectangle bounds) {
        this.image = image;
        this.bounds = bounds;
    }

    static BufferedImage imageOf(final Snapshot s) {
        return s.image;
    }
}
