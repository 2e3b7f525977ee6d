package graph.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Draws a snapshot's picture over the rectangle it covers. */
final class SnapshotDrawable implements Drawable {
    private final Snapshot snapshot;

    SnapshotDrawable(final Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    static Snapshot snapshotOf(final Drawable d) {
        return ((SnapshotDrawable) d).snapshot;
    }

    public void paint(final Graphics2D g) {
        g.drawImage(Snapshot.imageOf(snapshot), snapshot.bounds.x, snapshot.bounds.y, null);
    }

    public void paintSloppy(final Graphics2D g) {
        paint(g);
    }

    public Rectangle getBounds() {
        return new Rectangle(snapshot.bounds);
    }
}
