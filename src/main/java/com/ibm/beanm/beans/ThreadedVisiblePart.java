package com.ibm.beanm.beans;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
  * <P>
  *
  * <p>Class ThreadedVisiblePart is an abstract superclass for threaded visible components.
  * It provides an autoStart property that controls whether the thread is started when an
  * autoStart event arrives.  If false, execution must be started programatically.
  * The class also supports issuing the start(), stop() methods.
  *
 */
public abstract class ThreadedVisiblePart extends java.awt.Canvas implements Runnable, CustomListener
{
public ThreadedVisiblePart()
{
	super();

	// set up custom support
	support = new CustomSupport(this);
}
/**
 * @return boolean
 */
public boolean getAutoStart()
{
	return autoStart;
}
/**
 * @param start boolean
 */
public void setAutoStart(boolean start)
{
	autoStart = start;
}
/**
 * Starts the worker thread, restarting it if it is already running.
 */
public void start()
{
	// start the thread if we aren't executing
	if (timer != null) 
		stop(); 
	
	timer = new Thread(this);
	
	// The buffer must exist before the thread starts, since paint() draws into offscreenGraphics
	// whenever timer is set.
	if (offscreenGraphics == null || offscreenImage == null)
		createOffscreenBuffer();

	timer.start();
}
/**
 * Stops the worker thread and releases the offscreen buffer.
 */
public void stop()
{
	// stop the thread if we're running - note we cannot terminate
	// immediately if we're delivering events
	if (timer != null) 
	{
		// A thread delivering an event is not killed; nulling timer below still makes its run loop
		// exit at the next check.
		if (!deliveringEvent)
			timer.stop();
		
		// Clearing timer also makes paint() draw directly again instead of through the buffer
		// being released below.
		timer = null;

		// clean up the offscreen 
		destroyOffscreenBuffer();
	}
}
/**
 * Thread loop: paints, runs runMain() until it returns false or the thread is replaced,
 * and calls runUpdate() between iterations.
 */
public void run() 
{
	Thread thisThread = Thread.currentThread();

	runInit();
	
	// Loop ends once stop() clears timer or start() replaces it, so an old thread leaves on its
	// next check instead of being killed.
	while(timer != null && timer == thisThread) 
	{
		// paint now
		paint(g);

		// loop and repaint as necessary
		if (!runMain())
			break;

		// Re-checked because runMain() may have stopped or replaced this thread; runUpdate() only
		// runs for the current one.
		if (timer == thisThread)
			runUpdate();
	}

    thisThread.stop();
}
protected void runInit()
{
}
/**
 * Return false to end the thread loop.
 */
protected abstract boolean runMain();
protected void runUpdate()
{
}
public void update(Graphics g)
{
    // Calls paint() without the inherited background clear.
    paint(g);
}
/**
 * Paints through the offscreen buffer while the thread is running, directly otherwise.
 */
synchronized public void paint(Graphics gx)
{
	// check null
	if (gx == null)
		return;
	
	// save graphics context
	if (g == null)
	{
		// This copy is the context the run loop paints with; gThisBounds records its clip to
		// detect later resizes.
		g = gx.create();
		gThisBounds = g.getClipBounds();
	}

	// check to see if size has changed since we last painted
	if (gx.getClipBounds().equals(gThisBounds) == false)
	{
		// get current size
		java.awt.Dimension d = getSize();

		// if size has changed
		if (gThisBounds.width != d.width || gThisBounds.height != d.height)
		{
			// trigger, invoke and set up context
			super.repaint();
			// After a resize the saved context is disposed and replaced so the run loop paints
			// with the new clip.
			g.dispose();
			g = gx.create();
			gThisBounds = g.getClipBounds();
		}
	}

	// if thead is running, paint to buffer
	try
	{
		// Exceptions here, e.g. a null offscreenGraphics when createImage() returned null, are
		// caught below and only printed at debug level 3 or above.
		if (timer != null)
		{
			// paint to offscreen buffer
			paintMe(offscreenGraphics);

			// if we allow for an offscreen
			if ((shouldPaintBuffer()))
			{
				gx.drawImage(offscreenImage, 0, 0, this);
			}
		}
		else 
		{
			// no thread running, paint directly
			paintMe(gx);
		}
	}
	// failure case
	catch (Exception exc)
	{
		if (LBMRuntime.DebugLevel >= 3)
			System.out.println(exc);
	}
}
protected abstract void paintMe(Graphics g);
protected boolean shouldPaintBuffer()
{
	return true;
}
public void autoStart(CustomEvent e)
{
	// start now if we're suppose to
	if (autoStart)
		start();
}
public void autoStop(CustomEvent e)
{
	// stop us now
	stop();
}
public void ended(CustomEvent e)
{
}
public void errorOccurred(CustomEvent e)
{
}
public void itemSelected(CustomEvent e)
{
}
public void refreshed(CustomEvent e)
{
}
public void startingOpening(CustomEvent e)
{
}
public void startedOpened(CustomEvent e)
{
}
public void stoppedClosed(CustomEvent e)
{
}
public void timerAwake(CustomEvent e)
{
}
public void timerElapsed(CustomEvent e)
{
}
public void transitionEnded(CustomEvent e)
{
}
public void textCycleComplete(CustomEvent e)
 {
 }
public void isFalse(CustomEvent e)   
 {
 }
/**
 * This bean doesn't react to any change events.
 */
public void somethingHappened(CustomEvent e)   
{
}
public void addCustomListener(CustomListener l)
{
	support.addCustomListener(l);
}
public void removeCustomListener(CustomListener l)
{
	support.removeCustomListener(l);
}
protected void finalize() throws Throwable
{
	if (timer != null)
	{
		timer.stop();
		timer = null;
	}

	// clean up resources
	if (g != null)
	{
        g.dispose();
        g = null;
	}
		
	destroyOffscreenBuffer();

	// trace GC
	String temp = LBMRuntime.GCTrace + getClass();
	if (LBMRuntime.DebugLevel >= 3)
		System.out.println(temp);

	super.finalize();
}
protected void destroyOffscreenBuffer()
{
	if (offscreenGraphics != null) 
    {
        offscreenGraphics.dispose();
        offscreenGraphics = null;
    }

	if (offscreenImage != null) 
    {
        offscreenImage.flush();
        offscreenImage = null;
    }
}
protected void createOffscreenBuffer()
{
	// clean up offscreen 
	destroyOffscreenBuffer();

	// create one
	offscreenImage = createImage(	java.lang.Math.max(getSize().width, 1), 
									java.lang.Math.max(getSize().height, 1));

	// createImage() returns null while the component is not displayable, so offscreenGraphics
	// stays null then.
	if (offscreenImage != null) 
    {
        offscreenGraphics = offscreenImage.getGraphics();
        offscreenGraphics.setFont(getFont());
    }
}
/**
 * Recreates the graphics context and offscreen buffer when the size changes.
 */
public void setBounds(int x, int y, int width, int height)
{
	// Old size is read before super.setBounds() so a real size change can be detected.
	java.awt.Dimension d = getSize();
	super.setBounds(x, y, width, height);
	if (d.width != width || d.height != height)
	{
		// Dropping g makes the next paint() save a fresh context for the new size.
		if (g != null)
        {
            g.dispose();
            g = null;
        }

		createOffscreenBuffer();

		repaint();
	}
}
protected void preRuntimeValidateAll()
{
	// if the thread is running, stop its execution
	if (timer != null)
	{
		// Remembered so postRuntimeValidateAll() restarts only a thread that was running.
		restartThread = true;
		stop();
	}
}
protected void postRuntimeValidateAll()
{
	// restart the thread now if it was running
	if (restartThread) 
	{
		restartThread = false; 
		start();
	}
}
public void setForeground(java.awt.Color c)
{
	super.setForeground(c);
	repaint();
}
public void setBackground(java.awt.Color c)
{
	super.setBackground(c);
	repaint();
}

/**
 * @param out java.io.ObjectOutput
 */
public void serializeCommonProperties(ObjectOutput out) throws IOException {
	// Field order (autoStart, x, y, width, height, background, foreground, font, enabled, visible)
	// must match deSerializeCommonProperties().
	out.writeBoolean(getAutoStart());

	// write size
	Rectangle r = getBounds();
	out.writeInt(r.x);
	out.writeInt(r.y);
	out.writeInt(r.width);
	out.writeInt(r.height);
        
	// write colors 
	java.awt.Color c = getBackground();
	// A null color is written as 0 and reads back as opaque black.
	if (c == null)
		out.writeInt(0);
	else
		out.writeInt(c.getRGB());
	
	c = getForeground();
	if (c == null)
		out.writeInt(0);
	else
		out.writeInt(c.getRGB());
	
	// write font
	java.awt.Font f = getFont();
	// -1 marks no font; a real style is never negative, so the reader skips size and name.
	if (f == null)
		out.writeInt(-1);
	else
	{
		out.writeInt(f.getStyle());
		out.writeInt(f.getSize());
		out.writeUTF(f.getName());
	}        

	// write state
	out.writeBoolean(isEnabled());
	out.writeBoolean(isVisible());	
}

/**
 * @param in java.io.ObjectInput
 */
public void deSerializeCommonProperties(ObjectInput in) throws IOException, ClassNotFoundException {
	// read values
	{
		setAutoStart(in.readBoolean());
                
		// read size
		setBounds(in.readInt(), in.readInt(), in.readInt(), in.readInt());
                
		// read colors 
		setBackground(new java.awt.Color(in.readInt()));
		setForeground(new java.awt.Color(in.readInt()));

		// read font
		int style = in.readInt();
		if (style >= 0)
		{
			int size = in.readInt();
			String name = in.readUTF();
			java.awt.Font f = new java.awt.Font(name, style, size);
			setFont(f);
		}

		// read state
		setEnabled(in.readBoolean());
		setVisible(in.readBoolean());	
	} 
}
// auto start
protected boolean								autoStart = true;

// timer thread
protected Thread								timer;

// events support
protected CustomSupport support;
protected boolean								deliveringEvent = false;

// offscreen buffer
protected Image									offscreenImage;
protected Graphics								offscreenGraphics;
protected Graphics								g;
protected java.awt.Rectangle					gThisBounds;

// set while the thread is stopped for runtime validation
protected boolean								restartThread = false;
}
