package graph.util;

import java.awt.Rectangle;

/** A rectangular clip. */
public class ClipRect extends Rectangle implements Clip {
    public ClipRect(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
    }
}
