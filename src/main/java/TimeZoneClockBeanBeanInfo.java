/*
 * Supplies JavaBeans introspection data for the TimeZoneClockBean class by overriding the
 * SimpleBeanInfo getters for the bean, method, property and event-set descriptors and for icons.
 * Each getter builds its descriptors on its first call, stores them in a static field and returns
 * that same object on later calls, so every instance of this class shares one set per loaded
 * class. Classes are found by name through loadClass and methods through Class.getMethod. Display
 * names and short descriptions come from a resource bundle through getLocalizedText. An entry
 * whose lookup throws an Exception is left null, and validateFeatureDescriptors then removes it
 * and remaps the default index to the shortened array.
 */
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
 * Bean Information for the TimeZoneClockBean bean 
 */

public class TimeZoneClockBeanBeanInfo extends SimpleBeanInfo {
    /**
     * Built once by getBeanDescriptor and also read by getIcon, so the icon file names stored on
     * it are the only place getIcon can find icon files.
     */
    private static BeanDescriptor beanDescriptor = null;

    /**
     * Holds the compacted result of getMethodDescriptors. It stays null until the first call, and
     * that call's array is returned on every later call.
     */
    private static MethodDescriptor[] methodDescriptors = null;

    /**
     * Cached by getPropertyDescriptors after nulls are removed. defaultPropertyIndex refers to
     * positions in this compacted array, not to the original nine slots.
     */
    private static PropertyDescriptor[] propertyDescriptors = null;

    /**
     * Nothing assigns this before getPropertyDescriptors runs, so it starts at the Java default of
     * 0. The first call to that method may move it to the matching position in the compacted
     * array.
     */
    private static int defaultPropertyIndex;

    /**
     * Cached by getEventSetDescriptors. It holds up to three sets (Custom, focus, mouse), minus
     * any whose construction failed.
     */
    private static EventSetDescriptor[] eventSetDescriptors = null;

    /**
     * Follows the same lifecycle as defaultPropertyIndex: 0 until getEventSetDescriptors remaps it
     * against the compacted event-set array.
     */
    private static int defaultEventIndex;

    /**
     * Loaded lazily by getLocalizedText using the default locale at the time of the first
     * successful load. While loading keeps failing it stays null, and each lookup tries again.
     */
    private static ResourceBundle bundle = null;

    /**
     * These name the two positions in the pair returned by validateFeatureDescriptors: the array
     * and the default index.
     */
    private static final int FEATURE_DESCRIPTORS = 0;

    /**
     * Position of the Integer that holds the remapped default index. getMethodDescriptors passes
     * -1 and never reads this slot.
     */
    private static final int DEFAULT_FEATURE_INDEX = 1;

    /**
     * Each Class field below caches one class resolved by loadClass. Every use checks the field
     * first and calls loadClass only while it is still null, so repeated lookups across all
     * getters reuse the same Class object.
     */
    static Class timeZoneClockBeanClass;

    /**
     * Supplies getBackground and setBackground for the method list, the background getter, and the
     * add/remove methods of the focus and mouse event sets.
     */
    static Class componentClass;

    static Class itemEventClass;

    static Class colorClass;

    static Class fontClass;

    /**
     * Resolved by name. It supplies start and stop, the setter of the background property, and the
     * add/remove methods of the Custom event set.
     */
    static Class rtAppletClass;

    /**
     * Used both as the parameter type of the Custom add/remove methods and as the class on which
     * the fifteen Custom listener methods are looked up.
     */
    static Class customListenerClass;

    /**
     * The single parameter type of every Custom listener method looked up below.
     */
    static Class customEventClass;

    static Class focusListenerClass;

    static Class focusEventClass;

    static Class mouseListenerClass;

    static Class mouseEventClass;

    /**
     * Resolved from this class's own name, and used only to build the base name of the resource
     * bundle.
     */
    static Class beanInfoClass;

    /**
     * On its first call, builds the descriptor from the bean class, gives it a programmatic name,
     * fills in localized text from the YBeanName and ZBeanDescription keys, and attaches three
     * named attribute values. Later calls return the cached object, so any attributes a caller
     * adds to it stay visible to every other caller.
     */
    public BeanDescriptor getBeanDescriptor() {
        if (beanDescriptor == null) {
            // If the bean class cannot be found, loadClass throws NoClassDefFoundError. Nothing
            // here catches it, so it leaves this method and the field stays null.
            beanDescriptor = new BeanDescriptor((timeZoneClockBeanClass != null
                    ? timeZoneClockBeanClass : (timeZoneClockBeanClass = 
                    loadClass("TimeZoneClockBean"))));
            // setName runs before the display name is applied. If no localized text is found,
            // FeatureDescriptor falls back to this programmatic name as the display name.
            beanDescriptor.setName("TimeZoneClockBean");
            setFeatureDisplayName(beanDescriptor, "YBeanName");
            setFeatureShortDescription(beanDescriptor, "ZBeanDescription");
            // The two color icon file names are stored under the same keys that getIcon switches
            // to. No mono-icon keys are set here, so getIcon returns null for both mono kinds.
            beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16",
                    "bbuilder16.gif");
            beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32",
                    "bbuilder.gif");
            // A Boolean false stored under a named attribute. Nothing in this class reads it; it
            // is only available to code that calls getValue with this key.
            beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren",
                    new Boolean(false));
        }
        return beanDescriptor;
    }

    /**
     * Fills 21 slots, each in its own try block, so a failure in one slot leaves only that slot
     * null. Slots 0–8 are no-argument getters, 9 takes an ItemEvent, 10–18 are single-argument
     * setters taking a Color or Font, and 19–20 are start and stop. The array is then compacted
     * before it is cached.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        if (methodDescriptors == null) {
            // Slots are indexed 0 to 20 below. Adding an entry means growing this size as well.
            // Slots left unused would be harmless, because validateFeatureDescriptors removes
            // nulls.
            methodDescriptors = new MethodDescriptor[21];
            // An empty Class array selects the no-argument overload in getMethod. getBackground is
            // resolved on java.awt.Component, so this descriptor's Method belongs to Component
            // rather than the bean class. A missing method raises NoSuchMethodException, which the
            // catch turns into a null slot and a printed stack trace.
            try {
                Class[] parameterTypes = new Class[0];
                Method method = ((componentClass != null) ? componentClass
                        : (componentClass = loadClass("java.awt.Component")))
                        .getMethod("getBackground", parameterTypes);
                methodDescriptors[0] = new MethodDescriptor(method);
                methodDescriptors[0].setName("getBackground");
                // The display-name key is the letter A followed by the method name, and the short
                // description uses B with the same name. Both bundle entries must exist for the
                // pair to be fully localized.
                setFeatureDisplayName(methodDescriptors[0],
                        "AgetBackground");
                setFeatureShortDescription(methodDescriptors[0],
                        "BgetBackground");
            } catch (Exception exception) {
                methodDescriptors[0] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = new Class[0];
                // From here on most lookups target the bean class itself. getMethod returns only
                // public methods, declared or inherited, so a non-public getClockBorderColor would
                // leave this slot null.
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("getClockBorderColor", parameterTypes);
                methodDescriptors[1] = new MethodDescriptor(method);
                methodDescriptors[1].setName("getClockBorderColor");
                setFeatureDisplayName(methodDescriptors[1],
                        "AgetClockBorderColor");
                setFeatureShortDescription(methodDescriptors[1],
                        "BgetClockBorderColor");
            } catch (Exception exception) {
                methodDescriptors[1] = null;
                exception.printStackTrace();
            }
            // Same no-argument getter lookup as the previous slot, now for the clock face colour.
            // Its keys are AgetClockFaceColor and BgetClockFaceColor.
            try {
                Class[] parameterTypes = new Class[0];
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("getClockFaceColor", parameterTypes);
                methodDescriptors[2] = new MethodDescriptor(method);
                methodDescriptors[2].setName("getClockFaceColor");
                setFeatureDisplayName(methodDescriptors[2],
                        "AgetClockFaceColor");
                setFeatureShortDescription(methodDescriptors[2],
                        "BgetClockFaceColor");
            } catch (Exception exception) {
                methodDescriptors[2] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = new Class[0];
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("getClockTickColor", parameterTypes);
                methodDescriptors[3] = new MethodDescriptor(method);
                methodDescriptors[3].setName("getClockTickColor");
                setFeatureDisplayName(methodDescriptors[3],
                        "AgetClockTickColor");
                setFeatureShortDescription(methodDescriptors[3],
                        "BgetClockTickColor");
            } catch (Exception exception) {
                methodDescriptors[3] = null;
                exception.printStackTrace();
            }
            // getMethod matches on name and parameter list only. The return type of getDateColor
            // is not checked anywhere in this slot.
            try {
                Class[] parameterTypes = new Class[0];
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("getDateColor", parameterTypes);
                methodDescriptors[4] = new MethodDescriptor(method);
                methodDescriptors[4].setName("getDateColor");
                setFeatureDisplayName(methodDescriptors[4],
                        "AgetDateColor");
                setFeatureShortDescription(methodDescriptors[4],
                        "BgetDateColor");
            } catch (Exception exception) {
                methodDescriptors[4] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = new Class[0];
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("getPulldownColor", parameterTypes);
                methodDescriptors[5] = new MethodDescriptor(method);
                methodDescriptors[5].setName("getPulldownColor");
                setFeatureDisplayName(methodDescriptors[5],
                        "AgetPulldownColor");
                setFeatureShortDescription(methodDescriptors[5],
                        "BgetPulldownColor");
            } catch (Exception exception) {
                methodDescriptors[5] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = new Class[0];
                // getPulldownFont is the only getter in this list whose value pairs with a Font
                // setter later. As with the others, only its name and empty parameter list are
                // matched here.
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("getPulldownFont", parameterTypes);
                methodDescriptors[6] = new MethodDescriptor(method);
                methodDescriptors[6].setName("getPulldownFont");
                setFeatureDisplayName(methodDescriptors[6],
                        "AgetPulldownFont");
                setFeatureShortDescription(methodDescriptors[6],
                        "BgetPulldownFont");
            } catch (Exception exception) {
                methodDescriptors[6] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = new Class[0];
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("getPulldownFontColor", parameterTypes);
                methodDescriptors[7] = new MethodDescriptor(method);
                methodDescriptors[7].setName("getPulldownFontColor");
                setFeatureDisplayName(methodDescriptors[7],
                        "AgetPulldownFontColor");
                setFeatureShortDescription(methodDescriptors[7],
                        "BgetPulldownFontColor");
            } catch (Exception exception) {
                methodDescriptors[7] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = new Class[0];
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("getSecondHandColor", parameterTypes);
                methodDescriptors[8] = new MethodDescriptor(method);
                methodDescriptors[8].setName("getSecondHandColor");
                setFeatureDisplayName(methodDescriptors[8],
                        "AgetSecondHandColor");
                setFeatureShortDescription(methodDescriptors[8],
                        "BgetSecondHandColor");
            } catch (Exception exception) {
                methodDescriptors[8] = null;
                exception.printStackTrace();
            }
            // selectTimeZone is looked up with exactly one ItemEvent parameter. getMethod requires
            // an exact parameter-type match, so an overload declared with a supertype such as
            // AWTEvent would not be found. For methods with parameters, the keys append the fully
            // qualified parameter class name directly after the method name, as in
            // AselectTimeZonejava.awt.event.ItemEvent.
            try {
                Class[] parameterTypes = (new Class[]
                { ((itemEventClass != null) ? itemEventClass
                        : (itemEventClass = loadClass(
                        "java.awt.event.ItemEvent"))) });
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("selectTimeZone", parameterTypes);
                methodDescriptors[9] = new MethodDescriptor(method);
                methodDescriptors[9].setName("selectTimeZone");
                setFeatureDisplayName(methodDescriptors[9],
                        "AselectTimeZonejava.awt.event.ItemEvent");
                setFeatureShortDescription(methodDescriptors[9],
                        "BselectTimeZonejava.awt.event.ItemEvent");
            } catch (Exception exception) {
                methodDescriptors[9] = null;
                exception.printStackTrace();
            }
            // setBackground(Color) is taken from Component here, while the background property
            // takes its setter from RTApplet. If RTApplet declares its own override, getMethod
            // returns two different Method objects for the two descriptors.
            try {
                Class[] parameterTypes = (new Class[]
                { ((colorClass != null) ? colorClass
                        : (colorClass = loadClass("java.awt.Color"))) });
                Method method = ((componentClass != null) ? componentClass
                        : (componentClass = loadClass("java.awt.Component")))
                        .getMethod("setBackground", parameterTypes);
                methodDescriptors[10] = new MethodDescriptor(method);
                methodDescriptors[10].setName("setBackground");
                setFeatureDisplayName(methodDescriptors[10],
                        "AsetBackgroundjava.awt.Color");
                setFeatureShortDescription(methodDescriptors[10],
                        "BsetBackgroundjava.awt.Color");
            } catch (Exception exception) {
                methodDescriptors[10] = null;
                exception.printStackTrace();
            }
            // First of the bean's Color setters. Each looks up its parameter type through
            // colorClass, so java.awt.Color is resolved once and shared by all of them and by the
            // property setters.
            try {
                Class[] parameterTypes = (new Class[]
                { ((colorClass != null) ? colorClass
                        : (colorClass = loadClass("java.awt.Color"))) });
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("setClockBorderColor", parameterTypes);
                methodDescriptors[11] = new MethodDescriptor(method);
                methodDescriptors[11].setName("setClockBorderColor");
                setFeatureDisplayName(methodDescriptors[11],
                        "AsetClockBorderColorjava.awt.Color");
                setFeatureShortDescription(methodDescriptors[11],
                        "BsetClockBorderColorjava.awt.Color");
            } catch (Exception exception) {
                methodDescriptors[11] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = (new Class[]
                { ((colorClass != null) ? colorClass
                        : (colorClass = loadClass("java.awt.Color"))) });
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("setClockFaceColor", parameterTypes);
                methodDescriptors[12] = new MethodDescriptor(method);
                methodDescriptors[12].setName("setClockFaceColor");
                setFeatureDisplayName(methodDescriptors[12],
                        "AsetClockFaceColorjava.awt.Color");
                setFeatureShortDescription(methodDescriptors[12],
                        "BsetClockFaceColorjava.awt.Color");
            } catch (Exception exception) {
                methodDescriptors[12] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = (new Class[]
                { ((colorClass != null) ? colorClass
                        : (colorClass = loadClass("java.awt.Color"))) });
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("setClockTickColor", parameterTypes);
                methodDescriptors[13] = new MethodDescriptor(method);
                methodDescriptors[13].setName("setClockTickColor");
                setFeatureDisplayName(methodDescriptors[13],
                        "AsetClockTickColorjava.awt.Color");
                setFeatureShortDescription(methodDescriptors[13],
                        "BsetClockTickColorjava.awt.Color");
            } catch (Exception exception) {
                methodDescriptors[13] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = (new Class[]
                { ((colorClass != null) ? colorClass
                        : (colorClass = loadClass("java.awt.Color"))) });
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("setDateColor", parameterTypes);
                methodDescriptors[14] = new MethodDescriptor(method);
                methodDescriptors[14].setName("setDateColor");
                setFeatureDisplayName(methodDescriptors[14],
                        "AsetDateColorjava.awt.Color");
                setFeatureShortDescription(methodDescriptors[14],
                        "BsetDateColorjava.awt.Color");
            } catch (Exception exception) {
                methodDescriptors[14] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = (new Class[]
                { ((colorClass != null) ? colorClass
                        : (colorClass = loadClass("java.awt.Color"))) });
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("setPulldownColor", parameterTypes);
                methodDescriptors[15] = new MethodDescriptor(method);
                methodDescriptors[15].setName("setPulldownColor");
                setFeatureDisplayName(methodDescriptors[15],
                        "AsetPulldownColorjava.awt.Color");
                setFeatureShortDescription(methodDescriptors[15],
                        "BsetPulldownColorjava.awt.Color");
            } catch (Exception exception) {
                methodDescriptors[15] = null;
                exception.printStackTrace();
            }
            // This slot's parameter class is Font rather than Color, resolved and cached in
            // fontClass. A setPulldownFont declared with any other parameter type would leave the
            // slot null.
            try {
                Class[] parameterTypes = (new Class[]
                { ((fontClass != null) ? fontClass
                        : (fontClass = loadClass("java.awt.Font"))) });
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("setPulldownFont", parameterTypes);
                methodDescriptors[16] = new MethodDescriptor(method);
                methodDescriptors[16].setName("setPulldownFont");
                setFeatureDisplayName(methodDescriptors[16],
                        "AsetPulldownFontjava.awt.Font");
                setFeatureShortDescription(methodDescriptors[16],
                        "BsetPulldownFontjava.awt.Font");
            } catch (Exception exception) {
                methodDescriptors[16] = null;
                exception.printStackTrace();
            }
            // Despite its place next to the Font setter, setPulldownFontColor takes a Color. Its
            // keys end in java.awt.Color accordingly.
            try {
                Class[] parameterTypes = (new Class[]
                { ((colorClass != null) ? colorClass
                        : (colorClass = loadClass("java.awt.Color"))) });
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("setPulldownFontColor", parameterTypes);
                methodDescriptors[17] = new MethodDescriptor(method);
                methodDescriptors[17].setName("setPulldownFontColor");
                setFeatureDisplayName(methodDescriptors[17],
                        "AsetPulldownFontColorjava.awt.Color");
                setFeatureShortDescription(methodDescriptors[17],
                        "BsetPulldownFontColorjava.awt.Color");
            } catch (Exception exception) {
                methodDescriptors[17] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = (new Class[]
                { ((colorClass != null) ? colorClass
                        : (colorClass = loadClass("java.awt.Color"))) });
                Method method = ((timeZoneClockBeanClass != null)
                        ? timeZoneClockBeanClass
                        : (timeZoneClockBeanClass = loadClass(
                        "TimeZoneClockBean")))
                        .getMethod("setSecondHandColor", parameterTypes);
                methodDescriptors[18] = new MethodDescriptor(method);
                methodDescriptors[18].setName("setSecondHandColor");
                setFeatureDisplayName(methodDescriptors[18],
                        "AsetSecondHandColorjava.awt.Color");
                setFeatureShortDescription(methodDescriptors[18],
                        "BsetSecondHandColorjava.awt.Color");
            } catch (Exception exception) {
                methodDescriptors[18] = null;
                exception.printStackTrace();
            }
            // start and stop are resolved on RTApplet. These two slots use the MethodDescriptor
            // constructor that also takes ParameterDescriptor objects.
            try {
                Class[] parameterTypes = new Class[0];
                Method method = ((rtAppletClass != null) ? rtAppletClass
                        : (rtAppletClass = loadClass(
                        "com.ibm.beanm.beans.RTApplet")))
                        .getMethod("start", parameterTypes);
                // A zero-length ParameterDescriptor array matches the zero parameters of start, so
                // there is nothing to describe per parameter.
                ParameterDescriptor[] parameterDescriptors = (new ParameterDescriptor[0]);
                methodDescriptors[19] = new MethodDescriptor(method,
                        parameterDescriptors);
                methodDescriptors[19].setName("start");
                setFeatureDisplayName(methodDescriptors[19], "Astart");
                setFeatureShortDescription(methodDescriptors[19],
                        "Bstart");
                // A Boolean true attribute marks start as the default method. It is the only
                // method slot with this attribute; stop gets none.
                methodDescriptors[19].setValue(
                        "com.ibm.beanmr.DefaultMethod", new Boolean(true));
            } catch (Exception exception) {
                methodDescriptors[19] = null;
                exception.printStackTrace();
            }
            try {
                Class[] parameterTypes = new Class[0];
                Method method = ((rtAppletClass != null) ? rtAppletClass
                        : (rtAppletClass = loadClass(
                        "com.ibm.beanm.beans.RTApplet")))
                        .getMethod("stop", parameterTypes);
                ParameterDescriptor[] parameterDescriptors = (new ParameterDescriptor[0]);
                methodDescriptors[20] = new MethodDescriptor(method,
                        parameterDescriptors);
                methodDescriptors[20].setName("stop");
                setFeatureDisplayName(methodDescriptors[20], "Astop");
                setFeatureShortDescription(methodDescriptors[20],
                        "Bstop");
            } catch (Exception exception) {
                methodDescriptors[20] = null;
                exception.printStackTrace();
            }
            // -1 is passed because method descriptors have no default index, and only the array
            // half of the returned pair is kept. For example, if slots 9 and 16 failed, 19
            // descriptors remain in their original relative order.
            methodDescriptors = (MethodDescriptor[]) validateFeatureDescriptors(
                    methodDescriptors, -1)[FEATURE_DESCRIPTORS];
        }
        return methodDescriptors;
    }

    /**
     * Builds nine read/write properties. Each one's getter and setter are looked up in separate
     * inner try blocks. A failed lookup only leaves that accessor null. An exception from the
     * PropertyDescriptor constructor or from the calls after it reaches the outer catch and drops
     * the whole property.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            propertyDescriptors = new PropertyDescriptor[9];
            try {
                Method method = null;
                // A failed getter lookup is printed but does not stop the slot: method stays null
                // and the descriptor is still built with whatever accessors were found.
                try {
                    Class[] parameterTypes = new Class[0];
                    method = ((componentClass != null) ? componentClass
                            : (componentClass = loadClass(
                            "java.awt.Component")))
                            .getMethod("getBackground", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                Method setter = null;
                try {
                    Class[] parameterTypes = (new Class[]
                    { ((colorClass != null) ? colorClass
                            : (colorClass = loadClass("java.awt.Color"))) });
                    // The background setter is resolved on RTApplet, while its getter comes from
                    // Component. PropertyDescriptor requires the setter's parameter type to match
                    // the getter's return type and throws IntrospectionException otherwise; the
                    // outer catch turns that into a null slot.
                    setter = ((rtAppletClass != null) ? rtAppletClass
                            : (rtAppletClass = loadClass(
                            "com.ibm.beanm.beans.RTApplet")))
                            .getMethod("setBackground", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The programmatic name "background" and the two Method objects define the
                // property. The setName call that follows repeats the same name.
                propertyDescriptors[0] = new PropertyDescriptor(
                        "background", method, setter);
                propertyDescriptors[0].setName("background");
                // Property keys use P and Q, followed by the property name and the fully qualified
                // value type, for example Pbackgroundjava.awt.Color.
                setFeatureDisplayName(propertyDescriptors[0],
                        "Pbackgroundjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[0],
                        "Qbackgroundjava.awt.Color");
                // Only the background property carries these two Boolean false attributes. Nothing
                // in this class reads them back.
                propertyDescriptors[0].setValue(
                        "com.ibm.beanmr.HideInConnector", new Boolean(false));
                propertyDescriptors[0].setValue(
                        "com.ibm.beanmr.HideInProperties", new Boolean(false));
            } catch (Exception exception) {
                propertyDescriptors[0] = null;
                exception.printStackTrace();
            }
            // From this slot on, both accessors come from the bean class, and each lookup can fail
            // on its own without affecting the other.
            try {
                Method method = null;
                try {
                    Class[] parameterTypes = new Class[0];
                    method = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("getClockBorderColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                Method setter = null;
                try {
                    Class[] parameterTypes = (new Class[]
                    { ((colorClass != null) ? colorClass
                            : (colorClass = loadClass("java.awt.Color"))) });
                    setter = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("setClockBorderColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // If either accessor lookup failed above, null is passed in its place. The
                // property then has only the accessor that was found, unless the constructor
                // rejects the combination.
                propertyDescriptors[1] = new PropertyDescriptor(
                        "clockBorderColor", method, setter);
                propertyDescriptors[1].setName("clockBorderColor");
                setFeatureDisplayName(propertyDescriptors[1],
                        "PclockBorderColorjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[1],
                        "QclockBorderColorjava.awt.Color");
            } catch (Exception exception) {
                propertyDescriptors[1] = null;
                exception.printStackTrace();
            }
            try {
                Method method = null;
                try {
                    Class[] parameterTypes = new Class[0];
                    method = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("getClockFaceColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                Method setter = null;
                try {
                    Class[] parameterTypes = (new Class[]
                    { ((colorClass != null) ? colorClass
                            : (colorClass = loadClass("java.awt.Color"))) });
                    setter = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("setClockFaceColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                propertyDescriptors[2] = new PropertyDescriptor(
                        "clockFaceColor", method, setter);
                propertyDescriptors[2].setName("clockFaceColor");
                setFeatureDisplayName(propertyDescriptors[2],
                        "PclockFaceColorjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[2],
                        "QclockFaceColorjava.awt.Color");
            } catch (Exception exception) {
                propertyDescriptors[2] = null;
                exception.printStackTrace();
            }
            try {
                Method method = null;
                try {
                    Class[] parameterTypes = new Class[0];
                    method = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("getClockTickColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                Method setter = null;
                try {
                    Class[] parameterTypes = (new Class[]
                    { ((colorClass != null) ? colorClass
                            : (colorClass = loadClass("java.awt.Color"))) });
                    setter = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("setClockTickColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                propertyDescriptors[3] = new PropertyDescriptor(
                        "clockTickColor", method, setter);
                propertyDescriptors[3].setName("clockTickColor");
                setFeatureDisplayName(propertyDescriptors[3],
                        "PclockTickColorjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[3],
                        "QclockTickColorjava.awt.Color");
            } catch (Exception exception) {
                propertyDescriptors[3] = null;
                exception.printStackTrace();
            }
            try {
                Method method = null;
                try {
                    Class[] parameterTypes = new Class[0];
                    method = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("getDateColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                Method setter = null;
                try {
                    Class[] parameterTypes = (new Class[]
                    { ((colorClass != null) ? colorClass
                            : (colorClass = loadClass("java.awt.Color"))) });
                    setter = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("setDateColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                propertyDescriptors[4] = new PropertyDescriptor(
                        "dateColor", method, setter);
                propertyDescriptors[4].setName("dateColor");
                setFeatureDisplayName(propertyDescriptors[4],
                        "PdateColorjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[4],
                        "QdateColorjava.awt.Color");
            } catch (Exception exception) {
                propertyDescriptors[4] = null;
                exception.printStackTrace();
            }
            try {
                Method method = null;
                try {
                    Class[] parameterTypes = new Class[0];
                    method = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("getPulldownColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                Method setter = null;
                try {
                    Class[] parameterTypes = (new Class[]
                    { ((colorClass != null) ? colorClass
                            : (colorClass = loadClass("java.awt.Color"))) });
                    setter = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("setPulldownColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                propertyDescriptors[5] = new PropertyDescriptor(
                        "pulldownColor", method, setter);
                propertyDescriptors[5].setName("pulldownColor");
                setFeatureDisplayName(propertyDescriptors[5],
                        "PpulldownColorjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[5],
                        "QpulldownColorjava.awt.Color");
            } catch (Exception exception) {
                propertyDescriptors[5] = null;
                exception.printStackTrace();
            }
            // This is the only Font-typed property. The setter is looked up with Font, which must
            // equal getPulldownFont's return type, or the constructor rejects the pair.
            try {
                Method method = null;
                try {
                    Class[] parameterTypes = new Class[0];
                    method = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("getPulldownFont", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                Method setter = null;
                try {
                    Class[] parameterTypes = (new Class[]
                    { ((fontClass != null) ? fontClass
                            : (fontClass = loadClass("java.awt.Font"))) });
                    setter = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("setPulldownFont", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                propertyDescriptors[6] = new PropertyDescriptor(
                        "pulldownFont", method, setter);
                propertyDescriptors[6].setName("pulldownFont");
                setFeatureDisplayName(propertyDescriptors[6],
                        "PpulldownFontjava.awt.Font");
                setFeatureShortDescription(propertyDescriptors[6],
                        "QpulldownFontjava.awt.Font");
            } catch (Exception exception) {
                propertyDescriptors[6] = null;
                exception.printStackTrace();
            }
            // getPulldownFontColor and setPulldownFontColor form a Color property even though the
            // preceding property is a Font. The types are checked per pair, not across slots.
            try {
                Method method = null;
                try {
                    Class[] parameterTypes = new Class[0];
                    method = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("getPulldownFontColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                Method setter = null;
                try {
                    Class[] parameterTypes = (new Class[]
                    { ((colorClass != null) ? colorClass
                            : (colorClass = loadClass("java.awt.Color"))) });
                    setter = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("setPulldownFontColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                propertyDescriptors[7] = new PropertyDescriptor(
                        "pulldownFontColor", method, setter);
                propertyDescriptors[7].setName("pulldownFontColor");
                setFeatureDisplayName(propertyDescriptors[7],
                        "PpulldownFontColorjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[7],
                        "QpulldownFontColorjava.awt.Color");
            } catch (Exception exception) {
                propertyDescriptors[7] = null;
                exception.printStackTrace();
            }
            try {
                Method method = null;
                try {
                    Class[] parameterTypes = new Class[0];
                    method = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("getSecondHandColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                Method setter = null;
                try {
                    Class[] parameterTypes = (new Class[]
                    { ((colorClass != null) ? colorClass
                            : (colorClass = loadClass("java.awt.Color"))) });
                    setter = ((timeZoneClockBeanClass != null)
                            ? timeZoneClockBeanClass
                            : (timeZoneClockBeanClass = loadClass(
                            "TimeZoneClockBean")))
                            .getMethod("setSecondHandColor", parameterTypes);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                propertyDescriptors[8] = new PropertyDescriptor(
                        "secondHandColor", method, setter);
                propertyDescriptors[8].setName("secondHandColor");
                setFeatureDisplayName(propertyDescriptors[8],
                        "PsecondHandColorjava.awt.Color");
                setFeatureShortDescription(propertyDescriptors[8],
                        "QsecondHandColorjava.awt.Color");
            } catch (Exception exception) {
                propertyDescriptors[8] = null;
                exception.printStackTrace();
            }
            // defaultPropertyIndex is passed in and then replaced with the remapped value. For
            // example, with a default of 0 and the background slot failing, no surviving slot
            // matches 0, so the index stays 0 and now names clockBorderColor. With a default of 5
            // and slots 1 and 3 failing, slot 5 moves to position 3.
            Object[] result = validateFeatureDescriptors(propertyDescriptors,
                    defaultPropertyIndex);
            propertyDescriptors = (PropertyDescriptor[]) result[FEATURE_DESCRIPTORS];
            defaultPropertyIndex = ((Integer) result[DEFAULT_FEATURE_INDEX]).intValue();
        }
        return propertyDescriptors;
    }

    /**
     * Returns the stored field without triggering getPropertyDescriptors. Before that method has
     * run, this reports the unremapped 0, so a caller who needs a position that is valid in the
     * compacted array must fetch the descriptors first.
     */
    public int getDefaultPropertyIndex() {
        return defaultPropertyIndex;
    }

    /**
     * Builds three event sets: Custom, registered through RTApplet with fifteen CustomListener
     * methods, and focus and mouse, registered through java.awt.Component with the AWT listener
     * methods. Unlike the method and property getters, each set is a single try block, so one
     * failed lookup among its listener methods discards the whole set.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        if (eventSetDescriptors == null) {
            // Slot 0 is Custom, slot 1 is focus and slot 2 is mouse. The remapping in
            // validateFeatureDescriptors depends on this order.
            eventSetDescriptors = new EventSetDescriptor[3];
            try {
                Class[] parameterTypes = (new Class[]
                { ((customListenerClass != null) ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener"))) });
                // The add and remove methods are resolved on RTApplet and take one CustomListener
                // parameter. The EventSetDescriptor stores them as the way tools attach and detach
                // listeners.
                Method addCustomListenerMethod = ((rtAppletClass != null)
                        ? rtAppletClass
                        : (rtAppletClass = loadClass(
                        "com.ibm.beanm.beans.RTApplet")))
                        .getMethod("addCustomListener", parameterTypes);
                Class[] removeParameterTypes = (new Class[]
                { ((customListenerClass != null) ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener"))) });
                Method removeCustomListenerMethod = ((rtAppletClass != null)
                        ? rtAppletClass
                        : (rtAppletClass = loadClass(
                        "com.ibm.beanm.beans.RTApplet")))
                        .getMethod("removeCustomListener", removeParameterTypes);
                // This local array shadows the static methodDescriptors field, so filling it never
                // touches the cached method descriptors. All fifteen slots are filled below before
                // it is handed to the EventSetDescriptor.
                MethodDescriptor[] methodDescriptors = (new MethodDescriptor[15]);
                Class[] autoStartParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                // Each Custom listener method takes one CustomEvent. Its keys are E or F, then the
                // set name Custom, a hyphen, the listener class name, a hyphen, and finally the
                // method name directly followed by the event class name.
                Method method = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("autoStart", autoStartParameterTypes);
                methodDescriptors[0] = new MethodDescriptor(method);
                methodDescriptors[0].setName("autoStart");
                setFeatureDisplayName(methodDescriptors[0],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "autoStart"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[0],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "autoStart"
                                + "com.ibm.beanm.beans.CustomEvent"));
                // Hides this listener method. Twelve of the fifteen Custom methods get this call;
                // only startingOpening, startedOpened and stoppedClosed stay visible.
                methodDescriptors[0].setHidden(true);
                Class[] autoStopParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method autoStopMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("autoStop", autoStopParameterTypes);
                methodDescriptors[1] = new MethodDescriptor(autoStopMethod);
                methodDescriptors[1].setName("autoStop");
                setFeatureDisplayName(methodDescriptors[1],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "autoStop"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[1],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "autoStop"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[1].setHidden(true);
                Class[] endedParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method endedMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("ended", endedParameterTypes);
                methodDescriptors[2] = new MethodDescriptor(endedMethod);
                methodDescriptors[2].setName("ended");
                setFeatureDisplayName(methodDescriptors[2],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "ended"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[2],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "ended"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[2].setHidden(true);
                Class[] errorOccurredParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method errorOccurredMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("errorOccurred", errorOccurredParameterTypes);
                methodDescriptors[3] = new MethodDescriptor(errorOccurredMethod);
                methodDescriptors[3].setName("errorOccurred");
                setFeatureDisplayName(methodDescriptors[3],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "errorOccurred"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[3],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "errorOccurred"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[3].setHidden(true);
                Class[] itemSelectedParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method itemSelectedMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("itemSelected", itemSelectedParameterTypes);
                methodDescriptors[4] = new MethodDescriptor(itemSelectedMethod);
                methodDescriptors[4].setName("itemSelected");
                setFeatureDisplayName(methodDescriptors[4],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "itemSelected"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[4],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "itemSelected"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[4].setHidden(true);
                Class[] refreshedParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method refreshedMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("refreshed", refreshedParameterTypes);
                methodDescriptors[5] = new MethodDescriptor(refreshedMethod);
                methodDescriptors[5].setName("refreshed");
                setFeatureDisplayName(methodDescriptors[5],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "refreshed"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[5],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "refreshed"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[5].setHidden(true);
                Class[] startingOpeningParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method startingOpeningMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("startingOpening", startingOpeningParameterTypes);
                methodDescriptors[6] = new MethodDescriptor(startingOpeningMethod);
                methodDescriptors[6].setName("startingOpening");
                setFeatureDisplayName(methodDescriptors[6],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "startingOpening"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[6],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "startingOpening"
                                + "com.ibm.beanm.beans.CustomEvent"));
                // startingOpening is not hidden. Instead it carries a Boolean true attribute
                // marking it as the default event method, and it is the only listener method here
                // with that attribute.
                methodDescriptors[6].setValue(
                        "com.ibm.beanmr.DefaultEventMethod", new Boolean(true));
                Class[] startedOpenedParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method startedOpenedMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("startedOpened", startedOpenedParameterTypes);
                methodDescriptors[7] = new MethodDescriptor(startedOpenedMethod);
                methodDescriptors[7].setName("startedOpened");
                setFeatureDisplayName(methodDescriptors[7],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "startedOpened"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[7],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "startedOpened"
                                + "com.ibm.beanm.beans.CustomEvent"));
                // Like startedOpened just before it, stoppedClosed has no setHidden call and so
                // keeps the FeatureDescriptor default of not hidden.
                Class[] stoppedClosedParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method stoppedClosedMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("stoppedClosed", stoppedClosedParameterTypes);
                methodDescriptors[8] = new MethodDescriptor(stoppedClosedMethod);
                methodDescriptors[8].setName("stoppedClosed");
                setFeatureDisplayName(methodDescriptors[8],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "stoppedClosed"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[8],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "stoppedClosed"
                                + "com.ibm.beanm.beans.CustomEvent"));
                Class[] timerAwakeParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method timerAwakeMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("timerAwake", timerAwakeParameterTypes);
                methodDescriptors[9] = new MethodDescriptor(timerAwakeMethod);
                methodDescriptors[9].setName("timerAwake");
                setFeatureDisplayName(methodDescriptors[9],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "timerAwake"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[9],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "timerAwake"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[9].setHidden(true);
                Class[] timerElapsedParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method timerElapsedMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("timerElapsed", timerElapsedParameterTypes);
                methodDescriptors[10] = new MethodDescriptor(timerElapsedMethod);
                methodDescriptors[10].setName("timerElapsed");
                setFeatureDisplayName(methodDescriptors[10],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "timerElapsed"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[10],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "timerElapsed"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[10].setHidden(true);
                Class[] transitionEndedParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method transitionEndedMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("transitionEnded", transitionEndedParameterTypes);
                methodDescriptors[11] = new MethodDescriptor(transitionEndedMethod);
                methodDescriptors[11].setName("transitionEnded");
                setFeatureDisplayName(methodDescriptors[11],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "transitionEnded"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[11],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "transitionEnded"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[11].setHidden(true);
                Class[] somethingHappenedParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method somethingHappenedMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("somethingHappened", somethingHappenedParameterTypes);
                methodDescriptors[12] = new MethodDescriptor(somethingHappenedMethod);
                methodDescriptors[12].setName("somethingHappened");
                setFeatureDisplayName(methodDescriptors[12],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "somethingHappened"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[12],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "somethingHappened"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[12].setHidden(true);
                // A failure to find isFalse, or any other listener method in this block, jumps
                // straight to the catch. The descriptors already built for this set are then
                // discarded along with it.
                Class[] isFalseParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method isFalseMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("isFalse", isFalseParameterTypes);
                methodDescriptors[13] = new MethodDescriptor(isFalseMethod);
                methodDescriptors[13].setName("isFalse");
                setFeatureDisplayName(methodDescriptors[13],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "isFalse"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[13],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "isFalse"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[13].setHidden(true);
                Class[] textCycleCompleteParameterTypes = (new Class[]
                { ((customEventClass != null) ? customEventClass
                        : (customEventClass = loadClass(
                        "com.ibm.beanm.beans.CustomEvent"))) });
                Method textCycleCompleteMethod = ((customListenerClass != null)
                        ? customListenerClass
                        : (customListenerClass = loadClass(
                        "com.ibm.beanm.beans.CustomListener")))
                        .getMethod("textCycleComplete", textCycleCompleteParameterTypes);
                methodDescriptors[14] = new MethodDescriptor(textCycleCompleteMethod);
                methodDescriptors[14].setName("textCycleComplete");
                setFeatureDisplayName(methodDescriptors[14],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "textCycleComplete"
                                + "com.ibm.beanm.beans.CustomEvent"));
                setFeatureShortDescription(methodDescriptors[14],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener-"
                                + "textCycleComplete"
                                + "com.ibm.beanm.beans.CustomEvent"));
                methodDescriptors[14].setHidden(true);
                // This constructor takes ready-made MethodDescriptor objects and explicit
                // add/remove methods, so no name-based lookup of listener methods happens inside
                // it. "Custom" becomes the set's programmatic name.
                eventSetDescriptors[0] = new EventSetDescriptor(
                        "Custom",
                        ((customListenerClass != null) ? customListenerClass
                                : (customListenerClass = loadClass(
                                "com.ibm.beanm.beans.CustomListener"))),
                        methodDescriptors, addCustomListenerMethod,
                        removeCustomListenerMethod);
                // The Custom set is placed in the default event set, as are the focus and mouse
                // sets below.
                eventSetDescriptors[0].setInDefaultEventSet(true);
                eventSetDescriptors[0].setName("Custom");
                setFeatureDisplayName(
                        eventSetDescriptors[0],
                        ("ECustom-" + "com.ibm.beanm.beans.CustomListener"));
                setFeatureShortDescription(eventSetDescriptors[0],
                        ("FCustom-" + "com.ibm.beanm.beans.CustomListener"));
            } catch (Exception exception) {
                eventSetDescriptors[0] = null;
                exception.printStackTrace();
            }
            // The focus set uses only standard AWT types. addFocusListener and removeFocusListener
            // are public on Component, so getMethod finds them there.
            try {
                Class[] parameterTypes = (new Class[]
                { ((focusListenerClass != null) ? focusListenerClass
                        : (focusListenerClass = loadClass(
                        "java.awt.event.FocusListener"))) });
                Method addFocusListenerMethod = ((componentClass != null)
                        ? componentClass
                        : (componentClass = loadClass("java.awt.Component")))
                        .getMethod("addFocusListener", parameterTypes);
                Class[] removeParameterTypes = (new Class[]
                { ((focusListenerClass != null) ? focusListenerClass
                        : (focusListenerClass = loadClass(
                        "java.awt.event.FocusListener"))) });
                Method removeFocusListenerMethod = ((componentClass != null)
                        ? componentClass
                        : (componentClass = loadClass("java.awt.Component")))
                        .getMethod("removeFocusListener", removeParameterTypes);
                // Two slots, for focusGained and focusLost. Neither is hidden, and neither carries
                // the default-event attribute.
                MethodDescriptor[] methodDescriptors = (new MethodDescriptor[2]);
                Class[] focusGainedParameterTypes = (new Class[]
                { ((focusEventClass != null) ? focusEventClass
                        : (focusEventClass = loadClass(
                        "java.awt.event.FocusEvent"))) });
                Method method = ((focusListenerClass != null)
                        ? focusListenerClass
                        : (focusListenerClass = loadClass(
                        "java.awt.event.FocusListener")))
                        .getMethod("focusGained", focusGainedParameterTypes);
                methodDescriptors[0] = new MethodDescriptor(method);
                methodDescriptors[0].setName("focusGained");
                // Focus keys follow the same pattern as the Custom ones, but with the lowercase
                // set name focus, for example
                // Efocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent.
                setFeatureDisplayName(methodDescriptors[0],
                        ("Efocus-" + "java.awt.event.FocusListener-"
                                + "focusGained"
                                + "java.awt.event.FocusEvent"));
                setFeatureShortDescription(methodDescriptors[0],
                        ("Ffocus-" + "java.awt.event.FocusListener-"
                                + "focusGained"
                                + "java.awt.event.FocusEvent"));
                Class[] focusLostParameterTypes = (new Class[]
                { ((focusEventClass != null) ? focusEventClass
                        : (focusEventClass = loadClass(
                        "java.awt.event.FocusEvent"))) });
                Method focusLostMethod = ((focusListenerClass != null)
                        ? focusListenerClass
                        : (focusListenerClass = loadClass(
                        "java.awt.event.FocusListener")))
                        .getMethod("focusLost", focusLostParameterTypes);
                methodDescriptors[1] = new MethodDescriptor(focusLostMethod);
                methodDescriptors[1].setName("focusLost");
                setFeatureDisplayName(methodDescriptors[1],
                        ("Efocus-" + "java.awt.event.FocusListener-"
                                + "focusLost"
                                + "java.awt.event.FocusEvent"));
                setFeatureShortDescription(methodDescriptors[1],
                        ("Ffocus-" + "java.awt.event.FocusListener-"
                                + "focusLost"
                                + "java.awt.event.FocusEvent"));
                // The event set is named focus and uses the same FocusListener class, listener
                // descriptors and add/remove pair built above. If any earlier step in this block
                // threw, this line is never reached.
                eventSetDescriptors[1] = new EventSetDescriptor(
                        "focus",
                        ((focusListenerClass != null) ? focusListenerClass
                                : (focusListenerClass = loadClass(
                                "java.awt.event.FocusListener"))),
                        methodDescriptors, addFocusListenerMethod,
                        removeFocusListenerMethod);
                eventSetDescriptors[1].setInDefaultEventSet(true);
                eventSetDescriptors[1].setName("focus");
                setFeatureDisplayName(
                        eventSetDescriptors[1],
                        ("Efocus-" + "java.awt.event.FocusListener"));
                setFeatureShortDescription(eventSetDescriptors[1],
                        ("Ffocus-" + "java.awt.event.FocusListener"));
            } catch (Exception exception) {
                eventSetDescriptors[1] = null;
                exception.printStackTrace();
            }
            // Only the five MouseListener callbacks are described here. Motion and wheel listeners
            // do not belong to any set in this class.
            try {
                Class[] parameterTypes = (new Class[]
                { ((mouseListenerClass != null) ? mouseListenerClass
                        : (mouseListenerClass = loadClass(
                        "java.awt.event.MouseListener"))) });
                Method addMouseListenerMethod = ((componentClass != null)
                        ? componentClass
                        : (componentClass = loadClass("java.awt.Component")))
                        .getMethod("addMouseListener", parameterTypes);
                Class[] removeParameterTypes = (new Class[]
                { ((mouseListenerClass != null) ? mouseListenerClass
                        : (mouseListenerClass = loadClass(
                        "java.awt.event.MouseListener"))) });
                Method removeMouseListenerMethod = ((componentClass != null)
                        ? componentClass
                        : (componentClass = loadClass("java.awt.Component")))
                        .getMethod("removeMouseListener", removeParameterTypes);
                // Five slots, one per MouseListener method looked up below. All five take a
                // MouseEvent and none is hidden.
                MethodDescriptor[] methodDescriptors = (new MethodDescriptor[5]);
                Class[] mouseClickedParameterTypes = (new Class[]
                { ((mouseEventClass != null) ? mouseEventClass
                        : (mouseEventClass = loadClass(
                        "java.awt.event.MouseEvent"))) });
                Method method = ((mouseListenerClass != null)
                        ? mouseListenerClass
                        : (mouseListenerClass = loadClass(
                        "java.awt.event.MouseListener")))
                        .getMethod("mouseClicked", mouseClickedParameterTypes);
                methodDescriptors[0] = new MethodDescriptor(method);
                methodDescriptors[0].setName("mouseClicked");
                setFeatureDisplayName(methodDescriptors[0],
                        ("Emouse-" + "java.awt.event.MouseListener-"
                                + "mouseClicked"
                                + "java.awt.event.MouseEvent"));
                setFeatureShortDescription(methodDescriptors[0],
                        ("Fmouse-" + "java.awt.event.MouseListener-"
                                + "mouseClicked"
                                + "java.awt.event.MouseEvent"));
                Class[] mousePressedParameterTypes = (new Class[]
                { ((mouseEventClass != null) ? mouseEventClass
                        : (mouseEventClass = loadClass(
                        "java.awt.event.MouseEvent"))) });
                Method mousePressedMethod = ((mouseListenerClass != null)
                        ? mouseListenerClass
                        : (mouseListenerClass = loadClass(
                        "java.awt.event.MouseListener")))
                        .getMethod("mousePressed", mousePressedParameterTypes);
                methodDescriptors[1] = new MethodDescriptor(mousePressedMethod);
                methodDescriptors[1].setName("mousePressed");
                setFeatureDisplayName(methodDescriptors[1],
                        ("Emouse-" + "java.awt.event.MouseListener-"
                                + "mousePressed"
                                + "java.awt.event.MouseEvent"));
                setFeatureShortDescription(methodDescriptors[1],
                        ("Fmouse-" + "java.awt.event.MouseListener-"
                                + "mousePressed"
                                + "java.awt.event.MouseEvent"));
                Class[] mouseReleasedParameterTypes = (new Class[]
                { ((mouseEventClass != null) ? mouseEventClass
                        : (mouseEventClass = loadClass(
                        "java.awt.event.MouseEvent"))) });
                Method mouseReleasedMethod = ((mouseListenerClass != null)
                        ? mouseListenerClass
                        : (mouseListenerClass = loadClass(
                        "java.awt.event.MouseListener")))
                        .getMethod("mouseReleased", mouseReleasedParameterTypes);
                methodDescriptors[2] = new MethodDescriptor(mouseReleasedMethod);
                methodDescriptors[2].setName("mouseReleased");
                setFeatureDisplayName(methodDescriptors[2],
                        ("Emouse-" + "java.awt.event.MouseListener-"
                                + "mouseReleased"
                                + "java.awt.event.MouseEvent"));
                setFeatureShortDescription(methodDescriptors[2],
                        ("Fmouse-" + "java.awt.event.MouseListener-"
                                + "mouseReleased"
                                + "java.awt.event.MouseEvent"));
                Class[] mouseEnteredParameterTypes = (new Class[]
                { ((mouseEventClass != null) ? mouseEventClass
                        : (mouseEventClass = loadClass(
                        "java.awt.event.MouseEvent"))) });
                Method mouseEnteredMethod = ((mouseListenerClass != null)
                        ? mouseListenerClass
                        : (mouseListenerClass = loadClass(
                        "java.awt.event.MouseListener")))
                        .getMethod("mouseEntered", mouseEnteredParameterTypes);
                methodDescriptors[3] = new MethodDescriptor(mouseEnteredMethod);
                methodDescriptors[3].setName("mouseEntered");
                setFeatureDisplayName(methodDescriptors[3],
                        ("Emouse-" + "java.awt.event.MouseListener-"
                                + "mouseEntered"
                                + "java.awt.event.MouseEvent"));
                setFeatureShortDescription(methodDescriptors[3],
                        ("Fmouse-" + "java.awt.event.MouseListener-"
                                + "mouseEntered"
                                + "java.awt.event.MouseEvent"));
                Class[] mouseExitedParameterTypes = (new Class[]
                { ((mouseEventClass != null) ? mouseEventClass
                        : (mouseEventClass = loadClass(
                        "java.awt.event.MouseEvent"))) });
                Method mouseExitedMethod = ((mouseListenerClass != null)
                        ? mouseListenerClass
                        : (mouseListenerClass = loadClass(
                        "java.awt.event.MouseListener")))
                        .getMethod("mouseExited", mouseExitedParameterTypes);
                methodDescriptors[4] = new MethodDescriptor(mouseExitedMethod);
                methodDescriptors[4].setName("mouseExited");
                setFeatureDisplayName(methodDescriptors[4],
                        ("Emouse-" + "java.awt.event.MouseListener-"
                                + "mouseExited"
                                + "java.awt.event.MouseEvent"));
                setFeatureShortDescription(methodDescriptors[4],
                        ("Fmouse-" + "java.awt.event.MouseListener-"
                                + "mouseExited"
                                + "java.awt.event.MouseEvent"));
                // The mouse set is built like the focus set: Component supplies add/remove, and
                // MouseListener supplies the listener type and the method descriptors.
                eventSetDescriptors[2] = new EventSetDescriptor(
                        "mouse",
                        ((mouseListenerClass != null) ? mouseListenerClass
                                : (mouseListenerClass = loadClass(
                                "java.awt.event.MouseListener"))),
                        methodDescriptors, addMouseListenerMethod,
                        removeMouseListenerMethod);
                eventSetDescriptors[2].setInDefaultEventSet(true);
                eventSetDescriptors[2].setName("mouse");
                setFeatureDisplayName(
                        eventSetDescriptors[2],
                        ("Emouse-" + "java.awt.event.MouseListener"));
                setFeatureShortDescription(eventSetDescriptors[2],
                        ("Fmouse-" + "java.awt.event.MouseListener"));
            } catch (Exception exception) {
                eventSetDescriptors[2] = null;
                exception.printStackTrace();
            }
            // For example, if the Custom set fails, focus and mouse move to positions 0 and 1.
            // defaultEventIndex of 0 matches no surviving slot and stays 0, so it now names focus.
            Object[] result = validateFeatureDescriptors(eventSetDescriptors,
                    defaultEventIndex);
            eventSetDescriptors = (EventSetDescriptor[]) result[FEATURE_DESCRIPTORS];
            defaultEventIndex = ((Integer) result[DEFAULT_FEATURE_INDEX]).intValue();
        }
        return eventSetDescriptors;
    }

    /**
     * Like getDefaultPropertyIndex, this does not build anything. It returns 0 until
     * getEventSetDescriptors has run and possibly remapped the field.
     */
    public int getDefaultEventIndex() {
        return defaultEventIndex;
    }

    /**
     * Maps a SimpleBeanInfo icon-kind constant to an attribute key, reads the file name stored
     * under that key on the bean descriptor, and loads it as an image. An unrecognised kind
     * matches no case, so iconName stays null and the method returns null.
     */
    public java.awt.Image getIcon(int iconKind) {
        java.awt.Image img = null;
        String iconName = null;
        switch (iconKind) {
        case ICON_COLOR_16x16:
            iconName = "com.ibm.beanmr.ColorIcon16x16";
            break;
        case ICON_COLOR_32x32:
            iconName = "com.ibm.beanmr.ColorIcon32x32";
            break;
        case ICON_MONO_16x16:
            iconName = "com.ibm.beanmr.MonoIcon16x16";
            break;
        case ICON_MONO_32x32:
            iconName = "com.ibm.beanmr.MonoIcon32x32";
            break;
        }
        if (iconName != null) {
            // Going through getBeanDescriptor rather than the field ensures the descriptor and its
            // icon file names exist even when getIcon is called first.
            String iconFilename = (String) this.getBeanDescriptor().getValue(
                    iconName);
            // loadImage resolves the name as a resource relative to this class. A key with no
            // stored file name and a file that cannot be loaded both end in a null result.
            if (iconFilename != null)
                img = loadImage(iconFilename);
        }
        return img;
    }

    /**
     * Looks up one key in the bundle named after this class plus "Strings", loading and caching
     * the bundle on first use. If the bundle cannot be loaded, it prints the exception and the
     * base name and returns null. If the key is missing, it prints the exception and the key and
     * also returns null. Callers must therefore accept null for any key.
     */
    private static String getLocalizedText(String key) {
        String text = null;
        // The check and the assignment are not guarded against concurrent callers, so two threads
        // could each load the bundle. The last assignment wins, and either bundle serves lookups
        // equally.
        if (bundle == null) {
            try {
                // This class lives in the default package, so the base name is
                // TimeZoneClockBeanBeanInfoStrings with no package prefix. ResourceBundle searches
                // locale-specific variants of that name for the default locale.
                bundle = ResourceBundle.getBundle(((beanInfoClass != null) ? beanInfoClass
                        : (beanInfoClass = loadClass(
                        "TimeZoneClockBeanBeanInfo"))).getName()
                        + "Strings", Locale.getDefault());
            } catch (Exception e) {
                System.out.println(e);
                // Prints the base name that failed, so a missing bundle can be identified from the
                // output.
                System.out.println(((beanInfoClass
                        != null) ? beanInfoClass
                        : (beanInfoClass = loadClass(
                        "TimeZoneClockBeanBeanInfo"))).getName()
                        + "Strings");
                // Returns without setting bundle, so the next key lookup tries the load again
                // instead of remembering the failure.
                return null;
            }
        }
        try {
            // getString throws MissingResourceException for an absent key. That is caught below,
            // and text stays null.
            text = bundle.getString(key);
        } catch (Exception e) {
            System.out.println(e);
            System.out.println(key);
        }
        return text;
    }

    /**
     * Counts the null entries. If there are none, it returns the input array itself together with
     * the unchanged default index. Otherwise it copies the non-null entries, in order, into a
     * shorter array and records where the original default entry landed. The result is a
     * two-element pair indexed by FEATURE_DESCRIPTORS and DEFAULT_FEATURE_INDEX.
     */
    private static java.lang.Object[] validateFeatureDescriptors(
            FeatureDescriptor[] featureDescriptors, int defaultIndex) {
        FeatureDescriptor[] result = featureDescriptors;
        int newDefaultIndex = defaultIndex;
        int count = 0;
        for (int i = 0; i < featureDescriptors.length; i++)
            if (featureDescriptors[i] == null)
                count++;
        if (count > 0) {
            // Array.newInstance with the input's component type keeps the runtime type, such as
            // PropertyDescriptor[], so the callers' downcasts succeed. A plain new
            // FeatureDescriptor[] here would make those casts throw ClassCastException.
            result = ((FeatureDescriptor[]) Array.newInstance(
                    featureDescriptors.getClass().getComponentType(),
                    featureDescriptors.length - count));
            int index = 0;
            for (int i = 0; i < featureDescriptors.length; i++) {
                if (featureDescriptors[i] != null) {
                    result[index] = featureDescriptors[i];
                    // Remaps only when the default position holds a surviving entry. If that entry
                    // was null, or the index was out of range such as -1, newDefaultIndex keeps
                    // the caller's old value.
                    if (defaultIndex == i) {
                        newDefaultIndex = index;
                    }
                    index++;
                }
            }
        }
        // The index is boxed into an Integer because the pair is an Object array. Callers unbox it
        // with intValue.
        return new java.lang.Object[] { result, new Integer(newDefaultIndex) };
    }

    /**
     * If the lookup returns null because the bundle or key is missing, the display name is left
     * unset, and FeatureDescriptor falls back to the name given by setName.
     */
    private static void setFeatureDisplayName(FeatureDescriptor fd,
            String name) {
        String localizedName = getLocalizedText(name);
        if (localizedName != null) {
            fd.setDisplayName(localizedName);
        }
    }

    /**
     * Unlike setFeatureDisplayName, this passes a null lookup result straight through.
     * FeatureDescriptor then reports the display name as the short description.
     */
    private static void setFeatureShortDescription(FeatureDescriptor fd,
            String description) {
        fd.setShortDescription(getLocalizedText(description));
    }

    /**
     * Class.forName resolves the name with this class's loader and initializes the class. A
     * ClassNotFoundException is rethrown as NoClassDefFoundError, carrying over its message.
     * Because that is an Error, not an Exception, none of the catch blocks above intercept it, so
     * an unresolvable name ends the whole descriptor getter instead of nulling a single entry.
     */
    static Class loadClass(java.lang.String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
