package u.G;

/**
 * A box that may be turned. Its up direction (ux, uy) is a unit vector; (0, -1) is an upright box.
 * The anchor is the corner the up side rises from: going up by the height and right by the width
 * from it gives the other corners, where right is (-uy, ux).
 */
public class OrientedRectangle implements com.intellij.openapi.graph.geom.OrientedRectangle {
    private final double x, y, width, height, ux, uy;

    public OrientedRectangle(final double x, final double y, final double width, final double height, final double ux, final double uy) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.ux = ux;
        this.uy = uy;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getUpX() {
        return ux;
    }

    public double getUpY() {
        return uy;
    }

    public double getCenterX() {
        return x + ux * height / 2 - uy * width / 2;
    }

    public double getCenterY() {
        return y + uy * height / 2 + ux * width / 2;
    }
}
