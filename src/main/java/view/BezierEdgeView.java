package view;

import graph.base.Edge;

/** An edge drawn as Bezier curves between its bends. */
public class BezierEdgeView extends EdgeView
{
	public BezierEdgeView(final Edge edge)
	{
		super(edge);
	}
}
