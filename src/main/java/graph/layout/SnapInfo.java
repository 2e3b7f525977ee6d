package graph.layout;

import com.intellij.openapi.graph.view.Drawable;

/** The feedback a bend handler shows during a move: something painted within its bounds. */
public interface SnapInfo extends Drawable {
}
