package com.ibm.beanmr.layout;

/**
 * Where PositionLayout puts one component: its bounds in the container.
 */
public class PositionConstraints
{
public int x;
public int y;
public int width;
public int height;

public PositionConstraints(int x, int y, int width, int height)
{
	this.x = x;
	this.y = y;
	this.width = width;
	this.height = height;
}
}
