package com.ibm.beanm.beans;

import java.awt.Label;

/**
 * Property editor for a Label's alignment: Label.LEFT, CENTER and RIGHT, shown as their tags.
 * It is loaded by the boot loader (LabelBeanInfo lives in java.desktop), so it uses nothing else
 * of this package.
 */
public class AlignmentEditor extends java.beans.PropertyEditorSupport
{
private static final int[] alignments = { Label.LEFT, Label.CENTER, Label.RIGHT };
private static final String[] tags = { "Left", "Center", "Right" };
private static final String[] initializers = { "java.awt.Label.LEFT", "java.awt.Label.CENTER", "java.awt.Label.RIGHT" };

public String[] getTags()
{
	return (String[]) tags.clone();
}
/**
 * Null when the value is no alignment.
 */
public String getAsText()
{
	int i = indexOfValue();
	return (i < 0) ? null : tags[i];
}
/**
 * Text that is none of the tags is refused with IllegalArgumentException.
 */
public void setAsText(String text) throws IllegalArgumentException
{
	for (int i = 0; i < tags.length; i++)
	{
		if (tags[i].equals(text))
		{
			setValue(new Integer(alignments[i]));
			return;
		}
	}
	throw new IllegalArgumentException("Not an alignment: " + text);
}
public String getJavaInitializationString()
{
	int i = indexOfValue();
	return (i < 0) ? String.valueOf(getValue()) : initializers[i];
}
private int indexOfValue()
{
	Object value = getValue();
	for (int i = 0; i < alignments.length; i++)
	{
		if (value instanceof Integer && ((Integer) value).intValue() == alignments[i])
			return i;
	}
	return -1;
}
}
