package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.core.api.ISeriesField;
import com.ibm.etools.iseries.core.api.ISeriesRecord;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlValidator;
import com.ibm.etools.systems.core.messages.IndicatorException;
import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.messages.SystemMessageException;
import com.ibm.etools.systems.core.ui.IRemoteSelectionAddListener;
import com.ibm.etools.systems.core.ui.messages.SystemMessageDialog;
import com.ibm.etools.systems.model.SystemConnection;
import java.beans.PropertyChangeListener;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

/**
* Main composite of the Program Call Wizard.
*/
public class PgmCallWizardMainComposite implements PropertyChangeListener {

	/**
	 * These ids are compared by reference (==) in the selection listener, so a button's data must
	 * be set to these exact instances. An equal Integer created elsewhere would not match.
	 */
	public static final Integer PB_ADD_PROGRAM    = new Integer(1);
	public static final Integer PB_ADD_PARAM      = new Integer(2);
	public static final Integer PB_ADD_STRUCT     = new Integer(3);
	public static final Integer PB_MOVE_UP        = new Integer(5);
	public static final Integer PB_MOVE_DOWN      = new Integer(6);
	public static final Integer PB_IMPORT         = new Integer(8);
	public static final Integer PB_SYNC_ALL_FLDS  = new Integer(23);

	private PcmlTreeView pcmlView = null;

	private PcmlModel pcmlModel = null;

	private PcmlModel currentModel = null;

	private boolean currentPgmRequired = false;

	private Text tPgmBeanName = null;

	private Text tParamName = null;

	private Text tStructName = null;

	private Composite cPageContainer = null;

	private WizardPage wizardPage;

	private int currentPageNo = 0;       // current wizard page


	private boolean pageError = false;

	private SystemConnection conn = null;  // remote connection in system view

	private PcmlValidator pcmlValidator = new PcmlValidator();

	protected class PgmCallTreeSelectionListener extends SelectionAdapter {

		public void widgetSelected(SelectionEvent event)
		{
			// This is the id object stored on the pressed button. It is matched by identity
			// against the PB_ constants below.
			Object who = event.widget.getData();

			// before adding new program/param, check for unsaved data
			if (who == PB_ADD_PROGRAM || who == PB_ADD_PARAM || who == PB_ADD_STRUCT) {
				// A true result means the add is abandoned. The current error and message are left
				// in place, because the return comes before they are cleared.
				if (checkUnsavedChanges()) {
					return;
				}
			}

			// Messages and the error flag are reset before every action, so a failure from an
			// earlier action never lingers once the next one succeeds.
			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			pageError = false;

			if (who == PB_ADD_PROGRAM) {
				showPage(1, cPageContainer);
				clearPgmPage();
				tPgmBeanName.setFocus();
			}

			else if (who == PB_ADD_PARAM) {
				// When the validator refuses, no page switch happens. The same IJTP0012 text is
				// shown as for the seven-child limit checked in the listeners.
				if (pcmlValidator.checkParameterLimit(currentModel, 0)) {
					showPage(2, cPageContainer);
					clearParamPage();
					enableParamFields();
					disableStructDataType(currentModel, true);
					checkParamPageData();
					tParamName.setFocus();
				}
				else {
					String msgStr = ISeriesPlugin.getPluginMessage("IJTP0012").getLevelOneText(); //$NON-NLS-1$
					wizardPage.setErrorMessage(msgStr);
				}
			}

			else if (who == PB_ADD_STRUCT) {
				showPage(3, cPageContainer);
				clearStructPage();
				tStructName.setFocus();
			}

			// move up
			else if (who == PB_MOVE_UP) {
				// Both moves act on the currently selected model node. The buttons are re-enabled
				// afterwards because the node's position, and so which moves are valid, has
				// changed.
				currentModel.moveUp();
				enableMoveUpDownButtons();
			}

			// move down
			else if (who == PB_MOVE_DOWN) {
				currentModel.moveDown();
				enableMoveUpDownButtons();
			}

			// sync all param fields
			else if (who == PB_SYNC_ALL_FLDS) {
				if (syncAllFromDBRef()) {
					// Only pages 9 and 5 are refreshed after a sync. Page 9 shows the synced data
					// read-only, while page 5 shows it editable and re-runs validation. On any
					// other page the model is synced without redrawing.
					if (currentPageNo == 9) {
						showParamData((PcmlParam) currentModel.getData());
						disableParamFields();
					}
					else if (currentPageNo == 5) {
						showParamData((PcmlParam) currentModel.getData());
						enableParamFields();
						checkParamPageData();
					}
				}
				else {
					wizardPage.setErrorMessage(PgmCallMessages.MainComp_synchronizeFailed);
				}
			}

			else if (who == PB_IMPORT) {
				PgmCallImportDialog importDialog = new PgmCallImportDialog(getShell(),
					conn, pcmlView, currentPgmRequired);
				importDialog.open();
				// The import dialog may add or remove nodes, so completeness is recomputed after
				// it closes.
				wizardPage.setPageComplete(isPageComplete());
			}

			return;
		}
	}

	/**
	 * This class adds database fields as parameters. A record in the selection contributes all of
	 * its fields.
	 */
	protected class DBRefAddFieldListener implements IRemoteSelectionAddListener
	{
		/**
		 * A listFields failure is reported in a dialog and that record is skipped. The rest of the
		 * selection is still added.
		 */
		public Object addButtonPressed(SystemConnection conn,
				Object[] selection) {

			for( int i = 0; i < selection.length; i++)
			{
				if( selection[i] instanceof ISeriesField)
				{
					addDBRefField((ISeriesField)selection[i], conn);
				}
				else if ( selection[i] instanceof ISeriesRecord)
				{
					try {
						ISeriesField[] fields = ((ISeriesRecord)selection[i]).listFields(getShell());
						for ( int j = 0; j < fields.length; j++)
							addDBRefField(fields[j], conn);
					} catch ( SystemMessageException e) {
						SystemMessageDialog dlg = new SystemMessageDialog(getShell(), e.getSystemMessage());
						dlg.open();
					}
				}
			}

			// Message 0098 is used for a one-item selection and 0099 for any other count,
			// including a record that expanded to many fields. If the message cannot be built, the
			// failure is logged and null is returned.
			SystemMessage message = null;
			try {
				if (selection.length == 1)
					message = new SystemMessage("IJT", "P", "0098", 'I', PgmCallMessages.DBRef_FieldAdded, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				else {
					try {
					message = new SystemMessage("IJT", "P", "0099", 'I', PgmCallMessages.DBRef_AllFieldsAdded, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
					catch(IndicatorException e) {
						ISeriesPlugin.logError("MessageFile:getMessage:" + e.toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
			catch(IndicatorException e) {
				ISeriesPlugin.logError("MessageFile:getMessage:" + e.toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return message;
		}

		/**
		 * A null return enables Add. A non-null return disables it, and an empty string disables
		 * it without any message text.
		 */
		public Object okToEnableAddButton(SystemConnection conn, Object[] selection) {

			int dataType = 0, usage = 0;
			boolean recordSelected = false;
			boolean fieldSelected = false;
			Object obj = currentModel.getData();


			// limit the number of children for a program of type 1
			if ( (obj instanceof PcmlProgram) &&
				(((PcmlProgram)obj).getProgramType() == 1) )
			// at most 7 children are allowed
			if (currentModel.getChildrenList().size() + selection.length > 7) {
				return ISeriesPlugin.getPluginMessage("IJTP0012"); //$NON-NLS-1$
			}

			// check for field data type and usage
			for( int i = 0; i < selection.length; i++)
			{
				if( selection[i] instanceof ISeriesField)
				{
					fieldSelected = true;
					// Fields and records may not be mixed in one selection, whichever order they
					// appear in.
					if( recordSelected )
					{
						return ""; //$NON-NLS-1$
					}

					dataType = convertAS400FieldDataType(((ISeriesField)selection[i]).getDataType());
					usage = convertAS400FieldUsage(((ISeriesField)selection[i]).getUse());

					if (dataType == -1) {
						return PgmCallMessages.DBRef_FieldTypeNotSupport;
					}
					if (usage == -1) {
						return PgmCallMessages.DBRef_UsageNotSupport;
					}
				}
				else if( selection[i] instanceof ISeriesRecord)
				{
					recordSelected = true;
					if( fieldSelected )
						return ""; //$NON-NLS-1$

					try {
						ISeriesField[] fields = ((ISeriesRecord)selection[i]).listFields(getShell());
						// A record is counted by its field count rather than as one item. For
						// example, 4 children plus a record of 4 fields gives 8, which is refused.
						if ( (obj instanceof PcmlProgram) &&
							(((PcmlProgram)obj).getProgramType() == 1) &&
							currentModel.getChildrenList().size() + fields.length > 7) {
							return ISeriesPlugin.getPluginMessage("IJTP0012"); //$NON-NLS-1$
						}
						for ( int j = 0; j < fields.length; j++)
						{
							dataType = convertAS400FieldDataType(fields[j].getDataType());
							usage = convertAS400FieldUsage(fields[j].getUse());
							if (dataType == -1)
								return PgmCallMessages.DBRef_FieldTypeNotSupport + " " + fields[j]; //$NON-NLS-1$
							else if (usage == -1)
								return PgmCallMessages.DBRef_UsageNotSupport + " " + fields[j]; //$NON-NLS-1$
						}
					} catch ( SystemMessageException e) {
						SystemMessageDialog dlg = new SystemMessageDialog(getShell(), e.getSystemMessage());
						dlg.open();
					}
				}
				else
				{
					return ""; //$NON-NLS-1$
				}
			}
			return null;
		}
	}

	/**
	 * This class adds fields to a structure, so only individual fields are accepted. Any record
	 * makes Add unavailable.
	 */
	protected class DBRefAddStructFieldListener implements IRemoteSelectionAddListener
	{
		public Object addButtonPressed(SystemConnection conn,
				Object[] selection) {

			for( int i = 0; i < selection.length; i++)
			{
				if( selection[i] instanceof ISeriesField)
				{
					addDBRefField((ISeriesField)selection[i], conn);
				}
			}

			SystemMessage message = null;
			try {
				if (selection.length == 1)
					message = new SystemMessage("IJT", "P", "0098", 'I', PgmCallMessages.DBRef_FieldAdded, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				else {
					try {
					message = new SystemMessage("IJT", "P", "0099", 'I', PgmCallMessages.DBRef_AllFieldsAdded, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
					catch(IndicatorException e) {
						ISeriesPlugin.logError("MessageFile:getMessage:" + e.toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
			catch(IndicatorException e) {
				ISeriesPlugin.logError("MessageFile:getMessage:" + e.toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return message;

		}

		public Object okToEnableAddButton(SystemConnection conn, Object[] selection) {

			int dataType = 0, usage = 0;
			boolean recordSelected = false;
			Object obj = currentModel.getData();

			// limit the number of children for a program of type 1
			if ( (obj instanceof PcmlProgram) &&
				(((PcmlProgram)obj).getProgramType() == 1) )
			// at most 7 children are allowed
			if (currentModel.getChildrenList().size() + selection.length > 7) {
				return ISeriesPlugin.getPluginMessage("IJTP0012"); //$NON-NLS-1$
			}

			// check for field data type and usage
			for( int i = 0; i < selection.length; i++)
			{
				if( selection[i] instanceof ISeriesField)
				{
					if( recordSelected )
					{
						return ""; //$NON-NLS-1$
					}

					dataType = convertAS400FieldDataType(((ISeriesField)selection[i]).getDataType());
					usage = convertAS400FieldUsage(((ISeriesField)selection[i]).getUse());

					if (dataType == -1) {
						return PgmCallMessages.DBRef_FieldTypeNotSupport;
					}
					if (usage == -1) {
						return PgmCallMessages.DBRef_UsageNotSupport;
					}
				}
				else if( selection[i] instanceof ISeriesRecord)
				{
					recordSelected = true;
					return ""; //$NON-NLS-1$
				}
				else
				{
					return ""; //$NON-NLS-1$
				}
			}

			return null;

		}
	}

	protected class DBRefAddStructListener implements IRemoteSelectionAddListener
	{
		public Object addButtonPressed(SystemConnection conn,
				Object[] selection) {

			for( int i = 0; i < selection.length; i++)
			{
				if( selection[i] instanceof ISeriesRecord)
				{
					try {
						// The fields are listed before performAddStruct, so a listing failure
						// creates no empty structure. The fields added afterwards follow the newly
						// created structure.
						ISeriesField[] fields = ((ISeriesRecord)selection[i]).listFields(getShell());
						performAddStruct(((ISeriesRecord)selection[i]).getName());
						for ( int j = 0; j < fields.length; j++)
							addDBRefField(fields[j], conn);
					} catch ( SystemMessageException e) {
						SystemMessageDialog dlg = new SystemMessageDialog(getShell(), e.getSystemMessage());
						dlg.open();
					}
				}
			}

			SystemMessage message = null;
			try {
				if (selection.length == 1)
					message = new SystemMessage("IJT", "P", "0098", 'I', PgmCallMessages.DBRef_FieldAdded, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				else {
					try {
					message = new SystemMessage("IJT", "P", "0099", 'I', PgmCallMessages.DBRef_AllFieldsAdded, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
					catch(IndicatorException e) {
						ISeriesPlugin.logError("MessageFile:getMessage:" + e.toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
			catch(IndicatorException e) {
				ISeriesPlugin.logError("MessageFile:getMessage:" + e.toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return message;

		}

		/**
		 * This check accepts exactly one record and no fields. The record's fields are validated
		 * in advance, so that Add never creates a partly convertible structure.
		 */
		public Object okToEnableAddButton(SystemConnection conn, Object[] selection) {

			int dataType = 0, usage = 0;
			boolean gotRecord = false;
			Object obj;
			// currentModel may not be set yet when this dialog is first used. It falls back to the
			// root model so that getData below has a node.
			if (currentModel == null) currentModel = pcmlModel;
			obj = currentModel.getData();

			// limit the number of children for a program of type 1
			if ( (obj instanceof PcmlProgram) &&
				(((PcmlProgram)obj).getProgramType() == 1) )
			// at most 7 children are allowed
			if (currentModel.getChildrenList().size() + selection.length > 7) {
				return ISeriesPlugin.getPluginMessage("IJTP0012"); //$NON-NLS-1$
			}

			// check for field data type and usage
			for( int i = 0; i < selection.length; i++)
			{
				if( selection[i] instanceof ISeriesField)
					return ""; //$NON-NLS-1$
				else if( selection[i] instanceof ISeriesRecord )
				{
					// A second record disables Add, because only one structure can be created per
					// press.
					if( gotRecord )
						return ""; //$NON-NLS-1$

					try {
						ISeriesField[] fields = ((ISeriesRecord)selection[i]).listFields(getShell());
						if ( (obj instanceof PcmlProgram) &&
							(((PcmlProgram)obj).getProgramType() == 1) &&
							currentModel.getChildrenList().size() + fields.length > 7) {
							return ISeriesPlugin.getPluginMessage("IJTP0012"); //$NON-NLS-1$
						}
						for ( int j = 0; j < fields.length; j++)
						{
							dataType = convertAS400FieldDataType(fields[j].getDataType());
							usage = convertAS400FieldUsage(fields[j].getUse());
							if (dataType == -1)
								return PgmCallMessages.DBRef_FieldTypeNotSupport + " " + fields[j]; //$NON-NLS-1$
							else if (usage == -1)
								return PgmCallMessages.DBRef_UsageNotSupport + " " + fields[j]; //$NON-NLS-1$
						}
					} catch ( SystemMessageException e) {
						SystemMessageDialog dlg = new SystemMessageDialog(getShell(), e.getSystemMessage());
						dlg.open();
					}
				}
				else
					return ""; //$NON-NLS-1$
			}

			return null;

		}
	}

	/**
	 * This is the wizard page holding the root composite. The page name doubles as the group
	 * title.
	 */
	private class PcmlWizardRootPage extends WizardPage {

		private String groupTitle = null;

		protected PcmlWizardRootPage( String pageName) {
			super(pageName);
		    groupTitle = pageName;
		}

		protected PcmlWizardRootPage( String pageName, String title, ImageDescriptor  titleImage) {
			super(pageName, title, titleImage);
		    groupTitle = pageName;
		}

		public void createControl(Composite parent) {
			setControl(createRootComposite(parent, groupTitle));
		}
	}


	/**
	 * This placeholder page has an empty composite, shown before a program or parameter page has
	 * been built.
	 */
	private class ParamBlankPage extends WizardPage {

		private Composite cPage = null;

		protected ParamBlankPage( String pageName) {
			super(pageName);
		}

		protected ParamBlankPage( String pageName, String title, ImageDescriptor  titleImage) {
			super(pageName, title, titleImage);
		}

		public void createControl(Composite parent) {
			// just a blank page prior to create a real Program/Parameter page
			cPage = PgmCallSWTWidgets.createComposite( parent, 1, -1, -1,
					1,
					-1, -1, 1, true, 1792,
					0);
			setControl(cPage);
		}

	}

	private class PcmlWizardPgmPage extends WizardPage {

		private String groupTitle = null;

		protected PcmlWizardPgmPage( String pageName) {
			super(pageName);
		    groupTitle = pageName;
		}

		protected PcmlWizardPgmPage( String pageName, String title, ImageDescriptor  titleImage) {
			super(pageName, title, titleImage);
			groupTitle = pageName;
		}

		public void createControl(Composite parent) {
			setControl(createPgmComposite(parent, groupTitle));
		}
	}

	private class PcmlWizardParamPage extends WizardPage {

		private String groupTitle = null;

		protected PcmlWizardParamPage( String pageName) {
			super(pageName);
		    groupTitle = pageName;
		}

		protected PcmlWizardParamPage( String pageName, String title, ImageDescriptor  titleImage) {
			super(pageName, title, titleImage);
		    groupTitle = pageName;
		}

		public void createControl(Composite parent) {
			setControl(createParamComposite(parent, groupTitle));
		}
	}

	/**
	 * groupTitle is the only field used here; the page content comes entirely from
	 * createStructComposite.
	 */
	private class PcmlWizardStructPage extends WizardPage {

		private Group groupPage = null;
		private Composite cPage = null;
		private GridData gd = null;
		private GridLayout gridLayout = null;
		private String groupTitle = null;

		protected PcmlWizardStructPage( String pageName) {
			super(pageName);
		    groupTitle = pageName;
		}

		protected PcmlWizardStructPage( String pageName, String title, ImageDescriptor  titleImage) {
			super(pageName, title, titleImage);
		    groupTitle = pageName;
		}

		public void createControl(Composite parent) {
			setControl(createStructComposite(parent, groupTitle));
		}
	}

}
