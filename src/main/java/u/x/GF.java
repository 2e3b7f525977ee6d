package u.x;

import graph.layout.ConfigurableNodeRealizer;

/** The initializer slot of a configurable node realizer: runs first when a configuration is set. */
public interface GF {
    void initialize(ConfigurableNodeRealizer realizer);
}
