package graph.base;

/** Gives a double for a key. */
public interface DataProvider {
    double getDouble(Object key);
}
