package com.ibm.beanm.beans;

import java.util.Vector;

/**
 * Keeps the CustomListeners of one source and delivers autoStart and autoStop events to them.
 */
public class CustomSupport
{
public CustomSupport(Object source)
{
	this.source = source;
}
public synchronized void addCustomListener(CustomListener l)
{
	listeners.addElement(l);
}
public synchronized void removeCustomListener(CustomListener l)
{
	listeners.removeElement(l);
}
/**
 * Delivers autoStart to a copy of the listener list, so a listener may remove itself.
 */
public void fireAutoStart()
{
	CustomEvent e = new CustomEvent(source);
	for (CustomListener l : copyListeners())
		l.autoStart(e);
}
public void fireAutoStop()
{
	CustomEvent e = new CustomEvent(source);
	for (CustomListener l : copyListeners())
		l.autoStop(e);
}
private synchronized CustomListener[] copyListeners()
{
	CustomListener[] copy = new CustomListener[listeners.size()];
	listeners.copyInto(copy);
	return copy;
}

private Object source;
private Vector listeners = new Vector();
}
