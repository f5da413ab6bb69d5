/*
 * Runs DescribeBeans.main on bean class names with System.out and System.err sent to buffers, then
 * checks the printed text. It covers TimeZoneClockBean's descriptions, icons, counts and Custom
 * listener methods, and, for eight java.awt components, their display names, property and event
 * set counts, and defaults. It also checks the editors set for Label alignment and TextArea text,
 * driving both directly through Introspector. Every run fails if the output mentions
 * MissingResourceException or an icon that did not load.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Label;
import java.awt.TextArea;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/** The bean descriptions a builder gets, through the DescribeBeans example. */
class DescribeBeansTest {
    /**
     * Standard error of the last describe call, which each test expects to be empty.
     */
    private String err;

    private String describe(String... beans) throws Exception {
        // The streams are restored in finally, so a failing run does not leave later tests writing
        // into these buffers.
        PrintStream oldOut = System.out, oldErr = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream(), errors = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(errors, true));
        try {
            DescribeBeans.main(beans);
        } finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        err = errors.toString();
        String text = out.toString();
        // Checked for every caller: missing resource text or an icon that did not load fails any
        // test.
        assertFalse(text.contains("MissingResourceException"), text);
        assertFalse(text.contains("not loaded"), text);
        return text;
    }

    @Test
    void describesTimeZoneClockBeanFromItsBundleAndIcons() throws Exception {
        String text = describe("TimeZoneClockBean");
        assertEquals("", err);
        assertTrue(text.startsWith("TimeZoneClockBean: Time zone clock - An analog clock"), text);
        assertTrue(text.contains("icon 16x16: loaded, 16x16\n  icon 32x32: loaded, 32x32\n"), text);
        // The default property is named, not just indexed.
        assertTrue(text.contains("  9 properties, default background\n"), text);
        assertTrue(text.contains("    clockFaceColor: Clock face color - The color of the clock's face.\n"), text);
        assertTrue(text.contains("  21 methods\n"), text);
        assertTrue(text.contains("    selectTimeZone: Select time zone - "), text);
        assertTrue(text.contains("  3 event sets, default Custom\n"), text);
        // From the Custom event set's line on, the listener methods are printed six spaces in, one
        // per line.
        String custom = text.substring(text.indexOf("    Custom: Custom - "));
        for (String m : new String[] {"autoStart", "autoStop", "ended", "errorOccurred", "itemSelected",
                "refreshed", "startingOpening", "startedOpened", "stoppedClosed", "timerAwake", "timerElapsed",
                "transitionEnded", "somethingHappened", "isFalse", "textCycleComplete"})
            assertTrue(custom.contains("\n      " + m + ": "), m);
    }

    @Test
    void describesTheEightAwtComponentsWithTheirDefaults() throws Exception {
        // Each row holds a class name, its display name, and the property and event set lines
        // expected in its block.
        String[][] expected = {
            {"java.awt.Button", "Button", "4 properties, default label", "3 event sets, default action"},
            {"java.awt.Checkbox", "Checkbox", "5 properties, default label", "3 event sets, default item"},
            {"java.awt.Choice", "Choice", "5 properties, default none", "3 event sets, default item"},
            {"java.awt.Label", "Label", "5 properties, default text", "0 event sets, default none"},
            {"java.awt.List", "List", "6 properties, default background", "4 event sets, default action"},
            {"java.awt.Panel", "Panel", "3 properties, default background", "1 event sets, default mouse"},
            {"java.awt.TextArea", "Text area", "5 properties, default text", "3 event sets, default none"},
            {"java.awt.TextField", "Text field", "6 properties, default text", "4 event sets, default action"}};
        String[] names = new String[expected.length];
        for (int i = 0; i < expected.length; i++)
            names[i] = expected[i][0];
        String text = describe(names);
        assertEquals("", err);
        for (String[] bean : expected) {
            // A block starts at its header "class: display name - ".
            int start = text.indexOf(bean[0] + ": " + bean[1] + " - ");
            assertTrue(start >= 0, bean[0]);
            // A block ends at the next header. end + 1 keeps the newline, so lines ending in "\n"
            // match at the block's end too. For TextField, the last class, no header follows and
            // the block runs to the end of the text.
            int end = text.indexOf("\njava.awt.", start + 1);
            String part = text.substring(start, end < 0 ? text.length() : end + 1);
            assertTrue(part.contains("icon 16x16: loaded, 16x16\n  icon 32x32: loaded, 32x32\n"), part);
            assertTrue(part.contains("  " + bean[2] + "\n"), part);
            assertTrue(part.contains("  " + bean[3] + "\n"), part);
            // Panel is the one class exempt from the foreground line.
            assertTrue(part.contains("    foreground: Foreground color - The color of the component's text.\n")
                    || bean[0].equals("java.awt.Panel"), part);
        }
        // Label's alignment property uses AlignmentEditor with its three tags.
        assertTrue(text.contains("editor com.ibm.beanm.beans.AlignmentEditor, tags [Left, Center, Right]"), text);
        // New TextArea text is empty, and the editor offers a custom editor.
        assertTrue(text.contains("editor com.ibm.beanmr.editors.MLEStringEditor, text \"\", custom editor"), text);

        PropertyEditor alignment = editorOf(Label.class, "alignment", new Label());
        // Label.RIGHT is boxed to an Integer, the type the editor matches on.
        alignment.setValue(Label.RIGHT);
        assertEquals("Right", alignment.getAsText());
        alignment.setAsText("Center");
        assertEquals(Label.CENTER, alignment.getValue());

        PropertyEditor text2 = editorOf(TextArea.class, "text", new TextArea());
        text2.setValue("say \"hi\"\nbye");
        // Worked example: say "hi", a line break, then bye becomes a quoted literal with \" around
        // hi and \n for the break.
        assertEquals("\"say \\\"hi\\\"\\nbye\"", text2.getJavaInitializationString());
        assertTrue(text2.getCustomEditor() instanceof TextArea);
    }

    /**
     * Returns the editor made for the named property with bean as its target, or fails naming the
     * property.
     */
    private static PropertyEditor editorOf(Class<?> beanClass, String property, Object bean) throws Exception {
        for (PropertyDescriptor pd : Introspector.getBeanInfo(beanClass).getPropertyDescriptors())
            if (pd.getName().equals(property))
                return pd.createPropertyEditor(bean);
        throw new AssertionError(property);
    }
}
