/*
 * Snapshot animation that renders the component into an image and filters it frame by frame into a
 * snapshot drawable. prepare must run before paintImage, since it creates both the image and the
 * drawable; reset drops the image.
 */
package graph.layout;

import graph.util.Clip;
import graph.util.ClipRect;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

final class ImageBackground extends ViewAnimation {
  private final boolean flipped;

  private BufferedImage image;

  ImageBackground(AnimationHost owner,
      Graph graph,
      Clip clip,
      ClipRect clipRect,
      boolean flipped,
      FrameRenderer initialRenderer,
      long rendererUpdate,
      Viewport viewport,
      Command windowClosingCheck) {
    super(owner,
        graph,
        clip,
        RenderMode.SNAPSHOT, AnimationBound.START, AnimationBound.END,
        clipRect, initialRenderer,
        rendererUpdate, viewport, windowClosingCheck);
    this.flipped = flipped;
  }

  public void prepare() {
    Rectangle rect = new Rectangle(component.getBounds());
    // Grows the area 20 pixels on every side, e.g. 100x50 bounds at (0,0) become 140x90 at
    // (-20,-20).
    rect.grow(20, 20);
    image = ImageUtil.renderImage(component, rect, renderer);

    drawable = new SnapshotDrawable(ImageUtil.createSnapshot(component, rect));
    attach(drawable);
    canvas.addDrawable(drawable);
    if (overlayCanvas != null) {
      overlayCanvas.addDrawable(drawable);
    }

    super.prepare();
  }

  public void paintImage(double time) {
    super.paintImage(time);
    // Maps time onto a frame index by rounding; with 11 frames, time 0.34 gives rint(3.4) = 3, and
    // flipped plays frames backwards, turning that into 7.
    int index = (int) Math.rint(time * (TransitionOps.FRAMES.length - 1));
    if (flipped) {
      index = TransitionOps.FRAMES.length - 1 - index;
    }
    // Applies the frame's two filters in turn: the first to the rendered image, the second from
    // that result into the snapshot's image.
    ImageUtil.filter(TransitionOps.FRAMES[index][1],
        ImageUtil.filter(TransitionOps.FRAMES[index][0], image, null),
        Snapshot.imageOf(SnapshotDrawable.snapshotOf(drawable)));
  }

  public void reset() {
    super.reset();
    image = null;
  }
}
