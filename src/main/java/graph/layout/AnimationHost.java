package graph.layout;

/**
 * Runs animations on a view: the canvas they draw on, an optional overlay canvas, and the
 * life cycle prepare, paintImage for each frame time from 0 to 1, reset.
 */
public class AnimationHost {
    final Navigator canvas;

    final Navigator overlayCanvas;

    public AnimationHost(final Navigator canvas, final Navigator overlayCanvas) {
        this.canvas = canvas;
        this.overlayCanvas = overlayCanvas;
    }

    /** A transition that fades and blurs a picture of the canvas; flipped runs it backwards. */
    public ViewAnimation createImageTransition(final boolean flipped, final FrameRenderer renderer) {
        return new ImageBackground(this, null, null, null, flipped, renderer, 0, null, null);
    }

    /** Plays the animation in the given number of steps. */
    public void play(final ViewAnimation a, final int steps) {
        a.prepare();
        for (int i = 0; i <= steps; i++) {
            a.paintImage(i / (double) steps);
        }
        a.reset();
    }
}
