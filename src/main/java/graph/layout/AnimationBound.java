package graph.layout;

/** An end of an animation: the state it starts from or the one it ends in. */
public final class AnimationBound {
    public static final AnimationBound START = new AnimationBound();

    public static final AnimationBound END = new AnimationBound();

    private AnimationBound() {
    }
}
