/*
 * Loads records of an AS/400 physical file into a RecordListTablePane: either the whole file, or
 * only the records whose key compares in a chosen way to a typed value. Every button goes through
 * actionPerformed. It reconnects to the typed system, points the table at the library and file
 * fields, builds a one-element key from the key field, then loads keyed or non-keyed depending on
 * which button fired. Progress goes to the parent frame's status field, and exceptions go to the
 * message area at the bottom.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import com.ibm.as400.access.AS400;
import com.ibm.as400.vaccess.ErrorDialogAdapter;
import com.ibm.as400.vaccess.RecordListTablePane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
Create a panel to demonstrate basic record I/O functionality using a RecordListTablePane.
A JTextField is used for key entry.
**/
public class RI_OExample extends JPanel
implements ActionListener
{

	private ToolboxDemo parentFrame;
	private JLabel l1;
	private JLabel l2;
	private JLabel l3;
	private JLabel l4;
	private JLabel l5;

	private JTextField t1 = new JTextField(11);
	private JTextField t2;
	private JTextField t3 = new JTextField("adtslab");
	private JTextField t4 = new JTextField("customl1");
	private JTextField t5 = new JTextField("A");
	private RecordListTablePane table = new RecordListTablePane();
	private PFTableModel dataModel;
	private JTextArea out = new JTextArea();
	private JScrollPane sp = new JScrollPane();
	private JButton populatePB = new JButton("Retrieve PF");
	private JButton GTPB = new JButton(">");
	private JButton GTEPB = new JButton(">=");
	private JButton LTPB = new JButton("<");
	private JButton LTEPB = new JButton("<=");
	private JButton EPB = new JButton("=");
    /**
     * Null until the first click; each click disconnects it and replaces it.
     */
    public AS400 AS400Connection;


  /** 
   Constructor for class: RI_OExample 
   @param t Parent Frame
   **/
	public RI_OExample(ToolboxDemo t)
	{
		super();

		parentFrame = t;

        // Prefilled with the parent's system name; actionPerformed reads this field as the system
        // to connect to.
        t2 = new JTextField(parentFrame.AS400Name,9);
        l1 = new JLabel("This panel demonstrates use of Record I/O Toolbox classes");
        l2 = new JLabel("AS400:");
        l3 = new JLabel("Library:");
        l4 = new JLabel("Physical File:");

        populatePB.addActionListener(this);
        GTPB.addActionListener(this);
        GTEPB.addActionListener(this);
        LTPB.addActionListener(this);
        LTEPB.addActionListener(this);
        EPB.addActionListener(this);

        dataModel = new PFTableModel();
        sp.setPreferredSize(new Dimension(800,150));
        sp.setMinimumSize(new Dimension(500,150));
        sp.getViewport().add(out);
        // Errors the table reports itself open a dialog on the parent frame, separate from
        // exceptions caught in actionPerformed.
        table.addErrorListener(new ErrorDialogAdapter(parentFrame));
        table.setPreferredSize(new Dimension(400,210));
        table.setMinimumSize(new Dimension(400,150));
        /*--------*/
        JPanel panel1 = new JPanel(new GridLayout(1, 3));
        panel1.add(new JLabel("First element in key (###, or CHAR):"));
        panel1.add(t5);
        // The buttons appear left to right in the order <, <=, =, >=, >.
        JPanel panelPB = new JPanel(new GridLayout(1,5));
        panelPB.add(LTPB);
        panelPB.add(LTEPB);
        panelPB.add(EPB);
        panelPB.add(GTEPB);
        panelPB.add(GTPB);
        panel1.add(panelPB);
        /*--------*/
        populatePB.setToolTipText("Retrieve AS/400 file contents and populate JTable");
        table.setToolTipText("JTable displays file/query contents");
        t5.setToolTipText("Enter key value here.");
        GTPB.setToolTipText("Populate JTable with result set from query KEY > key");
        GTEPB.setToolTipText("Populate JTable with result set from query KEY >= key");
        LTPB.setToolTipText("Populate JTable with result set from query KEY < key");
        LTEPB.setToolTipText("Populate JTable with result set from query KEY <= key");
        EPB.setToolTipText("Populate JTable with result set from query KEY = key");
        out.setToolTipText("JTextArea displays messages from AS/400");

        this.setLayout(new GridBagLayout());

	/*-------------------------*/ // x, y, xw, yw, fill, anchor, wx, wy, t,l,b,r
    addit1(l1,                    0,  0,  6,  1,  0,18,10., 10.,1,1,1,1);
    addit1(l2,                    1,  1,  1,  1,  0,18,10.,  1.,1,1,1,1);
    addit1(l3,                    3,  1,  1,  1,  0,18,10.,  1.,1,1,1,1);
    addit1(l4,                    5,  1,  1,  1,  0,18,10.,  1.,1,1,1,1);
    addit1(t2,                    2,  1,  1,  1,  0,18,10.,  1.,1,1,1,1);
    addit1(t3,                    4,  1,  1,  1,  0,18,10.,  1.,1,1,1,1);
    addit1(t4,                    6,  1,  1,  1,  0,18,10.,  1.,1,1,1,1);
 	addit1(populatePB,            7,  1,  1,  1,  0,18,10.,  1.,1,1,1,1);
 	// Rows between the used row numbers hold no components, so GridBagLayout gives them no height;
 	// fill 2 stretches the table, the key row and the message area horizontally.
 	addit1(table,                 0,  5,  10,  7, 2,18,10.,  10.,1,1,1,1);
 	addit1(panel1,                0,  15,  10,  1, 2,18,10.,  10.,1,1,1,1);
 	addit1(sp,                    0,  21,  10,  1, 2,18,10.,  10.,1,1,1,1);
        
	}
    
	public void actionPerformed(ActionEvent e) {

		try {
			// A new connection is made on every click, even for repeated queries on the same file;
			// the old one is disconnected first.
			if (AS400Connection != null)
				AS400Connection.disconnectAllServices();
			AS400Connection = new AS400(t2.getText().trim());
    		parentFrame.status.setText("Connecting / Retrieving requested records .....");

    		AS400Connection.connectService(AS400.FILE);

    		table.setSystem(AS400Connection);
     		// With the default library adtslab and file customl1, the path becomes
     		// /QSYS.LIB/adtslab.LIB/customl1.FILE.
     		table.setFileName("/QSYS.LIB/"+t3.getText().trim()+".LIB/"+t4.getText().trim()+".FILE");
    		
            // numeric keys are sent as Integer, anything else as text
            Object [] key = new Object[1];
            try {
                // For "42" the key is Integer 42. For "A", or for an empty field, parsing throws
                // NumberFormatException and the trimmed text is used instead, so an empty field
                // gives an empty string key.
                Integer i1 = new Integer(t5.getText().trim());
                key[0] = i1;
            } catch (Exception e1)  {
                 key[0] = t5.getText().trim();
            }
    		// The key is set on every click, including Retrieve PF.
    		table.setKey(key);

			// start querying file
			if  (e.getSource() == GTPB){	
                // Each comparison button turns keyed mode on, sets its search type, then loads and
                // repaints the table; the event source matches only one of these separate ifs.
                table.setKeyed(true);
                table.setSearchType(1);   // key >
				table.load();
    			table.updateUI();
            }
			if  (e.getSource() == GTEPB){	
                table.setKeyed(true);
                table.setSearchType(2);   // key >=
				table.load();
    			table.updateUI();
            }
			if  (e.getSource() == LTPB){	
                table.setKeyed(true);
                table.setSearchType(3);   // key <
				table.load();
    			table.updateUI();
            }
			if  (e.getSource() == LTEPB){	
                table.setKeyed(true);
                table.setSearchType(4);   // key <=
				table.load();
    			table.updateUI();
            }

			if (e.getSource() == EPB) {	
                table.setKeyed(true);
                table.setSearchType(0);   // key =
				table.load();
    			table.updateUI();
            }
            
			if (e.getSource() == populatePB) {
                // Keyed mode is turned off here, so no search type is applied to this load.
                table.setKeyed(false);
				table.load();
	
    			table.updateUI();
			}
    		// Reached only when nothing threw; after a failure the status keeps the connecting
    		// message and the error text goes to the message area.
    		parentFrame.status.setText("Idle.");
						
    	} catch (Exception e1) {
			out.append("ERROR: "+e1.getMessage()+"\n");
		}
	}
    /**
     * Uses this panel's GridBagLayout, set in the constructor before the first call; insets are
     * applied only when the four margins sum to more than zero.
     */
    private void addit1(Component c,        //add compnent to the panel
                      int x, int y,      //left/top corner
                      int xw, int yw,    //width / height
                      int fill,          //fill option
                      int anchor,        //anchor position
                      double weightx,    //relular weights
                      double weighty,    //-  -
                      int top, int left, int bottom, int right)  {
                    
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
}
