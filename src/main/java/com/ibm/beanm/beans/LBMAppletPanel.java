package com.ibm.beanm.beans;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The applet's main panel: holds the parts, keeps them by name, and delivers autoStart and
 * autoStop to the CustomListeners registered on it.
 */
public class LBMAppletPanel extends java.awt.Panel
{
// parts by name
public Hashtable partList = new Hashtable();

// the applets built with this panel
public Vector applets = new Vector();

public void setTitle(String title)
{
	this.title = title;
}
public void addCustomListener(CustomListener l)
{
	support.addCustomListener(l);
}
public void removeCustomListener(CustomListener l)
{
	support.removeCustomListener(l);
}
public void fireAutoStart()
{
	support.fireAutoStart();
}
public void fireAutoStop()
{
	support.fireAutoStop();
}

private String title = "";
private CustomSupport support = new CustomSupport(this);
}
