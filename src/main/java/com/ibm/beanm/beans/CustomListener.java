package com.ibm.beanm.beans;

/**
 * Listener for the Custom event set. autoStart and autoStop are delivered by the applet's main
 * panel when the applet starts and stops.
 */
public interface CustomListener extends java.util.EventListener
{
public void autoStart(CustomEvent e);
public void autoStop(CustomEvent e);
public void ended(CustomEvent e);
public void errorOccurred(CustomEvent e);
public void itemSelected(CustomEvent e);
public void refreshed(CustomEvent e);
public void startingOpening(CustomEvent e);
public void startedOpened(CustomEvent e);
public void stoppedClosed(CustomEvent e);
public void timerAwake(CustomEvent e);
public void timerElapsed(CustomEvent e);
public void transitionEnded(CustomEvent e);
public void somethingHappened(CustomEvent e);
public void isFalse(CustomEvent e);
public void textCycleComplete(CustomEvent e);
}
