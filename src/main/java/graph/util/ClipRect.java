package graph.util;

import java.awt.Rectangle;

/** A rectangular clip. */
public class ClipRect extends Rectangle implements Clip {
}
