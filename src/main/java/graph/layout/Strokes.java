/*
 * Holds a solid one-unit-wide stroke for painters to share.
 */
package graph.layout;

import java.awt.BasicStroke;
import java.awt.Stroke;

/** Shared strokes. */
final class Strokes {
    static final Stroke PLAIN = new BasicStroke(1f);
}
