/*
 * Tests LBMClock on its own. It covers drawing in each clock style inside a Frame with no layout,
 * the text for each date and time format code in a fixed zone at a fixed instant, fallback for
 * unknown codes, zones given by an hour offset, and a round trip through Java serialization.
 * shownAt formats the clock's own calendar at INSTANT, so the expected texts do not depend on the
 * current time. Expected strings are built with DateFormat in the same zone and with
 * LBMRuntime.locale.
 */
package com.ibm.beanm.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;

/** LBMClock as a bean of its own: in a Frame, or saved and read back. */
class LBMClockTest {
    /**
     * A fixed instant in milliseconds, so formatted texts can be compared exactly.
     */
    private static final Date INSTANT = new Date(1700000000000L);

    /** The text a digital clock shows at INSTANT. */
    private static String shownAt(LBMClock clock) {
        // Sets the clock's calendar, then has it rebuild displayString as painting would.
        clock.cal.setTime(INSTANT);
        clock.formatDisplayString(clock.cal);
        return clock.displayString;
    }

    private static String format(DateFormat format, String zone) {
        format.setTimeZone(TimeZone.getTimeZone(zone));
        return format.format(INSTANT);
    }

    /**
     * Bounding box of every pixel of the given color, or null when there is none.
     */
    private static Rectangle extent(BufferedImage image, Color color) {
        Rectangle r = null;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                if ((image.getRGB(x, y) & 0xffffff) == (color.getRGB() & 0xffffff)) {
                    if (r == null)
                        r = new Rectangle(x, y, 1, 1);
                    else
                        r.add(new Rectangle(x, y, 1, 1));
                }
        return r;
    }

    @Test
    void eachStyleDrawsItsFaceOrTextAndSizesToIt() throws Exception {
        LBMClock clock = new LBMClock();
        Color face = new Color(0, 200, 0), border = new Color(0, 0, 150), tick = new Color(200, 0, 200),
                date = new Color(250, 250, 0), text = new Color(180, 0, 0);
        clock.setFaceColor(face);
        clock.setBorderColor(border);
        clock.setTickColor(tick);
        clock.setDateColor(date);
        clock.setForeground(text);
        clock.setBackground(Color.white);
        Frame frame = new Frame();
        // With no layout manager, setBounds alone decides the clock's size.
        frame.setLayout(null);
        frame.add(clock);
        frame.setSize(300, 200);
        clock.setBounds(0, 0, 300, 200);
        frame.setVisible(true);
        try {
            // In analog style both minimum and preferred size are 116 by 116.
            assertEquals(new Dimension(116, 116), clock.getMinimumSize());
            assertEquals(new Dimension(116, 116), clock.getPreferredSize());
            Screen.settle();
            BufferedImage analog = Screen.capture(clock);
            assertTrue(Screen.count(analog, face) > 10000, "face");
            for (Color c : new Color[] {border, tick, date, text})
                assertTrue(Screen.count(analog, c) > 0, c.toString());

            clock.setClockStyle(LBMClock.digitalClock);
            Screen.settle();
            String both = clock.displayString;
            // Digital style shows the date, a space, then the time.
            assertEquals(clock.df.format(clock.cal.getTime()) + " " + clock.tf.format(clock.cal.getTime()), both);
            // The preferred size is the text's width by the font's line height.
            assertEquals(new Dimension(clock.fm.stringWidth(both), clock.fm.getHeight()), clock.getPreferredSize());
            Rectangle drawn = extent(Screen.capture(clock), text);
            int left = drawn.x, right = 300 - drawn.x - drawn.width;
            // Left and right margins within 3 pixels of each other show the text centred in the
            // 300-pixel width.
            assertTrue(Math.abs(left - right) <= 3, "centred: " + drawn);
            assertTrue(Math.abs(drawn.width - clock.fm.stringWidth(both)) <= 3, "width: " + drawn);
            // Digital style paints no face.
            assertEquals(0, Screen.count(Screen.capture(clock), face));

            clock.setClockStyle(LBMClock.digitalDateOnlyClock);
            Screen.settle();
            assertEquals(clock.df.format(clock.cal.getTime()), clock.displayString);
            assertEquals(clock.fm.stringWidth(clock.displayString), clock.getPreferredSize().width);
            // Date only is narrower than date and time.
            assertTrue(extent(Screen.capture(clock), text).width < drawn.width);
        } finally {
            frame.dispose();
        }
    }

    @Test
    void formatsPickTheDateFormatTheTicksAndTheClocksZone() {
        LBMClock clock = new LBMClock();
        clock.setClockStyle(LBMClock.digitalClock);
        clock.setTimeZone(new LBMTimeZone("Asia/Tokyo", "Tokyo"));
        // codes[i] pairs with the DateFormat style at styles[i].
        int[] codes = {LBMClock.Short, LBMClock.Medium, LBMClock.Long, LBMClock.Full};
        int[] styles = {DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG, DateFormat.FULL};
        // A new clock's time part stays at the short style throughout the date loop.
        String shortTime = format(DateFormat.getTimeInstance(DateFormat.SHORT, LBMRuntime.locale), "Asia/Tokyo");
        for (int i = 0; i < codes.length; i++) {
            clock.setDateFormat(codes[i]);
            assertEquals(codes[i], clock.getDateFormat());
            assertEquals(format(DateFormat.getDateInstance(styles[i], LBMRuntime.locale), "Asia/Tokyo") + " " + shortTime,
                    shownAt(clock));
        }
        // None drops the date and the space before the time.
        clock.setDateFormat(LBMClock.None);
        assertEquals(shortTime, shownAt(clock));
        // Starting at 1 skips Short. Medium, Long and Full show seconds and repaint every 1000 ms.
        for (int i = 1; i < codes.length; i++) {
            clock.setTimeFormat(codes[i]);
            assertEquals(codes[i], clock.getTimeFormat());
            assertTrue(clock.displaySeconds);
            assertEquals(1000, clock.interval);
            assertEquals(format(DateFormat.getTimeInstance(styles[i], LBMRuntime.locale), "Asia/Tokyo"), shownAt(clock));
        }
        // Short hides seconds, so repainting every 60000 ms is enough.
        clock.setTimeFormat(LBMClock.Short);
        assertFalse(clock.displaySeconds);
        assertEquals(60000, clock.interval);
        assertEquals(shortTime, shownAt(clock));
    }

    @Test
    void unknownAndNoneCodesFallBackToShort() {
        LBMClock clock = new LBMClock();
        clock.setClockStyle(LBMClock.digitalClock);
        clock.setTimeFormat(LBMClock.Full);
        // None and the unknown code 99 both turn the time format into Short, and 99 does the same
        // for the date format.
        clock.setTimeFormat(LBMClock.None);
        assertEquals(LBMClock.Short, clock.getTimeFormat());
        assertEquals(60000, clock.interval);
        clock.setTimeFormat(99);
        assertEquals(LBMClock.Short, clock.getTimeFormat());
        clock.setDateFormat(LBMClock.Full);
        clock.setDateFormat(99);
        assertEquals(LBMClock.Short, clock.getDateFormat());
        DateFormat shortDate = DateFormat.getDateInstance(DateFormat.SHORT, LBMRuntime.locale);
        DateFormat shortTime = DateFormat.getTimeInstance(DateFormat.SHORT, LBMRuntime.locale);
        String zone = TimeZone.getDefault().getID();
        // No zone was set, so the text uses the default zone.
        assertEquals(format(shortDate, zone) + " " + format(shortTime, zone), shownAt(clock));
    }

    @Test
    void timeZoneByHourOffsetIsNegatedAndMayMatchNothing() {
        // The hour offset is negated: 5.0 gives a raw offset of -5 * 3600000 = -18000000 ms, shown
        // as GMT-05:00.
        LBMTimeZone fiveWest = new LBMTimeZone(5.0, "Five");
        assertEquals(-5 * 3600000, TimeZone.getTimeZone(fiveWest.zone).getRawOffset());
        assertEquals("Five", fiveWest.getCurrentTimeZoneString());
        LBMClock clock = new LBMClock();
        clock.setClockStyle(LBMClock.digitalClock);
        clock.setDateFormat(LBMClock.None);
        clock.setTimeZone(fiveWest);
        assertEquals(format(DateFormat.getTimeInstance(DateFormat.SHORT, LBMRuntime.locale), "GMT-05:00"), shownAt(clock));

        // 0.3 hours gives an empty zone id and empty name, and the clock then falls back to
        // TimeZone.getDefault.
        LBMTimeZone none = new LBMTimeZone(0.3, "Nowhere");
        assertEquals("", none.zone);
        assertEquals("", none.getCurrentTimeZoneString());
        clock.setTimeZone(none);
        assertEquals(TimeZone.getDefault(), clock.tz);
    }

    @Test
    void writeThenReadGivesBackTheClock() throws Exception {
        // Every property gets a non-default value, and each color is distinct, so a mix-up between
        // properties shows.
        LBMClock saved = new LBMClock();
        saved.setBorderColor(new Color(1, 2, 3));
        saved.setClockStyle(LBMClock.digitalClock);
        saved.setDateColor(new Color(4, 5, 6));
        saved.setDateFormat(LBMClock.Long);
        saved.setFaceColor(new Color(7, 8, 9));
        saved.setSecondHandColor(new Color(10, 11, 12));
        saved.setTickColor(new Color(13, 14, 15));
        saved.setTimeFormat(LBMClock.Full);
        saved.setTimeZone(new LBMTimeZone("Asia/Tokyo", "Tokyo"));
        saved.setBackground(new Color(16, 17, 18));
        saved.setForeground(new Color(19, 20, 21));
        saved.setFont(new Font("Serif", Font.BOLD, 13));
        saved.setBounds(3, 4, 150, 40);
        saved.setAutoStart(false);
        saved.setEnabled(false);
        saved.setVisible(false);
        // The clock is written to and read back from memory with ObjectOutputStream and
        // ObjectInputStream.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(saved);
        out.close();
        LBMClock read = (LBMClock) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(saved.getBorderColor(), read.getBorderColor());
        assertEquals(LBMClock.digitalClock, read.getClockStyle());
        assertEquals(saved.getDateColor(), read.getDateColor());
        assertEquals(LBMClock.Long, read.getDateFormat());
        assertEquals(saved.getFaceColor(), read.getFaceColor());
        assertEquals(saved.getSecondHandColor(), read.getSecondHandColor());
        assertEquals(saved.getTickColor(), read.getTickColor());
        assertEquals(LBMClock.Full, read.getTimeFormat());
        assertEquals("Asia/Tokyo", read.getTimeZone().zone);
        // The same text at INSTANT shows the formats and zone were restored into working
        // formatters.
        assertEquals(shownAt(saved), shownAt(read));
        assertEquals(saved.getBackground(), read.getBackground());
        assertEquals(saved.getForeground(), read.getForeground());
        assertEquals(saved.getFont(), read.getFont());
        // Bounds, the autoStart flag, the enabled state and visibility survive the round trip too.
        assertEquals(new Rectangle(3, 4, 150, 40), read.getBounds());
        assertFalse(read.getAutoStart());
        assertFalse(read.isEnabled());
        assertFalse(read.isVisible());
    }
}
