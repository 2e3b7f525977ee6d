/*
 * Holds a node's box as fixed x, y, width and height; EdgeLayout.path adds half the width and half
 * the height to x and y to find the node's centre.
 */
package u.M;

/** The layout of a node: its box. */
public class NodeLayout implements com.intellij.openapi.graph.layout.NodeLayout {
    private final double x, y, width, height;

    public NodeLayout(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
