/*
 * Describes java.awt.List to Java Beans introspection: a bean descriptor, five methods, six
 * properties and four event sets, plus icons found through bean descriptor attributes. Each public
 * getter builds its descriptor array once into a static cache. It resolves Class objects through
 * classForName and Method objects by reflection, then labels each descriptor with display names
 * and short descriptions read by key from a resource bundle. Entries whose reflection or
 * construction throws are set to null, and validateFeatureDescriptors compacts the array and
 * remaps the default index before it is cached. getDefaultPropertyIndex and getDefaultEventIndex
 * only return values stored by the matching array getters, so those getters must run first for the
 * index to reflect compaction.
 */
package java.awt;

import java.beans.BeanDescriptor;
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

/**
 * Extends SimpleBeanInfo, whose loadImage is used by getIcon and whose inherited ICON_ constants
 * select the icon key. All descriptor state is static, so every instance shares one set of caches.
 */
public class ListBeanInfo extends SimpleBeanInfo
{
    /**
     * Built on the first getBeanDescriptor call and reused afterwards; getIcon also reads it for
     * icon file names.
     */
    private static BeanDescriptor beanDescriptor = null;
    /**
     * Holds five slots until the first getMethodDescriptors call replaces it with the compacted,
     * null-free result, which later calls return directly.
     */
    private static MethodDescriptor methodDescriptors[] = null;
    /**
     * Six slots during the first getPropertyDescriptors call, then the compacted cached result.
     */
    private static PropertyDescriptor propertyDescriptors[] = null;
    /**
     * Starts at the int default 0 and is passed to validateFeatureDescriptors, which hands it back
     * shifted down by the number of null slots before it; only getPropertyDescriptors updates it.
     */
    private static int defaultPropertyIndex;
    /**
     * Four slots during the first getEventSetDescriptors call, then the compacted cached result.
     */
    private static EventSetDescriptor eventSetDescriptors[] = null;
    /**
     * Starts at 0 and is remapped by validateFeatureDescriptors in getEventSetDescriptors, the
     * only place that writes it.
     */
    private static int defaultEventIndex;
    /**
     * Loaded on the first getLocalizedText call; it stays null if loading fails, so each later
     * lookup tries again.
     */
    private static ResourceBundle bundle = null;
    /**
     * Position of the compacted array inside the two-element Object array returned by
     * validateFeatureDescriptors.
     */
    private static final int FEATURE_DESCRIPTORS = 0;
    /**
     * Position of the boxed Integer default index inside that same returned array.
     */
    private static final int DEFAULT_FEATURE_INDEX = 1;
    // Lazily resolved class references
    static Class listClass;
    static Class stringClass;
    /**
     * Background, font, foreground and the focus and mouse listener registration methods are
     * looked up on this class, since List inherits them from Component.
     */
    static Class componentClass;
    static Class colorClass;
    static Class fontClass;
    static Class actionListenerClass;
    static Class actionEventClass;
    static Class focusListenerClass;
    static Class focusEventClass;
    static Class itemListenerClass;
    static Class itemEventClass;
    static Class mouseListenerClass;
    static Class mouseEventClass;
    /**
     * Used only to build the resource bundle base name in getLocalizedText.
     */
    static Class listBeanInfoClass;

    /**
     * Creates the descriptor on the first call and returns the same instance afterwards. Besides
     * labels, it stores custom attributes: the two colour icon file names that getIcon later
     * loads, and an AcceptsChildren flag set to false.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        if (beanDescriptor == null)
        {
            // classForName throws NoClassDefFoundError, an Error rather than an Exception, so a
            // missing class here escapes this getter.
            beanDescriptor = new BeanDescriptor((listClass == null? listClass = classForName("java.awt.List"): listClass));
            beanDescriptor.setName("java.awt.List");
            // If the bundle lacks this key, no display name is set and the name given just above
            // is what a caller sees.
            setFeatureDisplayName(beanDescriptor, "YBeanName");
            setFeatureShortDescription(beanDescriptor, "ZBeanDescription");
            // Only the two colour icon keys get values, so getIcon finds no file name for the
            // monochrome kinds and returns null for them.
            beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16", "list16.gif");
            beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32", "list.gif");
            beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren", new Boolean(false));
        }
        return beanDescriptor;
    }

    /**
     * Fills five fixed slots with one try block per method, so a failed lookup nulls only its own
     * slot. The array is then compacted and cached, so a slot lost on the first call is not
     * retried on later calls.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
        if (methodDescriptors == null)
        {
            // The length must equal the number of try blocks below, since each block writes index
            // i and the last one writes index 4.
            methodDescriptors = new MethodDescriptor[5];
            // i is advanced outside each try, so the next block still writes its own slot even
            // when the previous one threw.
            int i = 0;
            try
            {
                Class paramTypes[] = {
                    stringClass == null? stringClass = classForName("java.lang.String"): stringClass
                };
                // getMethod finds public methods, inherited ones included, and throws
                // NoSuchMethodException if no addItem(String) exists, which the catch below turns
                // into a null slot.
                java.lang.reflect.Method method = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("addItem", paramTypes);
                ParameterDescriptor parameterDescriptors[] = new ParameterDescriptor[1];
                parameterDescriptors[0] = new ParameterDescriptor();
                // The parameter name gives position and type, here 1: java.lang.String for the
                // first and only argument.
                parameterDescriptors[0].setName("1: java.lang.String");
                setFeatureDisplayName(parameterDescriptors[0], "CaddItemjava.lang.String0");
                setFeatureShortDescription(parameterDescriptors[0], "DaddItemjava.lang.String0");
                methodDescriptors[i] = new MethodDescriptor(method, parameterDescriptors);
                methodDescriptors[i].setName("addItem");
                setFeatureDisplayName(methodDescriptors[i], "AaddItemjava.lang.String");
                setFeatureShortDescription(methodDescriptors[i], "BaddItemjava.lang.String");
                // Of the five methods, only addItem carries the default-method attribute.
                methodDescriptors[i].setValue("com.ibm.beanmr.DefaultMethod", new Boolean(true));
            }
            catch(Exception e)
            {
                // The slot is cleared explicitly because the descriptor is stored before its
                // labels and attributes are set, so a throw after the store would otherwise leave
                // a partly built entry.
                methodDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                // removeAll takes no arguments, so both the lookup types and the parameter
                // descriptors are empty arrays.
                Class paramTypes[] = new Class[0];
                java.lang.reflect.Method method = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("removeAll", paramTypes);
                ParameterDescriptor parameterDescriptors[] = new ParameterDescriptor[0];
                methodDescriptors[i] = new MethodDescriptor(method, parameterDescriptors);
                methodDescriptors[i].setName("removeAll");
                setFeatureDisplayName(methodDescriptors[i], "AremoveAll");
                setFeatureShortDescription(methodDescriptors[i], "BremoveAll");
            }
            catch(Exception e)
            {
                methodDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                Class paramTypes[] = {
                    Integer.TYPE
                };
                // Integer.TYPE is the primitive int class, which getMethod needs to match
                // deselect(int); Integer.class would not match.
                java.lang.reflect.Method method = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("deselect", paramTypes);
                ParameterDescriptor parameterDescriptors[] = new ParameterDescriptor[1];
                parameterDescriptors[0] = new ParameterDescriptor();
                parameterDescriptors[0].setName("1: int");
                setFeatureDisplayName(parameterDescriptors[0], "Cdeselectint0");
                setFeatureShortDescription(parameterDescriptors[0], "Ddeselectint0");
                methodDescriptors[i] = new MethodDescriptor(method, parameterDescriptors);
                methodDescriptors[i].setName("deselect");
                setFeatureDisplayName(methodDescriptors[i], "Adeselectint");
                setFeatureShortDescription(methodDescriptors[i], "Bdeselectint");
            }
            catch(Exception e)
            {
                methodDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                Class paramTypes[] = {
                    Integer.TYPE
                };
                // The int parameter type picks the remove(int) overload out of the remove methods
                // List exposes.
                java.lang.reflect.Method method = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("remove", paramTypes);
                ParameterDescriptor parameterDescriptors[] = new ParameterDescriptor[1];
                parameterDescriptors[0] = new ParameterDescriptor();
                parameterDescriptors[0].setName("1: int");
                setFeatureDisplayName(parameterDescriptors[0], "Cremoveint0");
                setFeatureShortDescription(parameterDescriptors[0], "Dremoveint0");
                methodDescriptors[i] = new MethodDescriptor(method, parameterDescriptors);
                methodDescriptors[i].setName("remove");
                setFeatureDisplayName(methodDescriptors[i], "Aremoveint");
                setFeatureShortDescription(methodDescriptors[i], "Bremoveint");
            }
            catch(Exception e)
            {
                methodDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                Class paramTypes[] = {
                    Integer.TYPE
                };
                // select(int) is also used as the write method of the selectedIndex property in
                // getPropertyDescriptors.
                java.lang.reflect.Method method = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("select", paramTypes);
                ParameterDescriptor parameterDescriptors[] = new ParameterDescriptor[1];
                parameterDescriptors[0] = new ParameterDescriptor();
                parameterDescriptors[0].setName("1: int");
                setFeatureDisplayName(parameterDescriptors[0], "Cselectint0");
                setFeatureShortDescription(parameterDescriptors[0], "Dselectint0");
                methodDescriptors[i] = new MethodDescriptor(method, parameterDescriptors);
                methodDescriptors[i].setName("select");
                setFeatureDisplayName(methodDescriptors[i], "Aselectint");
                setFeatureShortDescription(methodDescriptors[i], "Bselectint");
            }
            catch(Exception e)
            {
                methodDescriptors[i] = null;
                e.printStackTrace();
            }
            // The -1 default index matches no slot, so it comes back unchanged and is discarded;
            // only the compacted array is kept.
            Object validated[] = validateFeatureDescriptors(methodDescriptors, -1);
            // For example, if the deselect lookup failed, slot 2 is null and the other four
            // descriptors end up in a length-4 array in their original order.
            methodDescriptors = (MethodDescriptor[])validated[FEATURE_DESCRIPTORS];
        }
        return methodDescriptors;
    }

    /**
     * Builds six property descriptors once. Each getter and setter Method is looked up in its own
     * inner try block, so a missing accessor leaves that Method null instead of dropping the
     * property; only an exception while constructing or labelling the descriptor nulls the slot.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        if (propertyDescriptors == null)
        {
            // Slot order is background, font, foreground, multipleSelections, selectedIndex,
            // selectedItem, and defaultPropertyIndex is a position in this order.
            propertyDescriptors = new PropertyDescriptor[6];
            int i = 0;
            try
            {
                // Background and foreground are looked up on Component because List inherits its
                // colour and font accessors from there.
                java.lang.reflect.Method getter = null;
                try
                {
                    Class paramTypes[] = new Class[0];
                    getter = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("getBackground", paramTypes);
                }
                catch(Exception e)
                {
                    // The exception is only printed, so construction goes on with a null read
                    // method.
                    e.printStackTrace();
                }
                java.lang.reflect.Method setter = null;
                try
                {
                    Class paramTypes[] = {
                        colorClass == null? colorClass = classForName("java.awt.Color"): colorClass
                    };
                    setter = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("setBackground", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                // Passing Method objects directly means the property name need not match the
                // accessor names. The constructor declares IntrospectionException; if it throws,
                // the outer catch nulls the slot.
                propertyDescriptors[i] = new PropertyDescriptor("background", getter, setter);
                propertyDescriptors[i].setName("background");
                setFeatureDisplayName(propertyDescriptors[i], "Pbackgroundjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[i], "Qbackgroundjava.awt.Color");
                // Both hide attributes are false for background, font and foreground, unlike the
                // list-specific properties below.
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
            }
            catch(Exception e)
            {
                propertyDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                java.lang.reflect.Method getter = null;
                try
                {
                    Class paramTypes[] = new Class[0];
                    getter = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("getFont", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                java.lang.reflect.Method setter = null;
                try
                {
                    Class paramTypes[] = {
                        fontClass == null? fontClass = classForName("java.awt.Font"): fontClass
                    };
                    setter = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("setFont", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                propertyDescriptors[i] = new PropertyDescriptor("font", getter, setter);
                propertyDescriptors[i].setName("font");
                setFeatureDisplayName(propertyDescriptors[i], "Pfontjava.awt.Font");
                setFeatureShortDescription(propertyDescriptors[i], "Qfontjava.awt.Font");
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
            }
            catch(Exception e)
            {
                propertyDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                java.lang.reflect.Method getter = null;
                try
                {
                    Class paramTypes[] = new Class[0];
                    getter = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("getForeground", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                java.lang.reflect.Method setter = null;
                try
                {
                    Class paramTypes[] = {
                        colorClass == null? colorClass = classForName("java.awt.Color"): colorClass
                    };
                    setter = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("setForeground", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                propertyDescriptors[i] = new PropertyDescriptor("foreground", getter, setter);
                propertyDescriptors[i].setName("foreground");
                setFeatureDisplayName(propertyDescriptors[i], "Pforegroundjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[i], "Qforegroundjava.awt.Color");
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
            }
            catch(Exception e)
            {
                propertyDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                java.lang.reflect.Method getter = null;
                try
                {
                    Class paramTypes[] = new Class[0];
                    // multipleSelections is backed by isMultipleMode and setMultipleMode, whose
                    // names differ from the property name, so only the explicit Methods tie them
                    // together.
                    getter = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("isMultipleMode", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                java.lang.reflect.Method setter = null;
                try
                {
                    Class paramTypes[] = {
                        Boolean.TYPE
                    };
                    // Boolean.TYPE matches the primitive boolean parameter of setMultipleMode.
                    setter = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("setMultipleMode", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                propertyDescriptors[i] = new PropertyDescriptor("multipleSelections", getter, setter);
                propertyDescriptors[i].setName("multipleSelections");
                setFeatureDisplayName(propertyDescriptors[i], "PmultipleSelectionsboolean");
                setFeatureShortDescription(propertyDescriptors[i], "QmultipleSelectionsboolean");
                // This property is hidden under the connector attribute but shown under the
                // properties attribute; selectedIndex and selectedItem below take the opposite
                // settings.
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInConnector", new Boolean(true));
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
            }
            catch(Exception e)
            {
                propertyDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                java.lang.reflect.Method getter = null;
                try
                {
                    Class paramTypes[] = new Class[0];
                    getter = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("getSelectedIndex", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                java.lang.reflect.Method setter = null;
                try
                {
                    Class paramTypes[] = {
                        Integer.TYPE
                    };
                    // No setSelectedIndex is looked up; select(int) serves as the write method, so
                    // writing selectedIndex through this descriptor calls select with the new
                    // index.
                    setter = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("select", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                propertyDescriptors[i] = new PropertyDescriptor("selectedIndex", getter, setter);
                propertyDescriptors[i].setName("selectedIndex");
                setFeatureDisplayName(propertyDescriptors[i], "PselectedIndexint");
                setFeatureShortDescription(propertyDescriptors[i], "QselectedIndexint");
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInProperties", new Boolean(true));
            }
            catch(Exception e)
            {
                propertyDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                java.lang.reflect.Method getter = null;
                try
                {
                    Class paramTypes[] = new Class[0];
                    getter = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("getSelectedItem", paramTypes);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                // A null write method makes selectedItem read-only, which is why no setter lookup
                // precedes it.
                propertyDescriptors[i] = new PropertyDescriptor("selectedItem", getter, null);
                propertyDescriptors[i].setName("selectedItem");
                setFeatureDisplayName(propertyDescriptors[i], "PselectedItemjava.lang.String");
                setFeatureShortDescription(propertyDescriptors[i], "QselectedItemjava.lang.String");
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
                propertyDescriptors[i].setValue("com.ibm.beanmr.HideInProperties", new Boolean(true));
            }
            catch(Exception e)
            {
                propertyDescriptors[i] = null;
                e.printStackTrace();
            }
            // On the first build defaultPropertyIndex is 0, the background slot. If, say, slot 0
            // survives and slot 3 is null, the array shrinks to five and the index stays 0.
            Object validated[] = validateFeatureDescriptors(propertyDescriptors, defaultPropertyIndex);
            propertyDescriptors = (PropertyDescriptor[])validated[FEATURE_DESCRIPTORS];
            // Unboxes the Integer from the result pair; from here on getDefaultPropertyIndex
            // reports the compacted position.
            defaultPropertyIndex = (Integer)validated[DEFAULT_FEATURE_INDEX];
        }
        return propertyDescriptors;
    }

    /**
     * Returns what getPropertyDescriptors last stored; if called before that, this is the initial
     * 0.
     */
    public int getDefaultPropertyIndex()
    {
        return defaultPropertyIndex;
    }

    /**
     * Builds the action, focus, item and mouse event sets once. Unlike the properties, each set is
     * built in a single try block, so any failed lookup of its add method, remove method or any
     * listener method drops the whole set.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        if (eventSetDescriptors == null)
        {
            // Slot order is action, focus, item, mouse, and defaultEventIndex is a position in
            // this order.
            eventSetDescriptors = new EventSetDescriptor[4];
            int i = 0;
            try
            {
                Class addParams[] = {
                    actionListenerClass == null? actionListenerClass = classForName("java.awt.event.ActionListener"): actionListenerClass
                };
                // Action and item registration methods are looked up on List; focus and mouse ones
                // on Component, which List inherits them from.
                java.lang.reflect.Method addMethod = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("addActionListener", addParams);
                Class removeParams[] = {
                    actionListenerClass == null? actionListenerClass = classForName("java.awt.event.ActionListener"): actionListenerClass
                };
                java.lang.reflect.Method removeMethod = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("removeActionListener", removeParams);
                MethodDescriptor listenerMethods[] = new MethodDescriptor[1];
                Class performedParams[] = {
                    actionEventClass == null? actionEventClass = classForName("java.awt.event.ActionEvent"): actionEventClass
                };
                // Listener methods are resolved on the listener interface, not on List, since they
                // are the callbacks the event source invokes.
                java.lang.reflect.Method performedMethod = (actionListenerClass == null? actionListenerClass = classForName("java.awt.event.ActionListener"): actionListenerClass).getMethod("actionPerformed", performedParams);
                listenerMethods[0] = new MethodDescriptor(performedMethod);
                listenerMethods[0].setName("actionPerformed");
                setFeatureDisplayName(listenerMethods[0], "Eaction-java.awt.event.ActionListener-actionPerformedjava.awt.event.ActionEvent");
                setFeatureShortDescription(listenerMethods[0], "Faction-java.awt.event.ActionListener-actionPerformedjava.awt.event.ActionEvent");
                // actionPerformed is the only listener method across the four sets given the
                // default-event-method attribute.
                listenerMethods[0].setValue("com.ibm.beanmr.DefaultEventMethod", new Boolean(true));
                // This constructor takes the listener type, listener MethodDescriptors and add and
                // remove Methods directly, so it needs no name-pattern search on List.
                eventSetDescriptors[i] = new EventSetDescriptor("action", actionListenerClass == null? actionListenerClass = classForName("java.awt.event.ActionListener"): actionListenerClass, listenerMethods, addMethod, removeMethod);
                // All four sets are marked as part of the default event set.
                eventSetDescriptors[i].setInDefaultEventSet(true);
                eventSetDescriptors[i].setName("action");
                setFeatureDisplayName(eventSetDescriptors[i], "Eaction-java.awt.event.ActionListener");
                setFeatureShortDescription(eventSetDescriptors[i], "Faction-java.awt.event.ActionListener");
            }
            catch(Exception e)
            {
                eventSetDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                Class addParams[] = {
                    focusListenerClass == null? focusListenerClass = classForName("java.awt.event.FocusListener"): focusListenerClass
                };
                java.lang.reflect.Method addMethod = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("addFocusListener", addParams);
                Class removeParams[] = {
                    focusListenerClass == null? focusListenerClass = classForName("java.awt.event.FocusListener"): focusListenerClass
                };
                java.lang.reflect.Method removeMethod = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("removeFocusListener", removeParams);
                // Two slots, filled in order: focusGained at 0 and focusLost at 1.
                MethodDescriptor listenerMethods[] = new MethodDescriptor[2];
                Class gainedParams[] = {
                    focusEventClass == null? focusEventClass = classForName("java.awt.event.FocusEvent"): focusEventClass
                };
                java.lang.reflect.Method gainedMethod = (focusListenerClass == null? focusListenerClass = classForName("java.awt.event.FocusListener"): focusListenerClass).getMethod("focusGained", gainedParams);
                listenerMethods[0] = new MethodDescriptor(gainedMethod);
                listenerMethods[0].setName("focusGained");
                setFeatureDisplayName(listenerMethods[0], "Efocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
                setFeatureShortDescription(listenerMethods[0], "Ffocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
                Class lostParams[] = {
                    focusEventClass == null? focusEventClass = classForName("java.awt.event.FocusEvent"): focusEventClass
                };
                java.lang.reflect.Method lostMethod = (focusListenerClass == null? focusListenerClass = classForName("java.awt.event.FocusListener"): focusListenerClass).getMethod("focusLost", lostParams);
                listenerMethods[1] = new MethodDescriptor(lostMethod);
                listenerMethods[1].setName("focusLost");
                setFeatureDisplayName(listenerMethods[1], "Efocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
                setFeatureShortDescription(listenerMethods[1], "Ffocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
                eventSetDescriptors[i] = new EventSetDescriptor("focus", focusListenerClass == null? focusListenerClass = classForName("java.awt.event.FocusListener"): focusListenerClass, listenerMethods, addMethod, removeMethod);
                eventSetDescriptors[i].setInDefaultEventSet(true);
                eventSetDescriptors[i].setName("focus");
                setFeatureDisplayName(eventSetDescriptors[i], "Efocus-java.awt.event.FocusListener");
                setFeatureShortDescription(eventSetDescriptors[i], "Ffocus-java.awt.event.FocusListener");
            }
            catch(Exception e)
            {
                eventSetDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                Class addParams[] = {
                    itemListenerClass == null? itemListenerClass = classForName("java.awt.event.ItemListener"): itemListenerClass
                };
                java.lang.reflect.Method addMethod = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("addItemListener", addParams);
                Class removeParams[] = {
                    itemListenerClass == null? itemListenerClass = classForName("java.awt.event.ItemListener"): itemListenerClass
                };
                java.lang.reflect.Method removeMethod = (listClass == null? listClass = classForName("java.awt.List"): listClass).getMethod("removeItemListener", removeParams);
                MethodDescriptor listenerMethods[] = new MethodDescriptor[1];
                Class changedParams[] = {
                    itemEventClass == null? itemEventClass = classForName("java.awt.event.ItemEvent"): itemEventClass
                };
                java.lang.reflect.Method changedMethod = (itemListenerClass == null? itemListenerClass = classForName("java.awt.event.ItemListener"): itemListenerClass).getMethod("itemStateChanged", changedParams);
                listenerMethods[0] = new MethodDescriptor(changedMethod);
                listenerMethods[0].setName("itemStateChanged");
                setFeatureDisplayName(listenerMethods[0], "Eitem-java.awt.event.ItemListener-itemStateChangedjava.awt.event.ItemEvent");
                setFeatureShortDescription(listenerMethods[0], "Fitem-java.awt.event.ItemListener-itemStateChangedjava.awt.event.ItemEvent");
                eventSetDescriptors[i] = new EventSetDescriptor("item", itemListenerClass == null? itemListenerClass = classForName("java.awt.event.ItemListener"): itemListenerClass, listenerMethods, addMethod, removeMethod);
                eventSetDescriptors[i].setInDefaultEventSet(true);
                eventSetDescriptors[i].setName("item");
                setFeatureDisplayName(eventSetDescriptors[i], "Eitem-java.awt.event.ItemListener");
                setFeatureShortDescription(eventSetDescriptors[i], "Fitem-java.awt.event.ItemListener");
            }
            catch(Exception e)
            {
                eventSetDescriptors[i] = null;
                e.printStackTrace();
            }
            i++;
            try
            {
                Class addParams[] = {
                    mouseListenerClass == null? mouseListenerClass = classForName("java.awt.event.MouseListener"): mouseListenerClass
                };
                java.lang.reflect.Method addMethod = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("addMouseListener", addParams);
                Class removeParams[] = {
                    mouseListenerClass == null? mouseListenerClass = classForName("java.awt.event.MouseListener"): mouseListenerClass
                };
                java.lang.reflect.Method removeMethod = (componentClass == null? componentClass = classForName("java.awt.Component"): componentClass).getMethod("removeMouseListener", removeParams);
                // Five slots, one per MouseListener callback, filled here from 0 to 4 in the order
                // clicked, pressed, released, entered, exited.
                MethodDescriptor listenerMethods[] = new MethodDescriptor[5];
                Class clickedParams[] = {
                    mouseEventClass == null? mouseEventClass = classForName("java.awt.event.MouseEvent"): mouseEventClass
                };
                java.lang.reflect.Method clickedMethod = (mouseListenerClass == null? mouseListenerClass = classForName("java.awt.event.MouseListener"): mouseListenerClass).getMethod("mouseClicked", clickedParams);
                listenerMethods[0] = new MethodDescriptor(clickedMethod);
                listenerMethods[0].setName("mouseClicked");
                setFeatureDisplayName(listenerMethods[0], "Emouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
                setFeatureShortDescription(listenerMethods[0], "Fmouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
                Class pressedParams[] = {
                    mouseEventClass == null? mouseEventClass = classForName("java.awt.event.MouseEvent"): mouseEventClass
                };
                java.lang.reflect.Method pressedMethod = (mouseListenerClass == null? mouseListenerClass = classForName("java.awt.event.MouseListener"): mouseListenerClass).getMethod("mousePressed", pressedParams);
                listenerMethods[1] = new MethodDescriptor(pressedMethod);
                listenerMethods[1].setName("mousePressed");
                setFeatureDisplayName(listenerMethods[1], "Emouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
                setFeatureShortDescription(listenerMethods[1], "Fmouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
                Class releasedParams[] = {
                    mouseEventClass == null? mouseEventClass = classForName("java.awt.event.MouseEvent"): mouseEventClass
                };
                java.lang.reflect.Method releasedMethod = (mouseListenerClass == null? mouseListenerClass = classForName("java.awt.event.MouseListener"): mouseListenerClass).getMethod("mouseReleased", releasedParams);
                listenerMethods[2] = new MethodDescriptor(releasedMethod);
                listenerMethods[2].setName("mouseReleased");
                setFeatureDisplayName(listenerMethods[2], "Emouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
                setFeatureShortDescription(listenerMethods[2], "Fmouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
                Class enteredParams[] = {
                    mouseEventClass == null? mouseEventClass = classForName("java.awt.event.MouseEvent"): mouseEventClass
                };
                java.lang.reflect.Method enteredMethod = (mouseListenerClass == null? mouseListenerClass = classForName("java.awt.event.MouseListener"): mouseListenerClass).getMethod("mouseEntered", enteredParams);
                listenerMethods[3] = new MethodDescriptor(enteredMethod);
                listenerMethods[3].setName("mouseEntered");
                setFeatureDisplayName(listenerMethods[3], "Emouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
                setFeatureShortDescription(listenerMethods[3], "Fmouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
                Class exitedParams[] = {
                    mouseEventClass == null? mouseEventClass = classForName("java.awt.event.MouseEvent"): mouseEventClass
                };
                java.lang.reflect.Method exitedMethod = (mouseListenerClass == null? mouseListenerClass = classForName("java.awt.event.MouseListener"): mouseListenerClass).getMethod("mouseExited", exitedParams);
                listenerMethods[4] = new MethodDescriptor(exitedMethod);
                listenerMethods[4].setName("mouseExited");
                setFeatureDisplayName(listenerMethods[4], "Emouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
                setFeatureShortDescription(listenerMethods[4], "Fmouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
                eventSetDescriptors[i] = new EventSetDescriptor("mouse", mouseListenerClass == null? mouseListenerClass = classForName("java.awt.event.MouseListener"): mouseListenerClass, listenerMethods, addMethod, removeMethod);
                eventSetDescriptors[i].setInDefaultEventSet(true);
                eventSetDescriptors[i].setName("mouse");
                setFeatureDisplayName(eventSetDescriptors[i], "Emouse-java.awt.event.MouseListener");
                setFeatureShortDescription(eventSetDescriptors[i], "Fmouse-java.awt.event.MouseListener");
            }
            catch(Exception e)
            {
                eventSetDescriptors[i] = null;
                e.printStackTrace();
            }
            // On the first build defaultEventIndex is 0, the action set; nothing precedes slot 0,
            // so that index is unchanged whenever the action set survives.
            Object validated[] = validateFeatureDescriptors(eventSetDescriptors, defaultEventIndex);
            eventSetDescriptors = (EventSetDescriptor[])validated[FEATURE_DESCRIPTORS];
            defaultEventIndex = (Integer)validated[DEFAULT_FEATURE_INDEX];
        }
        return eventSetDescriptors;
    }

    /**
     * Like getDefaultPropertyIndex, this reflects compaction only after getEventSetDescriptors has
     * run.
     */
    public int getDefaultEventIndex()
    {
        return defaultEventIndex;
    }

    /**
     * Maps the icon kind to an attribute key, reads the stored file name from the bean descriptor
     * and loads it with SimpleBeanInfo.loadImage, which resolves the name as a resource relative
     * to this bean info's class.
     */
    public Image getIcon(int iconKind)
    {
        Image image = null;
        String key = null;
        String iconName = null;
        // Any other value leaves key null, and null is returned.
        switch(iconKind)
        {
        case ICON_COLOR_16x16:
            key = "com.ibm.beanmr.ColorIcon16x16";
            break;

        case ICON_COLOR_32x32:
            key = "com.ibm.beanmr.ColorIcon32x32";
            break;

        // No monochrome file name is stored by getBeanDescriptor, so this kind and the next reach
        // a null iconName and return null.
        case ICON_MONO_16x16:
            key = "com.ibm.beanmr.MonoIcon16x16";
            break;

        case ICON_MONO_32x32:
            key = "com.ibm.beanmr.MonoIcon32x32";
            break;
        }
        if (key != null)
        {
            // Going through getBeanDescriptor builds the descriptor if getIcon is the first call
            // made.
            iconName = (String)getBeanDescriptor().getValue(key);
            // If loadImage cannot find or decode the resource it returns null, which is passed on
            // unchanged.
            if (iconName != null)
                image = loadImage(iconName);
        }
        return image;
    }

    /**
     * Returns the bundle text for key, or null when the bundle cannot be loaded or lacks the key;
     * both label setters accept that null.
     */
    private static String getLocalizedText(String key)
    {
        String text = null;
        if (bundle == null)
            try
            {
                // The base name is the class name plus Strings, java.awt.ListBeanInfoStrings,
                // resolved for the default locale at first load; since the bundle is cached, later
                // changes to the default locale are not picked up.
                bundle = ResourceBundle.getBundle((listBeanInfoClass == null? listBeanInfoClass = classForName("java.awt.ListBeanInfo"): listBeanInfoClass).getName() + "Strings", Locale.getDefault());
            }
            catch(Exception e)
            {
                e.printStackTrace();
                // Returning here leaves bundle null, so the next lookup tries to load it again.
                return null;
            }
        try
        {
            // getString throws MissingResourceException for an absent key; the catch prints the
            // exception and the key to standard output and falls through to return null.
            text = bundle.getString(key);
        }
        catch(Exception e)
        {
            System.out.println(e);
            System.out.println(key);
        }
        return text;
    }

    // Drops null descriptors and remaps the default index to the compacted array
    private static Object[] validateFeatureDescriptors(FeatureDescriptor descriptors[], int defaultIndex)
    {
        // Starts as the input array itself, which is returned unchanged when it holds no null.
        FeatureDescriptor result[] = descriptors;
        int newDefaultIndex = defaultIndex;
        int nullCount = 0;
        // The first pass only counts nulls, so the new array can be sized exactly before copying.
        for (int j = 0; j < descriptors.length; j++)
        {
            if (descriptors[j] == null)
                nullCount++;
        }
        if (nullCount > 0)
        {
            // Array.newInstance with the input's component type keeps the runtime type, for
            // example PropertyDescriptor[], so the callers' downcasts of the result succeed.
            result = (FeatureDescriptor[])Array.newInstance(descriptors.getClass().getComponentType(), descriptors.length - nullCount);
            int next = 0;
            for (int j = 0; j < descriptors.length; j++)
            {
                if (descriptors[j] != null)
                {
                    result[next] = descriptors[j];
                    // Example: six slots with slot 2 null and defaultIndex 4. Entries 0, 1, 3, 4
                    // and 5 land at positions 0 to 4, slot 4 lands at next 3, so 3 is returned.
                    if (defaultIndex == j)
                        newDefaultIndex = next;
                    next++;
                }
            }
        }
        // The array goes at FEATURE_DESCRIPTORS and the boxed index at DEFAULT_FEATURE_INDEX,
        // matching how the getters unpack it.
        return (new Object[] {
            result, new Integer(newDefaultIndex)
        });
    }

    /**
     * Leaves the display name unset when no text is found, so FeatureDescriptor falls back to the
     * programmatic name.
     */
    private static void setFeatureDisplayName(FeatureDescriptor descriptor, String key)
    {
        String text = getLocalizedText(key);
        if (text != null)
            descriptor.setDisplayName(text);
    }

    private static void setFeatureShortDescription(FeatureDescriptor descriptor, String key)
    {
        // Passes null through too; FeatureDescriptor.getShortDescription then falls back to the
        // display name.
        descriptor.setShortDescription(getLocalizedText(key));
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
     * catch(Exception) blocks in the getters do not catch it and it reaches their caller.
     */
    static Class classForName(String className)
    {
        try
        {
            // Class.forName(String) uses the defining class loader of the calling class, here the
            // one that loaded this class.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
