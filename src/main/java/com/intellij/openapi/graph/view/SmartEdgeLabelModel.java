/*
 * Declares an edge label model with switches for auto rotation and flipping and a default angle
 * and distance. Its conversions run between model parameters, typed as Object, and label boxes
 * computed from the edge path and its source and target node layouts.
 */
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.EdgeLayout;
import com.intellij.openapi.graph.layout.NodeLayout;

/** Places edge labels at a place on the edge's path plus a sideways distance. */
public interface SmartEdgeLabelModel {
    boolean isAutoRotationEnabled();

    void setAutoRotationEnabled(boolean b);

    boolean isAutoFlippingEnabled();

    void setAutoFlippingEnabled(boolean b);

    double getDefaultAngle();

    void setDefaultAngle(double v);

    double getDefaultDistance();

    void setDefaultDistance(double v);

    Object getDefaultParameter();

    Object createDiscreteModelParameter(int modelParamCode);

    /**
     * Turns a parameter into a box. createModelParameter and createRelativeModelParameter go the
     * other way, and getLabelCandidates lists possible boxes for a label.
     */
    OrientedRectangle getLabelPlacement(YDimension labelDimension, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort, Object modelParameter);

    YList getLabelCandidates(EdgeLabelLayout labelLayout, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort);

    Object createModelParameter(OrientedRectangle labelPlacement, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort);

    Object createRelativeModelParameter(OrientedRectangle labelPlacement, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort);

    MoveLabelMode.MoveLabelHelper createMoveLabelHelper();
}
