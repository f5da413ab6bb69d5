/*
 * Screen helpers: capture copies a component's on-screen pixels with Robot once events are idle,
 * same compares images pixel by pixel, count tallies pixels of one colour, and settle waits for
 * repaints.
 */
package com.ibm.beanm.beans;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

/**
 * Test helper: what a component shows on the (Xvfb) screen.
 */
public class Screen {
    public static BufferedImage capture(Component c) throws Exception {
        Robot robot = new Robot();
        robot.waitForIdle();
        // getLocationOnScreen needs the component showing, otherwise it throws
        // IllegalComponentStateException.
        return robot.createScreenCapture(new Rectangle(c.getLocationOnScreen(), c.getSize()));
    }

    public static boolean same(BufferedImage a, BufferedImage b) {
        // Only a's size drives the loops, so b must be at least as large, and b's extra pixels are
        // ignored.
        for (int x = 0; x < a.getWidth(); x++)
            for (int y = 0; y < a.getHeight(); y++)
                if (a.getRGB(x, y) != b.getRGB(x, y))
                    return false;
        return true;
    }

    public static int count(BufferedImage image, Color color) {
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                if ((image.getRGB(x, y) & 0xffffff) == (color.getRGB() & 0xffffff))
                    n++;
        return n;
    }

    /** Waits until pending repaints have been drawn. */
    public static void settle() throws Exception {
        // An empty task returns only after earlier queued events have run.
        EventQueue.invokeAndWait(() -> { });
        Thread.sleep(300);
        new Robot().waitForIdle();
    }
}
