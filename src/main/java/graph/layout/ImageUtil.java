package graph.layout;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

/** Pictures of components for animations. */
final class ImageUtil {
    private ImageUtil() {
    }

    /**
     * Paints c into a new ARGB image of r's size whose top left corner is r's corner, in the
     * coordinates of c's parent like c's bounds; with no renderer c paints itself.
     */
    static BufferedImage renderImage(final Component c, final Rectangle r, final FrameRenderer fr) {
        BufferedImage image = new BufferedImage(r.width, r.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.translate(c.getX() - r.x, c.getY() - r.y);
        if (fr != null) {
            fr.render(g, c);
        } else {
            c.paint(g);
        }
        g.dispose();
        return image;
    }

    /**
     * A blank picture of r, the size renderImage gives for it, over the world rectangle that r
     * covers on c, the canvas of a view.
     */
    static Snapshot createSnapshot(final Component c, final Rectangle r) {
        Navigator view = (Navigator) c;
        double zoom = view.getZoom();
        Point2D p = view.getViewPoint();
        return new Snapshot(new BufferedImage(r.width, r.height, BufferedImage.TYPE_INT_ARGB),
                new Rectangle2D.Double(p.getX() + (r.x - c.getX()) / zoom, p.getY() + (r.y - c.getY()) / zoom,
                        r.width / zoom, r.height / zoom));
    }

    /** Applies op to src, into dst or, when dst is null, into a new image. */
    static BufferedImage filter(final BufferedImageOp op, final BufferedImage src, final BufferedImage dst) {
        return op.filter(src, dst);
    }
}
