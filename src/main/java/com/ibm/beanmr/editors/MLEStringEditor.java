package com.ibm.beanmr.editors;

import java.awt.Component;
import java.awt.TextArea;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Property editor for a multi-line string. Its custom editor is a TextArea whose edits set the
 * value. It is loaded by the boot loader (TextAreaBeanInfo lives in java.desktop).
 */
public class MLEStringEditor extends java.beans.PropertyEditorSupport
{
public boolean supportsCustomEditor()
{
	return true;
}
public Component getCustomEditor()
{
	final TextArea area = new TextArea(getAsText());
	area.addTextListener(new TextListener()
	{
		public void textValueChanged(TextEvent e)
		{
			setValue(area.getText());
		}
	});
	return area;
}
/**
 * Any text is a value, also before the first one is set.
 */
public void setAsText(String text)
{
	setValue(text);
}
/**
 * A Java string literal for the value. Control characters become three-digit octal escapes,
 * since a unicode escape of a line break would end the line in source.
 */
public String getJavaInitializationString()
{
	Object value = getValue();
	if (value == null)
		return "null";
	String text = value.toString();
	StringBuffer literal = new StringBuffer("\"");
	for (int i = 0; i < text.length(); i++)
	{
		char c = text.charAt(i);
		switch (c)
		{
		case '"':
			literal.append("\\\"");
			break;
		case '\\':
			literal.append("\\\\");
			break;
		case '\n':
			literal.append("\\n");
			break;
		case '\r':
			literal.append("\\r");
			break;
		case '\t':
			literal.append("\\t");
			break;
		default:
			if (c < ' ')
			{
				String octal = Integer.toOctalString(c);
				literal.append("\\").append("000".substring(octal.length())).append(octal);
			}
			else
				literal.append(c);
		}
	}
	return literal.append('"').toString();
}
}
