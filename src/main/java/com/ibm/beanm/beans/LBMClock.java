/*
 * Draws a clock as either an analog face or a centred text line showing the date, the time or
 * both. The instant shown is kept in d and read through cal, so a zone change only needs a new
 * calendar. runMain waits on the object's monitor for interval milliseconds and then refreshes d.
 * setTimeFormat shortens or lengthens that interval and notifies the monitor so a waiting runMain
 * wakes early. Each setter rebuilds its formatter, rebuilds displayString, revalidates the layout
 * and repaints. writeExternal and readExternal must move the fields in exactly the same order.
 */
package com.ibm.beanm.beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Painting goes through paintMe, which sends the analogClock style to drawAnalog and every other
 * style value to drawDigital.
 */
public class LBMClock extends ThreadedVisiblePart implements Externalizable {

	public static final int analogClock = 0;
	public static final int digitalClock = 1;
	public static final int digitalDateOnlyClock = 2;

	/**
	 * These codes are shared by setDateFormat and setTimeFormat; only setDateFormat handles None,
	 * while setTimeFormat sends None, like any unknown code, to its Short default.
	 */
	public static final int None = 0;
	public static final int Short = 10;
	public static final int Medium = 11;
	public static final int Long = 12;
	public static final int Full = 13;

	/**
	 * One minute or second step is 6 degrees and one hour step 30 degrees; HOURPER and MINSECPER
	 * are the share of the radius cut off a hand, so the hour hand reaches 55% of the radius and
	 * the minute and second hands 80%.
	 */
	static final double MINRADIANS = 2.0 * Math.PI / 60.0;
	static final double HOURRADIANS = 2.0 * Math.PI / 12.0;
	static final double HOURPER = 0.45;
	static final double MINSECPER = 0.20;

	protected int clockStyle = analogClock;
	protected int dateFormat;
	protected int timeFormat;
	/**
	 * df formats the date part and tf the time part; both are replaced whenever the matching
	 * format code changes.
	 */
	protected java.text.DateFormat df;
	protected java.text.DateFormat tf;
	protected boolean displayDate;
	protected boolean displayLocalTimeOnly;
	protected boolean displaySeconds;
	protected Color faceColor;
	protected Color borderColor;
	protected Color tickColor;
	protected Color secondHandColor;
	protected LBMTimeZone timeZone;
	protected Color dateColor;
	protected int interval;
	/**
	 * fm holds the metrics of the current font and is set only in setFont, which the constructor
	 * calls, so the text measurements in getMinimumSize and the draw methods depend on that call.
	 */
	protected FontMetrics fm;
	protected String displayString;
	protected Date d;
	protected GregorianCalendar cal;
	protected TimeZone tz;

	public LBMClock() {
		clockStyle = analogClock;
		dateFormat = LBMClock.Short;
		if (LBMRuntime.locale == null) {
			LBMRuntime.locale = Locale.getDefault();
		}
		df = DateFormat.getDateInstance(DateFormat.SHORT, LBMRuntime.locale);
		setDisplayDate(true);
		timeFormat = LBMClock.Short;
		displaySeconds = false;
		interval = 60000;
		if (LBMRuntime.locale == null) {
			LBMRuntime.locale = Locale.getDefault();
		}
		tf = DateFormat.getTimeInstance(DateFormat.SHORT, LBMRuntime.locale);

		d = new Date();
		displayString = "";
		// cal, df and tf must exist before setFont runs on the next line, because setFont formats
		// the display string through them.
		tz = TimeZone.getDefault();
		cal = new GregorianCalendar(tz);
		setFont(LBMRuntime.getClosestFont(LBMRuntime.DefaultFont, Font.PLAIN,
		        10));
		faceColor = Color.white;
		borderColor = Color.gray;
		tickColor = Color.black;
		secondHandColor = Color.red;
		dateColor = Color.white;
		displayLocalTimeOnly = true;
		timeZone = new LBMTimeZone("", "");
	}

	public int getClockStyle() {
		return clockStyle;
	}

	public int getDateFormat() {
		return dateFormat;
	}

	public int getTimeFormat() {
		return timeFormat;
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public Color getDateColor() {
		return dateColor;
	}

	public Color getFaceColor() {
		return faceColor;
	}

	public Color getSecondHandColor() {
		return secondHandColor;
	}

	public Color getTickColor() {
		return tickColor;
	}

	public LBMTimeZone getTimeZone() {
		return timeZone;
	}

	/**
	 * Builds a five-point hand pointing straight down from the pivot: pivot, left base, left tip,
	 * right tip, right base; the tip lies yCtr*(1-length) below centre, e.g. yCtr 57 and length
	 * 0.45 give ypnt[2] = (int)88.35 = 88, so the hand is 31 px long; transformHand then turns it
	 * upward.
	 */
	public void initHandLook(final int[] xpnt, final int[] ypnt, final int xCtr, final int yCtr, final int widthAtCtr, final double length) {
		xpnt[0] = xCtr;
		ypnt[0] = yCtr;
		xpnt[1] = xCtr - widthAtCtr / 2;
		ypnt[1] = yCtr;
		xpnt[2] = xCtr - widthAtCtr / 2;
		ypnt[2] = (int) (yCtr + yCtr - yCtr * length); // $JL-IntCast$
		xpnt[3] = xCtr + widthAtCtr / 2;
		ypnt[3] = ypnt[2];
		xpnt[4] = xpnt[3];
		ypnt[4] = ypnt[1];
	}

	/**
	 * An analog face has a fixed 116 by 116 size; the other styles are as wide as the last
	 * formatted displayString, so that string must be current before layout.
	 */
	public Dimension getMinimumSize() {
		if (clockStyle == analogClock) {
			return new Dimension(116, 116);
		}
		return new Dimension(fm.stringWidth(displayString), fm.getHeight());
	}

	public Dimension getPreferredSize() {
		return getMinimumSize();
	}

	protected void paintMe(final Graphics g) {
		if (clockStyle == analogClock) {
			drawAnalog(g);
		}
		else {
			drawDigital(g);
		}
	}

	protected void drawAnalog(final Graphics g) {
		int[] hxpnt = new int[5];
		int[] hypnt = new int[5];
		int[] txpnt = new int[5];
		int[] typnt = new int[5];
		int[] dxpnt = new int[5];
		int[] dypnt = new int[5];
		int img_x;
		int img_y;
		// smallest dimension ?
		final int maxSize = Math.min(getSize().width, getSize().height);
		final int xCtr = maxSize / 2 - 1;
		final int yCtr = maxSize / 2 - 1;
		// Sizes scale with the face: at maxSize 116 the cap radius is 3, its half is 1, small
		// ticks are 1 px with offset 0, the border is 1 and the tick inset is 6.
		int centerCircleRadius = (int) (maxSize * 0.03);
		int centerCircleCenter = (int) (maxSize * 0.03 / 2.0);
		if (centerCircleRadius == 0) {
			centerCircleRadius = 1;
			centerCircleCenter = 0;
		}
		int smallTickRadius = (int) (maxSize * 0.009);
		int smallTickRadiusCenter = (int) (maxSize * 0.009 / 2.0);
		// A polygon hand is only built when the cap is at least 2 px; smaller faces draw plain
		// lines further down.
		if (centerCircleRadius >= 2) {
			initHandLook(hxpnt, hypnt, xCtr, yCtr, centerCircleRadius,
			        HOURPER);
		}
		// This test matches the one before the minute hand is drawn, because (int)(x/2) equals
		// (int)x/2 for positive x; both hold from maxSize 134 upward.
		if (centerCircleCenter >= 2) {
			initHandLook(txpnt, typnt, xCtr, yCtr, centerCircleRadius / 2,
			        MINSECPER);
		}
		int borderSize = (int) (maxSize * 0.015);
		if (borderSize == 0) {
			borderSize = 1;
		}
		final int textWidth = (int) (maxSize * 0.06);
		cal.setTime(d);
		final int minutes = cal.get(Calendar.MINUTE);
		// Calendar.HOUR runs from 0 to 11, and the minutes add a fraction, so 3:30 gives 3.5 and
		// an angle of 105 degrees.
		final double hours = cal.get(Calendar.HOUR) + minutes / 60.0;
		final int seconds = cal.get(Calendar.SECOND);
		// clear before drawing...
		g.setColor(getBackground());
		g.fillRect(0, 0, getSize().width, getSize().height);
		// go ahead and draw the face
		// with border
		g.setColor(borderColor);
		g.fillOval(0, 0, maxSize - 1, maxSize - 1);
		g.setColor(faceColor);
		g.fillOval(borderSize, borderSize, maxSize
		        - (borderSize * 2 + 1), maxSize - (borderSize * 2 + 1));
		g.setColor(tickColor);
		// Tick i sits at angle (i-15) steps because cos and sin put angle 0 at three o'clock; i =
		// 0 then lands at the top. Every fifth tick is a larger dot.
		for (int i = 0; i < 60; i++) {
			if (i == 0 || i % 5 == 0) {
				img_x = xCtr
				        + (int) ((xCtr - textWidth) * Math.cos(MINRADIANS
				                * (i - 15)));
				img_y = xCtr
				        + (int) ((yCtr - textWidth) * Math.sin(MINRADIANS
				                * (i - 15)));
				g.fillOval(img_x - centerCircleCenter, img_y
				        - centerCircleCenter, centerCircleRadius,
				        centerCircleRadius);
			}
			else {
				if (smallTickRadius != 0) {
					img_x = xCtr
					        + (int) ((xCtr - textWidth) * Math.cos(MINRADIANS
					                * (i - 15)));
					img_y = xCtr
					        + (int) ((yCtr - textWidth) * Math.sin(MINRADIANS
					                * (i - 15)));
					g.fillOval(img_x - smallTickRadiusCenter, img_y
					        - smallTickRadiusCenter, smallTickRadius,
					        smallTickRadius);
				}
			}
		}
		if (displayDate) {
			// day of month in a framed box
			String s = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
			g.setColor(dateColor);
			// The day box sits left of the three o'clock tick, 6 px wider than the text, with the
			// text drawn 3 px inside the box.
			img_x = maxSize - fm.stringWidth(s) - borderSize * 3 - textWidth - 7;
			img_y = yCtr - fm.getHeight() / 2;
			g.fillRect(img_x, img_y, fm.stringWidth(s) + 6, fm.getHeight());
			g.setColor(getForeground());
			g.drawString(s, maxSize - fm.stringWidth(s) - borderSize * 3
			        - textWidth - 4, (maxSize - fm.getHeight()) / 2
			        + fm.getMaxAscent());
			g.setColor(tickColor);
			g.drawRect(img_x, img_y, fm.stringWidth(s) + 6, fm.getHeight());
		}
		g.setColor(tickColor);
		if (centerCircleRadius >= 2) {
			// The hour hand rotates clockwise from twelve; the line used on small faces subtracts
			// 3 hours because its angle starts at three o'clock instead.
			transformHand(dxpnt, dypnt, hxpnt, hypnt, hours * HOURRADIANS);
			g.fillPolygon(dxpnt, dypnt, 5);
		}
		else {
			g.drawLine(xCtr, yCtr, xCtr
			        + (int) ((xCtr - xCtr * HOURPER) * Math.cos((hours - 3)
			                * HOURRADIANS)), yCtr
			        + (int) ((yCtr - yCtr * HOURPER) * Math.sin((hours - 3)
			                * HOURRADIANS)));
		}
		if (centerCircleRadius / 2 >= 2) {
			transformHand(dxpnt, dypnt, txpnt, typnt, minutes * MINRADIANS);
			g.fillPolygon(dxpnt, dypnt, 5);
		}
		else {
			g.drawLine(xCtr, yCtr, xCtr
			        + (int) ((xCtr - xCtr * MINSECPER) * Math.cos(MINRADIANS
			                * (minutes - 15))), yCtr
			        + (int) ((yCtr - yCtr * MINSECPER) * Math.sin(MINRADIANS
			                * (minutes - 15))));
		}
		// Only the Medium, Long and Full time formats set displaySeconds, and they also shorten
		// the wait to one second so this hand moves.
		if (displaySeconds) {
			g.setColor(secondHandColor);
			g.drawLine(xCtr, yCtr, xCtr
			        + (int) ((xCtr - xCtr * MINSECPER) * Math.cos(MINRADIANS
			                * (seconds - 15))), yCtr
			        + (int) ((yCtr - yCtr * MINSECPER) * Math.sin(MINRADIANS
			                * (seconds - 15))));
		}
		g.setColor(borderColor);
		// The cap is drawn last so it covers where the hands join.
		g.fillOval(xCtr - centerCircleRadius, yCtr - centerCircleRadius,
		        centerCircleRadius * 2, centerCircleRadius * 2);
	}

	protected void drawDigital(final Graphics g) {
		cal.setTime(d);
		formatDisplayString(cal);
		g.setColor(getBackground());
		g.fillRect(0, 0, getSize().width, getSize().height);
		g.setColor(getForeground());
		// When the text is wider than the component, x is clamped to 0 so the text starts at the
		// left edge.
		int x = (getSize().width - fm.stringWidth(displayString)) / 2;
		if (x < 0) {
			x = 0;
		}
		int y = (getSize().height - fm.getHeight()) / 2 + fm.getMaxAscent();
		g.drawString(displayString, x, y);
	}

	/**
	 * Only digitalClock adds the time after a space; digitalDateOnlyClock gets the date alone.
	 * When the string would be empty it becomes a single space, so the digital minimum size never
	 * collapses to zero width.
	 */
	protected void formatDisplayString(final GregorianCalendar cal) {
		displayString = "";
		if (displayDate) {
			// Giving the formatter this calendar makes it use the calendar's zone, not the
			// formatter's default.
			df.setCalendar(cal);
			displayString = df.format(cal.getTime());
			if (clockStyle == digitalClock) {
				displayString += " ";
			}
		}
		if (clockStyle == digitalClock) {
			tf.setCalendar(cal);
			displayString += tf.format(cal.getTime());
		}
		if (displayString.equalsIgnoreCase("")) {
			displayString = " ";
		}
	}

	/**
	 * Switching between analog and text changes the minimum size, hence the revalidation.
	 */
	public synchronized void setClockStyle(final int clockStyle) {
		this.clockStyle = clockStyle;
		d = new Date();
		formatDisplayString(cal);
		LBMRuntime.validateAll(this);
		repaint();
	}

	public void setDisplayDate(final boolean displayDate) {
		this.displayDate = displayDate;
	}

	public void setDisplayLocalTimeOnly(final boolean displayLocalTimeOnly) {
		this.displayLocalTimeOnly = displayLocalTimeOnly;
	}

	public synchronized void setDateFormat(final int dateFormat) {
		this.dateFormat = dateFormat;
		switch (dateFormat) {
		case None:
			// None only hides the date and leaves the previous df in place.
			setDisplayDate(false);
			break;
		case Short:
			setDisplayDate(true);
			if (LBMRuntime.locale == null) {
				LBMRuntime.locale = Locale.getDefault();
			}
			df = DateFormat.getDateInstance(DateFormat.SHORT,
			        LBMRuntime.locale);
			break;
		case Medium:
			setDisplayDate(true);
			if (LBMRuntime.locale == null) {
				LBMRuntime.locale = Locale.getDefault();
			}
			df = DateFormat.getDateInstance(DateFormat.MEDIUM,
			        LBMRuntime.locale);
			break;
		case Long:
			setDisplayDate(true);
			if (LBMRuntime.locale == null) {
				LBMRuntime.locale = Locale.getDefault();
			}
			df = DateFormat.getDateInstance(DateFormat.LONG, LBMRuntime.locale);
			break;
		case Full:
			setDisplayDate(true);
			if (LBMRuntime.locale == null) {
				LBMRuntime.locale = Locale.getDefault();
			}
			df = DateFormat.getDateInstance(DateFormat.FULL, LBMRuntime.locale);
			break;
		default:
			// Codes that are not recognised are stored as Short, so getDateFormat never returns an
			// unknown value.
			this.dateFormat = LBMClock.Short;
			setDisplayDate(true);
			if (LBMRuntime.locale == null) {
				LBMRuntime.locale = Locale.getDefault();
			}
			df = DateFormat.getDateInstance(DateFormat.SHORT,
			        LBMRuntime.locale);
			break;
		}
		d = new Date();
		formatDisplayString(cal);
		LBMRuntime.validateAll(this);
		repaint();
	}

	public synchronized void setTimeFormat(final int timeFormat) {
		this.timeFormat = timeFormat;
		switch (timeFormat) {
		case Medium:
			if (LBMRuntime.locale == null) {
				LBMRuntime.locale = Locale.getDefault();
			}
			tf = DateFormat.getTimeInstance(DateFormat.MEDIUM,
			        LBMRuntime.locale);
			// Showing seconds needs a 1000 ms wait; the Short default waits 60000 ms.
			displaySeconds = true;
			interval = 1000;
			break;
		case Long:
			if (LBMRuntime.locale == null) {
				LBMRuntime.locale = Locale.getDefault();
			}
			tf = DateFormat.getTimeInstance(DateFormat.LONG, LBMRuntime.locale);
			displaySeconds = true;
			interval = 1000;
			break;
		case Full:
			if (LBMRuntime.locale == null) {
				LBMRuntime.locale = Locale.getDefault();
			}
			tf = DateFormat.getTimeInstance(DateFormat.FULL, LBMRuntime.locale);
			displaySeconds = true;
			interval = 1000;
			break;
		default:
			this.timeFormat = LBMClock.Short;
			if (LBMRuntime.locale == null) {
				LBMRuntime.locale = Locale.getDefault();
			}
			tf = DateFormat.getTimeInstance(DateFormat.SHORT,
			        LBMRuntime.locale);
			displaySeconds = false;
			interval = 60000;
			break;
		}
		d = new Date();
		formatDisplayString(cal);
		LBMRuntime.validateAll(this);
		// The notify wakes a runMain still waiting out the old interval so the new one applies at
		// once; this method is synchronized, so it holds the monitor that notify needs.
		if (timer != null) {
			this.notify();
		}
		repaint();
	}

	public void setBorderColor(final Color borderColor) {
		this.borderColor = borderColor;
		repaint();
	}

	public void setDateColor(final Color dateColor) {
		this.dateColor = dateColor;
		repaint();
	}

	public void setFaceColor(final Color faceColor) {
		this.faceColor = faceColor;
		repaint();
	}

	public synchronized void setFont(final Font f) {
		// fm is refreshed before formatting and revalidating so the size is measured with the new
		// font.
		super.setFont(f);
		fm = getFontMetrics(f);
		formatDisplayString(cal);
		LBMRuntime.validateAll(this);
		repaint();
	}

	public void setSecondHandColor(final Color secondHandColor) {
		this.secondHandColor = secondHandColor;
		repaint();
	}

	public void setTickColor(final Color tickColor) {
		this.tickColor = tickColor;
		repaint();
	}

	public void setTimeZone(final LBMTimeZone newtz) {
		timeZone = newtz;
		// An empty zone ID means local time. Otherwise TimeZone.getTimeZone falls back to GMT for
		// an ID it does not know.
		if ("".equals(timeZone.zone)) {
			setDisplayLocalTimeOnly(true);
			tz = TimeZone.getDefault();
		}
		else {
			setDisplayLocalTimeOnly(false);
			tz = TimeZone.getTimeZone(timeZone.zone);
		}
		// A new calendar replaces the old one because the drawing and formatting paths read the
		// zone only through cal.
		cal = new GregorianCalendar(tz);
		d = new Date();
		formatDisplayString(cal);
		LBMRuntime.validateAll(this);
		repaint();
	}

	protected void runInit() {
		// This gives d a current value before the first wait in runMain.
		d = new Date();
		return;
	}

	/**
	 * wait needs this object's monitor, which this method holds. An interrupt lands in the catch
	 * and returns false without refreshing d.
	 */
	protected synchronized boolean runMain() {
		boolean result = true;
		try {
			// The wait ends after interval milliseconds or earlier when setTimeFormat notifies; in
			// both cases d is refreshed.
			this.wait(interval);
			d = new Date();
		}
		catch (Exception t) {
			result = false;
		}
		return result;
	}

	/**
	 * Each point is reflected through the pivot (point 0) and turned clockwise on screen, so angle
	 * 0 points the downward template straight up and angle pi/2 points it right. For example, 15
	 * minutes gives 15*6 = 90 degrees, which is three o'clock.
	 */
	public void transformHand(final int[] dxpnt, final int[] dypnt, final int[] sxpnt, final int[] sypnt, final double angle) {
		for (int i = 0; i < 5; i++) {
			dxpnt[i] = (int) ((sxpnt[0] - sxpnt[i]) * Math.cos(angle) - (sypnt[0] - sypnt[i])
			        * Math.sin(angle) + sxpnt[0]);
			dypnt[i] = (int) ((sxpnt[0] - sxpnt[i]) * Math.sin(angle) + (sypnt[0] - sypnt[i])
			        * Math.cos(angle) + sypnt[0]);
		}
		return;
	}

	/**
	 * Write order: border colour, style, date colour, date format, face colour, second hand
	 * colour, tick colour, time format, zone ID, then the common properties. A null colour is
	 * written as 0, which reads back as opaque black.
	 */
	public void writeExternal(final ObjectOutput out) throws IOException {
		Color b = getBorderColor();
		if (b == null) {
			out.writeInt(0);
		}
		else {
			out.writeInt(b.getRGB());
		}
		out.writeInt(getClockStyle());
		Color dc = getDateColor();
		if (dc == null) {
			out.writeInt(0);
		}
		else {
			out.writeInt(dc.getRGB());
		}
		out.writeInt(getDateFormat());
		Color fc = getFaceColor();
		if (fc == null) {
			out.writeInt(0);
		}
		else {
			out.writeInt(fc.getRGB());
		}		
		Color sh = getSecondHandColor();
		if (sh == null) {
			out.writeInt(0);
		}
		else {
			out.writeInt(sh.getRGB());
		}		
		Color tc = getTickColor();
		if (tc == null) {
			out.writeInt(0);
		}
		else {
			out.writeInt(tc.getRGB());
		}
		out.writeInt(getTimeFormat());
		LBMTimeZone savedZone = getTimeZone();
		// LBMTimeZone.toString returns only the zone ID, so currentTimeZoneString is not stored.
		out.writeUTF(savedZone.toString());	
		super.serializeCommonProperties(out);
	}

	public void readExternal(final ObjectInput in) throws IOException,
	        ClassNotFoundException {
		// The reads mirror the write order exactly, and each value goes through its setter so
		// formatters, interval and calendar are rebuilt as if set live.
		setBorderColor(new Color(in.readInt()));
		setClockStyle(in.readInt());
		setDateColor(new Color(in.readInt()));
		setDateFormat(in.readInt());
		setFaceColor(new Color(in.readInt()));
		setSecondHandColor(new Color(in.readInt()));
		setTickColor(new Color(in.readInt()));
		setTimeFormat(in.readInt());
		LBMTimeZone savedZone = new LBMTimeZone();
		savedZone.zone = in.readUTF();
		// The zone is applied last, replacing cal after the earlier setters have formatted through
		// the old calendar.
		setTimeZone(savedZone);
		super.deSerializeCommonProperties(in);
		LBMRuntime.serializedBean = true;
	}
}
