/*
 * Describes the AWT Choice component to bean tools by building feature descriptors through
 * reflection on Choice, Component and the AWT listener interfaces, then caching them in static
 * fields shared by all instances. The bean descriptor, four method descriptors, five property
 * descriptors and three event sets are each built on the first call to their getter. Each getter
 * fills a fixed-size array slot by slot, with one try block per slot, so a lookup that throws an
 * Exception leaves only that slot null. validateFeatureDescriptors then removes the null slots and
 * moves the default index to match. Display names and short descriptions come from a resource
 * bundle through getLocalizedText, and getIcon reads back icon file names that getBeanDescriptor
 * stores as descriptor attributes.
 */
package java.awt;

public class ChoiceBeanInfo extends java.beans.SimpleBeanInfo
{
	/**
	 * Cached bean descriptor, built on the first getBeanDescriptor call and returned as the same
	 * object afterward; getIcon also reads its icon attributes.
	 */
	static private java.beans.BeanDescriptor beanDescriptor = null;
	/**
	 * Null until the first getMethodDescriptors call; after that it holds the compacted array, so
	 * later calls skip the build.
	 */
	static private java.beans.MethodDescriptor[] methodDescriptors = null;
	static private java.beans.PropertyDescriptor[] propertyDescriptors = null;
	/**
	 * Stays -1 in every case: validateFeatureDescriptors is passed -1, and no slot index ever
	 * equals -1, so it returns -1 unchanged.
	 */
	static private int	defaultPropertyIndex	= -1;
	static private java.beans.EventSetDescriptor[] eventSetDescriptors = null;
	/**
	 * Starts at 1, the slot of the "item" event set in getEventSetDescriptors, and is moved to the
	 * compacted position only once that method has run. For example, if slot 0 failed and was
	 * dropped, the item set moves to position 0 and this becomes 0.
	 */
	static private int	defaultEventIndex		=	1;
	/**
	 * Stays null until getLocalizedText loads the bundle successfully; a failed load leaves it
	 * null, so the next lookup tries again.
	 */
	static private java.util.ResourceBundle bundle = null;
	/**
	 * Positions in the two-element array returned by validateFeatureDescriptors: 0 holds the
	 * compacted descriptor array and 1 holds the remapped default index as an Integer.
	 */
	private static final	int	FEATURE_DESCRIPTORS		=	0;
	private static final	int	DEFAULT_FEATURE_INDEX	=	1;
	/**
	 * Each Class field is filled on first use by the repeated "field != null ? field : (field =
	 * loadClass(...))" pattern, so once set it is reused instead of calling Class.forName again.
	 */
	static Class choiceClass;
	static Class stringClass;
	static Class componentClass;
	static Class colorClass;
	static Class fontClass;
	static Class focusListenerClass;
	static Class focusEventClass;
	static Class itemListenerClass;
	static Class itemEventClass;
	static Class mouseListenerClass;
	static Class mouseEventClass;
	static Class choiceBeanInfoClass;

/**
 * Besides the name and the localized text, stores three attributes: two icon file names, which
 * getIcon reads back under the same keys, and a Boolean false under the accepts-children key.
 */
public java.beans.BeanDescriptor getBeanDescriptor() 
{
	if ( beanDescriptor == null )
	{
		// loadClass throws NoClassDefFoundError, not an Exception, and there is no try block here.
		// Such a failure propagates to the caller and leaves beanDescriptor null, because the
		// assignment never completes.
		beanDescriptor = new java.beans.BeanDescriptor( choiceClass != null ? choiceClass : (choiceClass = loadClass ("java.awt.Choice")) );
		beanDescriptor.setName( "java.awt.Choice" );
		setFeatureDisplayName ( beanDescriptor, "YBeanName");
		setFeatureShortDescription( beanDescriptor, "ZBeanDescription");
		// These two keys are the same strings getIcon maps the color icon types to, so renaming
		// one side without the other makes getIcon return null. The monochrome keys are never set
		// here.
		beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16" , "choice16.gif");
		beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32" , "choice.gif");
		beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren", new Boolean(false));
	}
	return beanDescriptor;
}

/**
 * Builds four method descriptors on the first call, addItem(String), removeAll(), remove(String)
 * and select(String), one per slot. It then compacts out any slot whose reflection lookup failed.
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() 
{
	if ( methodDescriptors == null )
	{
		// The length must match the slot indices 0 to 3 used below; a slot left null is removed by
		// validateFeatureDescriptors.
		methodDescriptors = new java.beans.MethodDescriptor[4];
		int i_addItem = 0;
		try 
		{

			Class [] methodParams = new Class[] {
				stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
			};
			// getMethod finds only public methods, declared or inherited, with exactly these
			// parameter types; a NoSuchMethodException is caught below and empties this slot.
			java.lang.reflect.Method method = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("addItem", methodParams);
			java.beans.ParameterDescriptor parameterDescriptors[]  = new java.beans.ParameterDescriptor[1];
			parameterDescriptors[0] = new java.beans.ParameterDescriptor();
			// The parameter gets a fixed name here, while its display text comes from the bundle.
			// A missing key keeps the display name unchanged and leaves the short description
			// null.
			parameterDescriptors[0].setName("1: java.lang.String");
			setFeatureDisplayName( parameterDescriptors[0], "CaddItemjava.lang.String0");
			setFeatureShortDescription( parameterDescriptors[0], "DaddItemjava.lang.String0");
			methodDescriptors[i_addItem] = new java.beans.MethodDescriptor(method, parameterDescriptors);
			methodDescriptors[i_addItem].setName("addItem");
			setFeatureDisplayName( methodDescriptors[i_addItem], "AaddItemjava.lang.String");
			setFeatureShortDescription( methodDescriptors[i_addItem], "BaddItemjava.lang.String");
			// addItem is the only method here given a Boolean true under the default-method
			// attribute key.
			methodDescriptors[i_addItem].setValue("com.ibm.beanmr.DefaultMethod" , new Boolean(true));

		} 
		catch ( Exception e ) 
		{
			// Needed when the exception comes after the descriptor was stored, so that a partly
			// configured entry is not kept; validateFeatureDescriptors then drops the null slot.
			methodDescriptors[i_addItem] = null;
			e.printStackTrace();

		}
		int i_removeAll = 1;
		try 
		{

			Class [] methodParams = new Class[] {
			};
			java.lang.reflect.Method method = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("removeAll", methodParams);
			// removeAll takes no arguments, so an empty parameter descriptor array is passed,
			// matching the method's zero-length signature.
			java.beans.ParameterDescriptor parameterDescriptors[]  = new java.beans.ParameterDescriptor[0];
			methodDescriptors[i_removeAll] = new java.beans.MethodDescriptor(method, parameterDescriptors);
			methodDescriptors[i_removeAll].setName("removeAll");
			setFeatureDisplayName( methodDescriptors[i_removeAll], "AremoveAll");
			setFeatureShortDescription( methodDescriptors[i_removeAll], "BremoveAll");

		} 
		catch ( Exception e ) 
		{
			methodDescriptors[i_removeAll] = null;
			e.printStackTrace();

		}
		int i_remove = 2;
		try 
		{

			Class [] methodParams = new Class[] {
				stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
			};
			// The lookup names a String parameter type, so only that overload of remove is
			// described.
			java.lang.reflect.Method method = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("remove", methodParams);
			java.beans.ParameterDescriptor parameterDescriptors[]  = new java.beans.ParameterDescriptor[1];
			parameterDescriptors[0] = new java.beans.ParameterDescriptor();
			parameterDescriptors[0].setName("1: java.lang.String");
			setFeatureDisplayName( parameterDescriptors[0], "Cremovejava.lang.String0");
			setFeatureShortDescription( parameterDescriptors[0], "Dremovejava.lang.String0");
			methodDescriptors[i_remove] = new java.beans.MethodDescriptor(method, parameterDescriptors);
			methodDescriptors[i_remove].setName("remove");
			setFeatureDisplayName( methodDescriptors[i_remove], "Aremovejava.lang.String");
			setFeatureShortDescription( methodDescriptors[i_remove], "Bremovejava.lang.String");

		} 
		catch ( Exception e ) 
		{
			methodDescriptors[i_remove] = null;
			e.printStackTrace();

		}
		int i_select = 3;
		try 
		{

			Class [] methodParams = new Class[] {
				stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
			};
			// The same String overload of select also serves below as the write method of the
			// selectedItem property, and select(int) as the write method of selectedIndex.
			java.lang.reflect.Method method = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("select", methodParams);
			java.beans.ParameterDescriptor parameterDescriptors[]  = new java.beans.ParameterDescriptor[1];
			parameterDescriptors[0] = new java.beans.ParameterDescriptor();
			parameterDescriptors[0].setName("1: java.lang.String");
			setFeatureDisplayName( parameterDescriptors[0], "Cselectjava.lang.String0");
			setFeatureShortDescription( parameterDescriptors[0], "Dselectjava.lang.String0");
			methodDescriptors[i_select] = new java.beans.MethodDescriptor(method, parameterDescriptors);
			methodDescriptors[i_select].setName("select");
			setFeatureDisplayName( methodDescriptors[i_select], "Aselectjava.lang.String");
			setFeatureShortDescription( methodDescriptors[i_select], "Bselectjava.lang.String");

		} 
		catch ( Exception e ) 
		{
			methodDescriptors[i_select] = null;
			e.printStackTrace();

		}
		// Methods have no default entry, so -1 is passed and only the compacted array is kept; the
		// returned index is ignored.
		methodDescriptors =(java.beans.MethodDescriptor[])validateFeatureDescriptors( methodDescriptors, -1)[FEATURE_DESCRIPTORS];
	}
	return methodDescriptors;
}

/**
 * Builds five properties on the first call. background, font and foreground use Component's
 * getters and setters. selectedIndex and selectedItem read through Choice's getSelectedIndex and
 * getSelectedItem and write through select(int) and select(String).
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() 
{
	Object [] result;
	if ( propertyDescriptors == null)
	{
		propertyDescriptors = new java.beans.PropertyDescriptor[5];
		int i_background = 0;
		try 
		{
			// Read and write methods are looked up in separate inner try blocks. A failed lookup
			// leaves only that accessor null, and the descriptor is still built with whatever was
			// found. If the PropertyDescriptor constructor then throws, the outer catch nulls the
			// whole slot.
			java.lang.reflect.Method readMethod = null;
			try 
			{
				Class [] readParams = new Class[] {
				};
				// These accessors are resolved on java.awt.Component, from which Choice inherits
				// them, so the Method objects name Component as their declaring class.
				readMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("getBackground", readParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			java.lang.reflect.Method writeMethod = null;
			try 
			{

				Class [] writeParams = new Class[] {
					colorClass != null ? colorClass : (colorClass = loadClass("java.awt.Color"))
				};
				writeMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("setBackground", writeParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			propertyDescriptors[ i_background ] = new java.beans.PropertyDescriptor("background", readMethod, writeMethod);
			propertyDescriptors[ i_background ].setName("background");
			setFeatureDisplayName( propertyDescriptors[ i_background ], "Pbackgroundjava.awt.Color");
			setFeatureShortDescription( propertyDescriptors[ i_background ], "Qbackgroundjava.awt.Color");
			// The three Component properties set both hide attributes to false. selectedIndex and
			// selectedItem below set the properties-view attribute to true and keep the connector
			// attribute false.
			propertyDescriptors[ i_background ].setValue("com.ibm.beanmr.HideInConnector" , new Boolean(false));
			propertyDescriptors[ i_background ].setValue("com.ibm.beanmr.HideInProperties" , new Boolean(false));

		} 

		catch ( Exception e ) 
		{
			propertyDescriptors[ i_background ] = null;
			e.printStackTrace();

		}
		int i_font = 1;
		try 
		{
			java.lang.reflect.Method readMethod = null;
			try 
			{
				Class [] readParams = new Class[] {
				};
				readMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("getFont", readParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			java.lang.reflect.Method writeMethod = null;
			try 
			{

				Class [] writeParams = new Class[] {
					fontClass != null ? fontClass : (fontClass = loadClass("java.awt.Font"))
				};
				writeMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("setFont", writeParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			propertyDescriptors[ i_font ] = new java.beans.PropertyDescriptor("font", readMethod, writeMethod);
			propertyDescriptors[ i_font ].setName("font");
			setFeatureDisplayName( propertyDescriptors[ i_font ], "Pfontjava.awt.Font");
			setFeatureShortDescription( propertyDescriptors[ i_font ], "Qfontjava.awt.Font");
			propertyDescriptors[ i_font ].setValue("com.ibm.beanmr.HideInConnector" , new Boolean(false));
			propertyDescriptors[ i_font ].setValue("com.ibm.beanmr.HideInProperties" , new Boolean(false));

		} 

		catch ( Exception e ) 
		{
			propertyDescriptors[ i_font ] = null;
			e.printStackTrace();

		}
		int i_foreground = 2;
		try 
		{
			java.lang.reflect.Method readMethod = null;
			try 
			{
				Class [] readParams = new Class[] {
				};
				readMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("getForeground", readParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			java.lang.reflect.Method writeMethod = null;
			try 
			{

				Class [] writeParams = new Class[] {
					colorClass != null ? colorClass : (colorClass = loadClass("java.awt.Color"))
				};
				writeMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("setForeground", writeParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			propertyDescriptors[ i_foreground ] = new java.beans.PropertyDescriptor("foreground", readMethod, writeMethod);
			propertyDescriptors[ i_foreground ].setName("foreground");
			setFeatureDisplayName( propertyDescriptors[ i_foreground ], "Pforegroundjava.awt.Color");
			setFeatureShortDescription( propertyDescriptors[ i_foreground ], "Qforegroundjava.awt.Color");
			propertyDescriptors[ i_foreground ].setValue("com.ibm.beanmr.HideInConnector" , new Boolean(false));
			propertyDescriptors[ i_foreground ].setValue("com.ibm.beanmr.HideInProperties" , new Boolean(false));

		} 

		catch ( Exception e ) 
		{
			propertyDescriptors[ i_foreground ] = null;
			e.printStackTrace();

		}
		int i_selectedIndex = 3;
		try 
		{
			java.lang.reflect.Method readMethod = null;
			try 
			{
				Class [] readParams = new Class[] {
				};
				readMethod = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("getSelectedIndex", readParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			java.lang.reflect.Method writeMethod = null;
			try 
			{

				Class [] writeParams = new Class[] {
					int.class
				};
				// The writer is select(int) rather than a method named after the property. This
				// works only because the descriptor receives explicit Method objects instead of
				// deriving the accessors from the property name.
				writeMethod = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("select", writeParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			propertyDescriptors[ i_selectedIndex ] = new java.beans.PropertyDescriptor("selectedIndex", readMethod, writeMethod);
			propertyDescriptors[ i_selectedIndex ].setName("selectedIndex");
			setFeatureDisplayName( propertyDescriptors[ i_selectedIndex ], "PselectedIndexint");
			setFeatureShortDescription( propertyDescriptors[ i_selectedIndex ], "QselectedIndexint");
			propertyDescriptors[ i_selectedIndex ].setValue("com.ibm.beanmr.HideInConnector" , new Boolean(false));
			propertyDescriptors[ i_selectedIndex ].setValue("com.ibm.beanmr.HideInProperties" , new Boolean(true));

		} 

		catch ( Exception e ) 
		{
			propertyDescriptors[ i_selectedIndex ] = null;
			e.printStackTrace();

		}
		int i_selectedItem = 4;
		try 
		{
			java.lang.reflect.Method readMethod = null;
			try 
			{
				Class [] readParams = new Class[] {
				};
				readMethod = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("getSelectedItem", readParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			java.lang.reflect.Method writeMethod = null;
			try 
			{

				Class [] writeParams = new Class[] {
					stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
				};
				// This is the same Choice.select(String) that getMethodDescriptors exposes in its
				// slot 3.
				writeMethod = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("select", writeParams);

			} 
			catch ( Exception e ) 
			{
				e.printStackTrace();

			}
			propertyDescriptors[ i_selectedItem ] = new java.beans.PropertyDescriptor("selectedItem", readMethod, writeMethod);
			propertyDescriptors[ i_selectedItem ].setName("selectedItem");
			setFeatureDisplayName( propertyDescriptors[ i_selectedItem ], "PselectedItemjava.lang.String");
			setFeatureShortDescription( propertyDescriptors[ i_selectedItem ], "QselectedItemjava.lang.String");
			propertyDescriptors[ i_selectedItem ].setValue("com.ibm.beanmr.HideInConnector" , new Boolean(false));
			propertyDescriptors[ i_selectedItem ].setValue("com.ibm.beanmr.HideInProperties" , new Boolean(true));

		} 

		catch ( Exception e ) 
		{
			propertyDescriptors[ i_selectedItem ] = null;
			e.printStackTrace();

		}
		// The compacted array and the index are both written back to the static fields, which
		// makes the null check above skip the build on later calls.
		result = validateFeatureDescriptors( propertyDescriptors, defaultPropertyIndex );
		propertyDescriptors = (java.beans.PropertyDescriptor[])result[FEATURE_DESCRIPTORS];
		defaultPropertyIndex =((Integer)result[ DEFAULT_FEATURE_INDEX ]).intValue();
	}
	return propertyDescriptors;
}

/**
 * Returns -1 in every case, because neither the field initializer nor the remap in
 * getPropertyDescriptors can produce another value.
 */
public int getDefaultPropertyIndex() 
{
	return defaultPropertyIndex;
}

/**
 * Builds three event sets on the first call. Focus and mouse listeners are added and removed
 * through Component, and item listeners through Choice. Each set lists its listener methods one by
 * one; the array is then compacted and the default event index moved to the entry's new position.
 */
public java.beans.EventSetDescriptor[] getEventSetDescriptors()
{
	Object [] result;
	if(eventSetDescriptors == null)
	{
		// Slot order matters: defaultEventIndex starts at 1, which must remain the item slot.
		eventSetDescriptors = new java.beans.EventSetDescriptor[3];
		int i_focus = 0;
		try 
		{

			Class [] addListenerParams = new Class[] {
				focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener"))
			};
			// Add and remove methods are looked up with the listener interface as their only
			// parameter type, matching the addXListener(XListener) form.
			java.lang.reflect.Method addMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("addFocusListener",addListenerParams);

			Class [] removeListenerParams = new Class[] {
				focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener"))
			};
			java.lang.reflect.Method removeMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("removeFocusListener",removeListenerParams);
			// Sized for FocusListener's two methods; both elements are filled before the array is
			// handed to the EventSetDescriptor constructor below.
			java.beans.MethodDescriptor listenerMethodDescriptors[] = new java.beans.MethodDescriptor[2];
			java.lang.reflect.Method listenerMethod;
			Class [] m_focusGained_args = new Class[] {
				focusEventClass != null ? focusEventClass : (focusEventClass = loadClass("java.awt.event.FocusEvent"))
			}; 
			listenerMethod = (focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener"))).getMethod("focusGained", m_focusGained_args); 
			listenerMethodDescriptors[0] = new java.beans.MethodDescriptor( listenerMethod);
			listenerMethodDescriptors[0].setName("focusGained");
			setFeatureDisplayName( listenerMethodDescriptors[0], "Efocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
			setFeatureShortDescription( listenerMethodDescriptors[0], "Ffocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent" );
			Class [] m_focusLost_args = new Class[] {
				focusEventClass != null ? focusEventClass : (focusEventClass = loadClass("java.awt.event.FocusEvent"))
			}; 
			listenerMethod = (focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener"))).getMethod("focusLost", m_focusLost_args); 
			listenerMethodDescriptors[1] = new java.beans.MethodDescriptor( listenerMethod);
			listenerMethodDescriptors[1].setName("focusLost");
			setFeatureDisplayName( listenerMethodDescriptors[1], "Efocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
			setFeatureShortDescription( listenerMethodDescriptors[1], "Ffocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent" );
			// This constructor takes the listener methods as MethodDescriptors and the add and
			// remove methods directly, so nothing has to be derived from the set name "focus".
			eventSetDescriptors[ i_focus ] = new java.beans.EventSetDescriptor("focus",
				focusListenerClass != null ? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener")), 
				listenerMethodDescriptors,
				addMethod,
				removeMethod);
			// All three event sets are marked as part of the default event set.
			eventSetDescriptors[ i_focus ].setInDefaultEventSet(true);
			eventSetDescriptors[ i_focus ].setName("focus");
			setFeatureDisplayName( eventSetDescriptors[ i_focus ], "Efocus-java.awt.event.FocusListener");
			setFeatureShortDescription( eventSetDescriptors[ i_focus ], "Ffocus-java.awt.event.FocusListener" );

		} 
		catch ( Exception e ) 
		{
			// Every lookup for this set shares one try block, so a single failure, such as one
			// missing listener method, drops the whole focus set rather than only that method.
			eventSetDescriptors[ i_focus ] = null;
			e.printStackTrace();

		}
		int i_item = 1;
		try 
		{

			Class [] addListenerParams = new Class[] {
				itemListenerClass != null ? itemListenerClass : (itemListenerClass = loadClass("java.awt.event.ItemListener"))
			};
			// Unlike focus and mouse, item listeners are added and removed through Choice's own
			// addItemListener and removeItemListener.
			java.lang.reflect.Method addMethod = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("addItemListener",addListenerParams);

			Class [] removeListenerParams = new Class[] {
				itemListenerClass != null ? itemListenerClass : (itemListenerClass = loadClass("java.awt.event.ItemListener"))
			};
			java.lang.reflect.Method removeMethod = (choiceClass != null ? choiceClass : (choiceClass = loadClass("java.awt.Choice"))).getMethod("removeItemListener",removeListenerParams);
			java.beans.MethodDescriptor listenerMethodDescriptors[] = new java.beans.MethodDescriptor[1];
			java.lang.reflect.Method listenerMethod;
			Class [] m_itemStateChanged_args = new Class[] {
				itemEventClass != null ? itemEventClass : (itemEventClass = loadClass("java.awt.event.ItemEvent"))
			}; 
			listenerMethod = (itemListenerClass != null ? itemListenerClass : (itemListenerClass = loadClass("java.awt.event.ItemListener"))).getMethod("itemStateChanged", m_itemStateChanged_args); 
			listenerMethodDescriptors[0] = new java.beans.MethodDescriptor( listenerMethod);
			listenerMethodDescriptors[0].setName("itemStateChanged");
			setFeatureDisplayName( listenerMethodDescriptors[0], "Eitem-java.awt.event.ItemListener-itemStateChangedjava.awt.event.ItemEvent");
			setFeatureShortDescription( listenerMethodDescriptors[0], "Fitem-java.awt.event.ItemListener-itemStateChangedjava.awt.event.ItemEvent" );
			// itemStateChanged is the only listener method carrying the default-event-method
			// attribute, which fits defaultEventIndex pointing at this item set.
			listenerMethodDescriptors[0].setValue("com.ibm.beanmr.DefaultEventMethod", new Boolean(true));
			eventSetDescriptors[ i_item ] = new java.beans.EventSetDescriptor("item",
				itemListenerClass != null ? itemListenerClass : (itemListenerClass = loadClass("java.awt.event.ItemListener")), 
				listenerMethodDescriptors,
				addMethod,
				removeMethod);
			eventSetDescriptors[ i_item ].setInDefaultEventSet(true);
			eventSetDescriptors[ i_item ].setName("item");
			setFeatureDisplayName( eventSetDescriptors[ i_item ], "Eitem-java.awt.event.ItemListener");
			setFeatureShortDescription( eventSetDescriptors[ i_item ], "Fitem-java.awt.event.ItemListener" );

		} 
		catch ( Exception e ) 
		{
			eventSetDescriptors[ i_item ] = null;
			e.printStackTrace();

		}
		int i_mouse = 2;
		try 
		{

			Class [] addListenerParams = new Class[] {
				mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))
			};
			java.lang.reflect.Method addMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("addMouseListener",addListenerParams);

			Class [] removeListenerParams = new Class[] {
				mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))
			};
			java.lang.reflect.Method removeMethod = (componentClass != null ? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("removeMouseListener",removeListenerParams);
			// Sized for the five MouseListener methods filled at indices 0 to 4 below; adding or
			// removing one means changing this length to match.
			java.beans.MethodDescriptor listenerMethodDescriptors[] = new java.beans.MethodDescriptor[5];
			java.lang.reflect.Method listenerMethod;
			Class [] m_mouseClicked_args = new Class[] {
				mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent"))
			}; 
			listenerMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseClicked", m_mouseClicked_args); 
			listenerMethodDescriptors[0] = new java.beans.MethodDescriptor( listenerMethod);
			listenerMethodDescriptors[0].setName("mouseClicked");
			setFeatureDisplayName( listenerMethodDescriptors[0], "Emouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
			setFeatureShortDescription( listenerMethodDescriptors[0], "Fmouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent" );
			Class [] m_mousePressed_args = new Class[] {
				mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent"))
			}; 
			listenerMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mousePressed", m_mousePressed_args); 
			listenerMethodDescriptors[1] = new java.beans.MethodDescriptor( listenerMethod);
			listenerMethodDescriptors[1].setName("mousePressed");
			setFeatureDisplayName( listenerMethodDescriptors[1], "Emouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
			setFeatureShortDescription( listenerMethodDescriptors[1], "Fmouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent" );
			Class [] m_mouseReleased_args = new Class[] {
				mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent"))
			}; 
			listenerMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseReleased", m_mouseReleased_args); 
			listenerMethodDescriptors[2] = new java.beans.MethodDescriptor( listenerMethod);
			listenerMethodDescriptors[2].setName("mouseReleased");
			setFeatureDisplayName( listenerMethodDescriptors[2], "Emouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
			setFeatureShortDescription( listenerMethodDescriptors[2], "Fmouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent" );
			Class [] m_mouseEntered_args = new Class[] {
				mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent"))
			}; 
			listenerMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseEntered", m_mouseEntered_args); 
			listenerMethodDescriptors[3] = new java.beans.MethodDescriptor( listenerMethod);
			listenerMethodDescriptors[3].setName("mouseEntered");
			setFeatureDisplayName( listenerMethodDescriptors[3], "Emouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
			setFeatureShortDescription( listenerMethodDescriptors[3], "Fmouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent" );
			Class [] m_mouseExited_args = new Class[] {
				mouseEventClass != null ? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent"))
			}; 
			listenerMethod = (mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseExited", m_mouseExited_args); 
			listenerMethodDescriptors[4] = new java.beans.MethodDescriptor( listenerMethod);
			listenerMethodDescriptors[4].setName("mouseExited");
			setFeatureDisplayName( listenerMethodDescriptors[4], "Emouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
			setFeatureShortDescription( listenerMethodDescriptors[4], "Fmouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent" );
			eventSetDescriptors[ i_mouse ] = new java.beans.EventSetDescriptor("mouse",
				mouseListenerClass != null ? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener")), 
				listenerMethodDescriptors,
				addMethod,
				removeMethod);
			eventSetDescriptors[ i_mouse ].setInDefaultEventSet(true);
			eventSetDescriptors[ i_mouse ].setName("mouse");
			setFeatureDisplayName( eventSetDescriptors[ i_mouse ], "Emouse-java.awt.event.MouseListener");
			setFeatureShortDescription( eventSetDescriptors[ i_mouse ], "Fmouse-java.awt.event.MouseListener" );

		} 
		catch ( Exception e ) 
		{
			eventSetDescriptors[ i_mouse ] = null;
			e.printStackTrace();

		}
		// Worked example: if the focus slot 0 failed and is null, nullCount is 1, the item set at
		// i = 1 lands at j = 0, and the index becomes 0. With no failures, the array and the index
		// 1 come back unchanged.
		result = validateFeatureDescriptors( eventSetDescriptors, defaultEventIndex);
		eventSetDescriptors = (java.beans.EventSetDescriptor[])result[FEATURE_DESCRIPTORS];
		// Storing the remapped index here means getDefaultEventIndex reports the compacted
		// position only after this method has run once.
		defaultEventIndex = ((Integer)result[DEFAULT_FEATURE_INDEX]).intValue();
	}
	return eventSetDescriptors;
}

/**
 * Returns 1 until getEventSetDescriptors has compacted the event sets, and the remapped value
 * afterward.
 */
public int getDefaultEventIndex() 
{
	return defaultEventIndex;
}

/**
 * Maps a BeanInfo icon type to an attribute key, then reads the file name stored under that key on
 * the bean descriptor (building it first if needed). The file is loaded through
 * SimpleBeanInfo.loadImage.
 */
public java.awt.Image getIcon(int iconType)
{
	java.awt.Image result = null;
	String iconKey = null;
	switch ( iconType ) 
	{
			// Icon types not listed leave iconKey null, and the method returns null.
			case java.beans.BeanInfo.ICON_COLOR_16x16:
				iconKey = "com.ibm.beanmr.ColorIcon16x16";
				break;
			case java.beans.BeanInfo.ICON_COLOR_32x32:
				iconKey = "com.ibm.beanmr.ColorIcon32x32";
				break;
			case java.beans.BeanInfo.ICON_MONO_16x16:
				iconKey = "com.ibm.beanmr.MonoIcon16x16";
				break;
			case java.beans.BeanInfo.ICON_MONO_32x32:
				iconKey = "com.ibm.beanmr.MonoIcon32x32";
				break;
	}
	if ( iconKey != null ) 
	{
		// Only the two color keys are set in getBeanDescriptor, so monochrome types reach this
		// point but find no file name and return null.
		String fileName = (String)getBeanDescriptor().getValue(iconKey);
		if ( fileName != null ) 
		{
			// loadImage resolves the name as a resource relative to this bean-info class and gives
			// null when no such resource exists, so the GIF files must sit beside it on the class
			// path.
			result = loadImage(fileName);
		}
	}
	return result;
}

    /**
     * Returns the text for key from the shared bundle, or null when the bundle cannot be loaded or
     * the key is missing; the two setFeature helpers act on that null.
     */
    private static String getLocalizedText(String key)
    {
        String returnValue = null;

        // Load the resource bundle on first use
        if (bundle == null)
            try {
	            // The bundle base name is the class name plus "Strings", resolved for the default
	            // locale at the first successful load. A later change of the default locale does
	            // not reload it.
	            bundle = java.util.ResourceBundle.getBundle((choiceBeanInfoClass != null ? choiceBeanInfoClass : (choiceBeanInfoClass = loadClass("java.awt.ChoiceBeanInfo"))).getName()+"Strings", java.util.Locale.getDefault());
            } catch (Exception ex) {
	            ex.printStackTrace();
	            // Returning here leaves bundle null, so each later call retries the load and
	            // prints its stack trace again.
	            return null;
            }

        try {
            // ResourceBundle.getString throws MissingResourceException for an absent key. Catching
            // it below means one missing key does not stop the remaining descriptors from being
            // configured.
            returnValue = bundle.getString(key);
        } catch (Exception ex) {
            // Prints the exception and then the key; returnValue stays null.
            System.out.println(ex);
            System.out.println(key);
        }

        return returnValue;
    }
    /**
     * Removes null slots from a descriptor array and maps defaultIndex to that entry's position in
     * the shorter array. The result is a two-element Object array laid out by FEATURE_DESCRIPTORS
     * and DEFAULT_FEATURE_INDEX.
     */
    private static Object[] validateFeatureDescriptors( java.beans.FeatureDescriptor[] descriptors, int defaultIndex )
    {
        int i = 0,
            nullCount = 0,
	        newDefaultIndex = defaultIndex;
        java.beans.FeatureDescriptor[] properDescriptors = descriptors;

        // Count the null descriptors
        for ( i = 0; i < descriptors.length; i++ )
            if ( descriptors[i] == null )
            nullCount++;

        // With no nulls, the original array object is returned unchanged and the index is kept as
        // passed.
        if ( nullCount > 0 )
        {
            int j = 0;
            // Create an array of the proper size, keeping the original component type
            properDescriptors = (java.beans.FeatureDescriptor[]) java.lang.reflect.Array.newInstance( descriptors.getClass().getComponentType(), descriptors.length - nullCount );
            for ( i = 0; i < descriptors.length; i++ )
            if ( descriptors[i] != null )
            {
                properDescriptors[j] = descriptors[i];
                // Worked example: five properties with slot 1 null give a length-4 result. Slots
                // 0, 2, 3 and 4 land at 0, 1, 2 and 3, so a default of 3 becomes 2.
                if ( defaultIndex == i )
                    newDefaultIndex = j;
                j++;
            }
        }
        // The index is boxed as an Integer so both values fit in one Object array; callers cast
        // element 0 back to their own descriptor array type.
        return new Object[] { properDescriptors, new Integer(newDefaultIndex) };
    }

    /**
     * Sets the display name only when localized text was found; otherwise the descriptor keeps the
     * display name it already had.
     */
    private static void setFeatureDisplayName( java.beans.FeatureDescriptor feature, String descriptionKey )
    {
        String displayName = getLocalizedText( descriptionKey );

        if ( displayName != null )
            feature.setDisplayName(displayName);
    }

    /**
     * Unlike setFeatureDisplayName, this passes null straight through when the key is missing;
     * FeatureDescriptor then falls back to the display name when the short description is read.
     */
    private static void setFeatureShortDescription( java.beans.FeatureDescriptor feature, String descriptionKey ) 
    {
        feature.setShortDescription( getLocalizedText( descriptionKey ) );
    }

    /**
     * Resolves a class by name for the cached Class fields using the default Class.forName lookup.
     */
    static Class loadClass (String className) 
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error. The catch (Exception) blocks in the
            // descriptor getters do not catch Errors, so a missing class escapes the getter
            // instead of just emptying one slot.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
