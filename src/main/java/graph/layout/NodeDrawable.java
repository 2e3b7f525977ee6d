/*
 * Draws one fixed node for a view, handing painting, outline and bounds to its own
 * CompositeRenderer.
 */
package graph.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Paints a node's rectangle through a CompositeRenderer; sloppy paints only the outline. */
public class NodeDrawable implements Drawable {
    private final CompositeRenderer renderer = new CompositeRenderer();

    private final Node node;

    public NodeDrawable(final Node node) {
        this.node = node;
    }

    public void paint(final Graphics2D g) {
        renderer.paint(node, g);
    }

    public void paintSloppy(final Graphics2D g) {
        renderer.paintOutline(node, g, 0, 0, 0, 0);
    }

    public Rectangle getBounds() {
        // The second getBounds() turns the renderer's bounds into the integer Rectangle that
        // encloses them.
        return renderer.getBounds(node).getBounds();
    }
}
