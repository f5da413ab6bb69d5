/*
 * Describes java.awt.Button to bean tools through the BeanInfo interface: a bean descriptor with
 * icon file names, four properties, three listener event sets and an empty method list. Each
 * getter builds its array once into a static field and returns that cached array on later calls.
 * Display names and short descriptions come from a resource bundle read by getLocalizedText. A
 * descriptor whose construction threw is set to null and later removed by
 * validateFeatureDescriptors, which also moves the default index to match. getIcon reads the icon
 * file names from getBeanDescriptor, and classes are resolved through loadClass and cached in
 * static fields.
 */
package java.awt;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Extends SimpleBeanInfo, so getIcon can use its loadImage, and any BeanInfo method not overridden
 * here keeps the base class default.
 */
public class ButtonBeanInfo extends SimpleBeanInfo
{
	// descriptor management fields
	private static BeanDescriptor           beanDescriptor        = null;
	/**
	 * A null here means getMethodDescriptors has not built the array yet; the getter builds it
	 * only while this is null.
	 */
	private static MethodDescriptor[]	    methodDescriptors     = null;
	private static PropertyDescriptor[]	    propertyDescriptors   = null;
	/**
	 * Index 3 is the label slot in the four-slot property array. getPropertyDescriptors rewrites
	 * this after nulls are removed, and getDefaultPropertyIndex returns the field without building
	 * anything, so before that build it reports the unadjusted 3.
	 */
	private static int			            defaultPropertyIndex  = 3;
	private static EventSetDescriptor[]	    eventSetDescriptors   = null;
	/**
	 * Index 0 is the action slot in the three-slot event array; getEventSetDescriptors adjusts it
	 * the same way after compaction.
	 */
	private static int			            defaultEventIndex     = 0;
	/**
	 * Loaded lazily by getLocalizedText; it stays null while loading fails, so every lookup
	 * attempts the load again.
	 */
	private static ResourceBundle 			bundle                = null;
	/**
	 * Slot positions in the two-element array returned by validateFeatureDescriptors: the
	 * compacted descriptor array sits at 0 and the boxed default index at 1.
	 */
	private static final int FEATURE_DESCRIPTORS = 0;
	private static final int DEFAULT_FEATURE_INDEX = 1;

	// cached class references, loaded on first use
	static Class  buttonClass                 = null;
	static Class  componentClass              = null;
	static Class  colorClass                  = null;
	static Class  fontClass                   = null;
	static Class  stringClass                 = null;
	static Class  actionListenerClass         = null;
	static Class  actionEventClass            = null;
	static Class  focusListenerClass          = null;
	static Class  focusEventClass             = null;
	static Class  mouseListenerClass          = null;
	static Class  mouseEventClass             = null;
	static Class  buttonBeanInfoClass         = null;

/**
 * Built on the first call and cached. The icon values stored here are the file names that getIcon
 * later reads back under the same keys.
 */
public BeanDescriptor getBeanDescriptor() {
	if(beanDescriptor == null) {
		// set the values, if any, that make up the descriptor
      beanDescriptor = new BeanDescriptor( ButtonBeanInfo.buttonClass != null ? ButtonBeanInfo.buttonClass : (ButtonBeanInfo.buttonClass = ButtonBeanInfo.loadClass( "java.awt.Button" )));
      beanDescriptor.setName("java.awt.Button");
		// The display name is only replaced when the bundle has the key; otherwise the descriptor
		// keeps the name set just above.
		ButtonBeanInfo.setFeatureDisplayName(beanDescriptor, "YBeanName");
		ButtonBeanInfo.setFeatureShortDescription(beanDescriptor, "ZBeanDescription");
		// Only the two color icon keys are stored, so getIcon finds no file name for the mono
		// kinds and returns null for them.
		beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16", "button16.gif");
		beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32", "button.gif");
		beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren", new Boolean(false));
	}
	return beanDescriptor;
}

/**
 * No methods are published. The empty array has no nulls, so validateFeatureDescriptors hands back
 * the same array, and the default index -1 is ignored here.
 */
public MethodDescriptor[] getMethodDescriptors() {
	if(methodDescriptors == null) {
		methodDescriptors = new MethodDescriptor[0];
		Object values[] = ButtonBeanInfo.validateFeatureDescriptors(methodDescriptors,
			-1);
		methodDescriptors = (MethodDescriptor[]) values[FEATURE_DESCRIPTORS];
	}
	return methodDescriptors;
}

/**
 * Fills four fixed slots in order: background, font, foreground, label. Each slot has its own try,
 * so one failure nulls only that slot. defaultPropertyIndex 3 depends on label staying in the last
 * slot.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	if(propertyDescriptors == null) {
		// create descriptors for all properties of component
		propertyDescriptors = new PropertyDescriptor[4];
		int index = 0;
		// The inner tries leave getMethod or setMethod null when a lookup fails, and construction
		// continues with those nulls; anything the PropertyDescriptor constructor or the later
		// setters throw lands in the outer catch.
		try {

			Method getMethod = null;
			try {
		   	Class parms[] = {};
		      // loadClass throws NoClassDefFoundError, an Error rather than an Exception, so a
		      // missing class is not caught here and leaves the whole method.
		      getMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("getBackground", parms);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Method setMethod = null;
			try {
		   	// getMethod matches parameter types exactly, so the Color class must be passed to find
		   	// setBackground(Color).
		   	Class parms[] = {(colorClass != null ? colorClass : (colorClass = loadClass( "java.awt.Color" )))};
		      setMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("setBackground", parms);
			} catch (Exception e) {
				e.printStackTrace();
			}
			propertyDescriptors[index] = new PropertyDescriptor("background", getMethod, setMethod);
			propertyDescriptors[index].setName("background");
			ButtonBeanInfo.setFeatureDisplayName(propertyDescriptors[index], "Pbackgroundjava.awt.Color");
			ButtonBeanInfo.setFeatureShortDescription(propertyDescriptors[index],
				"Qbackgroundjava.awt.Color");
			// Both hide attributes are set to false for every property in this class.
			propertyDescriptors[index].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
			propertyDescriptors[index].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
		} catch (Exception e) {
			// A null slot is not returned to callers; validateFeatureDescriptors drops it before
			// the array is cached.
			propertyDescriptors[index] = null;
			e.printStackTrace();
		}
		// index advances even after a failure, so each property keeps its fixed slot until
		// compaction.
		index++;
		try {

			Method getMethod = null;
			try {
		   	Class parms[] = {};
		      getMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("getFont", parms);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Method setMethod = null;
			try {
		   	Class parms[] = {(fontClass != null ? fontClass : (fontClass = loadClass( "java.awt.Font" )))};
		      setMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("setFont", parms);
			} catch (Exception e) {
				e.printStackTrace();
			}
			propertyDescriptors[index] = new PropertyDescriptor("font", getMethod, setMethod);
			propertyDescriptors[index].setName("font");
			ButtonBeanInfo.setFeatureDisplayName(propertyDescriptors[index], "Pfontjava.awt.Font");
			ButtonBeanInfo.setFeatureShortDescription(propertyDescriptors[index],
				"Qfontjava.awt.Font");
			propertyDescriptors[index].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
			propertyDescriptors[index].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
		} catch (Exception e) {
			propertyDescriptors[index] = null;
			e.printStackTrace();
		}
		index++;
		try {

			Method getMethod = null;
			try {
		   	Class parms[] = {};
		      getMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("getForeground", parms);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Method setMethod = null;
			try {
		   	Class parms[] = {(colorClass != null ? colorClass : (colorClass = loadClass( "java.awt.Color" )))};
		      setMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("setForeground", parms);
			} catch (Exception e) {
				e.printStackTrace();
			}
			propertyDescriptors[index] = new PropertyDescriptor("foreground", getMethod, setMethod);
			propertyDescriptors[index].setName("foreground");
			ButtonBeanInfo.setFeatureDisplayName(propertyDescriptors[index],
				"Pforegroundjava.awt.Color");
			ButtonBeanInfo.setFeatureShortDescription(propertyDescriptors[index],
				"Qforegroundjava.awt.Color");
			propertyDescriptors[index].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
			propertyDescriptors[index].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
		} catch (Exception e) {
			propertyDescriptors[index] = null;
			e.printStackTrace();
		}
		index++;
		try {

			Method getMethod = null;
			try {
		   	Class parms[] = {};
		      // label is looked up on Button, while background, font and foreground are looked up
		      // on Component.
		      getMethod = (buttonClass != null ? buttonClass : (buttonClass = loadClass( "java.awt.Button" ))).getMethod("getLabel", parms);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Method setMethod = null;
			try {
		   	Class parms[] = {(stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String" )))};
		      setMethod = (buttonClass != null ? buttonClass : (buttonClass = loadClass( "java.awt.Button" ))).getMethod("setLabel", parms);
			} catch (Exception e) {
				e.printStackTrace();
			}
			propertyDescriptors[index] = new PropertyDescriptor("label", getMethod, setMethod);
			propertyDescriptors[index].setName("label");
			ButtonBeanInfo.setFeatureDisplayName(propertyDescriptors[index], "Plabeljava.lang.String");
			ButtonBeanInfo.setFeatureShortDescription(propertyDescriptors[index],
				"Qlabeljava.lang.String");
			propertyDescriptors[index].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
			propertyDescriptors[index].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
		} catch (Exception e) {
			propertyDescriptors[index] = null;
			e.printStackTrace();
		}
		// Example: if the font slot at index 1 failed, the array shrinks from 4 to 3 and the
		// default index 3 for label becomes 2.
		Object values[] = ButtonBeanInfo.validateFeatureDescriptors(propertyDescriptors,
			defaultPropertyIndex);
		propertyDescriptors = (PropertyDescriptor[]) values[FEATURE_DESCRIPTORS];
		defaultPropertyIndex = ((Integer) values[DEFAULT_FEATURE_INDEX]).intValue();
	}
	return propertyDescriptors;
}

/**
 * Returns the field as it stands; the compacted value exists only after getPropertyDescriptors has
 * run.
 */
public int getDefaultPropertyIndex() {
	return defaultPropertyIndex;
}

/**
 * Fills three fixed slots: action listeners registered on Button, focus and mouse listeners
 * registered on Component. Each set wraps its listener callbacks as MethodDescriptors and pairs
 * them with the add and remove methods.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	if(eventSetDescriptors == null) {
		eventSetDescriptors = new EventSetDescriptor[3];
		int index = 0;
		try {

			Class parms[] = {(actionListenerClass != null ? actionListenerClass : (actionListenerClass = loadClass( "java.awt.event.ActionListener" )))};
			// getMethod throws NoSuchMethodException when the method is absent; the surrounding
			// catch turns that into a null slot.
			Method addMethod = (buttonClass != null ? buttonClass : (buttonClass = loadClass( "java.awt.Button" ))).getMethod("addActionListener", parms);
			parms = new Class[] {(actionListenerClass != null ? actionListenerClass : (actionListenerClass = loadClass( "java.awt.event.ActionListener" )))};
			Method removeMethod = (buttonClass != null ? buttonClass : (buttonClass = loadClass( "java.awt.Button" ))).getMethod("removeActionListener", parms);
			MethodDescriptor eventMethods[] = new MethodDescriptor[1];
			parms = new Class[] {(actionEventClass != null ? actionEventClass : (actionEventClass = loadClass( "java.awt.event.ActionEvent" )))};
			Method eventMethod = (actionListenerClass != null ? actionListenerClass : (actionListenerClass = loadClass( "java.awt.event.ActionListener" ))).getMethod("actionPerformed", parms);
			eventMethods[0] = new MethodDescriptor(eventMethod);
			eventMethods[0].setName("actionPerformed");
			ButtonBeanInfo.setFeatureDisplayName(eventMethods[0],
				"Eaction-java.awt.event.ActionListener-actionPerformedjava.awt.event.ActionEvent");
			ButtonBeanInfo.setFeatureShortDescription(eventMethods[0],
				"Faction-java.awt.event.ActionListener-actionPerformedjava.awt.event.ActionEvent");
			// Among the event methods here, only actionPerformed gets this attribute, and it is
			// set to true.
			eventMethods[0].setValue("com.ibm.beanmr.DefaultEventMethod", new Boolean(true));

			eventSetDescriptors[index] = new EventSetDescriptor("action",
                                   (actionListenerClass != null ? actionListenerClass : (actionListenerClass = loadClass( "java.awt.event.ActionListener" ))),
				eventMethods,
				addMethod,
				removeMethod);
			// All three event sets are marked as members of the default event set.
			eventSetDescriptors[index].setInDefaultEventSet(true);
			eventSetDescriptors[index].setName("action");
			ButtonBeanInfo.setFeatureDisplayName(eventSetDescriptors[index],
				"Eaction-java.awt.event.ActionListener");
			ButtonBeanInfo.setFeatureShortDescription(eventSetDescriptors[index],
				"Faction-java.awt.event.ActionListener");
		} catch (Exception e) {
			eventSetDescriptors[index] = null;
			e.printStackTrace();
		}
		index++;
		try {

			Class parms[] = {(focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass( "java.awt.event.FocusListener" )))};
			Method addMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("addFocusListener", parms);
			parms = new Class[] {(focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass( "java.awt.event.FocusListener" )))};
			Method removeMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("removeFocusListener", parms);
			// The array length matches the two callbacks filled below; a slot left unfilled would
			// remain null inside the descriptor.
			MethodDescriptor eventMethods[] = new MethodDescriptor[2];
			parms = new Class[] {(focusEventClass != null ? focusEventClass : (focusEventClass = loadClass( "java.awt.event.FocusEvent" )))};
			Method eventMethod = (focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass( "java.awt.event.FocusListener" ))).getMethod("focusGained", parms);
			eventMethods[0] = new MethodDescriptor(eventMethod);
			eventMethods[0].setName("focusGained");
			ButtonBeanInfo.setFeatureDisplayName(eventMethods[0],
				"Efocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
			ButtonBeanInfo.setFeatureShortDescription(eventMethods[0],
				"Ffocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
			parms = new Class[] {(focusEventClass != null ? focusEventClass : (focusEventClass = loadClass( "java.awt.event.FocusEvent" )))};
			eventMethod = (focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass( "java.awt.event.FocusListener" ))).getMethod("focusLost", parms);
			eventMethods[1] = new MethodDescriptor(eventMethod);
			eventMethods[1].setName("focusLost");
			ButtonBeanInfo.setFeatureDisplayName(eventMethods[1],
				"Efocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
			ButtonBeanInfo.setFeatureShortDescription(eventMethods[1],
				"Ffocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");

			eventSetDescriptors[index] = new EventSetDescriptor("focus",
                                   (focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass( "java.awt.event.FocusListener" ))),
				eventMethods,
				addMethod,
				removeMethod);
			eventSetDescriptors[index].setInDefaultEventSet(true);
			eventSetDescriptors[index].setName("focus");
			ButtonBeanInfo.setFeatureDisplayName(eventSetDescriptors[index],
				"Efocus-java.awt.event.FocusListener");
			ButtonBeanInfo.setFeatureShortDescription(eventSetDescriptors[index],
				"Ffocus-java.awt.event.FocusListener");
		} catch (Exception e) {
			eventSetDescriptors[index] = null;
			e.printStackTrace();
		}
		index++;
		try {

			Class parms[] = {(mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass( "java.awt.event.MouseListener" )))};
			Method addMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("addMouseListener", parms);
			parms = new Class[] {(mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass( "java.awt.event.MouseListener" )))};
			Method removeMethod = (componentClass != null ? componentClass : (componentClass = loadClass( "java.awt.Component" ))).getMethod("removeMouseListener", parms);
			// Five slots for the five MouseListener callbacks, filled in order from 0 to 4.
			MethodDescriptor eventMethods[] = new MethodDescriptor[5];
			parms = new Class[] {(mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass( "java.awt.event.MouseEvent" )))};
			Method eventMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass( "java.awt.event.MouseListener" ))).getMethod("mouseClicked", parms);
			eventMethods[0] = new MethodDescriptor(eventMethod);
			eventMethods[0].setName("mouseClicked");
			ButtonBeanInfo.setFeatureDisplayName(eventMethods[0],
				"Emouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
			ButtonBeanInfo.setFeatureShortDescription(eventMethods[0],
				"Fmouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
			parms = new Class[] {(mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass( "java.awt.event.MouseEvent" )))};
			eventMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass( "java.awt.event.MouseListener" ))).getMethod("mousePressed", parms);
			eventMethods[1] = new MethodDescriptor(eventMethod);
			eventMethods[1].setName("mousePressed");
			ButtonBeanInfo.setFeatureDisplayName(eventMethods[1],
				"Emouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
			ButtonBeanInfo.setFeatureShortDescription(eventMethods[1],
				"Fmouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
			parms = new Class[] {(mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass( "java.awt.event.MouseEvent" )))};
			eventMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass( "java.awt.event.MouseListener" ))).getMethod("mouseReleased", parms);
			eventMethods[2] = new MethodDescriptor(eventMethod);
			eventMethods[2].setName("mouseReleased");
			ButtonBeanInfo.setFeatureDisplayName(eventMethods[2],
				"Emouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
			ButtonBeanInfo.setFeatureShortDescription(eventMethods[2],
				"Fmouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
			parms = new Class[] {(mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass( "java.awt.event.MouseEvent" )))};
			eventMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass( "java.awt.event.MouseListener" ))).getMethod("mouseEntered", parms);
			eventMethods[3] = new MethodDescriptor(eventMethod);
			eventMethods[3].setName("mouseEntered");
			ButtonBeanInfo.setFeatureDisplayName(eventMethods[3],
				"Emouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
			ButtonBeanInfo.setFeatureShortDescription(eventMethods[3],
				"Fmouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
			parms = new Class[] {(mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass( "java.awt.event.MouseEvent" )))};
			eventMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass( "java.awt.event.MouseListener" ))).getMethod("mouseExited", parms);
			eventMethods[4] = new MethodDescriptor(eventMethod);
			eventMethods[4].setName("mouseExited");
			ButtonBeanInfo.setFeatureDisplayName(eventMethods[4],
				"Emouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
			ButtonBeanInfo.setFeatureShortDescription(eventMethods[4],
				"Fmouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");

			eventSetDescriptors[index] = new EventSetDescriptor("mouse",
                                   (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass( "java.awt.event.MouseListener" ))),
				eventMethods,
				addMethod,
				removeMethod);
			eventSetDescriptors[index].setInDefaultEventSet(true);
			eventSetDescriptors[index].setName("mouse");
			ButtonBeanInfo.setFeatureDisplayName(eventSetDescriptors[index],
				"Emouse-java.awt.event.MouseListener");
			ButtonBeanInfo.setFeatureShortDescription(eventSetDescriptors[index],
				"Fmouse-java.awt.event.MouseListener");
		} catch (Exception e) {
			eventSetDescriptors[index] = null;
			e.printStackTrace();
		}
		// Example: if the focus slot failed, the array shrinks to 2 and defaultEventIndex 0 stays
		// 0 because action comes first. If action itself failed, the index also stays 0 and then
		// refers to the set that moved into slot 0.
		Object values[] = ButtonBeanInfo.validateFeatureDescriptors(eventSetDescriptors,
			defaultEventIndex);
		eventSetDescriptors = (EventSetDescriptor[]) values[FEATURE_DESCRIPTORS];
		defaultEventIndex = ((Integer) values[DEFAULT_FEATURE_INDEX]).intValue();
	}
	return eventSetDescriptors;
}

/**
 * Like getDefaultPropertyIndex, this returns the field without building the event sets first.
 */
public int getDefaultEventIndex() {
	return defaultEventIndex;
}

/**
 * Maps the requested kind to an attribute key, reads the stored file name from getBeanDescriptor
 * (building it if needed), and loads it with SimpleBeanInfo.loadImage, which resolves the name as
 * a resource relative to this class.
 */
public Image getIcon(int kind) {

	Image image = null;
	String iconKey = null;

	// Any kind other than the four icon constants leaves iconKey null, so null is returned.
	switch (kind) {
		case ICON_COLOR_16x16: {
			iconKey = "com.ibm.beanmr.ColorIcon16x16";
			break;
		}
		case ICON_COLOR_32x32: {
			iconKey = "com.ibm.beanmr.ColorIcon32x32";
			break;
		}
		case ICON_MONO_16x16: {
			iconKey = "com.ibm.beanmr.MonoIcon16x16";
			break;
		}
		case ICON_MONO_32x32: {
			iconKey = "com.ibm.beanmr.MonoIcon32x32";
			break;
		}
		default: {
		}
	}

	if (iconKey != null) {
		// getValue returns null for a key that was never set, which is the case for both mono
		// keys.
		String fileName = (String)getBeanDescriptor().getValue(iconKey);
		if (fileName != null) {
			image = loadImage(fileName);
		}
	}

	return image;
}

/**
 * Get the localized String associated with key.
 */
private static String getLocalizedText(String key) {
	// Returns null both when the bundle cannot be loaded and when the key is missing, so callers
	// must handle null.
	String localizedText = null;

	if (bundle == null) {
		try {
			// The bundle base name is this class's name plus Strings, giving
			// java.awt.ButtonBeanInfoStrings, resolved for the default locale; the class is loaded
			// only to read its name.
			bundle = ResourceBundle.getBundle((buttonBeanInfoClass != null ? buttonBeanInfoClass : (buttonBeanInfoClass = loadClass("java.awt.ButtonBeanInfo"))).getName() + "Strings", Locale.getDefault());
		} catch (Exception ex) {
			ex.printStackTrace();
			// bundle stays null, so the next call tries to load it again.
			return null;
		}
	}

	try {

		// getString throws MissingResourceException for an absent key; the catch prints the
		// exception and the key, then falls through to return null.
		localizedText = bundle.getString(key);
	} catch (Exception e) {
		System.out.println(e);
		System.out.println(key);
	}

	return localizedText;
}

/**
 *        Remove null values from an array of descriptors
 */
private static Object[] validateFeatureDescriptors(FeatureDescriptor[] original,
	int defaultFeatureIndex) {

	// When there are no nulls, the original array itself is returned, not a copy.
	FeatureDescriptor[] returnDescriptors = original;
	int returnDefaultFeatureIndex = defaultFeatureIndex;
	int numberOfNulls = 0;

	for (int i = 0; i < original.length; i++)
		if (original[i] == null)
			numberOfNulls++;

	if (numberOfNulls > 0) {
		// Array.newInstance keeps the original component type, for example PropertyDescriptor[],
		// so callers can cast values[0] back to their own array type.
		returnDescriptors = (FeatureDescriptor[]) Array.newInstance(original.getClass()
			.getComponentType(),
			original.length - numberOfNulls);
		int returnIndex = 0;
		for (int originalIndex = 0; originalIndex < original.length; originalIndex++) {
			if (original[originalIndex] != null) {
				returnDescriptors[returnIndex] = original[originalIndex];
				// Only a non-null entry at the default position remaps the index. If that entry
				// was null, the incoming index is returned unchanged, and -1 never matches, so it
				// stays -1.
				if (defaultFeatureIndex == originalIndex)
					returnDefaultFeatureIndex = returnIndex;
				returnIndex++;
			}
		}
	}

	// The index is boxed as an Integer so both results fit in one Object array; callers unbox it
	// with intValue.
	return new Object[] {returnDescriptors, new Integer(returnDefaultFeatureIndex)};
}

/**
 * A missing key leaves the descriptor's current display name in place, since the setter is skipped
 * when the lookup returns null.
 */
private static void setFeatureDisplayName(FeatureDescriptor descriptor, String key) {
	String localizedName = getLocalizedText(key);
	if (localizedName != null)
		descriptor.setDisplayName(localizedName);
}

private static void setFeatureShortDescription(FeatureDescriptor descriptor,
	String key) {
	// Unlike setFeatureDisplayName, this passes the lookup result to setShortDescription even when
	// it is null.
	descriptor.setShortDescription(getLocalizedText(key));
}

/**
 *        Load a class by name, turning a missing class into NoClassDefFoundError
 */
static Class loadClass( String name ) {
	// Class.forName uses this class's loader. Wrapping the checked ClassNotFoundException in an
	// Error lets the cached-class expressions call this inline without declaring or catching it.
	try {
		return Class.forName( name );
	} catch ( ClassNotFoundException ex ) {
		throw new NoClassDefFoundError( ex.getMessage() );
	}
}
}
