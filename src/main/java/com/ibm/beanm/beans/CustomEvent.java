package com.ibm.beanm.beans;

/**
 * The event passed to every CustomListener method. It carries only its source.
 */
public class CustomEvent extends java.util.EventObject
{
public CustomEvent(Object source)
{
	super(source);
}
}
