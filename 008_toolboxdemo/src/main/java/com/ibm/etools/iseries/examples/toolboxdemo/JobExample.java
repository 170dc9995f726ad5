/*
 * Lists AS/400 jobs in an explorer pane, filtered by user, job name and job number, and shows a
 * selected job in a details pane below it. The constructor lays out the filter fields, the two
 * buttons and both panes, and routes errors from both panes to a dialog on the parent frame.
 * Refresh replaces AS400Connection with a new connection to the typed system and loads a new
 * VJobList into the explorer. Job log then loads whatever the explorer has selected into the
 * details pane.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import com.ibm.as400.access.AS400;
import com.ibm.as400.vaccess.AS400DetailsPane;
import com.ibm.as400.vaccess.AS400ExplorerPane;
import com.ibm.as400.vaccess.ErrorDialogAdapter;
import com.ibm.as400.vaccess.VJob;
import com.ibm.as400.vaccess.VJobList;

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
import javax.swing.JTextField;

/**
A class to demonstrate the use of several Job related classes from 
the AS/400 Toolbox for Java.  Specifically, <i>VJobList</i> and
<i>VJob</i>.
**/

public class JobExample extends JPanel 
implements ActionListener {
	
	private ToolboxDemo parentFrame;
	private JLabel l0 = new JLabel("This panel demonstrates the use of Job-related" +
									" Toolbox classes");
	private JLabel l1 = new JLabel("AS400:");
	private JLabel l2 = new JLabel("User:");
	private JLabel l3 = new JLabel("Job name:");
	private JLabel l4 = new JLabel("Job #:");
	private JTextField t1 = new JTextField();
	private JTextField t2 = new JTextField("*ALL");
	private JTextField t3 = new JTextField("*ALL");
	private JTextField t4 = new JTextField("*ALL");

	private JButton populatePB = new JButton("Refresh");
	private JButton jobPB = new JButton("Job log");

	private AS400ExplorerPane explorerPane = new AS400ExplorerPane();
	private AS400DetailsPane detailsPane = new AS400DetailsPane();

	private VJobList jobList;
	/**
	 * Starts as an unconnected AS400, so the first Refresh can call disconnectAllServices without
	 * a null check; each Refresh replaces it.
	 */
	public AS400 AS400Connection = new AS400();
	
	/**
	 * Static, so all JobExample instances share this field and each new one overwrites it, while
	 * each pane keeps the adapter it was given.
	 */
	private static ErrorDialogAdapter errorHandler;

   /** 
    Constructor for class: JobExample 
	@param t Parent Frame
	**/
	public JobExample(ToolboxDemo t)	{
		parentFrame = t;

		// Replaces the field's initial text field with one prefilled with the parent's system
		// name, before t1 is added to any panel.
		t1 = new JTextField(parentFrame.AS400Name, 9);

		populatePB.setToolTipText("Populate ExplorerPane with AS/400 Job information");
		jobPB.setToolTipText("Populate DetailsPane with selected Object");
		explorerPane.setToolTipText("ExplorerPane, displays selected joblist");
		detailsPane.setToolTipText("DetailsPane, displays selected job log");

		JPanel p = new JPanel();
		// One row, so the four label and field pairs sit left to right in the order they are
		// added.
		p.setLayout(new GridLayout(1,8,0,6));
		p.add(l1);
		p.add(t1);
		p.add(l2);
		p.add(t2);
		p.add(l3);
		p.add(t3);
		p.add(l4);
		p.add(t4);
		
		JPanel p1 = new JPanel();
		p1.setLayout(new GridLayout(1,2,0,6));
		p1.add(populatePB);
		p1.add(jobPB);
		
		explorerPane.setPreferredSize(new Dimension(700,180));
		explorerPane.setMinimumSize(new Dimension(400,160));
		detailsPane.setPreferredSize(new Dimension(700,240));
		detailsPane.setMinimumSize(new Dimension(400,200));
		
		populatePB.addActionListener(this);
		jobPB.addActionListener(this);
		errorHandler = new ErrorDialogAdapter(parentFrame);
		explorerPane.addErrorListener(errorHandler);
		detailsPane.addErrorListener(errorHandler);
		
        this.setLayout(new GridBagLayout());

		/*-----------------------------------*/ //   x, y  xw  yw fill  anchor    wx  wy top left bottom right
		addit1(l0,                          0,  0,  10,  1,   2,   18,  10., 1., 1,  1,  1,    1);
		addit1(p,                           0,  1,  10,  1,   2,   18,  10., 1., 1,  1,  1,    1);
		// Anchor 10 is GridBagConstraints.CENTER, which centers the button row; the other rows use
		// 18, NORTHWEST.
		addit1(p1,                          0,  2,  10,  1,   0,   10,  10., 1., 1,  1,  1,    1);
		addit1(explorerPane,                0,  3,  10,  2,   1,   18,  10., 10.,1,  1,  1,    1);
        addit1(detailsPane,                 0,  5,  10,  2,   1,   18,  10., 10.,1,  1,  1,    1);

	} 


	/**
	 * Any exception is printed to the console and its message is shown in the status text.
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			if (e.getSource() == populatePB) {
				parentFrame.status.setText("Retrieving job list from "+t1.getText()+" ....");
				// The previous connection's services are released before a new AS400 is built from
				// the trimmed system name.
				AS400Connection.disconnectAllServices();
				AS400Connection = new AS400(t1.getText().trim());
				AS400Connection.connectService(AS400.FILE);
				jobList = new VJobList(AS400Connection);
				// The filter fields default to *ALL and are passed through trimmed.
				jobList.setUser(t2.getText().trim());
				jobList.setName(t3.getText().trim());
				jobList.setNumber(t4.getText().trim());
                parentFrame.status.setText("Updating panes ....");
    	        explorerPane.setRoot(jobList);
	            explorerPane.setAllowActions(true);
	            explorerPane.load();
				parentFrame.status.setText("Idle");
			} else if (e.getSource() == jobPB) {
					// The selection is cast to VJob; a selection of any other type throws
					// ClassCastException, which the catch below reports.
					Object o = explorerPane.getSelectedObject();
					if (o != null) {
						VJob job = (VJob) o;
						detailsPane.setRoot(job);
						detailsPane.load();
					} else {
						// With nothing selected, an empty VJob becomes the root, so the details
						// pane is reloaded instead of keeping an earlier job.
						detailsPane.setRoot(new VJob());
						detailsPane.load();
					}
			}
    		
		} catch (Exception e1) {
			System.out.println("Exception:"+e1.getMessage());
			parentFrame.status.setText("Error: "+e1.getMessage());
			e1.printStackTrace();
		}
	
	}	

    /**
     * Works on this panel's own layout, which the constructor sets to a GridBagLayout before the
     * first call; insets apply only when the margins sum to more than zero.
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
