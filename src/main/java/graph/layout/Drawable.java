package graph.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Something drawn on a view, in world units. */
public interface Drawable {
    void paint(Graphics2D g);

    /** Paints quickly, at a lower quality where that is cheaper. */
    void paintSloppy(Graphics2D g);

    Rectangle getBounds();
}
