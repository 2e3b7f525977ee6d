package graphml.io;

/** Only GraphMLReader holds one: it lets the reader create PropertyMaps. */
final class AccessTag
{
	AccessTag()
	{
	}
}
