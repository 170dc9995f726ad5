/*
 * Starts the reverse client either as an applet or from main with one host name argument,
 * embedding a single ReverseGui. main sets the frame and host name, then calls start directly,
 * skipping init. In applet use, init sets this applet as the parent and leaves no host.
 */
package COM.ibm.ivj.examples.rmi.reverse;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Frame;

public class ReverseSample extends Applet {
       private ReverseGui  myGui;
       public Component thisComponent;
       public String    hostName;

 public static void main(String args[]) {
    String aHostName = null;

    if (args.length != 1) {
     System.out.println("Usage: java ReverseSample hostName");
     System.exit(0);
    }
    aHostName = args[0];

    Frame thisFrame = new Frame("Reverse Client");
    ReverseSample myApplet = new ReverseSample();
    myApplet.thisComponent = thisFrame;
    myApplet.hostName      = aHostName;
    myApplet.start();
    thisFrame.add("Center",myApplet);
    thisFrame.pack();
    thisFrame.show();

  }
public ReverseSample() {}
public void destroy() {}
public void start() {
  if (myGui == null) {
   myGui = new ReverseGui(thisComponent,hostName);
   add("Center",myGui);
  }
 }
public void init() {
  thisComponent = this;
  hostName      = null;
 }
public void stop() {}
}
