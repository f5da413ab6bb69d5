/*
 * For each class name in args, loads the class, introspects it with Introspector, makes an
 * instance with its no-argument constructor, and prints its descriptor text, whether its two color
 * icons load, its properties with any property editor, its methods, and its event sets with their
 * listener methods. text formats any descriptor as display name and short description, and icon
 * reports an image's size. Everything goes to System.out, and any exception leaves main.
 */
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.awt.Image;
import java.util.Arrays;
import javax.swing.ImageIcon;

/**
 * Example: prints what java.beans.Introspector gives a bean builder for each bean class named on
 * the command line. The java.awt BeanInfo classes are found only when the JVM runs with the
 * options README gives.
 */
public class DescribeBeans {
public static void main(String[] args) throws Exception {
  // Classes are described in argument order, and the first one that fails stops the rest.
  for (int i = 0; i < args.length; i++)
    describe(Class.forName(args[i]));
}

static void describe(Class beanClass) throws Exception {
  BeanInfo info = Introspector.getBeanInfo(beanClass);
  // The instance is the target for createPropertyEditor and for the read methods below, so a class
  // without a usable no-argument constructor fails here.
  Object bean = beanClass.getDeclaredConstructor().newInstance();
  BeanDescriptor bd = info.getBeanDescriptor();
  System.out.println(beanClass.getName() + ": " + text(bd));
  System.out.println("  icon 16x16: " + icon(info.getIcon(BeanInfo.ICON_COLOR_16x16)));
  System.out.println("  icon 32x32: " + icon(info.getIcon(BeanInfo.ICON_COLOR_32x32)));

  PropertyDescriptor[] properties = info.getPropertyDescriptors();
  // getDefaultPropertyIndex returns -1 when there is no default, which prints "none".
  int defaultProperty = info.getDefaultPropertyIndex();
  System.out.println("  " + properties.length + " properties, default "
      + (defaultProperty < 0 ? "none" : properties[defaultProperty].getName()));
  for (int i = 0; i < properties.length; i++) {
    System.out.println("    " + properties[i].getName() + ": " + text(properties[i]));
    // Only an editor class set explicitly on the descriptor is shown; editors found for the
    // property type in other ways are not looked up.
    PropertyEditor editor = properties[i].getPropertyEditorClass() == null ? null : properties[i].createPropertyEditor(bean);
    if (editor != null) {
      // The editor starts from the bean's current value, so a new TextArea's text shows as text
      // "".
      editor.setValue(properties[i].getReadMethod().invoke(bean));
      System.out.println("      editor " + editor.getClass().getName()
          + (editor.getTags() != null ? ", tags " + Arrays.asList(editor.getTags()) : "")
          + ", text \"" + editor.getAsText() + "\""
          + (editor.supportsCustomEditor() ? ", custom editor" : ""));
    }
  }

  MethodDescriptor[] methods = info.getMethodDescriptors();
  System.out.println("  " + methods.length + " methods");
  for (int i = 0; i < methods.length; i++)
    System.out.println("    " + methods[i].getName() + ": " + text(methods[i]));

  EventSetDescriptor[] events = info.getEventSetDescriptors();
  // Like the property index, -1 means no default event set.
  int defaultEvent = info.getDefaultEventIndex();
  System.out.println("  " + events.length + " event sets, default "
      + (defaultEvent < 0 ? "none" : events[defaultEvent].getName()));
  for (int i = 0; i < events.length; i++) {
    System.out.println("    " + events[i].getName() + ": " + text(events[i]));
    MethodDescriptor[] listenerMethods = events[i].getListenerMethodDescriptors();
    for (int j = 0; j < listenerMethods.length; j++)
      System.out.println("      " + listenerMethods[j].getName() + ": " + text(listenerMethods[j]));
  }
}

static String text(FeatureDescriptor fd) {
  // For example "Clock face color - The color of the clock's face.".
  return fd.getDisplayName() + " - " + fd.getShortDescription();
}

/**
 * ImageIcon waits until the image has loaded, so a missing or broken file shows as not loaded.
 */
static String icon(Image image) {
  // Null when the BeanInfo has no icon of that kind.
  if (image == null)
    return "not loaded";
  ImageIcon icon = new ImageIcon(image);
  return icon.getIconWidth() < 0 ? "not loaded" : "loaded, " + icon.getIconWidth() + "x" + icon.getIconHeight();
}
}
