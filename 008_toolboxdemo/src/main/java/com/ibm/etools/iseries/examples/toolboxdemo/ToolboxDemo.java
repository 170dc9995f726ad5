/*
 * Builds and shows the demo window: main first overrides look-and-feel colors with system colors,
 * then asks for a default server name and stores it in AS400Name before any tab panel is created.
 * A tabbed pane and a shared status field are laid out on one panel, nine example panels are added
 * as tabs, and the frame is packed, shown and kept alive by the main thread.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class ToolboxDemo extends JFrame
{
	/**
	 * Default server name that tab panel constructors read to prefill their server fields; main
	 * sets it before creating any tab.
	 */
	public String AS400Name=null;
	private JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.RIGHT);
	/**
	 * Shared status line; tab panels write progress into it through their parentFrame reference,
	 * which its package access allows.
	 */
	TextField status=new TextField("Idle.");	

   // Construct the frame
   public ToolboxDemo()
   {
      this.setTitle("AS400 Toolbox Test bed");
      this.setBackground(new Color(SystemColor.window.getRGB()));
      this.setResizable(true);
      }	
   
  /**
   * Places a component on the given panel, whose layout must be a GridBagLayout for the cast;
   * insets are set only when the four margins sum above zero.
   */
  private void addit1(JPanel jp,Component c, int x, int y, int xw, int yw,
			int fill, int anchor, double weightx, double weighty,
			int top, int left, int bottom, int right)
	{
    GridBagConstraints gbc = new GridBagConstraints();	    
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = xw;
    gbc.gridheight = yw;
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    if (top+bottom+left+right > 0)
       gbc.insets = new Insets(top, left, bottom, right);
    ((GridBagLayout)jp.getLayout()).setConstraints(c, gbc);
    jp.add(c);
 	}
   
   // main
   public static void main(String[] args)
		{
			try
			{
  			// The overrides go into the defaults before any component exists, so every component
  			// created later picks them up.
  			UIDefaults t=UIManager.getLookAndFeelDefaults();
  			
  			Color sysWindowColor=new Color(SystemColor.window.getRGB());
				Color sysButtonColor=new Color(SystemColor.control.getRGB());
				Color sysShadowColor=new Color(SystemColor.controlShadow.getRGB());
				Color sysLightShadowColor=new Color(SystemColor.controlLtHighlight.getRGB());
				 
				t.put("Table.background",sysWindowColor);
				t.put("Tree.background",sysWindowColor);
				t.put("Tree.backgroundNonSelectionColor",sysWindowColor);
				t.put("Tree.borderSelectionColor",sysWindowColor);
				t.put("ToggleButton.background", sysWindowColor);
  				t.put("ComboBox.background", sysWindowColor);
  			 	t.put("TextField.background",sysWindowColor);
  			 	t.put("TextArea.background",sysWindowColor);
  			 	t.put("window",sysWindowColor);
  			 	t.put("RadioButton.background",sysWindowColor);
  			 	t.put("EditorPane.background",sysButtonColor);
  			 	t.put("CheckBox.background",sysWindowColor);
  			 	t.put("TextField.disabledBackground",sysWindowColor);
  			 	
				t.put("Panel.background",sysButtonColor);
				t.put("ScrollBar.foreground",sysButtonColor);
				t.put("Button.background",sysButtonColor);
				t.put("ScrollBar.thumb",sysButtonColor);
				t.put("TableHeader.background",sysButtonColor);
				t.put("ScrollBar.track",sysLightShadowColor);
			}
			catch (Exception e)
			{
	    	System.out.println(e);
			}
			ToolboxDemo frame = new ToolboxDemo();
   		String result = null;
			result = JOptionPane.showInputDialog(frame, "Please enter default iSeries server:");
   		// A cancelled dialog returns null, which is replaced so the tab server fields receive an
   		// empty string.
   		if (result == null) {
   			result = "";
   		}
   		frame.AS400Name = result;
			// Disabled so the status line only displays text and cannot be edited.
			frame.status.setEnabled(false);
			JPanel panel1=new JPanel(new GridBagLayout());
			panel1.setLayout(new GridBagLayout());
			frame.addit1(panel1,frame.tabbedPane, 0, 0, 6, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
				10, 10, 1, 1, 1, 1);
			frame.addit1(panel1,frame.status, 0, 2, 6, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				10, 10, 1, 1, 1, 1);
			frame.getContentPane().add(panel1);
  		// Each tab constructor receives the frame and can read AS400Name and status, so tabs are
  		// added only after both are set.
  		frame.tabbedPane.addTab("Logo",new LogoExample(frame));
  		frame.tabbedPane.addTab("JDBC Handcoded",new JDBCManualExample(frame));
		  frame.tabbedPane.addTab("JDBC Toolbox",new JDBCExample(frame));
	    frame.tabbedPane.addTab("Users & groups",new UserExample(frame));
	    frame.tabbedPane.addTab("Jobs",new JobExample(frame));
	    frame.tabbedPane.addTab("Calls",new CallExample(frame));
		  frame.tabbedPane.addTab("Record I/O",new RI_OExample(frame));
		  frame.tabbedPane.addTab("IFS",new IFSExample(frame));
		  frame.tabbedPane.addTab("S.P.C.",new SPCExample(frame));		
 			// Pack 
		    frame.pack();			    

		    // Add Window Listener
	     	frame.addWindowListener(new WindowAdapter()
					{
	         	public void windowClosing(WindowEvent e){System.exit(0);}
			}); //end of addWindowListener
			
			frame.show();
			// keep the main thread alive
		    for(;;){
 		    // Sleep failures are ignored so the loop never ends.
 		    try{Thread.sleep(500);}
 		    catch (Exception e){
 		    	}
 		    	}
		}
	}
