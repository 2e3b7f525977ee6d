package graphml;

import java.awt.Color;

/** Writes colours as "#RRGGBB", with the alpha appended where it is not opaque. */
public final class ColorCodec
{
	private ColorCodec()
	{
	}
	
	public static String encode(final Color c)
	{
		String s="#"+hex(c.getRed())+hex(c.getGreen())+hex(c.getBlue());
		if(c.getAlpha()!=255){
			s+=hex(c.getAlpha());
		}
		return s;
	}
	
	private static String hex(final int v)
	{
		final String h=Integer.toHexString(v).toUpperCase();
		return h.length()<2 ? "0"+h : h;
	}
}
