/*
 * Shows an analog clock beside a drop-down list of five cities, and switches the clock's time zone
 * when a city is picked. The constructor builds the panel, clock and choice through LBMRuntime,
 * places them with fixed position constraints and sets their look. It then runs init on each
 * applet in the vector it gives to the main panel, and registers this object as the choice's item
 * listener last. init fills the list and sets the starting zone. itemStateChanged passes selection
 * events to selectTimeZone, which maps the selected index to a zone, while the other getters and
 * setters forward colors and fonts to the clock or the choice.
 */
import com.ibm.beanm.beans.LBMAppletPanel;
import com.ibm.beanm.beans.LBMClock;
import com.ibm.beanm.beans.LBMRuntime;
import com.ibm.beanm.beans.LBMTimeZone;
import com.ibm.beanm.beans.RTApplet;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TimeZoneClockBean extends RTApplet implements ItemListener {
/**
 * The three parts are created in the constructor, and each stays null if its own instantiation
 * block fails.
 */
public LBMAppletPanel Applet1;
public LBMClock Clock1;
public Choice Choice1;
/**
 * Called as the last step of the constructor, once Choice1 exists; if Choice1 is null here the
 * exception leaves the constructor uncaught.
 */
private void ibm_AppAuthorRegisterListeners () {


  Choice1.addItemListener(this);

}
/**
 * Mirrors the registration above by detaching this object from Choice1.
 */
private void ibm_AppAuthorRemoveListeners() {


   Choice1.removeItemListener(this);
}

/*  state changed events */
public void itemStateChanged(ItemEvent itemEvent) {


  // Item events from any other source fall through and are ignored.
  if (itemEvent.getSource() == Choice1) {
    // Throwable is caught so a failure while switching zones is printed instead of escaping into
    // the AWT event dispatch.
    try { this.selectTimeZone(itemEvent);
    } catch (Throwable e) {
      e.printStackTrace();
      return;
    }
    return;
  }


}

/**
 * The pulldown properties map onto the choice: font to its font, font color to its foreground,
 * pulldown color to its background.
 */
public java.awt.Font getPulldownFont() {
 return Choice1.getFont();
}
public java.awt.Color getSecondHandColor() {
 return Clock1.getSecondHandColor();
}
public void setClockFaceColor(java.awt.Color newClockFaceColor) {
 Clock1.setFaceColor (newClockFaceColor);
}
public void setClockTickColor(java.awt.Color newClockTickColor) {
 Clock1.setTickColor (newClockTickColor);
}
/**
 * Insertion order sets the indexes that selectTimeZone tests, so San Francisco is 0 and Tokyo is
 * 4; reordering these lines means changing that mapping too.
 */
public void init() {


  Choice1.insert ("San Francisco, USA", 0);
  Choice1.insert ("Greenwich, England", 1);
  Choice1.insert ("Athens, Greece", 2);
  Choice1.insert ("New York, USA", 3);
  Choice1.insert ("Tokyo, Japan", 4);





/*  Set  to San Francisco time zone (default)  */

Clock1.setTimeZone (new LBMTimeZone ("PST","San Francisco, California"));
}
public void setDateColor(java.awt.Color newParam) {
  Clock1.setDateColor(newParam);
}
public java.awt.Color getDateColor() {

  return Clock1.getDateColor();
}
public java.awt.Color getClockFaceColor() {
 return Clock1.getFaceColor();
}
public void setSecondHandColor(java.awt.Color newSecondHandColor) {
 Clock1.setSecondHandColor (newSecondHandColor);
}
public void setPulldownFontColor(java.awt.Color newPulldownFontColor) {
 Choice1.setForeground (newPulldownFontColor);
}
public void setPulldownFont(java.awt.Font newPulldownFont) {
 Choice1.setFont (newPulldownFont);
}
public java.awt.Color getClockBorderColor() {
 return Clock1.getBorderColor();
}
public java.awt.Color getPulldownFontColor() {
 return Choice1.getForeground();
}
public void selectTimeZone (java.awt.event.ItemEvent itemEvent) 
{

  LBMTimeZone mytimezone;


  // A choice change sends a SELECTED event; a DESELECTED one carries no new city, so it returns
  // without touching the clock.
  if (itemEvent.getStateChange() == ItemEvent.DESELECTED)
    return;



  // The index is read from the choice itself rather than from the event's item.
  int s = Choice1.getSelectedIndex();

  if (s == 0) {
        mytimezone = new LBMTimeZone ("PST","San Francisco, California");
        Clock1.setTimeZone (mytimezone);
    }

 else if (s == 1) {
      // Greenwich is the only zone built from a numeric offset, 0.0, instead of a zone code.
      mytimezone = new LBMTimeZone (0.0, "");
      Clock1.setTimeZone (mytimezone);
    }

 else if (s == 2) {
      mytimezone = new LBMTimeZone ("EET","Athens, Greece");
      Clock1.setTimeZone (mytimezone);
    }

 else if (s == 3) {
      mytimezone = new LBMTimeZone ("EST","New York, New York");
      Clock1.setTimeZone (mytimezone);
    }

 else {
      mytimezone = new LBMTimeZone ("JST","Tokyo, Japan");
      Clock1.setTimeZone(mytimezone);
    }
}
public java.awt.Color getClockTickColor() {
 return Clock1.getTickColor();
}
public void setPulldownColor(java.awt.Color newPulldownColor) {
 Choice1.setBackground (newPulldownColor);
}
public void setClockBorderColor(java.awt.Color newClockBorderColor) {
 Clock1.setBorderColor (newClockBorderColor);
}
public java.awt.Color getPulldownColor() {
 return Choice1.getBackground();
}
public TimeZoneClockBean() {

// Starts empty, is handed to the main panel, and each element is init'ed at the end of the
// constructor.
java.util.Vector applets = new java.util.Vector();

  // 282 by 108 is also the size given to the panel's PositionLayout and to Applet1's constraints,
  // so the panel fills the applet exactly.
  setSize(282,108);
  setFont(new Font("SansSerif", Font.PLAIN, 12));
  setForeground(new Color(0,0,0));
// Adds this applet to the runtime's shared applet list.
LBMRuntime.applets.addElement(this);

try {
   // Applet1 must be built first: it becomes mainPanel, and the clock and choice blocks look it up
   // as "Applet1" in mainPanel's part list to get their parent container.
   Applet1  = (LBMAppletPanel) LBMRuntime.instantiate(getClass().getClassLoader(), "com.ibm.beanm.beans.LBMAppletPanel" );

  this.mainPanel=Applet1;
  this.mainPanel.partList.put("Applet1",Applet1);
    // Beans.getInstanceOf views the bean as a Container; the Class objects are fetched once
    // through classForName and cached in the static fields.
    Container tmpContain = (Container)(java.beans.Beans.getInstanceOf(Applet1,(containerClass != null) ? containerClass : (containerClass = classForName("java.awt.Container"))));
    // Children of the panel are placed by absolute position constraints in a 282 by 108 area.
    tmpContain.setLayout(new com.ibm.beanmr.layout.PositionLayout(282,108));
    ( (com.ibm.beanmr.layout.LayoutManager3)   this.getLayout())
    .setConstraints(((java.awt.Component)(java.beans.Beans.getInstanceOf(Applet1,(componentClass != null) ? componentClass : (componentClass = classForName("java.awt.Component"))))),new com.ibm.beanmr.layout.PositionConstraints(0,0,282,108));
    this.add (((java.awt.Component)(java.beans.Beans.getInstanceOf(Applet1,(componentClass != null) ? componentClass : (componentClass = classForName("java.awt.Component"))))));
    ((java.awt.Component)(java.beans.Beans.getInstanceOf(Applet1,(componentClass != null) ? componentClass : (componentClass = classForName("java.awt.Component"))))).invalidate();
  Applet1.setName("Applet1");
}catch (Exception e) {
  System.out.println("Error occurred in ..");
  e.printStackTrace();
}
try {
   // The clock sits at x 6, y 3 with size 97 by 96, so it spans x 6 to 103 on the left of the
   // panel.
   Clock1  = (LBMClock) LBMRuntime.instantiate(getClass().getClassLoader(), "com.ibm.beanm.beans.LBMClock" );

  this.mainPanel.partList.put("Clock1",Clock1);
  this.mainPanel.addCustomListener(Clock1);
    ((com.ibm.beanmr.layout.LayoutManager3)  (( (Container)(java.beans.Beans.getInstanceOf( mainPanel.partList.get("Applet1"),(containerClass != null) ? containerClass : (containerClass = classForName("java.awt.Container"))))).getLayout()))
    .setConstraints(((java.awt.Component)(java.beans.Beans.getInstanceOf(Clock1,(componentClass != null) ? componentClass : (componentClass = classForName("java.awt.Component"))))),new com.ibm.beanmr.layout.PositionConstraints(6,3,97,96));
    (( (Container)(java.beans.Beans.getInstanceOf( mainPanel.partList.get("Applet1"),(containerClass != null) ? containerClass : (containerClass = classForName("java.awt.Container")))))).add (((java.awt.Component)(java.beans.Beans.getInstanceOf(Clock1,(componentClass != null) ? componentClass : (componentClass = classForName("java.awt.Component"))))),0);
    ((java.awt.Component)(java.beans.Beans.getInstanceOf(Clock1,(componentClass != null) ? componentClass : (componentClass = classForName("java.awt.Component"))))).invalidate();
  Clock1.setName("Clock1");
}catch (Exception e) {
  System.out.println("Error occurred in ..");
  e.printStackTrace();
}
try {
   // The choice starts at x 109, six pixels right of the clock's edge at 103, and is 170 wide,
   // ending at x 279 inside the 282 width.
   Choice1  = (java.awt.Choice) LBMRuntime.instantiate(getClass().getClassLoader(), "java.awt.Choice" );

  this.mainPanel.partList.put("Choice1",Choice1);
    ((com.ibm.beanmr.layout.LayoutManager3)  (( (Container)(java.beans.Beans.getInstanceOf( mainPanel.partList.get("Applet1"),(containerClass != null) ? containerClass : (containerClass = classForName("java.awt.Container"))))).getLayout()))
    .setConstraints(((java.awt.Component)(java.beans.Beans.getInstanceOf(Choice1,(componentClass != null) ? componentClass : (componentClass = classForName("java.awt.Component"))))),new com.ibm.beanmr.layout.PositionConstraints(109,6,170,25));
    (( (Container)(java.beans.Beans.getInstanceOf( mainPanel.partList.get("Applet1"),(containerClass != null) ? containerClass : (containerClass = classForName("java.awt.Container")))))).add (((java.awt.Component)(java.beans.Beans.getInstanceOf(Choice1,(componentClass != null) ? componentClass : (componentClass = classForName("java.awt.Component"))))),0);
    ((java.awt.Component)(java.beans.Beans.getInstanceOf(Choice1,(componentClass != null) ? componentClass : (componentClass = classForName("java.awt.Component"))))).invalidate();
  Choice1.setName("Choice1");
}catch (Exception e) {
  System.out.println("Error occurred in ..");
  e.printStackTrace();
}



// Each part is configured in its own try block, so a failure for one part does not skip the
// settings of the others.
try {
  Applet1.setForeground(new java.awt.Color(0,0,0));

  Applet1.setTitle("");

  Applet1.setBackground(new java.awt.Color(255,255,255));

  Applet1.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));

  Applet1.setVisible(true);

  Applet1.setEnabled(true);


}
catch (Exception e) {
  System.out.println("Error occurred in ..");
  e.printStackTrace();
}



try {
  Clock1.setAutoStart(true);

  Clock1.setTimeFormat(LBMClock.Medium);

  Clock1.setForeground(new java.awt.Color(0,0,0));

  Clock1.setTickColor(new java.awt.Color(0,102,255));

  Clock1.setBorderColor(new java.awt.Color(0,102,255));

  Clock1.setBackground(new java.awt.Color(255,255,255));

  Clock1.setClockStyle(LBMClock.analogClock);

  Clock1.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));

  Clock1.setDateColor(new java.awt.Color(255,255,255));

  Clock1.setFaceColor(new java.awt.Color(255,255,255));

  // init, which the applet host calls after construction, replaces this zone with the San
  // Francisco one.
  Clock1.setTimeZone(new LBMTimeZone ("",""));

  Clock1.setSecondHandColor(new java.awt.Color(255,0,0));

  Clock1.setDateFormat(LBMClock.Short);

  Clock1.setVisible(true);

  Clock1.setEnabled(true);

}
catch (Exception e) {
  System.out.println("Error occurred in ..");
  e.printStackTrace();
}



try {
  Choice1.setForeground(new java.awt.Color(0,0,0));

  Choice1.setBackground(new java.awt.Color(255,255,255));

  Choice1.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));

  Choice1.select("");

  Choice1.setVisible(true);

  Choice1.setEnabled(true);

}
catch (Exception e) {
  System.out.println("Error occurred in ..");
  e.printStackTrace();
}



// The main panel shares this same vector object, so the loop below walks whatever it holds after
// validate.
this.mainPanel.applets = applets;
validate();


java.util.Enumeration appletEnum = applets.elements();

    while (appletEnum.hasMoreElements())

    {
    ((java.applet.Applet) appletEnum.nextElement()).init();
    }
ibm_AppAuthorRegisterListeners();
}
/**
 * Filled on first use by the conditional expressions in the constructor and reused afterwards.
 */
static Class containerClass;
static Class componentClass;
/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the
 * lookup can sit inside expressions with no try block around it.
 */
static Class classForName(String name) {
   try { return Class.forName (name); }
   catch (ClassNotFoundException e)  { throw new NoClassDefFoundError(e.getMessage());}
}
}
