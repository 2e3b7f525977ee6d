package graph.layout;

import graph.geom.Box;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/** Draws a node as its rectangle: filled, with a black border. Nothing is drawn while hidden. */
public class BasicRenderer {
    static final Color FILL = Color.LIGHT_GRAY;

    private boolean visible = true;

    /** The font render context of the surface drawn on; paint antialiases as it does. */
    private FontRenderContext context;

    public void renderBounds(final Node node, final Rectangle2D rectangle) {
        rectangle.setFrame(node.getX(), node.getY(), node.getWidth(), node.getHeight());
    }

    public void paint(final Node node, final Graphics2D g) {
        if (!visible) {
            return;
        }
        Paint old = g.getPaint();
        Object oldHint = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        if (context != null) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, context.isAntiAliased()
                    ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        Box b = getBounds(node);
        g.setPaint(FILL);
        g.fill(b);
        g.setPaint(Color.BLACK);
        g.draw(b);
        g.setPaint(old);
        if (context != null) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
        }
    }

    /** Marks the selection: fills the hot spot rectangle in the surface's colour. */
    public void paintSelection(final Node node, final Graphics2D g, final double hotSpotX,
            final double hotSpotY, final double hotSpotWidth, final double hotSpotHeight) {
        if (visible) {
            g.fill(new Rectangle2D.Double(hotSpotX, hotSpotY, hotSpotWidth, hotSpotHeight));
        }
    }

    /** Draws the node's rectangle shrunk by the insets, in the surface's colour. */
    public void paintOutline(final Node node, final Graphics2D g, final double insetsLeft,
            final double insetsTop, final double insetsRight, final double insetsBottom) {
        if (visible) {
            g.draw(new Rectangle2D.Double(node.getX() + insetsLeft, node.getY() + insetsTop,
                    node.getWidth() - insetsLeft - insetsRight,
                    node.getHeight() - insetsTop - insetsBottom));
        }
    }

    public Box getBounds(final Node node) {
        return new Box(node.getX(), node.getY(), node.getWidth(), node.getHeight());
    }

    public Box getShape(final Node node) {
        return getBounds(node);
    }

    public void setContext(final Node node, final FontRenderContext frc) {
        context = frc;
    }

    /** Whether (x, y) lies in the node's rectangle, its border included. */
    public boolean contains(final Node node, final double x, final double y) {
        return x >= node.getX() && y >= node.getY() && x <= node.getX() + node.getWidth()
                && y <= node.getY() + node.getHeight();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
}
