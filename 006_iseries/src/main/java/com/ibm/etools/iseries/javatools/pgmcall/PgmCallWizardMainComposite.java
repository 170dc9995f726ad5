package com.ibm.etools.iseries.javatools.pgmcall;
import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectFieldAction;
import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectMemberAction;
import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectObjectAction;
import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectProcedureAction;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlValidator;
import com.ibm.etools.systems.model.SystemConnection;
import com.ibm.etools.systems.subsystems.IRemoteFile;
import java.awt.List;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import java.util.Iterator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Item;
import com.ibm.etools.iseries.core.api.ISeriesObject;
import com.ibm.etools.iseries.core.api.ISeriesProcedure;
import com.ibm.etools.iseries.pcmlmodel.PcmlElement;
import org.eclipse.jface.dialogs.IMessageProvider;
import com.ibm.etools.iseries.core.api.ISeriesField;
import com.ibm.etools.iseries.core.api.ISeriesRecord;
import com.ibm.etools.systems.core.messages.IndicatorException;
import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.messages.SystemMessageException;
import com.ibm.etools.systems.core.ui.IRemoteSelectionAddListener;
import com.ibm.etools.systems.core.ui.messages.SystemMessageDialog;
import com.ibm.etools.systems.core.ui.SystemWidgetHelpers;
import java.beans.PropertyChangeEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.jface.action.Action;
import org.eclipse.jdt.core.JavaConventions;
import com.ibm.etools.iseries.pcmlmodel.PcmlRoot;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.swt.widgets.TableItem;
import com.ibm.etools.iseries.pcmlmodel.PcmlMetaResource;
import com.ibm.etools.iseries.pcmlmodel.PcmlModelException;
import com.ibm.etools.iseries.util.PluginUtil;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import java.util.StringTokenizer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;


/**
 * Provides the Composite for the main Program Call Wizard GUI.
 * <p>
 * The PgmCallWizardMainComposite needs a PcmlTreeView so it knows where to get the
 * toolbar and action bar items so that it can configure them to work with the
 * tree.
 * 
 */
public class PgmCallWizardMainComposite implements PropertyChangeListener {
	public static final String Copyright = "(C) Copyright Sample Vendor 2002, 2005  All Rights Reserved.";

    protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);


        /**
         * Wizard page whose control is the group built by createRootComposite; showPage shows it
         * as page 10 when the tree root is selected and the root's parent has more than one child.
         */
        private class PcmlWizardRootPage extends WizardPage {
	 public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		/**
		 * Page name kept from the constructor and handed to the composite builder when the control
		 * is first created.
		 */
		private String groupTitle = null;
		protected PcmlWizardRootPage(String pageName) {
			 super(pageName);
			 groupTitle = pageName;
		 }

		protected PcmlWizardRootPage(String pageName,	String title, ImageDescriptor titleImage) {
			 super(pageName, title, titleImage);
			 groupTitle = pageName;
		 }

		/**
		 * Called by showPage only while getControl() is still null, so each page object builds its
		 * widgets once and later calls only make it visible again.
		 */
		public void createControl(Composite parent) {
			setControl(createRootComposite(parent, groupTitle));
		}

	}


        /**
         * Page built by createPgmComposite; one instance serves both page 1 (add program) and page
         * 4 (modify program), and showPage changes only its title label and enabled fields between
         * the two.
         */
        private class PcmlWizardPgmPage extends WizardPage {
	 public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		/**
		 * Title text for the group; createPgmComposite prefixes it with three spaces for the bold
		 * title label.
		 */
		private String groupTitle = null;
		protected PcmlWizardPgmPage(String pageName) {
			 super(pageName);
			 groupTitle = pageName;
		 }

		protected PcmlWizardPgmPage(String pageName,	String title, ImageDescriptor titleImage) {
			 super(pageName, title, titleImage);
			 groupTitle = pageName;
		 }

		public void createControl(Composite parent) {
			setControl(createPgmComposite(parent, groupTitle));
		}

	}


        /**
         * Page built by createParamComposite and reused for page 2 (add), page 5 (modify) and page
         * 9 (read-only display) of a parameter.
         */
        private class PcmlWizardParamPage extends WizardPage {
	 public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		private String groupTitle = null;
		protected PcmlWizardParamPage(String pageName) {
			 super(pageName);
			 groupTitle = pageName;
		 }

		protected PcmlWizardParamPage(String pageName,	String title, ImageDescriptor titleImage) {
			 super(pageName, title, titleImage);
			 groupTitle = pageName;
		 }

		public void createControl(Composite parent) {
			setControl(createParamComposite(parent, groupTitle));
		}

	}


        /**
         * Page built by createStructComposite and reused for page 3 (add), page 6 (modify) and
         * page 11 (read-only display) of a structure.
         */
        private class PcmlWizardStructPage extends WizardPage {
	 public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		private Group groupPage = null;
		private Composite cPage = null;
		private GridData gd = null;
		private GridLayout gridLayout = null;
		private String groupTitle = null;

		protected PcmlWizardStructPage(String pageName) {
			 super(pageName);
			 groupTitle = pageName;
		 }

		protected PcmlWizardStructPage(String pageName,	String title, ImageDescriptor titleImage) {
			 super(pageName, title, titleImage);
			 groupTitle = pageName;
		 }

		public void createControl(Composite parent) {
			setControl(createStructComposite(parent, groupTitle));
		}

	}


        /**
         * Empty panel shown in cColumn2 as advanced page 7, in place of ParamAdvancedPage, while
         * the Advanced checkbox is off.
         */
        private class ParamBlankPage extends WizardPage {
		 public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		private Composite cPage = null;

		protected ParamBlankPage(String pageName) {
			 super(pageName);
		 }

		protected ParamBlankPage(String pageName,	String title, ImageDescriptor titleImage) {
			 super(pageName, title, titleImage);
		 }

		public void createControl(Composite parent) {
			cPage = PgmCallSWTWidgets.createComposite(parent, 1, -1, -1, 1, -1, -1, 1, true, 1792, 0);
			setControl(cPage);
		}

	}

	/**
	 * Widget tags: each Integer is stored on its widget with setData, and the listeners compare
	 * e.widget.getData() against these constants with ==, so the identity of these exact instances
	 * matters; another new Integer with the same value would never match.
	 */
	public static final Integer PB_ADD_PROGRAM   = new Integer (1);
	public static final Integer PB_ADD_PARAM     = new Integer (2);
	public static final Integer PB_ADD_STRUCT    = new Integer (3);
	public static final Integer PB_ADVANCED      = new Integer (4);
	public static final Integer PB_MOVE_UP       = new Integer (5);
	public static final Integer PB_MOVE_DOWN     = new Integer (6);
	public static final Integer PB_SYNC_FLD      = new Integer (7);
	public static final Integer PB_IMPORT        = new Integer (8);
	public static final Integer PB_PGMOBJ_BROWSE = new Integer (9);
	public static final Integer PB_PGMSRC_VIEW   = new Integer (11);
	public static final Integer PB_PGM_OK        = new Integer (15);
	public static final Integer PB_PGM_CANCEL    = new Integer (16);
	public static final Integer PB_PARAM_OK      = new Integer (17);
	public static final Integer PB_PARAM_CANCEL  = new Integer (18);
	public static final Integer PB_STRUCT_OK     = new Integer (19);
	public static final Integer PB_STRUCT_CANCEL = new Integer (20);
	public static final Integer PB_ADD_DB_FLDS   = new Integer (21);
	public static final Integer PB_DEL_SETTINGS   = new Integer (22);
	public static final Integer PB_SYNC_ALL_FLDS = new Integer (23);
	public static final Integer PB_CURR_PGM   = new Integer (24);
	public static final Integer PB_SHOWDB   	  = new Integer (25);
	public static final Integer PB_PARSE_MOVEUP   = new Integer (26);
	public static final Integer PB_PARSE_MOVEDOWN = new Integer (27);
	public static final Integer PB_ENTRYPOINT_BROWSE   = new Integer (28);

       	/**
       	 * Combo tags use the same identity scheme; CB_PGMTYPE, CB_PARAM_TYPE and CB_PARAM_LENGTH
       	 * pick dedicated branches in the selection listeners, while the other combo tags reach
       	 * only the generic instanceof Combo handling or the modify listeners.
       	 */
       	public static final Integer CB_PGMTYPE       = new Integer (31);
	public static final Integer CB_RETURN_TYPE   = new Integer (32);
	public static final Integer CB_THREAD_SAFE   = new Integer (33);
	public static final Integer CB_PARAM_TYPE    = new Integer (34);
	public static final Integer CB_PARAM_LENGTH  = new Integer (35);
	public static final Integer CB_PARAM_PRECISION = new Integer (36);
	public static final Integer CB_PARAM_USAGE    = new Integer (37);
	public static final Integer CB_PARAM_BIDI    = new Integer (38);
	public static final Integer CB_PARAM_PASSBY  = new Integer (39);
	public static final Integer CB_PARAM_STRUCT  = new Integer (40);
	public static final Integer CB_STRUCT_USAGE  = new Integer (41);
	public static final Integer CB_PGMSRC        = new Integer (42);
	public static final Integer CB_PARAM_TRIM     = new Integer (43);

        /**
         * Text tags; among them only T_STRUCT_NAME is tested by a listener, the rest just identify
         * their widgets for the shared handlers.
         */
        public static final Integer T_PGMOBJ      = new Integer (61);
        public static final Integer CB_LIBRARY    = new Integer (62);
        public static final Integer T_ENTRY_PT    = new Integer (63);
        public static final Integer T_PARAM_NAME  = new Integer (65);
        public static final Integer T_PARAM_COUNT = new Integer (66);
        public static final Integer T_PARAM_INIT  = new Integer (67);
        public static final Integer T_PARAM_MINVRM  = new Integer (68);
        public static final Integer T_PARAM_MAXVRM  = new Integer (69);
        public static final Integer T_STRUCT_NAME = new Integer (70);
        public static final Integer T_STRUCT_MINVRM  = new Integer (71);
        public static final Integer T_STRUCT_MAXVRM  = new Integer (72);
        public static final Integer T_PGMBEANNAME  = new Integer (73);
        public static final Integer T_PARAM_OUTPUTSIZE = new Integer (74);
        public static final Integer T_PARAM_OFFSET   = new Integer (75);
        public static final Integer T_PARAM_OFFSETFROM = new Integer (76);
        public static final Integer T_PARAM_CCSID = new Integer (77);
        public static final Integer T_STRUCT_COUNT = new Integer (78);
        public static final Integer T_STRUCT_OUTPUTSIZE = new Integer (79);
        public static final Integer T_STRUCT_OFFSET = new Integer (80);
        public static final Integer T_STRUCT_OFFSETFROM = new Integer (81);
        public static final Integer T_ENTRY_PT_CCSID = new Integer (82);

        /**
         * Tag of the parse-order list; selecting an entry routes to enableParseMoveButtons.
         */
        public static final Integer LS_PARSE_ORDER = new Integer(83);

        public static final Integer TREE_NODE = new Integer (90);

        public static final Integer CB_PROGRAMID = new Integer (91);

	/**
	 * Passed as the last argument to validatePcmlProgramFields and validatePcmlModel; it holds the
	 * two wizard messages for a missing program object and a missing program library.
	 */
	private static final String[] ignorePgmValidationMsgIds = new String[] {
		   PgmCallMessages.WSWizardPage_error_noProgramObject,
		   PgmCallMessages.WSWizardPage_error_noProgramLibrary };

	/**
	 * Lookup table for database field type codes: setDBRefParamData stores the index of the
	 * field's code here as the DBRef type, and showParamData turns that index back into text
	 * through PcmlParam.DBFLDTYPE, so entries must not be reordered. Example: 'P' sits at index 13
	 * and 'S' at 14.
	 */
	protected static final char[]  AS400_FIELD_DATATYPE = {
		'A',
		'B',
		'D',
		'E',
		'F',
		'G',
		'H',
		'I',
		'J',
		'L',
		'M',
		'N',
		'O',
		'P',
		'S',
		'T',
		'W',
		'X',
		'Y',
		'Z',
		'1',
		'2',
		'3',
		'4'
	};


	/**
	 * Usage code table whose index is stored as the DBRef usage and mapped back by showParamData
	 * through PcmlParam.DBFLDUSAGE; it is separate from convertAS400FieldUsage, which maps 'I',
	 * 'O' and 'B' to the parameter usage indexes 1, 2 and 0 and 'N' to -1.
	 */
	protected static final char[]  AS400_FIELD_USAGE = {
		'I',
		'O',
		'B',
		'N'
	};

        //Define the wizard page dimensions
        protected static final int PAGE_WIDTH = 600;
        protected static final int PAGE_HEIGHT = 300;
        protected static final int ADVPAGE_WIDTH = 200;
        protected static final int ADVPAGE_HEIGHT = 140;

	/**
	 * Labels for cbDataType; the position of each label is the data type int used throughout: 0
	 * character, 1 UCS-2, 2 integer, 3 packed, 4 zoned, 5 float, 6 byte, 7 structure. The listener
	 * switches, enableParamFields and the PcmlParam.straDataType lookup in checkParamPageData all
	 * rely on this order, and disableStructDataType drops the final structure entry.
	 */
	public static final String[] dataTypes = {PgmCallMessages.Param_character,
		PgmCallMessages.Param_ucs2,
		PgmCallMessages.Param_integer,PgmCallMessages.Param_packeddecimal,
		PgmCallMessages.Param_zoneddecimal,PgmCallMessages.Param_floatingpoint,
		PgmCallMessages.Param_byte,PgmCallMessages.Param_structure};

	/**
	 * Integer length choices and the precision lists tied to each: length 2 offers 15 or 16,
	 * length 4 offers 31 or 32, length 8 offers only 63; isValidValue treats the 16 and 32
	 * variants as unsigned ranges.
	 */
	public static final String[] intLength = {"2","4","8"};
	public static final String[] int2Precision = {"15","16"};
	public static final String[] int4Precision = {"31","32"};
	public static final String[] int8Precision = {"63"};
	/**
	 * Float lengths: isValidValue parses length 4 as a Java float and 8 as a double, and database
	 * import picks 8 for double-precision fields.
	 */
	public static final String[] floatLength = {"4","8"};

	public static final String[] usageTypesAll = {
		PgmCallMessages.MainComp_usageInputOutput,
		PgmCallMessages.MainComp_usageInput,
		PgmCallMessages.MainComp_usageOutput,
		PgmCallMessages.MainComp_usageInherit};

	/**
	 * Usage labels offered when the owner is a program; their indexes 0, 1 and 2 are stored
	 * directly as usage ints, matching convertAS400FieldUsage ('B' 0, 'I' 1, 'O' 2) and the
	 * parse-order rule that keeps usages 0 and 2.
	 */
	public static final String[] usageTypesNoInherit = {
		PgmCallMessages.MainComp_usageInputOutput,
		PgmCallMessages.MainComp_usageInput,
		PgmCallMessages.MainComp_usageOutput};

	/**
	 * Single inherit label offered when the owner is a structure; setParamData and setStructData
	 * detect the one-item combo and store usage 3 instead of the index 0.
	 */
	public static final String[] usageTypesInheritOnly = {
		PgmCallMessages.MainComp_usageInherit};

	/**
	 * Initial items for cbUsage and cbStructUsage when their pages are built; showPage replaces
	 * them on every page switch according to the owner.
	 */
	public static String[] usageTypes = PgmCallWizardMainComposite.usageTypesNoInherit;

	/**
	 * Trim labels, index-aligned with pcmlTrimTypes so save_cbTrim converts directly to the
	 * attribute value.
	 */
	private static final String[] trimTypes = {
		PgmCallMessages.MainComp_trimNone,
		PgmCallMessages.MainComp_trimRight,
		PgmCallMessages.MainComp_trimLeft,
		PgmCallMessages.MainComp_trimBoth};

	/**
	 * Passby labels aligned with pcmlPassby; the blank first entry maps to an empty passby, and
	 * indexes 1 and 2 round-trip through showParamData as "reference" and "value".
	 */
	private static final String[] passby = {
		"", //$NON-NLS-1$
		PgmCallMessages.MainComp_passbyReference,
		PgmCallMessages.MainComp_passbyValue};

	/**
	 * Bidi string types; the combo index is kept in save_cbBidi, setParamData writes
	 * bidiTypes[index] as is, and showParamData finds the index again by string match, falling
	 * back to 0, DEFAULT.
	 */
	private static final String[] bidiTypes = {"DEFAULT","ST4","ST5","ST6","ST7","ST8","ST9","ST10","ST11"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$

	/**
	 * Labels for cbThreadSafe; index 0 is true, matching pcmlThreadSafe, and new programs start at
	 * index 1.
	 */
	public static final String[] threadSafe = {
		PgmCallMessages.MainComp_true,
		PgmCallMessages.MainComp_false};

	/**
	 * Program object types: index 0 *PGM and index 1 *SRVPGM. The combo index doubles as the
	 * program type int, and index 1 is the only one that enables entry point, entry point CCSID,
	 * return type and the procedure browse. The array also filters the object browse dialog.
	 */
	public static final String[] pcmlProgramType = {
		"*PGM",  //$NON-NLS-1$
		"*SRVPGM"}; //$NON-NLS-1$

	/**
	 * Single-type filter for the procedure browse; its only entry is also looked up in
	 * pcmlProgramType to select index 1 after a procedure is chosen.
	 */
	private static final String[] pcmlSrvpgmType = {"*SRVPGM"}; //$NON-NLS-1$

	/**
	 * Library shortcuts offered in cbLibrary; showPgmData translates stored %LIBL% and %CURLIB%
	 * back to these texts.
	 */
	public static final String[] pcmlLibraries = {"*LIBL", "*CURLIB"}; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Return value attribute values by combo index; setPgmData writes them to the model only for
	 * *SRVPGM programs.
	 */
	public static final String[] pcmlReturnValue = {"void", "integer"}; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Attribute values for threadsafe, indexed like the threadSafe labels, so index 0 writes
	 * "true".
	 */
	public static final String[] pcmlThreadSafe = {"true", "false"}; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String[] pcmlDataType = {
		"char", //$NON-NLS-1$
		"int", //$NON-NLS-1$
		"packed", //$NON-NLS-1$
		"zoned", //$NON-NLS-1$
		"float", //$NON-NLS-1$
		"byte", //$NON-NLS-1$
		"struct"}; //$NON-NLS-1$

	/**
	 * Attribute values for passby indexed by save_cbPassby; index 0 writes an empty passby, and
	 * setParamData removes the attribute when the passby combo was disabled.
	 */
	private static final String[] pcmlPassby = {
		"",  //$NON-NLS-1$
		"reference", //$NON-NLS-1$
		"value"}; //$NON-NLS-1$

	/**
	 * Trim attribute values indexed by save_cbTrim; showParamData maps the stored value back by
	 * string match, defaulting to none.
	 */
	private static final String[] pcmlTrimTypes = {
		"none",  //$NON-NLS-1$
		"right",  //$NON-NLS-1$
		"left",  //$NON-NLS-1$
		"both"}; //$NON-NLS-1$

	//Configuration wizard pages
	protected static final int TREE_PAGE          = 0;
	/**
	 * Page ids; showPage and the code that tests currentPageNo use these numbers as literals, with
	 * 9 and 11 the read-only displays of a parameter or structure, 10 the root page, and 7 and 8
	 * the ids of the blank and advanced panels passed to showAdvancedPage.
	 */
	protected static final int ADD_PROGRAM_PAGE   = 1;
	protected static final int ADD_PARAM_PAGE     = 2;
	protected static final int ADD_STRUCT_PAGE    = 3;
	protected static final int MOD_PROGRAM_PAGE   = 4;
	protected static final int MOD_PARAM_PAGE     = 5;
	protected static final int MOD_STRUCT_PAGE    = 6;
	protected static final int ADV_BLANK_PAGE     = 7;
	protected static final int ADVANCED_PAGE      = 8;

	protected static final int DSP_PARAM_PAGE = 9;
	protected static final int DSP_ROOT_PAGE =10;
	protected static final int DSP_STRUCT_PAGE =11;

	/**
	 * Six strings shown by DBRefShowDialog: path, field, type, length, decimal and usage, filled
	 * by showParamData from the selected parameter. A non-empty path in element 0 is what enables
	 * the Show DB and Sync buttons outside the add page.
	 */
	private String[] dbrefData = new String[6];

	//Define a Tree widget to hold the PCML tree
	private Tree tree = null;

	//Define a private instance of the PCML tree view
	private PcmlTreeView pcmlView = null;

	//Define a private instance of the PCML Tree Viewer
	private PcmlTreeViewer pcmlViewer = null;

	//Define a private instance of the PCML Model
	private PcmlModel pcmlModel = null;

	//Define a private instance of the Content Provider
	private PcmlContentProvider vcp = null;

 	//Define a reference to the current model being edited
	private PcmlModel currentModel = null;

	//Define a reference to the current Tree Item selected by the user
	private TreeItem currentItem = null;

        private Hashtable as400Hashtable = new Hashtable();

	//Define a Cursor to indicate processing in progress. 

	private Cursor waitCursor = null;
	/**
	 * Created on first use by showArrowCursor; the dispose listener that showWaitCursor registers
	 * disposes it together with the wait cursor when the shell goes away.
	 */
	private Cursor arrowCursor = null;

	/**
	 * Fixed at construction. When true, one program is tracked as the project's current program,
	 * the set-as-current checkbox exists, the bean name label reads as an alias, members of a
	 * structure cannot be of structure type, and no help contexts are set.
	 */
	private boolean currentPgmRequired = false;



	//Define private references to all of the Text, Combo, and Selection
	//fields for all three pages.
	private Text tPgmObj = null;
	private Combo cbLibrary = null;
	private Text tPgmBeanName = null;
	private Text tEntryPt = null;
	private Text tEntryPtCcsid = null;
	private Text tParamName = null;
	private Text tCount = null;
        private Text tOutputSize = null;
	private Text tInit = null;
	private Text tMinvrm = null;
	private Text tMaxvrm = null;
        private Text tOffset = null;
        private Text tOffsetFrom = null;
	private Text tStructName = null;
	private Text tStructMinvrm = null;
	private Text tStructMaxvrm = null;
	private Text tCcsid = null;
	private Text tStructCount = null;
        private Text tStructOutputSize = null;
	private Text tStructOffset = null;
	private Text tStructOffsetFrom = null;
	/**
	 * Parse order list: holds the names of a program's output children in parse order; setPgmData
	 * writes the names that are still output children, space separated, to the parseorder
	 * attribute.
	 */
	private org.eclipse.swt.widgets.List lsParseOrder = null;
	private Combo cbPgmType = null;
	private Combo cbReturnType = null;
	private Combo cbThreadSafe = null;
	private Combo cbDataType = null;
	private Combo cbStruct = null;
	private Combo cbLength = null;
	private Combo cbPrecision = null;
	private Combo cbUsage = null;
	private Combo cbBidi = null;
	private Combo cbTrim = null;
	private Combo cbPassby = null;
	private Combo cbStructUsage = null;
	private Button pbAddPgm = null;
	private Button pbAddParam = null;
	private Button pbAddStruct = null;
	private Button pbMoveUp = null;
	private Button pbMoveDown = null;
	private Button pbImport = null;
	private Button pbDelSettings = null;
	private Button pbSetCurrPgm = null;
	private Button pbPgmObjBrowse = null;
	private Button pbPgmOK = null;
	private Button pbPgmCancel = null;
	private Button pbParamOK = null;
	private Button pbParamCancel = null;
	private Button pbStructOK = null;
	private Button pbStructCancel = null;
	private Button pbAdvanced = null;
	private Button pbAddDBFlds = null;
	private Button pbShowDB = null;
	private Button pbSyncFld = null;
	private Button pbParseMoveUp = null;
        private Button pbParseMoveDown = null;
 	private Button pbEntryPointBrowse = null;


	/**
	 * Status labels under each page's OK button, set to the changes-updated or changes-discarded
	 * text and cleared when a node is shown.
	 */
	private Label lPgmStatus = null;
	private Label lParamStatus = null;
	private Label lStructStatus = null;
	private Label lPgmTitle = null;
	private Label lParamTitle = null;
	private Label lStructTitle = null;

	/**
	 * Right-hand container that owns every page control; showPage creates pages into it and makes
	 * one visible at a time, while cColumn2 does the same for the advanced panel inside the
	 * parameter page.
	 */
	private Composite cPageContainer = null;
	private Composite cColumn1   = null;
	private Composite cColumn2   = null;
	private Composite cStructPageArea = null;

	//Define a reference to the current wizard page
	private WizardPage currentPage = null;
	/**
	 * The page hidden by the next showPage call; showPage copies currentPage into it before
	 * choosing the new one.
	 */
	private WizardPage oldPage = null;
	private WizardPage currentAdvancedPage = null;
	private WizardPage oldAdvancedPage = null;
	/**
	 * Owning wizard page; every message, error message, page-complete flag and the shell come from
	 * it, so it must be set before any widget is created.
	 */
	private WizardPage wizardPage;

        private PcmlWizardRootPage rootPage = null;
	private PcmlWizardPgmPage pgmPage = null;
	private PcmlWizardParamPage paramPage = null;
	private PcmlWizardStructPage structPage = null;
	private ParamBlankPage paramBlankPage = null;
	private ParamAdvancedPage paramAdvancedPage = null;

	//The composite containing the wizard page
	private Composite cPgmPageArea = null;


        /**
         * Listener objects created once in the constructor; the tree key listener removes and
         * re-adds pcmlTreeViewerSelectionListener and itself by these references, which only works
         * because the same instances are used every time.
         */
        private PgmCallRootModifyListener rootModifyListener = null;
	private PgmCallPgmModifyListener pgmModifyListener = null;
	private PgmCallParamModifyListener paramModifyListener = null;
	private PgmCallStructModifyListener structModifyListener = null;
	private PgmCallPgmSelectionListener pgmSelectionListener = null;
	private PgmCallParamSelectionListener paramSelectionListener = null;
	private PgmCallStructSelectionListener structSelectionListener = null;
	private PgmCallTreeSelectionListener treeButtonsSelectionListener = null;
	private PcmlTreeViewerSelectionListener pcmlTreeViewerSelectionListener = null;
	private PcmlTreeViewerKeyListener pcmlTreeViewerKeyListener;

        //Booleans to prevent listeners from running during certain operations
        private boolean isRootModifyListenerActive = false;
        /**
         * Each inner listener returns at once while its flag is false. Code that sets widget
         * values programmatically clears the flags first and sets them again afterwards, so its
         * own setText and select calls do not re-run validation or rewrite other fields.
         * removePreviousPageListeners clears them on every page switch, and the page's enable
         * routine turns them back on.
         */
        private boolean isRootSelectionListenerActive = false;
        private boolean isPgmModifyListenerActive = false;
        private boolean isPgmSelectionListenerActive = false;
        private boolean isParamModifyListenerActive = false;
        private boolean isParamSelectionListenerActive = false;
        private boolean isStructModifyListenerActive = false;
        private boolean isStructSelectionListenerActive = false;

	//Define a variable to hold the current page number
	private int currentPageNo = 0;

	//Define a boolean flag to indicate when a page error exists
	private boolean pageError = false;

	//Define a boolean flag to indicate a missing program library warning
	private boolean missingPgmLibWarning = false;

	//Define a boolean variable to keep track of whether the user has accessed
	//the advanced features page(s).
	private boolean bAdvanced = false;

	//Define a file data object to indicate the current file being processed
	private IRemoteFile selectedFile = null;

	//Define a reference to the current connection
	private SystemConnection conn = null;

	//Define an instance of the ISeriesSelectObjectAction class
	private ISeriesSelectObjectAction selectObjAction = null;

	//Define an instance of the ISeriesSelectMemberAction class
	private ISeriesSelectMemberAction selectMbrAction = null;

	//Define an instance of the ISeriesSelectFieldAction class
	private ISeriesSelectFieldAction selectFldAction = null;

	//Define an instance of ISeriesSelectProcedureAction
	private ISeriesSelectProcedureAction selectProcedureAction = null;

	//Define backup variables for saving/restoring widget values
	private String save_tOutputSize = "";                                                    //$NON-NLS-1$
	/**
	 * These save_ values are the live copy of the advanced parameter fields whenever bAdvanced is
	 * false: the Advanced checkbox handler copies the widgets into them before hiding the panel,
	 * showParamData and setParamData fill them, and ParamAdvancedPage and showAdvancedPage copy
	 * them back into the widgets.
	 */
	private int    save_cbBidi = 0;
	private int    save_cbTrim = 0;
	private String save_tMinvrm = "";                                                        //$NON-NLS-1$
	private String save_tMaxvrm = "";                                                        //$NON-NLS-1$
        private String save_tOffset  = "";                                                       //$NON-NLS-1$
        private String save_tOffsetFrom = "";                                                    //$NON-NLS-1$
        private String save_tCcsid      = "";                                                    //$NON-NLS-1$
        private int    save_cbPassby    = 0;
        /**
         * Remembers whether the passby combo was enabled; when false, setParamData and the
         * database import remove the passby attribute after writing it.
         */
        private boolean save_cbPassbyEnabled = false;

	//Define backup variables to record original field values when the
	//user clicks on an existing node
	private String orig_tPgmObj = "";                  //$NON-NLS-1$
	private String orig_tLibrary = "";                 //$NON-NLS-1$
	private String orig_tPgmBeanName = "";             //$NON-NLS-1$
	private String orig_tEntryPt = "";                 //$NON-NLS-1$
	private String orig_tEntryPtCcsid = "";                 //$NON-NLS-1$
	private int    orig_cbPgmType = 0;
 	private int    orig_cbReturnType = 0;
	private int    orig_cbThreadSafe = 0;
	/**
	 * AWT List used only as a string container for the parse order snapshot; setParamData and
	 * setStructData add or remove a name here as its usage changes, and isPgmDataChanged and
	 * resetPgmPage read it back.
	 */
	private List   orig_lsParseOrder = new List();

	private boolean orig_pbSetCurrPgm = false;

	private String orig_tParamName = "";               //$NON-NLS-1$
	private String orig_tCount = "";                   //$NON-NLS-1$
	private String orig_tOutputSize = "";              //$NON-NLS-1$
	private String orig_tInit = "";                    //$NON-NLS-1$
	private String orig_tMinvrm = "";                  //$NON-NLS-1$
	private String orig_tMaxvrm = "";                  //$NON-NLS-1$
        private String orig_tOffset  = "";                 //$NON-NLS-1$
        private String orig_tOffsetFrom = "";              //$NON-NLS-1$
        private String orig_tCcsid      = "";              //$NON-NLS-1$
        private int    orig_cbDataType = 0;

        /**
         * Item lists captured with the combo selections; isParamDataChanged compares the current
         * items against them and resetParamPage restores them before restoring the selected
         * indexes.
         */
        private String[] orig_cbStructList = null;
        private String[] orig_cbLengthList = null;
        private String[] orig_cbPrecisionList = null;

        /**
         * Free-text length and precision recorded when no combo item is selected, as for packed,
         * zoned, character and byte types, where the value is typed rather than picked.
         */
        private String orig_cbLengthTxt = "";                //$NON-NLS-1$
        private String orig_cbPrecisionTxt = "";             //$NON-NLS-1$

        private int    orig_cbStruct = 0;
	private int    orig_cbLength = 0;
	private int    orig_cbPrecision = 0;
	private int    orig_cbUsage = 0;
	private int    orig_cbBidi = 0;
	private int    orig_cbTrim = 0;
        private int    orig_cbPassby = 0;
	private String orig_tStructName = "";              //$NON-NLS-1$
	private String orig_tStructCount = "";             //$NON-NLS-1$
	private String orig_tStructOutputSize = "";        //$NON-NLS-1$
	private String orig_tStructMinvrm = "";            //$NON-NLS-1$
	private String orig_tStructMaxvrm = "";            //$NON-NLS-1$
        private String orig_tStructOffset  = "";           //$NON-NLS-1$
        private String orig_tStructOffsetFrom = "";        //$NON-NLS-1$
	private int    orig_cbStructUsage = 0;

	//Define the target file and the temporary source files
	private File targetFile = null;
	private String targetFileName = "";            //$NON-NLS-1$
	/**
	 * File names deleted, with failures ignored, on every showPage and after each program add; the
	 * list is emptied each time.
	 */
	private ArrayList tempSourceFiles = new ArrayList();

	/**
	 * Cleared at the start of isPageComplete; while set, the structure selection listener leaves
	 * the current messages on the page.
	 */
	private boolean treeError = false;
	private Vector treeData = null;

	private Shell shell = null;

	/**
	 * Set by isPageComplete to the model name of the first program at the root.
	 */
	private String serviceBeanName = "";           //$NON-NLS-1$

	/**
	 * Counter behind the names AddDataName invents; it is never reset, so invented names stay
	 * distinct within one instance.
	 */
	private int _unnamedParmCount   = 0;

	/**
	 * One validator shared by all pages; each check calls resetFields before filling its public
	 * string fields, so values from another page do not leak into a validation.
	 */
	private PcmlValidator pcmlValidator = new PcmlValidator();


	protected class PgmCallRootModifyListener implements ModifyListener {
		public static final String Copyright = "(C) Copyright Sample Vendor 2004  All Rights Reserved.";

		/**
		 * Clears the page messages, the program status label and the error flag, acting only while
		 * isRootModifyListenerActive is true.
		 */
		public void modifyText(ModifyEvent e) {
			if (!isRootModifyListenerActive) {
				return;
			}
			e.widget.getData();
			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			lPgmStatus.setText(""); //$NON-NLS-1$
			pageError = false;
		}
	}


	protected class PgmCallPgmModifyListener implements ModifyListener {
		public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		/**
		 * Fires on every keystroke in the program page text fields and the library combo. It
		 * clears all messages first and, on the add or modify program page only, re-runs
		 * checkPgmPageData, which may set a new message and toggle the OK button.
		 */
		public void modifyText(ModifyEvent e) {
			if (!isPgmModifyListenerActive) {
				return;
			}
			e.widget.getData();
			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			lPgmStatus.setText(""); //$NON-NLS-1$
			pageError = false;
			//Validate the program page while adding or modifying a program
			if (currentPageNo == ADD_PROGRAM_PAGE || currentPageNo == MOD_PROGRAM_PAGE) {
				checkPgmPageData();
			}
		}
	}	
	
    /**
     * A Selection Listener for the Selection on the pcmlViewer.
     */
	protected class PcmlTreeViewerSelectionListener extends SelectionAdapter
	{
        public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";

		/**
		 * Runs on every tree selection change. checkUnsavedChanges may prompt and save; when it
		 * answers true the user chose to stay, so the previous item is selected again and nothing
		 * else changes. Otherwise messages and move buttons are cleared, the new item becomes
		 * currentItem and currentModel, and showSelectedItemPage swaps in the matching page.
		 */
		public void widgetSelected(SelectionEvent e)
		{				
				e.widget.getData();
				
				// Verify there are not unsaved data
				if (checkUnsavedChanges())
				{					
			 		// Set the selection back to the current item
					pcmlViewer.setSelections(new TreeItem[]{currentItem});
					return;
				}
				else
				{						
					// Clean up	
					wizardPage.setErrorMessage(null);
				    wizardPage.setMessage(null);
				    pageError = false;
				    pbMoveUp.setEnabled(false);
				    pcmlView.moveupAction.setEnabled(false);
				    pbMoveDown.setEnabled(false);
				    pcmlView.movedownAction.setEnabled(false);
				}
				
				// Get current selection
				Item[] selected = pcmlViewer.getSelections(); 
				
			    if (selected != null && selected.length >0)
				{
					// Set the current selection for use in other methods
					currentItem = (TreeItem)selected[0];
					// currentItem and currentModel are kept pointing at the same node; most other
					// methods read currentModel as the owner for additions or as the node being
					// edited.
					currentModel = (PcmlModel)selected[0].getData();
					
					pcmlView.deleteItemAction.setEnabled(true);
					
					// Refresh the cPageContainer
					showSelectedItemPage();
					
					// Structures can only be added under a structure or a program
					if (currentModel.getData() instanceof PcmlStruct)
					{
						pcmlView.addNonDBStructAction.setEnabled(true);
					}
					else if (currentModel.getData() instanceof PcmlProgram)
					{
						pcmlView.addNonDBStructAction.setEnabled(true);
					}
					else if (currentModel.getData() instanceof PcmlParam)
					{
						pcmlView.addNonDBStructAction.setEnabled(false);
					}

					// Completeness is recomputed after the page switch because isPageComplete also
					// checks unsaved changes on the page now shown.
					wizardPage.setPageComplete(isPageComplete());
				}
			    else
				{
					// An empty selection leaves nothing to delete, so the delete action is
					// disabled.
					pcmlView.deleteItemAction.setEnabled(false);
				}
		 	}
	}

	/**
	 * Handles the Delete key and Return traversal on the PCML tree. The same object is registered
	 * as key listener on the viewer and as traverse listener on its Tree by createMainComposite.
	 */
	protected class PcmlTreeViewerKeyListener extends KeyAdapter implements TraverseListener
	{
        public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";
        
        /**
         * Time stamp of the last keystroke handled; a second keyPressed carrying the same event
         * time is ignored, so a single Delete press removes at most one item.
         */
        private long prevEventTime = 0;	
			
		/**
		 * Detaches both tree listeners while a Delete press is handled, so the selections made
		 * while choosing a neighbour and disposing nodes do not reach
		 * PcmlTreeViewerSelectionListener and its unsaved-changes prompt. Every exit path,
		 * including the early return for a structure still in use, adds them back and records the
		 * event time. Only the DEL character with no modifier keys is acted on.
		 */
		public void keyPressed(KeyEvent event)
		{	
		  	// Disable the listeners while the key stroke is handled.
		 	pcmlViewer.removeSelectionListener(pcmlTreeViewerSelectionListener);
			
		  	pcmlViewer.removeKeyListener(pcmlTreeViewerKeyListener);													
		 	
			// Verify it was an unmodified delete key stroke, handled only once per event time
		 	if (event.character == '\u007F' && event.stateMask == 0)
		 	{
				if (prevEventTime != event.time)
				{
			 		// Page 9 is the read-only view of a parameter that is not editable at its tree
			 		// position; deleting from there shows message IJTP0011 instead.
			 		if (currentPageNo != 9) 
			 		{
		  				if (currentModel.getData() instanceof PcmlStruct)
				  		{
				  			// If the deleted item is a structure, make sure that its items
				  			// are not used by anyone else.
							ArrayList usedItems = pcmlModel.findItemsUsed(currentModel);
				  			// A structure that findItemsUsed reports as referenced by any other
				  			// item cannot be deleted; message IJTP0003 is shown and the tree is
				  			// left as it was.
				  			if ( usedItems.size() > 0)
				  			{
 			  					ISeriesPlugin.displayMessage(getShell(),"IJTP0003", false);
					 			pcmlViewer.addSelectionListener(pcmlTreeViewerSelectionListener);
								pcmlViewer.addKeyListener(pcmlTreeViewerKeyListener);													
								prevEventTime = event.time;
						  		return;
				  			}
			 			}
						
						boolean answer = MessageDialog.openConfirm(getShell(),
								PgmCallMessages.MainComp_DeleteConfirmTitle,
								PgmCallMessages.MainComp_DeleteConfirmMsg);

						if (answer)
						{
							currentModel.getParent();
					  										  				  									  				  									  				  									  			
							// Select the previous item in the tree when an item is deleted,
							// or the next item if there is no previous one.
							Item nextItem = null;
									
							// The previous item is preferred as the new selection and the next
							// item is the fallback; when neither exists, the selection check after
							// the delete finds nothing and the add-program page is shown.
							if ((nextItem = pcmlViewer.getPreviousItem(currentItem)) == null)
							{
								 nextItem = pcmlViewer.getNextItem(currentItem, false);
							}
												
							// Set the current selection to be the next Item before deleting the
							// current one.
							pcmlViewer.select(nextItem);
							currentItem = (TreeItem)nextItem;
							// The data is read from currentModel, which still refers to the item
							// being deleted even though currentItem already points at its
							// neighbour.
							Object data = currentModel.getData();

							Object nextData = null;
										
							if (data instanceof PcmlProgram)
							{
								if (nextItem != null)
								{
									nextData = (PcmlModel)nextItem.getData();
								}
								
								boolean found = false;
								
								// With a required current program, deleting the current one hands
								// that role to the first other program among the root's children,
								// or to null when no other program remains; deleting any other
								// program only disposes it.
								if (currentPgmRequired)
								{
									if (data == PcmlProjectModel.getInstance().getCurrentProgram())
								 	{
								 		// If this is the current program, then search for another 
								 		// program to become the current one; if none is found, 
								 		// the current program is set to null.
		
								 		Iterator i = pcmlModel.getChildren();
										PcmlModel pMod = null;
										while(i.hasNext())
										{
											pMod = (PcmlModel)i.next();
											if (pMod.getData() instanceof PcmlProgram)
											{
									 			// Skip the program being deleted.
									 			if (pMod.getData() != PcmlProjectModel.getInstance().getCurrentProgram())
									 			{
									 				currentModel.dispose();
	
													setCurrentPgm(pMod);
													found = true;
													break;
									 			}
											}
										}
		
										if (!found)
										{
									 		currentModel.dispose();
											
											setCurrentPgm(null);
										}	
									}
									else
									{
										currentModel.dispose();
									}
								}
									
								// Without the current-program rule the program is disposed
								// directly; exactly one of the two blocks runs because
								// currentPgmRequired does not change.
								if (!currentPgmRequired)
								{
									// No current program is required, so just delete the program.
									currentModel.dispose();
								}

								// Removing a program leaves nothing to add parameters to, so the
								// add-parameter button and action stay disabled until
								// showSelectedItemPage enables them for the new selection.
								wizardPage.setPageComplete(isPageComplete());
								pbAddParam.setEnabled(false);
								pcmlView.addParmAction.setEnabled(false);
							}

							else if (data instanceof PcmlParam)
							{
								// Store the parent in a local variable before deleting the current item.
								PcmlModel parentNode = currentModel.getParent();

								// Usage 0 (input/output) and 2 (output) children appear in a
								// program's parse order, so deleting one directly under a program
								// requires the parseorder attribute to be rebuilt once the child
								// is gone.
								boolean setParseOrder = false;
								
								if (parentNode.getData() instanceof PcmlProgram)
								{
									if (((PcmlParam)data).getUsageAsInt() == 0 ||
										((PcmlParam)data).getUsageAsInt() == 2)
									{
										setParseOrder = true;
									}
								}

								currentModel.dispose();
								
								// Reset the parse order after disposing the item
						 		if (setParseOrder)
						 		{
						 			// setParseOrderAttribute keeps the surviving names in their
						 			// old order; e.g. old order "A B C" with B deleted becomes "A
						 			// C".
						 			setParseOrderAttribute(parentNode);
						 		}

						 		// Reset the status of the enable/disable of the Move up/down buttons
						 		enableMoveUpDownButtons();							
								wizardPage.setPageComplete(isPageComplete());
							}							
							else if (data instanceof PcmlStruct)
							{
								// Store the parent in a local variable before deleting the current item.
								PcmlModel parentNode = currentModel.getParent();

								boolean setParseOrder = false;
								
								if (parentNode.getData() instanceof PcmlProgram)
								{
									// Structures follow the same parse-order rule as parameters:
									// usage 0 or 2 directly under a program.
									if (((PcmlStruct)data).getUsageAsInt() == 0 ||
										((PcmlStruct)data).getUsageAsInt() == 2)
									{
										setParseOrder = true;									
									}
								}
								
								currentModel.dispose();
								
								// Reset the parse order after disposing the item
						 		if (setParseOrder)
						 		{
						 			setParseOrderAttribute(parentNode);
						 		}									
		
						 		wizardPage.setPageComplete(isPageComplete());
							}

					 		// Regardless of the model, check the status of the selection.  Note
					 		// that a selection will not exists if a program is being deleted and 
					 		// there are no other programs
							Item[] selected = pcmlViewer.getSelections(); 
							
							// The tree selection, not nextItem, decides the page now shown; when
							// nothing is selected, as after deleting the last program, the blank
							// add-program page appears and adding parameters is disabled.
							if (selected != null && selected.length > 0)
							{
								currentItem = (TreeItem)selected[0];
								currentModel = (PcmlModel)currentItem.getData();
								showSelectedItemPage();
							}
							else
							{
								showPage(1,cPageContainer);
						 		pbAddParam.setEnabled(false);
								pcmlView.addParmAction.setEnabled(false);
							}				 				
						}
			 		}
			 		else
			 		{
						ISeriesPlugin.displayMessage(getShell(),"IJTP0011", false);
			 		}
		 		}
		 	}	
		 		
	 		// Re-enable the listeners
	 		pcmlViewer.addSelectionListener(pcmlTreeViewerSelectionListener);	
			 	
 			pcmlViewer.addKeyListener(pcmlTreeViewerKeyListener);					

			// Recorded on every path through the handler so a repeated delivery of the same
			// keystroke is ignored.
			prevEventTime = event.time;
		}
					 		
	 	public void keyReleased(KeyEvent event)
	 	{
	 		// Nothing to do on key release
	 	}
	 			 					    
		/**
		 * Return toggles expansion of currentItem, the item the selection listener last recorded,
		 * rather than whatever item has keyboard focus.
		 */
		public void keyTraversed(TraverseEvent e)
		{
	 		if (e.detail == SWT.TRAVERSE_RETURN)
			{
				// Toggle the expansion of the current item via the keyboard
				pcmlViewer.setExpandedItem(currentItem, !pcmlViewer.isExpanded(currentItem));
			}
		}
	}
	
	protected class PgmCallParamModifyListener implements ModifyListener
	{
        public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";
        
        /**
         * Fires on typing in the parameter page's text fields and on edits to the length and
         * precision combos. Messages are cleared first; a length edit for an integer type may
         * rebuild the precision list, and on the add or modify page the fields are re-enabled by
         * type and usage and the page is validated.
         */
        public void modifyText(ModifyEvent e)
		{
			// Return immediately if this listener is not active 
			if(!isParamModifyListenerActive)
			{
				return;
			}
			
			Object obj = e.widget.getData();

			boolean validPrecisionCombo = true;
		    // clear message
		    wizardPage.setErrorMessage(null);
		    wizardPage.setMessage(null);
		    lParamStatus.setText("");
		    pageError = false;
		    
			// For an integer (type index 2) the precision list must match the length: typing "4"
			// gives {31, 32}, "8" gives {63}, and any other text falls back to the length-2 list.
			// The list is rebuilt only when its items differ, so an existing precision choice
			// survives unrelated edits.
			if (obj == CB_PARAM_LENGTH)
			{			
				// Fix the precision values if the data type is integer (index 2)
				
				if (cbDataType.getSelectionIndex() == 2)
				{
					String[] selItems = int2Precision;
					String sel = cbLength.getText();
		
					if (sel.equals("2"))
					{
						selItems = int2Precision;
					}
					else if (sel.equals("4"))
					{
						selItems = int4Precision;
					}
					else if (sel.equals("8"))
					{
						selItems = int8Precision;
					}				
				
					// Reset the content only if this is different than the current precision 
					String[] sa = cbPrecision.getItems();
					
					if (sa.length == selItems.length)
					{
						for (int i = 0; i < sa.length; i++)
						{
							if (!selItems[i].equals(sa[i]))
							{
								validPrecisionCombo = false;
								break;
							}
						}
					}
					else
					{
						validPrecisionCombo = false;
					}
						
					// Both parameter flags are off while cbPrecision is refilled, so its changes
					// are not handled as user edits; the first precision is then selected.
					if (!validPrecisionCombo)
					{						
						isParamModifyListenerActive = false;
						isParamSelectionListenerActive = false;
						cbPrecision.removeAll();
		
						cbPrecision.setItems(selItems);
						
						cbPrecision.select(0);
						isParamModifyListenerActive = true;
						isParamSelectionListenerActive = true;
					}
				}
			}
			
		    // Pages 2 and 5 are add and modify; the read-only page 9 skips field enabling and
		    // validation.
		    if (currentPageNo == 2 || currentPageNo == 5)
			{
				enableParamFields();
				checkParamPageData();		
		    }
		}

	}
	
	protected class PgmCallStructModifyListener implements ModifyListener
	{
        public static final String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";
        
        /**
         * Fires on typing in the structure page's text fields. An empty name disables OK and a
         * non-empty one enables it and makes it the shell's default button; on the add or modify
         * page checkStructPageData then recomputes the OK state from the full validation.
         */
        public void modifyText(ModifyEvent e)
		{
			// Return immediately if this listener is not active 
			if(!isStructModifyListenerActive)
			{
				return;
			}
	  	  
			Object obj = e.widget.getData();

			// clear message
		    wizardPage.setErrorMessage(null);
		    wizardPage.setMessage(null);
		    lStructStatus.setText("");
		    pageError = false;

		    if (obj == T_STRUCT_NAME) 
			{
				// Verify if text box is empty then disable OK button
				
				if (tStructName.getText().equals(""))
				{					
					pbStructOK.setEnabled(false);
				}
				else
				{
					pbStructOK.setEnabled(true);

					// Make this button the default
					shell = getShell();
					if (shell.getDefaultButton() != pbStructOK)
					{
						getShell().setDefaultButton(null);
						getShell().setDefaultButton(pbStructOK);
					}			
				}
			}
			
	  	    // checkStructPageData runs last, so its result overrides the enablement chosen from
	  	    // the name alone.
	  	    if ((currentPageNo == 3 || currentPageNo == 6))
			{
	  	    	checkStructPageData();
		  	}

		}
	}

	/**
	 * Listen for and handle program selection-related events.
	 */
	protected class PgmCallPgmSelectionListener extends SelectionAdapter
	{
		public final static String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved.";

		/**
		 * A button, combo box or list on the program or pre-parse page has been selected.
		 */
		public void widgetSelected(SelectionEvent evt)
		{
			// Handles the program page's buttons, combos and parse-order list. Each event clears
			// messages first; the branch is chosen by comparing the widget's tag with the PB_, CB_
			// and LS_ constants, and any Combo event finally re-runs checkPgmPageData.
			if (isPgmSelectionListenerActive == false)
				return;

			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			pageError = false;

			// The widget's tag, one of the constants above, selects the branch below.
			Object targ = evt.widget.getData();

			//  browse for pgm on sys/lib
			if (targ == PB_PGMOBJ_BROWSE)
			{
				// Object browse: the action is configured for program object types, limited to the
				// typed library when one is entered, and opened on the last connection used.
				PgmCallSWTWidgets.showWaitCursor(getShell());

				// The action is built once; later runs reset it and turn the new-connection prompt
				// back on.
				if (selectObjAction == null)
					selectObjAction = new ISeriesSelectObjectAction(getShell());
				else
				{
					selectObjAction.reset();
					selectObjAction.setShowNewConnectionPrompt(true);
				}

				selectObjAction.setDialogHelp("com.ibm.etools.iseries.javatools.pgcl8000");
				selectObjAction.setObjectTypes(pcmlProgramType);
				selectObjAction.setMessage(PgmCallMessages.MainComp_BrowseObjMsg);

				if (cbLibrary.getText().equals("") == false)
					selectObjAction.addLibraryFilter(cbLibrary.getText().trim());

				if (conn != null)
					selectObjAction.setSystemConnection(conn);

				selectObjAction.run();
				PgmCallSWTWidgets.showArrowCursor(getShell());

				// A completed selection fills library, object and the bean name, then selects the
				// program type whose text equals the object's type; the flags stay off so these
				// setText calls do not each trigger validation, which runs once at the end.
				if (selectObjAction.wasCancelled() == false)
				{
					isPgmModifyListenerActive = false;
					isPgmSelectionListenerActive = false;

					cbLibrary.setText(selectObjAction.getSelectedLibraryName());
					tPgmObj.setText(selectObjAction.getSelectedName());
					// An existing bean name is kept; only an empty one takes the object name.
					if (tPgmBeanName.getText().trim().length() == 0)
						tPgmBeanName.setText(selectObjAction.getSelectedName());
					ISeriesObject selectedObj = selectObjAction.getSelectedObject();
					for (int x = 0; x < pcmlProgramType.length; x++)
					{
						if (pcmlProgramType[x].equals(selectedObj.getType()))
						{
							cbPgmType.select(x);
							break;
						}
					}

					// The connection chosen in the dialog is kept for later browses and database
					// references.
					conn = selectObjAction.getSelectedConnection();

					isPgmModifyListenerActive = true;
					isPgmSelectionListenerActive = true;

					checkPgmPageData();
				}
			}

			//  browse for entry points of a service program
			if (targ == PB_ENTRYPOINT_BROWSE)
			{
				// Procedure browse for service program entry points; when a connection, library
				// and object are all known, the dialog is preselected on that object.
				PgmCallSWTWidgets.showWaitCursor(getShell());

				if (selectProcedureAction == null)
					selectProcedureAction = new ISeriesSelectProcedureAction(getShell());
				else
					selectProcedureAction.reset();

				selectProcedureAction.setDialogHelp("com.ibm.etools.iseries.javatools.pgcl1006");
				selectProcedureAction.setObjectTypes(pcmlSrvpgmType);
				selectProcedureAction.setMessage(PgmCallMessages.MainComp_BrowseEntryPointMsg);

				if (cbLibrary.getText().equals("") == false)
					selectProcedureAction.addLibraryFilter(cbLibrary.getText().trim());

				if (conn != null
					&& cbLibrary.getText().equals("") == false
					&& tPgmObj.getText().equals("") == false)
				{
					selectProcedureAction.setPreSelection(
						conn,
						cbLibrary.getText().trim(),
						tPgmObj.getText().trim());
				}

				selectProcedureAction.run();
				PgmCallSWTWidgets.showArrowCursor(getShell());

				if (selectProcedureAction.wasCancelled() == false)
				{
					isPgmModifyListenerActive = false;
					isPgmSelectionListenerActive = false;

					cbLibrary.setText(selectProcedureAction.getSelectedLibraryName());
					ISeriesProcedure selectedProcedure = selectProcedureAction.getSelectedProcedure();
					tPgmObj.setText(selectProcedureAction.getSelectedObjectName());
					if (tPgmBeanName.getText().trim().length() == 0)
						tPgmBeanName.setText(selectProcedureAction.getSelectedObjectName());
					// Always ends on the *SRVPGM entry, index 1, matching the *SRVPGM filter the
					// dialog was opened with.
					for (int x = 0; x < pcmlProgramType.length; x++)
					{
						if (pcmlProgramType[x].equals(pcmlSrvpgmType[0]))
						{
							cbPgmType.select(x);
							break;
						}
					}

					tEntryPt.setText(selectedProcedure.getProcedureName());
					conn = selectProcedureAction.getSelectedConnection();

					isPgmModifyListenerActive = true;
					isPgmSelectionListenerActive = true;

					checkPgmPageData();
				}
			}

			//  selected OK button on program page
			else if (targ == PB_PGM_OK)
			{
				// When the data changed while the library or object was reported missing, message
				// IJTP0022 is shown first; the save below runs afterwards either way.
				if (isPgmDataChanged())
				{
					if (missingPgmLibWarning)
					{
						ISeriesPlugin.displayMessage(getShell(), "IJTP0022", true);
					}
				}

				// On the add page the new program is created and, if checkParameterLimit accepts
				// it, the page switches straight to adding a parameter to that program, which
				// performAddProgram has made currentModel. On the modify page the fields are
				// written back to the selected program.
				if (currentPageNo == 1)
				{
					performAddProgram();

					if (pcmlValidator.checkParameterLimit(currentModel, 1))
					{
						//  clear param page elements and go to param page
						showPage(2, cPageContainer);
						clearParamPage();
						enableParamFields();
						disableStructDataType(currentModel, true);
						checkParamPageData();
						tParamName.setFocus();
					}
					else
					{
						String msgStr = ISeriesPlugin.getPluginMessage("IJTP0012").getLevelOneText(); //$NON-NLS-1$
						wizardPage.setErrorMessage(msgStr);
					}
				}
				else
					performModProgram();
			}

			//  selected Cancel button on program page
			else if (targ == PB_PGM_CANCEL)
			{
				// Cancel restores the snapshot taken when the program was shown or last saved.
				resetPgmPage();
				lPgmStatus.setText("  " + PgmCallMessages.MainComp_changesDiscarded);

				wizardPage.setPageComplete(isPageComplete());
			}

			//  selected Move Parameter Up button on preparse page
			else if (targ == PB_PARSE_MOVEUP)
			{
				// Move up: a copy is inserted one slot higher and the original, now shifted down
				// by one, is removed. Example: [A, B, C] with C at 2 becomes [A, C, B, C], and
				// removing index 3 leaves [A, C, B] with C selected at 1.
				String[] sel = lsParseOrder.getSelection();
				int index = lsParseOrder.getSelectionIndex();

				lsParseOrder.add(sel[0], index - 1);
				lsParseOrder.remove(index + 1);
				lsParseOrder.select(index - 1);

				enableParseMoveButtons();
			}

			//  selected Move Parameter Down button on preparse page
			else if (targ == PB_PARSE_MOVEDOWN)
			{
				// Move down: a copy is inserted two slots on and the original removed. Example:
				// [A, B, C] with B at 1 becomes [A, B, C, B], and removing index 1 leaves [A, C,
				// B] with B selected at 2.
				String[] sel = lsParseOrder.getSelection();
				int index = lsParseOrder.getSelectionIndex();

				lsParseOrder.add(sel[0], index + 2);
				lsParseOrder.remove(index);
				lsParseOrder.select(index + 1);

				enableParseMoveButtons();
			}

			//  if different Prog type selected, set Entry Point and Return type fields provided at top of page
			else if (targ == CB_PGMTYPE)
			{
				wizardPage.setErrorMessage(null);
				wizardPage.setMessage(null);
				pageError = false;

				// Any type other than *SRVPGM disables the entry point group and removes the
				// passby attribute from every parameter child of currentModel.
				if (cbPgmType.getSelectionIndex() != 1) //if not *SRVPGM type...
				{
					tEntryPt.setEnabled(false);
					tEntryPtCcsid.setEnabled(false);
					cbReturnType.setEnabled(false);
					pbEntryPointBrowse.setEnabled(false);

					for (Iterator i = currentModel.getChildren(); i.hasNext();)
					{
						PcmlModel node = (PcmlModel) i.next();
						PcmlElement data = node.getData();

						if (data instanceof PcmlParam)
						{
							if (((PcmlParam) data).getPassby() != null)
								((PcmlParam) data).setElementAttribute("passby", null);
						}
					}
				}
				else
				{
					tEntryPt.setEnabled(true);
					tEntryPtCcsid.setEnabled(true);
					cbReturnType.setEnabled(true);
					pbEntryPointBrowse.setEnabled(true);
				}
			}

			//  Program page text elements have changed...make OK button default pushbutton
			else if (targ == PB_CURR_PGM)
			{
				// Clicking the set-as-current checkbox only makes OK the default button; the
				// choice is stored by setPgmData when OK is pressed.
				getShell().setDefaultButton(pbPgmOK);
			}

			//  pre-parse; parm selected in order list
			else if (targ == LS_PARSE_ORDER)
			{
				enableParseMoveButtons();
			}

			//  a combo box changed: recheck the program page and enable the OK button
			if (evt.widget instanceof Combo)
			{
				// After any combo change the page is rechecked, OK is enabled, and a warning
				// appears when the fields differ from the saved snapshot.
				checkPgmPageData();
				pbPgmOK.setEnabled(true);
				if (checkUnsavedChangesNoPrompt() == true)
				{
					wizardPage.setMessage(PgmCallMessages.MainComp_eSaveChange, IMessageProvider.WARNING);
				}
			}
		}
	}


	// main composite listeners
	protected class PgmCallParamSelectionListener
			extends
			SelectionAdapter {

		public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		/**
		 * Event handler for widgets in parameter page
		 */
		public void widgetSelected(SelectionEvent e) {

			// Handles parameter page buttons and combos. After the branch for the widget runs,
			// combos re-enable fields by type and usage and the page is always revalidated, so
			// every branch ends with the OK state and messages current.
			if (!isParamSelectionListenerActive) {
				return;
			}

			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			pageError = false;

			Object obj = e.widget.getData();
			// Page 2 adds a new parameter under currentModel; any other page reaching this branch
			// is the modify page for the selected parameter.
			if (obj == PB_PARAM_OK) {
				if (currentPageNo == 2) {
					performAddParam();
				} else {
					performModParam();
				}
			} else if (obj == PB_PARAM_CANCEL) {
				// Reset param page
				resetParamPage();
				enableParamFields();
				checkParamPageData();
				lParamStatus.setText("  " + PgmCallMessages.MainComp_changesDiscarded);
				wizardPage.setPageComplete(isPageComplete());
			} else if (obj == PB_ADVANCED) {
				// Show advanced panel
				if (pbAdvanced.getSelection()) {
					// Turning Advanced on shows ParamAdvancedPage, whose widgets showAdvancedPage
					// refills from the save_ values. Turning it off first copies the widgets into
					// the save_ fields, because with bAdvanced false setParamData and
					// isParamDataChanged read those fields instead of the hidden widgets.
					bAdvanced = true;
					showAdvancedPage(8, cColumn2);
				} else {
					// save advanced field data
					save_tOutputSize = tOutputSize.getText();
					save_cbBidi = cbBidi.getSelectionIndex();
					save_cbTrim = cbTrim.getSelectionIndex();
					save_tMinvrm = tMinvrm.getText();
					save_tMaxvrm = tMaxvrm.getText();
					save_tOffset = tOffset.getText();
					save_tOffsetFrom = tOffsetFrom.getText();
					save_tCcsid = tCcsid.getText();
					save_cbPassby = cbPassby.getSelectionIndex();
					save_cbPassbyEnabled = cbPassby.isEnabled();
					bAdvanced = false;
					// Show basic panel
					showAdvancedPage(7, cColumn2);
				}
			} else if (obj == PB_ADD_DB_FLDS) {
				// select database fields
				PgmCallSWTWidgets.showWaitCursor(getShell());

				// Add-from-database: a multi-select field dialog over physical and logical files
				// is opened in add mode; every Add press calls DBRefAddFieldListener, which
				// creates parameters under currentModel while the dialog stays open.
				if (selectFldAction == null) {
					selectFldAction = new ISeriesSelectFieldAction(getShell());
				} else {
					selectFldAction.reset();
				}
				selectFldAction.setDialogHelp("com.ibm.etools.iseries.javatools.pgcl7000");
				selectFldAction.setFileTypes(new String[] { "*FILE:PF-DTA", "*FILE:LF", "*FILE:PF38-DTA", "*FILE:LF38" });
				selectFldAction.enableAddMode(new DBRefAddFieldListener());
				selectFldAction.setMultipleSelectionMode(true);
				selectFldAction.setShowPropertySheet(true);
				selectFldAction.setDialogTitle(PgmCallMessages.MainComp_SpecifyDBParmTitle);
				selectFldAction.setMessage(PgmCallMessages.MainComp_SpecifyDBParmMsg);
				if (conn != null) {
					selectFldAction.setSystemConnection(conn);
				}
				selectFldAction.run();
				PgmCallSWTWidgets.showArrowCursor(getShell());
				wizardPage.setPageComplete(isPageComplete());
			} else if (obj == PB_SHOWDB) {
				// show database references dialog
				DBRefShowDialog dbRefShowDialog = new DBRefShowDialog(getShell(), dbrefData);
				// Shows the six database reference strings loaded by showParamData.
				dbRefShowDialog.open();
			} else if (obj == CB_PARAM_TYPE) {

				// Type change: the current length and precision texts are kept first, because the
				// combos are rebuilt per type and packed, zoned and byte reuse the typed values.
				// Integer and float get fixed length lists with the first entry selected, integer
				// also gets the length-2 precision list, and structure fills cbStruct and disables
				// length.
				isParamModifyListenerActive = false;
				isParamSelectionListenerActive = false;

				String len = cbLength.getText(); // current length
				String precision = cbPrecision.getText(); // current precision
				// enable fields
				cbLength.setEnabled(true);
				cbPrecision.setEnabled(false);

				// check current type
				switch (cbDataType.getSelectionIndex()) {
				case 0:
				case 1:
					cbLength.removeAll();
					cbLength.setText("");
					cbPrecision.setText("");
					cbPrecision.removeAll();
					break;
				case 2: // integer
					cbLength.removeAll();
					cbLength.setItems(intLength);
					cbLength.select(0);
					cbPrecision.setEnabled(true);
					cbPrecision.removeAll();
					cbPrecision.setItems(int2Precision);
					cbPrecision.select(0);
					break;
				case 3:
				case 4:
					cbLength.removeAll();
					cbLength.setText(len);
					cbPrecision.removeAll();
					cbPrecision.setEnabled(true);
					cbPrecision.setText(precision);
					break;
				case 5: // float
					cbLength.removeAll();
					cbLength.setItems(floatLength);
					cbLength.select(0);
					cbPrecision.removeAll();
					break;
				case 6:
					cbLength.removeAll();
					cbLength.setText(len);
					cbPrecision.removeAll();
					break;
				case 7:	// structure
					showStructInCombo();
					cbPrecision.removeAll();
					cbLength.removeAll();
					cbLength.setEnabled(false);
					break;
				}

				isParamModifyListenerActive = true;
				isParamSelectionListenerActive = true;
			} else if (obj == CB_PARAM_LENGTH) {
				// check current type
				if (cbDataType.getSelectionIndex() == 2) {
					// Picking an integer length from the list always resets precision to the first
					// entry of the matching list, e.g. 8 gives 63.
					isParamModifyListenerActive = false;
					isParamSelectionListenerActive = false;
					String sel = cbLength.getItem(cbLength.getSelectionIndex());
					if (sel.equals("2")) {
						cbPrecision.removeAll();
						cbPrecision.setItems(int2Precision);
						cbPrecision.select(0);
					} else if (sel.equals("4")) {
						cbPrecision.removeAll();
						cbPrecision.setItems(int4Precision);
						cbPrecision.select(0);
					} else if (sel.equals("8")) {
						cbPrecision.removeAll();
						cbPrecision.setItems(int8Precision);
						cbPrecision.select(0);
					}
					isParamModifyListenerActive = true;
					isParamSelectionListenerActive = true;
				}
			} else if (obj == PB_SYNC_FLD) {
				Object data = currentModel.getData();
				if (data instanceof PcmlProgram ||
					data instanceof PcmlStruct) {
					syncChildrenFromDBRef(currentModel, "");  // recursively sync
				} else {
					syncOneParamFromDbRef(currentModel);
					// refresh field data
					data = currentModel.getData();
					showParamData((PcmlParam) data);
					enableParamFields();
					checkParamPageData();
				}
			}

			// Combo changes may switch type or usage, so field enablement is recomputed before the
			// final validation.
			if (e.widget instanceof Combo) {
				enableParamFields();
			}

			checkParamPageData();

		} // widgetSelected

	} // paramSelectionListener

	protected class PgmCallStructSelectionListener
			extends
			SelectionAdapter {

		public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		/**
		 * Event handler for widgets in structure page
		 */
		public void widgetSelected(SelectionEvent e) {

			// Handles the structure page's OK and Cancel buttons and its usage combo. When
			// treeError is set, the existing messages are left on the page.
			if (!isStructSelectionListenerActive) {
				return;
			}

			if (!treeError) {
			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			pageError = false;
			}

			Object obj = e.widget.getData();
			// After adding a structure on page 3, performAddStruct has made it currentModel, so
			// the parameter page that follows adds members inside the new structure.
			if (obj == PB_STRUCT_OK) {
				if (currentPageNo == 3) {
					// add structure
					performAddStruct();

					wizardPage.setErrorMessage(null);

					// prepare page for next input
					showPage(2, cPageContainer);
					clearParamPage();
					enableParamFields();
					disableStructDataType(currentModel, true);
					checkParamPageData();
					tParamName.setFocus();
				} else {
					// modify structure
					performModStruct(pcmlModel, currentModel);
				}
			} else if (obj == PB_STRUCT_CANCEL) {
				// Reset structure page
				resetStructPage();
				lStructStatus.setText("  " + PgmCallMessages.MainComp_changesDiscarded);
				wizardPage.setPageComplete(isPageComplete());
			}

			// A usage change re-runs checkStructPageData, whose enableStructFields clears and
			// disables the offset and output size fields for usage index 1.
			if (e.widget instanceof Combo) {
				checkStructPageData();
			}
		} // widgetSelected

	}

	protected class PgmCallTreeSelectionListener extends SelectionAdapter {

		/**
		 * Handles the add, move, import and sync buttons next to the tree. Only the three add
		 * buttons first run checkUnsavedChanges, which may prompt and cancels the action by
		 * returning true.
		 */
		public void widgetSelected(SelectionEvent event)
		{
			Object who = event.widget.getData();

			// before adding new program/param, check for unsaved data
			if (who == PB_ADD_PROGRAM || who == PB_ADD_PARAM || who == PB_ADD_STRUCT) {
				if (checkUnsavedChanges()) {
					return;
				}
			}

			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			pageError = false;

			if (who == PB_ADD_PROGRAM) {
				showPage(1, cPageContainer);
				clearPgmPage();
				tPgmBeanName.setFocus();
			}

			else if (who == PB_ADD_PARAM) {
				// The add-parameter page opens only while checkParameterLimit accepts
				// currentModel; otherwise the text of message IJTP0012 becomes the page error.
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
				// moveUp and moveDown reorder currentModel among its siblings; the button state is
				// then recomputed from its new position.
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
				// After a successful sync of all parameters, the parameter currently shown is
				// reloaded: read-only on page 9, editable and revalidated on page 5.
				if (syncAllFromDBRef()) {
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
				// The import dialog adds into the tree through pcmlView; page completeness is
				// recomputed after it closes.
				PgmCallImportDialog importDialog = new PgmCallImportDialog(getShell(),
					conn, pcmlView, currentPgmRequired);
				importDialog.open();
				wizardPage.setPageComplete(isPageComplete());
			}

			return;
		}
	}

	/**
	 * Callback object for the add-mode field dialog opened from the parameter page. Each Add press
	 * adds the selected fields, or all fields of each selected record, as parameters of
	 * currentModel, and returns an informational message about the result.
	 */
	protected class DBRefAddFieldListener implements IRemoteSelectionAddListener
	{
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

			SystemMessage message = null;
			try {
				// The message id depends on how many items were selected, not how many fields were
				// added, so one record with several fields gets the single-item message.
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
		 * Decides whether Add is allowed for the current selection: null allows it, a string or
		 * message explains the refusal. Fields and records cannot be mixed, each field's type and
		 * usage must convert, and a program of type 1 may hold at most 7 children.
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
				// Reached only for a program of type 1, *SRVPGM: e.g. 5 existing children plus 3
				// selected items is 8, over the limit of 7. Here the selected items are counted;
				// for a record the number of its fields is checked again below.
				return ISeriesPlugin.getPluginMessage("IJTP0012"); //$NON-NLS-1$
			}

			// check for field data type and usage
			for( int i = 0; i < selection.length; i++)
			{
				if( selection[i] instanceof ISeriesField)
				{
					fieldSelected = true;
					if( recordSelected )
					{
						return ""; //$NON-NLS-1$
					}

					// convertAS400FieldDataType returns -1 for type codes outside its table and
					// convertAS400FieldUsage returns -1 for anything but I, O and B; either result
					// refuses the selection.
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

					// Listing a record's fields contacts the system; on failure the message is
					// shown and the loop continues with the next item.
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
				{
					// Any selected object that is neither a field nor a record returns an empty
					// string.
					return ""; //$NON-NLS-1$
				}
			}
			return null;
		}
	}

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

	/**
	 * Callback for the add-structure action: each selected record becomes a new structure named
	 * after the record, and its fields become parameters inside it. performAddStruct(String)
	 * leaves the new structure as currentModel, so addDBRefField puts the fields there.
	 */
	protected class DBRefAddStructListener implements IRemoteSelectionAddListener
	{
		public Object addButtonPressed(SystemConnection conn,
				Object[] selection) {

			for( int i = 0; i < selection.length; i++)
			{
				if( selection[i] instanceof ISeriesRecord)
				{
					try {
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

		public Object okToEnableAddButton(SystemConnection conn, Object[] selection) {

			int dataType = 0, usage = 0;
			boolean gotRecord = false;
			Object obj;
			// With no current model the root is used as the owner.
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
				// Only records are accepted; a selected field returns an empty string.
				if( selection[i] instanceof ISeriesField)
					return ""; //$NON-NLS-1$
				else if( selection[i] instanceof ISeriesRecord )
				{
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
   * Advanced parameter panel shown in cColumn2 as page 8. Its widgets are created once, seeded
   * from the save_ values, and from then on showAdvancedPage refills them each time the panel is
   * shown.
   */
  private class ParamAdvancedPage extends WizardPage
  {
    public static final String Copyright = 
      "(C) Copyright Sample Vendor 2002  All Rights Reserved."; //$NON-NLS-1$

    protected ParamAdvancedPage(String arg0)
    {
      super(arg0);
    }

    protected ParamAdvancedPage(String arg0, String arg1, ImageDescriptor arg2)
    {
      super(arg0, arg1, arg2);
    }
    
    public void createControl(Composite parent)
    {
      int textWidth = 50;
      int textHeight = 13;
      int comboHeight = 7;

      Composite cCol2=PgmCallSWTWidgets.createComposite(parent, 1, 200, 140, 2,2,-1,-1,false,1792,0);
      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lOutputSize,768,0);
      tOutputSize=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_OUTPUTSIZE,768); //$NON-NLS-1$
      // A saved output size, offset or offset-from of "-1" is displayed as an empty field.
      if (save_tOutputSize.equals("-1"))
      {
        tOutputSize.setText("");
      }
      else
      {
        tOutputSize.setText(save_tOutputSize);
      }

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lBidi, 768, 0);
      cbBidi=PgmCallSWTWidgets.createCombo(cCol2,1,comboHeight,true,false, CB_PARAM_BIDI, 256);
      cbBidi.setItems(bidiTypes);
      cbBidi.select(save_cbBidi);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lTrim,768,0);
      cbTrim=PgmCallSWTWidgets.createCombo(cCol2, 1, comboHeight, true, false, CB_PARAM_TRIM, 256);
      cbTrim.setItems(trimTypes);
      cbTrim.select(save_cbTrim);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lMinVer,768,0);
      tMinvrm=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_MINVRM,768); //$NON-NLS-1$
      tMinvrm.setText(save_tMinvrm);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lMaxVer, 768, 0);
      tMaxvrm=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_MAXVRM,768); //$NON-NLS-1$
      tMaxvrm.setText(save_tMaxvrm);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lOffset, 768, 0);
      tOffset=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"", T_PARAM_OFFSET,768); //$NON-NLS-1$
      if (save_tOffset.equals("-1"))
        tOffset.setText("");
      else
        tOffset.setText(save_tOffset);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lOffsetFrom,768,0);
      tOffsetFrom=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_OFFSETFROM,768); //$NON-NLS-1$
      if (save_tOffsetFrom.equals("-1"))
        tOffsetFrom.setText("");
      else
        tOffsetFrom.setText(save_tOffsetFrom);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lCcsid, 768, 0);
      tCcsid=PgmCallSWTWidgets.createText(cCol2,1,textWidth,textHeight,true,"",T_PARAM_CCSID,768); //$NON-NLS-1$
      tCcsid.setText(save_tCcsid);

      PgmCallSWTWidgets.createLabel(cCol2, 1, -1, PgmCallMessages.MainComp_lPassby,768,0);
      cbPassby=PgmCallSWTWidgets.createCombo(cCol2, 1, comboHeight, true, false, CB_PARAM_PASSBY, 256);
      cbPassby.setItems(passby);
      cbPassby.select(save_cbPassby);
      // Passby keeps the enabled state it had when the panel was last read;
      // enableAdvancedParamFields later enables it.
      cbPassby.setEnabled(save_cbPassbyEnabled);

      // Listeners are attached once, here, since the widgets persist. Enablement then follows the
      // page: all disabled on page 9, the structure fields disabled on page 11, otherwise set by
      // type and usage.
      addAdvancedParamListeners();          
      if (currentPageNo == 9)
      {
        disableParamFields();
      }
      else if (currentPageNo == 11)
      {
       disableAllStructFields();
      }
      else
      {
        enableParamFields();
      }
      setControl(cCol2);
    }
  }
  
  /**
   * Only creates the listener objects and calls ISeriesPlugin.loadImage ahead of the arrow images
   * the move buttons use; no widget exists until createMainComposite runs, and every page method
   * depends on that call having happened.
   */
  public PgmCallWizardMainComposite(WizardPage wizardPage,
                                    boolean currentPgmRequired)
  {
    this.wizardPage = wizardPage;
    
    this.currentPgmRequired = currentPgmRequired;
    this.rootModifyListener      = new PgmCallRootModifyListener();
    this.pgmModifyListener       = new PgmCallPgmModifyListener();
    this.paramModifyListener     = new PgmCallParamModifyListener();
    this.structModifyListener    = new PgmCallStructModifyListener();
    this.pgmSelectionListener    = new PgmCallPgmSelectionListener();
    this.paramSelectionListener  = new PgmCallParamSelectionListener();
    this.structSelectionListener = new PgmCallStructSelectionListener();
    this.treeButtonsSelectionListener = new PgmCallTreeSelectionListener();
    this.pcmlTreeViewerSelectionListener = new PcmlTreeViewerSelectionListener();
    this.pcmlTreeViewerKeyListener = new PcmlTreeViewerKeyListener();
    
    ISeriesPlugin.loadImage();
  }
  
  /**
   * The root page has no fields; it is an empty group sized like the other pages.
   */
  private Composite createRootComposite(Composite parent, String groupTitle)
  {
    Group cPage = PgmCallSWTWidgets.createGroup(parent, 
        1,600,300,3,0,0,"",1808, false, 0);
    return cPage;
  }
  
  /**
   * Builds the program page: a three-column grid of label, field and a third cell holding a browse
   * button or an empty label, followed by the parse-order list with its move buttons, the
   * thread-safe combo, the optional set-as-current checkbox and the OK/Cancel bar.
   */
  private Composite createPgmComposite(Composite parent, String groupTitle)
  {
    int textWidth = -1;
    
    Group cPage=PgmCallSWTWidgets.createGroup(parent, 
        1,600,300,3,0,0,"",1808, false, 0);

    lPgmTitle = PgmCallSWTWidgets.createLabel(cPage, 3, -1, new StringBuffer("   ").append(groupTitle).toString(), 768, 0); //$NON-NLS-1$
    PgmCallSWTWidgets.changeFontAttributes(lPgmTitle,0,true,1);

    cPgmPageArea=PgmCallSWTWidgets.createComposite(cPage,3,-1,-1,3,2,-1,12,false,1792,0);
    //
    //  Row 1
    //
    Label lPgmBeanName = PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lPgmBeanName, 768, 0);
    // With a required current program the bean name field is labelled as an alias.
    if (currentPgmRequired == true)
    {
      lPgmBeanName.setText(PgmCallMessages.MainComp_lPgmAlias);
    }
    tPgmBeanName=PgmCallSWTWidgets.createText(cPgmPageArea,1,textWidth,-1,true,"",T_PGMBEANNAME,768); //$NON-NLS-1$
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);
    //
    //  Row 2
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lPgmObj, 768, 0);
    tPgmObj = PgmCallSWTWidgets.createText(cPgmPageArea,1,textWidth,-1,true,"",T_PGMOBJ,768); //$NON-NLS-1$
    pbPgmObjBrowse = PgmCallSWTWidgets.createButton(cPgmPageArea, 1, true, 
        PB_PGMOBJ_BROWSE, PgmCallMessages.MainComp_pgmObjBrowse, 32);
    //  Row 3
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lLib, 768, 0);
    cbLibrary=PgmCallSWTWidgets.createCombo(cPgmPageArea,1,-1,true,true, CB_LIBRARY, 256);
    cbLibrary.setItems(pcmlLibraries);

    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);
    //
    //  Row 4
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lPgmType,768,0);
    cbPgmType=PgmCallSWTWidgets.createCombo(cPgmPageArea,1,-1,true,false, CB_PGMTYPE, 256);
    cbPgmType.setItems(pcmlProgramType);
    cbPgmType.select(0);

    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);

    //
    //  Row 5
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lEntryPt, 768, 0);
    // clearPgmPage and enablePgmFields keep the entry point and its CCSID disabled except for
    // *SRVPGM.
    tEntryPt = PgmCallSWTWidgets.createText(cPgmPageArea,1,textWidth,-1,false,"",T_ENTRY_PT,768); //$NON-NLS-1$
    pbEntryPointBrowse = PgmCallSWTWidgets.createButton(cPgmPageArea, 1, true, 
                                      PB_ENTRYPOINT_BROWSE, 
                                      PgmCallMessages.MainComp_procedureBrowse, 32);
    //
    //  Row 6
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lEntryPtCcsid, 768, 0);
    tEntryPtCcsid = PgmCallSWTWidgets.createText(cPgmPageArea,1,textWidth,-1,false,"",T_ENTRY_PT_CCSID,768); //$NON-NLS-1$
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);
    
    
    //
    //  Row 7
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lRetType, 768 , 0);
    
    // Return type starts at void, index 0; it is written to the model only for *SRVPGM.
    cbReturnType=PgmCallSWTWidgets.createCombo(cPgmPageArea,1,-1,false,false, CB_RETURN_TYPE, 256);
    cbReturnType.setItems(pcmlReturnValue);
    cbReturnType.select(0);

    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);    
    
    //
    //  Row 8 and 9: parse order list spans both rows
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_lParseOrder, 258,0);
    // The list spans two grid rows so the up and down buttons can sit beside it, one per row.
    lsParseOrder = new org.eclipse.swt.widgets.List(cPgmPageArea,   SWT.V_SCROLL | SWT.SINGLE | SWT.H_SCROLL | SWT.BORDER );
    GridData gd = new GridData(258);
    gd.heightHint=20;
    gd.verticalSpan=2;
    lsParseOrder.setLayoutData(gd);
    lsParseOrder.setData(LS_PARSE_ORDER);
  
     // The parse move buttons carry arrow images instead of text; enableParseMoveButtons enables
     // them once a list entry is selected.
     pbParseMoveUp = PgmCallSWTWidgets.createButton(cPgmPageArea, 1, false, 
        PB_PARSE_MOVEUP, "", 34);
     pbParseMoveUp.setImage(ISeriesPlugin.arrowUpImage);
     PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);    

     pbParseMoveDown = PgmCallSWTWidgets.createButton(cPgmPageArea, 1, false, 
        PB_PARSE_MOVEDOWN, "", 40);
     pbParseMoveDown.setImage(ISeriesPlugin.arrowDownImage);

    
    //
    //  Row 10
    //
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, PgmCallMessages.MainComp_ThreadSafe, 768, 0);
    
    cbThreadSafe=PgmCallSWTWidgets.createCombo(cPgmPageArea,1,-1,true,false, CB_THREAD_SAFE, 256);
    cbThreadSafe.setItems(threadSafe);
    // Threadsafe defaults to index 1, false, matching clearPgmPage and orig_cbThreadSafe.
    cbThreadSafe.select(1);
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 1, -1, "", 768, 0);
    
    // 
    //  Row 11
    //

    PgmCallSWTWidgets.createLabel(cPgmPageArea, 3, 5, "", 768, 0);
    if (currentPgmRequired == true)
    {
      boolean checkCurrPgm = false;
      // When no current program exists yet the checkbox starts checked and disabled, so the first
      // program saved becomes the current one.
      if (PcmlProjectModel.getInstance().getCurrentProgram() == null)
      {  // if no current program then check and disable this box
         checkCurrPgm = true;
      }
      pbSetCurrPgm = PgmCallSWTWidgets.createCheckBox(cPgmPageArea, 3, false, PB_CURR_PGM,
          PgmCallMessages.MainComp_SetCurrentPgm, 32, checkCurrPgm); 
      if (checkCurrPgm)
      {  // no current program yet, so grey it out
        pbSetCurrPgm.setEnabled(false);      
      }
    }
    PgmCallSWTWidgets.createLabel(cPgmPageArea, 3, 5, "", 768, 0);

    //
    // last row
    // 
    PgmCallSWTWidgets.createSeparator(cPage, 3);

    lPgmStatus=PgmCallSWTWidgets.createLabel(cPage,1,-1,"",768,0);
    Composite cButtonBar=PgmCallSWTWidgets.createButtonBarComposite(cPage,2,2);
    pbPgmOK = PgmCallSWTWidgets.createButton(cButtonBar,1, false, PB_PGM_OK, 
      PgmCallMessages.OK,256);
    pbPgmCancel = PgmCallSWTWidgets.createButton(cButtonBar,1, true, PB_PGM_CANCEL, 
      PgmCallMessages.Cancel, 256);
  
    // The flags are turned on only after every widget and listener exists, since the handlers read
    // widgets such as lPgmStatus and pbPgmOK.
    addPgmListeners();
    isPgmModifyListenerActive = true;
    isPgmSelectionListenerActive = true;
    
    if (!currentPgmRequired)
    {
      SystemWidgetHelpers.setHelp(cPage,
      		"com.ibm.etools.iseries.javatools.pgcl1001");
    }
    return cPage;
  }

	/**
	 * Create and return the parameter page on the passed parent.
	 */
	private Composite createParamComposite(Composite parent, String groupTitle) {
		// Builds the parameter page: the basic fields in cColumn1, cColumn2 reserved for the
		// advanced or blank panel, the Advanced checkbox, the three database buttons and the
		// OK/Cancel bar.
		int textWidth = 50;
		int textHeight = 13;
		int comboHeight = 7;

		Group cPage = PgmCallSWTWidgets.createGroup(parent, 1, 600, 300, 4, 0, 0, "", 1808, false, 0); //$NON-NLS-1$
		// Title of the page
		lParamTitle = PgmCallSWTWidgets.createLabel(cPage, 4, -1, groupTitle, 768, 0);
		PgmCallSWTWidgets.changeFontAttributes(lParamTitle, 0, true, 1);
		Composite c1 = PgmCallSWTWidgets.createComposite(cPage, 2, 200, 140, 2, 2, -1, 0, false, 1792, 0);
		// Begin with left side
		cColumn1 = PgmCallSWTWidgets.createComposite(c1, 2, 200, 140, 2, 2, -1, 0, false, 1792, 0);
		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.numColumns = 2;
		gridLayout1.makeColumnsEqualWidth = true;
		cColumn1.setLayout(gridLayout1);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lParmName, 768, 0);
		tParamName = PgmCallSWTWidgets.createText(cColumn1, 1, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_PARAM_NAME, 768);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lDataType, 768, 0);
		cbDataType = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, true, false, CB_PARAM_TYPE, 256);
		cbDataType.setItems(dataTypes);
		cbDataType.select(0);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lStructName, 768, 0);
		// enableParamFields enables the structure combo only for the structure type.
		cbStruct = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, false, false, CB_PARAM_STRUCT, 256);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lLen, 768, 0);
		cbLength = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, true, true, CB_PARAM_LENGTH, 256);
		cbLength.removeAll();

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lPrec, 768, 0);
		cbPrecision = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, false, true, CB_PARAM_PRECISION, 256);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lCount, 768, 0);
		tCount = PgmCallSWTWidgets.createText(cColumn1, 1, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_PARAM_COUNT, 768);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lUsage, 768, 0);
		cbUsage = PgmCallSWTWidgets.createCombo(cColumn1, 1, comboHeight, true, false, CB_PARAM_USAGE, 256);
		cbUsage.setItems(usageTypes);
		cbUsage.select(0);

		PgmCallSWTWidgets.createLabel(cColumn1, 1, -1, PgmCallMessages.MainComp_lInitVal, 768, 0);
		tInit = PgmCallSWTWidgets.createText(cColumn1, 1, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_PARAM_INIT, 768);

		cColumn2 = PgmCallSWTWidgets.createComposite(cPage, 2, 200, 140, 1, -1, -1, 0, false, 1792, 0);
		GridLayout gridLayout2 = new GridLayout();
		gridLayout1.numColumns = 2;
		gridLayout1.makeColumnsEqualWidth = true;
		cColumn2.setLayout(gridLayout2);

		// The Advanced checkbox starts in the current bAdvanced state, which persists across
		// parameter pages.
		pbAdvanced = PgmCallSWTWidgets.createCheckBox(cPage, 4, true, PB_ADVANCED, PgmCallMessages.MainComp_Advanced, 32, bAdvanced);
		PgmCallSWTWidgets.createLabel(cPage, 1, -1, "", 768, 0); //$NON-NLS-1$
		// enableParamFields decides the state of the three database buttons by page each time the
		// fields are re-enabled.
		pbAddDBFlds = PgmCallSWTWidgets.createButton(cPage, 1, true, PB_ADD_DB_FLDS, PgmCallMessages.MainComp_AddDBParm, 256);
		pbShowDB = PgmCallSWTWidgets.createButton(cPage, 1, false, PB_SHOWDB, PgmCallMessages.MainComp_ShowDBRef, 256);
		pbSyncFld = PgmCallSWTWidgets.createButton(cPage, 1, false, PB_SYNC_FLD, PgmCallMessages.MainComp_SyncParm, 256);
		PgmCallSWTWidgets.createSeparator(cPage, 4);
		lParamStatus = PgmCallSWTWidgets.createLabel(cPage, 2, -1, "", 768, 0); //$NON-NLS-1$

		Composite cButtonBar = PgmCallSWTWidgets.createButtonBarComposite(cPage, 2, 2);
		pbParamOK = PgmCallSWTWidgets.createButton(cButtonBar, 1, false, PB_PARAM_OK, PgmCallMessages.OK, 256);
		pbParamCancel = PgmCallSWTWidgets.createButton(cButtonBar, 1, true, PB_PARAM_CANCEL, PgmCallMessages.Cancel, 256);

		addParamListeners();
		isParamModifyListenerActive = true;
		isParamSelectionListenerActive = true;

		// Both panels are created immediately, advanced first, so the advanced widgets exist even
		// while hidden; checkParamPageData reads them unconditionally. The blank panel is then
		// shown, and the advanced one again when bAdvanced is already on.
		showAdvancedPage(8, cColumn2);
		showAdvancedPage(7, cColumn2);
		if (bAdvanced) {
			showAdvancedPage(8, cColumn2);
		}

		if (!currentPgmRequired) {
			SystemWidgetHelpers.setHelp(cPage, "com.ibm.etools.iseries.javatools.pgcl1002"); //$NON-NLS-1$
		}
		return cPage;
	}

	/**
	 * Create and return the structure page on the passed parent.
	 */
	private Composite createStructComposite(Composite parent, String groupTitle) {
		// Builds the structure page as a five-column grid of labelled text fields plus the usage
		// combo, followed by a status label and the OK/Cancel bar.
		int textWidth = -1;
		int textHeight = 12;
		int comboHeight = 7;

		Group cPage = PgmCallSWTWidgets.createGroup(parent, 1, 600, 300, 3, 0, 0, "", 1808, false, 0); //$NON-NLS-1$
		lStructTitle = PgmCallSWTWidgets.createLabel(cPage, 3, -1, "   " + groupTitle, 768, 0); //$NON-NLS-1$
		PgmCallSWTWidgets.changeFontAttributes(lStructTitle, 0, true, 1);
		cStructPageArea = PgmCallSWTWidgets.createComposite(cPage, 3, -1, -1, 5, 2, -1, 12, false, 1792, 0);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lStructName, 768, 0);
		tStructName = PgmCallSWTWidgets.createText(cStructPageArea, 3, 150, -1, true, "", T_STRUCT_NAME, 768); //$NON-NLS-1$

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lCount, 768, 0);
		tStructCount = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_COUNT, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lUsage, 768, 0);
		cbStructUsage = PgmCallSWTWidgets.createCombo(cStructPageArea, 3, comboHeight, true, false, CB_STRUCT_USAGE, 256);
		cbStructUsage.setItems(usageTypes);
		cbStructUsage.select(0);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lOutputSize, 768, 0);
		tStructOutputSize = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_OUTPUTSIZE, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lMinVer, 768, 0);
		tStructMinvrm = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_MINVRM, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lMaxVer, 768, 0);
		tStructMaxvrm = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_MAXVRM, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lOffset, 768, 0);
		tStructOffset = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_OFFSET, 768);

		PgmCallSWTWidgets.createLabel(cStructPageArea, 2, -1, PgmCallMessages.MainComp_lOffsetFrom, 768, 0);
		tStructOffsetFrom = PgmCallSWTWidgets.createText(cStructPageArea, 3, textWidth, textHeight, true, "", //$NON-NLS-1$
				T_STRUCT_OFFSETFROM, 768);

		PgmCallSWTWidgets.createSeparator(cPage, 3);
		lStructStatus = PgmCallSWTWidgets.createLabel(cPage, 1, -1, "", 768, 0); //$NON-NLS-1$

		Composite cButtonBar = PgmCallSWTWidgets.createButtonBarComposite(cPage, 2, 2);
		pbStructOK = PgmCallSWTWidgets.createButton(cButtonBar, 1, true, PB_STRUCT_OK, PgmCallMessages.OK, 256);
		pbStructCancel = PgmCallSWTWidgets.createButton(cButtonBar, 1, true, PB_STRUCT_CANCEL, PgmCallMessages.Cancel, 256);

		addStructListeners();
		isStructModifyListenerActive = true;
		isStructSelectionListenerActive = true;

		if (!currentPgmRequired) {
			SystemWidgetHelpers.setHelp(cPage, "com.ibm.etools.iseries.javatools.pgcl1003"); //$NON-NLS-1$
		}
		return cPage;
	}

	// Create listeners -------------------------------------------
	/**
	 * Create a set of listeners for the program panel
	 */
	private void addPgmListeners() {
		// Text fields get the program modify listener, which validates on each keystroke; buttons,
		// combos and the list get the selection listener. The set-as-current checkbox exists only
		// with a required current program.
		tPgmObj.addModifyListener(pgmModifyListener);
		pbPgmObjBrowse.addSelectionListener(pgmSelectionListener);
		cbLibrary.addModifyListener(pgmModifyListener);
		tPgmBeanName.addModifyListener(pgmModifyListener);
		cbPgmType.addSelectionListener(pgmSelectionListener);
		tEntryPt.addModifyListener(pgmModifyListener);
		pbEntryPointBrowse.addSelectionListener(pgmSelectionListener);
		tEntryPtCcsid.addModifyListener(pgmModifyListener);
		cbReturnType.addSelectionListener(pgmSelectionListener);
		lsParseOrder.addSelectionListener(pgmSelectionListener);
		pbParseMoveUp.addSelectionListener(pgmSelectionListener);
		pbParseMoveDown.addSelectionListener(pgmSelectionListener);
		cbThreadSafe.addSelectionListener(pgmSelectionListener);
		if (currentPgmRequired) {
			pbSetCurrPgm.addSelectionListener(pgmSelectionListener);
		}
		pbPgmOK.addSelectionListener(pgmSelectionListener);
		pbPgmCancel.addSelectionListener(pgmSelectionListener);
	}

	/**
	 * Add a parameter built from a database field to the currentModel 
	 * @param selectedField
	 * @param selectedConnection
	 */
	private void addDBRefField(ISeriesField selectedField, SystemConnection selectedConnection) {
		// Creates a parameter under currentModel from a database field. An unsupported type code
		// falls back to data type 0, character. If a sibling already has the field's name, a
		// number is appended and the base is shortened so name plus number stays within 10
		// characters.
		selectedField.getDataType();
		int dataType = convertAS400FieldDataType(selectedField.getDataType());
		if (dataType < 0)
			dataType = 0;
		PcmlProjectModel projModel = PcmlProjectModel.getInstance();
		PcmlModel newModel = projModel.createParamModel(currentModel);

		PcmlParam paramData = (PcmlParam) newModel.getAdapter(PcmlParam.class);
		this.conn = selectedConnection;

		setDBRefParamData(paramData, newModel, selectedField, dataType);
		newModel.addPropertyChangeListener(pcmlView.getContentProvider());
		String newName = newModel.getName();

		int i, num = 0;
		// Example: base CUSTOMERNO (10 characters) already taken: num 1 gives length 11, the base
		// is cut to CUSTOMERN and the result is CUSTOMERN1; if that also exists, num 2 yields
		// CUSTOMERN2. The inner loop runs its body only at the first power of ten above num, and
		// shortens once.
		while (currentModel.isChildExist(newName)) {

			newName = newModel.getName();

			num++;
			//check how big num, make sure to not go over max length
			for (i = 10; i < 100000000; i *= 10) {

				if (num >= i)
					continue;

				int newNameLength = new String(newName + num).length();
				if (newNameLength > 10)
					newName = newName.substring(0, newName.length() - (newNameLength - 10));
				break;
			}
			newName += num;
		}
		newModel.setName(newName);
		// The model is added only after its final name is set; the owner's tree item is then
		// selected, expanded and refreshed so the new child appears.
		currentModel.addElement(newModel);

		PcmlTreeViewer pcmlViewer = pcmlView.getViewer();
		TreeItem currentItem = (TreeItem) pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
		}
		pcmlViewer.refresh();
	}

	/**
	 * Create a set of listeners for the parameter panel  
	 */
	private void addParamListeners() {

		// Modify listeners catch typing and selection listeners catch combos and buttons; cbLength
		// and cbPrecision carry both, so typed and picked values are both seen.
		tParamName.addModifyListener(paramModifyListener);
		cbDataType.addSelectionListener(paramSelectionListener);
		cbStruct.addSelectionListener(paramSelectionListener);
		cbLength.addModifyListener(paramModifyListener);
		cbLength.addSelectionListener(paramSelectionListener);
		cbPrecision.addModifyListener(paramModifyListener);
		cbPrecision.addSelectionListener(paramSelectionListener);
		tCount.addSelectionListener(paramSelectionListener);
		cbUsage.addSelectionListener(paramSelectionListener);
		tInit.addModifyListener(paramModifyListener);
		tCount.addModifyListener(paramModifyListener);

		pbAdvanced.addSelectionListener(paramSelectionListener);
		pbAddDBFlds.addSelectionListener(paramSelectionListener);
		pbShowDB.addSelectionListener(paramSelectionListener);
		pbSyncFld.addSelectionListener(paramSelectionListener);
		pbParamOK.addSelectionListener(paramSelectionListener);
		pbParamCancel.addSelectionListener(paramSelectionListener);
	}

	/**
	 * Create a set of listeners for the advanced parameter panel  
	 */
	private void addAdvancedParamListeners() {
		// Attached once, when ParamAdvancedPage builds its widgets.
		tOutputSize.addModifyListener(paramModifyListener);
		cbBidi.addSelectionListener(paramSelectionListener);
		cbTrim.addSelectionListener(paramSelectionListener);
		tMinvrm.addModifyListener(paramModifyListener);
		tMaxvrm.addModifyListener(paramModifyListener);
		tOffset.addModifyListener(paramModifyListener);
		tOffsetFrom.addModifyListener(paramModifyListener);
		tCcsid.addModifyListener(paramModifyListener);
		cbPassby.addSelectionListener(paramSelectionListener);
	}

	/**
	 * Create a set of listeners for the structure panel  
	 */
	private void addStructListeners() {
		// tStructCount gets both a selection and a modify listener; the modify listener is what
		// validates typing.
		tStructName.addModifyListener(structModifyListener);
		tStructCount.addSelectionListener(structSelectionListener);
		cbStructUsage.addSelectionListener(structSelectionListener);
		tStructOutputSize.addModifyListener(structModifyListener);
		tStructMinvrm.addModifyListener(structModifyListener);
		tStructMaxvrm.addModifyListener(structModifyListener);
		tStructOffset.addModifyListener(structModifyListener);
		tStructOffsetFrom.addModifyListener(structModifyListener);

		pbStructOK.addSelectionListener(structSelectionListener);
		pbStructCancel.addSelectionListener(structSelectionListener);

		tStructCount.addModifyListener(structModifyListener);
	}

	/**
	 *    Deactivate listeners (modify&selection) for the current (previous) page
	 */
	private void removePreviousPageListeners() {
		// Called by showPage before currentPageNo changes, so it turns off the flags of the page
		// being left. The enable routine run for the new page turns its own flags back on.
		switch (currentPageNo) {
		case 1:
		case 4:
			isPgmModifyListenerActive = false;
			isPgmSelectionListenerActive = false;
			break;
		case 2:
		case 5:
			isParamModifyListenerActive = false;
			isParamSelectionListenerActive = false;
			break;
		case 3:
		case 6:
			isStructModifyListenerActive = false;
			isStructSelectionListenerActive = false;
			break;
		}
	}

	/*
	 * Checks the data for the param page with the pageNo as specified
	 */
	private void checkParamPageData(){
		// Reset the page error flag
		pageError = false;

		// For the Return page, no need to check the name field.
		if(currentPageNo == 9) {
			// Page 9 is read-only, so nothing is validated and the error flag stays cleared.
			return;
		}

		// Nothing to check when nothing changed and no name was entered
		if(!checkUnsavedChangesNoPrompt() && tParamName.getText().length() < 1) {
			// An untouched page with an empty name is left without messages, as on a freshly
			// cleared add page.
			return;
		}

		// Checks run in order, each only while no message has been found: a duplicate name in
		// scope, the validator over every basic and advanced field, then, on the modify page,
		// whether the stored structure name still exists. The result sets the messages,
		// completeness and the OK button.
		String msgStr = null;
		String subVar = null;
		// check for already exist
		if(isItemExist(tParamName.getText().trim(), currentPageNo)) {
			// Data key name already exists
			msgStr = PgmCallMessages.MainComp_eAlreadyExist;
		}
		// The rest of the UI fields
		if(msgStr == null) {
			pcmlValidator.resetFields();
			pcmlValidator.paramNameStr = tParamName.getText().trim();
			pcmlValidator.paramLengthStr = cbLength.getText().trim();
			pcmlValidator.paramTypeStr = "";//$NON-NLS-1$
			//Selection index gets selected only when combo box selection is made from UI
			if(cbDataType.getSelectionIndex()>=0){
				// The combo index looks up PcmlParam's attribute table directly; an index of -1,
				// no selection, sends an empty string instead.
				pcmlValidator.paramTypeStr = PcmlParam.straDataType[cbDataType.getSelectionIndex()];
			}
			pcmlValidator.paramPrecisionStr = cbPrecision.getText().trim();
			pcmlValidator.paramCountStr = tCount.getText().trim();
			pcmlValidator.paramStructNameStr = cbStruct.getText().trim();
			pcmlValidator.paramUsageStr = "";//$NON-NLS-1$
			//Selection index gets selected only when combo box selection is made from UI
			if(cbUsage.getSelectionIndex()>=0){
				pcmlValidator.paramUsageStr = PcmlParam.straUsage[cbUsage.getSelectionIndex()];
			}
			pcmlValidator.paramInitStr = tInit.getText().trim();
			pcmlValidator.paramOutputSizeStr = tOutputSize.getText().trim();
			pcmlValidator.paramBidiStr = "";//$NON-NLS-1$
			//Selection index gets selected only when combo box selection is made from UI
			if(cbBidi.getSelectionIndex()>=0){
				pcmlValidator.paramBidiStr = PcmlParam.straBidiType[cbBidi.getSelectionIndex()];
			}
			pcmlValidator.paramTrimStr = cbTrim.getText().trim();
			pcmlValidator.paramMinVrmStr = tMinvrm.getText().trim();
			pcmlValidator.paramMaxVrmStr = tMaxvrm.getText().trim();
			pcmlValidator.paramOffsetStr = tOffset.getText().trim();
			pcmlValidator.paramOffsetFromStr = tOffsetFrom.getText().trim();
			pcmlValidator.paramCcsidStr = tCcsid.getText().trim();
			pcmlValidator.paramPassbyStr = cbPassby.getText().trim();
			msgStr = pcmlValidator.validatePcmlParamFields(currentPgmRequired, null);
		}
		// Report when the specified structure is not found in the PCML model yet

		if(msgStr == null && currentPageNo == 5) {
			// On the modify page the structure name stored on the parameter, not the combo text,
			// must still name a structure in the model; the name is bound into the message.
			PcmlParam parm = (PcmlParam)currentModel.getData();
			String actualStructName = parm.getStructName();
			if(actualStructName!= null && actualStructName.length() > 0) {
				if(pcmlModel.findStructure(actualStructName) == null) {
					msgStr = PgmCallMessages.MainComp_eStructNotFound;
					subVar = actualStructName;
				}
			}
		}

		// Set error string
		if(msgStr != null) {
			// prepare the general message
			String msg = ""; //$NON-NLS-1$
			if(subVar != null) {
				msg = NLS.bind(msgStr, subVar); // Compose msg using variable
			}
			else {
				msg = msgStr;
			}

			// The three prompts for missing length, structure or precision go through setMessage
			// with ERROR type rather than setErrorMessage; both still mark the page in error
			// below.
			if ((msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyLen) == 0) ||
				(msgStr.compareTo(PgmCallMessages.MainComp_mDefineStruct) == 0) ||
				(msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyPrec) == 0))
			{
				// If prompt for user to fill out data fields, display it as message
				// and not error message.
				wizardPage.setMessage(msg, IMessageProvider.ERROR);
			}
			else { // Otherwise, display it as error message
				wizardPage.setErrorMessage(msg);
			}

			// Any message marks the page in error and incomplete, which also disables OK below;
			// without one, completeness comes from isPageComplete.
			pageError = true;
			// Set page complete indicator so that NEXT and FINISH button are  disabled
			wizardPage.setPageComplete(false);
		}
		if (!pageError) {
			wizardPage.setPageComplete(isPageComplete());
		}
		// Enable OK button only if the page has no error
		pbParamOK.setEnabled(!pageError);
		// Make the OK button the default button
		if (pbParamOK.isEnabled()) {
			shell = getShell();
			if (shell.getDefaultButton() != pbParamOK) {
				getShell().setDefaultButton(null);
				getShell().setDefaultButton(pbParamOK);
			}
		}
	}
	/*
	 * Checks the data for the program page with the pageNo as specified
	 */
	private void checkPgmPageData(){
		// Reset the page error flag
		pageError = false;
		// Reset warning message flag
		missingPgmLibWarning = false;

		// Enable appropriate fields on the page depending on the program type selection
		enablePgmFields();
		// If the first program type is selected, disable the following fields
		if (cbPgmType.getSelectionIndex() == 0)
		{
			tEntryPt.setEnabled(false);
			tEntryPtCcsid.setEnabled(false);
			cbReturnType.setEnabled(false);
			pbEntryPointBrowse.setEnabled(false);
		}
		// Nothing to check when nothing changed and no bean name was entered
		if(!checkUnsavedChangesNoPrompt() && tPgmBeanName.getText().length() < 1) {
			// Nothing to report for an untouched page without a bean name.
			return;
		}

		// Checks in order, stopping at the first message: bean name already used by another
		// program, the parameter limit for currentModel, then the validator over bean name, entry
		// point and its CCSID, library, object and type, with the two missing-program messages
		// passed as the ignore list.
		String msgStr = null;
		if(msgStr == null && isItemExist(tPgmBeanName.getText(), currentPageNo)) {
			if(currentPgmRequired) {
				// Data key name already exists
				msgStr = PgmCallMessages.MainComp_eBeanNameExist2;
			}
			else {
				// Data key name already exists
				msgStr = PgmCallMessages.MainComp_eBeanNameExist;
			}
		}
		// Check for max items of program
		if(msgStr == null && ! pcmlValidator.checkParameterLimit(currentModel, 1)) {
			// Too many items
			msgStr = ISeriesPlugin.getPluginMessage("IJTP0012").getLevelOneText(); //$NON-NLS-1$
		}
		// The rest of the UI fields
		if(msgStr == null) {
			pcmlValidator.resetFields();
			pcmlValidator.pgmIdStr = tPgmBeanName.getText().trim();
			pcmlValidator.pgmEntryPointCcsidStr = tEntryPtCcsid.getText().trim();
			pcmlValidator.pgmEntryPointNameStr = tEntryPt.getText().trim();
			pcmlValidator.pgmLibNameStr = cbLibrary.getText().trim();
			pcmlValidator.pgmObjNameStr = tPgmObj.getText().trim();
			pcmlValidator.pgmTypeStr = cbPgmType.getItem(cbPgmType.getSelectionIndex()).trim();
			msgStr = pcmlValidator.validatePcmlProgramFields(currentPgmRequired, ignorePgmValidationMsgIds);
		}
		// Set error string
		if(msgStr != null) {
			// Prompts to enter the program object or the bean name show as warnings; anything else
			// is an error.
			if ((msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyPgmObj) == 0) ||
				(msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyBeanName) == 0))
			{
				// If prompt for user to fill out program object or bean name fields, display it as message
				// and not error message.
				wizardPage.setMessage(msgStr, IMessageProvider.WARNING);
			}
			else {
				// Otherwise, display it as error message
				wizardPage.setErrorMessage(msgStr);
			}
			// If missing program object or missing lib warning,
			// need to enable the entry point field, return type field, and the browse button.
			if ((msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyProgObj) == 0) ||
				(msgStr.compareTo(PgmCallMessages.MainComp_mSpecifyLib) == 0))
			{
				// A missing object or library re-enables the entry point group and the browse
				// button and arms the IJTP0022 notice shown when OK is pressed.
				missingPgmLibWarning = true;
				tEntryPt.setEnabled(true);
				tEntryPtCcsid.setEnabled(true);
				cbReturnType.setEnabled(true);
				pbEntryPointBrowse.setEnabled(true);
			}
			pageError = true;
			// Set page complete indicator so that NEXT and FINISH button are disabled
			wizardPage.setPageComplete(false);
		}
		if (!pageError) {
			wizardPage.setPageComplete(isPageComplete());
		}
		// Enable OK button only if the page has no error
		pbPgmOK.setEnabled(!pageError);
		// Make the OK button the default button
		if (pbPgmOK.isEnabled()) {
			shell = getShell();
			if (shell.getDefaultButton() != pbPgmOK) {
				getShell().setDefaultButton(null);
				getShell().setDefaultButton(pbPgmOK);
			}
		}
	}
	/*
	 * Checks the data for the struct page with the pageNo as specified
	 */
	private void checkStructPageData(){
		// Enable/disable fields depending on whether input field is defined as structure or not
		enableStructFields();
		// Nothing to check when nothing changed and no name was entered
		if(!checkUnsavedChangesNoPrompt() && tStructName.getText().length() < 1) {
			return;
		}

		// Checks stop at the first message: a duplicate name in scope, then the validator over
		// name, count and version fields only. If all pass and currentModel is a structure with no
		// children, an empty-structure warning is raised, which still counts as a page error. On
		// the add page currentModel is the owner, on the modify page the structure itself.
		boolean isWarningMsg = false;
		String msgStr = null;
		// check for already exist
		if(msgStr == null && isItemExist(tStructName.getText().trim(), currentPageNo)) {
			// Data key name already exists
			msgStr = PgmCallMessages.MainComp_mStructNameExist;
		}
		// The rest of the UI fields
		if(msgStr == null) {
			pcmlValidator.resetFields();
			pcmlValidator.stNameStr = tStructName.getText().trim();
			pcmlValidator.stCountStr = tStructCount.getText().trim();
			pcmlValidator.stMinVrmStr = tStructMinvrm.getText().trim();
			pcmlValidator.stMaxVrmStr = tStructMaxvrm.getText().trim();
			msgStr = pcmlValidator.validatePcmlStructFields(currentPgmRequired, null);
		}
		// Display the warning message about empty structure
		if(msgStr == null && (currentModel.getData() instanceof PcmlStruct)
		&& currentModel.getChildrenList().size() < 1) {
			msgStr = PgmCallMessages.MainComp_eStructEmpty;
			isWarningMsg = true;
		}
		// Set error string
		if(msgStr != null) {
			if(isWarningMsg) {
				wizardPage.setMessage(msgStr, IMessageProvider.WARNING);
			}
			else {
				wizardPage.setErrorMessage(msgStr);
			}
			pageError = true;
			// Set page complete indicator so that NEXT and FINISH button are  disabled
			wizardPage.setPageComplete(false);
		}
		if (!pageError) {
			wizardPage.setPageComplete(isPageComplete());
		}
		// Enable OK button only if the page has no error
		pbStructOK.setEnabled(!pageError);
		// Make the OK button the default button
		if (pbStructOK.isEnabled()) {
			shell = getShell();
			if (shell.getDefaultButton() != pbStructOK) {
				getShell().setDefaultButton(null);
				getShell().setDefaultButton(pbStructOK);
			}
		}
	}
	/*
	 * Implements the PropertyChangeListener interface. When the current program
	 * changes, selects, expands and shows it in the PCML tree viewer.
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent e) {
		// Registered on the content provider in createMainComposite; only the "currentProgram"
		// property is handled. getCurrentProgramModel returns the last root child when none
		// matches, so some root child is selected whenever the root has children.
		if (e.getPropertyName().equals("currentProgram")) { //$NON-NLS-1$
			PcmlModel currPgmModel = getCurrentProgramModel(pcmlModel);
			if (currPgmModel != null) {
				Item item = pcmlViewer.findItemFromModel(currPgmModel);
				TreeItem[] treeItem = new TreeItem[1];
				treeItem[0] = (TreeItem)item;
				pcmlViewer.setSelections(treeItem);
				currentItem = (TreeItem)item;
				currentModel = currPgmModel;
				// fully expand the current program item programmatically
				pcmlViewer.setExpandedItem(currentItem, true);
				pcmlViewer.refresh();
				showSelectedItemPage();
			}
		}
	}

  //---------------------------------------------------------------------------------
  // Public Access methods
  //---------------------------------------------------------------------------------
  public Composite createMainComposite(Composite parent)
  {
    // Builds the whole editing area and must run before any other page method. The tree view
    // provides pcmlModel and the content provider; the page container gets PgmCallPageLayout;
    // currentModel starts at the root and the program page is created through showPage; the
    // current program, if any, is selected before the tree listeners are attached, so that
    // selection does not run the selection listener; the tree actions are then created and handed
    // to pcmlView.
    Composite cMain = PgmCallSWTWidgets.createComposite(parent, 1, -1, -1, 2, -1,
      3, -1, false, 1792, 0);

    Composite cTree = PgmCallSWTWidgets.createComposite(cMain, 1, -1, -1, 2, 5, -1, 1,
      false, 1792, 0);
    PgmCallSWTWidgets.createLabel(cTree, 2, -1,
      PgmCallMessages.MainComp_PgmCallDef, 768, 0);

    // Created Tree Viewer
    pcmlView = new PcmlTreeView(currentPgmRequired);
    pcmlView.createPartControl(cTree);
    pcmlViewer = pcmlView.getViewer();
    pcmlModel = pcmlView.getRootViewModel();
    vcp = pcmlView.getContentProvider();
    // Makes this object hear the content provider's property changes, which is how propertyChange
    // learns of a new current program.
    vcp.addPropertyChangeListener(this);

    Composite cMoveButtons = PgmCallSWTWidgets.createComposite(cTree, 1, -1, -1, 1, -1,
        -1, -1, false, 1792, 0);

    pbMoveUp = PgmCallSWTWidgets.createButton(cMoveButtons, 1,
      false, PB_MOVE_UP, "", 32);
    pbMoveUp.setImage(ISeriesPlugin.arrowUpImage);
    pbMoveUp.addSelectionListener(treeButtonsSelectionListener);

    pbMoveDown = PgmCallSWTWidgets.createButton(cMoveButtons, 1,
      false, PB_MOVE_DOWN, "", 32);
    pbMoveDown.setImage(ISeriesPlugin.arrowDownImage);
    pbMoveDown.addSelectionListener(treeButtonsSelectionListener);

    Composite cButtons = PgmCallSWTWidgets.createComposite(cTree, 1, -1, -1, 2, 0, -1,
      0, true, 1792, 0);
    pbImport = PgmCallSWTWidgets.createButton(cButtons, 1,
    	      true, PB_IMPORT, PgmCallMessages.MainComp_Import, 800);
      pbImport.addSelectionListener(treeButtonsSelectionListener);
    PgmCallSWTWidgets.createButton(cButtons, 1, true, PB_SYNC_ALL_FLDS, PgmCallMessages.MainComp_SyncAllParm, 800)
      .addSelectionListener(treeButtonsSelectionListener);
    PgmCallSWTWidgets.createLabel(cTree, 1, -1, "", 768, 0);

    Composite cRight = PgmCallSWTWidgets.createComposite(cMain, 1, -1, -1, 3, 0, -1,
      0, false, 1792, 0);

    pbAddPgm = PgmCallSWTWidgets.createButton(cRight, 1,
      true, PB_ADD_PROGRAM, PgmCallMessages.MainComp_pbAddPgm, 32);
    pbAddPgm.addSelectionListener(treeButtonsSelectionListener);

    pbAddParam = PgmCallSWTWidgets.createButton(cRight, 1,
      false, PB_ADD_PARAM, PgmCallMessages.MainComp_pbAddParm, 32);
    pbAddParam.addSelectionListener(treeButtonsSelectionListener);

    pbAddStruct = PgmCallSWTWidgets.createButton(cRight, 1,
      true, PB_ADD_STRUCT, PgmCallMessages.MainComp_pbAddStruct, 32);
    pbAddStruct.addSelectionListener(treeButtonsSelectionListener);

    // Page container
    cPageContainer = PgmCallSWTWidgets.createComposite(cRight, 3, -1, -1, 1, 0, -1,
      0, false, 1792, 0);
    // The container starts at 600x300, the same size showPage expects for page content.
    cPageContainer.setSize(600, 300);
    cPageContainer.setLayout(new PgmCallPageLayout());

    // The root is the owner for the first added program; showPage(1) builds the program page's
    // widgets, which clearPgmPage needs.
    currentModel = pcmlModel;
    showPage(1, cPageContainer);
    clearPgmPage();
    
    showPage(1, cPageContainer);
    
    if(!currentPgmRequired) {
      SystemWidgetHelpers.setHelp(cMain, "com.ibm.etools.iseries.javatools.pgcl1000"); //$NON-NLS-1$
    }
  
    //show selection 
    PcmlModel currPgmModel = PgmCallWizardMainComposite.getCurrentProgramModel(pcmlModel);
    if (currPgmModel != null)
    {
    	Item item = pcmlViewer.findItemFromModel(currPgmModel);
      TreeItem[] treeItem = new TreeItem[1];
      treeItem[0] = (TreeItem)item;      
    	pcmlViewer.setSelections(treeItem);
    	
    	currentItem = (TreeItem)item;
      currentModel = currPgmModel;
    	
    	pcmlViewer.setExpandedItem(currentItem, true);
    	pcmlViewer.refresh();
    }

    // Add the tree viewer listener.
    pcmlViewer.addSelectionListener(pcmlTreeViewerSelectionListener);
    pcmlViewer.addKeyListener(pcmlTreeViewerKeyListener);
    pcmlViewer.getTree().addTraverseListener(pcmlTreeViewerKeyListener);
    
    //--------------------------------------------------
    // Actions
    //--------------------------------------------------
    Action addStructAction = new Action(PgmCallMessages.MainComp_treeviewAddStruct)
    {
      // Opens the same field dialog as the parameter page's database button, but with
      // DBRefAddStructListener, so selected records become structures.
      public void run()
      {
      	PgmCallSWTWidgets.showWaitCursor(getShell());
      	if (selectFldAction == null)
      	  selectFldAction = new ISeriesSelectFieldAction(getShell());
      	else
      		selectFldAction.reset();
      
      	selectFldAction.setDialogHelp("com.ibm.etools.iseries.javatools.pgcl7000");    //$NON-NLS-1$     
      	selectFldAction.setFileTypes(new String[] {"*FILE:PF-DTA", "*FILE:LF", "*FILE:PF38-DTA", "*FILE:LF38"});     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      	selectFldAction.enableAddMode(new DBRefAddStructListener());
      	selectFldAction.setMultipleSelectionMode(true);
      	selectFldAction.setShowPropertySheet(true);
      	selectFldAction.setDialogTitle(PgmCallMessages.MainComp_SpecifyDBParmTitle);
      	selectFldAction.setMessage(PgmCallMessages.MainComp_SpecifyDBParmMsg);
      	if (conn != null)
          selectFldAction.setSystemConnection(conn);
      	selectFldAction.run();
      
      	PgmCallSWTWidgets.showArrowCursor(getShell());
      	wizardPage.setPageComplete(isPageComplete());
      }
    };
    
    // Tree menu equivalents of the move buttons, with the same enablement recomputation.
    Action moveupAction = new Action(PgmCallMessages.MainComp_treeviewMoveUp)
    {
      public void run()
      {
        currentModel.moveUp();
        enableMoveUpDownButtons();
      }
    };

    Action movedownAction = new Action(PgmCallMessages.MainComp_treeviewMoveDown)
    {
      public void run()
      {
        currentModel.moveDown();
        enableMoveUpDownButtons();
      }
    };

    // Same flow as the Add Program button, including the unsaved-changes check.
    Action addProgramAction = new Action(PgmCallMessages.MainComp_treeviewAddProgram)
    {
      public void run()
      {
    	  if (checkUnsavedChanges())
    		return;
    	  wizardPage.setErrorMessage(null);
    	  wizardPage.setMessage(null);
    	  pageError = false;
        showPage(1, cPageContainer);
        clearPgmPage();
        tPgmBeanName.setFocus();
      }
    };

    Action addNonDBStructAction = new Action(PgmCallMessages.MainComp_treeviewAddNonDBStruct)
    {
      public void run()
      {
    	  if (checkUnsavedChanges())
    		return;
    	  wizardPage.setErrorMessage(null);
    	  wizardPage.setMessage(null);
    	  pageError = false;
        showPage(3, cPageContainer);
        clearStructPage();
        tStructName.setFocus();
      }
    };

    // Same flow as the Add Parameter button: the page opens only while checkParameterLimit accepts
    // currentModel.
    Action addNonDBParamAction = new Action(PgmCallMessages.MainComp_treeviewAddParm)
    {
      public void run()
      {
    	  if (checkUnsavedChanges())
    		return;
    	  wizardPage.setErrorMessage(null);
    	  wizardPage.setMessage(null);
    	  pageError = false;
        if (pcmlValidator.checkParameterLimit(currentModel, 0))
        {
          showPage(2, cPageContainer);
          clearParamPage();
          enableParamFields();        
          disableStructDataType(currentModel, true);
          checkParamPageData();
          tParamName.setFocus();
        }
        else
        {
          String msgStr =
            ISeriesPlugin.getPluginMessage("IJTP0012").getLevelOneText();  //$NON-NLS-1$
          wizardPage.setErrorMessage(msgStr); 
        }
      }
    };
    
    // Menu delete: the same steps as the Delete key handler, without the keystroke timing check
    // and without detaching the tree listeners around the delete itself.
    Action deleteAction = new Action(PgmCallMessages.MainComp_treeviewDelete)
    {
      public void run()
      {
    	if (currentModel != null)
    	{ 	  
          if (currentPageNo != 9)
          {
    	    //----------------------------------------------------
            // Get current selection
            //----------------------------------------------------
    	    Item[] selectionItem = pcmlViewer.getSelections();

    	    if ((selectionItem == null) || (selectionItem.length <= 0))
    	    {
    	      pcmlView.deleteItemAction.setEnabled(false);
    	    }

            //----------------------------------------------------
            // Check if selection is being used
            //----------------------------------------------------
            if ((currentModel.getData()) instanceof PcmlStruct)
            {
	          ArrayList usedItems = pcmlModel.findItemsUsed(currentModel);
	          if (usedItems.size() > 0)
	          { 
	            // The listeners are detached and reattached at once, leaving them registered as
	            // before.
	            ISeriesPlugin.displayMessage(getShell(), "IJTP0003", false); //$NON-NLS-1$
	            pcmlViewer.removeSelectionListener(pcmlTreeViewerSelectionListener);
	            pcmlViewer.removeKeyListener(pcmlTreeViewerKeyListener);
	            pcmlViewer.addSelectionListener(pcmlTreeViewerSelectionListener);
	            pcmlViewer.addKeyListener(pcmlTreeViewerKeyListener);
	            return;
              }
            }

            //----------------------------------------------------
            // Prompt user to confirm delete
            //---------------------------------------------------- 
    	    boolean answer = MessageDialog.openConfirm(
    	      getShell(),
    	      PgmCallMessages.MainComp_DeleteConfirmTitle,
    	      PgmCallMessages.MainComp_DeleteConfirmMsg);
    	
    	    //----------------------------------------------------
    	    // Do actual delete
    	    //----------------------------------------------------
    	    if (answer)
    	    {
    		  PcmlModel parentModel = currentModel.getParent();
    		  //----------------------------------------------------
              // Gets the next Item and select after current is deleted.
              //----------------------------------------------------
              Item nextItem = null;
              if( (nextItem = pcmlViewer.getPreviousItem(currentItem)) == null)
			  {
                 nextItem = pcmlViewer.getNextItem(currentItem, false);
			  }
              pcmlViewer.select(nextItem);
    		  currentItem = (TreeItem) nextItem;
    		  Object currentModelData = (Object) currentModel.getData();
              if ((currentModelData) instanceof PcmlProgram)
              {
                // If current program is deleted and there's still a curr pgm  
                // Reset the curr program pointer to next program
                PcmlModel data;
                if (nextItem != null)
                	data = (PcmlModel) nextItem.getData();
                
                boolean found = false;
                // Same current-program hand-over as the key handler: the first other program at
                // the root becomes current, or null when none remains.
                if (currentPgmRequired)
                {
                  if (currentModelData == PcmlProjectModel.getInstance().getCurrentProgram())
                  {
                  	for (Iterator i = pcmlModel.getChildren(); i.hasNext();)
                  	{
                      PcmlModel node = (PcmlModel) i.next();
                      if ((node.getData() instanceof PcmlProgram) && (node.getData() != PcmlProjectModel.getInstance().getCurrentProgram()))
                      {
                      	currentModel.dispose();
                        setCurrentPgm(node);
                        found = true;
                        break;
                      }
	                }
                  	
                  	if (!found)
                  	{
                      currentModel.dispose();
                      setCurrentPgm(null);
                  	}
                  }
                  else
                  	currentModel.dispose();
                }
              	
                if (!currentPgmRequired)
                {
                  currentModel.dispose();
                }
                wizardPage.setPageComplete(isPageComplete());
                pbAddParam.setEnabled(false);
                pcmlView.addParmAction.setEnabled(false);
              }
              else if ((currentModelData) instanceof PcmlParam)
              {
                PcmlModel parent = currentModel.getParent();
            	boolean resetParseOrder = false;
            	if (parent.getData() instanceof PcmlProgram)
            	{
            	  if ( ((PcmlParam) currentModelData).getUsageAsInt() == 0 
            	    || ((PcmlParam) currentModelData).getUsageAsInt() == 2)
            	    resetParseOrder = true;
            	}
                currentModel.dispose();
                if (resetParseOrder)
                  setParseOrderAttribute(parent);
                enableMoveUpDownButtons();
                wizardPage.setPageComplete(isPageComplete());
              }
              else if ((currentModelData) instanceof PcmlStruct)
              {
                PcmlModel parent = currentModel.getParent();
                boolean resetParseOrder = false;
            	if (parent.getData() instanceof PcmlProgram)
            	{
            	  if ( ((PcmlStruct) currentModelData).getUsageAsInt() == 0 
            	    || ((PcmlStruct) currentModelData).getUsageAsInt() == 2)
            	    resetParseOrder = true;
            	}
                currentModel.dispose();
                if (resetParseOrder)
                  setParseOrderAttribute(parent);
                wizardPage.setPageComplete(isPageComplete());        	
              }

              //-----------------------------------------------------------------------
              // show Selected Item Page.
              //-----------------------------------------------------------------------
              Item[] selection=pcmlViewer.getSelections();
              if(selection != null && selection.length>0)
              {
                currentItem=(TreeItem)selection[0];
                currentModel=(PcmlModel)currentItem.getData();
                showSelectedItemPage();
              }
              else
              {
            	showPage(1, cPageContainer);
		        pbAddParam.setEnabled(false);
                pcmlView.addParmAction.setEnabled(false);
                pcmlView.deleteItemAction.setEnabled(false);
              }
            }
          }
          else
          {
            ISeriesPlugin.displayMessage(getShell(), "IJTP0011", false); //$NON-NLS-1$
          }
        }
      }
    };

    //when first load deletion is disable
    if (currentModel == null)
      deleteAction.setEnabled(false);


    // The actions are installed in the view's menus; move and add-parameter start disabled until a
    // selection enables them.
    pcmlView.setDelete(deleteAction);
    pcmlView.setMoveup(moveupAction);
    pcmlView.setMovedown(movedownAction);
    pcmlView.movedownAction.setEnabled(false);
    pcmlView.moveupAction.setEnabled(false);    
    pcmlView.setAddNonDBStructAction(addNonDBStructAction);
    pcmlView.setAddProgramAction(addProgramAction);
    pcmlView.setAddParamAction(addNonDBParamAction);
    pcmlView.addParmAction.setEnabled(false);
    
    // The current program's page is shown only now, because showSelectedItemPage enables and
    // disables the view actions installed above.
    if (currPgmModel !=null)
    {
      showSelectedItemPage();
    }

    return cMain;
  }
  
  /**
   * Creates a model of the given type under parentModel: 2 a program filled from the program page,
   * 1 a structure named after a database record, 0 a parameter filled from the parameter page. The
   * content provider is registered on the new model; the caller still adds it to its parent.
   */
  private PcmlModel createDBPcmlModel(int type, PcmlModel parentModel, String dbStructName)
  {
	PcmlModel model = null;
	
  	if (type == 2)
  	{
      model = PcmlProjectModel.getInstance().createProgramModel(parentModel);
      setPgmData(model);
      PcmlProgram data = (PcmlProgram)model.getAdapter(PcmlProgram.class);
      
      // isCurrentProgram is written true only when, after setPgmData, the project model's current
      // program is this program's data.
      if (currentPgmRequired && (PcmlProjectModel.getInstance().getCurrentProgram() == data))
        data.setPgmAttribute("isCurrentProgram", "true"); //$NON-NLS-1$ //$NON-NLS-2$
      else
        data.setPgmAttribute("isCurrentProgram", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    }
  	else if (type == 1)
  	{
  	  model = PcmlProjectModel.getInstance().createStructModel(parentModel);
      setDBStructData(model, dbStructName);
  	}
  	else if (type == 0)
  	{
  	  model = PcmlProjectModel.getInstance().createParamModel(parentModel);
      setParamData(model);
  	}
  	
  	model.addPropertyChangeListener(vcp);

  	return model;
  }

  /**
   * Same as createDBPcmlModel except that a structure takes all its values from the structure page
   * through setStructData.
   */
  private PcmlModel createPcmlModel(int type, PcmlModel parentModel)
  {
	PcmlModel model = null;
	
  	if (type == 2) 
  	{
      model = PcmlProjectModel.getInstance().createProgramModel(parentModel);
      setPgmData(model);
      PcmlProgram data = (PcmlProgram)model.getAdapter(PcmlProgram.class);
    
      if (currentPgmRequired && (PcmlProjectModel.getInstance().getCurrentProgram() == data))
        data.setPgmAttribute("isCurrentProgram", "true"); //$NON-NLS-1$ //$NON-NLS-2$
      else
        data.setPgmAttribute("isCurrentProgram", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    }
  	else if (type == 1) 
  	{
  	  model = PcmlProjectModel.getInstance().createStructModel(parentModel);
      setStructData(model);
  	}
  	else if (type == 0) 
  	{
  	  model = PcmlProjectModel.getInstance().createParamModel(parentModel);
      setParamData(model);
  	}
  	
  	model.addPropertyChangeListener(vcp);

  	return model;
  }

  /**
   * Both move buttons and actions start disabled and are enabled only for a parameter with
   * siblings, never on page 9. Up needs the first sibling to be another node and down needs the
   * last to be another. Example: siblings [A, B, C] with B current enables both, A enables only
   * down, C only up.
   */
  private void enableMoveUpDownButtons() {
    pbMoveUp.setEnabled(false);
    pcmlView.moveupAction.setEnabled(false);
    pbMoveDown.setEnabled(false);
    pcmlView.movedownAction.setEnabled(false);

    if (currentPageNo == 9)
    {
      return;
    }
    if (currentModel.getData() instanceof PcmlParam) {
      Object[] siblings = currentModel.getParent().getChildrenList().toArray();
      if (siblings.length > 1) {
        for (int i = 0; i < siblings.length; i++) {
          if (i == 0 && (PcmlModel) siblings[i] != currentModel) {
            pbMoveUp.setEnabled(true);
            pcmlView.moveupAction.setEnabled(true);
          }
          if (i == siblings.length - 1 && (PcmlModel) siblings[i] != currentModel) {
            pbMoveDown.setEnabled(true);
            pcmlView.movedownAction.setEnabled(true);
          }
        }
      }
    }
  }

  /**
   * Read-only view used on page 9; the flags are off while enablement changes and are turned back
   * on at the end.
   */
  private void disableParamFields() {
    isParamModifyListenerActive = false;
    isParamSelectionListenerActive = false;

    tParamName.setEnabled(false);
    cbDataType.setEnabled(false);
    tCount.setEnabled(false);
    cbStruct.setEnabled(false);
    cbLength.setEnabled(false);
    cbPrecision.setEnabled(false);
    cbUsage.setEnabled(false);
    tInit.setEnabled(false);

    if (bAdvanced)
      disableAdvancedParamFields();

    isParamModifyListenerActive = true;
    isParamSelectionListenerActive = true;
  }

  /**
   * Acts only while bAdvanced is set; otherwise the hidden advanced widgets are left unchanged.
   */
  private void disableAdvancedParamFields() {
    if (bAdvanced) {
      isParamModifyListenerActive = false;
      isParamSelectionListenerActive = false;

      tMinvrm.setEnabled(false);
      tMaxvrm.setEnabled(false);
      tCcsid.setEnabled(false);
      cbBidi.setEnabled(false);
      cbTrim.setEnabled(false);
      tOffset.setEnabled(false);
      tOffsetFrom.setEnabled(false);
      tOutputSize.setEnabled(false);
      cbPassby.setEnabled(false);

      isParamModifyListenerActive = true;
      isParamSelectionListenerActive = true;
    }
  }

  /**
   * With a required current program, a parameter whose owner is a structure cannot itself be of
   * structure type: the type combo is refilled without its last entry, so 8 labels become 7.
   * selectFirstItem is false when showParamData will select the stored type right after.
   */
  private void disableStructDataType(PcmlModel model, boolean selectFirstItem) {
    if (model == null || !currentPgmRequired)
      return;

    if (model.getData() instanceof PcmlStruct) {
      isParamSelectionListenerActive = false;
      cbDataType.removeAll();
      // all data types except the last one
      for (int i = 0; i < dataTypes.length - 1; i++)
        cbDataType.add(dataTypes[i]);
      if (selectFirstItem)
        cbDataType.select(0);

      isParamSelectionListenerActive = true;
    }
  }

  /**
   * Only *SRVPGM, index 1, enables entry point, its CCSID, return type and the procedure browse
   * button.
   */
  private void enablePgmFields() {
    isPgmModifyListenerActive = false;
    isPgmSelectionListenerActive = false;

    if (cbPgmType.getSelectionIndex() == 1) {
      tEntryPt.setEnabled(true);
      tEntryPtCcsid.setEnabled(true);
      cbReturnType.setEnabled(true);
      pbEntryPointBrowse.setEnabled(true);
    }
    else {
      tEntryPt.setEnabled(false);
      tEntryPtCcsid.setEnabled(false);
      cbReturnType.setEnabled(false);
      pbEntryPointBrowse.setEnabled(false);
    }

    isPgmModifyListenerActive = true;
    isPgmSelectionListenerActive = true;
  }

  /**
   * Resets the program page for showPage: the main fields enabled, the entry point group disabled
   * until checkPgmPageData enables it for *SRVPGM, and OK disabled until validation passes.
   */
  private void enableAllPgmFields() {
    isPgmModifyListenerActive = false;
    isPgmSelectionListenerActive = false;

    tPgmBeanName.setEnabled(true);
    tPgmObj.setEnabled(true);
    cbLibrary.setEnabled(true);
    cbPgmType.setEnabled(true);
    tEntryPt.setEnabled(false);
    tEntryPtCcsid.setEnabled(false);
    cbReturnType.setEnabled(false);
    cbThreadSafe.setEnabled(true);
    pbPgmOK.setEnabled(false);
    pbPgmCancel.setEnabled(true);
    lsParseOrder.setEnabled(true);

    isPgmModifyListenerActive = true;
    isPgmSelectionListenerActive = true;
  }

  /**
   * Resets the parameter page for showPage. cbDataType is refilled with all eight types, undoing
   * disableStructDataType, with its selection listener detached while items and selection change.
   */
  private void enableAllParamFields() {
    isParamModifyListenerActive = false;
    isParamSelectionListenerActive = false;

    tParamName.setEnabled(true);
    cbDataType.removeSelectionListener(paramSelectionListener);
    cbDataType.setItems(dataTypes);
    cbDataType.select(0);
    cbDataType.setEnabled(true);
    cbDataType.addSelectionListener(paramSelectionListener);
    cbStruct.setEnabled(true);
    cbLength.setEnabled(true);
    cbPrecision.setEnabled(true);
    tCount.setEnabled(true);
    cbUsage.setEnabled(true);
    tInit.setEnabled(true);
    pbAdvanced.setEnabled(true);
    pbParamOK.setEnabled(false);
    pbParamCancel.setEnabled(true);

    isParamModifyListenerActive = true;
    isParamSelectionListenerActive = true;
  }

  /**
   * Read-only structure view for page 11, including both buttons.
   */
  private void disableAllStructFields() {
    isStructModifyListenerActive = false;
    isStructSelectionListenerActive = false;

    tStructName.setEnabled(false);
    tStructCount.setEnabled(false);
    cbStructUsage.setEnabled(false);
    tStructOutputSize.setEnabled(false);
    tStructMinvrm.setEnabled(false);
    tStructMaxvrm.setEnabled(false);
    tStructOffset.setEnabled(false);
    tStructOffsetFrom.setEnabled(false);
    pbStructOK.setEnabled(false);
    pbStructCancel.setEnabled(false);

    isStructModifyListenerActive = true;
    isStructSelectionListenerActive = true;
  }

  /**
   * Enables every structure field and OK and makes OK the default button; checkStructPageData may
   * disable OK again afterwards.
   */
  private void enableAllStructFields() {
    isStructModifyListenerActive = false;
    isStructSelectionListenerActive = false;

    tStructName.setEnabled(true);
    tStructCount.setEnabled(true);
    cbStructUsage.setEnabled(true);
    tStructOutputSize.setEnabled(true);
    tStructMinvrm.setEnabled(true);
    tStructMaxvrm.setEnabled(true);
    tStructOffset.setEnabled(true);
    tStructOffsetFrom.setEnabled(true);

    pbStructOK.setEnabled(true);
    shell = getShell();
    if (shell.getDefaultButton() != pbStructOK) {
      // clear the default button before making the struct OK button the default
      getShell().setDefaultButton(null);
      getShell().setDefaultButton(pbStructOK);
    }

    pbStructCancel.setEnabled(true);

    isStructModifyListenerActive = true;
    isStructSelectionListenerActive = true;
  }

  /**
   * Enables fields by data type index: length alone for character, UCS-2, float and byte; length
   * and precision for integer, packed and zoned; only the structure combo for structure, whose
   * list other types empty. Usage index 2 disables the initial value. Add DB is enabled only on
   * the add page, Show DB on other pages when a database path is loaded, and Sync on the add page
   * or wherever Show DB is enabled.
   */
  private void enableParamFields() {
    isParamModifyListenerActive = false;
    isParamSelectionListenerActive = false;

    int typeIndx = cbDataType.getSelectionIndex();
    switch (typeIndx) {
      case 0:
      case 1:
      case 5:
      case 6:
        cbStruct.removeAll();
        cbStruct.setEnabled(false);
        cbLength.setEnabled(true);
        cbPrecision.setEnabled(false);
        break;
      case 2:
      case 3:
      case 4:
        cbStruct.removeAll();
        cbStruct.setEnabled(false);
        cbLength.setEnabled(true);
        cbPrecision.setEnabled(true);
        break;
      case 7:
        cbStruct.setEnabled(true);
        cbLength.setEnabled(false);
        cbPrecision.setEnabled(false);
        break;
      default:
        break;
    }

    int usageIndx = cbUsage.getSelectionIndex();
    if (usageIndx == 1)
      tInit.setEnabled(true);
    else if (usageIndx == 2)
      tInit.setEnabled(false);
    else
      tInit.setEnabled(true);

    // Fields are added to the program or structure of the add page; a parameter's database
    // reference can be shown and synchronized once it has one, and the add page synchronizes
    // the program's or structure's parameters.
    pbAddDBFlds.setEnabled(currentPageNo == 2);
    pbShowDB.setEnabled(currentPageNo != 2 && dbrefData[0] != null && !dbrefData[0].equals(""));
    pbSyncFld.setEnabled(currentPageNo == 2 || pbShowDB.getEnabled());

    isParamModifyListenerActive = true;
    isParamSelectionListenerActive = true;

    if (bAdvanced)
      enableAdvancedParamFields();
  }

  /**
   * Character and UCS-2 keep CCSID, bidi and trim; other types clear them and reset the combos to
   * index 0. Usage index 1 clears and disables offset, offset-from and output size. Passby is
   * always enabled and remembered as enabled.
   */
  private void enableAdvancedParamFields() {
    if (bAdvanced) {
      isParamModifyListenerActive = false;
      isParamSelectionListenerActive = false;

      tMinvrm.setEnabled(true);
      tMaxvrm.setEnabled(true);

      int typeIndx = cbDataType.getSelectionIndex();
      int usageIndx = cbUsage.getSelectionIndex();

      switch (typeIndx) {
        case 0:
        case 1:
          tCcsid.setEnabled(true);
          cbBidi.setEnabled(true);
          cbTrim.setEnabled(true);
          break;
        default:
          tCcsid.setText("");
          tCcsid.setEnabled(false);
          cbBidi.select(0);
          cbBidi.setEnabled(false);
          cbTrim.select(0);
          cbTrim.setEnabled(false);
      }

      if (usageIndx == 1) {
        tOffset.setText("");
        tOffsetFrom.setText("");
        tOutputSize.setText("");
        tOffset.setEnabled(false);
        tOffsetFrom.setEnabled(false);
        tOutputSize.setEnabled(false);
      }
      else if (usageIndx == 2) {
        tOffset.setEnabled(true);
        tOffsetFrom.setEnabled(true);
        tOutputSize.setEnabled(true);
      }
      else {
        tOffset.setEnabled(true);
        tOffsetFrom.setEnabled(true);
        tOutputSize.setEnabled(true);
      }

      isParamModifyListenerActive = true;
      isParamSelectionListenerActive = true;

      save_cbPassbyEnabled = true;
      if (bAdvanced) {
        cbPassby.setEnabled(save_cbPassbyEnabled);
      }
    }
  }

  /**
   * Enables up unless the first selected index is 0 and down unless it is the last. Example: 3
   * items with index 2 selected enables only up. The list is single-select, so the first index is
   * the selection.
   */
  private void enableParseMoveButtons() {
    int[] indices = lsParseOrder.getSelectionIndices();
    pbParseMoveUp.setEnabled(false);
    pbParseMoveDown.setEnabled(false);

    if (indices[0] > 0) {
      pbParseMoveUp.setEnabled(true);
    }
    if (indices[0] < lsParseOrder.getItemCount() - 1) {
      pbParseMoveDown.setEnabled(true);
    }

    return;
  }

  /**
   * Usage index 1 clears and disables offset, offset-from and output size; other usages enable
   * them. The modify flag is off while the texts are cleared, because the structure modify
   * listener would otherwise run checkStructPageData, which calls this method, again.
   */
  private void enableStructFields() {
    int index = cbStructUsage.getSelectionIndex();

    isStructModifyListenerActive = false;

    if (index == 1) {
      tStructOffset.setText("");
      tStructOffsetFrom.setText("");
      tStructOutputSize.setText("");
      tStructOffset.setEnabled(false);
      tStructOffsetFrom.setEnabled(false);
      tStructOutputSize.setEnabled(false);
    }
    else {
      tStructOffset.setEnabled(true);
      tStructOffsetFrom.setEnabled(true);
      tStructOutputSize.setEnabled(true);
    }

    isStructModifyListenerActive = true;
  }

  /**
   * Accessor method to allow the page user to find out what type of page this page is.
   *
   * @return An integer which represents the page type.
   */
  public int getCurrentPageNo() {
    return currentPageNo;
  }

  /**
   * Scans the root's children for the node whose data is the project's current program. When none
   * matches, the loop leaves the last child in model and that node is returned; with no children
   * the result is null.
   */
  public static PcmlModel getCurrentProgramModel(PcmlModel pcmlModel) {
    PcmlModel model = null;
    Iterator i = pcmlModel.getChildren();

    while (i.hasNext()) {
      model = (PcmlModel) i.next();

      if (model.getData() == PcmlProjectModel.getInstance().getCurrentProgram())
        break;
    }

    return model;
  }

  /**
   * Accessor method to return the pcml model that contains the parameter model
   *
   * @return The pcml model object.
   */
  public PcmlModel getPcmlModel() {
    return pcmlModel;
  }

  /**
   * All dialogs use the owning wizard page's shell.
   */
  private Shell getShell() {
    return wizardPage.getShell();
  }

  /**
   * Page objects are created on first request and kept, so their controls are built once and
   * reused across page ids.
   */
  private PcmlWizardRootPage getRootPage() {
    if (rootPage == null)
      rootPage = new PcmlWizardRootPage("");
    return rootPage;
  }

  /**
   * Accessor method for the PcmlWizardPgmPage object.
   *
   * @return The PcmlWizardPgmPage object.
   *
   */
  private PcmlWizardPgmPage getPgmPage() {
    if (pgmPage == null) {
      pgmPage = new PcmlWizardPgmPage(PgmCallMessages.MainComp_AddPgm);
    }
    return pgmPage;
  }

  /**
   * Accessor method for the PcmlWizardParamPage object.
   *
   * @return The PcmlWizardParmPage object.
   *
   */
  private PcmlWizardParamPage getParamPage() {
    if (paramPage == null) {
      paramPage = new PcmlWizardParamPage(PgmCallMessages.MainComp_AddParm);
    }
    return paramPage;
  }

  /**
   * Accessor method for the PcmlWizardStructPage object.
   *
   * @return The PcmlWizardStructPage object.
   *
   */
  private PcmlWizardStructPage getStructPage() {
    if (structPage == null) {
      structPage = new PcmlWizardStructPage(PgmCallMessages.MainComp_AddStruct);
    }
    return structPage;
  }

  private ParamBlankPage getParamBlankPage() {
    if (paramBlankPage == null) {
      paramBlankPage = new ParamBlankPage("");
    }
    return paramBlankPage;
  }

  private ParamAdvancedPage getParamAdvancedPage() {
    if (paramAdvancedPage == null) {
      paramAdvancedPage = new ParamAdvancedPage("");
    }
    return paramAdvancedPage;
  }

  /**
   * Accessor method for the program name Text object
   *
   * @return The program name Text object
   */
  protected Text getPgmBeanName() {
    return tPgmBeanName;
  }

  /**
   * Accessor method for the parameter name Text object
   *
   * @return The parameter name Text object
   */
  protected Text getParamName() {
    return tParamName;
  }

  /**
   * Accessor method for the structure name Text object
   *
   * @return The structure name Text object
   */
  protected Text getStructName() {
    return tStructName;
  }

  /**
   * Validates that the input from the combolist-edit-boxed combo box matches one of its entries.
   *
   * @param combo
   *            A Combo object
   * @return boolean determining if the text in the combo box is found in the combo's pull-down list
   */
  public static boolean isInputOneOfSelections(Combo combo) {
    // Exact, case-sensitive match of the combo text against its items; empty text is never valid.
    // Example: text "4" with items {2, 4, 8} is true, "04" is false.
    String t = combo.getText();
    boolean yes = false; // assume invalid
    if (t.length() <= 0)
      return false;
    String[] sa = combo.getItems();
    for (int i = 0; i < sa.length; i++) {
      if (t.equals(sa[i])) {
        yes = true;
        break;
      }
    }
    return yes;
  }

  /**
   * Creates a text array from the input text and sets every digit to a Character, then uses the Character class
   * isDigit method to validate the digits for input
   *
   * @param s
   *            A string that contains text to be validated
   * @return boolean determining if all of the characters will be valid digits in a number representation
   */
  public static boolean isNumeric(String s) {
    // Empty text is not numeric; otherwise every character must satisfy Character.isDigit, so a
    // sign or decimal point fails: "123" is true, "-5" and "1.5" are false.
    if (s.equals(""))
      return false;

    boolean numeric = true;
    char[] ca = s.toCharArray();
    for (int i = 0; i < ca.length; i++) {
      new Character(ca[i]);
      if (!Character.isDigit(ca[i])) // check for only numbers
      {
        numeric = false;
        break;
      }
    }
    return numeric;
  }

  /**
   * Validates the input based on 400/toolbox naming conventions
   *
   * @param s
   *            i.e. ME400_ObjName
   */
  public static boolean isValid400Name(String s) {
    // The trimmed name must be 1 to 10 characters, start with a letter, $, # or @, and continue
    // with letters, digits, $, #, @, underscore or period. Example: "#ORD_1" passes, "1ORD" fails
    // on its first character, and an 11-character name fails on length.
    String name = s.trim();
    boolean exit = true;
    char c;
    if (name.length() <= 0 || name.length() >= 11)
      exit = false;
    else {
      c = name.charAt(0);
      if (Character.isLetter(c) || c == '$' || c == '#' || c == '@') // validate first character
      {
        for (int i = 1; i < name.length(); i++) // validate rest
        {
          c = name.charAt(i);
          if (Character.isLetterOrDigit(c) || c == '$' || c == '#' || c == '@' || c == '_' || c == '.')
            ;
          else
            exit = false;
        }
      }
      else
        exit = false;
    }
    return exit;
  }

  public static boolean isValidEntryPointName(String s) {
    // Same character rules as isValid400Name with a length limit of 4096.
    String name = s.trim();
    boolean exit = true;
    char c;
    if (name.length() <= 0 || name.length() >= 4097)
      exit = false;
    else {
      c = name.charAt(0);
      if (Character.isLetter(c) || c == '$' || c == '#' || c == '@') // validate first character
      {
        for (int i = 1; i < name.length(); i++) // validate rest
        {
          c = name.charAt(i);
          if (Character.isLetterOrDigit(c) || c == '$' || c == '#' || c == '@' || c == '_' || c == '.')
            ;
          else
            exit = false;
        }
      }
      else
        exit = false;
    }
    return exit;
  }

  /**
   * Validates the input based on java method and field naming conventions
   */
  public static boolean isValidJavaName(String s) {
    // Delegates to JDT's identifier check; isOK() is true only for a status with OK severity, so
    // warnings also fail.
    return JavaConventions.validateIdentifier(s).isOK();
  }

  /**
   * Validates precision and length for decimal and integer data types
   */
  public static boolean isValidValue(int dataType, String slen, String sprecision, String initValue) {
    // Checks an initial value against the type's length and precision; an empty value is always
    // valid. The length text is parsed before any try block, so a non-numeric length throws
    // NumberFormatException to the caller; an empty precision counts as 0.
    boolean valid = true;

    if (initValue.length() <= 0)
      return valid;

    int len = new Integer(slen).intValue();
    int precision = 0;

    if (!sprecision.equals("")) // just in case someone forgets
    {
      precision = new Integer(sprecision).intValue();
    }

    // Integers: 2/15 must parse as a short, 2/16 must lie in 0 to 65535, 4/31 must parse as an
    // int, 4/32 must lie in 0 to 4294967295, and 8/63 must parse as a long; other length and
    // precision pairs are not checked.
    if (dataType == 2) // integer
    {
      try {
        int i = 0;
        long l = 0;
        if (len == 2 && precision == 15) {
          new Short(initValue); // Test cast
        }
        else if (len == 2 && precision == 16) {
          i = new Integer(initValue).intValue();
          if (i > 65535 || i < 0) // validate range
            valid = false;
        }
        else if (len == 4 && precision == 31) {
          new Integer(initValue); // Test cast
        }
        else if (len == 4 && precision == 32) {
          l = new Long(initValue).longValue();
          if (l > 4294967295L || l < 0) // validate range
            valid = false;
        }
        else if (len == 8 && precision == 63) {
          new Long(initValue); // Test cast
        }
      }
      catch (Exception e) {
        valid = false; // cannot be cast properly
      }
    }
    else if (dataType == 5) {
      // Float: length 4 parses as float and 8 as double; NaN or infinite results fail, so "1e40"
      // fails at length 4 because it overflows to infinity.
      try {
        if (len == 4) {
          Float f = new Float(initValue);
          if (f.isNaN() || f.isInfinite())
            valid = false;
        }
        else if (len == 8) {
          Double d = new Double(initValue);
          if (d.isNaN() || d.isInfinite())
            valid = false;
        }
      }
      catch (Exception e) {
        valid = false;
      }
    }
    else if (dataType == 3 || dataType == 4) // decimal types
    {
      // Packed and zoned, example length 5, precision 2: "123.45" passes, since 3 integer digits
      // fit in 5-2, 2 fraction digits fit in 2, and 6-1 characters fit in 5. "1234.5" fails on 4
      // integer digits; "123" without a point passes and "1234" fails. Any point with precision 0
      // fails.
      try {
        Double d = new Double(initValue); // Test cast
        if (d.isNaN() || d.isInfinite())
          return false;

        int indx = initValue.indexOf(".");
        if (indx >= 0 && precision <= 0) {
          return false;
        }

        if (indx >= 0) {
          if (indx > 0) {
            new Long(initValue.substring(0, indx)); // Test cast
            if (initValue.substring(0, indx).length() > (len - precision)) // Test the length vs precision
              return false;
          }
          if (indx + 1 < len) {
            new Long(initValue.substring(indx + 1)); // Test cast
            if (initValue.substring(indx + 1).length() > precision) // Test the length vs precision
              return false;
          }
          if ((initValue.length() - 1) > len) // Test length
            return false;

          return valid;
        }
        else // No decimal indicated.
        {
          if (initValue.length() <= (len - precision)) // Test length
            return valid;
          else
            return false;
        }
      }
      catch (Exception e) {
        valid = false;
        return valid; // indicate failure now
      }
    }
    else if (dataType == 0 || dataType == 1) {
      // Character and UCS-2: the value may not be longer than the length; byte, type 6, is not
      // checked.
      if (initValue.length() > len)
        valid = false;
    }

    return valid;
  }
	
	/**
	 * Whether current program data changes.
	 */
	private boolean isPgmDataChanged()	
	{
		// Compare GUI data with original saved data for current program
		if (!tPgmBeanName.getText().trim().equals(orig_tPgmBeanName.trim()))	
			return true;
		// Each field is compared, trimmed, with its orig_ snapshot and the first difference
		// answers true; the return type counts only while its combo is enabled, and the checkbox
		// only with a required current program.
		if (!tPgmObj.getText().trim().equals(orig_tPgmObj.trim()))	
			return true;
		if (!cbLibrary.getText().trim().equals(orig_tLibrary.trim()))	
			return true;
		if (cbPgmType.getSelectionIndex() != orig_cbPgmType)
			return true;
		if (!tEntryPt.getText().trim().equals(orig_tEntryPt.trim()))	
			return true;
		if (!tEntryPtCcsid.getText().trim().equals(orig_tEntryPtCcsid.trim()))	
			return true;
		if (cbReturnType.isEnabled() && cbReturnType.getSelectionIndex() != orig_cbReturnType)	
			return true;
		if (cbThreadSafe.getSelectionIndex() != orig_cbThreadSafe)	
			return true;
		if (currentPgmRequired && pbSetCurrPgm.getSelection() != orig_pbSetCurrPgm)
			return true;
		String[] polist = new String[0];
		String[] orig_polist = new String[0];
		if (lsParseOrder.getItemCount() > 0)
			polist = lsParseOrder.getItems();
		if (orig_lsParseOrder.getItemCount() > 0)
			orig_polist = orig_lsParseOrder.getItems();
		// Parse orders are compared item by item when both lists have the same number of entries.
		if (polist.length == orig_polist.length)
		{
			for (int i = 0; i < polist.length; i++)
			{
				if (!polist[i].equals(orig_polist[i]))
					return true;
			}
		}
		return false;
	}
	/**
	 * Compares the parameter page with its orig_ snapshot; the first difference answers true. A
	 * combo with a selection compares index and full item list, a length with no selection
	 * compares typed text, and disabled combos are skipped. Advanced values come from the widgets
	 * while the panel shows and from the save_ fields while it is hidden.
	 */
	private boolean isParamDataChanged()	
	{
		// Compare GUI data with original saved data for current parameter
		if (!tParamName.getText().trim().equals(orig_tParamName.trim()))	
			return true;
		
		if (cbDataType.getSelectionIndex() != orig_cbDataType)
			return true;
		if (cbStruct == null)
			return false;
		if (cbStruct.isEnabled())
		{
			if (cbStruct.getSelectionIndex() != orig_cbStruct)
				return true;
			String[] list = cbStruct.getItems();
			if (list.length != orig_cbStructList.length)		
				return true;
			for (int i = 0; i < list.length; i++)
			{
				if (!list[i].equals(orig_cbStructList[i]))
					return true;
			}
		}
		if (cbLength.isEnabled())
		{
			if (cbLength.getSelectionIndex() != -1)
			{
				if (cbLength.getSelectionIndex() != orig_cbLength)
					return true;
				String[] list = cbLength.getItems();
				if (list.length != orig_cbLengthList.length)		
					return true;
				for (int i = 0; i < list.length; i++)
				{
					if (!list[i].equals(orig_cbLengthList[i]))
						return true;
				}
			}
			else
			{
				if (!cbLength.getText().trim().equals(orig_cbLengthTxt.trim()))
					return true;
			}
		}
		if (cbPrecision.isEnabled())
		{
			if (cbPrecision.getSelectionIndex() != orig_cbPrecision)
				return true;				
			String[] list = cbPrecision.getItems();
			if (list.length != orig_cbPrecisionList.length)		
				return true;
			for (int i = 0; i < list.length; i++)
			{
				if (!list[i].equals(orig_cbPrecisionList[i]))
					return true;
			}	
			if (cbPrecision.getSelectionIndex() == -1 && !cbPrecision.getText().equals(orig_cbPrecisionTxt))
				return true;
		}
		if (!tCount.getText().trim().equals(orig_tCount.trim()))	
			return true;
		if (cbUsage.getSelectionIndex() != orig_cbUsage)
			return true;
		if (!tInit.getText().trim().equals(orig_tInit.trim()))	
			return true;
		if (bAdvanced)
		{
			if (!tOutputSize.getText().trim().equals(orig_tOutputSize.trim()))	
				return true;
			if (cbBidi.getSelectionIndex() != orig_cbBidi)
				return true;
			if (cbTrim.getSelectionIndex() != orig_cbTrim)
				return true;
			if (!tMinvrm.getText().trim().equals(orig_tMinvrm.trim()))	
				return true;
			if (!tMaxvrm.getText().trim().equals(orig_tMaxvrm.trim()))	
				return true;
			if (!tOffset.getText().trim().equals(orig_tOffset.trim()))	
				return true;
			if (!tOffsetFrom.getText().trim().equals(orig_tOffsetFrom.trim()))	
				return true;
			if (!tCcsid.getText().trim().equals(orig_tCcsid.trim()))	
				return true;
			if (cbPassby.getSelectionIndex() != orig_cbPassby)
				return true;
		}
		else
		{
			if (!save_tOutputSize.trim().equals(orig_tOutputSize.trim()))	
				return true;
			if (save_cbBidi != orig_cbBidi)
				return true;
			if (save_cbTrim != orig_cbTrim)
				return true;
			if (!save_tMinvrm.trim().equals(orig_tMinvrm.trim()))	
				return true;
			if (!save_tMaxvrm.trim().equals(orig_tMaxvrm.trim()))	
				return true;
			if (!save_tOffset.trim().equals(orig_tOffset.trim()))	
				return true;
			if (!save_tOffsetFrom.trim().equals(orig_tOffsetFrom.trim()))	
				return true;
			if (!save_tCcsid.trim().equals(orig_tCcsid.trim()))	
				return true;
			if (save_cbPassby != orig_cbPassby)
				return true;
		}
		return false;
	}
	/**
	 * Compares every structure field, trimmed, with its snapshot; the first difference answers
	 * true.
	 */
	private boolean isStructDataChanged()	
	{
		// Compare GUI data with original saved data for current struct
		if (!tStructName.getText().trim().equals(orig_tStructName.trim()))	
			return true;
		if (!tStructCount.getText().trim().equals(orig_tStructCount.trim()))	
			return true;
		if (cbStructUsage.getSelectionIndex() != orig_cbStructUsage)
			return true;
		if (!tStructOutputSize.getText().trim().equals(orig_tStructOutputSize.trim()))	
			return true;

		if (!tStructMinvrm.getText().trim().equals(orig_tStructMinvrm.trim()))	
			return true;
		if (!tStructMaxvrm.getText().trim().equals(orig_tStructMaxvrm.trim()))	
			return true;
		if (!tStructOffset.getText().trim().equals(orig_tStructOffset.trim()))	
			return true;
		if (!tStructOffsetFrom.getText().trim().equals(orig_tStructOffsetFrom.trim()))	
			return true;

		return false;
	}
	
	/**
	 * Check whether newly added item name is within current scope
	 * @param name
	 * @param type program, param, struct and project
	 */
	private boolean isItemExist(String name, int type)
	{
		// type is a page id and picks the scope searched: page 2, and page 3 when currentModel is
		// a structure or program, search currentModel's children, the owner being added to; pages
		// 3, 5, 6 and 9 otherwise search currentModel's siblings; pages 1 and 4 search the root's
		// children.
		boolean exist = false;
		PcmlModel el = null;
		Object elData = null;
		PcmlModel parent = null;
		
		// pick the scope whose children are searched for the name
		if (type == 10)
			parent = null;
		else if (type == 2 || 
			(type == 3 && (currentModel.getData() instanceof PcmlStruct || currentModel.getData() instanceof PcmlProgram)))
			parent = currentModel;
		else if (type == 5 || type == 9)
			parent = currentModel.getParent();
		else if (type == 3 || type == 6)
			parent = currentModel.getParent();
		else
			parent = pcmlModel;
		
		Iterator i = parent.getChildren();
		while (i.hasNext()) {
			el = (PcmlModel) i.next();
			elData = el.getData();
			// Program names clash only on page 1, or on page 4 when the match is another program
			// than the one being edited.
			if (elData instanceof PcmlProgram)
			{
				String strBeanName = ((PcmlProgram)elData).getElementAttribute("name");
				if (strBeanName.equals(name))
				{
					if (type != 1 && 
						(type != 4 || el == currentModel))
						continue;
					exist = true;
					break;
				}
			}
			else if (elData instanceof PcmlParam)
			{
				// A parameter name clashes on pages 2, 3 and 6, and on page 5 unless the match is
				// the parameter itself; on page 9 it never clashes. Example: editing parameter A
				// on page 5 with a sibling also named A reports true.
				if (((PcmlParam)elData).getName().equals(name))
				{
					if (type != 2 && 
						(type != 5 || el == currentModel) && 
						type != 3 && type != 6)
						continue;
					exist = true;
					break;
				}
			}
			else if (elData instanceof PcmlStruct)
			{
				// A structure name clashes on pages 2, 3 and 5, and on page 6 unless it is the
				// structure being edited, so parameters and structures share one name space within
				// an owner.
				if (((PcmlStruct)elData).getName().equals(name))
				{
					if (type != 3 && 
						(type != 6 || el == currentModel) && 
						type != 2 && type != 5)
						continue;
					exist = true;
					break;
				}
			}
		}
		return exist;
	}
	
	/**
	 * Decides whether the wizard may continue and, as a side effect, rebuilds the summary page's
	 * list of files to generate. finish becomes true only when a required current program is among
	 * the root's children or when the next page is the location page and a program exists; a page
	 * error, unsaved page changes or a validator error in any node then force it false.
	 */
	public boolean isPageComplete()
	{
		// control returns from wizard page when next page is pressed.
		// ensure current data is saved and correct.
		boolean finish = false;
		treeError = false;
		
		PcmlModel el = null;
		PcmlElement elData = null;
		String firstPgmBeanName = null;
		String beanName = null;
		ArrayList genFiles = new ArrayList(); // list of files to be generated
		PgmCallWizardLocationPage locPage = null;
		PgmCallWizardSummaryPage summaryPage = null;
		boolean isPgmCallWizard = false;
		boolean isLocPageCreated = false;
		// Loop through the children of the tree root
		Iterator i = pcmlModel.getChildren();
		while (i.hasNext()) {
			el = (PcmlModel) i.next();
			elData = el.getData();
			if (elData instanceof PcmlProgram) {
				if (currentPgmRequired && elData == PcmlProjectModel.getInstance().getCurrentProgram())
					finish = true;
			
				// Next page is the location page
				if (wizardPage.getNextPage() instanceof PgmCallWizardLocationPage) {
				PcmlProjectModel.getInstance().setWebIntProject(false);
					// Only the first program supplies the PCML and MPCML names and the service
					// bean; every program, including the first, adds its own bean files below.
					if (firstPgmBeanName == null) {
						isPgmCallWizard = true;
						firstPgmBeanName = elData.getElementAttribute("name");
						
						locPage = (PgmCallWizardLocationPage) wizardPage.getNextPage();
						summaryPage = (PgmCallWizardSummaryPage) wizardPage.getWizard().getPage("SummaryPage");
						genFiles = summaryPage.getGenFiles();
						genFiles.clear();
						// With no original PCML loaded, the PCML file is named after the first
						// program's bean name.
						if (locPage.getOriginalPcml().equals("")) {
							locPage.setPcmlName(firstPgmBeanName);
						}
						String pcmlFileName = locPage.getPcmlName();
						// Construct absolute and relative paths
						String packagePath = "";
						String javaSourcePath = ""; 
						// Paths come from the source root and the package: e.g. source root
						// /proj/src and package com.x give javaSourcePath /proj/src/ and
						// packagePath /proj/src/com/x/. A JavaModelException leaves both empty, so
						// file names are listed without a folder.
						try {
							IPackageFragmentRoot root = locPage.getPackageFragmentRoot();
							if (root != null) {
								javaSourcePath = root.getCorrespondingResource().getFullPath().toString() + '/';
								packagePath = javaSourcePath + locPage.getPackageText().replace('.', '/') + '/';
							}
						} catch (JavaModelException e) {
							// Do nothing
						}
						// Add pcml to preview list
						if (!firstPgmBeanName.equals("")) {
							genFiles.add(packagePath + pcmlFileName + ".pcml");
							// A chosen MPCML project path is listed as is; otherwise the MPCML
							// file sits in the source root with the PCML name.
							if (locPage.getSelectedMPcmlPrjPath().length() > 0)
							{
								genFiles.add(locPage.getSelectedMPcmlPrjPath());
							}
							else
							{
								genFiles.add(javaSourcePath + pcmlFileName + ".mpcml");
							}
						}
						// Add web service beans to preview list
						beanName = el.getName();
						setServiceBeanName(beanName);
						// The service bean class capitalizes the bean name, e.g. pay gives
						// PayServices.java; it and its structure beans are listed when the
						// location page has no web-service checkbox or that checkbox is selected.
						if (locPage.getGenWebServiceBeanCheckbox() == null) 
						{
							genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Services" + ".java");
							//Add bean files for parameters of type struct		
							ArrayList genStructFiles = constructStructFiles((PcmlProgram) elData, packagePath);
							for(int k = 0; k < genStructFiles.size(); k++)
							{
								String fileName = (String) genStructFiles.get(k);
								if(!(genFiles.contains(fileName))) {
									genFiles.add(fileName);
								}
							}
						}
						else
						{
							// A present checkbox means the location page's controls exist, which
							// is what allows the summary table to be refilled below.
							isLocPageCreated = true;
							if(locPage.getGenWebServiceBeanCheckbox().getSelection())
								{
								genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Services" + ".java");
								//Add bean files for parameters of type struct		
								ArrayList genStructFiles = constructStructFiles((PcmlProgram) elData, packagePath);
								for(int k = 0; k < genStructFiles.size(); k++)
								{
									String fileName = (String) genStructFiles.get(k);
									if(!(genFiles.contains(fileName))) {
										genFiles.add(fileName);
									}
								}
 								}
							
						}
					}
					// Add supporting beans to preview list
					if (firstPgmBeanName != null) {
						beanName = el.getName();
					}
					// Without an app-bean checkbox each program lists three files, e.g. pay.java,
					// PayResult.java and PayInput.java; with the checkboxes, the plain bean
					// follows the app-bean box and the Result and Input beans follow the
					// web-service box.
					if (locPage.getGenAppBeanCheckbox() == null) {
						// Construct absolute and relative paths
						String packagePath = "";
						String javaSourcePath = ""; 
						try {
							IPackageFragmentRoot root = locPage.getPackageFragmentRoot();
							if (root != null) {
								javaSourcePath = root.getCorrespondingResource().getFullPath().toString() + '/';
								packagePath = javaSourcePath + locPage.getPackageText().replace('.', '/') + '/';
							}
						} catch (JavaModelException e) {
							// Do nothing
						}

						genFiles.add(packagePath + beanName + ".java");
						genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Result" + ".java");
						genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Input" + ".java");
					}
					else
					{
						// Construct absolute and relative paths
						String packagePath = "";
						String javaSourcePath = ""; 
						try {
							IPackageFragmentRoot root = locPage.getPackageFragmentRoot();
							if (root != null) {
								javaSourcePath = root.getCorrespondingResource().getFullPath().toString() + '/';
								packagePath = javaSourcePath + locPage.getPackageText().replace('.', '/') + '/';
							}
						} catch (JavaModelException e) {
							// Do nothing
						}
							if(locPage.getGenAppBeanCheckbox().getSelection())
							{
							genFiles.add(packagePath + beanName + ".java");
							}
							if(locPage.getGenWebServiceBeanCheckbox().getSelection())
							{
							genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Result" + ".java");
							genFiles.add(packagePath + beanName.substring(0, 1).toUpperCase() + beanName.substring(1) + "Input" + ".java");
							}
					}
					finish = true;

				}
			}
		}
		// The summary table is replaced only when the location page's controls exist.
		if (isPgmCallWizard && isLocPageCreated)
		{
			summaryPage.getGenFileTable().removeAll();
			TableItem ti;
			Iterator i1 = genFiles.iterator();
			while (i1.hasNext()) {
				ti = new TableItem(summaryPage.getGenFileTable(), SWT.NONE);
				ti.setText((String) i1.next());
			}
			
		}
		if (pageError)
			finish = false;
		else
		{
			if (checkUnsavedChangesNoPrompt())
			{
				wizardPage.setMessage(PgmCallMessages.MainComp_eSaveChange, IMessageProvider.WARNING);
				finish = false;
			}
			else
			{
			    // Reached only with no page error and no unsaved edits; the first invalid node is
			    // reported by its dotted path up to the root, e.g. parameter a in structure s of
			    // program pgm gives pgm.s.a.
			    PcmlModel err = pcmlValidator.validatePcmlModel(pcmlModel, currentPgmRequired, ignorePgmValidationMsgIds);	    
			    if (err != null)
			    {
			    	PcmlModel parent = err.getParent();
			    	String id = err.getName();
			    	while (parent != null)
			    	{
			    		if (parent.getData() instanceof PcmlRoot)
			    		{
			    			parent = null;
			    			break;
			    		}
			    		id = parent.getName()+"."+id;
			    		parent = parent.getParent();
			    	}
					wizardPage.setErrorMessage(NLS.bind(PgmCallMessages.MainComp_eNodeError, id));
					finish = false;
			    }
			}
		}			
		return finish;

	}
	
	/**
	 * Creates a program from the page fields under the root and makes it currentModel, enabling
	 * the add buttons for it. When no current program exists it becomes the current one; when
	 * setPgmData already made it current, the current-program notice is shown. The page is then
	 * cleared for another program and temporary source files are deleted.
	 */
	private void performAddProgram()
	{	
		PcmlModel newModel = createPcmlModel(PcmlModel.TYPE_PGM, pcmlModel);
		// Add new program to model tree
		pcmlModel.addElement(newModel);
		currentModel = newModel;
		pbAddPgm.setEnabled(true);
		pcmlView.addProgramAction.setEnabled(true);
		pbAddStruct.setEnabled(true);
		pbAddParam.setEnabled(true);
		pcmlView.addParmAction.setEnabled(true);
		wizardPage.setPageComplete(true);			
		currentItem = (TreeItem) pcmlViewer.findItemFromModel(currentModel);
		pcmlViewer.select(currentItem);	
		pcmlViewer.setExpandedItem(currentItem, true);	
		
		pcmlViewer.refresh();							
		if (PcmlProjectModel.getInstance().getCurrentProgram() == null)
			setCurrentPgm(newModel);				
		else if (PcmlProjectModel.getInstance().getCurrentProgram() == (PcmlProgram)newModel.getData())				
			wizardPage.setMessage(PgmCallMessages.MainComp_currpgm);
	
		clearPgmPage();
		
		Iterator i = tempSourceFiles.iterator();
		while (i.hasNext())
		{
			try{
				String filename = (String) i.next();
				File file = new File(filename);
				file.delete();
			}catch(Exception e){}
		}
		tempSourceFiles.clear();
	}

	/**
	 * Writes the page back into the selected program. Once set-as-current is checked and saved,
	 * the checkbox is disabled, so this page cannot unset the role; another program has to take
	 * it.
	 */
	private void performModProgram() {
		// Modify Program
		setPgmData(currentModel);
		lPgmStatus.setText("  " + PgmCallMessages.MainComp_changesUpdated); //$NON-NLS-1$
		if (currentPgmRequired)  {
			if (pbSetCurrPgm.getSelection()) pbSetCurrPgm.setEnabled(false);
		}
		wizardPage.setPageComplete(isPageComplete());
		pcmlViewer.refresh();
	}

	/**
	 * Adds a structure from the page: under the root when the root is selected, otherwise inside
	 * currentModel. A program owner's parse order is rebuilt since the new child may be an output.
	 * The new structure becomes currentModel, so following additions go inside it.
	 */
	private void performAddStruct() {
		// Add Structure
		PcmlModel newModel = null;

        if (currentModel.getData() instanceof PcmlRoot) {
			newModel = createPcmlModel(PcmlModel.TYPE_STRUCT, pcmlModel);
        	pcmlModel.addElement(newModel);
        } else {
			newModel = createPcmlModel(PcmlModel.TYPE_STRUCT, currentModel);
			currentModel.addElement(newModel);
        }
        if (currentModel.getData() instanceof PcmlProgram)
  			setParseOrderAttribute(currentModel);
		currentModel = newModel;
		currentItem = (TreeItem)pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
		}
		
		pbAddParam.setEnabled(true);
		pcmlView.addParmAction.setEnabled(true);
		clearStructPage();
		wizardPage.setPageComplete(isPageComplete());
	}

	/**
	 * Database variant named after a record. The owner's tree item is refreshed before the new
	 * structure's item is looked up, then the new structure is selected and becomes currentModel
	 * for the fields that follow.
	 */
	private void performAddStruct(String dbStructName) {
		// Add Database Structure
        PcmlModel newModel = null;
        
        if (currentModel.getData() instanceof PcmlRoot) {
			newModel = createDBPcmlModel(PcmlModel.TYPE_STRUCT, pcmlModel, dbStructName);
        	pcmlModel.addElement(newModel);
        } else {
			newModel = createDBPcmlModel(PcmlModel.TYPE_STRUCT, currentModel, dbStructName);
			currentModel.addElement(newModel);
        }
        if (currentModel.getData() instanceof PcmlProgram)
  			setParseOrderAttribute(currentModel);
		currentItem = (TreeItem)pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.refresh(currentItem);
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
		}
		currentModel = newModel;
		currentItem = (TreeItem)pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
		}
		pbAddParam.setEnabled(true);
		pcmlView.addParmAction.setEnabled(true);
	}

	/**
	 * Renames a structure and updates its usage. When the name differs, every item findItemsUsed
	 * reports that is a structure-typed parameter takes the new structure name, and its model is
	 * renamed to the parameter's name. A usage index different from the stored usage writes
	 * PcmlStruct.straUsage at that index, and a program owner's parse order is rebuilt.
	 */
	public static void performModStruct(PcmlModel pcmlModel, PcmlModel currentModel, String newStructName, Combo cbStructUsage) {
		// check if struct name has changed

		if (currentModel.getName() != newStructName) {
			ArrayList usedItems = pcmlModel.findItemsUsed(currentModel);
			// usedItems holds the PcmlModel items that refer to this structure, if any
			PcmlModel used = null;
			Object data = null;

			Iterator i = usedItems.iterator();
			while (i.hasNext()) {
				used = (PcmlModel)i.next();
				data = used.getData();
				if (data instanceof PcmlParam)
				{
					if (((PcmlParam)data).getTypeAsInt() == PcmlParam.DATATYPE_STRUCT) {
						((PcmlParam)data).setStructName(newStructName);
						used.setName(((PcmlParam)data).getName());
					}
				}
			}
			currentModel.setName(newStructName);
		}
		PcmlStruct data = (PcmlStruct)currentModel.getData();

		if (data.getUsageAsInt() != cbStructUsage.getSelectionIndex())
			data.setUsage(PcmlStruct.straUsage[cbStructUsage.getSelectionIndex()]);

		// refresh the parse order of the owning program
        if (currentModel.getParent() != null && currentModel.getParent().getData() instanceof PcmlProgram)
            setParseOrderAttribute(currentModel.getParent());
	}

	/**
	 * Runs the shared rename and usage update, then writes all structure fields and refreshes the
	 * snapshot through setStructData.
	 */
	private void performModStruct(PcmlModel pcmlModel, PcmlModel currentModel) {
		// Modify Structure
		performModStruct(pcmlModel, currentModel, tStructName.getText(), cbStructUsage);
		setStructData(currentModel);
		lStructStatus.setText("  " + PgmCallMessages.MainComp_changesUpdated); //$NON-NLS-1$
		wizardPage.setPageComplete(isPageComplete());
	}

	/**
	 * After the view reloads, pcmlModel is re-read so this class works on the view's current root.
	 */
	public void refreshModel () {
		pcmlView.refreshModel();
		pcmlModel = pcmlView.getRootViewModel();
	}
	
	/**
	 * Adds a parameter from the page under currentModel, which stays the owner so several
	 * parameters can be entered in a row. Parse order is rebuilt for a program owner, the owner's
	 * item is selected and expanded, and the page is cleared and revalidated.
	 */
	private void performAddParam() {
		// Add Parameter
		if (!pcmlValidator.checkParameterLimit(currentModel, 0)) {
			pbParamOK.setEnabled(false);
			String msgStr = ISeriesPlugin.getPluginMessage("IJTP0012").getLevelOneText(); //$NON-NLS-1$
			wizardPage.setErrorMessage(msgStr);
			return;
		}
	
		PcmlModel newModel = createPcmlModel(PcmlModel.TYPE_PARAM, currentModel);
		
		if (cbDataType.getSelectionIndex() == 7) {
			// Index 7 is the structure type; the selected cbStruct entry names the structure whose
			// children are copied.
			String[] structures = cbStruct.getItems();
			String structName = structures[cbStruct.getSelectionIndex()];
			PcmlModel structModel = this.pcmlModel.findStructure(structName);
			// copyChildren is given the structure and the new parameter, so the structure's
			// children appear beneath the parameter in the tree.
			pcmlModel.copyChildren(structModel, newModel);
		}	


		currentModel.addElement(newModel);
		if (currentModel.getData() instanceof PcmlProgram)
			setParseOrderAttribute(currentModel);

		currentItem = (TreeItem)pcmlViewer.findItemFromModel(currentModel);
		if (currentItem != null) {
			pcmlViewer.select(currentItem);
			pcmlViewer.setExpandedItem(currentItem, true);
			pcmlViewer.refresh();
		}
		enableMoveUpDownButtons();

		clearParamPage();
		enableParamFields();
		checkParamPageData();
		wizardPage.setPageComplete(isPageComplete());
	}

	/**
	 * Writes the page back into the selected parameter, first adjusting its children when the
	 * structure link changes: a new structure name replaces the copied children, switching to
	 * structure copies them, switching away empties them. showParamData at the end reloads the
	 * page so the snapshot equals the saved data.
	 */
	private void performModParam() {
		// Modify Parameter
		PcmlParam data = (PcmlParam)currentModel.getData();
		String newStructName = "";

  		// get the new structName from the cbStruct
  		if (cbStruct.getItemCount() > 0)
	    	newStructName = cbStruct.getItem(cbStruct.getSelectionIndex());
	  		
		if (data.getTypeAsInt() == PcmlParam.DATATYPE_STRUCT &&
				cbDataType.getSelectionIndex() == 7) {
			// changing struct dependency?
			if (!data.getStructName().equals(newStructName)) {
				// A new empty children list is set before copying, so members of the old structure
				// do not remain.
				currentModel.setChildrenList(new ArrayList());
				pcmlModel.copyChildren(pcmlModel.findStructure(newStructName), currentModel);
			}

	  	} else if ((data.getTypeAsInt() != PcmlParam.DATATYPE_STRUCT) &&
	  			   (cbDataType.getSelectionIndex() == 7)) {
	  		// changing to a structure type
	  		pcmlModel.copyChildren(pcmlModel.findStructure(newStructName), currentModel);
	  		
	  	} else if ((data.getTypeAsInt() == PcmlParam.DATATYPE_STRUCT) &&
	  			   (cbDataType.getSelectionIndex() != 7)) {
	  		// changing from a structure type
			currentModel.setChildrenList(new ArrayList());
		}
		setParamData(currentModel);
		if (currentModel.getParent().getData() instanceof PcmlProgram)
			setParseOrderAttribute(currentModel.getParent());
		lParamStatus.setText(PgmCallMessages.MainComp_changesUpdated);
		showParamData((PcmlParam)currentModel.getData());
	}

	private void clearPgmPage() {
		isPgmModifyListenerActive = false;
		isPgmSelectionListenerActive = false;
		tPgmObj.setText(""); //$NON-NLS-1$
		orig_tPgmObj = "";
		cbLibrary.setText("");
		orig_tLibrary = ""; //$NON-NLS-1$
		tPgmBeanName.setText(""); //$NON-NLS-1$
		orig_tPgmBeanName = "";
		cbPgmType.select(0);
		orig_cbPgmType = 0;
		tEntryPt.setText(""); //$NON-NLS-1$
		orig_tEntryPt = "";
		tEntryPtCcsid.setText(""); //$NON-NLS-1$
		orig_tEntryPtCcsid = "";
		cbReturnType.select(0);
		orig_cbReturnType = 0;
		tEntryPt.setEnabled(false);
		tEntryPtCcsid.setEnabled(false);
		cbReturnType.setEnabled(false);
		pbEntryPointBrowse.setEnabled(false);
		lsParseOrder.removeAll();
		orig_lsParseOrder.removeAll();
		pbParseMoveUp.setEnabled(false);
		pbParseMoveDown.setEnabled(false);
		
		cbThreadSafe.select(1);
		orig_cbThreadSafe = 1;
		
		if (currentPgmRequired) {
			pbSetCurrPgm.setSelection(true);
			orig_pbSetCurrPgm = true;
	    	if (PcmlProjectModel.getInstance().getCurrentProgram()==null)
	    	{
	    		pbSetCurrPgm.setEnabled(false);
	    	}
	    	else 
	    	{
	    		pbSetCurrPgm.setEnabled(true);
	    	}
		}

		lPgmStatus.setText(""); //$NON-NLS-1$
		
		isPgmModifyListenerActive = true;
		isPgmSelectionListenerActive = true;
		checkPgmPageData();
		tPgmBeanName.setFocus();
	}	

	private boolean checkUnsavedChangesNoPrompt() {
		// Check for unsaved changes
		if ((currentPageNo == 1) || (currentPageNo == 4)) {
			if (isPgmDataChanged()) return (true);
		} else if ((currentPageNo == 2) || (currentPageNo == 5)) {
			if (isParamDataChanged())  return (true);
		} else if ((currentPageNo == 3) || (currentPageNo == 6)) {
			if (isStructDataChanged())  return (true);
		}
		return (false);
	}	


	private boolean checkUnsavedChanges() {
		// Check for unsaved changes
		if ((currentPageNo == 1) || (currentPageNo == 4)) {
			if (isPgmDataChanged()) { 
				if (pbPgmOK.isEnabled()) {
					if (ISeriesPlugin.displayMessage(getShell(), "IJTP0019", false)) {
						if (currentPageNo == 1)	// Add
							performAddProgram();
						else					// Modify
							performModProgram();
					}
				} else {
					if (!ISeriesPlugin.displayMessage(getShell(), "IJTP0020", false)) {
						tPgmBeanName.setFocus();	// Pre-requisite validation failed
						return(true);
					}
				}
			}
		} else if ((currentPageNo == 2) || (currentPageNo == 5)) {
			if (isParamDataChanged()) { 
				if (pbParamOK.isEnabled()) {
					if (ISeriesPlugin.displayMessage(getShell(), "IJTP0019", false)) {
						if (currentPageNo == 2)	//Add
							performAddParam();
						else					// Modify
							performModParam();
					}
				} else {
					if (!ISeriesPlugin.displayMessage(getShell(), "IJTP0020", false)) {
						tParamName.setFocus();	// Pre-requisite validation failed
						return(true);
					}
				}
			}
		} else if ((currentPageNo == 3) || (currentPageNo == 6)) {
			if (isStructDataChanged()) {
				if (pbStructOK.isEnabled()) {
					if (ISeriesPlugin.displayMessage(getShell(), "IJTP0019", false)) {
						if (currentPageNo == 3)	//Add
							performAddStruct();
						else					// Modify
							performModStruct(pcmlModel, currentModel);
					}
				} else {
					if (!ISeriesPlugin.displayMessage(getShell(), "IJTP0020", false)) {
						tStructName.setFocus();	// Pre-requisite validation failed
						return(true);
					}
				}
			}
		}
		return(false);
	}	

	private void clearParamPage() {
		// Clear the parm input fields
		isParamModifyListenerActive = false;
		isParamSelectionListenerActive = false;
		tParamName.setText(""); //$NON-NLS-1$
		orig_tParamName = "";
		cbDataType.select(0);
		orig_cbDataType = 0;

		showStructInCombo(); //update cbStruct's list
		orig_cbStructList = cbStruct.getItems();
		orig_cbStruct = cbStruct.getSelectionIndex();
		
		cbLength.setText(""); //$NON-NLS-1$
		cbLength.removeAll();
		orig_cbLengthList = cbLength.getItems();
		orig_cbLength = cbLength.getSelectionIndex();
		orig_cbLengthTxt = cbLength.getText();
		cbPrecision.setText(""); //$NON-NLS-1$
		cbPrecision.removeAll();
		orig_cbPrecisionList = cbPrecision.getItems();
		orig_cbPrecision = cbPrecision.getSelectionIndex();
		orig_cbPrecisionTxt = cbPrecision.getText();
		tCount.setText(""); //$NON-NLS-1$
		orig_tCount = "";
		cbUsage.select(0);
		orig_cbUsage = 0;
		tInit.setText(""); //$NON-NLS-1$
		orig_tInit = "";
		if (bAdvanced) {
			tOutputSize.setText("");
			cbBidi.select(0);
			cbTrim.select(0);
			tMinvrm.setText(""); //$NON-NLS-1$
			tMaxvrm.setText(""); //$NON-NLS-1$
			tOffset.setText(""); //$NON-NLS-1$
			tOffsetFrom.setText(""); //$NON-NLS-1$
			tCcsid.setText(""); //$NON-NLS-1$
			cbPassby.select(0);
		}
		save_tOutputSize = ""; //$NON-NLS-1$
		orig_tOutputSize = "";
		save_cbBidi = 0;
		orig_cbBidi = 0;
		save_cbTrim = 0;
		orig_cbTrim = 0;
		save_tMinvrm = ""; //$NON-NLS-1$
		orig_tMinvrm = "";
		save_tMaxvrm = ""; //$NON-NLS-1$
		orig_tMaxvrm = "";
		save_tOffset = ""; //$NON-NLS-1$
		orig_tOffset = "";
		save_tOffsetFrom = ""; //$NON-NLS-1$
		orig_tOffsetFrom = "";
		save_tCcsid = ""; //$NON-NLS-1$
		orig_tCcsid = "";
		save_cbPassby = 0;
		orig_cbPassby = 0;
		lParamStatus.setText(""); //$NON-NLS-1$
		
		isParamModifyListenerActive = true;
		isParamSelectionListenerActive = true;
		tParamName.setFocus();

	}

	private void clearStructPage() {
		isStructModifyListenerActive = false;
		isStructSelectionListenerActive = false;
		tStructName.setText(""); //$NON-NLS-1$
		orig_tStructName = "";
		tStructCount.setText(""); //$NON-NLS-1$
		orig_tStructCount = "";
		cbStructUsage.select(0);
		orig_cbStructUsage = 0;
		tStructOutputSize.setText(""); //$NON-NLS-1$
		orig_tStructOutputSize = "";
		tStructMinvrm.setText(""); //$NON-NLS-1$
		orig_tStructMinvrm = "";
		tStructMaxvrm.setText(""); //$NON-NLS-1$
		orig_tStructMaxvrm = "";
		tStructOffset.setText(""); //$NON-NLS-1$
		orig_tStructOffset = "";
		tStructOffsetFrom.setText(""); //$NON-NLS-1$
		orig_tStructOffsetFrom = "";
		
		lStructStatus.setText(""); //$NON-NLS-1$
		
		isStructModifyListenerActive = true;
		isStructSelectionListenerActive = true;
		checkStructPageData();
		tStructName.setFocus();
	} //$NON-NLS-1$

	/**
	 * Reopens the original PCML project and rebuilds the view model from it.
	 */
	protected void restorePcml(String folder, String packageName, String pcmlOnly, String pcmlName,
		String pcmlWithExtension, IPath newPcmlIPath, String mapName, IProject proj, Shell shell )
	{
		// Only applies to PgmCallWizard
		if ( !(wizardPage.getWizard() instanceof PgmCallWizard) )
		{
			return;
		}

		try
		{
			// get project name
			PluginUtil.whatIsProjectName( folder );
			// get source folder
			String sourceFolder = PluginUtil.whatIsSourceFolder( folder );
			
			// get pcml/mpcml paths
			String projSrcPath = PluginUtil.whatIsProjectFolderPath( proj, sourceFolder);

			// create a pcml project metadata
 	        PcmlMetaResource pcmlMetaResource = new PcmlMetaResource( proj);
 	        String[] straPath = new String[1];
			straPath[0] = projSrcPath;
 	        pcmlMetaResource.setBeanPaths( straPath );
 	        pcmlMetaResource.setPcmlPaths( straPath );
 	        pcmlMetaResource.setMPcmlPaths( straPath );
 	        // set the system path
 	        pcmlMetaResource.setSystemPath( projSrcPath );
 	        if ( pcmlWithExtension.indexOf(".pcml") > 0 ) //$NON-NLS-1$
 	        {
 	        	pcmlMetaResource.setPcmlExtension(true);
 	        }
 	        else
 	        {
 	        	pcmlMetaResource.setPcmlExtension(false);
 	        	if (pcmlWithExtension.indexOf(".")>0 ) //$NON-NLS-1$
 	        	{
 	        		pcmlMetaResource.setStrPcmlExtension(pcmlWithExtension.substring(pcmlWithExtension.indexOf(".")+1, pcmlWithExtension.length())); //$NON-NLS-1$
 	        	}
 	        }
 	       if (packageName!=null&& packageName.trim().equals(""))
	        {
 	    	   pcmlMetaResource.setPcmlName( pcmlOnly);
	        }
 	       else { 	    	   
 	    	  pcmlMetaResource.setPcmlName( packageName + "." + pcmlOnly); //$NON-NLS-1$
 	       }
 	       pcmlMetaResource.setBeanPackageName(packageName);
 	        
			if( !PcmlProjectModel.getInstance().openProject( pcmlMetaResource, pcmlName, mapName) )
			{
				try
				{
					PcmlProjectModel.getInstance().openProject( null);
				}
				catch (PcmlModelException ce)
				{
				}
				return;
			}
			
			PcmlModel rootModel = PcmlProjectModel.getInstance().getRootModel();
			
			PcmlModel rootViewModel = PcmlProjectModel.getInstance().getRootViewModel();
			PcmlModel dummyRootModel = (PcmlModel)
				PcmlProjectModel.getInstance().getRootViewModel().getChildrenList().get(0);

			// Takes model out of the first node (Root) and puts it into the second node.
			int i, childrenSize = dummyRootModel.getChildrenList().size();
			for( i = 0; i < childrenSize; i++ )
			{
				PcmlModel rootContent = (PcmlModel)rootModel.getChildrenList().get(0);
				rootViewModel.getChildrenList().add(rootContent);
				dummyRootModel.getChildrenList().remove(0);
			}

			if (rootViewModel != null)
			{
				ArrayList childrenList = rootViewModel.getChildrenList();
				int count = childrenList.size();
				if( count > 0 )
				{
					Iterator iter = childrenList.iterator();
					while( iter.hasNext() )
					{
						PcmlModel model = (PcmlModel)iter.next();
						ArrayList paramList = model.getChildrenList();
						int paramcount = paramList.size();
						if( paramcount > 0 )
						{
							Iterator paramIter = paramList.iterator();
							while( paramIter.hasNext() )
							{
								PcmlModel paramModel = (PcmlModel)paramIter.next();
							}
						}
					}
				}
			}
			
			// Add data names to the model elements
			AddDataName(rootViewModel);

			return;
		}
		catch (PcmlModelException pme)
		{
			ISeriesPlugin.logExceptionError("IJTP0010", pme); //$NON-NLS-1$
			ISeriesPlugin.displayMessage(shell, "IJTP0010", //$NON-NLS-1$
					new Object[] { "", pcmlOnly+".pcml"+"   "+pme.getMessage() }, true); //$NON-NLS-3$ //$NON-NLS-2$  //$NON-NLS-1$
			try
			{
				PcmlProjectModel.getInstance().openProject( null);
				((PgmCallWizardLocationPage)wizardPage.getNextPage()).setOriginalPcml(""); //$NON-NLS-1$
			}
			catch (PcmlModelException ce)
			{
			}
		}
	}

	
	// Helper methods
	// set currentProgramModel in ProjectModel
	private void setCurrentPgm(PcmlModel model)
	{
		PcmlProjectModel.getInstance().setCurrentProgram(model);
	}

	public void setCurrentPgmToRoot()
	{
		showPage(1, cPageContainer);
		TreeItem[] treeItem = new TreeItem[1];
		treeItem[0] = pcmlViewer.getTree().getItems()[0];
		pcmlViewer.setSelections(treeItem);
		clearPgmPage();
		tPgmBeanName.setFocus();
	}

	protected void setServiceBeanName(String strName)
	{
		serviceBeanName = strName;
	}

	protected String getServiceBeanName()
	{
		return serviceBeanName;
	}

	// Stores the parameter page values into the model's PcmlParam data and
	// remembers them as the original values.
	private void setParamData(PcmlModel model)
	{
		PcmlParam data = (PcmlParam)model.getAdapter(PcmlParam.class);

		// Begin updating PcmlParam data object here
		orig_tParamName = tParamName.getText().trim();
		data.setName(orig_tParamName);
		orig_cbDataType = cbDataType.getSelectionIndex();
		data.setTypeAsInt(orig_cbDataType);
		orig_cbStruct = cbStruct.getSelectionIndex();
		orig_cbStructList = cbStruct.getItems();
		if( orig_cbStruct >= 0 )
		{
			data.setStructName(cbStruct.getItem(orig_cbStruct));
			// Remove the database reference parameter data
			if (data.getDBRefPath() != null && !data.getDBRefPath().equals(""))
			{
				removeDBRefParamData(data, model);
			}


		}
		else
		{
			data.setStructName(""); //$NON-NLS-1$
		}
		orig_cbLength = cbLength.getSelectionIndex();
		orig_cbLengthList = cbLength.getItems();
		if( orig_cbLength >= 0 )
		{
			data.setLength(cbLength.getItem(orig_cbLength));
		}
		else
		{
			orig_cbLengthTxt = cbLength.getText().trim();
			data.setLength(orig_cbLengthTxt.equals("") ? "" : orig_cbLengthTxt); //$NON-NLS-1$ //$NON-NLS-2$
		}
		orig_cbPrecision = cbPrecision.getSelectionIndex();
		orig_cbPrecisionList = cbPrecision.getItems();
		if( orig_cbPrecision >= 0 )
		{
			data.setPrecisionAsInt(new Integer(cbPrecision.getItem(orig_cbPrecision)));
		}
		else
		{
			orig_cbPrecisionTxt = cbPrecision.getText().trim();
			data.setPrecisionAsInt(orig_cbPrecisionTxt.equals("") ? -1 : new Integer(orig_cbPrecisionTxt).intValue()); //$NON-NLS-1$
		}
		if( data.getPrecisionAsInt() <= -1 )
		{
			data.setElementAttribute("precision", null); //$NON-NLS-1$
		}
		orig_tCount = tCount.getText().trim();
		data.setCount(orig_tCount);
		orig_cbUsage = cbUsage.getSelectionIndex();
		int intusage = 0;
		if (cbUsage.getItemCount() == 1)
		{
			intusage = 3;
		}
		else
		{
			intusage = orig_cbUsage;
		}
		data.setUsageAsInt(intusage);

		orig_tInit = tInit.getText().trim();
		data.setInit(orig_tInit);
		if( (data.getUsageAsInt() == 0) ||
			(data.getUsageAsInt() == 1) )
		{
			if (!tInit.getText().trim().equals(""))
			{
				data.setElementAttribute("init", orig_tInit); //$NON-NLS-1$
			}
			else
			{
				data.setElementAttribute("init", null); //$NON-NLS-1$
			}
		}
		else
		{
			data.setElementAttribute("init", null);
		}
		
		// The Advanced values are only read when the Advanced page is used;
		// the saved values are applied either way
		if (bAdvanced)
		{
			save_tOutputSize = tOutputSize.getText().trim();
			save_cbBidi = cbBidi.getSelectionIndex();
			save_cbTrim = cbTrim.getSelectionIndex();
			save_tMinvrm = tMinvrm.getText().trim();
			save_tMaxvrm = tMaxvrm.getText().trim();
			save_tOffset = tOffset.getText().trim();
			save_tOffsetFrom = tOffsetFrom.getText().trim();
			save_tCcsid = tCcsid.getText().trim();
			save_cbPassby = cbPassby.getSelectionIndex();
			save_cbPassbyEnabled = cbPassby.isEnabled();

			orig_tOutputSize = save_tOutputSize;
			orig_tMinvrm = save_tMinvrm;
			orig_tMaxvrm = save_tMaxvrm;
			orig_tOffset = save_tOffset;
			orig_tOffsetFrom = save_tOffsetFrom;
			orig_tCcsid = save_tCcsid;
			orig_cbBidi = save_cbBidi;
			orig_cbTrim = save_cbTrim;
			orig_cbPassby = save_cbPassby;
		}
		data.setBidistringtype(bidiTypes[save_cbBidi]);
		data.setTrim(pcmlTrimTypes[save_cbTrim]);
		data.setCcsid(save_tCcsid);
		if( (data.getTypeAsInt() == PcmlParam.DATATYPE_CHAR) ||
			(data.getTypeAsInt() == PcmlParam.DATATYPE_UCS2_GRAPHICS) )
		{
			if( data.getCcsid().trim().equals("") )
			{
				data.setElementAttribute("ccsid", null); //$NON-NLS-1$
			}
		}
		else
		{
			model.setAttribute("bidistringtype", null); //$NON-NLS-1$
			model.setAttribute("trim", null); //$NON-NLS-1$
			model.setAttribute("ccsid", null); //$NON-NLS-1$
		}
		data.setMinvrm(save_tMinvrm);
		data.setMaxvrm(save_tMaxvrm);
		data.setElementAttribute("offset", null); //$NON-NLS-1$
		data.setOffset(save_tOffset);
		data.setElementAttribute("offsetfrom", null); //$NON-NLS-1$
		data.setOffsetfrom(save_tOffsetFrom);
		data.setElementAttribute("outputsize", null); //$NON-NLS-1$
		data.setOutputsize(save_tOutputSize);
		data.setPassby(pcmlPassby[save_cbPassby]);
		if( save_cbPassbyEnabled==false )
		{			
			data.setElementAttribute("passby", null); //$NON-NLS-1$
		}
		if( (data.getUsageAsInt() == 0) ||
			(data.getUsageAsInt() == 2) )
		{
			String[] opolist = orig_lsParseOrder.getItems();
			boolean found = false;
			for(int i=0; i<opolist.length; i++)
			{
				if( opolist[i].equals(data.getName()) )
				{
					found = true;
					break;
				}
			}
			if( found==false )
			{
				orig_lsParseOrder.add(data.getName());
			}
		}
		else if( (data.getUsageAsInt() == 1) ||
				 (data.getUsageAsInt() == 3) )
		{
			String[] opolist = orig_lsParseOrder.getItems();
			boolean found = false;
			for(int i=0; i<opolist.length; i++)
			{
				if( opolist[i].equals(data.getName()) )
				{
					found = true;
					break;
				}
			}
			if( found==true )
			{
				orig_lsParseOrder.remove(data.getName());
			}
		}
		model.setAttribute("name", orig_tParamName); //$NON-NLS-1$
		// End updating PcmlParam data object here
	}

	// Stores the program page values into the model's PcmlProgram data and
	// remembers them as the original values.
	private void setPgmData(PcmlModel model)
	{
		PcmlProgram data = (PcmlProgram)model.getAdapter(PcmlProgram.class);

		// Begin updating PcmlProgram data object here
		orig_tLibrary = cbLibrary.getText().trim();
		data.setElementAttribute("library", orig_tLibrary); //$NON-NLS-1$
		model.setAttribute("library", orig_tLibrary); //$NON-NLS-1$
		orig_cbPgmType = cbPgmType.getSelectionIndex();
		data.setElementAttribute("programType", (orig_cbPgmType==0) ? "*PGM" : "*SRVPGM"); //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		model.setAttribute("programType", pcmlProgramType[orig_cbPgmType]); //$NON-NLS-1$
		orig_tEntryPt = tEntryPt.getText();
		data.setElementAttribute("entrypoint", orig_tEntryPt); //$NON-NLS-1$
		orig_tEntryPtCcsid = tEntryPtCcsid.getText();
		data.setElementAttribute("epccsid", orig_tEntryPtCcsid); //$NON-NLS-1$
		orig_cbReturnType = cbReturnType.getSelectionIndex();
		data.setElementAttribute("returnvalue", (orig_cbReturnType==0) ? "void" : "integer"); //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$

		// Add entry stuff only when program type is *SRVPGM
		if( orig_cbPgmType == 1 )
		{
			model.setAttribute("entrypoint", tEntryPt.getText()); //$NON-NLS-1$
			model.setAttribute("epccsid", tEntryPtCcsid.getText()); //$NON-NLS-1$
			model.setAttribute("returnvalue", pcmlReturnValue[orig_cbReturnType]); //$NON-NLS-1$
		}
		else
		{
			model.setAttribute("entrypoint", null); //$NON-NLS-1$
			model.setAttribute("epccsid", null); //$NON-NLS-1$
			model.setAttribute("returnvalue", null); //$NON-NLS-1$
		}
		
		// Collect the names of the output children
		PcmlParam pdata = null;
		Vector outputParams = new Vector();
		orig_lsParseOrder.removeAll();
		for(Iterator i=model.getChildren(); i.hasNext(); )
		{
			PcmlModel pmodel = (PcmlModel)i.next();
			
			if( pmodel.getData() instanceof PcmlParam )
			{
				pdata = (PcmlParam)pmodel.getData();
				if( (pdata.getUsageAsInt()==0) ||
					(pdata.getUsageAsInt()==2) )
				{
					outputParams.add(pmodel.getName());
				}
			}
			else if( pmodel.getData() instanceof PcmlStruct )
			{
				PcmlStruct stdata = (PcmlStruct)pmodel.getData();
				if( (stdata.getUsageAsInt()==0) ||
					(stdata.getUsageAsInt()==2) )
				{
					outputParams.add(pmodel.getName());
				}
			}
		}
		
		model.setAttribute("parseorder", null); //$NON-NLS-1$
		String order = ""; //$NON-NLS-1$
		String[] polist = lsParseOrder.getItems();
		for(int i=0; i<polist.length; i++)
		{
			orig_lsParseOrder.add(polist[i]);
		}
		data.setElementAttribute("parseorder", ""); //$NON-NLS-1$ //$NON-NLS-2$
		for(int i=0; i<polist.length; i++)
		{			
			for(int j=0; j<outputParams.size(); j++)
			{
				if( outputParams.elementAt(j).equals(polist[i]) )
				{
					order = order + " " + polist[i]; //$NON-NLS-1$
					break;
				}
			}
		}
		if( order.length() > 0 )
		{
			order = order.substring(1);
			model.setAttribute("parseorder", order); //$NON-NLS-1$
		}
		orig_cbThreadSafe = cbThreadSafe.getSelectionIndex();
		model.setAttribute("threadsafe", pcmlThreadSafe[orig_cbThreadSafe]); //$NON-NLS-1$
		orig_tPgmBeanName = tPgmBeanName.getText();
		data.setPgmAttribute("beanClassName", orig_tPgmBeanName); //$NON-NLS-1$
		data.setName(orig_tPgmBeanName);
		
		data.setElementAttribute("name", orig_tPgmBeanName); //$NON-NLS-1$
		orig_tPgmObj = tPgmObj.getText();
		model.setAttribute("object", orig_tPgmObj);  //$NON-NLS-1$
		// Update current program model
		if( currentPgmRequired )
		{
			orig_pbSetCurrPgm = pbSetCurrPgm.getSelection();
			if( orig_pbSetCurrPgm )
			{
				setCurrentPgm(model);
			}
		}
		
		// End updating PcmlProgram data object here
	}
	
	// Sets the name of the model's PcmlStruct data.
	private void setDBStructData(PcmlModel model, String name)
	{
		PcmlStruct data = (PcmlStruct)model.getAdapter(PcmlStruct.class);
		// Begin updating PcmlStruct data object here
		data.setName(name);
		model.setAttribute("name", name); //$NON-NLS-1$
		// End updating PcmlStruct data object here
	}
	// Stores the structure page values into the model's PcmlStruct data and
	// remembers them as the original values.
	private void setStructData(PcmlModel model)
	{
		PcmlStruct data = (PcmlStruct)model.getAdapter(PcmlStruct.class);
		// Begin updating PcmlStruct data object here
		orig_tStructName = tStructName.getText();
		data.setName(orig_tStructName);
		model.setAttribute("name", orig_tStructName); //$NON-NLS-1$
		orig_tStructCount= tStructCount.getText();
		data.setCount(orig_tStructCount);
		
		orig_cbStructUsage = cbStructUsage.getSelectionIndex();
		int intusage = 0;
		if (cbStructUsage.getItemCount() == 1)
			intusage = 3;
		else
			intusage = orig_cbStructUsage;
		
		data.setUsageAsInt(intusage);
		
		orig_tStructOutputSize = tStructOutputSize.getText();
		data.setOutputsize(orig_tStructOutputSize);
		orig_tStructMinvrm = tStructMinvrm.getText();
		data.setMinvrm(orig_tStructMinvrm);
		orig_tStructMaxvrm = tStructMaxvrm.getText();
		data.setMaxvrm(orig_tStructMaxvrm);
		orig_tStructOffset = tStructOffset.getText();
		data.setOffset( orig_tStructOffset);
		orig_tStructOffsetFrom = tStructOffsetFrom.getText();
		data.setOffsetfrom( orig_tStructOffsetFrom);
		if( model.getParent()!=null && model.getParent().getData() instanceof PcmlProgram )
		{
			if( (data.getUsageAsInt() == 0) ||
				(data.getUsageAsInt() == 2) )
			{
				String[] opolist = orig_lsParseOrder.getItems();
				boolean found = false;
				for(int i=0; i<opolist.length; i++)
				{
					if( opolist[i].equals(data.getName()) )
					{
						found = true;
						break;
					}
				}
				if( found==false )
				{
					orig_lsParseOrder.add(data.getName());
				}
			}
			else
			{
				String[] opolist = orig_lsParseOrder.getItems();
				boolean found = false;
				for(int i=0; i<opolist.length; i++)
				{
					if( opolist[i].equals(data.getName()) )
					{
						found = true;
						break;
					}
				}
				if( found==true )
				{
					orig_lsParseOrder.remove(data.getName());
				}
			}
		}
		// End updating PcmlStruct data object here
	}

   

   public static void setParseOrderAttribute(PcmlModel model) {
		PcmlProgram adapter = (PcmlProgram) model.getAdapter(PcmlProgram.class);
		String oldOrder = model.getAttribute("parseorder"); //$NON-NLS-1$
		PcmlParam pdata = null;
	
		Vector outputParams = new Vector();
		for (Iterator i = model.getChildren(); i.hasNext();) {
			PcmlModel pmodel = (PcmlModel) i.next();
			if (pmodel.getData() instanceof PcmlParam) {
				try {
					pdata = (PcmlParam) pmodel.getData();
					if (pdata.getUsageAsInt() == 0 || pdata.getUsageAsInt() == 2) //Input/Output or Output params are added to the vector
						outputParams.add(pmodel.getName());
				}
				
				catch (ClassCastException e) {
				    if (pmodel.getData() instanceof PcmlStruct){
				      if(pmodel.getData().getUsageString().equals("inputoutput") || pmodel.getData().getUsageString().equals("output")) //$NON-NLS-1$  //$NON-NLS-2$ 
				        outputParams.add(pmodel.getName());
				   }
				   
				}
			}
			else if (pmodel.getData() instanceof PcmlStruct) {
				PcmlStruct stdata = (PcmlStruct) pmodel.getData();
				if (stdata.getUsageAsInt() == 0 || stdata.getUsageAsInt() == 2)	//Input/Output or Output params are added to the vector
					outputParams.add(pmodel.getName());
			}
		}
			
		model.setAttribute("parseorder", null); //$NON-NLS-1$
	
		String order = ""; //$NON-NLS-1$
		Vector parseOrder = new Vector(); //This will store the ordering of the old parse order MINUS inputOnly params
		String old = null;
		StringTokenizer st = new StringTokenizer(oldOrder);
		while (st.hasMoreTokens()) {
			old = st.nextToken();
			for (int j = 0; j < outputParams.size(); j++) {
				if (outputParams.elementAt(j).equals(old)) {
					parseOrder.add(old);
					order = order + " " + old; //$NON-NLS-1$ 
					break;
				}
			}
		}
		
		//Adds the additional outputParams to the end of old ones
		//so the order of the old outputparams is kept
		if (parseOrder.size() < outputParams.size()) {
			boolean found = false;
			for (int i = 0; i < outputParams.size(); i++) {
				found = false;
				for (int j = 0; j < parseOrder.size(); j++) {
					if (outputParams.elementAt(i).equals(parseOrder.get(j))) {
						found = true;
						break;
					}
				}
				if (!found) {
					parseOrder.add(outputParams.elementAt(i));
					order = order + " " + outputParams.elementAt(i); //$NON-NLS-1$
				}
			}
		}
		if (order.length() > 0) { //Trim space in front
			order = order.substring(1);
			model.setAttribute("parseorder", order); //$NON-NLS-1$
		}
	
	}

private void showArrowCursor()
{
   if (arrowCursor == null)
   {
      arrowCursor = new Cursor(getShell().getDisplay(), SWT.CURSOR_ARROW);
   }
   getShell().setCursor(arrowCursor);
}

/**
 * Shows specified page inside given page container.
 * The previously shown page is hidden.
 * 
 * @param pageId the page id to show
 * @param pageContainer the container in which to show the page
 */
protected boolean showPage(int pageId, Composite pageContainer) 
{
   int pageWidth = 600;
   int pageHeight = 300; 

   if (currentPage != null) 
   {
       oldPage = currentPage;
   }
   removePreviousPageListeners(); 
   switch (pageId) 
   {
      case 10:
         currentPageNo = 10;
         currentPage = getRootPage();
         break;
      case 1:
         currentPageNo = 1;
         currentPage = getPgmPage();
         break;
      case 2:
         currentPageNo = 2;
         currentPage = getParamPage();
         if (bAdvanced)showAdvancedPage(8, cColumn2);
         break;
      case 3:
         currentPageNo = 3;
         currentPage = getStructPage();      
         break;
      case 4:
         currentPageNo = 4;
         currentPage = getPgmPage();
         break;
      case 5:
         currentPageNo = 5;
         currentPage = getParamPage();
         if (bAdvanced)showAdvancedPage(8, cColumn2);
         break;
      case 6:
         currentPageNo = 6;
         currentPage = getStructPage();      
         break;
      case 9:
         currentPageNo = 9;
         currentPage = getParamPage();
         if (bAdvanced)showAdvancedPage(8, cColumn2);
         break;
      case 11:
         currentPageNo  = 11;
         currentPage = getStructPage();
         break;

      default:
         return false;
   }
        
   if (currentPage.getControl() == null) 
   {
      currentPage.createControl(pageContainer);
   }
   //Set the usage choices depending on whether the owner is a PcmlProgram or a PcmlStruct
   PcmlModel parent = null;
   switch(currentPageNo){
	   case 2:
		   //Adding a param: the current model is its owner
		   if(currentModel.getData() instanceof PcmlProgram)
			   cbUsage.setItems(usageTypesNoInherit);
		   
		   else
			   cbUsage.setItems(usageTypesInheritOnly);
		   break;
	   case 3:
		   //Adding a struct: the current model is its owner
		   if(currentModel.getData() instanceof PcmlProgram)
			   cbStructUsage.setItems(usageTypesNoInherit);
		   
		   else
			   cbStructUsage.setItems(usageTypesInheritOnly);
		   break;
	   case 5:
	   case 9:
		   //Modifying or displaying a param: its parent is the owner
		   parent = currentModel.getParent();
		   if(parent.getData() instanceof PcmlProgram)
		   cbUsage.setItems(usageTypesNoInherit);
		   
			else
				cbUsage.setItems(usageTypesInheritOnly);
			   break;
	   case 6:
	   case 11:
		   parent = currentModel.getParent();
		   if(parent.getData() instanceof PcmlProgram)
			   // We are in a struct within a program
			   cbStructUsage.setItems(usageTypesNoInherit);
			else
				// We are in a struct within a PcmlStruct
				cbStructUsage.setItems(usageTypesInheritOnly);
			break;
	   default:
		   break;
   }
   
   Point contentSize = new Point(pageWidth, pageHeight);
   Rectangle rect = pageContainer.getClientArea();
   Point containerSize = new Point(rect.width, rect.height);        

   int hdiff = contentSize.x - containerSize.x;
   int vdiff = contentSize.y - containerSize.y;

   if (hdiff > 0 || vdiff > 0) 
   {
      hdiff = Math.max(0, hdiff);
      vdiff = Math.max(0, vdiff);

      Shell shell = getShell();            
      Point shellSize = shell.getSize();            
      shell.setSize(shellSize.x + hdiff, shellSize.y + vdiff);
   }
   else if (hdiff <= 0 || vdiff <= 0) 
      currentPage.getControl().setSize(containerSize);            
    
   if (oldPage != null) 
   {
       oldPage.setVisible(false);
   }
   currentPage.setVisible(true);

   pageContainer.pack(true);
   pageContainer.redraw(); 
   
   // delete temporary source files
   for (Iterator i = tempSourceFiles.iterator(); i.hasNext();) 
   {
      try 
      {
         String filename = (String) i.next();
         File file = new File(filename);
         file.delete();
      } 
      catch (Exception e) 
      {}
   }
   tempSourceFiles.clear();

   // set title
   switch (pageId) 
   {
      case 1:
         {
            lPgmTitle.setText("   " + PgmCallMessages.MainComp_AddPgm); //$NON-NLS-1$
            enableAllPgmFields();
            break;
         }
      case 2:
         {
            lParamTitle.setText(PgmCallMessages.MainComp_AddParm); 
            enableAllParamFields();
            break;
         }
      case 3:
         {
            lStructTitle.setText("   " + PgmCallMessages.MainComp_AddStruct); //$NON-NLS-1$            
            enableAllStructFields();
            break;
         }
      case 4:
         {
            lPgmTitle.setText("   " + PgmCallMessages.MainComp_ModPgm); //$NON-NLS-1$
            enableAllPgmFields();
            break;
         }
      case 5:
         {
            lParamTitle.setText(PgmCallMessages.MainComp_ModParm);            
            enableAllParamFields();
            break;
         }
      case 6:
   	  case 11:
         {
            lStructTitle.setText("   " + PgmCallMessages.MainComp_ModStruct); //$NON-NLS-1$            
            enableAllStructFields();
            break;
         }
      case 9:
         {
            lParamTitle.setText(PgmCallMessages.MainComp_DspParm);            
            enableParamFields();
            break;
         }
      case 10:
         {
            break;
         }
      default:
         {
            return false;
         }
   }
  
   return true;
}


/**
 * Shows specified advanced page inside given page container.
 * The previously shown advanced page is hidden.
 * 
 * @param advancedPageId the advanced page id to show
 * @param pageContainer the container in which to show the page
 */
protected boolean showAdvancedPage(int advancedPageId, Composite pageContainer) 
{   
   if (currentPage != null) 
   {
      oldAdvancedPage = currentAdvancedPage;
   }

   int pageWidth = 200;
   int pageHeight = 140;  

   switch(advancedPageId) 
   {    
      case 7:                    
         currentAdvancedPage = getParamBlankPage();
         break;     
      case 8:                
         currentAdvancedPage = getParamAdvancedPage();
         break;
      default:
         return false;
   }
        
   if (currentAdvancedPage.getControl() == null) 
   {
      currentAdvancedPage.createControl(pageContainer);
   }

   Point contentSize = new Point(pageWidth, pageHeight);
   Rectangle rect = pageContainer.getClientArea();
   Point containerSize = new Point(rect.width, rect.height);
        
   int hdiff = contentSize.x - containerSize.x;
   int vdiff = contentSize.y - containerSize.y;
        
   if (hdiff > 0 || vdiff > 0) 
   {
      hdiff = Math.max(0, hdiff);
      vdiff = Math.max(0, vdiff);
            
      Shell shell = getShell();
      Point shellSize = shell.getSize();
      shell.setSize(shellSize.x + hdiff, shellSize.y + vdiff);
   }
   else if (hdiff <= 0 || vdiff <= 0) 
   {
      currentAdvancedPage.getControl().setSize(containerSize);
   }
              
   if (oldAdvancedPage != null) 
   {
      oldAdvancedPage.setVisible(false);
   }
   currentAdvancedPage.setVisible(true); 

   if (bAdvanced)
   {
      isParamModifyListenerActive = false;
      isParamSelectionListenerActive = false;

      tOutputSize.setText(save_tOutputSize);
      cbBidi.select(save_cbBidi);
      cbTrim.select(save_cbTrim);
      tMinvrm.setText(save_tMinvrm);
      tMaxvrm.setText(save_tMaxvrm);
      tOffset.setText(save_tOffset);
      tOffsetFrom.setText(save_tOffsetFrom);
      tCcsid.setText(save_tCcsid);
      cbPassby.select(save_cbPassby);
      if (currentPageNo == 9) 
      {
         disableAdvancedParamFields();
      }
      else 
      {
         enableAdvancedParamFields();
      }

      isParamModifyListenerActive = true;
      isParamSelectionListenerActive = true;
   }
 
   return true;
}

private void showParamData(PcmlParam data) 
{
   isParamModifyListenerActive = false;
   isParamSelectionListenerActive = false;
  
   orig_tParamName = data.getName();
   tParamName.setText(orig_tParamName);
	
   orig_cbDataType = data.getTypeAsInt();
   cbDataType.select(data.getTypeAsInt());
   if (data.getTypeAsInt() == PcmlParam.DATATYPE_STRUCT) 
   {
      showStructInCombo();
      cbStruct.select(0);
      if (!data.getStructName().equals("")) //$NON-NLS-1$
      {
         String[] structures = cbStruct.getItems();
         for (int i= 0; i<structures.length; i++) 
         {
            if (data.getStructName().equals(structures[i])) 
            {
               cbStruct.select(i);
               break;
            }
         }
      }
   }
   else 
   {
      cbStruct.removeAll();
   }
   orig_cbStructList = cbStruct.getItems();
   orig_cbStruct = cbStruct.getSelectionIndex();

   if ( (data.getTypeAsInt() == PcmlParam.DATATYPE_CHAR) || 
        (data.getTypeAsInt() == PcmlParam.DATATYPE_UCS2_GRAPHICS) || 
        (data.getTypeAsInt() == PcmlParam.DATATYPE_BYTE) ) 
   {
      cbLength.removeAll();
	  cbLength.setText((new StringBuffer()).append(data.getLength()).toString());
      cbPrecision.removeAll();
      cbPrecision.setText("");  //$NON-NLS-1$
	  cbPrecision.setEnabled(false);
   }
   else if ( (data.getTypeAsInt() == PcmlParam.DATATYPE_PACKED) ||
	         (data.getTypeAsInt() == PcmlParam.DATATYPE_ZONED) ) 
   {
      cbLength.removeAll();
	  cbLength.setText((new StringBuffer()).append(data.getLength()).toString());
	  cbPrecision.setEnabled(true);
      cbPrecision.removeAll();
      cbPrecision.setText((new StringBuffer()).append(data.getPrecision()).toString());
   }
   else if (data.getTypeAsInt() == PcmlParam.DATATYPE_INT) 
   {
      cbLength.removeAll();
      cbLength.setText(""); //$NON-NLS-1$
	  cbLength.setItems(intLength);
	  
      for (int i=0; i< intLength.length; i++) 
      {
         if (data.getLengthAsInt() == (new Integer(intLength[i])).intValue()) 
         {
            cbLength.select(i);
            break;
         }
      }
      cbPrecision.removeAll();
      cbPrecision.setText(""); //$NON-NLS-1$

      String[] sa;
      if (data.getLengthAsInt() == 2) 
      {
         sa = int2Precision;
      }
      else if (data.getLengthAsInt() == 4) 
      {
         sa = int4Precision;
      }
	  else 
      {
         sa = int8Precision;
      }
      cbPrecision.setItems(sa);
      cbPrecision.setEnabled(true);
 	  for (int i=0; i< sa.length; i++) 
      {
         if (data.getPrecisionAsInt() == (new Integer(sa[i])).intValue()) 
         {
            cbPrecision.select(i);
            break;
         }
      }
   }
   else if (data.getTypeAsInt() == PcmlParam.DATATYPE_FLOAT) 
   {
      cbLength.removeAll();
      cbLength.setText(""); //$NON-NLS-1$
      cbLength.setItems(floatLength);
      for (int i=0; i< floatLength.length; i++) 
      {
         if (data.getLengthAsInt() == (new Integer(floatLength[i])).intValue()) 
         {
            cbLength.select(i);
            break;
         }
      }
      cbPrecision.removeAll();
      cbPrecision.setText(""); //$NON-NLS-1$
	  cbPrecision.setEnabled(false);
   }	
   else if (data.getTypeAsInt() == PcmlParam.DATATYPE_STRUCT) 
   {
      cbLength.removeAll();
      cbLength.setText(""); //$NON-NLS-1$
	  cbLength.setEnabled(false);
      cbPrecision.removeAll();
      cbPrecision.setText(""); //$NON-NLS-1$
	  cbPrecision.setEnabled(false);
   }

   orig_cbLengthList = cbLength.getItems();
   orig_cbLength = cbLength.getSelectionIndex();
   orig_cbLengthTxt = cbLength.getText();
   orig_cbPrecisionList = cbPrecision.getItems();
   orig_cbPrecision = cbPrecision.getSelectionIndex();
   orig_cbPrecisionTxt = cbPrecision.getText();
   	
   tCount.setText(data.getCount());
   orig_tCount = data.getCount();

   int usageIndex =  data.getUsageAsInt();
   
   //Fall back to the first entry when the usage is not in the combo's list
   if( usageIndex > cbUsage.getItems().length-1)
	   usageIndex = 0;
   
   cbUsage.select(usageIndex);
   orig_cbUsage = cbUsage.getSelectionIndex();
   	
   tInit.setText(data.getInit());
   orig_tInit = data.getInit();

   save_tOutputSize = data.getOutputsize();
   orig_tOutputSize = save_tOutputSize;

   save_cbBidi = 0;
   for (int i =0; i< bidiTypes.length; i++) 
   {
      if ( bidiTypes[i].equals(data.getBidistringtype()) ) 
      {
         save_cbBidi = i;
         break;
      }
   }
   orig_cbBidi = save_cbBidi;

   save_cbTrim = 0;
   for (int i =0; i< pcmlTrimTypes.length; i++) 
   {
      if ( pcmlTrimTypes[i].equals(data.getTrim()) ) 
      {
         save_cbTrim = i;
         break;
      }
   }
   orig_cbTrim = save_cbTrim;
   
   save_tMinvrm = data.getMinvrm();
   orig_tMinvrm = save_tMinvrm;

   save_tMaxvrm = data.getMaxvrm();
   orig_tMaxvrm = save_tMaxvrm;

   save_tOffset = data.getOffset();
   orig_tOffset = save_tOffset;

   save_tOffsetFrom = data.getOffsetfrom();
   orig_tOffsetFrom = save_tOffsetFrom;
   
   save_tCcsid = data.getCcsid();
   orig_tCcsid = save_tCcsid;

   save_cbPassby = 0;
   if ( data.getPassby().equals("reference") ) //$NON-NLS-1$
   {
      save_cbPassby = 1;
   }
   else if ( data.getPassby().equals("value") ) //$NON-NLS-1$
   {
      save_cbPassby = 2;
   }
   orig_cbPassby = save_cbPassby;

   //If advanced properties are showing, fill in their fields
   if (bAdvanced)
   {
      tOutputSize.setText(save_tOutputSize);
      cbBidi.select(save_cbBidi);
      cbTrim.select(save_cbTrim);
      tMinvrm.setText(data.getMinvrm());
      tMaxvrm.setText(data.getMaxvrm());
      tOffset.setText(save_tOffset);
      tOffsetFrom.setText(save_tOffsetFrom);
      tCcsid.setText(data.getCcsid());
      cbPassby.select(save_cbPassby);
   }

   //Database reference properties
   if((data.getDBRefPath() == null) || (data.getDBRefPath().equals("")))  //$NON-NLS-1$
	   dbrefData[0] = "";  //$NON-NLS-1$
   else
	   dbrefData[0] = data.getDBRefPath();
   if(data.getDBRefField() == null)
	   dbrefData[1] = "";  //$NON-NLS-1$
   else
	   dbrefData[1] = data.getDBRefField();
   if(data.getDBRefTypeAsInt() == -1)
	   dbrefData[2] = "";  //$NON-NLS-1$
   else
	   dbrefData[2] = PcmlParam.DBFLDTYPE[data.getDBRefTypeAsInt()];
   if(data.getDBRefLengthAsInt() == -1)
	   dbrefData[3] = ""; //$NON-NLS-1$
   else
	   dbrefData[3] = (new StringBuffer()).append(data.getDBRefLength()).toString();
   if(data.getDBRefDecimalAsInt() == -1)
	   dbrefData[4] = "";  //$NON-NLS-1$
   else
	   dbrefData[4] =  (new StringBuffer()).append(data.getDBRefDecimal()).toString();
   if(data.getDBRefUsageAsInt() == -1)
	   dbrefData[5] = ""; //$NON-NLS-1$
   else
	   dbrefData[5] = PcmlParam.DBFLDUSAGE[data.getDBRefUsageAsInt()];
   
   
   isParamModifyListenerActive = true;
   isParamSelectionListenerActive = true;
}

    private void showSelectedItemPage()
    {
        Object currentModelData = currentModel.getData();

        if (currentModelData instanceof PcmlRoot)
        {
            if (currentModel.getParent().getChildrenList().size() <= 1)
            {
                showPage(1, cPageContainer);

                clearPgmPage();

            }
            else
            {
                showPage(10, cPageContainer);
            }

            pbAddParam.setEnabled(false);
            pcmlView.addParmAction.setEnabled(false);
            pbAddStruct.setEnabled(true);        // Always enabled
            pcmlView.addNonDBStructAction.setEnabled(true);
            pcmlView.deleteItemAction.setEnabled(false);
        }

        else if (currentModelData instanceof PcmlProgram)
        {
            // Show the program page here and enable the Add New Parm or Struct buttons
            showPage(4, cPageContainer);

            // Clear the status message
            lPgmStatus.setText(""); //$NON-NLS-1$
            showPgmData((PcmlProgram) currentModelData);
            pbAddParam.setEnabled(true);
            pcmlView.addParmAction.setEnabled(true);
            pbAddStruct.setEnabled(true);          // always enabled;  allow adding of structure to structure
        }

        else if (currentModelData instanceof PcmlParam)
        {
            // Items that do not belong to the same top-level element as their tree
            // position are shown on the read-only param page.
            PcmlModel parent = null;
            TreeItem parentItem = currentItem.getParentItem();
            if (parentItem != null)
            {
                parent = (PcmlModel) currentItem.getParentItem().getData();
            }

            // If param item selected is editable
            if (isSelectedItemEditable(currentItem) == true)
            {
                // Show the Param page here.
                showPage(5, cPageContainer);
                // Clear status message
                lParamStatus.setText(""); //$NON-NLS-1$
                // Now enable the Move Up/Move Down buttons
                enableMoveUpDownButtons();

                disableStructDataType(parent, false);

                showParamData((PcmlParam) currentModelData);
                enableParamFields();
                checkParamPageData();
            }
            else
            {
                // Show read-only param info
                showPage(9, cPageContainer);
                // Clear status message
                lParamStatus.setText(""); //$NON-NLS-1$
        
                enableMoveUpDownButtons();
                showParamData((PcmlParam) currentModelData);
                disableParamFields();
            }

            // Disable the Add New Parm or Struct buttons
            pbAddStruct.setEnabled(false);
            pcmlView.addNonDBStructAction.setEnabled(false);
            pbAddParam.setEnabled(false);
            pcmlView.addParmAction.setEnabled(false);
        }

        else if (currentModelData instanceof PcmlStruct)
        {
            if (isSelectedItemEditable(currentItem) == true)
            {
                showPage(6, cPageContainer);
                // Clear status message
                lStructStatus.setText(""); //$NON-NLS-1$
                showStructData((PcmlStruct) currentModelData);
                pbAddStruct.setEnabled(true);
                pbAddParam.setEnabled(true);
                pcmlView.addParmAction.setEnabled(true);
            }
            else
            {
                // Show read-only struct info
                showPage(11, cPageContainer);
                // Clear status message
                lStructStatus.setText(""); //$NON-NLS-1$
                showStructData((PcmlStruct) currentModelData);
                disableAllStructFields();
                pbAddStruct.setEnabled(false);
                pbAddParam.setEnabled(false);
                pcmlView.addParmAction.setEnabled(false);
            }
        }
        else
        {
            // Should never get here
            currentPageNo = 0;
        }
        // Need to check the validity of fields on page after
        // switching pages.
        if (currentPageNo == 5)
        {
            enableParamFields();
            checkParamPageData();
        }
        else if (currentPageNo == 6)
        {
            checkStructPageData();
        }

    }

    /*
     * Returns true if the topmost non-root element reached by walking up the tree
     * items from the given item is the same as the topmost non-root element reached
     * by walking up the PCML element parents of the item's data.
     */
    public static boolean isSelectedItemEditable(TreeItem item)
    {
        PcmlModel model = (PcmlModel) item.getData();
        PcmlElement ancestor1 = model.getData();

        for (TreeItem curItem = item; curItem != null; curItem = curItem.getParentItem())
        {
            model = (PcmlModel) curItem.getData();
            if (!(model.getData() instanceof PcmlRoot))
            {
                ancestor1 = model.getData();
            }
        }

        model = (PcmlModel) item.getData();
        PcmlElement elem = model.getData();
        PcmlElement ancestor2 = elem;
        while (!(elem instanceof PcmlRoot))
        {
            elem = elem.getParentPcmlElement();
            if (!(elem instanceof PcmlRoot))
            {
                ancestor2 = elem;
            }
        }

        if (ancestor1 != ancestor2)
        {
            return false;
        }
        return true;
    }

    private void showPgmData(PcmlProgram data)
    {
        // Don't let modifiers get called while we load the data
        isPgmModifyListenerActive = false;
        isPgmSelectionListenerActive = false;

        tPgmObj.setText(data.getElementAttribute("object")); //$NON-NLS-1$
        orig_tPgmObj = data.getElementAttribute("object"); //$NON-NLS-1$

        if (data.getElementAttribute("library").compareTo( //$NON-NLS-1$
            "%LIBL%") == 0) //$NON-NLS-1$
        {
            cbLibrary.setText("*LIBL"); //$NON-NLS-1$
            orig_tLibrary = "*LIBL"; //$NON-NLS-1$
        }
        else if (data.getElementAttribute("library").compareTo( //$NON-NLS-1$
            "%CURLIB%") == 0) //$NON-NLS-1$
        {
            cbLibrary.setText("*CURLIB"); //$NON-NLS-1$
            orig_tLibrary = "*CURLIB"; //$NON-NLS-1$
        }
        else
        {
            cbLibrary.setText(data.getElementAttribute("library")); //$NON-NLS-1$
            orig_tLibrary = data.getElementAttribute("library"); //$NON-NLS-1$
        }

        tPgmBeanName.setText(data.getElementAttribute("name")); //$NON-NLS-1$
        orig_tPgmBeanName = data.getElementAttribute("name"); //$NON-NLS-1$

        cbPgmType.select(data.getProgramType());
        orig_cbPgmType = data.getProgramType();
        tEntryPt.setText(data.getElementAttribute("entrypoint")); //$NON-NLS-1$
        orig_tEntryPt = data.getElementAttribute("entrypoint"); //$NON-NLS-1$
        tEntryPtCcsid.setText(data.getElementAttribute("epccsid")); //$NON-NLS-1$
        orig_tEntryPtCcsid = data.getElementAttribute("epccsid"); //$NON-NLS-1$
        
        if (data.getProgramType() == 1)
        {
            tEntryPt.setEnabled(false);
            tEntryPtCcsid.setEnabled(false);
            cbReturnType.setEnabled(false);
        }
        
        cbReturnType.select(data.getReturnType());
        orig_cbReturnType = data.getReturnType();
        
        if (data.isThreadSafe())
        {
            cbThreadSafe.select(0);
        }
        else
        {
            cbThreadSafe.select(1);
        }
        orig_cbThreadSafe = cbThreadSafe.getSelectionIndex();

        // Disable the Move Up and Down arrow buttons
        pbParseMoveUp.setEnabled(false);
        pbParseMoveDown.setEnabled(false);

        // Clear list
        lsParseOrder.removeAll();
        orig_lsParseOrder.removeAll();

        if (data.getParseOrderArray().size() > 0)
        {
            Iterator i = data.getParseOrderArray().iterator();
            while (i.hasNext())
            {
                String order = (String) i.next();
                lsParseOrder.add(order);
                orig_lsParseOrder.add(order);
            }
        }

        if (currentPgmRequired)
        {
            // If the current program, set the 'Set as current' button as checked.
            if (data == PcmlProjectModel.getInstance().getCurrentProgram())
            {
                wizardPage.setMessage(PgmCallMessages.MainComp_currpgm);
                pbSetCurrPgm.setSelection(true);
                orig_pbSetCurrPgm = true;
            }
            else
            {
                pbSetCurrPgm.setSelection(false);
                orig_pbSetCurrPgm = false;
            }
        }

        isPgmModifyListenerActive = true;
        isPgmSelectionListenerActive = true;
        checkPgmPageData();
        if (currentPgmRequired)
        {
            // If the current program, set the 'Set as current' button as disabled.
            if (pbSetCurrPgm.getSelection() == true)
            {
                pbSetCurrPgm.setEnabled(false);
            }
            // Otherwise, enabled.
            else
            {
                pbSetCurrPgm.setEnabled(true);
            }
        }
    }

    private void resetPgmPage()
    {
        // Don't let modifiers get called while we load the data
        isPgmModifyListenerActive = false;
        isPgmSelectionListenerActive = false;

        tPgmObj.setText(orig_tPgmObj);

        cbLibrary.setText(orig_tLibrary);

        tPgmBeanName.setText(orig_tPgmBeanName);

        // Select the original item in combo
        cbPgmType.select(orig_cbPgmType);

        tEntryPt.setText(orig_tEntryPt);

        tEntryPtCcsid.setText(orig_tEntryPtCcsid);

        lsParseOrder.removeAll();
        for (int i = 0; i < orig_lsParseOrder.getItemCount(); i++)
        {
            lsParseOrder.add(orig_lsParseOrder.getItem(i));
        }

        cbReturnType.select(orig_cbReturnType);
        
        cbThreadSafe.select(orig_cbThreadSafe);
 

        if (currentPgmRequired)
        {
            // If the current program, set the 'Set as current' button as checked and disabled.
            if (orig_pbSetCurrPgm)
            {
                wizardPage.setMessage(PgmCallMessages.MainComp_currpgm);
                pbSetCurrPgm.setSelection(true);
                pbSetCurrPgm.setEnabled(false);
            }
            // Otherwise, unchecked and enabled.
            else
            {
                pbSetCurrPgm.setSelection(false);
                pbSetCurrPgm.setEnabled(true);
            }
        }

        isPgmModifyListenerActive = true;
        isPgmSelectionListenerActive = true;
        checkPgmPageData();
        if (currentPgmRequired)
        {
            // If the current program, set the 'Set as current' button as disabled.
            if (pbSetCurrPgm.getSelection() == true)
            {
                pbSetCurrPgm.setEnabled(false);
            }
            // Otherwise, enabled.
            else
            {
                pbSetCurrPgm.setEnabled(true);
            }
        }
        tPgmBeanName.setFocus();

    }

    private void resetStructPage()
    {
        // Don't let modifiers get called while we load the data
        isStructModifyListenerActive = false;
        isStructSelectionListenerActive = false;

        tStructName.setText(orig_tStructName);
        tStructCount.setText(orig_tStructCount);
        cbStructUsage.select(orig_cbStructUsage);
        tStructOutputSize.setText(orig_tStructOutputSize);
        tStructMinvrm.setText(orig_tStructMinvrm);
        tStructMaxvrm.setText(orig_tStructMaxvrm);
        tStructOffset.setText(orig_tStructOffset);
        tStructOffsetFrom.setText(orig_tStructOffsetFrom);


        isStructModifyListenerActive = true;
        isStructSelectionListenerActive = true;
        checkStructPageData();
        tStructName.setFocus();

    }

    private void resetParamPage()
    {
        // Don't let modifiers get called while we load the data
        isParamModifyListenerActive = false;
        isParamSelectionListenerActive = false;


        tParamName.setText(orig_tParamName);
        tCount.setText(orig_tCount);
        tInit.setText(orig_tInit);

        // Select the original item in combo
        cbDataType.select(orig_cbDataType);

        // Restore the combo items before restoring the length and precision selection.
        cbStruct.setItems(orig_cbStructList);
        cbStruct.select(orig_cbStruct);
        cbLength.setItems(orig_cbLengthList);
        cbLength.select(orig_cbLength);
        cbLength.setText(orig_cbLengthTxt);
        cbPrecision.setItems(orig_cbPrecisionList);
        cbPrecision.select(orig_cbPrecision);
        cbPrecision.setText(orig_cbPrecisionTxt);

        cbUsage.select(orig_cbUsage);

        if (bAdvanced)
        {
            tOutputSize.setText(orig_tOutputSize);
            cbBidi.select(orig_cbBidi);
            cbTrim.select(orig_cbTrim);
            tMinvrm.setText(orig_tMinvrm);
            tMaxvrm.setText(orig_tMaxvrm);
            tOffset.setText(orig_tOffset);
            tOffsetFrom.setText(orig_tOffsetFrom);
            tCcsid.setText(orig_tCcsid);
            cbPassby.select(orig_cbPassby);
        }
        save_tOutputSize = orig_tOutputSize;
        save_cbBidi = orig_cbBidi;
        save_cbTrim = orig_cbTrim;
        save_tMinvrm = orig_tMinvrm;
        save_tMaxvrm = orig_tMaxvrm;
        save_tOffset = orig_tOffset;
        save_tOffsetFrom = orig_tOffsetFrom;
        save_tCcsid = orig_tCcsid;
        save_cbPassby = orig_cbPassby;


        isParamModifyListenerActive = true;
        isParamSelectionListenerActive = true;
        tParamName.setFocus();

    }

    private void showStructData(PcmlStruct data)
    {
        // Don't let modifiers get called while we load the data
        isStructModifyListenerActive = false;
        isStructSelectionListenerActive = false;


        orig_tStructName = data.getName();
        tStructName.setText(orig_tStructName);

        orig_tStructCount = data.getCount();
        tStructCount.setText(orig_tStructCount);
        
        // Fall back to the first usage item if the value is beyond the combo's items.
        int usageIndex = data.getUsageAsInt();
        if (usageIndex > cbStructUsage.getItems().length - 1)
        {
        	usageIndex = 0;
        }
		
		cbStructUsage.select(usageIndex);
        orig_cbStructUsage = cbStructUsage.getSelectionIndex();

        orig_tStructOutputSize = data.getOutputsize();
        tStructOutputSize.setText(orig_tStructOutputSize);

        tStructMinvrm.setText(data.getMinvrm());
        orig_tStructMinvrm = data.getMinvrm();

        tStructMaxvrm.setText(data.getMaxvrm());
        orig_tStructMaxvrm = data.getMaxvrm();

        orig_tStructOffset = data.getOffset();
        tStructOffset.setText(orig_tStructOffset);

        orig_tStructOffsetFrom = data.getOffsetfrom();
        tStructOffsetFrom.setText(orig_tStructOffsetFrom);

        isStructModifyListenerActive = true;
        isStructSelectionListenerActive = true;
        checkStructPageData();

    }

    private void showStructInCombo()
    {
        cbStruct.removeAll();           // Clear any data that might be in it.
        ArrayList structList = pcmlModel.findStructures();
        PcmlModel topmostParent = pcmlModel.getTopmostVisibleParent(currentModel);
        Object data = topmostParent.getData();
        if (data instanceof PcmlStruct)
        {
            structList.remove(topmostParent);           // Remove the top most struct
            // Also remove the ancestor structs of the topmost parent struct.
            ArrayList ancestorStructs = pcmlModel.findAncestorStructuresOf(topmostParent);
            Iterator i = ancestorStructs.iterator();
            while (i.hasNext())
            {
                structList.remove(i.next());
            }
        }
        // Fill out the combo.
        Iterator i = structList.iterator();
        while (i.hasNext())
        {
            cbStruct.add(((PcmlModel) i.next()).getName());
        }
        cbStruct.select(0);
    }

    private void showWaitCursor()
    {
        if (waitCursor == null)
        {
            waitCursor = new Cursor(getShell().getDisplay(), SWT.CURSOR_WAIT);
            getShell().addDisposeListener(new DisposeListener()
            {
                public void widgetDisposed(DisposeEvent e)
                {
                    if (waitCursor != null && !waitCursor.isDisposed())
                        waitCursor.dispose();
                    if (arrowCursor != null && !arrowCursor.isDisposed())
                        arrowCursor.dispose();
                }
            });
        }
        getShell().setCursor(waitCursor);
    }

    private void signonFailedMessage(Exception e, int msgNo)
    {
        ISeriesPlugin.displayMessage(getShell(), "IJTP0008", //$NON-NLS-1$
            new Object[] { e.toString() }, true);
    }

    public boolean syncAllFromDBRef()
    {
        boolean syncOK = true;

        showWaitCursor();
        wizardPage.setMessage(PgmCallMessages.MainComp_synchronizing);

        PcmlModel model = null;

        // Sync every parm from its DB reference if it has one
        Iterator i = pcmlModel.getChildren();
        while (i.hasNext())
        {
            model = (PcmlModel) i.next();
            syncOK = syncChildrenFromDBRef(model, "ALL"); //$NON-NLS-1$
            if (syncOK == false)
            {
                break;
            }
        }    // while i.hasNext()

        wizardPage.setMessage(null);
        showArrowCursor();

        return syncOK;
    }

    public boolean syncChildrenFromDBRef(PcmlModel currentModel, String yesToAllAnswer)
    {
        boolean syncOK = true;

        showWaitCursor();
        wizardPage.setMessage(PgmCallMessages.MainComp_synchronizing);

        PcmlModel paramModel = null;

        // Sync every parm from its DB reference if it has one
        Iterator i = currentModel.getChildren();
        while (i.hasNext())
        {
            paramModel = (PcmlModel) i.next();
            if ((paramModel.getData() instanceof PcmlParam) == false)
                continue;

            PcmlParam paramData = (PcmlParam) paramModel.getData();

            // If param is a struct reference
            if (paramData.getTypeAsInt() == PcmlParam.DATATYPE_STRUCT)
            {
                if (!yesToAllAnswer.equals("ALL")) //$NON-NLS-1$
                {
                    // Show overwrite message for specific struct
                    PgmCallYesToAllMessage query = new PgmCallYesToAllMessage(getShell());
                    yesToAllAnswer = query.queryOverwrite(NLS.bind(
                        PgmCallMessages.MainComp_SyncStruct, new Object[] {paramData.getName(),
                        paramData.getStructName() }));
                    if (yesToAllAnswer.equals("CANCEL")) //$NON-NLS-1$
                        continue;
                }
                if (yesToAllAnswer.equals("YES") || yesToAllAnswer.equals("ALL")) //$NON-NLS-1$ //$NON-NLS-2$
                {
                    // Get the struct model from the struct define list and sync all of its
                    // children.
                    PcmlModel structModel = pcmlModel.findStructure(paramData.getStructName());
                    if (structModel == null)
                    {
                        ISeriesPlugin.displayMessage(getShell(), "IJTP0005", //$NON-NLS-1$
                            new Object[] { paramData.getStructName() }, false);
                    }
                    else
                    {
                        // Sync all children of struct that model represents
                        syncChildrenFromDBRef(structModel, yesToAllAnswer);
                    }
                }
            }

            else
            {
                syncOK = syncOneParamFromDbRef(paramModel);
                if (syncOK == false)
                {
                    break;
                }
            }
        }    // while i.hasNext()

        showArrowCursor();
        wizardPage.setMessage(null);
        return syncOK;
    }

    public boolean syncOneParamFromDbRef(PcmlModel paramModel)
    {
        String strPath;
        String strField;
        boolean syncOK = true;

        if (paramModel == null)
            return true;

        // Get parameter data
        showWaitCursor();
        wizardPage.setMessage(PgmCallMessages.MainComp_synchronizing);
        Object data = paramModel.getData();
        if ((data instanceof PcmlParam) == false)
        {
            showArrowCursor();
            wizardPage.setMessage(null);
            return true;
        }
        PcmlParam paramData = (PcmlParam) data;

        // Get the fq field name and path.
        // If either are not populated, return.
        strField = paramData.getDBRefField();
        strPath = paramData.getDBRefPath();
        if (strField == null || strField.compareTo("") == 0 || //$NON-NLS-1$
            strPath == null || strPath.compareTo("") == 0) //$NON-NLS-1$
        {
            showArrowCursor();
            wizardPage.setMessage(null);
            return true;
        }

        DBRefSynchronize dbrefSync = new DBRefSynchronize(getShell());

        // Call a method to sync the parameter with the dbfield if one exists
        syncOK = dbrefSync.getFieldData(strPath);
        if (syncOK)
        {
            // Set the data for this parameter
            setDBRefParamData(paramData, paramModel, strPath, dbrefSync.getLibrary(),
                dbrefSync.getFileName(), dbrefSync.getRecord(), dbrefSync.getField(),
                dbrefSync.getDataType(), dbrefSync.getLength(), dbrefSync.getDecimal(),
                dbrefSync.getDigits(), dbrefSync.getUsage(), dbrefSync.getIsDoublePrecision());
        }

        showArrowCursor();
        wizardPage.setMessage(null);
        return syncOK;
    }

	/**
	* Sets the additional DBRef parameters for the given PcmlParam object
	* The field parameters passed into this method should correspond to the
	* paramData AS400 field parameters
	*/
	private void setDBRefParamData(PcmlParam paramData, PcmlModel model, String dbrefPath, String library, String fileName,
			String record, String field, char dtype, int length, int decimal, int digits, char use,
			boolean isDoublePrecision) {
		paramData.setDBRefPath(dbrefPath);
		paramData.setDBRefField(field);
		for (int i = 0; i < this.AS400_FIELD_DATATYPE.length; i++) {
			if (this.AS400_FIELD_DATATYPE[i] == dtype) {
				paramData.setDBRefTypeAsInt(i);
				break;
			}
		}

		int dataType = convertAS400FieldDataType(dtype);
		if (dataType < 0)
			dataType = 0;
		paramData.setTypeAsInt(dataType);
		int usage = convertAS400FieldUsage(use);
		for (int i = 0; i < this.AS400_FIELD_USAGE.length; i++) {
			if (this.AS400_FIELD_USAGE[i] == use) {
				paramData.setDBRefUsageAsInt(i);
				break;
			}
		}
		paramData.setUsageAsInt(usage);
		int len = 0;
		int precision = 0; 

		paramData.setDBRefLengthAsInt(length);
		paramData.setLength(String.valueOf(length));
		paramData.setDBRefDecimalAsInt(0);

		if (paramData.getTypeAsInt() == PcmlParam.DATATYPE_INT) {
			len = digits;
			paramData.setDBRefLengthAsInt(len);
			if (len < 5) {
				len = 2;
				precision = 15;
			} else if (len < 10) {
				len = 4;
				precision = 31;
			} else {
				len = 8;
				precision = 63;
			}
			paramData.setLengthAsInt(len);
			paramData.setPrecisionAsInt(precision);
		} else if (paramData.getTypeAsInt() == PcmlParam.DATATYPE_FLOAT) {
			precision = 0;
			if (isDoublePrecision)
				len = 8;
			else
				len = 4;

			paramData.setLengthAsInt(len);
			paramData.setElementAttribute("precision", null);
		} else if (paramData.getTypeAsInt() == PcmlParam.DATATYPE_ZONED || paramData.getTypeAsInt() == PcmlParam.DATATYPE_PACKED) {
			len = digits;
			paramData.setDBRefLengthAsInt(len);
			precision = decimal;
			paramData.setDBRefDecimalAsInt(precision);
			paramData.setLengthAsInt(len);
			paramData.setPrecisionAsInt(precision);
		} else {
			if (dtype == 'L' || dtype == 'T' || dtype == 'Z') {
				len = length;
				paramData.setLengthAsInt(len);
				paramData.setElementAttribute("precision", null);
			} else {
				len = length;
				paramData.setLengthAsInt(len);
				paramData.setElementAttribute("precision", null);
			}
		}
	}

	/**
	* Sets the additional DBRef parameters for the given PcmlParam object
	*/
	private void setDBRefParamData(PcmlParam paramData, PcmlModel model, ISeriesField selectedField, int dataType) {

		char dtype = selectedField.getDataType();
		String library = selectedField.getLibrary();
		String fileName = selectedField.getFile();
		String record = selectedField.getRecord();
		String name = selectedField.getName();
		paramData.setDBRefPath(conn.getHostName() + "/" + library + "/" + fileName + "/" + record + "/" + name);
		for (int i = 0; i < this.AS400_FIELD_DATATYPE.length; i++) {
			if (this.AS400_FIELD_DATATYPE[i] == dtype) {
				paramData.setDBRefTypeAsInt(i);
				break;
			}
		}
		paramData.setTypeAsInt(dataType);
		int usage = convertAS400FieldUsage(selectedField.getUse());
		for (int i = 0; i < this.AS400_FIELD_USAGE.length; i++) {
			if (this.AS400_FIELD_USAGE[i] == selectedField.getUse()) {
				paramData.setDBRefUsageAsInt(i);
				break;
			}
		}
		paramData.setUsageAsInt(usage);
		int len = 0;
		int precision = 0; 

		paramData.setDBRefLengthAsInt(selectedField.getLength());
		paramData.setLength(String.valueOf(selectedField.getLength()));
		paramData.setDBRefDecimalAsInt(0);

		if (paramData.getTypeAsInt() == PcmlParam.DATATYPE_INT) {
			len = selectedField.getDigits();
			paramData.setDBRefLengthAsInt(len);
			if (len < 5) {
				len = 2;
				precision = 15;
			} else if (len < 10) {
				len = 4;
				precision = 31;
			} else {
				len = 8;
				precision = 63;
			}
			paramData.setLengthAsInt(len);
			paramData.setPrecisionAsInt(precision);
		} else if (paramData.getTypeAsInt() == PcmlParam.DATATYPE_FLOAT) {
			precision = 0;
			if (selectedField.isDoublePrecision())
				len = 8;
			else
				len = 4;

			paramData.setLengthAsInt(len);
			paramData.setElementAttribute("precision", null);
		} else if (paramData.getTypeAsInt() == PcmlParam.DATATYPE_ZONED || paramData.getTypeAsInt() == PcmlParam.DATATYPE_PACKED) {
			len = selectedField.getDigits();
			paramData.setDBRefLengthAsInt(len);
			precision = selectedField.getDecimalPosition();
			paramData.setDBRefDecimalAsInt(precision);
			paramData.setLengthAsInt(len);
			paramData.setPrecisionAsInt(precision);
		} else {
			if (dtype == 'L' || dtype == 'T' || dtype == 'Z') {
				len = selectedField.getLength();
				paramData.setLengthAsInt(len);
				paramData.setElementAttribute("precision", null);
			} else {
				len = selectedField.getLength();
				paramData.setLengthAsInt(len);
				paramData.setElementAttribute("precision", null);
			}
		}
		paramData.setStructName("");
		paramData.setElementAttribute("count", null);
		paramData.setElementAttribute("init", null);
		paramData.setElementAttribute("ccsid", null);
		paramData.setElementAttribute("offset", null);
		paramData.setElementAttribute("offsetfrom", null);
		paramData.setElementAttribute("outputsize", null);
		paramData.setBidistringtype(bidiTypes[save_cbBidi]);
		if (paramData.getTypeAsInt() != PcmlParam.DATATYPE_CHAR && paramData.getTypeAsInt() != PcmlParam.DATATYPE_UCS2_GRAPHICS) {
			paramData.setElementAttribute("bidistringtype", null);
		}
		paramData.setTrim(pcmlTrimTypes[save_cbTrim]);
		if (paramData.getTypeAsInt() != PcmlParam.DATATYPE_CHAR && paramData.getTypeAsInt() != PcmlParam.DATATYPE_UCS2_GRAPHICS) {
			paramData.setElementAttribute("trim", null);
		}
		paramData.setPassby(pcmlPassby[save_cbPassby]);

		if (!(save_cbPassbyEnabled))
			paramData.setElementAttribute("passby", null);

		paramData.setDBRefField(name);

		paramData.setName(name);
		model.setAttribute("name", name);
	}

	/**
	* This method maps AS/400 field data types to PCML component data type ints
	*/
	private int convertAS400FieldDataType(char dataType) {
		switch (dataType) // Converts data type to a PCML data type int
		{
			case 'L' :
			case 'T' :
			case 'Z' :
			case 'A' :
			case 'H' :
			case 'X' :
				return 0; 
			case 'G' :
			case 'J' :
			case 'O' :
			case 'E' :
			case 'W' :
				return 1; 
			case 'D' :
			case 'B' :
			case 'M' :
				return 2; 
			case 'P' : 
				return 3; 
			case 'S' : 
				return 4; 
			case 'F' : 
				return 5; 
			default :
				return -1; 
		}
	}

	/**
	* This method maps AS/400 field usage codes to PCML usage ints
	*/
	private int convertAS400FieldUsage(char use) {
		int usage = -1;
		if (use == 'I') {
			usage = 1;
		} else if (use == 'O') {
			usage = 2;
		} else if (use == 'B') {
			usage = 0;
		}
		return usage;
	}

	/**
	* This method removes the DBRef settings from the given PCML parameter
	*/
	private void removeDBRefParamData(PcmlParam paramData, PcmlModel model) {
		paramData.setDBRefPath(null);
		paramData.setDBRefField(null);
		paramData.setDBRefTypeAsInt(-1);
		paramData.setDBRefUsageAsInt(-1);
		paramData.setDBRefLengthAsInt(-1);
		paramData.setDBRefDecimalAsInt(-1);
		paramData.setPrecisionAsInt(-1);
	}

	/**
	* Constructs list of all external and inline structure files to be
	* generated
	* @param pgm the program containing all the data 
	* @param pkgPath the folder name of the struct files 
	* @return ArrayList the list of all the structure files to be generated 
	*/
	private ArrayList constructStructFiles(PcmlProgram pgm, String pkgPath) {
		ArrayList genStructFiles = new ArrayList();
		ArrayList genExternalStructFiles = new ArrayList();
		ArrayList genInlineStructFiles = new ArrayList();
		PcmlParam[] dataList = pgm.getDataList();
		if (dataList != null && dataList.length > 0) {
			genExternalStructFiles = getExternalStructFiles(dataList, pkgPath, genExternalStructFiles);
			if (genExternalStructFiles != null && genExternalStructFiles.size() > 0) {
				Iterator i = genExternalStructFiles.iterator();
				while (i.hasNext()) {
					String fileName = (String) i.next();
					if (!(genStructFiles.contains(fileName)))
						genStructFiles.add(fileName);
				}
			}
		}

		ArrayList inlineStructures = pgm.getPcmlModel().findStructures();
		if (inlineStructures != null && inlineStructures.size() > 0) {
			String parentPath = "";
			genInlineStructFiles =
				getInlineStructFiles(parentPath, inlineStructures, pkgPath, genInlineStructFiles);
			for (int k = 0; k < genInlineStructFiles.size(); k++) {
				String fileName = (String) genInlineStructFiles.get(k);
				if (!(genStructFiles.contains(fileName)))
					genStructFiles.add(fileName);
			}
		} else {
			return genStructFiles;
		}

		return genStructFiles;
	}

	/**
	 * Returns a list of structure file names that will need to be generated
	 * for the given data list's struct files
	 * @param dataList the data list for the program or struct
	 * @param pkgPath the project directory of the program
	 * @param genExternalStructFiles the list of struct files to be generated
	 */
	private ArrayList getExternalStructFiles(PcmlParam[] dataList, String pkgPath, ArrayList genExternalStructFiles) {
		for (int j = 0; j < dataList.length; j++) {
			PcmlParam pcmlData = dataList[j];
			String strType = pcmlData.getElementAttribute("type");
			if (strType.compareTo("struct") == 0) {
				PcmlStruct pcmlStruct = pcmlData.getStruct();
				String strStructName = "ERROR";
				if (pcmlStruct != null) {
					strStructName = pcmlStruct.getName();
					String fileName = pkgPath + strStructName + ".java";
					if (!(genExternalStructFiles.contains(fileName))) {
						genExternalStructFiles.add(fileName);
					}
					PcmlParam[] structDataList = pcmlStruct.getDataList();
					genExternalStructFiles = getExternalStructFiles(structDataList, pkgPath, genExternalStructFiles);
					ArrayList nestedStruc = pcmlStruct.getPcmlModel().findStructures();
					if (nestedStruc != null) {
						if (nestedStruc.size() > 0) {
							genExternalStructFiles = getInlineStructFiles(nestedStruc, pkgPath, genExternalStructFiles);
						}
					}
				}
			}
		}
		return genExternalStructFiles;
	}

	/**
	 * Returns a list of structure file names that will need to be generated
	 * for the given structures
	 * @param structures the models of the structures to be generated
	 * @param pkgPath the project directory of the program
	 * @param structFiles the list of struct files to be generated
	 */
	private ArrayList getInlineStructFiles(ArrayList structures, String pkgPath, ArrayList structFiles) {
		for (int j = 0; j < structures.size(); j++) {
			PcmlModel pcmlMdl = (PcmlModel) structures.get(j);
			PcmlStruct pcmlStruct = (PcmlStruct) pcmlMdl.getData();
			
			String strStructName = "ERROR";
			if (pcmlStruct != null) {
				strStructName = pcmlStruct.getName();
				String fileName = pkgPath + strStructName + ".java";
				if (!(structFiles.contains(fileName))) {
					structFiles.add(fileName);
				}
			PcmlParam[] dataList = pcmlStruct.getDataList();
				structFiles = getExternalStructFiles(dataList, pkgPath, structFiles);
			}
		}
		return structFiles;
	}

	/**
	 * Returns a list of structure file names that will need to be generated
	 * for the given structures
	 * @param parentPath the path from the PCML root to the nested PCML struct 
	 * element
	 * @param structures the models of the structures to be generated
	 * @param pkgPath the project directory of the program
	 * @param genInlineStructFiles the list of struct files to be generated
	 */
	private ArrayList getInlineStructFiles(String parentPath, ArrayList structures, String pkgPath, ArrayList genInlineStructFiles) {
		String rootName = parentPath;
		for (int j = 0; j < structures.size(); j++) {
			PcmlModel pcmlMdl = (PcmlModel) structures.get(j);
			PcmlStruct pcmlStruct = (PcmlStruct) pcmlMdl.getData();		
			String strStructName = "ERROR";
			if (pcmlStruct != null) {
				strStructName = pcmlStruct.getName();
				String fileName = pkgPath + parentPath + strStructName + ".java";
				if (!(genInlineStructFiles.contains(fileName))) {
					genInlineStructFiles.add(fileName);
				}
				
				PcmlParam[] dataList = pcmlStruct.getDataList();
				ArrayList genExternalStructFiles = new ArrayList();
				genExternalStructFiles = getExternalStructFiles(dataList, pkgPath, genExternalStructFiles);
				for(int k = 0; k < genExternalStructFiles.size(); k++){
					fileName = (String)genExternalStructFiles.get(k);
					if (!(genInlineStructFiles.contains(fileName)))
						genInlineStructFiles.add(fileName);
				}
			
				ArrayList nestedStruc = pcmlStruct.getPcmlModel().findStructures();
				if(nestedStruc != null){
					if (nestedStruc.size() > 0){
						parentPath = parentPath + strStructName;
						genInlineStructFiles = getInlineStructFiles(parentPath, nestedStruc, pkgPath, genInlineStructFiles);
					}			
				}
				parentPath = rootName;
			}
		}
		return genInlineStructFiles;
	}

	/**
	* Gives the data of the model and of all its children a generated name
	* where the name is missing or empty
	*/
	private void AddDataName(PcmlModel model) {
		if (model != null) {
			if ((model.getData().getName() == null) || (model.getData().getName().equals(""))) {
				model.getData().setName("unnamed" + _unnamedParmCount); 
				_unnamedParmCount++;
			}
			ArrayList childrenList = model.getChildrenList();
			if (childrenList.size() > 0) {
				Iterator i = childrenList.iterator();
				while (i.hasNext()) {
					PcmlModel currentModel = (PcmlModel) i.next();
					AddDataName(currentModel);
				}
			}
		}
	}
}
