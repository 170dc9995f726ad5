package com.ibm.etools.iseries.examples.toolboxdemo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
A class to display the panel that shows the IBM logo.
**/
public class LogoExample extends JPanel {

	private JFrame parentFrame;
	private JLabel l1;
	private JLabel l2;
	private JLabel l3;
	private JLabel l4;
	private JLabel l5;
	
	private JTextArea textArea = new JTextArea();
	private JScrollPane spPicture = new JScrollPane();
	/**
	 * Caches the class that makeLabel looks up, so Class.forName runs only the first time.
	 */
	static Class logoClass;
	
  /** 
   Constructor for class: LogoExample 
   @param f Parent Frame
   **/
	public LogoExample(JFrame f) {

		parentFrame = f;
		
		textArea.setText("This application illustrates the use of the AS/400 Toolbox" +
		                 "\nto access various AS/400 objects; including data, user information," +
		                 "\nIFS, Stored Procedure Catalog.\n\n\n"+
		                 "\nDISCLAIMER:\n"+
		                 "The following [enclosed] code is sample code created by IBM"+ 
		                 "\nCorporation.  This sample code is not part of any standard IBM product"+
        		         "\nand is provided to you solely for the purpose of assisting you in the"+
		                 "\ndevelopment of your applications.  The code is provided \'AS IS\',"+
        		         "\nwithout warranty of any kind.  IBM shall not be liable for any damages"+
		                 "\narising out of your use of the sample code, even if they have been"+
        		         "\nadvised of the possibility of such damages.\n");

		textArea.setEnabled(false);
		textArea.setEditable(false);

		l1 = new JLabel("AS/400: ");
		spPicture.setPreferredSize(new Dimension(200,150));
		spPicture.setMinimumSize(new Dimension(200,150));
		// The logo label is placed inside the scroll pane, so the 200x150 viewport scrolls an
		// image that is larger.
		spPicture.getViewport().add(makeLabel("ibm.gif"));
		
		this.setLayout(new GridBagLayout());
		
		// Anchor 10 is CENTER and fill 0 is NONE; the y weight of 10 is widened to double.
		addit1(spPicture,      0,           0,    1,  4,   0, 10,10.,10, 1, 1, 1, 1);
		addit1(textArea,       0,           10,   10,  1,  0, 10,10.,10, 1, 1, 1, 1);
	}
	

    private void addit1(Component c,        //add component to the panel
                      int x, int y,      //left/top corner
                      int xw, int yw,    //width / height
                      int fill,          //fill option
                      int anchor,        //anchor position
                      double weightx,    //relular weights
                      double weighty,    //-  -
                      int top, int left, int bottom, int right)  
    {
      GridBagConstraints gbc = new GridBagConstraints();

      gbc.gridx      = x;
      gbc.gridy      = y;
      gbc.gridwidth  = xw;
      gbc.gridheight = yw;
      gbc.fill       = fill;
      gbc.anchor     = anchor;
      gbc.weightx    = weightx;
      gbc.weighty    = weighty;
      if (top+bottom+left+right > 0)
           gbc.insets = new Insets(top,left,bottom,right);

      ((GridBagLayout)getLayout()).setConstraints(c,gbc);
       add(c); 
   }



  /**
   * Finds the image next to this class on the class path. If the resource is missing, getResource
   * returns null and getImage throws a NullPointerException.
   */
  private JLabel makeLabel(String name) {
		Class c = logoClass;
		if (c == null) {
			try {
				c = Class.forName("com.ibm.etools.iseries.examples.toolboxdemo.LogoExample");
			}
			catch (ClassNotFoundException cnf) {
				// This is reached only if this class cannot load itself; it is rethrown as the
				// error the JVM uses for a missing class.
				throw new NoClassDefFoundError(cnf.getMessage());
			}
			logoClass = c;
		}
	
		// Loads the image from the resource URL, so it works from a directory or inside a jar.
		java.net.URL t = c.getResource(name);
		ImageIcon image = new ImageIcon(getToolkit().getImage(t));		
		
		return new JLabel(image);
	}


}
