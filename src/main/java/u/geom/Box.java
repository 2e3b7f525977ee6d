/*
 * A value box with a copy constructor and equality over all four numbers, so boxes with the same
 * numbers are equal and hash alike.
 */
package u.geom;

/** A box: x, y, width and height. */
public class Box {
    private final double x, y, width, height;

    public Box(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Box(final Box box) {
        this(box.x, box.y, box.width, box.height);
    }

    public boolean equals(final Object o) {
        if (!(o instanceof Box)) {
            return false;
        }
        final Box b = (Box) o;
        return x == b.x && y == b.y && width == b.width && height == b.height;
    }

    public int hashCode() {
        // Folds the numbers with factor 31, then truncates to int; (1, 2, 3, 4) gives 1 + 31 *
        // 3939 = 122110.
        return (int) (x + 31 * (y + 31 * (width + 31 * height)));
    }
}
