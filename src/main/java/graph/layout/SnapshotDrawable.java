/*
 * Paints a Snapshot's image into the world rectangle stored with it, scaled to fit that rectangle;
 * getBounds reports the same rectangle rounded out to whole pixels, and paintSloppy paints just as
 * paint does.
 */
package graph.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/** Draws a snapshot's picture over the world rectangle it covers, a picture pixel a screen pixel. */
final class SnapshotDrawable implements Drawable {
    private final Snapshot snapshot;

    SnapshotDrawable(final Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    static Snapshot snapshotOf(final Drawable d) {
        return ((SnapshotDrawable) d).snapshot;
    }

    public void paint(final Graphics2D g) {
        BufferedImage image = Snapshot.imageOf(snapshot);
        Rectangle2D b = snapshot.bounds;
        AffineTransform t = AffineTransform.getTranslateInstance(b.getX(), b.getY());
        // Translating then scaling maps image pixels onto the rectangle: a 100-pixel-wide image
        // over 200 world units is drawn twice as wide.
        t.scale(b.getWidth() / image.getWidth(), b.getHeight() / image.getHeight());
        g.drawImage(image, t, null);
    }

    public void paintSloppy(final Graphics2D g) {
        paint(g);
    }

    public Rectangle getBounds() {
        return snapshot.bounds.getBounds();
    }
}
