/*
 * Launches TimeZoneClockBean through TimeZoneClockBeanFrame.open, as its host would. It checks the
 * startup state, picking cities, stopping and restarting on iconify and restore, and the
 * appearance properties. Motion is judged by capturing Clock1 with Screen before and after a pause
 * and comparing the images. close runs after each test to stop, destroy and dispose, so no clock
 * thread or window outlives its test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.beanm.beans.LBMClock;
import com.ibm.beanm.beans.Screen;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.TimeZone;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The applet's jobs, run through the launcher that stands in for its host. */
class TimeZoneClockBeanTest {
    private TimeZoneClockBean bean;
    private Frame frame;

    /**
     * open inits the applet, shows its frame and starts it.
     */
    private void launch() {
        bean = new TimeZoneClockBean();
        frame = TimeZoneClockBeanFrame.open(bean);
    }

    @AfterEach
    void close() {
        // frame stays null if open failed, and then there is nothing to tear down.
        if (frame != null) {
            bean.stop();
            bean.destroy();
            frame.dispose();
        }
    }

    /**
     * 1300 ms is longer than a one-second tick, so a running second hand changes the captured
     * image at least once.
     */
    private boolean clockMovesWithin(long millis) throws Exception {
        BufferedImage before = Screen.capture(bean.Clock1);
        Thread.sleep(millis);
        return !Screen.same(before, Screen.capture(bean.Clock1));
    }

    @Test
    void startShowsSanFranciscoTimeTickingEachSecondAndFiveCitiesQuietly() throws Exception {
        // Both streams go into one buffer, because starting must print nothing to either.
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        System.setErr(new PrintStream(console, true));
        try {
            launch();
            Screen.settle();
            // Startup state is the San Francisco zone, Medium time format, five cities, and the
            // first city selected.
            assertEquals("PST", bean.Clock1.getTimeZone().zone);
            assertEquals(LBMClock.Medium, bean.Clock1.getTimeFormat());
            String[] cities = {"San Francisco, USA", "Greenwich, England", "Athens, Greece",
                    "New York, USA", "Tokyo, Japan"};
            assertEquals(cities.length, bean.Choice1.getItemCount());
            for (int i = 0; i < cities.length; i++)
                assertEquals(cities[i], bean.Choice1.getItem(i));
            assertEquals(0, bean.Choice1.getSelectedIndex());
            assertTrue(clockMovesWithin(1300), "the second hand moves");
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        assertEquals("", console.toString());
    }

    @Test
    void pickingACitySetsTheClockToItsZone() throws Exception {
        launch();
        // zones[i] and hours[i] belong to city i. Greenwich's zone id is not fixed (null), so only
        // its zero raw offset is checked.
        String[] zones = {"PST", null, "EET", "EST", "JST"};
        int[] hours = {-8, 0, 2, -5, 9};
        // The pulldown delivers a pick as an ItemEvent on the event thread, as its peer does.
        for (int pick : new int[] {3, 1, 4, 2, 0}) {
            // invokeAndWait returns only after the item listener has run, so the zone can be read
            // right after.
            EventQueue.invokeAndWait(() -> {
                bean.Choice1.select(pick);
                bean.Choice1.dispatchEvent(new ItemEvent(bean.Choice1, ItemEvent.ITEM_STATE_CHANGED,
                        bean.Choice1.getItem(pick), ItemEvent.SELECTED));
            });
            String zone = bean.Clock1.getTimeZone().zone;
            if (zones[pick] != null)
                assertEquals(zones[pick], zone);
            // Raw offsets are in milliseconds, for example Tokyo 9 * 3600000 = 32400000.
            assertEquals(hours[pick] * 3600000, TimeZone.getTimeZone(zone).getRawOffset(), zone);
        }
    }

    @Test
    void iconifyingStopsTheClockThreadAndRestoringRunsItAgain() throws Exception {
        launch();
        Screen.settle();
        assertTrue(clockMovesWithin(1300));
        // The WindowAdapter added by open turns WINDOW_ICONIFIED into stop and WINDOW_DEICONIFIED
        // into start.
        EventQueue.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_ICONIFIED)));
        Screen.settle();
        assertFalse(clockMovesWithin(1300), "stopped clock stands still");
        EventQueue.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_DEICONIFIED)));
        Screen.settle();
        assertTrue(clockMovesWithin(1300));
    }

    @Test
    void appearancePropertiesColourTheClockAndPulldownAndReadBack() throws Exception {
        launch();
        // Each color is distinct, so pixel counts can tell which part was drawn in it.
        Color face = new Color(0, 200, 0), tick = new Color(200, 0, 200), border = new Color(0, 0, 150),
                second = new Color(250, 120, 0), date = new Color(250, 250, 0),
                pulldown = new Color(180, 220, 255), pulldownText = new Color(120, 0, 0);
        Font font = new Font("Serif", Font.BOLD, 14);
        bean.setClockFaceColor(face);
        bean.setClockTickColor(tick);
        bean.setClockBorderColor(border);
        bean.setSecondHandColor(second);
        bean.setDateColor(date);
        bean.setPulldownColor(pulldown);
        bean.setPulldownFont(font);
        bean.setPulldownFontColor(pulldownText);
        assertEquals(face, bean.getClockFaceColor());
        assertEquals(tick, bean.getClockTickColor());
        assertEquals(border, bean.getClockBorderColor());
        assertEquals(second, bean.getSecondHandColor());
        assertEquals(date, bean.getDateColor());
        assertEquals(pulldown, bean.getPulldownColor());
        assertEquals(font, bean.getPulldownFont());
        assertEquals(pulldownText, bean.getPulldownFontColor());
        Screen.settle();
        // The pause is longer than a tick, so the clock has repainted in the new colors before
        // capture.
        Thread.sleep(1100);
        BufferedImage clock = Screen.capture(bean.Clock1);
        // The face fills an area, so it needs many pixels. The other colors only need to appear.
        assertTrue(Screen.count(clock, face) > 2000, "face");
        for (Color c : new Color[] {tick, border, second, date})
            assertTrue(Screen.count(clock, c) > 0, c.toString());
        assertTrue(Screen.count(Screen.capture(bean.Choice1), pulldown) > 100, "pulldown");
    }
}
