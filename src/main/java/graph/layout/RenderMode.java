package graph.layout;

/** How an animation draws its frames. */
public final class RenderMode {
    /** Frames are drawn from a picture of the view taken when the animation starts. */
    public static final RenderMode SNAPSHOT = new RenderMode();

    private RenderMode() {
    }
}
