package graph.layout;

import graph.util.Clip;
import graph.util.ClipRect;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * An animation of a view, run by its host: prepare once, paintImage for each frame time from
 * 0 to 1, then reset. The drawables it attaches leave the canvases on reset.
 */
public abstract class ViewAnimation {
    /** The component the animation shows: the canvas of the host's view. */
    final Component component;

    final Navigator canvas;

    final Navigator overlayCanvas;

    FrameRenderer renderer;

    Drawable drawable;

    private final List attached = new ArrayList();

    ViewAnimation(final AnimationHost host, final Graph graph, final Clip clip,
            final RenderMode mode, final AnimationBound from, final AnimationBound to,
            final ClipRect clipRect, final FrameRenderer renderer, final long rendererUpdate,
            final Viewport viewport, final Command windowClosingCheck) {
        this.renderer = renderer;
        canvas = host.canvas;
        overlayCanvas = host.overlayCanvas;
        component = canvas.getCanvasComponent();
    }

    /** Records a drawable that this animation put on the canvases. */
    void attach(final Drawable d) {
        attached.add(d);
    }

    /** Shows the canvases with what the subclass attached. */
    public void prepare() {
        updateViews();
    }

    /** Shows the frame at time 0..1 on the canvases. */
    public void paintImage(final double time) {
        updateViews();
    }

    public void reset() {
        for (int i = 0; i < attached.size(); i++) {
            Drawable d = (Drawable) attached.get(i);
            canvas.removeDrawable(d);
            if (overlayCanvas != null) {
                overlayCanvas.removeDrawable(d);
            }
        }
        attached.clear();
        drawable = null;
        updateViews();
    }

    private void updateViews() {
        canvas.updateView();
        if (overlayCanvas != null) {
            overlayCanvas.updateView();
        }
    }
}
