package view;

/** Width and kind of a drawn line: 0 line, 1 dashed, 2 dotted, 3 dashed and dotted. */
public class LineStyle
{
	private final float width;
	
	private final byte type;
	
	public LineStyle(final float width,final byte type)
	{
		this.width=width;
		this.type=type;
	}
	
	public float getLineWidth()
	{
		return width;
	}
	
	public byte getLineType()
	{
		return type;
	}
}
