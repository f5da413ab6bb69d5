/*
 * Supplies JavaBeans introspection data for the AWT checkbox: a bean descriptor with icon
 * attributes, five properties, three listener event sets and an empty method list. Each getter
 * builds its array once into a static field and returns that cached array on later calls. Display
 * names and short descriptions come from a resource bundle that getLocalizedText loads on first
 * use. A descriptor whose reflective lookup throws an Exception is left null.
 * validateFeatureDescriptors then drops the null slots and remaps the default index, so the
 * default property and event indices are only final after getPropertyDescriptors and
 * getEventSetDescriptors have run.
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
 * All state is static, so every instance shares the same cached descriptors, and the constructor
 * does nothing.
 */
public class CheckboxBeanInfo extends SimpleBeanInfo { 

    /**
     * Null means the descriptor has not been built yet; once filled, the same object or array is
     * handed to every caller.
     */
    private static BeanDescriptor beanDescriptor = null; 
    private static MethodDescriptor[] methodDescriptors = null; 
    private static PropertyDescriptor[] propertyDescriptors = null; 
    /**
     * Starts at slot 3, the label property. getPropertyDescriptors rewrites it after removing
     * failed slots; for example it becomes 2 if slot 0 was dropped.
     */
    private static int defaultPropertyIndex = 3; 
    private static EventSetDescriptor[] eventSetDescriptors = null; 
    /**
     * Starts at slot 1, the item event set, and is rewritten by getEventSetDescriptors after
     * compaction.
     */
    private static int defaultEventIndex = 1; 
    /**
     * Loaded lazily by getLocalizedText. It stays null while loading fails, so each later lookup
     * retries the load.
     */
    private static ResourceBundle bundle = null; 
    /**
     * Index into the two-element array returned by validateFeatureDescriptors: slot 0 holds the
     * compacted descriptor array and slot 1 the boxed default index.
     */
    private static final int FEATURE_DESCRIPTORS = 0; 
    private static final int DEFAULT_FEATURE_INDEX = 1; 

    /** 
     * Constructor. 
     */ 
    public CheckboxBeanInfo () { 
    } 

    /** 
     * Get bean descriptor 
     * @return A BeanDescriptor object describing this Bean 
     */ 
    public BeanDescriptor getBeanDescriptor () { 
	// Built only once; later calls, including every getIcon call, reuse the cached descriptor.
	if (beanDescriptor == null) { 
	    // The class is resolved through loadClass and cached in checkboxClass. A missing class
	    // raises NoClassDefFoundError, an Error that this method does not catch.
	    beanDescriptor = new BeanDescriptor(checkboxClass!=null?checkboxClass:(checkboxClass=loadClass("java.awt.Checkbox"))); 
	    beanDescriptor.setName("java.awt.Checkbox"); 
	    // These are resource keys. When a key is missing the display name keeps its default, while
	    // the short description is set to null.
	    setFeatureDisplayName(beanDescriptor,"YBeanName"); 
	    setFeatureShortDescription(beanDescriptor,"ZBeanDescription"); 

	    // Icon file names are stored as named attributes. getIcon reads them back by the same
	    // attribute names, so the keys here and in getIcon must match.
	    beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16", "checkbox16.gif"); 
	    beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32", "checkbox.gif"); 
	    // Stored as an attribute only; nothing in this class reads it back.
	    beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren", new Boolean(false)); 
	    } 
	    return beanDescriptor; 
    } 

    /** 
     * Get the method descriptors 
     * @return An array of MethodDescriptor objects describing the Bean methods 
     */ 
    public MethodDescriptor[] getMethodDescriptors () { 
	if (methodDescriptors == null) { 
		// Starts with zero entries, so no methods are exposed. Validation finds no nulls and
		// returns the same empty array.
		methodDescriptors = new MethodDescriptor[0]; 
		methodDescriptors = (MethodDescriptor[]) validateFeatureDescriptors(methodDescriptors,-1)[FEATURE_DESCRIPTORS]; 
	} 
	return methodDescriptors; 
    } 

    /** 
     * Get the property descriptors 
     * @return An array of PropertyDescriptor objects describing the Bean properties 
     */ 
    public PropertyDescriptor[] getPropertyDescriptors () { 
	if (propertyDescriptors == null) { 
	    // Five fixed slots: 0 background, 1 font, 2 foreground, 3 label, 4 state. The initial
	    // default index of 3 relies on this order.
	    propertyDescriptors = new PropertyDescriptor[5]; 
		try { 
		    Method readMethod = null; 
		    // A failed accessor lookup is printed and leaves that method null. The descriptor is
		    // still attempted with whatever methods were found.
		    try { 
			Class[] methodParams = new Class[0]; 
			// The colour and font accessors are looked up on Component, which Checkbox inherits
			// from, rather than on the checkbox class.
			readMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("getBackground", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		  Method writeMethod = null; 
		    try { 
			Class[] methodParams = new Class[1]; 
			methodParams[0] = (colorClass!=null?colorClass:(colorClass=loadClass("java.awt.Color"))); 
			writeMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("setBackground", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		    // If constructing or configuring the descriptor throws an Exception, the outer catch
		    // nulls this slot so that validation later removes it.
		    propertyDescriptors[0] = new PropertyDescriptor("background",readMethod,writeMethod); 
		propertyDescriptors[0].setName("background"); 
		    setFeatureDisplayName(propertyDescriptors[0],"Pbackgroundjava.awt.Color"); 
		    setFeatureShortDescription(propertyDescriptors[0],"Qbackgroundjava.awt.Color"); 
		    // Both hide flags are stored as false attributes; this class never reads them.
		    propertyDescriptors[0].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false)); 
		    propertyDescriptors[0].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false)); 
	    } catch (Exception exception) { 
		propertyDescriptors[0] = null; 
		exception.printStackTrace(); 
	    } 
		try { 
		    Method readMethod = null; 
		    try { 
			Class[] methodParams = new Class[0]; 
			readMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("getFont", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		  Method writeMethod = null; 
		    try { 
			Class[] methodParams = new Class[1]; 
			// Same pattern as slot 0, with Font as the setter parameter type.
			methodParams[0] = (fontClass!=null?fontClass:(fontClass=loadClass("java.awt.Font"))); 
			writeMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("setFont", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		    propertyDescriptors[1] = new PropertyDescriptor("font",readMethod,writeMethod); 
		propertyDescriptors[1].setName("font"); 
		    setFeatureDisplayName(propertyDescriptors[1],"Pfontjava.awt.Font"); 
		    setFeatureShortDescription(propertyDescriptors[1],"Qfontjava.awt.Font"); 
		    propertyDescriptors[1].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false)); 
		    propertyDescriptors[1].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false)); 
	    } catch (Exception exception) { 
		propertyDescriptors[1] = null; 
		exception.printStackTrace(); 
	    } 
		try { 
		    Method readMethod = null; 
		    try { 
			Class[] methodParams = new Class[0]; 
			readMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("getForeground", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		  Method writeMethod = null; 
		    try { 
			Class[] methodParams = new Class[1]; 
			methodParams[0] = (colorClass!=null?colorClass:(colorClass=loadClass("java.awt.Color"))); 
			writeMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("setForeground", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		    propertyDescriptors[2] = new PropertyDescriptor("foreground",readMethod,writeMethod); 
		propertyDescriptors[2].setName("foreground"); 
		    setFeatureDisplayName(propertyDescriptors[2],"Pforegroundjava.awt.Color"); 
		    setFeatureShortDescription(propertyDescriptors[2],"Qforegroundjava.awt.Color"); 
		    propertyDescriptors[2].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false)); 
		    propertyDescriptors[2].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false)); 
	    } catch (Exception exception) { 
		propertyDescriptors[2] = null; 
		exception.printStackTrace(); 
	    } 
	    	try { 
		    Method readMethod = null; 
		    try { 
			Class[] methodParams = new Class[0]; 
			// label and state are looked up on the checkbox class itself, unlike the three
			// inherited properties above.
			readMethod = (checkboxClass!=null?checkboxClass:(checkboxClass=loadClass("java.awt.Checkbox"))).getMethod("getLabel", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		  Method writeMethod = null; 
		    try { 
			Class[] methodParams = new Class[1]; 
			methodParams[0] = (stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))); 
			writeMethod = (checkboxClass!=null?checkboxClass:(checkboxClass=loadClass("java.awt.Checkbox"))).getMethod("setLabel", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		    propertyDescriptors[3] = new PropertyDescriptor("label",readMethod,writeMethod); 
		propertyDescriptors[3].setName("label"); 
		    setFeatureDisplayName(propertyDescriptors[3],"Plabeljava.lang.String"); 
		    setFeatureShortDescription(propertyDescriptors[3],"Qlabeljava.lang.String"); 
		    propertyDescriptors[3].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false)); 
		    propertyDescriptors[3].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false)); 
	    } catch (Exception exception) { 
		propertyDescriptors[3] = null; 
		exception.printStackTrace(); 
	    } 
		try { 
		    Method readMethod = null; 
		    try { 
			Class[] methodParams = new Class[0]; 
			readMethod = (checkboxClass!=null?checkboxClass:(checkboxClass=loadClass("java.awt.Checkbox"))).getMethod("getState", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		  Method writeMethod = null; 
		    try { 
			Class[] methodParams = new Class[1]; 
			// The setter takes a primitive boolean, so boolean.class is used instead of loading a
			// class by name.
			methodParams[0] = boolean.class; 
			writeMethod = (checkboxClass!=null?checkboxClass:(checkboxClass=loadClass("java.awt.Checkbox"))).getMethod("setState", methodParams); 
		    } catch (Exception exception) { 
		exception.printStackTrace(); 
	    } 
		    propertyDescriptors[4] = new PropertyDescriptor("state",readMethod,writeMethod); 
		propertyDescriptors[4].setName("state"); 
		    setFeatureDisplayName(propertyDescriptors[4],"Pstateboolean"); 
		    setFeatureShortDescription(propertyDescriptors[4],"Qstateboolean"); 
		    propertyDescriptors[4].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false)); 
		    propertyDescriptors[4].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false)); 
	    } catch (Exception exception) { 
		propertyDescriptors[4] = null; 
		exception.printStackTrace(); 
	    } 
		// Removes the slots nulled by failures. With all five present, the same array and index 3
		// come back unchanged.
		Object[] objs = validateFeatureDescriptors(propertyDescriptors,defaultPropertyIndex); 
				propertyDescriptors = (PropertyDescriptor[])objs[FEATURE_DESCRIPTORS]; 
				// Overwrites the static default, so getDefaultPropertyIndex only reports the
				// remapped value once this branch has run.
				defaultPropertyIndex = ((Integer)objs[DEFAULT_FEATURE_INDEX]).intValue(); 
	} 
	    return propertyDescriptors; 
    } 

    /** 
     * Get the default property index 
     * @return The default property for this Bean 
     */ 
    public int getDefaultPropertyIndex () { 
	// Returns the static field as it stands. If called before getPropertyDescriptors, it gives the
	// initial 3 even if a slot later fails.
	return defaultPropertyIndex; 
    } 

    /** 
     * Get the event set descriptors 
     * @return An array of EventSetDescriptor objects describing the Bean events 
     */ 
    public EventSetDescriptor[] getEventSetDescriptors () { 
	if (eventSetDescriptors == null) { 
	    // Three slots: 0 focus, 1 item, 2 mouse. The initial defaultEventIndex of 1 points at
	    // item.
	    eventSetDescriptors = new EventSetDescriptor[3]; 
		// There is no inner try here, unlike the properties. Any lookup failure in this block
		// abandons the whole event set and nulls its slot.
		try { 
		    Class[] methodParams = new Class[1]; 
		    methodParams[0] = (focusListenerClass!=null?focusListenerClass:(focusListenerClass=loadClass("java.awt.event.FocusListener"))); 
		    Method addMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("addFocusListener", methodParams); 
		    methodParams = new Class[1]; 
		    methodParams[0] = (focusListenerClass!=null?focusListenerClass:(focusListenerClass=loadClass("java.awt.event.FocusListener"))); 
		    Method removeMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("removeFocusListener", methodParams); 
		    // This local array shadows the static methodDescriptors field and lists only the
		    // listener methods of this event set.
		    MethodDescriptor[] methodDescriptors = new MethodDescriptor[2]; 
					methodParams = new Class[1]; 
					methodParams[0] = (focusEventClass!=null?focusEventClass:(focusEventClass=loadClass("java.awt.event.FocusEvent"))); 
					Method theMethod = (focusListenerClass!=null?focusListenerClass:(focusListenerClass=loadClass("java.awt.event.FocusListener"))).getMethod("focusGained",methodParams); 
				    methodDescriptors[0] = new MethodDescriptor(theMethod); 
				methodDescriptors[0].setName("focusGained"); 
				    setFeatureDisplayName(methodDescriptors[0],"Efocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent"); 
				    setFeatureShortDescription(methodDescriptors[0],"Ffocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent"); 
					methodParams = new Class[1]; 
					methodParams[0] = (focusEventClass!=null?focusEventClass:(focusEventClass=loadClass("java.awt.event.FocusEvent"))); 
					theMethod = (focusListenerClass!=null?focusListenerClass:(focusListenerClass=loadClass("java.awt.event.FocusListener"))).getMethod("focusLost",methodParams); 
				    methodDescriptors[1] = new MethodDescriptor(theMethod); 
				methodDescriptors[1].setName("focusLost"); 
				    setFeatureDisplayName(methodDescriptors[1],"Efocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent"); 
				    setFeatureShortDescription(methodDescriptors[1],"Ffocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent"); 
			// Combines the listener type, its two method descriptors, and the add and remove
			// methods found on Component.
			eventSetDescriptors[0] = new EventSetDescriptor("focus",(focusListenerClass!=null?focusListenerClass:(focusListenerClass=loadClass("java.awt.event.FocusListener"))),methodDescriptors,addMethod,removeMethod); 
		// Each of the three event sets is marked as part of the default event set.
		eventSetDescriptors[0].setInDefaultEventSet(true); 
		eventSetDescriptors[0].setName("focus"); 
		    setFeatureDisplayName(eventSetDescriptors[0],"Efocus-java.awt.event.FocusListener"); 
		    setFeatureShortDescription(eventSetDescriptors[0],"Ffocus-java.awt.event.FocusListener"); 
	    } catch (Exception exception) { 
		eventSetDescriptors[0] = null; 
		exception.printStackTrace(); 
	    } 
		try { 
		    Class[] methodParams = new Class[1]; 
		    methodParams[0] = (itemListenerClass!=null?itemListenerClass:(itemListenerClass=loadClass("java.awt.event.ItemListener"))); 
		    // The item listener add and remove methods are looked up on the checkbox class, while
		    // focus and mouse use Component.
		    Method addMethod = (checkboxClass!=null?checkboxClass:(checkboxClass=loadClass("java.awt.Checkbox"))).getMethod("addItemListener", methodParams); 
		    methodParams = new Class[1]; 
		    methodParams[0] = (itemListenerClass!=null?itemListenerClass:(itemListenerClass=loadClass("java.awt.event.ItemListener"))); 
		    Method removeMethod = (checkboxClass!=null?checkboxClass:(checkboxClass=loadClass("java.awt.Checkbox"))).getMethod("removeItemListener", methodParams); 
		    MethodDescriptor[] methodDescriptors = new MethodDescriptor[1]; 
					methodParams = new Class[1]; 
					methodParams[0] = (itemEventClass!=null?itemEventClass:(itemEventClass=loadClass("java.awt.event.ItemEvent"))); 
					Method theMethod = (itemListenerClass!=null?itemListenerClass:(itemListenerClass=loadClass("java.awt.event.ItemListener"))).getMethod("itemStateChanged",methodParams); 
				    methodDescriptors[0] = new MethodDescriptor(theMethod); 
				methodDescriptors[0].setName("itemStateChanged"); 
				    setFeatureDisplayName(methodDescriptors[0],"Eitem-java.awt.event.ItemListener-itemStateChangedjava.awt.event.ItemEvent"); 
				    setFeatureShortDescription(methodDescriptors[0],"Fitem-java.awt.event.ItemListener-itemStateChangedjava.awt.event.ItemEvent"); 
						// itemStateChanged is the only listener method in this class that carries
						// this attribute.
						methodDescriptors[0].setValue("com.ibm.beanmr.DefaultEventMethod", new Boolean(true)); 
			eventSetDescriptors[1] = new EventSetDescriptor("item",(itemListenerClass!=null?itemListenerClass:(itemListenerClass=loadClass("java.awt.event.ItemListener"))),methodDescriptors,addMethod,removeMethod); 
		eventSetDescriptors[1].setInDefaultEventSet(true); 
		eventSetDescriptors[1].setName("item"); 
		    setFeatureDisplayName(eventSetDescriptors[1],"Eitem-java.awt.event.ItemListener"); 
		    setFeatureShortDescription(eventSetDescriptors[1],"Fitem-java.awt.event.ItemListener"); 
	    } catch (Exception exception) { 
		eventSetDescriptors[1] = null; 
		exception.printStackTrace(); 
	    } 
		try { 
		    Class[] methodParams = new Class[1]; 
		    methodParams[0] = (mouseListenerClass!=null?mouseListenerClass:(mouseListenerClass=loadClass("java.awt.event.MouseListener"))); 
		    Method addMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("addMouseListener", methodParams); 
		    methodParams = new Class[1]; 
		    methodParams[0] = (mouseListenerClass!=null?mouseListenerClass:(mouseListenerClass=loadClass("java.awt.event.MouseListener"))); 
		    Method removeMethod = (componentClass!=null?componentClass:(componentClass=loadClass("java.awt.Component"))).getMethod("removeMouseListener", methodParams); 
		    // Five entries, one per MouseListener callback, filled in the order below.
		    MethodDescriptor[] methodDescriptors = new MethodDescriptor[5]; 
					methodParams = new Class[1]; 
					methodParams[0] = (mouseEventClass!=null?mouseEventClass:(mouseEventClass=loadClass("java.awt.event.MouseEvent"))); 
					Method theMethod = (mouseListenerClass!=null?mouseListenerClass:(mouseListenerClass=loadClass("java.awt.event.MouseListener"))).getMethod("mouseClicked",methodParams); 
				    methodDescriptors[0] = new MethodDescriptor(theMethod); 
				methodDescriptors[0].setName("mouseClicked"); 
				    setFeatureDisplayName(methodDescriptors[0],"Emouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent"); 
				    setFeatureShortDescription(methodDescriptors[0],"Fmouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent"); 
					methodParams = new Class[1]; 
					methodParams[0] = (mouseEventClass!=null?mouseEventClass:(mouseEventClass=loadClass("java.awt.event.MouseEvent"))); 
					theMethod = (mouseListenerClass!=null?mouseListenerClass:(mouseListenerClass=loadClass("java.awt.event.MouseListener"))).getMethod("mousePressed",methodParams); 
				    methodDescriptors[1] = new MethodDescriptor(theMethod); 
				methodDescriptors[1].setName("mousePressed"); 
				    setFeatureDisplayName(methodDescriptors[1],"Emouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent"); 
				    setFeatureShortDescription(methodDescriptors[1],"Fmouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent"); 
					methodParams = new Class[1]; 
					methodParams[0] = (mouseEventClass!=null?mouseEventClass:(mouseEventClass=loadClass("java.awt.event.MouseEvent"))); 
					theMethod = (mouseListenerClass!=null?mouseListenerClass:(mouseListenerClass=loadClass("java.awt.event.MouseListener"))).getMethod("mouseReleased",methodParams); 
				    methodDescriptors[2] = new MethodDescriptor(theMethod); 
				methodDescriptors[2].setName("mouseReleased"); 
				    setFeatureDisplayName(methodDescriptors[2],"Emouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent"); 
				    setFeatureShortDescription(methodDescriptors[2],"Fmouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent"); 
					methodParams = new Class[1]; 
					methodParams[0] = (mouseEventClass!=null?mouseEventClass:(mouseEventClass=loadClass("java.awt.event.MouseEvent"))); 
					theMethod = (mouseListenerClass!=null?mouseListenerClass:(mouseListenerClass=loadClass("java.awt.event.MouseListener"))).getMethod("mouseEntered",methodParams); 
				    methodDescriptors[3] = new MethodDescriptor(theMethod); 
				methodDescriptors[3].setName("mouseEntered"); 
				    setFeatureDisplayName(methodDescriptors[3],"Emouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent"); 
				    setFeatureShortDescription(methodDescriptors[3],"Fmouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent"); 
					methodParams = new Class[1]; 
					methodParams[0] = (mouseEventClass!=null?mouseEventClass:(mouseEventClass=loadClass("java.awt.event.MouseEvent"))); 
					theMethod = (mouseListenerClass!=null?mouseListenerClass:(mouseListenerClass=loadClass("java.awt.event.MouseListener"))).getMethod("mouseExited",methodParams); 
				    methodDescriptors[4] = new MethodDescriptor(theMethod); 
				methodDescriptors[4].setName("mouseExited"); 
				    setFeatureDisplayName(methodDescriptors[4],"Emouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent"); 
				    setFeatureShortDescription(methodDescriptors[4],"Fmouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent"); 
			// If any of the five callback lookups threw earlier, execution never reaches here and
			// slot 2 is nulled instead.
			eventSetDescriptors[2] = new EventSetDescriptor("mouse",(mouseListenerClass!=null?mouseListenerClass:(mouseListenerClass=loadClass("java.awt.event.MouseListener"))),methodDescriptors,addMethod,removeMethod); 
		eventSetDescriptors[2].setInDefaultEventSet(true); 
		eventSetDescriptors[2].setName("mouse"); 
		    setFeatureDisplayName(eventSetDescriptors[2],"Emouse-java.awt.event.MouseListener"); 
		    setFeatureShortDescription(eventSetDescriptors[2],"Fmouse-java.awt.event.MouseListener"); 
	    } catch (Exception exception) { 
		eventSetDescriptors[2] = null; 
		exception.printStackTrace(); 
	    } 
		// Compacts nulled event sets and remaps the default. For example, if the focus set failed,
		// the item set moves from index 1 to index 0 and defaultEventIndex becomes 0.
		Object[] objs = validateFeatureDescriptors(eventSetDescriptors,defaultEventIndex); 
			eventSetDescriptors = (EventSetDescriptor[])objs[FEATURE_DESCRIPTORS]; 
			defaultEventIndex = ((Integer)objs[DEFAULT_FEATURE_INDEX]).intValue(); 
	} 
	    return eventSetDescriptors; 
    } 

    /** 
     * Get the default event index 
     * @return The default event for this Bean 
     */ 
    public int getDefaultEventIndex () { 
	// Matches the compacted array only after getEventSetDescriptors has run; before that it
	// returns the initial 1.
	return defaultEventIndex; 
    } 
 
    /** 
     * Get an icon for the bean 
     * @param iconType The type of icon requested 
     * @return An Image object containing the requested icon, or a null 
     */ 
    public Image getIcon (int iconType) {
	Image image = null; 
	String attributeName = null; 
	String fileName = null;
	// Only the two color attributes are set on the descriptor, so the mono kinds and any other
	// value return null.
	switch (iconType) { 
	    case ICON_COLOR_16x16: 
		attributeName = "com.ibm.beanmr.ColorIcon16x16"; 
	    break; 
	    case ICON_COLOR_32x32: 
		attributeName = "com.ibm.beanmr.ColorIcon32x32"; 
	    break; 
	    case ICON_MONO_16x16: 
		attributeName = "com.ibm.beanmr.MonoIcon16x16"; 
	    break; 
	    case ICON_MONO_32x32: 
		attributeName = "com.ibm.beanmr.MonoIcon32x32"; 
	    break; 
	} 
	if (attributeName != null) { 
	    // Calling getBeanDescriptor here builds the descriptor if needed, so icons resolve even
	    // when no other getter ran first.
	    fileName = (String) getBeanDescriptor().getValue(attributeName); 
	    if (fileName != null) { 
		// SimpleBeanInfo.loadImage resolves the file name as a resource relative to this class and
		// returns null if it cannot be loaded.
		image = loadImage(fileName); 
	    } 
	} 
	// Null for an unknown type, a missing attribute, or an image that failed to load.
	return image; 
    } 
    /**
     * Looks up a key in the bundle whose base name is this class's name plus Strings, for the
     * default locale.
     */
    private static String getLocalizedText (String key) { 
	String text = null; 
	if (bundle == null) { 
	    try { 
		bundle = ResourceBundle.getBundle( 	    		(checkboxBeanInfoClass!=null?checkboxBeanInfoClass:(checkboxBeanInfoClass=loadClass("java.awt.CheckboxBeanInfo"))).getName()+"Strings", Locale.getDefault()); 
	    } catch (Exception exception) { 
		exception.printStackTrace(); 
		// Returning here leaves bundle null, so the next call retries the load.
		return null; 
	    } 
	} 
	try { 
	    // A missing key throws MissingResourceException, which is caught. The exception and the
	    // key are printed, and null is returned.
	    text = bundle.getString(key); 
	} catch (Exception exception) { 
	    System.out.println(exception); 
	    System.out.println(key);
	} 
	return text; 
    } 
 
    /**
     * Counts null slots and, if there are any, copies the non-null descriptors in order into a
     * shorter array. It returns that array with the default index translated to its new position.
     * For example, five property slots with slot 1 null and default 3 give a four-element array
     * and default 2.
     */
    private static Object[] validateFeatureDescriptors (FeatureDescriptor[] featureDescriptors, int defaultIndex) { 
		FeatureDescriptor[] validFeatureDescriptors = featureDescriptors; 
		int newDefaultIndex = defaultIndex; 
		int counter = 0; 
		for (int currentIndex=0;currentIndex<featureDescriptors.length;currentIndex++) { 
			if (featureDescriptors[currentIndex] == null) { 
				counter++; 
			} 
		} 
		// With no nulls, the input array itself is returned rather than a copy.
		if (counter > 0) { 
			// Array.newInstance keeps the runtime component type, so the callers' casts to
			// PropertyDescriptor[] or EventSetDescriptor[] succeed.
			validFeatureDescriptors = (FeatureDescriptor[]) Array.newInstance(featureDescriptors.getClass().getComponentType(),featureDescriptors.length - counter); 
			int validIndex = 0; 
			for (int currentIndex=0;currentIndex<featureDescriptors.length;currentIndex++) { 
				if (featureDescriptors[currentIndex] != null) { 
					validFeatureDescriptors[validIndex] = featureDescriptors[currentIndex]; 
					// Only a non-null slot can match here, so if the default slot itself was null
					// the original index is returned unchanged.
					if (defaultIndex == currentIndex) { 
						newDefaultIndex = validIndex;
					} 
					validIndex++; 
				} 
			} 
		} 
		// The two-slot result is indexed by FEATURE_DESCRIPTORS and DEFAULT_FEATURE_INDEX.
		Object[] objs = new Object[2]; 
		objs[FEATURE_DESCRIPTORS] = validFeatureDescriptors; 
		objs[DEFAULT_FEATURE_INDEX] = new Integer(newDefaultIndex); 
		return objs; 
    } 

    /**
     * Only a found text replaces the display name; otherwise FeatureDescriptor falls back to the
     * programmatic name when asked for its display name.
     */
    private static void setFeatureDisplayName (FeatureDescriptor featureDescriptor, String key) { 
	String text = getLocalizedText (key); 
	if (text != null) { 
	    featureDescriptor.setDisplayName(text); 
	} 
    } 

    /**
     * Unlike setFeatureDisplayName, this passes a null text through, setting the short description
     * to null when the key is missing.
     */
    private static void setFeatureShortDescription (FeatureDescriptor featureDescriptor, String key) { 
	featureDescriptor.setShortDescription(getLocalizedText(key)); 
    } 

    /**
     * Class references cached on first use by the inline null checks, so each Class.forName lookup
     * normally happens once per class.
     */
    static Class checkboxClass; 
    static Class componentClass; 
    static Class colorClass; 
    static Class fontClass; 
    static Class stringClass; 
    static Class focusListenerClass; 
    static Class focusEventClass; 
    static Class itemListenerClass; 
    static Class itemEventClass; 
    static Class mouseListenerClass; 
    static Class mouseEventClass; 
    static Class checkboxBeanInfoClass; 
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError. Because that is an Error, it passes
     * through the getters' catch (Exception) blocks instead of nulling a slot.
     */
    static Class loadClass(String name) { 
	try { 
	    return Class.forName(name); 
	} catch (ClassNotFoundException e) { 
	    throw new NoClassDefFoundError (e.getMessage()); 
	} 
    } 

}
