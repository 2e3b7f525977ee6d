/*
 * Converts values to Base64 text through Java serialization, and strings to Base64 of their UTF-8
 * bytes, each with a matching decoder. One shared instance serves the object methods, while the
 * text methods are static.
 */
package graphml.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Turns values (by Java serialization) and class names into Base64 text
 * that is safe in XML, and back.
 */
public final class BinaryCodec
{
	private static final BinaryCodec INSTANCE=new BinaryCodec();
	
	private BinaryCodec()
	{
	}
	
	public static BinaryCodec getInstance()
	{
		return INSTANCE;
	}
	
	public String encode(final Object value,final Class type) throws IOException
	{
		final ByteArrayOutputStream bytes=new ByteArrayOutputStream();
		final ObjectOutputStream oos=new ObjectOutputStream(bytes);
		oos.writeObject(value);
		// Closing flushes the stream's buffered data, so the byte array is complete when read.
		oos.close();
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}
	
	public Object decode(final String text)
	{
		try{
			final ObjectInputStream ois=new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)));
			return ois.readObject();
		}catch(final IOException e){
			// Read and missing-class failures become IllegalArgumentException, which malformed
			// Base64 already throws from the decoder.
			throw new IllegalArgumentException(e.toString());
		}catch(final ClassNotFoundException e){
			throw new IllegalArgumentException(e.toString());
		}
	}
	
	public static String encodeText(final String text)
	{
		// decodeText reverses this with the same UTF-8 charset.
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}
	
	public static String decodeText(final String text)
	{
		return new String(Base64.getDecoder().decode(text),StandardCharsets.UTF_8);
	}
}
