package graph.layout;

/** An end of an animation: the state it starts from or the one it ends in. */
public final class AnimationBound {
    public static final AnimationBound START = new AnimationBound("START");

    public static final AnimationBound END = new AnimationBound("END");

    private final String name;

    private AnimationBound(final String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
