package graph.layout;

import java.util.HashMap;
import java.util.Map;

/** A container of shared services, keyed by the class they serve. */
public class ServiceRegistry {
  private final Map map = new HashMap();

  public Map getMap() {
    return map;
  }
}
