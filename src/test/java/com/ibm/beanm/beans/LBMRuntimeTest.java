/*
 * Tests LBMRuntime.validateAll on an LBMClock. A running clock gets a new live timer thread and
 * its old thread ends, while a stopped clock keeps no thread. The clock is also laid out by its
 * parent's PositionLayout when the panel is never placed in a window.
 */
package com.ibm.beanm.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.beanmr.layout.PositionConstraints;
import com.ibm.beanmr.layout.PositionLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Rectangle;
import org.junit.jupiter.api.Test;

class LBMRuntimeTest {
    @Test
    void validateAllRestartsARunningThreadAndLeavesAStoppedOneStopped() throws Exception {
        LBMClock clock = new LBMClock();
        Frame frame = new Frame();
        frame.add(clock);
        frame.pack();
        // Unlike the second test, the clock sits in a shown frame before its thread starts.
        frame.setVisible(true);
        try {
            clock.start();
            Thread old = clock.timer;
            LBMRuntime.validateAll(clock);
            assertNotSame(old, clock.timer);
            assertTrue(clock.timer.isAlive());
            // The two-second limit makes a thread that never ends fail the next assertion instead
            // of hanging the test.
            old.join(2000);
            assertFalse(old.isAlive(), "the old thread ends");
            clock.stop();
            LBMRuntime.validateAll(clock);
            assertNull(clock.timer);
        } finally {
            // The clock is stopped and the frame disposed even when an assertion fails.
            clock.stop();
            frame.dispose();
        }
    }

    @Test
    void validateAllLaysTheTreeOutBeforeAnyPeerExists() {
        Panel panel = new Panel();
        PositionLayout layout = new PositionLayout(200, 100);
        panel.setLayout(layout);
        LBMClock clock = new LBMClock();
        layout.setConstraints(clock, new PositionConstraints(6, 3, 97, 96));
        panel.add(clock, 0);
        LBMRuntime.validateAll(clock);
        // The bounds equal the constraints exactly: x 6, y 3, width 97, height 96.
        assertEquals(new Rectangle(6, 3, 97, 96), clock.getBounds());
    }
}
