package view;

import graph.base.Edge;

/**
 * An edge drawn as an arc. Arc type 0 keeps the arc height fixed, any other
 * the ratio of height to length.
 */
public class ArcEdgeView extends EdgeView
{
	private final byte arcType;
	
	private final double arcHeight;
	
	private final double arcRatio;
	
	public ArcEdgeView(final Edge edge,final byte arcType,final double arcHeight,final double arcRatio)
	{
		super(edge);
		this.arcType=arcType;
		this.arcHeight=arcHeight;
		this.arcRatio=arcRatio;
	}
	
	public byte getArcType()
	{
		return arcType;
	}
	
	public double getArcHeight()
	{
		return arcHeight;
	}
	
	public double getArcRatio()
	{
		return arcRatio;
	}
}
