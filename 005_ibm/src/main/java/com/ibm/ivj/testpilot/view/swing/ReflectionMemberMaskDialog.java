/*
 * Edits a ReflectionMemberMask in a modal dialog without touching the mask itself. The constructor
 * builds one check box per option and one per class in the mask's hierarchy, each starting from
 * the mask's current value. getResultMask copies the box states into a new mask for the same type.
 * Option box i matches mask option i. The caller checks getOkPressed before using the result.
 */
package com.ibm.ivj.testpilot.view.swing;

import com.ibm.ivj.testpilot.model.ReflectionMemberMask;
import com.ibm.ivj.testpilot.utils.ClassUtils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Modal dialog that chooses the features of an object that are shown:
 * member and static fields, normal, hidden and expert properties, member
 * and static methods, and the superclasses whose fields and methods are added.
 */
public class ReflectionMemberMaskDialog extends javax.swing.JDialog implements ActionListener {
	/**
	 * Index i is passed to getOption and setOption, so the keys must keep the mask's option order.
	 * The groups slice it as [0,2) fields, [2,5) properties and [5,7) methods.
	 */
	private static final String[] optionKeys = {"MEMBER_FIELDS", "STATIC_FIELDS", "NORMAL_PROPERTIES",
		"HIDDEN_PROPERTIES", "EXPERT_PROPERTIES", "MEMBER_METHODS", "STATIC_METHODS"};
	private ReflectionMemberMask mask;
	/**
	 * Filled by the three createGroup calls, whose ranges together cover every index from 0 to 6.
	 */
	private JCheckBox[] optionBoxes = new JCheckBox[optionKeys.length];
	private JCheckBox[] classBoxes;
	private JButton okButton;
	private JButton cancelButton;
	private boolean okPressed = false;
/**
 * @param owner java.awt.Frame
 * @param mask the current mask
 */
public ReflectionMemberMaskDialog(Frame owner, ReflectionMemberMask mask) {
	super(owner, getText("SHOW"), true);
	this.mask = mask;
	JPanel options = new JPanel(new GridLayout(3, 1));
	options.add(createGroup("FIELDS", 0, 2));
	options.add(createGroup("PROPERTIES", 2, 5));
	options.add(createGroup("METHODS", 5, 7));
	Class[] hierarchy = mask.getHierarchy();
	JPanel classes = new JPanel(new GridLayout(0, 1));
	// classBoxes[i] stands for hierarchy[i] and mask class index i.
	classBoxes = new JCheckBox[hierarchy.length];
	for (int i = 0; i < hierarchy.length; i++) {
		classBoxes[i] = new JCheckBox(ClassUtils.getLongNameFor(hierarchy[i]), mask.isClassShown(i));
		classes.add(classBoxes[i]);
	}
	JScrollPane classPane = new JScrollPane(classes);
	classPane.setBorder(BorderFactory.createTitledBorder(getText("SUPERCLASSES")));
	JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	okButton = new JButton(getText("OK"));
	cancelButton = new JButton(getText("CANCEL"));
	okButton.addActionListener(this);
	cancelButton.addActionListener(this);
	south.add(okButton);
	south.add(cancelButton);
	getContentPane().add(options, BorderLayout.WEST);
	getContentPane().add(classPane, BorderLayout.CENTER);
	getContentPane().add(south, BorderLayout.SOUTH);
	getRootPane().setDefaultButton(okButton);
	setSize(500, 350);
}
public void actionPerformed(ActionEvent e) {
	// Only OK and Cancel are registered, so anything but OK counts as cancel. Closing the window
	// also leaves okPressed false.
	okPressed = (e.getSource() == okButton);
	dispose();
}
/**
 * Adds boxes for options from (inclusive) to to (exclusive).
 */
private JPanel createGroup(String titleKey, int from, int to) {
	JPanel group = new JPanel(new GridLayout(0, 1));
	group.setBorder(BorderFactory.createTitledBorder(getText(titleKey)));
	for (int i = from; i < to; i++) {
		optionBoxes[i] = new JCheckBox(getText(optionKeys[i]), mask.getOption(i));
		group.add(optionBoxes[i]);
	}
	return group;
}
public boolean getOkPressed() {
	return okPressed;
}
/**
 * A new mask with the choices of the dialog.
 */
public ReflectionMemberMask getResultMask() {
	// Only the type comes from the old mask; every option and class flag is then written from the
	// boxes.
	ReflectionMemberMask result = new ReflectionMemberMask(mask.getType());
	for (int i = 0; i < optionBoxes.length; i++)
		result.setOption(i, optionBoxes[i].isSelected());
	for (int i = 0; i < classBoxes.length; i++)
		result.setClassShown(i, classBoxes[i].isSelected());
	return result;
}
private static String getText(String key) {
	return ResourceHandler.getHandler().getMessage(key);
}
}
