package com.ibm.beanmr.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;
import java.awt.TextArea;
import org.junit.jupiter.api.Test;

class MLEStringEditorTest {
    @Test
    void initializationStringIsAJavaLiteralForAnyText() {
        MLEStringEditor editor = new MLEStringEditor();
        assertEquals("null", editor.getJavaInitializationString());
        editor.setAsText("a\\b\tc\r\n\u0001" + "7 \u00e9");
        assertEquals("\"a\\\\b\\tc\\r\\n\\0017 \u00e9\"", editor.getJavaInitializationString());
    }

    @Test
    void editsInTheCustomEditorSetTheValue() throws Exception {
        MLEStringEditor editor = new MLEStringEditor();
        editor.setValue("first\nsecond");
        TextArea area = (TextArea) editor.getCustomEditor();
        assertEquals("first\nsecond", area.getText());
        Frame frame = new Frame();
        frame.add(area);
        frame.pack();
        frame.setVisible(true);
        try {
            area.setText("edited\ntext");
            for (int i = 0; i < 50 && !"edited\ntext".equals(editor.getValue()); i++)
                Thread.sleep(50);
            assertEquals("edited\ntext", editor.getValue());
        } finally {
            frame.dispose();
        }
    }
}
