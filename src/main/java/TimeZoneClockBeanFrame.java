import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stand-in for the applet's host (a browser or applet viewer), which is not to be had: shows
 * TimeZoneClockBean in a Frame and calls init, start, stop and destroy as the host would.
 */
public class TimeZoneClockBeanFrame {
public static void main(String[] args) {
  open(new TimeZoneClockBean());
}
/**
 * Shows the applet in a Frame fitted to its size, then inits and starts it. Iconifying stops it,
 * restoring starts it, and closing stops and destroys it and exits.
 */
static Frame open(final TimeZoneClockBean applet) {
  final Frame frame = new Frame("TimeZoneClockBean");
  applet.setPreferredSize(applet.getSize());
  frame.add(applet);
  frame.pack();
  applet.init();
  frame.addWindowListener(new WindowAdapter() {
    public void windowIconified(WindowEvent e) {
      applet.stop();
    }
    public void windowDeiconified(WindowEvent e) {
      applet.start();
    }
    public void windowClosing(WindowEvent e) {
      applet.stop();
      applet.destroy();
      frame.dispose();
      System.exit(0);
    }
  });
  frame.setVisible(true);
  applet.start();
  return frame;
}
}
