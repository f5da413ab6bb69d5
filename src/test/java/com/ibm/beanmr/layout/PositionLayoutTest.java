/*
 * Checks that PositionLayout places each component at its PositionConstraints bounds, whether
 * these were set before add or passed to add. Preferred and minimum size both equal the
 * constructor's size.
 */
package com.ibm.beanmr.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Rectangle;
import org.junit.jupiter.api.Test;

class PositionLayoutTest {
    @Test
    void constraintsSetBeforeAddSurviveAddAndPlaceTheComponent() {
        Panel panel = new Panel();
        PositionLayout layout = new PositionLayout(282, 108);
        panel.setLayout(layout);
        Button first = new Button(), second = new Button();
        layout.setConstraints(first, new PositionConstraints(6, 3, 97, 96));
        // Adding by index without a constraints object must keep the constraints set earlier.
        panel.add(first, 0);
        panel.add(second, new PositionConstraints(109, 6, 170, 25));
        // layoutContainer is called directly, so no window or validate is involved.
        layout.layoutContainer(panel);
        assertEquals(new Rectangle(6, 3, 97, 96), first.getBounds());
        assertEquals(new Rectangle(109, 6, 170, 25), second.getBounds());
        assertEquals(new Dimension(282, 108), layout.preferredLayoutSize(panel));
        assertEquals(new Dimension(282, 108), layout.minimumLayoutSize(panel));
    }
}
