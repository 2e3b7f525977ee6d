package util;

import java.util.HashMap;
import java.util.Map;

/**
 * The serializer for each class: String and the boxed primitives. A class
 * without its own is served by that of a supertype, if any.
 */
public final class SerializerRegistry
{
	private static final SerializerRegistry INSTANCE=new SerializerRegistry();
	
	private final Map serializers=new HashMap();
	
	private SerializerRegistry()
	{
		final ValueSerializer text=new TextSerializer();
		final Class[] types={String.class,Integer.class,Long.class,Short.class,Byte.class,
			Double.class,Float.class,Boolean.class,Character.class};
		for(int i=0;i<types.length;i++){
			serializers.put(types[i],text);
		}
	}
	
	public static SerializerRegistry getInstance()
	{
		return INSTANCE;
	}
	
	/** The serializer for c, else for one of its supertypes; null where none serves. */
	public ValueSerializer getSerializer(final Class c)
	{
		if(c==null){
			return null;
		}
		ValueSerializer s=(ValueSerializer)serializers.get(c);
		final Class[] is=c.getInterfaces();
		for(int i=0;s==null&&i<is.length;i++){
			s=getSerializer(is[i]);
		}
		return s!=null ? s : getSerializer(c.getSuperclass());
	}
	
	public String serialize(final Object value,final Class c)
	{
		final ValueSerializer s=getSerializer(c);
		if(s==null){
			throw new IllegalArgumentException("No serializer for "+c.getName());
		}
		return s.serialize(value,c);
	}
}

/** String and the boxed primitives as their toString() text. */
class TextSerializer implements ValueSerializer
{
	public String serialize(final Object value,final Class type)
	{
		return value.toString();
	}
	
	public Object deserialize(final String text,final Class type)
	{
		if(type==String.class){
			return text;
		}else if(type==Integer.class){
			return Integer.valueOf(text);
		}else if(type==Long.class){
			return Long.valueOf(text);
		}else if(type==Short.class){
			return Short.valueOf(text);
		}else if(type==Byte.class){
			return Byte.valueOf(text);
		}else if(type==Double.class){
			return Double.valueOf(text);
		}else if(type==Float.class){
			return Float.valueOf(text);
		}else if(type==Boolean.class){
			return Boolean.valueOf(text);
		}
		return Character.valueOf(text.charAt(0));
	}
}
