/*
 * AWT panel with an input field, a Reverse button, a read-only output field and an Exit button
 * stacked in one column. Pressing Reverse builds the remote proxy on first use, sends the input
 * text through reverseMethod and shows the reply. Failures are reported through ReverseErrDialog.
 * A Frame parent gets window-close handling and owns the error dialogs. An Applet parent gets no
 * server name and an Exit button that does nothing.
 */
package COM.ibm.ivj.examples.rmi.reverse;

import COM.ibm.ivj.eab.rmi.client.IVJRException;
import COM.ibm.ivj.eab.rmi.client.IVJRInterfaceRmi;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

class ReverseGui extends Panel implements ActionListener, WindowListener
{
  private Button b1;
  private Button b2;
  private TextField t1;
  private TextField t2;
  private Label l1;
  private Label l2;
  private Reverse1 myServer;
  private Component myParent;
  private String myHostName;
  private ReverseErrDialog errorDialog;
public void windowDeactivated(WindowEvent event) {}
public void windowDeiconified(WindowEvent event) {}
public void windowClosing(WindowEvent event) {
 System.exit(0);
}
public void windowClosed(WindowEvent event) {}
public void windowOpened(WindowEvent event) {}
public void windowIconified(WindowEvent event) {}
public ReverseGui(Component aParent,String aHostName) {
  setBackground(Color.lightGray);
  GridBagLayout gl= new GridBagLayout();
  setLayout(gl);
  GridBagConstraints gc = new GridBagConstraints();
  gc.gridx=0;
  gc.gridy=0;
  gc.weightx=0.0;
  gc.anchor=GridBagConstraints.CENTER;
  b1= new Button("Reverse");
  b2= new Button("Exit");
  t1= new TextField(40);
  t2= new TextField(40);
  l1= new Label("Input String",Label.LEFT);
  l2= new Label("Output String",Label.LEFT);
  t1.setEditable(true);
  t2.setEditable(false);
  // Label top inset 40 and bottom 2, with its field's top inset 0, keep each label 2 pixels above
  // its own field.
  gc.insets= new Insets(40,50,2,50);
  gc.anchor=GridBagConstraints.WEST;
  gl.setConstraints(l1,gc);
  this.add(l1);
  gc.insets= new Insets(0,50,20,50);
  gc.anchor=GridBagConstraints.CENTER;
  gc.gridy=1;
  gl.setConstraints(t1,gc);
  this.add(t1);
  gc.insets= new Insets(40,50,20,50);
  gc.gridy=2;
  gl.setConstraints(b1,gc);
  this.add(b1);
  gc.gridy=3;
  gc.insets= new Insets(40,50,2,50);
  gc.anchor=GridBagConstraints.WEST;
  gl.setConstraints(l2,gc);
  this.add(l2);
  gc.gridy=4;
  gc.insets= new Insets(0,50,20,50);
  gc.anchor=GridBagConstraints.CENTER;
  gl.setConstraints(t2,gc);
  this.add(t2);
  gc.gridy=5;
  gc.insets= new Insets(40,50,40,50);
  gl.setConstraints(b2,gc);
  this.add(b2);

  myParent   = aParent;
  myHostName = aHostName;
  b1.addActionListener(this);
  b2.addActionListener(this);

  // Only a Frame parent can report window closing; any other parent, including an Applet, gets
  // error dialogs on a new Frame.
  if (myParent instanceof Frame) {
   ((Frame) myParent).addWindowListener(this);
   errorDialog = new ReverseErrDialog((Frame) myParent);
  }else{
   errorDialog = new ReverseErrDialog(null);
  }
}
public void actionPerformed(ActionEvent ev) {
  Object ob =null;
  ob=ev.getSource();
  if (ob==b1) {
      // create the remote proxy lazily on first use
      try {
       // Built once and reused for later clicks; myServer is reset to null on failure, so the next
       // click retries construction.
       if (myServer == null) {
            System.out.println("Constructing remote proxy now ");
            myServer = new Reverse1();
            ((IVJRInterfaceRmi)myServer).set__parent(myParent);
            // An Applet parent keeps the proxy's default server; otherwise the host name given to
            // the constructor is used.
            if (!(myParent instanceof Applet))
             ((IVJRInterfaceRmi)myServer).set__serverName(myHostName);
       }
      }catch (Exception  e) {
        System.out.println("Unable to instantiate proxy successfully ");
        myServer = null;
        // Return so reverseMethod is not called on a null proxy.
        errorDialog.showError(e.getLocalizedMessage());
        return;
      }

      try {
        // Input "abc", for example, is sent to the server and the returned string replaces the
        // output text; on an exception the output field keeps its previous text.
        String returnedString = myServer.reverseMethod(t1.getText());
        t2.setText(returnedString);
      }catch (StringTooLongException  e) {
         System.out.println("Get StringTooLongException. Details >>> \n" + e.getLocalizedMessage() + "<<<");
         errorDialog.showError(e.getLocalizedMessage());
      }catch (IVJRException ijre) {
            System.out.println("Failed to get to remote server ");
            errorDialog.showError(ijre.getLocalizedMessage());
      }
  }else if (ob==b2) {
    if (!(myParent instanceof Applet)) System.exit(0);
  } 
 }
public void windowActivated(WindowEvent event) {
}
}
