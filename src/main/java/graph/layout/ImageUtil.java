package graph.layout;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

/** Pictures of components for animations. */
final class ImageUtil {
    private ImageUtil() {
    }

    /**
     * Paints c into a new ARGB image of r's size whose top left corner is r's corner in c's
     * coordinates; with no renderer c paints itself.
     */
    static BufferedImage renderImage(final Component c, final Rectangle r, final FrameRenderer fr) {
        BufferedImage image = new BufferedImage(r.width, r.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.translate(-r.x, -r.y);
        if (fr != null) {
            fr.render(g, c);
        } else {
            c.paint(g);
        }
        g.dispose();
        return image;
    }

    /** A blank picture of r, the size renderImage gives for it. */
    static Snapshot createSnapshot(final Component c, final Rectangle r) {
        return new Snapshot(new BufferedImage(r.width, r.height, BufferedImage.TYPE_INT_ARGB),
                new Rectangle(r));
    }

    /** Applies op to src, into dst or, when dst is null, into a new image. */
    static BufferedImage filter(final BufferedImageOp op, final BufferedImage src, final BufferedImage dst) {
        return op.filter(src, dst);
    }
}
