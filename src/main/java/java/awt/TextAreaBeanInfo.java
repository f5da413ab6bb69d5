/*
 * Describes java.awt.TextArea as a JavaBean to introspection tools by building descriptors for the
 * bean, three public methods, five properties and three listener event sets, each labelled with a
 * display name and short description looked up in a resource bundle. Each getter builds its array
 * on first call, leaves a slot null when its reflective lookup throws an Exception, then passes
 * the array to validateFeatureDescriptors, which drops the null slots and remaps the default
 * index. Results, the bundle and the resolved Class objects live in static fields, so every
 * instance shares one copy. getIcon reads icon file names that getBeanDescriptor stores as named
 * values on the bean descriptor.
 */
package java.awt;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.ResourceBundle;

public class TextAreaBeanInfo extends SimpleBeanInfo
{
/**
 * Null until the first getBeanDescriptor call builds it. getIcon goes through getBeanDescriptor
 * rather than this field, so asking for an icon first still finds the stored icon names.
 */
private static BeanDescriptor beanDescriptor = null;
/**
 * Slot positions in the raw method array, before compaction. If an earlier slot ends up null and
 * is removed, the later descriptors shift down, so these constants are not indexes into the
 * returned array.
 */
private static final int TEXT_AREA_APPEND_MD =  0;
private static final int TEXT_AREA_INSERT_MD =  1;
private static final int TEXT_AREA_SELECT_ALL_MD =  2;
private static MethodDescriptor[] methodDescriptors = null;
/**
 * Raw slot positions for the five properties. The text property, slot 4, is the one named as
 * default.
 */
private static final int TEXT_AREA_BACKGROUND_PROP =  0;
private static final int TEXT_AREA_EDITABLE_PROP =  1;
private static final int TEXT_AREA_FONT_PROP =  2;
private static final int TEXT_AREA_FOREGROUND_PROP =  3;
private static final int TEXT_AREA_TEXT_PROP =  4;
private static PropertyDescriptor[] propertyDescriptors = null;
/**
 * Holds raw slot 4 until getPropertyDescriptors runs, then the compacted position. For example, if
 * the background slot 0 were dropped, text moves to position 3 and this becomes 3.
 * getDefaultPropertyIndex called before getPropertyDescriptors returns the raw value.
 */
private static int defaultPropertyIndex = TEXT_AREA_TEXT_PROP;
/**
 * Raw slot positions for the focus, mouse and text event sets in the array built by
 * getEventSetDescriptors.
 */
private static final int TEXT_AREA_FOCUS_ESD =  0;
private static final int TEXT_AREA_MOUSE_ESD =  1;
private static final int TEXT_AREA_TEXT_ESD =  2;
private static EventSetDescriptor[] eventSetDescriptors = null;
/**
 * -1 means no default event set. validateFeatureDescriptors only remaps an index that equals a
 * real slot number, so -1 passes through unchanged.
 */
private static int defaultEventIndex = -1;
/**
 * Loaded lazily by getLocalizedText. If loading fails it stays null, so every later lookup tries
 * to load it again.
 */
private static java.util.ResourceBundle bundle = null;
/**
 * Positions in the two-element Object array returned by validateFeatureDescriptors. Slot 0 holds
 * the compacted descriptor array and slot 1 the remapped default index as an Integer.
 */
private static final int FEATURE_DESCRIPTORS = 0;
private static final int DEFAULT_FEATURE_INDEX = 1;
/**************************************************************************
 *                  Class Variables                                      *
 **************************************************************************/
static Class textAreaClass;
/**
 * This field and the Class fields around it cache results of loadClass. Each use site tests the
 * field for null and assigns it inside a conditional expression, so a class is resolved by name
 * only the first time it is needed.
 */
static Class stringClass;
static Class textComponentClass;
static Class componentClass;
static Class colorClass;
static Class fontClass;
static Class mleStringEditorClass;
static Class focusListenerClass;
static Class focusEventClass;
static Class mouseListenerClass;
static Class mouseEventClass;
static Class textListenerClass;
static Class textEventClass;
static Class textAreaBeanInfoClass;

/**************************************************************************
 *                                                                        *
 *               getBeanDescriptor Method Section                         *
 *                                                                        *
 **************************************************************************/

/**
 * @return BeanDescriptor
 */
public BeanDescriptor getBeanDescriptor() {
    // Built once and then shared by every instance. getIcon also calls this to reach the icon
    // names.
    if (beanDescriptor == null)
    {
        // Uses the one-argument constructor, so the descriptor names no customizer class.
        beanDescriptor = new BeanDescriptor((textAreaClass != null)? textAreaClass : (textAreaClass = loadClass("java.awt.TextArea")));
        beanDescriptor.setName("java.awt.TextArea");
        // The name is set first. If the bundle has no entry for the key, setFeatureDisplayName
        // leaves the display name unset, and FeatureDescriptor then reports the name instead.
        setFeatureDisplayName(beanDescriptor, "YBeanName");
        setFeatureShortDescription(beanDescriptor, "ZBeanDescription");
        // Only the two colour icon keys are stored. getIcon asks the descriptor for these same
        // keys, so a request for a mono icon finds no value and returns null.
        beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16","textArea16.gif");
        beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32","textArea.gif");
        beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren", new Boolean(false));
    }
    return beanDescriptor;
}

/**************************************************************************
 *                                                                        *
 *               getMethodDescriptors Method Section                      *
 *                                                                        *
 **************************************************************************/


/**
 * @return MethodDescriptor[]
 */
public MethodDescriptor[] getMethodDescriptors() {
    if (methodDescriptors == null)
    {
        // One slot per _MD constant. A slot whose lookup below throws stays null, and the
        // compaction step at the end removes it.
        methodDescriptors = new MethodDescriptor[3];
        
        int index = TEXT_AREA_APPEND_MD;
        try
        {
        Method method;
        Class[] args = new Class[1];
        args[0] = ((stringClass != null)? stringClass : (stringClass = loadClass("java.lang.String")));
        // getMethod finds only public methods, including inherited ones. A wrong name or parameter
        // list throws NoSuchMethodException, which the catch below turns into a null slot. A
        // missing class instead raises an Error from loadClass that this catch does not stop.
        method = ((textAreaClass != null)? textAreaClass : (textAreaClass = loadClass("java.awt.TextArea"))).getMethod("append", args);
        // The parameter descriptors carry only a label such as "1: java.lang.String" and bundle
        // text. The Method object alone defines the real parameter types.
        ParameterDescriptor paramDescriptors[] = new ParameterDescriptor[1];
        paramDescriptors[0] = new ParameterDescriptor();
        paramDescriptors[0].setName("1: java.lang.String");
        setFeatureDisplayName(paramDescriptors[0], "Cappendjava.lang.String0");
        setFeatureShortDescription(paramDescriptors[0], "Dappendjava.lang.String0");
        methodDescriptors[index] = new MethodDescriptor(method, paramDescriptors);
        methodDescriptors[index].setName("append");
        setFeatureDisplayName(methodDescriptors[index], "Aappendjava.lang.String");
        setFeatureShortDescription(methodDescriptors[index], "Bappendjava.lang.String");
        
        } catch (Exception e)
        {
            // Clears any descriptor already stored in this slot before the failure, so a
            // half-labelled entry is not kept.
            methodDescriptors[index] = null;
            e.printStackTrace();
        }
        index = TEXT_AREA_INSERT_MD;
        try
        {
        Method method;
        Class[] args = new Class[2];
        args[0] = ((stringClass != null)? stringClass : (stringClass = loadClass("java.lang.String")));
        // Integer.TYPE is the class of the primitive int, which is what insert(String, int)
        // declares. Integer.class would not match, and the lookup would fail.
        args[1] = Integer.TYPE;
        method = ((textAreaClass != null)? textAreaClass : (textAreaClass = loadClass("java.awt.TextArea"))).getMethod("insert", args);
        ParameterDescriptor paramDescriptors[] = new ParameterDescriptor[2];
        paramDescriptors[0] = new ParameterDescriptor();
        paramDescriptors[0].setName("1: java.lang.String");
        setFeatureDisplayName(paramDescriptors[0], "Cinsertjava.lang.Stringint0");
        setFeatureShortDescription(paramDescriptors[0], "Dinsertjava.lang.Stringint0");
        paramDescriptors[1] = new ParameterDescriptor();
        paramDescriptors[1].setName("2: int");
        setFeatureDisplayName(paramDescriptors[1], "Cinsertjava.lang.Stringint1");
        setFeatureShortDescription(paramDescriptors[1], "Dinsertjava.lang.Stringint1");
        methodDescriptors[index] = new MethodDescriptor(method, paramDescriptors);
        methodDescriptors[index].setName("insert");
        setFeatureDisplayName(methodDescriptors[index], "Ainsertjava.lang.Stringint");
        setFeatureShortDescription(methodDescriptors[index], "Binsertjava.lang.Stringint");
        // Of the three methods, only insert is given the DefaultMethod value of true.
        methodDescriptors[index].setValue("com.ibm.beanmr.DefaultMethod",new Boolean(true));
        
        } catch (Exception e)
        {
            methodDescriptors[index] = null;
            e.printStackTrace();
        }
        index = TEXT_AREA_SELECT_ALL_MD;
        try
        {
        Method method;
        Class[] args = new Class[0];
        // selectAll takes no arguments, so an empty Class array is passed. It is looked up on
        // TextComponent, where TextArea inherits it from.
        method = ((textComponentClass != null)? textComponentClass : (textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("selectAll", args);
        ParameterDescriptor paramDescriptors[] = new ParameterDescriptor[0];
        methodDescriptors[index] = new MethodDescriptor(method, paramDescriptors);
        methodDescriptors[index].setName("selectAll");
        setFeatureDisplayName(methodDescriptors[index], "AselectAll");
        setFeatureShortDescription(methodDescriptors[index], "BselectAll");
        
        } catch (Exception e)
        {
            methodDescriptors[index] = null;
            e.printStackTrace();
        }

        // Methods have no default index, so -1 is passed and only the compacted array is kept. If
        // no slot is null, the same array object comes back.
        methodDescriptors = (MethodDescriptor[])(validateFeatureDescriptors(methodDescriptors, -1)[FEATURE_DESCRIPTORS]);
    }
    
    // On calls after the first, the cached array is returned as is, without rebuilding or copying.
    return methodDescriptors;
	}





/**************************************************************************
 *                                                                        *
 *               getPropertyDescriptors Method Section                    *
 *                                                                        *
 **************************************************************************/

/**
 * @return PropertyDescriptor[]
 */
public PropertyDescriptor[] getPropertyDescriptors() {
    // Built once. For each property, the getter and setter are looked up in separate try blocks. A
    // failed lookup leaves that accessor null, and the descriptor is still built from whatever was
    // found. If building the descriptor throws, the outer catch empties the slot. The array is
    // filled as a local and cached only when complete, so another thread or a call after an
    // escaped Error never sees it half built.
    if (propertyDescriptors == null)
    {
        PropertyDescriptor[] propertyDescriptors = new PropertyDescriptor[5];
        
        int index = TEXT_AREA_BACKGROUND_PROP;
        final String BACKGROUND_PROP = "background";
        try
        {
        Method getter = null;
        try
        {
        Class[] args = new Class[0];
        // Each accessor is resolved on the class that declares it. Component is used for
        // background, font and foreground, and TextComponent for editable and text.
        getter = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("getBackground", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        Method setter = null;
        try
        {
        Class[] args = new Class[1];
        args[0] = ((colorClass != null)? colorClass : (colorClass = loadClass("java.awt.Color")));
        setter = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("setBackground", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        propertyDescriptors[index] = new PropertyDescriptor(BACKGROUND_PROP, getter, setter);
        propertyDescriptors[index].setName("background");
        setFeatureDisplayName(propertyDescriptors[index], "Pbackgroundjava.awt.Color");
        setFeatureShortDescription(propertyDescriptors[index], "Qbackgroundjava.awt.Color");
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
        
        } catch (Exception e)
        {
            propertyDescriptors[index] = null;
            e.printStackTrace();
        }
        
        index = TEXT_AREA_EDITABLE_PROP;
        final String EDITABLE_PROP = "editable";
        try
        {
        Method getter = null;
        try
        {
        Class[] args = new Class[0];
        getter = ((textComponentClass != null)? textComponentClass : (textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("isEditable", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        Method setter = null;
        try
        {
        Class[] args = new Class[1];
        // Boolean.TYPE matches the primitive boolean parameter of setEditable(boolean). The
        // wrapper class would not be found.
        args[0] = Boolean.TYPE;
        setter = ((textComponentClass != null)? textComponentClass : (textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("setEditable", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        propertyDescriptors[index] = new PropertyDescriptor(EDITABLE_PROP, getter, setter);
        propertyDescriptors[index].setName("editable");
        setFeatureDisplayName(propertyDescriptors[index], "Peditableboolean");
        setFeatureShortDescription(propertyDescriptors[index], "Qeditableboolean");
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
        
        } catch (Exception e)
        {
            propertyDescriptors[index] = null;
            e.printStackTrace();
        }
        
        index = TEXT_AREA_FONT_PROP;
        final String FONT_PROP = "font";
        try
        {
        Method getter = null;
        try
        {
        Class[] args = new Class[0];
        getter = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("getFont", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        Method setter = null;
        try
        {
        Class[] args = new Class[1];
        args[0] = ((fontClass != null)? fontClass : (fontClass = loadClass("java.awt.Font")));
        setter = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("setFont", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        propertyDescriptors[index] = new PropertyDescriptor(FONT_PROP, getter, setter);
        propertyDescriptors[index].setName("font");
        setFeatureDisplayName(propertyDescriptors[index], "Pfontjava.awt.Font");
        setFeatureShortDescription(propertyDescriptors[index], "Qfontjava.awt.Font");
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
        
        } catch (Exception e)
        {
            propertyDescriptors[index] = null;
            e.printStackTrace();
        }
        
        index = TEXT_AREA_FOREGROUND_PROP;
        final String FOREGROUND_PROP = "foreground";
        try
        {
        Method getter = null;
        try
        {
        Class[] args = new Class[0];
        getter = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("getForeground", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        Method setter = null;
        try
        {
        Class[] args = new Class[1];
        args[0] = ((colorClass != null)? colorClass : (colorClass = loadClass("java.awt.Color")));
        setter = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("setForeground", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        propertyDescriptors[index] = new PropertyDescriptor(FOREGROUND_PROP, getter, setter);
        propertyDescriptors[index].setName("foreground");
        setFeatureDisplayName(propertyDescriptors[index], "Pforegroundjava.awt.Color");
        setFeatureShortDescription(propertyDescriptors[index], "Qforegroundjava.awt.Color");
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
        
        } catch (Exception e)
        {
            propertyDescriptors[index] = null;
            e.printStackTrace();
        }
        
        index = TEXT_AREA_TEXT_PROP;
        final String TEXT_PROP = "text";
        try
        {
        Method getter = null;
        try
        {
        Class[] args = new Class[0];
        getter = ((textComponentClass != null)? textComponentClass : (textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("getText", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        Method setter = null;
        try
        {
        Class[] args = new Class[1];
        args[0] = ((stringClass != null)? stringClass : (stringClass = loadClass("java.lang.String")));
        setter = ((textComponentClass != null)? textComponentClass : (textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("setText", args);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        propertyDescriptors[index] = new PropertyDescriptor(TEXT_PROP, getter, setter);
        // The custom editor class is loaded here. If it cannot be found, loadClass throws
        // NoClassDefFoundError, which the catch(Exception) below does not stop, so the whole call
        // fails and the cached field stays null for the next call.
        propertyDescriptors[index].setPropertyEditorClass(((mleStringEditorClass != null)? mleStringEditorClass : (mleStringEditorClass = loadClass("com.ibm.beanmr.editors.MLEStringEditor"))));
        propertyDescriptors[index].setName("text");
        setFeatureDisplayName(propertyDescriptors[index], "Ptextjava.lang.String");
        setFeatureShortDescription(propertyDescriptors[index], "Qtextjava.lang.String");
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[index].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
        
        } catch (Exception e)
        {
            propertyDescriptors[index] = null;
            e.printStackTrace();
        }

        // Compacts the array and remaps defaultPropertyIndex in one pass, so the two stay
        // consistent with each other. The raw slot is passed, since a second thread here would
        // find defaultPropertyIndex already remapped.
        Object [] parts = validateFeatureDescriptors(propertyDescriptors, TEXT_AREA_TEXT_PROP);
        defaultPropertyIndex = ((Integer)(parts[DEFAULT_FEATURE_INDEX])).intValue();
        TextAreaBeanInfo.propertyDescriptors = (PropertyDescriptor[])(parts[FEATURE_DESCRIPTORS]);
    }
    
    // The local array declared inside the branch is out of scope here. This returns the static
    // cache, which was set just above on a first call.
    return propertyDescriptors;
	}



/**
 * @return int
 */
public int getDefaultPropertyIndex() {
    // Valid only as an index into the array from getPropertyDescriptors after that method has run
    // at least once. Before that, it is the raw slot number.
    return defaultPropertyIndex;
}

/**************************************************************************
 *                                                                        *
 *               getEventSetDescriptors Method Section                    *
 *                                                                        *
 **************************************************************************/

/**
 * @return EventSetDescriptor[]
 */
public EventSetDescriptor[] getEventSetDescriptors() {
    if (eventSetDescriptors == null)
    {
        // Three slots, one per _ESD constant. Each event set has its own try block, so a failed
        // focus lookup does not stop the mouse and text sets from being built.
        eventSetDescriptors = new EventSetDescriptor[3];
         
        int index = TEXT_AREA_FOCUS_ESD;
        try
        {
        final String FOCUS = "focus";
        Class[] elArgs = new Class[1];
        // Each event set follows the same pattern. The listener interface is the parameter type of
        // the add and remove methods, and each listener method takes the matching event class as
        // its single parameter.
        elArgs[0] = ((focusListenerClass != null)? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener")));
        Method addMethod = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("addFocusListener", elArgs);
        Class[] elArgs2 = new Class[1];
        elArgs2[0] = ((focusListenerClass != null)? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener")));
        Method removeMethod = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("removeFocusListener", elArgs2);
        MethodDescriptor[] listenerMethods = new MethodDescriptor[2];
        Class[] mdArgs = new Class[1];
        mdArgs[0] = ((focusEventClass != null)? focusEventClass : (focusEventClass = loadClass("java.awt.event.FocusEvent")));
        Method method = ((focusListenerClass != null)? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener"))).getMethod("focusGained", mdArgs);
        listenerMethods[0] = new MethodDescriptor(method);
        listenerMethods[0].setName("focusGained");
        setFeatureDisplayName(listenerMethods[0], "Efocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
        setFeatureShortDescription(listenerMethods[0], "Ffocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
        Class[] mdArgs2 = new Class[1];
        mdArgs2[0] = ((focusEventClass != null)? focusEventClass : (focusEventClass = loadClass("java.awt.event.FocusEvent")));
        Method method2 = ((focusListenerClass != null)? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener"))).getMethod("focusLost", mdArgs2);
        listenerMethods[1] = new MethodDescriptor(method2);
        listenerMethods[1].setName("focusLost");
        setFeatureDisplayName(listenerMethods[1], "Efocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
        setFeatureShortDescription(listenerMethods[1], "Ffocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
        // Builds the set from its name, the listener interface, the descriptors for the
        // interface's methods, and the add and remove methods found on Component.
        eventSetDescriptors[index] = new EventSetDescriptor(FOCUS, ((focusListenerClass != null)? focusListenerClass : (focusListenerClass = loadClass("java.awt.event.FocusListener"))), listenerMethods, addMethod, removeMethod);
        // Each of the three event sets is put in the default event set. No single event is chosen
        // as the default, since defaultEventIndex stays -1.
        eventSetDescriptors[index].setInDefaultEventSet(true);
        eventSetDescriptors[index].setName("focus");
        setFeatureDisplayName(eventSetDescriptors[index], "Efocus-java.awt.event.FocusListener");
        setFeatureShortDescription(eventSetDescriptors[index], "Ffocus-java.awt.event.FocusListener");
        
        } catch (Exception e)
        {
            eventSetDescriptors[index] = null;
            e.printStackTrace();
        }
        
        index = TEXT_AREA_MOUSE_ESD;
        try
        {
        final String MOUSE = "mouse";
        Class[] elArgs = new Class[1];
        elArgs[0] = ((mouseListenerClass != null)? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener")));
        Method addMethod = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("addMouseListener", elArgs);
        Class[] elArgs2 = new Class[1];
        elArgs2[0] = ((mouseListenerClass != null)? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener")));
        Method removeMethod = ((componentClass != null)? componentClass : (componentClass = loadClass("java.awt.Component"))).getMethod("removeMouseListener", elArgs2);
        // Five descriptors, filled in the order clicked, pressed, released, entered, exited. If
        // any one lookup fails, the whole mouse set is dropped, not just that method.
        MethodDescriptor[] listenerMethods = new MethodDescriptor[5];
        Class[] mdArgs = new Class[1];
        mdArgs[0] = ((mouseEventClass != null)? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
        Method method = ((mouseListenerClass != null)? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseClicked", mdArgs);
        listenerMethods[0] = new MethodDescriptor(method);
        listenerMethods[0].setName("mouseClicked");
        setFeatureDisplayName(listenerMethods[0], "Emouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
        setFeatureShortDescription(listenerMethods[0], "Fmouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
        Class[] mdArgs2 = new Class[1];
        mdArgs2[0] = ((mouseEventClass != null)? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
        Method method2 = ((mouseListenerClass != null)? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mousePressed", mdArgs2);
        listenerMethods[1] = new MethodDescriptor(method2);
        listenerMethods[1].setName("mousePressed");
        setFeatureDisplayName(listenerMethods[1], "Emouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
        setFeatureShortDescription(listenerMethods[1], "Fmouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
        Class[] mdArgs3 = new Class[1];
        mdArgs3[0] = ((mouseEventClass != null)? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
        Method method3 = ((mouseListenerClass != null)? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseReleased", mdArgs3);
        listenerMethods[2] = new MethodDescriptor(method3);
        listenerMethods[2].setName("mouseReleased");
        setFeatureDisplayName(listenerMethods[2], "Emouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
        setFeatureShortDescription(listenerMethods[2], "Fmouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
        Class[] mdArgs4 = new Class[1];
        mdArgs4[0] = ((mouseEventClass != null)? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
        Method method4 = ((mouseListenerClass != null)? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseEntered", mdArgs4);
        listenerMethods[3] = new MethodDescriptor(method4);
        listenerMethods[3].setName("mouseEntered");
        setFeatureDisplayName(listenerMethods[3], "Emouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
        setFeatureShortDescription(listenerMethods[3], "Fmouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
        Class[] mdArgs5 = new Class[1];
        mdArgs5[0] = ((mouseEventClass != null)? mouseEventClass : (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
        Method method5 = ((mouseListenerClass != null)? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseExited", mdArgs5);
        listenerMethods[4] = new MethodDescriptor(method5);
        listenerMethods[4].setName("mouseExited");
        setFeatureDisplayName(listenerMethods[4], "Emouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
        setFeatureShortDescription(listenerMethods[4], "Fmouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
        eventSetDescriptors[index] = new EventSetDescriptor(MOUSE, ((mouseListenerClass != null)? mouseListenerClass : (mouseListenerClass = loadClass("java.awt.event.MouseListener"))), listenerMethods, addMethod, removeMethod);
        eventSetDescriptors[index].setInDefaultEventSet(true);
        eventSetDescriptors[index].setName("mouse");
        setFeatureDisplayName(eventSetDescriptors[index], "Emouse-java.awt.event.MouseListener");
        setFeatureShortDescription(eventSetDescriptors[index], "Fmouse-java.awt.event.MouseListener");
        
        } catch (Exception e)
        {
            eventSetDescriptors[index] = null;
            e.printStackTrace();
        }
        
        index = TEXT_AREA_TEXT_ESD;
        try
        {
        final String TEXT = "text";
        Class[] elArgs = new Class[1];
        elArgs[0] = ((textListenerClass != null)? textListenerClass : (textListenerClass = loadClass("java.awt.event.TextListener")));
        // The add and remove methods for text listeners are declared on TextComponent, not on
        // Component.
        Method addMethod = ((textComponentClass != null)? textComponentClass : (textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("addTextListener", elArgs);
        Class[] elArgs2 = new Class[1];
        elArgs2[0] = ((textListenerClass != null)? textListenerClass : (textListenerClass = loadClass("java.awt.event.TextListener")));
        Method removeMethod = ((textComponentClass != null)? textComponentClass : (textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("removeTextListener", elArgs2);
        MethodDescriptor[] listenerMethods = new MethodDescriptor[1];
        Class[] mdArgs = new Class[1];
        mdArgs[0] = ((textEventClass != null)? textEventClass : (textEventClass = loadClass("java.awt.event.TextEvent")));
        Method method = ((textListenerClass != null)? textListenerClass : (textListenerClass = loadClass("java.awt.event.TextListener"))).getMethod("textValueChanged", mdArgs);
        listenerMethods[0] = new MethodDescriptor(method);
        listenerMethods[0].setName("textValueChanged");
        setFeatureDisplayName(listenerMethods[0], "Etext-java.awt.event.TextListener-textValueChangedjava.awt.event.TextEvent");
        setFeatureShortDescription(listenerMethods[0], "Ftext-java.awt.event.TextListener-textValueChangedjava.awt.event.TextEvent");
        eventSetDescriptors[index] = new EventSetDescriptor(TEXT, ((textListenerClass != null)? textListenerClass : (textListenerClass = loadClass("java.awt.event.TextListener"))), listenerMethods, addMethod, removeMethod);
        eventSetDescriptors[index].setInDefaultEventSet(true);
        eventSetDescriptors[index].setName("text");
        setFeatureDisplayName(eventSetDescriptors[index], "Etext-java.awt.event.TextListener");
        setFeatureShortDescription(eventSetDescriptors[index], "Ftext-java.awt.event.TextListener");
        
        } catch (Exception e)
        {
            eventSetDescriptors[index] = null;
            e.printStackTrace();
        }

        // The result of compaction is read back into both the array and defaultEventIndex. With no
        // null slots, the same array is kept and the index stays -1.
        Object [] parts = validateFeatureDescriptors(eventSetDescriptors, defaultEventIndex);
        eventSetDescriptors = (EventSetDescriptor[])(parts[FEATURE_DESCRIPTORS]);
        defaultEventIndex = ((Integer)(parts[DEFAULT_FEATURE_INDEX])).intValue();
    }
    
    return eventSetDescriptors;
}



/**
 * @return int
 */
public int getDefaultEventIndex() {
    // Returns -1 unless some code changes defaultEventIndex. Compaction alone never does.
    return defaultEventIndex;
}

/**************************************************************************
 *                                                                        *
 *               getIcon Method Section                                   *
 *                                                                        *
 **************************************************************************/

/**
 * @return Image
 */
public Image getIcon(int iconKind) {
    Image icon = null;
    String iconPath = null;
    String iconName = null;

    // Maps each BeanInfo icon kind to the key of a value on the bean descriptor. An unknown kind
    // matches no case, leaves iconName null and returns null.
    switch (iconKind) {
	   case BeanInfo.ICON_COLOR_16x16: iconName = "com.ibm.beanmr.ColorIcon16x16";
	   break;

	   case BeanInfo.ICON_COLOR_32x32: iconName = "com.ibm.beanmr.ColorIcon32x32";
	   break;

	   case BeanInfo.ICON_MONO_16x16: iconName = "com.ibm.beanmr.MonoIcon16x16";
	   break;

	   case BeanInfo.ICON_MONO_32x32: iconName = "com.ibm.beanmr.MonoIcon32x32";
	}

	if (iconName != null) {
	   // The stored value is a file name such as "textArea16.gif". The mono keys have no stored
	   // value, so this test fails for them.
	   if ((iconPath =(String)getBeanDescriptor().getValue(iconName)) != null) {
		  // SimpleBeanInfo.loadImage resolves the name as a resource relative to this class.
		  icon = loadImage(iconPath);
	   }

	}

    return icon;
}

/**************************************************************************
 *                                                                        *
 *                  Support Methods Section                               *
 *                                                                        *
 **************************************************************************/

private static String getLocalizedText(String key)
{
    // Checked on each call, so the bundle is loaded at most once after a successful load.
    if (bundle == null)
    {
        try
                    {
            // Uses the name from getBundleName and the default locale at the time of the first
            // successful load. A later change to the default locale does not reload it.
            bundle = ResourceBundle.getBundle(getBundleName(),
                                              Locale.getDefault());
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null without caching anything. Every feature lookup then fails and retries
            // the load, printing a stack trace each time.
            return null;
        }
    }
    String s = null;

    try
    {
        // ResourceBundle.getString throws MissingResourceException for an absent key. The catch
        // prints the exception and the key and returns null.
        s=bundle.getString(key);
    } catch (Exception e)
    {
        System.out.println(e);
        System.out.println(key);
    }
    return s;
}

private static Object[] validateFeatureDescriptors(FeatureDescriptor[] featureDescriptors,
int defaultIndex) {
    // When there are no null slots, the caller gets back the same array object it passed in.
    FeatureDescriptor[] validFeatureDescriptors = featureDescriptors;

    // Validate feature descriptors
    int numNulls = 0;
    for (int j=0; j < featureDescriptors.length; ++j) {
	    if (featureDescriptors[j] == null) {
		   ++numNulls;
	    }
    }
    int newDefaultIndex = defaultIndex;
    if (numNulls > 0) {

	   // Array.newInstance uses the runtime component type of the input. This lets callers cast
	   // the result back to MethodDescriptor[], PropertyDescriptor[] or EventSetDescriptor[],
	   // which a plain FeatureDescriptor[] would not allow.
	   FeatureDescriptor[] clonedFeatureDescriptors =
		   (FeatureDescriptor[])Array.newInstance(
			  featureDescriptors.getClass().getComponentType(),
			  featureDescriptors.length - numNulls);
	   int index = 0;
	   for (int j=0; j < featureDescriptors.length; ++j) {
		  FeatureDescriptor descriptor = featureDescriptors[j];
		  if (descriptor != null) {
			 clonedFeatureDescriptors[index] = descriptor;
			 // Trace: with five slots, slot 1 null and defaultIndex 4, the survivors go to
			 // positions 0, 1, 2 and 3, and raw slot 4 becomes position 3.
			 if (defaultIndex == j) {
				newDefaultIndex = index;
			 }
			 ++index;
		  }
	   }
	   validFeatureDescriptors = clonedFeatureDescriptors;
    }
    Object result[] = new Object[2];
    result[FEATURE_DESCRIPTORS] = validFeatureDescriptors;
    // Wrapped in an Integer because the result travels in an Object array. Callers unbox it with
    // intValue.
    result[DEFAULT_FEATURE_INDEX] = new Integer(newDefaultIndex);
    return result;
}

private static void setFeatureDisplayName(FeatureDescriptor fd, String resName) {
    String localName = getLocalizedText(resName);
    // A null lookup leaves any existing display name in place, so FeatureDescriptor falls back to
    // the name set earlier.
    if (localName != null) {
        fd.setDisplayName(localName);
    }
}

private static void setFeatureShortDescription(FeatureDescriptor fd, String resName) {
    // Unlike setFeatureDisplayName, this does not check the lookup result. A missing key passes
    // null straight to setShortDescription.
    fd.setShortDescription(getLocalizedText(resName));
}

static Class loadClass(String className)
{
try
  {
  return Class.forName(className);
  }
catch (ClassNotFoundException f)
  {
  // Converted to an Error, which is not an Exception. The catch(Exception) blocks in the
  // descriptor builders therefore cannot turn a missing class into a null slot, and the Error
  // leaves the calling getter.
  throw new NoClassDefFoundError(f.getMessage());
  }
}

private static String getBundleName()
{
// Appends "Strings" to this class's name, giving the base name "java.awt.TextAreaBeanInfoStrings".
// ResourceBundle then looks for locale variants of that name.
return ((textAreaBeanInfoClass != null)? textAreaBeanInfoClass : (textAreaBeanInfoClass = loadClass("java.awt.TextAreaBeanInfo"))).getName() + "Strings";
}
}
