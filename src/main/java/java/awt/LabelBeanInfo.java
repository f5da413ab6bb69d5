/*
 * Supplies JavaBeans metadata for the Label component: a bean descriptor carrying icon file names,
 * five property descriptors, and empty method and event-set lists. Each getter builds its data on
 * the first call and caches it in static fields shared by every instance. Display names and short
 * descriptions come from a resource bundle named after this class with "Strings" appended, looked
 * up by key through getLocalizedText. Descriptor arrays pass through validateFeatureDescriptors,
 * which drops null slots and remaps the default index, and getIcon reads icon file names back from
 * the bean descriptor.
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
 * This bean info class provides meta information about Label.
 */
public class LabelBeanInfo extends SimpleBeanInfo
{
  /** Feature Descriptors */
  private static BeanDescriptor beanDescriptor = null;
  /**
   * Each descriptor cache stays null until its getter first runs, and is reused afterwards.
   */
  private static MethodDescriptor[] methodDescriptors = null;
  private static PropertyDescriptor[] propertyDescriptors = null;
  /**
   * Starts as the raw slot of the text property. getPropertyDescriptors overwrites it with the
   * position after compaction, so a read before that call returns the raw slot.
   */
  private static int defaultPropertyIndex = 4;
  private static EventSetDescriptor[] eventSetDescriptors = null;
  /**
   * A value of -1 matches no array position, so validateFeatureDescriptors returns it unchanged.
   */
  private static int defaultEventIndex = -1;

  /** Resource Bundle */
  private static ResourceBundle bundle = null;

  // Index values into the array returned by validateFeatureDescriptors.
  private final static int FEATURE_DESCRIPTORS = 0;
  /**
   * Positions within the two-element array that validateFeatureDescriptors returns.
   */
  private final static int DEFAULT_FEATURE_INDEX = 1;

  // Top Level class references
  static Class labelClass;
  /**
   * Class caches filled on first use by the inline "field != null ? field : (field =
   * classForName(...))" pattern at each use site.
   */
  static Class alignmentEditorClass;
  static Class componentClass;
  static Class colorClass;
  static Class fontClass;
  static Class stringClass;
  static Class labelBeanInfoClass;

  //getBeanDescriptor method for LabelBeanInfo class
  public BeanDescriptor getBeanDescriptor()
  {
    // Built once, so every caller receives the same descriptor object, and changes made to it by
    // one caller are seen by all.
    if (beanDescriptor == null) {
      beanDescriptor = new BeanDescriptor(labelClass != null ? labelClass : (labelClass = classForName("java.awt.Label")));
      beanDescriptor.setName("java.awt.Label");
      // If the bundle or key is missing, the descriptor keeps its default display name.
      setFeatureDisplayName(beanDescriptor, "YBeanName");
      setFeatureShortDescription(beanDescriptor, "ZBeanDescription");
      // Only the two color icon keys are stored. getIcon therefore finds no file name for the mono
      // kinds and returns null for them.
      beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16", "label16.gif");
      beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32", "label.gif");
      beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren", new Boolean(false));
    }
    return beanDescriptor;
  }

  //getMethodDescriptors method for LabelBeanInfo class
  public MethodDescriptor[] getMethodDescriptors()
  {
    if (methodDescriptors == null) {
      // An empty array has no nulls, so validation returns it unchanged, and the -1 default is
      // ignored.
      methodDescriptors = new MethodDescriptor[0];
      methodDescriptors= (MethodDescriptor[])validateFeatureDescriptors(methodDescriptors, -1)[FEATURE_DESCRIPTORS];
    }
    return methodDescriptors;
  }

  //getPropertyDescriptors method for LabelBeanInfo class
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Built once and cached. A slot whose construction throws an Exception is set to null and
    // dropped by the validation at the end. The array is filled as a local and cached only when
    // complete, so another thread or a call after an escaped Error never sees it half built.
    if (propertyDescriptors == null) {
      // Five slots, one per property built below. This local shadows the static cache until the
      // assignment at the end.
      PropertyDescriptor[] propertyDescriptors = new PropertyDescriptor[5];
      // Tracks the slot being built, so the outer catch nulls exactly that entry.
      int pd = 0;
      try {
        Method readMethod = null;
        // A failed accessor lookup is printed and leaves the method null. Construction still
        // proceeds; if the descriptor constructor then throws, the outer catch drops the slot.
        try {
          Class[] parameters = new Class[0];
          readMethod = (labelClass != null ? labelClass : (labelClass = classForName("java.awt.Label"))).getMethod("getAlignment", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        Method writeMethod = null;
        try {
          Class[] parameters = new Class[1];
          // Must be int.class, not Integer, because getMethod matches the exact parameter types.
          parameters[0] = int.class;
          writeMethod = (labelClass != null ? labelClass : (labelClass = classForName("java.awt.Label"))).getMethod("setAlignment", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        propertyDescriptors[pd] = new PropertyDescriptor("alignment", readMethod, writeMethod);
        // classForName turns a missing editor class into NoClassDefFoundError. That is an Error,
        // so catch(Exception) does not stop it and it leaves getPropertyDescriptors before
        // anything is cached.
        propertyDescriptors[pd].setPropertyEditorClass(alignmentEditorClass != null ? alignmentEditorClass : (alignmentEditorClass = classForName("com.ibm.beanm.beans.AlignmentEditor")));
        propertyDescriptors[pd].setName("alignment");
        // The display-name and description keys for every property follow the same shape, built
        // from the property's name and type.
        setFeatureDisplayName(propertyDescriptors[pd], "Palignmentint");
        setFeatureShortDescription(propertyDescriptors[pd], "Qalignmentint");
        // Both flags are stored as false on each of the five properties.
        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
      } catch(Exception e) {
        propertyDescriptors[pd] = null;
        e.printStackTrace();
      }
      // pd is reassigned before each block so that a failure in this block nulls slot 1, not the
      // previous slot.
      pd = 1;
      try {
        Method readMethod = null;
        try {
          Class[] parameters = new Class[0];
          // Background, font and foreground accessors are looked up on Component, which declares
          // them and from which Label inherits them.
          readMethod = (componentClass != null ? componentClass : (componentClass = classForName("java.awt.Component"))).getMethod("getBackground", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        Method writeMethod = null;
        try {
          Class[] parameters = new Class[1];
          // colorClass is shared by the background and foreground setters, so it is resolved at
          // most once.
          parameters[0] = colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color"));
          writeMethod = (componentClass != null ? componentClass : (componentClass = classForName("java.awt.Component"))).getMethod("setBackground", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        propertyDescriptors[pd] = new PropertyDescriptor("background", readMethod, writeMethod);
        propertyDescriptors[pd].setName("background");
        setFeatureDisplayName(propertyDescriptors[pd], "Pbackgroundjava.awt.Color");
        setFeatureShortDescription(propertyDescriptors[pd], "Qbackgroundjava.awt.Color");
        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
      } catch(Exception e) {
        propertyDescriptors[pd] = null;
        e.printStackTrace();
      }
      pd = 2;
      try {
        Method readMethod = null;
        try {
          Class[] parameters = new Class[0];
          readMethod = (componentClass != null ? componentClass : (componentClass = classForName("java.awt.Component"))).getMethod("getFont", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        Method writeMethod = null;
        try {
          Class[] parameters = new Class[1];
          parameters[0] = fontClass != null ? fontClass : (fontClass = classForName("java.awt.Font"));
          writeMethod = (componentClass != null ? componentClass : (componentClass = classForName("java.awt.Component"))).getMethod("setFont", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        propertyDescriptors[pd] = new PropertyDescriptor("font", readMethod, writeMethod);
        propertyDescriptors[pd].setName("font");
        setFeatureDisplayName(propertyDescriptors[pd], "Pfontjava.awt.Font");
        setFeatureShortDescription(propertyDescriptors[pd], "Qfontjava.awt.Font");
        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
      } catch(Exception e) {
        propertyDescriptors[pd] = null;
        e.printStackTrace();
      }
      pd = 3;
      try {
        Method readMethod = null;
        try {
          Class[] parameters = new Class[0];
          readMethod = (componentClass != null ? componentClass : (componentClass = classForName("java.awt.Component"))).getMethod("getForeground", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        Method writeMethod = null;
        try {
          Class[] parameters = new Class[1];
          parameters[0] = colorClass != null ? colorClass : (colorClass = classForName("java.awt.Color"));
          writeMethod = (componentClass != null ? componentClass : (componentClass = classForName("java.awt.Component"))).getMethod("setForeground", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        propertyDescriptors[pd] = new PropertyDescriptor("foreground", readMethod, writeMethod);
        propertyDescriptors[pd].setName("foreground");
        setFeatureDisplayName(propertyDescriptors[pd], "Pforegroundjava.awt.Color");
        setFeatureShortDescription(propertyDescriptors[pd], "Qforegroundjava.awt.Color");

        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
      } catch(Exception e) {
        propertyDescriptors[pd] = null;
        e.printStackTrace();
      }
      pd = 4;
      try {
        Method readMethod = null;
        try {
          Class[] parameters = new Class[0];
          // Text, like alignment, is looked up on Label itself.
          readMethod = (labelClass != null ? labelClass : (labelClass = classForName("java.awt.Label"))).getMethod("getText", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        Method writeMethod = null;
        try {
          Class[] parameters = new Class[1];
          parameters[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
          writeMethod = (labelClass != null ? labelClass : (labelClass = classForName("java.awt.Label"))).getMethod("setText", parameters);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Slot 4 is the raw default-property position passed to validation below.
        propertyDescriptors[pd] = new PropertyDescriptor("text", readMethod, writeMethod);
        propertyDescriptors[pd].setName("text");
        setFeatureDisplayName(propertyDescriptors[pd], "Ptextjava.lang.String");
        setFeatureShortDescription(propertyDescriptors[pd], "Qtextjava.lang.String");
        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
        propertyDescriptors[pd].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
      } catch(Exception e) {
        propertyDescriptors[pd] = null;
        e.printStackTrace();
      }
      // Compacts out null slots and remaps the default to its new position. For example, if slot 1
      // failed, the array shrinks to 4 entries and the default moves from 4 to 3. The raw index 4
      // is passed, since a second thread here would find defaultPropertyIndex already remapped.
      Object[] results = validateFeatureDescriptors(propertyDescriptors, 4);
      // Written before the cache is published, so it is already remapped once the cache becomes
      // non-null.
      defaultPropertyIndex = ((Integer)results[DEFAULT_FEATURE_INDEX]).intValue();
      // The class-qualified name is needed to reach the static field past the local of the same
      // name.
      LabelBeanInfo.propertyDescriptors = (PropertyDescriptor[])results[FEATURE_DESCRIPTORS];
    }
    // The local is out of scope here, so this returns the static cache.
    return propertyDescriptors;
  }

  //getDefaultPropertyIndex method for LabelBeanInfo class
  public int getDefaultPropertyIndex()
  {
    return defaultPropertyIndex;
  }

  //getEventSetDescriptors method for LabelBeanInfo class
  public EventSetDescriptor[] getEventSetDescriptors()
  {
    // Follows the same pattern as getMethodDescriptors, with the empty array and the -1 default
    // passing through validation unchanged.
    if (eventSetDescriptors == null) {
      eventSetDescriptors = new EventSetDescriptor[0];
      Object[] results = validateFeatureDescriptors(eventSetDescriptors, defaultEventIndex);
      eventSetDescriptors = (EventSetDescriptor[])results[FEATURE_DESCRIPTORS];
      defaultEventIndex = ((Integer)results[DEFAULT_FEATURE_INDEX]).intValue();
    }
    return eventSetDescriptors;
  }

  //getDefaultEventIndex method for LabelBeanInfo class
  public int getDefaultEventIndex()
  {
    return defaultEventIndex;
  }

  //getIcon method for LabelBeanInfo class
  public Image getIcon(int iconKind)
  {
    Image image = null;
    String imageKey = null;

    // Any unlisted kind leaves imageKey null, and the method returns null.
    switch (iconKind) {
    case ICON_COLOR_16x16:
      imageKey = "com.ibm.beanmr.ColorIcon16x16";
      break;
    case ICON_COLOR_32x32:
      imageKey = "com.ibm.beanmr.ColorIcon32x32";
      break;
    case ICON_MONO_16x16:
      imageKey = "com.ibm.beanmr.MonoIcon16x16";
      break;
    case ICON_MONO_32x32:
      imageKey = "com.ibm.beanmr.MonoIcon32x32";
      break;
    }
    if (imageKey != null) {
      // Calling getBeanDescriptor builds the descriptor if it does not exist yet, so icons work
      // before any other getter runs.
      String filename = (String) getBeanDescriptor().getValue(imageKey);
        if (filename != null) {
          // SimpleBeanInfo.loadImage reads the file as a resource relative to this class and
          // returns null if it cannot be loaded.
          image = loadImage(filename);
        }
    }
    return image;
  }


  //getLocalizedText method for LabelBeanInfo class
  private static String getLocalizedText(String key)
  {
    String localizedText = null;
    // A failed bundle load leaves bundle null. The current call returns null, and the next call
    // tries again.
    if (bundle == null) {
      try {
        // Base name is this class's fully qualified name plus "Strings", resolved for the default
        // locale.
        bundle = ResourceBundle.getBundle((labelBeanInfoClass != null ? labelBeanInfoClass : (labelBeanInfoClass = classForName("java.awt.LabelBeanInfo"))).getName() + "Strings", Locale.getDefault());
      } catch (Exception e) {
        e.printStackTrace();
        return localizedText;
      }
    }
    try {
      // A missing key makes getString throw. The exception and the key are printed and null is
      // returned.
      localizedText = bundle.getString(key);
    } catch (Exception e) {
      System.out.println(e);
      System.out.println(key);
    }
    return localizedText;
  }


  //validateFeatureDescriptors method for LabelBeanInfo class
  private static Object[] validateFeatureDescriptors(FeatureDescriptor[] descriptors, int defaultValue)
  {
    // When no slot is null, the very same array is returned, not a copy.
    FeatureDescriptor[] safeDescriptors = descriptors;
    int safeDefault = defaultValue;
    int nullCount = 0;
    // Nulls are counted first so the result can be allocated at its exact size.
    for (int i = 0; i < descriptors.length; i++) {
      if(descriptors[i] == null)
        nullCount++;
    }
    if (nullCount > 0) {
      // Array.newInstance keeps the runtime element type. A PropertyDescriptor[] input thus yields
      // a PropertyDescriptor[], and the caller's cast succeeds, where a plain FeatureDescriptor[]
      // would fail it.
      safeDescriptors =
        (FeatureDescriptor[])Array.newInstance(descriptors.getClass().getComponentType(),
                                               descriptors.length - nullCount);
      int index=0;
      for (int i = 0; i < descriptors.length; i++) {
        if (descriptors[i] != null) {
          safeDescriptors[index] = descriptors[i];
          // The default follows its entry to the compacted position. A default of -1 never equals
          // i and stays -1.
          if (defaultValue == i)
            safeDefault = index;
          index++;
        }
      }
    }
    // The array is boxed as an Object[] so one method can return both the descriptors and the
    // index; callers unpack it with the FEATURE_DESCRIPTORS and DEFAULT_FEATURE_INDEX positions.
    return new Object[]{ safeDescriptors, new Integer(safeDefault) };
  }


  //setFeatureDisplayName method for LabelBeanInfo class
  private static void setFeatureDisplayName(FeatureDescriptor d, String key)
  {
    String displayName = getLocalizedText(key);

    // Skipping null keeps the default FeatureDescriptor display name, which is the programmatic
    // name.
    if (displayName != null) d.setDisplayName(displayName);
  }


  //setFeatureShortDescription method for LabelBeanInfo class
  private static void setFeatureShortDescription(FeatureDescriptor d, String key)
  {
    String shortDescription = getLocalizedText(key);

    // Null is passed through here. FeatureDescriptor then reports the display name as the short
    // description.
    d.setShortDescription(shortDescription);
  }

  // Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
  static Class classForName(String className) {
    try {
      // Uses the loader of this class to resolve the name.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Converting the checked exception to an Error lets callers use this inside expressions
      // without a try. The catch(Exception) blocks above do not catch it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
