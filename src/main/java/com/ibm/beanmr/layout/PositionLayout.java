/*
 * Lays out a container by giving each child the bounds stored for it in a Hashtable keyed by
 * component, and reports the constructor's design size as both preferred and minimum size.
 * Constraints come in through setConstraints or addLayoutComponent. Only PositionConstraints are
 * stored, so any other value, null included, leaves an earlier entry in place. Children without an
 * entry keep their bounds, and removeLayoutComponent drops the entry.
 */
package com.ibm.beanmr.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Hashtable;

/**
 * Puts each component at its PositionConstraints. The design size given to the constructor is
 * the preferred and minimum size of the container.
 */
public class PositionLayout implements LayoutManager3
{
public PositionLayout(int width, int height)
{
	this.width = width;
	this.height = height;
}
public void setConstraints(Component comp, Object constraints)
{
	if (constraints instanceof PositionConstraints)
		positions.put(comp, constraints);
}
/**
 * Container.add passes null constraints; constraints set earlier are kept then.
 */
public void addLayoutComponent(Component comp, Object constraints)
{
	setConstraints(comp, constraints);
}
public void addLayoutComponent(String name, Component comp)
{
}
public void removeLayoutComponent(Component comp)
{
	positions.remove(comp);
}
public void layoutContainer(Container parent)
{
	// Holding the tree lock keeps the child list from changing while it is walked by index.
	synchronized (parent.getTreeLock())
	{
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component comp = parent.getComponent(i);
			PositionConstraints c = (PositionConstraints) positions.get(comp);
			if (c != null)
				comp.setBounds(c.x, c.y, c.width, c.height);
		}
	}
}
public Dimension preferredLayoutSize(Container parent)
{
	return new Dimension(width, height);
}
public Dimension minimumLayoutSize(Container parent)
{
	return new Dimension(width, height);
}
public Dimension maximumLayoutSize(Container parent)
{
	// The container can grow without limit.
	return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
}
public float getLayoutAlignmentX(Container parent)
{
	return 0.5f;
}
public float getLayoutAlignmentY(Container parent)
{
	return 0.5f;
}
public void invalidateLayout(Container parent)
{
}

private int width;
private int height;
private Hashtable positions = new Hashtable();
}
