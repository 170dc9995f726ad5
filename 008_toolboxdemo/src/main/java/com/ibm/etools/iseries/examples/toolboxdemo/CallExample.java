/*
 * Swing panel that runs one command on a host through the IBM Toolbox for Java. The user types a
 * host name and a command. The Call button opens a fresh command-service connection, runs the
 * command with CommandCall, and appends each returned message to a read-only text area, followed
 * by a completed or failed line. The host field starts from the owning frame's AS400Name, and the
 * frame's status label reports each step. The constructor places every component through addit1,
 * which turns its arguments into GridBagConstraints.
 */
package com.ibm.etools.iseries.examples.toolboxdemo;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
 * Panel that calls a program on the AS/400 with the CommandCall class and lists the messages it
 * returns.
**/
public class CallExample extends JPanel implements ActionListener
{
    /**
     * Owning frame, read for its AS400Name when the host field is built and for its status label
     * on every Call press.
     */
    private ToolboxDemo parentFrame;

    private JLabel      l1 = new JLabel("This panel demonstrates how to call an AS/400 program with the CommandCall class.");
    private JLabel      l2 = new JLabel("AS400:");
    private JLabel      l3 = new JLabel("Command:");

    private JTextField  t2;
    private JTextField  t3 = new JTextField("echo Hello from the AS/400", 30);

    private JTextArea   out = new JTextArea();
    private JScrollPane sp = new JScrollPane();

    private JButton     callPB = new JButton("Call");
    private JButton     endPB  = new JButton("Exit");

    /**
     * Null until the first Call press; each later press disconnects it and replaces it with a
     * connection to the host typed at that moment.
     */
    public AS400 AS400Connection;

/**
 * Constructs a CallExample object.
**/
    public CallExample(ToolboxDemo t)
    {
        parentFrame = t;
        t2 = new JTextField(parentFrame.AS400Name, 9);

        sp.setPreferredSize(new Dimension(800, 230));
        sp.setMinimumSize(new Dimension(400, 150));
        // The text area becomes the scroll pane's view, so long message lists scroll inside the
        // 800 by 230 preferred area.
        sp.getViewport().add(out);
        out.setEditable(false);
        out.setToolTipText("Displays the messages returned by the program.");
        t3.setToolTipText("Enter the program (command) to call.");
        callPB.setToolTipText("Call the program on the AS/400");
        callPB.addActionListener(this);
        endPB.addActionListener(this);

        setLayout(new GridBagLayout());
        // Arguments after the component are column, row, columns and rows spanned, fill (0 is
        // GridBagConstraints.NONE), anchor, weights of 10 and 10, and one-pixel insets on each
        // side; the instructions span ten columns across the top.
        addit1(l1, 0, 0, 10, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);     // Instructions.
        addit1(l2, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);      // "AS400"
        addit1(l3, 1, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);      // "Command"
        addit1(t2, 3, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);      // AS400 field.
        addit1(t3, 3, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);      // Command field.
        addit1(callPB, 5, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);
        addit1(endPB, 5, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);
        // Only the output pane fills horizontally; it spans ten columns and seven rows starting at
        // row 5, below the fields and buttons.
        addit1(sp, 0, 5, 10, 7, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 10, 10, 1, 1, 1, 1);
    }

/**
 * Calls the program and lists its messages.
**/
    public void actionPerformed (ActionEvent e)
    {
        if (e.getSource() == callPB)
        {
            try
            {
                parentFrame.status.setText("Connecting ....");
                // Services of the previous connection are released before a new AS400 object is
                // made for the host now typed; on the first press there is nothing to disconnect.
                if (AS400Connection != null)
                    AS400Connection.disconnectAllServices();
                AS400Connection = new AS400(t2.getText().trim());
                AS400Connection.connectService(AS400.COMMAND);
                parentFrame.status.setText("Calling " + t3.getText().trim() + " ....");
                CommandCall call = new CommandCall(AS400Connection);
                // run returns false when the command did not succeed; the messages are read either
                // way, so both outcomes list them.
                boolean ok = call.run(t3.getText().trim());
                AS400Message[] messageList = call.getMessageList();
                // Messages are appended after earlier output and the area is never cleared, so
                // successive calls accumulate.
                for (int i = 0; i < messageList.length; i++)
                    out.append(messageList[i].toString() + "\n");
                out.append(ok ? "Call completed.\n" : "Call failed.\n");
            }
            catch (Exception ee)
            {
                // Any failure, from connecting, signing on or running, lands here and is shown in
                // the output instead of being thrown; a null message prints as "ERROR: null".
                out.append("ERROR: " + ee.getMessage() + "\n");
            }
            // Outside the try, so the status returns to Idle after success and failure alike.
            parentFrame.status.setText("Idle.");
        }
        if (e.getSource() == endPB)
        {
            System.exit (0);
        }
    }

/**
 * Internal method used to position a panel in the grid bag.
**/
    private void addit1 (Component c, int x, int y, int xw, int yw, int fill,
                         int anchor, double weightx, double weighty,
                         int top, int left, int bottom, int right)
    {
        GridBagConstraints gbc = new GridBagConstraints ();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = xw;
        gbc.gridheight = yw;
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        // When all four values are zero, the default empty insets are kept; every call in this
        // panel passes 1, 1, 1, 1, so the sum is 4 and one-pixel insets are set.
        if (top + bottom + left + right > 0)
            gbc.insets = new Insets (top, left, bottom, right);
        ((GridBagLayout)getLayout()).setConstraints (c, gbc);
        add (c);
    }
}
