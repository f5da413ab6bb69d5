/*
 * Supplies JavaBeans introspection metadata for the AWT text field: a bean descriptor, up to six
 * property descriptors, up to four event-set descriptors, an empty method list, and icons. Each
 * getter builds its array on its first call into a static field and returns that same array
 * afterwards, so every instance shares it. Descriptors are built by looking up accessor and
 * listener methods through reflection and given display names and short descriptions from a
 * resource bundle. validateFeatureDescriptors then drops the entries that failed to build and
 * moves the default index to match. getDefaultPropertyIndex and getDefaultEventIndex give the
 * adjusted index only after the matching descriptor getter has run.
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
 * Inherits loadImage and the icon kind constants from SimpleBeanInfo; every getter overridden here
 * returns results cached in static fields.
 */
public class TextFieldBeanInfo extends SimpleBeanInfo {
   /**
    * Built lazily by getBeanDescriptor and then reused; getIcon reads icon file names back out of
    * it.
    */
   private static BeanDescriptor beanDescriptor = null;
   private static MethodDescriptor[] methodDescriptors = null;
   private static PropertyDescriptor[] propertyDescriptors = null;
   /**
    * Starts at 5, the slot that getPropertyDescriptors gives to the text property. That method
    * overwrites it with the position in the compacted array, so reading it earlier returns 5 even
    * if earlier slots are later dropped.
    */
   private static int defaultPropertyIndex = 5;
   private static EventSetDescriptor[] eventSetDescriptors = null;
   /**
    * Starts at 0, the slot of the action event set; getEventSetDescriptors rewrites it after null
    * sets are removed.
    */
   private static int defaultEventIndex = 0;
   /**
    * Loaded once by getLocalizedText; it stays null while loading fails, so each later lookup
    * tries again.
    */
   private static ResourceBundle bundle = null;
   /**
    * Positions in the two-element array returned by validateFeatureDescriptors: the compacted
    * descriptors first, the boxed default index second.
    */
   private static final int FEATURE_DESCRIPTORS = 0;
   private static final int DEFAULT_FEATURE_INDEX = 1;
   /**
    * Class objects are cached on first use through the pattern x != null ? x : (x =
    * loadClass(...)), so later uses skip Class.forName.
    */
   static Class textFieldClass = null;
   static Class componentClass = null;
   static Class colorClass = null;
   static Class textComponentClass = null;
   static Class fontClass = null;
   static Class stringClass = null;
   static Class actionListenerClass = null;
   static Class actionEventClass = null;
   static Class focusListenerClass = null;
   static Class focusEventClass = null;
   static Class mouseListenerClass = null;
   static Class mouseEventClass = null;
   static Class textListenerClass = null;
   static Class textEventClass = null;
   static Class textFieldBeanInfoClass = null;

   public BeanDescriptor getBeanDescriptor() {
      // Built on the first call and kept in the static field; later calls, including those made
      // from getIcon, return the same object.
      if(beanDescriptor == null) {
         // If the class cannot be found, loadClass raises NoClassDefFoundError. That is an Error,
         // so nothing in this method catches it.
         beanDescriptor = new BeanDescriptor(textFieldClass != null?textFieldClass:(textFieldClass = loadClass("java.awt.TextField")));
         beanDescriptor.setName("java.awt.TextField");
         // Display name and short description come from the resource bundle under these keys; see
         // setFeatureDisplayName and setFeatureShortDescription for what happens when a key is
         // absent.
         setFeatureDisplayName(beanDescriptor, "YBeanName");
         setFeatureShortDescription(beanDescriptor, "ZBeanDescription");
         // getIcon later passes the file names stored under these keys to loadImage; only the two
         // colour sizes get a value here.
         beanDescriptor.setValue("com.ibm.beanmr.ColorIcon16x16", "textField16.gif");
         beanDescriptor.setValue("com.ibm.beanmr.ColorIcon32x32", "textField.gif");
         beanDescriptor.setValue("com.ibm.beanmr.AcceptsChildren", new Boolean(false));
      }

      return beanDescriptor;
   }

   /**
    * Returns an empty array instead of SimpleBeanInfo's default of null.
    */
   public MethodDescriptor[] getMethodDescriptors() {
      if(methodDescriptors == null) {
         // The empty array goes through validation only to get the same result shape. With no
         // nulls to drop, it comes back unchanged and the -1 default index is thrown away.
         methodDescriptors = new MethodDescriptor[0];
         methodDescriptors = (MethodDescriptor[])validateFeatureDescriptors(methodDescriptors, -1)[FEATURE_DESCRIPTORS];
      }

      return methodDescriptors;
   }

   /**
    * Fills fixed slots 0 to 5 (background, echoChar, editable, font, foreground, text), then
    * compacts them and updates defaultPropertyIndex as a side effect.
    */
   public PropertyDescriptor[] getPropertyDescriptors() {
      if(propertyDescriptors == null) {
         // One fixed slot per property; a slot left null by a failed build is removed by
         // validateFeatureDescriptors at the end.
         propertyDescriptors = new PropertyDescriptor[6];
         int backgroundIndex = 0;

         try {
            Method getter = null;

            // The getter and setter lookups each have their own catch. A failed lookup leaves only
            // that accessor null, and the descriptor is still attempted with whatever was found.
            try {
               Class[] getterParams = new Class[0];
               // background is declared on Component; Class.getMethod also finds inherited public
               // methods, so the declaring class is used directly.
               getter = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component"))).getMethod("getBackground", getterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            Method setter = null;

            try {
               Class[] setterParams = new Class[]{colorClass != null?colorClass:(colorClass = loadClass("java.awt.Color"))};
               setter = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component")))
                     .getMethod("setBackground", setterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Exceptions from the constructor, including IntrospectionException when the accessors
            // cannot form a property, fall to the outer catch, which sets this slot to null.
            propertyDescriptors[backgroundIndex] = new PropertyDescriptor("background", getter, setter);
            propertyDescriptors[backgroundIndex].setName("background");
            setFeatureDisplayName(propertyDescriptors[backgroundIndex], "Pbackgroundjava.awt.Color");
            setFeatureShortDescription(propertyDescriptors[backgroundIndex], "Qbackgroundjava.awt.Color");
            propertyDescriptors[backgroundIndex].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
            propertyDescriptors[backgroundIndex].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
         } catch (Exception e) {
            // validateFeatureDescriptors removes a null slot like this one, moving every later
            // property down by one.
            propertyDescriptors[backgroundIndex] = null;
            e.printStackTrace();
         }

         int echoCharIndex = 1;

         try {
            Method getter = null;

            try {
               Class[] getterParams = new Class[0];
               // echoChar is declared on TextField itself, unlike the properties inherited from
               // Component and TextComponent.
               getter = (textFieldClass != null?textFieldClass:(textFieldClass = loadClass("java.awt.TextField"))).getMethod("getEchoChar", getterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            Method setter = null;

            try {
               // Character.TYPE is the class of primitive char. getMethod matches parameter types
               // exactly, so Character.class would not find setEchoChar(char).
               Class[] setterParams = new Class[]{Character.TYPE};
               setter = (textFieldClass != null?textFieldClass:(textFieldClass = loadClass("java.awt.TextField"))).getMethod("setEchoChar", setterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            propertyDescriptors[echoCharIndex] = new PropertyDescriptor("echoChar", getter, setter);
            propertyDescriptors[echoCharIndex].setName("echoChar");
            setFeatureDisplayName(propertyDescriptors[echoCharIndex], "PechoCharchar");
            setFeatureShortDescription(propertyDescriptors[echoCharIndex], "QechoCharchar");
            propertyDescriptors[echoCharIndex].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
            propertyDescriptors[echoCharIndex].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
         } catch (Exception e) {
            propertyDescriptors[echoCharIndex] = null;
            e.printStackTrace();
         }

         int editableIndex = 2;

         try {
            Method getter = null;

            try {
               Class[] getterParams = new Class[0];
               // The read method is isEditable; PropertyDescriptor takes whatever Method object it
               // is given, so the is prefix needs no special handling.
               getter = (textComponentClass != null?textComponentClass:(textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("isEditable", getterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            Method setter = null;

            try {
               // Boolean.TYPE stands for primitive boolean, for the same exact-match reason as the
               // char parameter above.
               Class[] setterParams = new Class[]{Boolean.TYPE};
               setter = (textComponentClass != null?textComponentClass:(textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("setEditable", setterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            propertyDescriptors[editableIndex] = new PropertyDescriptor("editable", getter, setter);
            propertyDescriptors[editableIndex].setName("editable");
            setFeatureDisplayName(propertyDescriptors[editableIndex], "Peditableboolean");
            setFeatureShortDescription(propertyDescriptors[editableIndex], "Qeditableboolean");
            propertyDescriptors[editableIndex].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
            propertyDescriptors[editableIndex].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
         } catch (Exception e) {
            propertyDescriptors[editableIndex] = null;
            e.printStackTrace();
         }

         int fontIndex = 3;

         try {
            Method getter = null;

            try {
               Class[] getterParams = new Class[0];
               // font, like background and foreground, is looked up on Component with its own Font
               // parameter class.
               getter = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component"))).getMethod("getFont", getterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            Method setter = null;

            try {
               Class[] setterParams = new Class[]{fontClass != null?fontClass:(fontClass = loadClass("java.awt.Font"))};
               setter = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component"))).getMethod("setFont", setterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            propertyDescriptors[fontIndex] = new PropertyDescriptor("font", getter, setter);
            propertyDescriptors[fontIndex].setName("font");
            setFeatureDisplayName(propertyDescriptors[fontIndex], "Pfontjava.awt.Font");
            setFeatureShortDescription(propertyDescriptors[fontIndex], "Qfontjava.awt.Font");
            propertyDescriptors[fontIndex].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
            propertyDescriptors[fontIndex].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
         } catch (Exception e) {
            propertyDescriptors[fontIndex] = null;
            e.printStackTrace();
         }

         int foregroundIndex = 4;

         try {
            Method getter = null;

            try {
               Class[] getterParams = new Class[0];
               getter = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component")))
                     .getMethod("getForeground", getterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            Method setter = null;

            try {
               Class[] setterParams = new Class[]{colorClass != null?colorClass:(colorClass = loadClass("java.awt.Color"))};
               setter = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component")))
                     .getMethod("setForeground", setterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            propertyDescriptors[foregroundIndex] = new PropertyDescriptor("foreground", getter, setter);
            propertyDescriptors[foregroundIndex].setName("foreground");
            setFeatureDisplayName(propertyDescriptors[foregroundIndex], "Pforegroundjava.awt.Color");
            setFeatureShortDescription(propertyDescriptors[foregroundIndex], "Qforegroundjava.awt.Color");
            propertyDescriptors[foregroundIndex].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
            propertyDescriptors[foregroundIndex].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
         } catch (Exception e) {
            propertyDescriptors[foregroundIndex] = null;
            e.printStackTrace();
         }

         // Slot 5 matches the initial defaultPropertyIndex, which makes text the default property.
         int textIndex = 5;

         try {
            Method getter = null;

            try {
               Class[] getterParams = new Class[0];
               getter = (textComponentClass != null?textComponentClass:(textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("getText", getterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            Method setter = null;

            try {
               // String is resolved through loadClass like the other classes and cached in
               // stringClass.
               Class[] setterParams = new Class[]{stringClass != null?stringClass:(stringClass = loadClass("java.lang.String"))};
               setter = (textComponentClass != null?textComponentClass:(textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("setText", setterParams);
            } catch (Exception e) {
               e.printStackTrace();
            }

            propertyDescriptors[textIndex] = new PropertyDescriptor("text", getter, setter);
            propertyDescriptors[textIndex].setName("text");
            setFeatureDisplayName(propertyDescriptors[textIndex], "Ptextjava.lang.String");
            setFeatureShortDescription(propertyDescriptors[textIndex], "Qtextjava.lang.String");
            propertyDescriptors[textIndex].setValue("com.ibm.beanmr.HideInConnector", new Boolean(false));
            propertyDescriptors[textIndex].setValue("com.ibm.beanmr.HideInProperties", new Boolean(false));
         } catch (Exception e) {
            propertyDescriptors[textIndex] = null;
            e.printStackTrace();
         }

         // Example: if the echoChar slot (1) failed and is null, the array shrinks from 6 to 5
         // entries, text moves from slot 5 to slot 4, and defaultPropertyIndex becomes 4.
         Object[] result = validateFeatureDescriptors(propertyDescriptors, defaultPropertyIndex);
         propertyDescriptors = (PropertyDescriptor[])result[FEATURE_DESCRIPTORS];
         defaultPropertyIndex = ((Integer)result[DEFAULT_FEATURE_INDEX]).intValue();
      }

      return propertyDescriptors;
   }

   /**
    * Returns 5 until getPropertyDescriptors has run and compacted the array, so fetch the
    * descriptors first when the index must match them.
    */
   public int getDefaultPropertyIndex() {
      return defaultPropertyIndex;
   }

   public EventSetDescriptor[] getEventSetDescriptors() {
      if(eventSetDescriptors == null) {
         // Four slots: action, focus, mouse and text. Each set is built inside a single try, so
         // any failed lookup drops the whole set, not just one listener method.
         eventSetDescriptors = new EventSetDescriptor[4];
         int actionIndex = 0;

         try {
            Class[] addParams = new Class[]{actionListenerClass != null?actionListenerClass:(actionListenerClass = loadClass("java.awt.event.ActionListener"))};
            // addActionListener is looked up on TextField, while focus and mouse registration come
            // from Component and text registration from TextComponent.
            Method addMethod = (textFieldClass != null?textFieldClass:(textFieldClass = loadClass("java.awt.TextField"))).getMethod("addActionListener", addParams);
            Class[] removeParams = new Class[]{actionListenerClass != null?actionListenerClass:(actionListenerClass = loadClass("java.awt.event.ActionListener"))};
            Method removeMethod = (textFieldClass != null?textFieldClass:(textFieldClass = loadClass("java.awt.TextField"))).getMethod("removeActionListener", removeParams);
            // Lists the listener interface methods this event set fires; the EventSetDescriptor
            // constructor takes these descriptors directly instead of looking the methods up by
            // name.
            MethodDescriptor[] listenerMethods = new MethodDescriptor[1];
            Class[] performedParams = new Class[]{actionEventClass != null?actionEventClass:(actionEventClass = loadClass("java.awt.event.ActionEvent"))};
            Method performedMethod = (actionListenerClass != null?actionListenerClass:(actionListenerClass = loadClass("java.awt.event.ActionListener"))).getMethod("actionPerformed", performedParams);
            listenerMethods[0] = new MethodDescriptor(performedMethod);
            listenerMethods[0].setName("actionPerformed");
            setFeatureDisplayName(listenerMethods[0], "Eaction-java.awt.event.ActionListener-actionPerformedjava.awt.event.ActionEvent");
            setFeatureShortDescription(listenerMethods[0], "Faction-java.awt.event.ActionListener-actionPerformedjava.awt.event.ActionEvent");
            // Attribute stored on the descriptor for tools to read through getValue; it is set
            // only on actionPerformed, which matches defaultEventIndex 0.
            listenerMethods[0].setValue("com.ibm.beanmr.DefaultEventMethod", new Boolean(true));
            eventSetDescriptors[actionIndex] = new EventSetDescriptor("action", actionListenerClass != null?actionListenerClass:(actionListenerClass = loadClass("java.awt.event.ActionListener")), listenerMethods, addMethod, removeMethod);
            // All four sets are marked as part of the default event set.
            eventSetDescriptors[actionIndex].setInDefaultEventSet(true);
            eventSetDescriptors[actionIndex].setName("action");
            setFeatureDisplayName(eventSetDescriptors[actionIndex], "Eaction-java.awt.event.ActionListener");
            setFeatureShortDescription(eventSetDescriptors[actionIndex], "Faction-java.awt.event.ActionListener");
         } catch (Exception e) {
            eventSetDescriptors[actionIndex] = null;
            e.printStackTrace();
         }

         int focusIndex = 1;

         try {
            Class[] addParams = new Class[]{focusListenerClass != null?focusListenerClass:(focusListenerClass = loadClass("java.awt.event.FocusListener"))};
            Method addMethod = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component"))).getMethod("addFocusListener", addParams);
            Class[] removeParams = new Class[]{focusListenerClass != null?focusListenerClass:(focusListenerClass = loadClass("java.awt.event.FocusListener"))};
            Method removeMethod = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component"))).getMethod("removeFocusListener", removeParams);
            // Two entries, one per FocusListener method, filled in the order focusGained then
            // focusLost.
            MethodDescriptor[] listenerMethods = new MethodDescriptor[2];
            Class[] gainedParams = new Class[]{focusEventClass != null?focusEventClass:(focusEventClass = loadClass("java.awt.event.FocusEvent"))};
            Method gainedMethod = (focusListenerClass != null?focusListenerClass:(focusListenerClass = loadClass("java.awt.event.FocusListener"))).getMethod("focusGained", gainedParams);
            listenerMethods[0] = new MethodDescriptor(gainedMethod);
            listenerMethods[0].setName("focusGained");
            setFeatureDisplayName(listenerMethods[0], "Efocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
            setFeatureShortDescription(listenerMethods[0], "Ffocus-java.awt.event.FocusListener-focusGainedjava.awt.event.FocusEvent");
            Class[] lostParams = new Class[]{focusEventClass != null?focusEventClass:(focusEventClass = loadClass("java.awt.event.FocusEvent"))};
            Method lostMethod = (focusListenerClass != null?focusListenerClass:(focusListenerClass = loadClass("java.awt.event.FocusListener"))).getMethod("focusLost", lostParams);
            listenerMethods[1] = new MethodDescriptor(lostMethod);
            listenerMethods[1].setName("focusLost");
            setFeatureDisplayName(listenerMethods[1], "Efocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
            setFeatureShortDescription(listenerMethods[1], "Ffocus-java.awt.event.FocusListener-focusLostjava.awt.event.FocusEvent");
            eventSetDescriptors[focusIndex] = new EventSetDescriptor("focus", focusListenerClass != null?focusListenerClass:(focusListenerClass = loadClass("java.awt.event.FocusListener")), listenerMethods, addMethod, removeMethod);
            eventSetDescriptors[focusIndex].setInDefaultEventSet(true);
            eventSetDescriptors[focusIndex].setName("focus");
            setFeatureDisplayName(eventSetDescriptors[focusIndex], "Efocus-java.awt.event.FocusListener");
            setFeatureShortDescription(eventSetDescriptors[focusIndex], "Ffocus-java.awt.event.FocusListener");
         } catch (Exception e) {
            eventSetDescriptors[focusIndex] = null;
            e.printStackTrace();
         }

         int mouseIndex = 2;

         try {
            Class[] addParams = new Class[]{mouseListenerClass != null?mouseListenerClass:(mouseListenerClass = loadClass("java.awt.event.MouseListener"))};
            Method addMethod = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component"))).getMethod("addMouseListener", addParams);
            Class[] removeParams = new Class[]{mouseListenerClass != null?mouseListenerClass:(mouseListenerClass = loadClass("java.awt.event.MouseListener"))};
            Method removeMethod = (componentClass != null?componentClass:(componentClass = loadClass("java.awt.Component"))).getMethod("removeMouseListener", removeParams);
            // Five entries, one per MouseListener method, filled in the order clicked, pressed,
            // released, entered, exited.
            MethodDescriptor[] listenerMethods = new MethodDescriptor[5];
            Class[] clickedParams = new Class[]{mouseEventClass != null?mouseEventClass:(mouseEventClass = loadClass("java.awt.event.MouseEvent"))};
            Method clickedMethod = (mouseListenerClass != null?mouseListenerClass:(mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseClicked", clickedParams);
            listenerMethods[0] = new MethodDescriptor(clickedMethod);
            listenerMethods[0].setName("mouseClicked");
            setFeatureDisplayName(listenerMethods[0], "Emouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
            setFeatureShortDescription(listenerMethods[0], "Fmouse-java.awt.event.MouseListener-mouseClickedjava.awt.event.MouseEvent");
            Class[] pressedParams = new Class[]{mouseEventClass != null?mouseEventClass:(mouseEventClass = loadClass("java.awt.event.MouseEvent"))};
            Method pressedMethod = (mouseListenerClass != null?mouseListenerClass:(mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mousePressed", pressedParams);
            listenerMethods[1] = new MethodDescriptor(pressedMethod);
            listenerMethods[1].setName("mousePressed");
            setFeatureDisplayName(listenerMethods[1], "Emouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
            setFeatureShortDescription(listenerMethods[1], "Fmouse-java.awt.event.MouseListener-mousePressedjava.awt.event.MouseEvent");
            Class[] releasedParams = new Class[]{mouseEventClass != null?mouseEventClass:(mouseEventClass = loadClass("java.awt.event.MouseEvent"))};
            Method releasedMethod = (mouseListenerClass != null?mouseListenerClass:(mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseReleased", releasedParams);
            listenerMethods[2] = new MethodDescriptor(releasedMethod);
            listenerMethods[2].setName("mouseReleased");
            setFeatureDisplayName(listenerMethods[2], "Emouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
            setFeatureShortDescription(listenerMethods[2], "Fmouse-java.awt.event.MouseListener-mouseReleasedjava.awt.event.MouseEvent");
            Class[] enteredParams = new Class[]{mouseEventClass != null?mouseEventClass:(mouseEventClass = loadClass("java.awt.event.MouseEvent"))};
            Method enteredMethod = (mouseListenerClass != null?mouseListenerClass:(mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseEntered", enteredParams);
            listenerMethods[3] = new MethodDescriptor(enteredMethod);
            listenerMethods[3].setName("mouseEntered");
            setFeatureDisplayName(listenerMethods[3], "Emouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
            setFeatureShortDescription(listenerMethods[3], "Fmouse-java.awt.event.MouseListener-mouseEnteredjava.awt.event.MouseEvent");
            Class[] exitedParams = new Class[]{mouseEventClass != null?mouseEventClass:(mouseEventClass = loadClass("java.awt.event.MouseEvent"))};
            Method exitedMethod = (mouseListenerClass != null?mouseListenerClass:(mouseListenerClass = loadClass("java.awt.event.MouseListener"))).getMethod("mouseExited", exitedParams);
            listenerMethods[4] = new MethodDescriptor(exitedMethod);
            listenerMethods[4].setName("mouseExited");
            setFeatureDisplayName(listenerMethods[4], "Emouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
            setFeatureShortDescription(listenerMethods[4], "Fmouse-java.awt.event.MouseListener-mouseExitedjava.awt.event.MouseEvent");
            eventSetDescriptors[mouseIndex] = new EventSetDescriptor("mouse", mouseListenerClass != null?mouseListenerClass:(mouseListenerClass = loadClass("java.awt.event.MouseListener")), listenerMethods, addMethod, removeMethod);
            eventSetDescriptors[mouseIndex].setInDefaultEventSet(true);
            eventSetDescriptors[mouseIndex].setName("mouse");
            setFeatureDisplayName(eventSetDescriptors[mouseIndex], "Emouse-java.awt.event.MouseListener");
            setFeatureShortDescription(eventSetDescriptors[mouseIndex], "Fmouse-java.awt.event.MouseListener");
         } catch (Exception e) {
            eventSetDescriptors[mouseIndex] = null;
            e.printStackTrace();
         }

         int textIndex = 3;

         try {
            Class[] addParams = new Class[]{textListenerClass != null?textListenerClass:(textListenerClass = loadClass("java.awt.event.TextListener"))};
            Method addMethod = (textComponentClass != null?textComponentClass:(textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("addTextListener", addParams);
            Class[] removeParams = new Class[]{textListenerClass != null?textListenerClass:(textListenerClass = loadClass("java.awt.event.TextListener"))};
            Method removeMethod = (textComponentClass != null?textComponentClass:(textComponentClass = loadClass("java.awt.TextComponent"))).getMethod("removeTextListener", removeParams);
            // One entry, since TextListener fires only textValueChanged.
            MethodDescriptor[] listenerMethods = new MethodDescriptor[1];
            Class[] changedParams = new Class[]{textEventClass != null?textEventClass:(textEventClass = loadClass("java.awt.event.TextEvent"))};
            Method changedMethod = (textListenerClass != null?textListenerClass:(textListenerClass = loadClass("java.awt.event.TextListener"))).getMethod("textValueChanged", changedParams);
            listenerMethods[0] = new MethodDescriptor(changedMethod);
            listenerMethods[0].setName("textValueChanged");
            setFeatureDisplayName(listenerMethods[0], "Etext-java.awt.event.TextListener-textValueChangedjava.awt.event.TextEvent");
            setFeatureShortDescription(listenerMethods[0], "Ftext-java.awt.event.TextListener-textValueChangedjava.awt.event.TextEvent");
            eventSetDescriptors[textIndex] = new EventSetDescriptor("text", textListenerClass != null?textListenerClass:(textListenerClass = loadClass("java.awt.event.TextListener")), listenerMethods, addMethod, removeMethod);
            eventSetDescriptors[textIndex].setInDefaultEventSet(true);
            eventSetDescriptors[textIndex].setName("text");
            setFeatureDisplayName(eventSetDescriptors[textIndex], "Etext-java.awt.event.TextListener");
            setFeatureShortDescription(eventSetDescriptors[textIndex], "Ftext-java.awt.event.TextListener");
         } catch (Exception e) {
            eventSetDescriptors[textIndex] = null;
            e.printStackTrace();
         }

         // Example: if the focus set (slot 1) failed, the array becomes action, mouse, text, and
         // action stays at index 0, so defaultEventIndex stays 0.
         Object[] result = validateFeatureDescriptors(eventSetDescriptors, defaultEventIndex);
         eventSetDescriptors = (EventSetDescriptor[])result[FEATURE_DESCRIPTORS];
         defaultEventIndex = ((Integer)result[DEFAULT_FEATURE_INDEX]).intValue();
      }

      return eventSetDescriptors;
   }

   /**
    * Returns 0 until getEventSetDescriptors has run; after that it is the index in the compacted
    * array.
    */
   public int getDefaultEventIndex() {
      return defaultEventIndex;
   }

   /**
    * iconKind is one of the four BeanInfo icon constants. Any other value, or a key with no stored
    * file name, returns null.
    */
   public Image getIcon(int iconKind) {
      Image image = null;
      String key = null;
      String fileName = null;
      // Maps the kind to an attribute key. A kind not listed leaves the key null, and the method
      // returns null without building the bean descriptor.
      switch(iconKind) {
      case ICON_COLOR_16x16:
         key = "com.ibm.beanmr.ColorIcon16x16";
         break;
      case ICON_COLOR_32x32:
         key = "com.ibm.beanmr.ColorIcon32x32";
         break;
      case ICON_MONO_16x16:
         key = "com.ibm.beanmr.MonoIcon16x16";
         break;
      case ICON_MONO_32x32:
         key = "com.ibm.beanmr.MonoIcon32x32";
      }

      // getBeanDescriptor builds the descriptor if needed. There, only the two colour keys get
      // file names, so the mono kinds return null unless a caller has stored values under those
      // keys.
      if(key != null && (fileName = (String)this.getBeanDescriptor().getValue(key)) != null) {
         // loadImage, inherited from SimpleBeanInfo, resolves the name as a resource relative to
         // this class and returns null when it cannot load it.
         image = loadImage(fileName);
      }

      return image;
   }

   /**
    * Returns the bundle string for key, or null when the bundle cannot be loaded or lacks the key;
    * both setFeature helpers depend on that null.
    */
   private static String getLocalizedText(String key) {
      String text = null;
      if(bundle == null) {
         try {
            // The base name is this class's name plus Strings, resolved for the default locale on
            // the first successful load; a later change of default locale does not reload it,
            // because bundle is kept.
            bundle = ResourceBundle.getBundle((textFieldBeanInfoClass != null?textFieldBeanInfoClass:(textFieldBeanInfoClass = loadClass("java.awt.TextFieldBeanInfo"))).getName() + "Strings", Locale.getDefault());
         } catch (Exception e) {
            e.printStackTrace();
            // Returning before the assignment leaves bundle null, so the next call tries the load
            // again.
            return null;
         }
      }

      try {
         // getString throws MissingResourceException for an absent key; the catch prints the
         // exception and the key, and text stays null.
         text = bundle.getString(key);
      } catch (Exception e) {
         System.out.println(e);
         System.out.println(key);
      }

      return text;
   }

   // Drops null descriptors and maps the default index onto the compacted array.
   private static Object[] validateFeatureDescriptors(FeatureDescriptor[] descriptors, int defaultIndex) {
      // Starts out as the input array, so when there are no nulls the same array and index go back
      // unchanged.
      FeatureDescriptor[] validDescriptors = descriptors;
      int newDefaultIndex = defaultIndex;
      int nullCount = 0;

      int index;
      for(index = 0; index < descriptors.length; ++index) {
         if(descriptors[index] == null) {
            ++nullCount;
         }
      }

      if(nullCount > 0) {
         // Array.newInstance with the input's component type keeps the runtime type, for example
         // PropertyDescriptor[]. That lets the caller's cast of result[FEATURE_DESCRIPTORS]
         // succeed, where a plain FeatureDescriptor[] would fail it.
         validDescriptors = (FeatureDescriptor[]) Array.newInstance(descriptors.getClass().getComponentType(), descriptors.length - nullCount);
         index = 0;

         for(int i = 0; i < descriptors.length; ++i) {
            if(descriptors[i] != null) {
               validDescriptors[index] = descriptors[i];
               // The default index is translated when its entry is copied: with slots 0 to 5 and
               // slot 1 null, the entry at i = 5 is written to index 4, and 4 becomes the new
               // default.
               if(defaultIndex == i) {
                  newDefaultIndex = index;
               }

               ++index;
            }
         }
      }

      // The index is boxed because both values share one Object[]; callers unpack them with
      // FEATURE_DESCRIPTORS and DEFAULT_FEATURE_INDEX.
      return new Object[]{validDescriptors, new Integer(newDefaultIndex)};
   }

   /**
    * When the lookup returns null, the existing display name stays, which FeatureDescriptor takes
    * from the programmatic name such as text.
    */
   private static void setFeatureDisplayName(FeatureDescriptor descriptor, String key) {
      String localizedText = getLocalizedText(key);
      if(localizedText != null) {
         descriptor.setDisplayName(localizedText);
      }

   }

   private static void setFeatureShortDescription(FeatureDescriptor descriptor, String key) {
      String localizedText = getLocalizedText(key);
      // A null result is passed on unchanged; FeatureDescriptor.getShortDescription then falls
      // back to the display name.
      descriptor.setShortDescription(localizedText);
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError so callers need no throws
    * clause. Because that is an Error, it passes through every catch (Exception) block above.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
