package graph.layout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * Timer action that scrolls the view and re-dispatches the last mouse event
 * as a drag.
 */
final class AutoScroller implements ActionListener {
    /**
     * The mouse event that is re-dispatched as a drag after each scroll.
     */
    MouseEvent lastDragEvent;

    int dx;

    int dy;

    /**
     * The owning mode.
     */
    private final AutoScrollMode owner;

    AutoScroller(final AutoScrollMode owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        if (owner.view != null) {
            final Point2D viewPoint = owner.view.getViewPoint();
            final double zoom = owner.view.getZoom();
            // Each tick moves the view point by dx and dy divided by three times the zoom: dx 30
            // at zoom 2 moves 5 units.
            owner.view.setViewPoint(viewPoint.getX() + dx / (zoom * 3.0f), viewPoint
                    .getY()
                    + dy
                    / (zoom * 3.0f));
            owner.view.updateView();
            // The field is read once, so the null check and the new event use the same drag
            // event.
            final MouseEvent lastDrag = lastDragEvent;
            if (lastDrag != null) {
                MouseEvent drag = null;
                // The constructor with a button argument may be missing at run time. A
                // LinkageError switches every later tick to the older constructor, which has no
                // button and a time of 0.
                if (!AutoScrollMode.useLegacyMouseEvent()) {
                    try {
                        drag = new MouseEvent(owner.view.getCanvasComponent(),
                                MouseEvent.MOUSE_DRAGGED,
                                e.getWhen(), lastDrag.getModifiers(), lastDrag
                                        .getX(), lastDrag.getY(), lastDrag
                                        .getClickCount(), lastDrag
                                        .isPopupTrigger(), lastDrag.getButton());
                    } catch (LinkageError le) {
                        AutoScrollMode.setUseLegacyMouseEvent(true);
                    }
                }
                if (AutoScrollMode.useLegacyMouseEvent()) {
                    drag = new MouseEvent(owner.view.getCanvasComponent(),
                            MouseEvent.MOUSE_DRAGGED,
                            0, lastDrag.getModifiers(), lastDrag.getX(),
                            lastDrag.getY(), lastDrag.getClickCount(), lastDrag
                                    .isPopupTrigger());
                }
                // Sends the stored position as a drag after each scroll step.
                owner.view.getCanvasComponent().dispatchEvent(drag);
            }
        }
    }
}
