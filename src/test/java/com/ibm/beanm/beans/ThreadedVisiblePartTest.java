package com.ibm.beanm.beans;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class ThreadedVisiblePartTest {
    @Test
    void paintIsNotHeldUpWhileTheThreadRunsWithoutWaiting() throws Exception {
        // a part whose runMain sleeps, never giving up the monitor by waiting on it
        ThreadedVisiblePart part = new ThreadedVisiblePart() {
            protected boolean runMain() {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return false;
                }
                return true;
            }

            protected void paintMe(Graphics g) {
            }
        };
        part.setSize(50, 50);
        part.start();
        try {
            Thread.sleep(100);
            // as on screen, the Graphics that paint gets is clipped to the part
            Graphics g = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB).getGraphics();
            g.clipRect(0, 0, 50, 50);
            Thread painter = new Thread(() -> part.paint(g));
            painter.start();
            painter.join(2000);
            assertFalse(painter.isAlive(), "paint returns while the thread runs");
        } finally {
            part.stop();
        }
    }
}
