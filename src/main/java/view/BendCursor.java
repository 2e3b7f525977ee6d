package view;

import java.awt.geom.Point2D;

/** Walks the bends of an edge from source to target. */
public interface BendCursor
{
	boolean ok();
	
	void next();
	
	Point2D current();
}
