package com.intellij.openapi.graph.impl;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the adapter layer: an API object that keeps the delegate it forwards to.
 */
public class GraphBase {
    /**
     * Delegate class name, then the name of the Impl of this layer that wraps it. A delegate is
     * wrapped by the row of its own class, else of its nearest superclass or interface.
     */
    private static final String[][] IMPLS = {
        {"graph.layout.SplineEdgeRealizer", "com.intellij.openapi.graph.impl.view.SplineEdgeRealizerImpl"},
        {"graph.layout.EdgeRealizer", "com.intellij.openapi.graph.impl.view.EdgeRealizerImpl"},
        {"graph.layout.SmoothBendsPathCalculator", "com.intellij.openapi.graph.impl.view.SmoothBendsPathCalculatorImpl"},
        {"graph.layout.PathCalculator", "com.intellij.openapi.graph.impl.view.PathCalculatorImpl"},
        {"graph.layout.SnapLine", "com.intellij.openapi.graph.impl.view.SnapLineImpl"},
        {"graph.layout.BendHandler", "com.intellij.openapi.graph.impl.view.BendSnapResultImpl"},
    };

    /** The wrapper made for each delegate. */
    private static final Map WRAPPERS = new WeakHashMap();

    private final Object delegee;

    public GraphBase(final Object delegee) {
        this.delegee = delegee;
    }

    /** A GraphBase gives its delegate, anything else itself. */
    public static Object unwrap(final Object o, final Class type) {
        return o instanceof GraphBase ? ((GraphBase) o).delegee : o;
    }

    /**
     * Null gives null, an instance of type comes back as it is, a delegate that has a wrapper
     * gets that wrapper, anything else a new wrapper of this layer for its class.
     */
    public static synchronized Object wrap(final Object o, final Class type) {
        if (o == null || type.isInstance(o)) {
            return o;
        }
        WeakReference ref = (WeakReference) WRAPPERS.get(o);
        Object w = ref == null ? null : ref.get();
        if (w == null) {
            w = create(o, o.getClass());
            WRAPPERS.put(o, new WeakReference(w));
        }
        return w;
    }

    private static Object create(final Object o, final Class c) {
        if (c == null) {
            throw new IllegalArgumentException("no wrapper for " + o.getClass().getName());
        }
        for (int i = 0; i < IMPLS.length; i++) {
            if (IMPLS[i][0].equals(c.getName())) {
                try {
                    Constructor[] cs = Class.forName(IMPLS[i][1]).getConstructors();
                    for (int k = 0; k < cs.length; k++) {
                        if (cs[k].getParameterTypes().length == 1
                                && cs[k].getParameterTypes()[0].isInstance(o)) {
                            return cs[k].newInstance(new Object[] {o});
                        }
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
        }
        Class[] is = c.getInterfaces();
        for (int i = 0; i < is.length; i++) {
            try {
                return create(o, is[i]);
            } catch (IllegalArgumentException e) {
                // not wrapped through this interface
            }
        }
        return create(o, c.getSuperclass());
    }
}
