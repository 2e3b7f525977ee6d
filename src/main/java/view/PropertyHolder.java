package view;

/** Takes named properties. */
public interface PropertyHolder
{
	void setProperty(String key,Object value);
}
