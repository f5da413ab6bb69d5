/*
 * Checks that AlignmentEditor maps each tag to its Label constant and Java initializer, refuses
 * unknown text without changing the value, and gives null text for a value that is no alignment.
 */
package com.ibm.beanm.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Label;
import org.junit.jupiter.api.Test;

class AlignmentEditorTest {
    @Test
    void eachAlignmentHasItsTagAndInitializationString() {
        AlignmentEditor editor = new AlignmentEditor();
        int[] alignments = {Label.LEFT, Label.CENTER, Label.RIGHT};
        String[] initializers = {"java.awt.Label.LEFT", "java.awt.Label.CENTER", "java.awt.Label.RIGHT"};
        for (int i = 0; i < alignments.length; i++) {
            // Tags come in the order Left, Center, Right, matching alignments and initializers.
            editor.setAsText(editor.getTags()[i]);
            assertEquals(alignments[i], editor.getValue());
            assertEquals(editor.getTags()[i], editor.getAsText());
            assertEquals(initializers[i], editor.getJavaInitializationString());
        }
    }

    @Test
    void unknownTextIsRefusedAndLeavesTheValue() {
        AlignmentEditor editor = new AlignmentEditor();
        editor.setValue(Label.RIGHT);
        // "Middle" is no tag, so setAsText throws before calling setValue.
        assertThrows(IllegalArgumentException.class, () -> editor.setAsText("Middle"));
        assertEquals(Label.RIGHT, editor.getValue());
        // 7 matches none of the three constants, so the tag lookup gives -1.
        editor.setValue(7);
        assertNull(editor.getAsText());
    }
}
