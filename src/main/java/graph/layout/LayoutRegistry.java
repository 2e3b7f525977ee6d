/*
 * Registry of named configurations, each holding one component per role interface, looked up by
 * context name and class. register builds a Configuration from a class-keyed map, getComponent
 * reads one role back, and bind attaches a registered configuration to an item and runs its
 * initialization. A separate default configuration holds only a bend handler and a path calculator
 * and is not stored under any name.
 */
package graph.layout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LayoutRegistry {
  /**
   * Kept outside contexts, so it is reachable only through getDefaultContext, not through
   * getComponent or bind.
   */
  private final Configuration defaultContext =
    new Configuration("DEFAULT");

  Map contexts;
  Set contextNames;

  LayoutRegistry() {
    defaultContext.bendHandler = new DefaultEdgeBendHandler();
    defaultContext.pathCalculator = new DefaultPathCalculator();
    contexts = new HashMap();
    // A live read-only view of the map keys, so later register and unregister calls show up in it
    // without rebuilding.
    contextNames = Collections.unmodifiableSet(contexts.keySet());
  }

  /**
   * Returns a fresh mutable map holding the two required entries, so callers can add optional
   * roles and pass it to register.
   */
  public Map createDefaultClassMap() {
    Map map = new HashMap();
    map.put(EdgeBendHandler.class, new DefaultEdgeBendHandler());
    map.put(PathCalculator.class, new DefaultPathCalculator());
    return map;
  }

  /**
   * Any role missing from the map stays null; only the path calculator and bend handler are
   * required, and a failed check throws before anything is stored. Registering an existing name
   * replaces its configuration, while items bound earlier keep the one they were given.
   */
  public void register(String context, Map map) {
    Configuration component = new Configuration(context);
    // Each cast throws ClassCastException if a map value is not of its key's type.
    component.edgePainter = (EdgePainter) map.get(EdgePainter.class);
    component.arrowPainter = (ArrowPainter) map.get(ArrowPainter.class);
    component.labelPainter = (LabelPainter) map.get(LabelPainter.class);
    component.selectionPainter = (SelectionPainter) map.get(SelectionPainter.class);
    component.boundsHandler = (BoundsHandler) map.get(BoundsHandler.class);
    component.pathCalculator = (PathCalculator) map.get(PathCalculator.class);
    component.hitTester = (HitTester) map.get(HitTester.class);
    component.containsTest = (ContainsTest) map.get(ContainsTest.class);
    component.intersectionTest = (IntersectionTest) map.get(IntersectionTest.class);
    component.userDataHandler = (UserDataHandler) map.get(UserDataHandler.class);
    component.bendHandler = (EdgeBendHandler) map.get(EdgeBendHandler.class);
    component.mouseHandler = (MouseHandler) map.get(MouseHandler.class);
    component.copyHandler = (CopyHandler) map.get(CopyHandler.class);
    component.initializationHandler = (InitializationHandler) map.get(InitializationHandler.class);
    component.stateChangeListener = (StateChangeListener) map.get(StateChangeListener.class);
    component.creationHandler = (CreationHandler) map.get(CreationHandler.class);
    if (component.pathCalculator == null) {
      throw new IllegalArgumentException("Need PathCalculator instance!");
    }
    if (component.bendHandler == null) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }
    contexts.put(context, component);
  }

  /**
   * Returns null for an unknown context, an unlisted type or a role left unset; types match by
   * exact class identity, so a subtype of a role interface finds nothing.
   */
  public Object getComponent(String context, Class type) {
    Configuration component = (Configuration) contexts.get(context);
    if (component == null) {
      return null;
    } else if (type == EdgePainter.class) {
      return component.edgePainter;
    } else if (type == ArrowPainter.class) {
      return component.arrowPainter;
    } else if (type == LabelPainter.class) {
      return component.labelPainter;
    } else if (type == SelectionPainter.class) {
      return component.selectionPainter;
    } else if (type == BoundsHandler.class) {
      return component.boundsHandler;
    } else if (type == PathCalculator.class) {
      return component.pathCalculator;
    } else if (type == HitTester.class) {
      return component.hitTester;
    } else if (type == ContainsTest.class) {
      return component.containsTest;
    } else if (type == IntersectionTest.class) {
      return component.intersectionTest;
    } else if (type == UserDataHandler.class) {
      return component.userDataHandler;
    } else if (type == EdgeBendHandler.class) {
      return component.bendHandler;
    } else if (type == MouseHandler.class) {
      return component.mouseHandler;
    } else if (type == CopyHandler.class) {
      return component.copyHandler;
    } else if (type == InitializationHandler.class) {
      return component.initializationHandler;
    } else if (type == StateChangeListener.class) {
      return component.stateChangeListener;
    } else if (type == CreationHandler.class) {
      return component.creationHandler;
    } else {
      return null;
    }
  }

  Configuration getDefaultContext() {
    return defaultContext;
  }

  /**
   * Throws for an unknown context; binding an item to the configuration it already has does
   * nothing, so the initialization handler and then contextChanged run only on an actual change.
   */
  public void bind(ConfiguredItem item, String context) {
    Configuration component = (Configuration) contexts.get(context);
    if (component == null) {
      throw new IllegalArgumentException();
    } else if (ConfiguredItem.contextOf(item) != component) {
      ConfiguredItem.assignContext(item, component);
      if (ConfiguredItem.contextOf(item).initializationHandler != null)
        ConfiguredItem.contextOf(item).initializationHandler.initialize(item);
      item.contextChanged();
    }
  }

  public Set getContextNames() {
    return contextNames;
  }

  /**
   * Removing an unknown name has no effect; items already bound keep their configuration.
   */
  public void unregister(String context) {
    contexts.remove(context);
  }
}
