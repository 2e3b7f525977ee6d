package graph.base;

import java.util.HashMap;
import java.util.Map;

/** Stores a double per node and gives it back. */
public class NodeMap implements DataProvider {
    private final Map values = new HashMap();

    public void setDouble(final Object key, final double value) {
        values.put(key, new Double(value));
    }

    public double getDouble(final Object key) {
        Double d = (Double) values.get(key);
        return d == null ? 0.0 : d.doubleValue();
    }
}
