/*
 * Wizard page that gathers settings for record generation: a class name, three either/or choices
 * (bean or class, flat or structured, dynamic or custom) and a target project and package. The
 * constructor builds and lays out the controls and pre-fills project and package from the shared
 * GenImportTool. It also checks once whether the record type's attribute table is empty, which
 * decides whether Next is ever offered. enter() refreshes the class-name validity flag that
 * isFinishAllowed and isNextAllowed read. finish() resolves or creates the project and package and
 * copies every choice into the shared GeneratorInput.
 */
package com.ibm.ivj.eab.record.generator.gui;

import com.ibm.ivj.eab.record.editor.bpt.BeanPropertyTable;
import com.ibm.ivj.eab.record.importer.gui.base.DefaultTextListener;
import com.ibm.ivj.eab.record.importer.gui.base.MultiLineLabel;
import com.ibm.ivj.eab.record.importer.gui.base.SmartPage;
import com.ibm.ivj.eab.tools.ClassPathUtility;
import com.ibm.ivj.eab.tools.JavaIdentifier;
import com.ibm.ivj.eab.tools.ToolsException;
import com.ibm.ivj.ui.wizards.Wizard;
import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.base.Project;
import com.ibm.ivj.util.base.Workspace;
import com.ibm.ivj.util.help.local.VisualAgeJavaHelp;
import com.ibm.record.IAnyDynamicRecordType;
import com.ibm.record.IRecordAttributes;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.ResourceBundle;

final class GenSgPage1 extends SmartPage {
	private JTextField fClassField;
	/**
	 * Written only through setClassValid, which updateInfo calls; it stays false until updateInfo
	 * first runs, so Finish and Next start out disabled.
	 */
	private boolean fValidClass;
	private ButtonGroup fBeanGroup;
	private JRadioButton fBeanRadio;
	private JRadioButton fClassRadio;
	private ButtonGroup fFlatGroup;
	private JRadioButton fFlatRadio;
	private JRadioButton fStructRadio;
	private ButtonGroup fDynamicGroup;
	private JRadioButton fDynamicRadio;
	private JRadioButton fCustomRadio;
	private JTextField fProjectField;
	private JTextField fPackageField;
	/**
	 * Computed once at the end of the constructor and never refreshed; when true, isNextAllowed
	 * returns false whatever the class field holds.
	 */
	private boolean isSecondPageEmpty;

public GenSgPage1(Wizard wizard) {
	super(wizard);

	ResourceBundle res= GenSgResources.instance();
	GenImportTool tool= GenImportTool.instance();

	fTitleText= res.getString("SGTitle");

	// Class field
	MultiLineLabel classLabel= new MultiLineLabel(this, res.getString("ClassLabel"));			
	JLabel classPrompt= new JLabel(res.getString("ClassPrompt"));
	fClassField= new JTextField();

	// Bean/Class
	MultiLineLabel beanLabel= new MultiLineLabel(this, res.getString("BeanLabel"));
	JLabel beanPrompt= new JLabel(res.getString("BeanPrompt"));
	fBeanGroup= new ButtonGroup();
	fBeanRadio= new JRadioButton(res.getString("Bean"), true);
	fClassRadio= new JRadioButton(res.getString("Class"), false);
	fBeanGroup.add(fBeanRadio);
	fBeanGroup.add(fClassRadio);

	// Flat/Structured
	MultiLineLabel flatLabel= new MultiLineLabel(this, res.getString("FlatLabel"));
	JLabel flatPrompt= new JLabel(res.getString("FlatPrompt"));
	fFlatGroup= new ButtonGroup();
	fFlatRadio= new JRadioButton(res.getString("Flat"), true);
	fStructRadio= new JRadioButton(res.getString("Struct"), false);
	fFlatGroup.add(fFlatRadio);
	fFlatGroup.add(fStructRadio);

	// Dynamic/Custom
	MultiLineLabel dynamicLabel= new MultiLineLabel(this, res.getString("DynamicLabel"));
	JLabel dynamicPrompt= new JLabel(res.getString("DynamicPrompt"));
	fDynamicGroup= new ButtonGroup();
	fDynamicRadio= new JRadioButton(res.getString("Dynamic"), true);
	fCustomRadio= new JRadioButton(res.getString("Custom"), false);
	fDynamicGroup.add(fDynamicRadio);
	fDynamicGroup.add(fCustomRadio);

	// project/package
	MultiLineLabel projectLabel= new MultiLineLabel(this, res.getString("SelectLabel"));			
	JLabel projectPrompt= new JLabel(res.getString("Project"));
	fProjectField= new JTextField();
	JLabel packagePrompt= new JLabel(res.getString("Package"));
	fPackageField= new JTextField();
	// Relies on the tool already holding a project and a package when the page is built, since
	// both getters are dereferenced directly.
	fProjectField.setText(tool.getProject().getName());
	fPackageField.setText(tool.getPackage().getName());
	fClassField.setCursor(new Cursor(Cursor.TEXT_CURSOR));
	fProjectField.setCursor(new Cursor(Cursor.TEXT_CURSOR));
	fPackageField.setCursor(new Cursor(Cursor.TEXT_CURSOR));

	JButton projectBrBut= new JButton(res.getString("Browse"));
	JButton packageBrBut= new JButton(res.getString("Browse"));

	// Each of the three text fields reports document changes to this page through its own
	// DefaultTextListener.
	fClassField.getDocument().addDocumentListener(new DefaultTextListener(this));
	fProjectField.getDocument().addDocumentListener(new DefaultTextListener(this));
	fPackageField.getDocument().addDocumentListener(new DefaultTextListener(this));

	projectBrBut.addActionListener(new ProjectBrowseListener(fProjectField,fPackageField));
	packageBrBut.addActionListener(new PackageBrowseListener(fProjectField,fPackageField));

	// Each section puts its label alone on one row in column 1, then its prompt in column 2 and
	// its controls from column 3 on the next row; y advances after every finished row.
	int y= 1;
	// text fields span the two radio button columns
	int extra= 2;

	addToCell(classLabel, 1, y, 0, 1, 0, 0);		y++;
	addToCell(classPrompt, 2, y, 1, 1, 0, 0);
	// The class field spans extra (2) columns so it lines up with the two radio buttons in columns
	// 3 and 4 below it.
	addToCell(fClassField, 3, y, extra, 1, 1, 0);	y++;

	addToCell(beanLabel, 1, y, 0, 1, 0, 0);			y++;
	addToCell(beanPrompt, 2, y, 1, 1, 0, 0);
	addToCell(fBeanRadio, 3, y, 1, 1, 0, 0);
	addToCell(fClassRadio, 4, y, 0, 1, 0, 0);		y++;

	addToCell(flatLabel, 1, y, 0, 1, 0, 0);			y++;
	addToCell(flatPrompt, 2, y, 1, 1, 0, 0);
	addToCell(fFlatRadio, 3, y, 1, 1, 0, 0);
	addToCell(fStructRadio, 4, y, 0, 1, 0, 0);		y++;

	addToCell(dynamicLabel, 1, y, 0, 1, 0, 0);			y++;
	addToCell(dynamicPrompt, 2, y, 1, 1, 0, 0);
	addToCell(fDynamicRadio, 3, y, 1, 1, 0, 0);
	addToCell(fCustomRadio, 4, y, 0, 1, 0, 0);		y++;

	addToCell(projectLabel, 1, y, 0, 1, 0, 0);		y++;
	addToCell(projectPrompt, 2, y, 1, 1, 0, 0);
	addToCell(fProjectField, 3, y, extra, 1, 1, 0);
	// Browse buttons sit in column 5, just right of the two-column text fields.
	addToCell(projectBrBut, 5, y, 0, 1, 0, 0);		y++;
	addToCell(packagePrompt, 2, y, 1, 1, 0, 0);
	addToCell(fPackageField, 3, y, extra, 1, 1, 0);
	addToCell(packageBrBut, 5, y, 0, 1, 0, 0);

	final int tabWidth= 15;
	final int gapHeight= 10;

	// Every prompt gets tabWidth in the second inset slot, where the section labels get only 2.
	setInsets(classPrompt, 2, tabWidth, 2, 2);
	setInsets(beanPrompt, 2, tabWidth, 2, 2);
	setInsets(flatPrompt, 2, tabWidth, 2, 2);
	setInsets(dynamicPrompt, 2, tabWidth, 2, 2);
	setInsets(projectPrompt, 2, tabWidth, 2, 2);

	setInsets(classLabel, gapHeight, 2, 2, 2);
	setInsets(beanLabel, gapHeight, 2, 2, 2);
	setInsets(flatLabel, gapHeight, 2, 2, 2);
	setInsets(dynamicLabel, gapHeight, 2, 2, 2);
	setInsets(projectLabel, gapHeight, 2, 2, 2);

	Font font= getFont();
	Toolkit tk= getToolkit();
	// 12 is used when the font, the toolkit or its metrics are unavailable.
	int fontHeight= 12;

	if (font != null && tk != null) {
		FontMetrics fm= tk.getFontMetrics(font);

		if (fm != null)
			 fontHeight= fm.getHeight();
	}

	// Replaces the gapHeight inset set above with two line heights; for a 15-pixel font this gives
	// 30.
	setInsets(classLabel, 2 * fontHeight, 2, 2, 2);
	// The package row gets two line heights in its third inset slot, on the prompt, the field and
	// the button alike, so the whole row gets the same spacing.
	setInsets(packagePrompt, 2, tabWidth, 2 * fontHeight, 2);
	setInsets(fPackageField, 2, 2, 2 * fontHeight, 2);
	setInsets(packageBrBut, 2, 2, 2 * fontHeight, 2);
	
	// Widens the preferred size by the left and right insets of the constraints object from
	// getConstraints; the height stays the same.
	Dimension oldPreferredSize= getPreferredSize();
	GridBagConstraints gbc = getConstraints();
	Insets insets = gbc.insets;
	int widthToAdd = insets.left + insets.right;
	setPreferredSize(new Dimension(oldPreferredSize.width + widthToAdd, oldPreferredSize.height ));	

	// Runs after all controls exist; it loads and instantiates the record type classes, and if
	// that fails the whole process exits.
	isSecondPageEmpty= isSecondPageEmpty();
}

public void enter() {
	// updateInfo runs first so that setPageCompleteStatus sees the current validity flag.
	updateInfo();
	setPageCompleteStatus();
}

public boolean finish() {
	boolean done= true;
	ResourceBundle res= GenSgResources.instance();
	GenImportTool tool= GenImportTool.instance();
	GeneratorInput input= GeneratorInput.instance();
	Workspace ws= tool.getWorkspace();

	try {
		// A project is looked up by its trimmed name among loaded projects and created only if
		// none is found.
		Project proj= ws.loadedProjectNamed(fProjectField.getText().trim());

		if (proj == null)
			proj= ws.createProject(fProjectField.getText().trim(), true);
		(tool).setProject(proj);
		// The package lookup searches the whole workspace by name, not only proj; a loaded package
		// with that name is used even if it belongs to another project.
		com.ibm.ivj.util.base.Package pack= ws.loadedPackageNamed(fPackageField.getText().trim());

		if (pack == null)
			pack= proj.createPackage(fPackageField.getText().trim(), true);
		tool.setPackage(pack);
		input.setClassName(fClassField.getText().trim());
		input.setBeanRecord(fBeanRadio.isSelected());
		input.setFlatRecord(fFlatRadio.isSelected());
		input.setDynamicRecord(fDynamicRadio.isSelected());
		input.setProject(tool.getProject().getName());
		// The default package is passed on as null instead of its name.
		if(tool.getPackage().isDefaultPackage())
			input.setPackage(null);
		else
			input.setPackage(tool.getPackage().getName());

	} catch (IvjException exc) {
		// An IvjException from any lookup or creation step shows an error dialog and makes finish
		// return false, which keeps the wizard open.
		JOptionPane.showMessageDialog(GenSmartGuide.instance(), exc.getMessage(), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
		done= false;
	}

	return done;
}

/**
 * @return boolean
 */
boolean isClassValid() {
	return fValidClass;
}

public boolean isFinishAllowed() {
	boolean pageComplete= false;

	// Both a non-blank trimmed name and a true validity flag are needed; a blank field fails even
	// if the flag is set.
	if (fClassField.getText().trim().length() > 0 && isClassValid())
		pageComplete= true;
	return pageComplete;
}

public boolean isNextAllowed() {
	// Checked before the class name, so an empty attribute table blocks Next even when the name is
	// valid.
	if (isSecondPageEmpty)
		return false;
		
	boolean pageComplete= false;

	if (fClassField.getText().trim().length() > 0 && isClassValid())
		pageComplete= true;
	return pageComplete;
}

public boolean isSecondPageEmpty() {
	GenImportTool tool= GenImportTool.instance();
	ResourceBundle res= GenSgResources.instance();
	Workspace ws= tool.getWorkspace();
	IAnyDynamicRecordType fRecordType= null;
	IRecordAttributes fRecordAttributes= null;
	try
	{
		Class drt=null;
		// Types in the default package are loaded by simple name, all others by their qualified
		// name.
		if (tool.getType().isInDefaultPackage())
			drt= Class.forName(tool.getType().getName());
		else
			drt= Class.forName(tool.getType().getQualifiedName());
		// The record type is created through ClassPathUtility with the workspace, and its
		// attributes class is then loaded and created the same way.
		fRecordType = (IAnyDynamicRecordType)ClassPathUtility.createInstance(ws, drt);
		Class ra= Class.forName(fRecordType.getRecordAttributesClass().getName());
		fRecordAttributes = (IRecordAttributes)ClassPathUtility.createInstance(ws, ra);
	} catch (ToolsException exc) {

		// Any failure to load or create either class shows a dialog with no parent and ends the
		// process with status -1.
		JOptionPane.showMessageDialog(null, exc.getMessage(), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
			System.exit(-1);
	} catch (ClassNotFoundException exc) {
		JOptionPane.showMessageDialog(null, exc.getMessage(), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
		System.exit(-1);
	}

	// The property table is built only to ask whether it has any rows; it is never shown.
	BeanPropertyTable fBeanTable= new BeanPropertyTable(null, fRecordAttributes, "", res.getString("Property"), res.getString("Value"));  
	return fBeanTable.isTableEmpty();
}

public void requestHelp() {
	VisualAgeJavaHelp.displayHelp("eab/ui/u5hgnrc1.htm");
}

/**
 * Sets whether the class name entered is a valid Java identifier.
 * @param valid boolean the new value, true indicates that the identifier is valid
 */
void setClassValid(boolean valid) {
	fValidClass= valid;
}

public void updateInfo() {
	ResourceBundle			res= GenSgResources.instance();
	String					className= fClassField.getText().trim();

	// The flag is recalculated on every call, but the info line changes only for a non-empty name,
	// so clearing the field keeps whatever message was shown last.
	setClassValid(JavaIdentifier.isValid(className));
	if ( className.length() != 0 ) {
		if ( !isClassValid() )
			setInfoLineText(res.getString("ClassInvalid"));
		else
			setInfoLineText("");
	}
}
}
