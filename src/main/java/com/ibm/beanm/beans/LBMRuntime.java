package com.ibm.beanm.beans;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.util.Locale;
import java.util.Vector;

/**
 * Shared runtime state and helpers of the parts: the running applets, the locale, debug and font
 * settings, and the layout refresh that parts call after a change of size or format.
 */
public class LBMRuntime
{
// every applet adds itself here when it is built
public static Vector applets = new Vector();

// null until a part sets it
public static Locale locale = null;

// 3 and above prints paint failures and finalize traces
public static int DebugLevel = 0;

// printed before the class name in finalize traces
public static String GCTrace = "GC: ";

// font family that parts start with
public static String DefaultFont = "SansSerif";

// set once a part has been restored from its saved form
public static boolean serializedBean = false;

/**
 * Creates a part by class name, as java.beans.Beans.instantiate does.
 */
public static Object instantiate(ClassLoader loader, String className) throws java.io.IOException, ClassNotFoundException
{
	return java.beans.Beans.instantiate(loader, className);
}
/**
 * Never null: a family the system lacks is mapped by AWT to its closest logical font.
 */
public static Font getClosestFont(String name, int style, int size)
{
	return new Font(name, style, size);
}
/**
 * Lays the part's container tree out again. A running ThreadedVisiblePart thread is stopped
 * before and restarted after. It is stopped while holding the part's monitor, which the thread
 * holds while it paints: a thread killed while painting could leave AWT's lock held.
 */
public static void validateAll(Component part)
{
	ThreadedVisiblePart threaded = (part instanceof ThreadedVisiblePart) ? (ThreadedVisiblePart) part : null;
	if (threaded != null)
		synchronized (threaded)
		{
			threaded.preRuntimeValidateAll();
		}

	// drops the sizes its containers keep, so a later validate or pack sees the new size
	part.invalidate();
	Component top = part;
	while (top.getParent() != null)
		top = top.getParent();
	synchronized (top.getTreeLock())
	{
		layOut(top);
	}

	if (threaded != null)
		threaded.postRuntimeValidateAll();
}
/**
 * Lays out every container from c down. Unlike Container.validate, this works before the peers
 * exist, so parts have their size before their windows are made.
 */
private static void layOut(Component c)
{
	if (c instanceof Container)
	{
		Container container = (Container) c;
		container.doLayout();
		Component[] children = container.getComponents();
		for (int i = 0; i < children.length; i++)
			layOut(children[i]);
	}
}
}
