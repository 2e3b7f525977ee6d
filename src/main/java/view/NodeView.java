package view;

/** The drawn form of a node: where its centre lies. */
public class NodeView
{
	private double centerX;
	
	private double centerY;
	
	public double getCenterX()
	{
		return centerX;
	}
	
	public double getCenterY()
	{
		return centerY;
	}
	
	public void setCenter(final double x,final double y)
	{
		centerX=x;
		centerY=y;
	}
}
