package com.ibm.beanmr.layout;

import java.awt.Component;

/**
 * A LayoutManager2 whose constraints can be set for a component before or after it is added.
 */
public interface LayoutManager3 extends java.awt.LayoutManager2
{
public void setConstraints(Component comp, Object constraints);
}
