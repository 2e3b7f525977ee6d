package graph.layout;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * Scrolls a view while the mouse is dragged near or past the border of its canvas: a timer
 * drives an AutoScroller with the pixels by which the drag overshoots the inner border.
 */
public class AutoScrollMode extends MouseAdapter {
    /** Width in pixels of the band along the canvas border that starts scrolling. */
    static final int BORDER = 10;

    private static boolean legacyMouseEvent;

    final Navigator view;

    final AutoScroller scroller = new AutoScroller(this);

    private final Timer timer = new Timer(50, scroller);

    public AutoScrollMode(final Navigator view) {
        this.view = view;
        view.getCanvasComponent().addMouseListener(this);
        view.getCanvasComponent().addMouseMotionListener(this);
    }

    /** True once the mouse event constructor with a button is found missing. */
    static boolean useLegacyMouseEvent() {
        return legacyMouseEvent;
    }

    static void setUseLegacyMouseEvent(final boolean legacy) {
        legacyMouseEvent = legacy;
    }

    public void mouseDragged(final MouseEvent e) {
        JComponent c = view.getCanvasComponent();
        int dx = overshoot(e.getX(), c.getWidth());
        int dy = overshoot(e.getY(), c.getHeight());
        if (dx == 0 && dy == 0) {
            timer.stop();
            return;
        }
        scroller.lastDragEvent = e;
        scroller.dx = dx;
        scroller.dy = dy;
        if (!timer.isRunning()) {
            timer.start();
        }
    }

    public void mouseReleased(final MouseEvent e) {
        timer.stop();
        scroller.lastDragEvent = null;
    }

    private static int overshoot(final int p, final int size) {
        if (p < BORDER) {
            return p - BORDER;
        }
        if (p > size - BORDER) {
            return p - (size - BORDER);
        }
        return 0;
    }
}
