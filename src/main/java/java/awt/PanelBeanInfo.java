/*
 * Describes java.awt.Panel to bean tools: a bean descriptor with icon and container attributes,
 * three Component properties (background, font, foreground), one mouse event set built from
 * MouseListener, and no methods. Each getter builds its descriptor array on first call, caches it
 * in a static field, and returns the cached array after that. Reflection uses class references
 * loaded on demand and then reused. Display names and short descriptions come from a resource
 * bundle. validateFeatureDescriptors removes entries that failed to build and moves the default
 * index to match the shorter array.
 */
package java.awt;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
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
 * Overrides SimpleBeanInfo, whose defaults the introspector would otherwise use for the features
 * described here.
 */
public class PanelBeanInfo extends SimpleBeanInfo
{
    /**
     * Built once by getBeanDescriptor. getIcon also reads it to map icon types to image file
     * names.
     */
    private static BeanDescriptor      beanDescriptor      = null;
    /**
     * Stays null until getMethodDescriptors runs, then holds an empty array, so no methods are
     * exposed.
     */
    private static MethodDescriptor[]  methodDescriptors   = null;

    /**
     * Null means "not built yet". Once built it holds only the properties that were created
     * without an exception.
     */
    private static PropertyDescriptor[] propertyDescriptors = null;
    /**
     * Starts at 0 and is only remapped by validateFeatureDescriptors. Its value matches the array
     * only after getPropertyDescriptors has run.
     */
    private static int defaultPropertyIndex;

    /**
     * Filled by getEventSetDescriptors. It holds either the one mouse set or, if building that set
     * failed, an empty array.
     */
    private static EventSetDescriptor[] eventSetDescriptors = null;
    /**
     * Like defaultPropertyIndex, it starts at 0 and is only adjusted once the event sets are
     * built.
     */
    private static int defaultEventIndex;

    /**
     * Loaded by the first successful getLocalizedText call and shared by every later lookup.
     */
    private static ResourceBundle bundle = null;

    /**
     * Slot in the two-element array returned by validateFeatureDescriptors that holds the
     * compacted descriptor array.
     */
    private static final int FEATURE_DESCRIPTORS = 0;
    /**
     * Slot in the same result array that holds the remapped default index, boxed as an Integer.
     */
    private static final int DEFAULT_FEATURE_INDEX = 1;

    // Lazily resolved class references
    static Class panelClass = null;
    /**
     * Each field works the same way as panelClass: the conditional expressions below use the
     * stored Class if it is set, and otherwise call loadClass and store the result.
     */
    static Class componentClass = null;
    static Class colorClass = null;
    static Class fontClass = null;
    static Class mouseListenerClass = null;
    static Class mouseEventClass = null;
    /**
     * Used only to build the resource bundle base name in getLocalizedText.
     */
    static Class panelBeanInfoClass = null;

    /**
     * Builds the descriptor on the first call and returns the same instance on every later call.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        if (beanDescriptor == null)
        {
            // The inline conditional loads java.awt.Panel only when panelClass is still null.
            beanDescriptor = new BeanDescriptor(panelClass != null?panelClass:
                                              (panelClass = loadClass("java.awt.Panel")));
            beanDescriptor.setName("java.awt.Panel");
            setFeatureDisplayName(beanDescriptor, "YBeanName");
            setFeatureShortDescription(beanDescriptor, "ZBeanDescription");
            // The icon keys map to file names that getIcon looks up later. Only the two color
            // sizes are stored here, so getIcon finds no value for the mono types and returns null
            // for them.
            beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16", "panel16.gif");
            beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32", "panel.gif");
            // Attribute value telling tools that a panel can hold child components.
            beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren", new Boolean(true));
        }

        return beanDescriptor;
    }

    /**
     * Passes -1 as the default index because there is no default method. With no null entries,
     * validateFeatureDescriptors returns the same empty array unchanged.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
        if (methodDescriptors == null)
        {
            // Assigned before validation so that validateFeatureDescriptors receives a non-null
            // array with a MethodDescriptor component type.
            methodDescriptors = new MethodDescriptor[0];
            Object[] results = validateFeatureDescriptors(methodDescriptors,
                                                          -1);
            methodDescriptors = (MethodDescriptor[]) results[FEATURE_DESCRIPTORS];
        }

        return methodDescriptors;
    }

    /**
     * Builds three property descriptors, each in its own block with its own try, so one failure
     * leaves only that slot null. The array is then compacted before it is cached.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        if (propertyDescriptors == null)
        {
            // The size must match the number of feature blocks below, indexed 0 to 2. A slot that
            // stays null is removed by validation.
            propertyDescriptors = new PropertyDescriptor[3];
            {
                int feature = 0;
                try
                {
                    // The getter and setter are looked up in separate inner try blocks. If a
                    // lookup throws, the stack trace is printed, the Method stays null, and the
                    // descriptor is still built with whatever was found.
                    Method getter = null;
                    try
                    {
                        // An empty parameter-type array selects the no-argument getBackground.
                        // setBackground is looked up with a single Color parameter.
                        Class[] type = new Class[0];
                        getter = (componentClass != null?componentClass:
                                 (componentClass = loadClass("java.awt.Component")))
                                    .getMethod("getBackground", type);
                    }
                    catch (Exception e) { e.printStackTrace();}

                    Method setter = null;
                    try
                    {
                        Class[] type = new Class[1];
                        type[0] = (colorClass != null?colorClass:
                                  (colorClass = loadClass("java.awt.Color")));
                        setter = (componentClass != null?componentClass:
                                 (componentClass = loadClass("java.awt.Component")))
                                    .getMethod("setBackground", type);
                    }
                    catch (Exception e) { e.printStackTrace();}

                    // If an exception is thrown in this block, the outer catch sets the slot to
                    // null. loadClass throws an Error, not an Exception, so a missing class is not
                    // caught here and propagates to the caller.
                    propertyDescriptors[feature] = new PropertyDescriptor("background", getter, setter);
                    propertyDescriptors[feature].setName("background");
                    setFeatureDisplayName(propertyDescriptors[feature], "Pbackgroundjava.awt.Color");
                    setFeatureShortDescription(propertyDescriptors[feature], "Qbackgroundjava.awt.Color");
                    // Background is the only property with HideInConnector set to false. Font and
                    // foreground set it to true, and all three set HideInProperties to false.
                    propertyDescriptors[feature].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
                    propertyDescriptors[feature].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
                }
                catch (Exception e) { propertyDescriptors[feature] = null; e.printStackTrace();}
            }
            {
                // Same pattern as the background block. The setter's parameter type here is Font
                // instead of Color.
                int feature = 1;
                try
                {
                    Method getter = null;
                    try
                    {
                        Class[] type = new Class[0];
                        getter = (componentClass != null?componentClass:
                                 (componentClass = loadClass("java.awt.Component")))
                                    .getMethod("getFont", type);
                    }
                    catch (Exception e) { e.printStackTrace();}

                    Method setter = null;
                    try
                    {
                        Class[] type = new Class[1];
                        type[0] = (fontClass != null?fontClass:
                                  (fontClass = loadClass("java.awt.Font")));
                        setter = (componentClass != null?componentClass:
                                 (componentClass = loadClass("java.awt.Component")))
                                    .getMethod("setFont", type);
                    }
                    catch (Exception e) { e.printStackTrace();}

                    propertyDescriptors[feature] = new PropertyDescriptor("font", getter, setter);
                    propertyDescriptors[feature].setName("font");
                    setFeatureDisplayName(propertyDescriptors[feature], "Pfontjava.awt.Font");
                    setFeatureShortDescription(propertyDescriptors[feature], "Qfontjava.awt.Font");
                    // Font is hidden from connector views but stays visible in property views.
                    propertyDescriptors[feature].setValue("com.ibm.beanmr.HideInConnector", new Boolean(true));
                    propertyDescriptors[feature].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
                }
                catch (Exception e) { propertyDescriptors[feature] = null; e.printStackTrace();}
            }
            {
                // Reuses the cached Color class for setForeground, because background already
                // loaded it.
                int feature = 2;
                try
                {
                    Method getter = null;
                    try
                    {
                        Class[] type = new Class[0];
                        getter = (componentClass != null?componentClass:
                                 (componentClass = loadClass("java.awt.Component")))
                                    .getMethod("getForeground", type);
                    }
                    catch (Exception e) { e.printStackTrace();}

                    Method setter = null;
                    try
                    {
                        Class[] type = new Class[1];
                        type[0] = (colorClass != null?colorClass:
                                  (colorClass = loadClass("java.awt.Color")));
                        setter = (componentClass != null?componentClass:
                                 (componentClass = loadClass("java.awt.Component")))
                                    .getMethod("setForeground", type);
                    }
                    catch (Exception e) { e.printStackTrace();}

                    propertyDescriptors[feature] = new PropertyDescriptor("foreground", getter, setter);
                    propertyDescriptors[feature].setName("foreground");
                    setFeatureDisplayName(propertyDescriptors[feature], "Pforegroundjava.awt.Color");
                    setFeatureShortDescription(propertyDescriptors[feature], "Qforegroundjava.awt.Color");
                    propertyDescriptors[feature].setValue("com.ibm.beanmr.HideInConnector", new Boolean(true));
                    propertyDescriptors[feature].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
                }
                catch (Exception e) { propertyDescriptors[feature] = null; e.printStackTrace();}
            }
            // Example: if font failed, [background, null, foreground] becomes [background,
            // foreground]. A default index of 2 is then remapped to 1, and the default of 0 stays
            // 0.
            Object[] results = validateFeatureDescriptors(propertyDescriptors,
                                                          defaultPropertyIndex);
            propertyDescriptors = (PropertyDescriptor[]) results[FEATURE_DESCRIPTORS];
            // The remapped default index is stored back into the static field so that
            // getDefaultPropertyIndex reports it against the compacted array.
            defaultPropertyIndex = ((Integer) results[DEFAULT_FEATURE_INDEX]).intValue();
        }

        return propertyDescriptors;
    }

    /**
     * Returns the index as last validated. Call getPropertyDescriptors first for a value that
     * matches the array.
     */
    public int getDefaultPropertyIndex()
    {
        return defaultPropertyIndex;
    }

    /**
     * Builds a single "mouse" event set around MouseListener, using Component's addMouseListener
     * and removeMouseListener. Everything in it shares one try, so any failed lookup drops the
     * whole set.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        if (eventSetDescriptors == null)
        {
            // Size 1 matches the single feature block. If that block fails, validation leaves a
            // zero-length array.
            eventSetDescriptors = new EventSetDescriptor[1];
            {
                int feature = 0;
                try
                {
                    Class[] addType = new Class[1];
                    addType[0] = (mouseListenerClass != null?mouseListenerClass:
                               (mouseListenerClass = loadClass("java.awt.event.MouseListener")));
                    // The add and remove methods are each looked up with a one-element parameter
                    // array holding MouseListener.
                    Method addListenerMethod = (componentClass != null?componentClass:
                                            (componentClass = loadClass("java.awt.Component")))
                                               .getMethod("addMouseListener", addType);
                    Class[] removeType = new Class[1];
                    removeType[0] = (mouseListenerClass != null?mouseListenerClass:
                               (mouseListenerClass = loadClass("java.awt.event.MouseListener")));
                    Method removeListenerMethod = (componentClass != null?componentClass:
                                                  (componentClass = loadClass("java.awt.Component")))
                                                     .getMethod("removeMouseListener", removeType);
                    // Five slots, one for each MouseListener callback. Each callback is looked up
                    // by name with a single MouseEvent parameter, and none has its own catch, so a
                    // missing callback ends the whole event-set block.
                    MethodDescriptor[] eventMethods = new MethodDescriptor[5];
                    {
                        int eventMethod = 0;
                        Class[] type = new Class[1];
                        type[0] = (mouseEventClass != null?mouseEventClass:
                                  (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
                        Method method = (mouseListenerClass != null?mouseListenerClass:
                                        (mouseListenerClass = loadClass("java.awt.event.MouseListener")))
                                           .getMethod("mouseClicked", type);
                        eventMethods[eventMethod] = new MethodDescriptor(method);
                        eventMethods[eventMethod].setName("mouseClicked");
                        setFeatureDisplayName(eventMethods[eventMethod], "Emouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
                        setFeatureShortDescription(eventMethods[eventMethod], "Fmouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
                     }
                    {
                        int eventMethod = 1;
                        Class[] type = new Class[1];
                        type[0] = (mouseEventClass != null?mouseEventClass:
                                  (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
                        Method method = (mouseListenerClass != null?mouseListenerClass:
                                        (mouseListenerClass = loadClass("java.awt.event.MouseListener")))
                                           .getMethod("mousePressed", type);
                        eventMethods[eventMethod] = new MethodDescriptor(method);
                        eventMethods[eventMethod].setName("mousePressed");
                        setFeatureDisplayName(eventMethods[eventMethod], "Emouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
                        setFeatureShortDescription(eventMethods[eventMethod], "Fmouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
                        // Only mousePressed carries the DefaultEventMethod attribute, which marks
                        // it as the default method within the set.
                        eventMethods[eventMethod].setValue("com.ibm.beanmr.DefaultEventMethod", new Boolean(true));
                     }
                    {
                        int eventMethod = 2;
                        Class[] type = new Class[1];
                        type[0] = (mouseEventClass != null?mouseEventClass:
                                  (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
                        Method method = (mouseListenerClass != null?mouseListenerClass:
                                        (mouseListenerClass = loadClass("java.awt.event.MouseListener")))
                                           .getMethod("mouseReleased", type);
                        eventMethods[eventMethod] = new MethodDescriptor(method);
                        eventMethods[eventMethod].setName("mouseReleased");
                        setFeatureDisplayName(eventMethods[eventMethod], "Emouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
                        setFeatureShortDescription(eventMethods[eventMethod], "Fmouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
                     }
                    {
                        int eventMethod = 3;
                        Class[] type = new Class[1];
                        type[0] = (mouseEventClass != null?mouseEventClass:
                                  (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
                        Method method = (mouseListenerClass != null?mouseListenerClass:
                                        (mouseListenerClass = loadClass("java.awt.event.MouseListener")))
                                           .getMethod("mouseEntered", type);
                        eventMethods[eventMethod] = new MethodDescriptor(method);
                        eventMethods[eventMethod].setName("mouseEntered");
                        setFeatureDisplayName(eventMethods[eventMethod], "Emouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
                        setFeatureShortDescription(eventMethods[eventMethod], "Fmouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
                     }
                    {
                        int eventMethod = 4;
                        Class[] type = new Class[1];
                        type[0] = (mouseEventClass != null?mouseEventClass:
                                  (mouseEventClass = loadClass("java.awt.event.MouseEvent")));
                        Method method = (mouseListenerClass != null?mouseListenerClass:
                                        (mouseListenerClass = loadClass("java.awt.event.MouseListener")))
                                           .getMethod("mouseExited", type);
                        eventMethods[eventMethod] = new MethodDescriptor(method);
                        eventMethods[eventMethod].setName("mouseExited");
                        setFeatureDisplayName(eventMethods[eventMethod], "Emouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
                        setFeatureShortDescription(eventMethods[eventMethod], "Fmouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
                     }
                    // The listener type passed here must declare every method in eventMethods. All
                    // five were looked up on that same class above.
                    eventSetDescriptors[feature] = new EventSetDescriptor("mouse",
                                                                          (mouseListenerClass != null?mouseListenerClass:
                                                                          (mouseListenerClass = loadClass("java.awt.event.MouseListener"))),
                                                                          eventMethods,
                                                                          addListenerMethod,
                                                                          removeListenerMethod);
                    // Marks the mouse set for inclusion in the default event set.
                    eventSetDescriptors[feature].setInDefaultEventSet(true);
                    eventSetDescriptors[feature].setName("mouse");
                    setFeatureDisplayName(eventSetDescriptors[feature], "Emouse-java.awt.event.MouseListener");
                    setFeatureShortDescription(eventSetDescriptors[feature], "Fmouse-java.awt.event.MouseListener");
                }
                catch (Exception e) { eventSetDescriptors[feature] = null; e.printStackTrace();}
            }
            // If the mouse set failed and became null, validation shrinks the array to length
            // zero.
            Object[] results = validateFeatureDescriptors(eventSetDescriptors,
                                                          defaultEventIndex);
            eventSetDescriptors = (EventSetDescriptor[]) results[FEATURE_DESCRIPTORS];
            defaultEventIndex   = ((Integer) results[DEFAULT_FEATURE_INDEX]).intValue();
        }
        return eventSetDescriptors;
    }

    /**
     * Like getDefaultPropertyIndex, it only matches the array after getEventSetDescriptors has
     * run.
     */
    public int getDefaultEventIndex()
    {
        return defaultEventIndex;
    }


    /**
     * Maps the icon type to a bean-descriptor attribute key, reads the image file name stored
     * under that key, and loads it with SimpleBeanInfo.loadImage. Returns null for unknown types
     * or keys that have no value.
     */
    public Image getIcon(int iconType)
    {
        Image image = null;
        String filename = null;

        // Icon types not listed here leave filename null, so no lookup is made.
        switch (iconType)
        {
            case BeanInfo.ICON_COLOR_16x16:
                filename = "com.ibm.beanmr.ColorIcon16x16";
                break;

            case BeanInfo.ICON_COLOR_32x32:
                filename = "com.ibm.beanmr.ColorIcon32x32";
                break;

            case BeanInfo.ICON_MONO_16x16:
                filename =  "com.ibm.beanmr.MonoIcon16x16";
                break;

            case BeanInfo.ICON_MONO_32x32:
                filename = "com.ibm.beanmr.MonoIcon32x32";
                break;

        }

        if (filename != null)
        {
            // getBeanDescriptor builds the descriptor on demand, so the icon attributes exist even
            // if it was never called before.
            filename = (String) getBeanDescriptor().getValue(filename);
            if (filename != null)
            {
                image = loadImage( filename);
            }
        }

        return image;
    }

    /**
     * Looks up a key in the bundle named after this class with the suffix "Strings", using the
     * default locale. Returns null when the bundle cannot be loaded or the key is missing.
     */
    private static String getLocalizedText(String key)
    {
        String text = null;

        // The bundle is loaded once and kept for later calls. If loading fails, it stays null, so
        // the next call tries again.
        if (bundle == null)
        {
            try
            {
                // Example: the class name java.awt.PanelBeanInfo gives the base name
                // java.awt.PanelBeanInfoStrings.
                bundle = ResourceBundle.getBundle((panelBeanInfoClass != null?panelBeanInfoClass:
                                                  (panelBeanInfoClass = loadClass("java.awt.PanelBeanInfo")))
                                                     .getName() +
                                                  "Strings",
                                                  Locale.getDefault());
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // Returning null lets callers tell that no text was found. setFeatureDisplayName
                // then keeps the default name.
                return null;
            }
        }

        try
        {
            // getString throws when the key is absent. The catch below prints the exception and
            // the key, and returns null instead.
            text = bundle.getString(key);
        }
        catch (Exception e)
        {
            // Both the exception and the key are printed to standard output, so a missing key can
            // be found from the log.
            System.out.println(e);
            System.out.println(key);
        }

        return text;
    }


    // Removes null entries and remaps the default index to the compacted array
    private static Object[] validateFeatureDescriptors(FeatureDescriptor[] feature, int defaultFeatureIndex)
    {
        // Element 0 holds the descriptor array and element 1 holds the default index, at the
        // positions named by the two constants.
        Object[] result = new Object[2];
        // The first pass only counts nulls, so the new array can be sized exactly before copying.
        int numNull = 0;
        for (int index = 0; index < feature.length; index++)
        {
            if(feature[index] == null)
            {
                numNull++;
            }
        }

        // With no nulls, the original array and index are returned as they are.
        if (numNull > 0)
        {
            int newDefaultIndex = defaultFeatureIndex;
            // The new array is created with the runtime component type of the input, so callers
            // can cast it back to PropertyDescriptor[], EventSetDescriptor[] or
            // MethodDescriptor[].
            FeatureDescriptor[] newFeature = (FeatureDescriptor[])Array.newInstance(feature.getClass().getComponentType() ,feature.length - numNull);
            for (int index = 0, inner = 0 ; index < feature.length; index++)
            {
                if (feature[index] != null)
                {
                    newFeature[inner] = feature[index];

                    // The default is remapped only when its slot is non-null. inner counts the
                    // kept entries, so it gives the new position.
                    if (defaultFeatureIndex == index)
                    {
                        newDefaultIndex= inner;
                    }
                    inner++;
                }
            }

            feature = newFeature;
            defaultFeatureIndex = newDefaultIndex;
        }

        // The result slots follow the FEATURE_DESCRIPTORS and DEFAULT_FEATURE_INDEX positions that
        // the callers read.
        result[FEATURE_DESCRIPTORS] = feature;
        result[DEFAULT_FEATURE_INDEX]= new Integer(defaultFeatureIndex);
        return result;
    }

    /**
     * Sets the display name only when localized text is found. Otherwise the descriptor keeps the
     * name it already has, as set by setName or the constructor.
     */
    private static void setFeatureDisplayName(FeatureDescriptor feature, String labelName)
    {
        String localizedName = getLocalizedText(labelName);
        if (localizedName != null)
        {
            feature.setDisplayName(localizedName);
        }
    }

    /**
     * Unlike the display-name helper, this one always sets the value, so a missing key sets the
     * short description to null.
     */
    private static void setFeatureShortDescription(FeatureDescriptor feature, String description)
    {
        String localizedDescription = getLocalizedText(description);

        feature.setShortDescription(localizedDescription);
    }


    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError. Because that is an Error, the catch
     * (Exception) blocks in the descriptor builders do not catch it.
     */
    static Class loadClass (String s)
    {
        try
        {
            return Class.forName (s);
        }
        catch (ClassNotFoundException e)
        {
            // Only the message of the original exception is kept, not the exception itself as a
            // cause.
            throw new NoClassDefFoundError (e.getMessage());
        }
    }



}
