package com.ibm.beanm.beans;

import com.ibm.beanmr.layout.PositionLayout;

/**
 * Applet whose parts sit in mainPanel. start() and stop() have mainPanel deliver autoStart and
 * autoStop, which start and stop the threaded parts registered on it.
 */
public class RTApplet extends java.applet.Applet
{
public LBMAppletPanel mainPanel;

public RTApplet()
{
	super();
	setLayout(new PositionLayout(0, 0));
}
public void start()
{
	mainPanel.fireAutoStart();
}
public void stop()
{
	mainPanel.fireAutoStop();
}
public void addCustomListener(CustomListener l)
{
	mainPanel.addCustomListener(l);
}
public void removeCustomListener(CustomListener l)
{
	mainPanel.removeCustomListener(l);
}
}
