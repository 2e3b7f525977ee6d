package com.intellij.openapi.graph.impl.view;

import graph.layout.BendHandler;

/** The snap result that wraps a bend handler. */
public class BendSnapResultImpl extends SnapResultImpl
{
  public BendSnapResultImpl(final BendHandler delegee)
  {
    super(delegee);
  }
}
