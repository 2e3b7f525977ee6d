package util;

/** Reports problems that do not stop the work. */
public final class Log
{
	private Log()
	{
	}
	
	public static void warn(final String msg)
	{
		System.err.println("WARNING: "+msg);
	}
}
