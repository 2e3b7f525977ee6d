package graph.layout;

/** A drawable made of elements drawn one over the other. */
public interface LayeredDrawable extends Drawable {
}
