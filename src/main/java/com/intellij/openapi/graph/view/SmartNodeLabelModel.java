/*
 * Declares a node label model that converts between parameters, typed as Object, and label boxes
 * placed against a node layout. It also has a distance setting and several factory methods for
 * parameters.
 */
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLayout;

/** Places node labels relative to the node's box. */
public interface SmartNodeLabelModel {
    /**
     * Gives the box for a label of the given size. createModelParameter turns such a box back into
     * a parameter.
     */
    OrientedRectangle getLabelPlacement(YDimension labelDimension, NodeLayout nodeLayout, Object modelParameter);

    YList getLabelCandidates(NodeLabelLayout labelLayout, NodeLayout layout);

    Object createModelParameter(OrientedRectangle labelPlacement, NodeLayout nodeLayout);

    double getDistance();

    void setDistance(double v);

    Object getDefaultParameter();

    Object createSpecificModelParameter(double angle, double distance, double xOffset, double yOffset, double width, double preferredAngle, double marginAngle, double labelAngle);

    Object createDiscreteModelParameter(int modelParamCode);

    Object createAlignedModelParameter(OrientedRectangle labelPlacement, NodeLayout nodeLayout, int position);
}
