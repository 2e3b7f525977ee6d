package graph.layout;

/** How an animation draws its frames. */
public final class RenderMode {
    /** Frames are drawn from a picture of the view taken when the animation starts. */
    public static final RenderMode SNAPSHOT = new RenderMode("SNAPSHOT");

    private final String name;

    private RenderMode(final String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
