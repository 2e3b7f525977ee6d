package tree.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Something whose settings are written to and read back from a stream. */
public interface Configurable {
	void readSettings(ObjectInputStream in) throws IOException, ClassNotFoundException;

	void writeSettings(ObjectOutputStream out) throws IOException;
}
