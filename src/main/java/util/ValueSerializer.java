package util;

/** Turns values of a class into text and back. */
public interface ValueSerializer
{
	String serialize(Object value,Class type);
	
	Object deserialize(String text,Class type);
}
