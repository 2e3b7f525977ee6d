/*
 * Holds a fixed width and height, read through the YDimension getters.
 */
package u.G;

import com.intellij.openapi.graph.geom.YDimension;

/** A size: width and height. */
public class Dimension implements YDimension {
    /**
     * Set once in the constructor; nothing changes them afterwards.
     */
    private final double width, height;

    public Dimension(final double width, final double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
