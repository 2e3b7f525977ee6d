/*
 * Declares bend editing, copying and stream reading and writing of an edge realizer in API types.
 * EdgeRealizerImpl implements it by forwarding each call to a graph.layout realizer.
 */
package com.intellij.openapi.graph.view;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Draws an edge and edits its bends. */
public interface EdgeRealizer {
    EdgeRealizer createCopy(EdgeRealizer er);

    Bend createBend(double x, double y, Bend predecessor, int segment);

    void reInsertBend(Bend bend, Bend oldSucc, int oldSegment);

    Bend insertBend(double x, double y);

    Bend removeBend(Bend bend);

    int containsSeg(double x, double y);

    void write(ObjectOutputStream out) throws IOException;

    void read(ObjectInputStream in) throws IOException, ClassNotFoundException;
}
