package graph.layout;

import com.intellij.openapi.graph.view.AbstractSnapContext;
import graph.geom.Location;

/** The state of the current move: where the drag started. */
public class MoveContext implements AbstractSnapContext {
  private final Location origin;

  public MoveContext(Location origin) {
    this.origin = origin;
  }

  public Location getOrigin() {
    return origin;
  }
}
