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

public class PgmCallWizardMainComposite implements PropertyChangeListener {
	public static final String Copyright = "(C) Copyright Sample Vendor 2002, 2005  All Rights Reserved.";

    protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);


        /**
         * Wizard page whose control is the root composite; the page name also serves as the group
         * title.
         */
        private class PcmlWizardRootPage extends WizardPage {
	 public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		private String groupTitle = null;
		protected PcmlWizardRootPage(String pageName) {
			 super(pageName);
			 groupTitle = pageName;
		 }

		protected PcmlWizardRootPage(String pageName,	String title, ImageDescriptor titleImage) {
			 super(pageName, title, titleImage);
			 groupTitle = pageName;
		 }

		public void createControl(Composite parent) {
			setControl(createRootComposite(parent, groupTitle));
		}

	}


        /**
         * Wizard page whose control is the program composite, titled with the page name.
         */
        private class PcmlWizardPgmPage extends WizardPage {
	 public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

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
         * Wizard page whose control is the parameter composite, titled with the page name.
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
         * Wizard page whose control is the structure composite; its layout fields are declared but
         * the control is built by createStructComposite.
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
         * Empty placeholder page with a single-column composite and no fields.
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
	 * Widget ids for the push buttons; each must stay distinct from every other id below, because
	 * listeners tell widgets apart by these values.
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
       	 * Combo ids sit in the 30s and 40s, text ids from 61 upward, so the groups do not overlap.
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

        public static final Integer LS_PARSE_ORDER = new Integer(83);

        public static final Integer TREE_NODE = new Integer (90);

        public static final Integer CB_PROGRAMID = new Integer (91);

	/**
	 * Message ids that the program-page validation skips, so a missing program object or library
	 * does not count as a page error.
	 */
	private static final String[] ignorePgmValidationMsgIds = new String[] {
		   PgmCallMessages.WSWizardPage_error_noProgramObject,
		   PgmCallMessages.WSWizardPage_error_noProgramLibrary };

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
	 * Display names for the data-type combo; pcmlDataType holds the PCML keywords. This list has
	 * one more entry (UCS-2) than pcmlDataType, so an index into one list cannot be used directly
	 * as an index into the other.
	 */
	public static final String[] dataTypes = {PgmCallMessages.Param_character,
		PgmCallMessages.Param_ucs2,
		PgmCallMessages.Param_integer,PgmCallMessages.Param_packeddecimal,
		PgmCallMessages.Param_zoneddecimal,PgmCallMessages.Param_floatingpoint,
		PgmCallMessages.Param_byte,PgmCallMessages.Param_structure};

	/**
	 * Integer lengths are 2, 4 or 8 bytes. Each length has its own precision list: 2 gives 15 or
	 * 16, 4 gives 31 or 32, and 8 gives only 63.
	 */
	public static final String[] intLength = {"2","4","8"};
	public static final String[] int2Precision = {"15","16"};
	public static final String[] int4Precision = {"31","32"};
	public static final String[] int8Precision = {"63"};
	public static final String[] floatLength = {"4","8"};

	/**
	 * Order matters, since combo indexes follow these arrays: input/output comes first, so index 0
	 * is the default, and inherit is last.
	 */
	public static final String[] usageTypesAll = {
		PgmCallMessages.MainComp_usageInputOutput,
		PgmCallMessages.MainComp_usageInput,
		PgmCallMessages.MainComp_usageOutput,
		PgmCallMessages.MainComp_usageInherit};

	public static final String[] usageTypesNoInherit = {
		PgmCallMessages.MainComp_usageInputOutput,
		PgmCallMessages.MainComp_usageInput,
		PgmCallMessages.MainComp_usageOutput};

	public static final String[] usageTypesInheritOnly = {
		PgmCallMessages.MainComp_usageInherit};

	/**
	 * A mutable static shared by every instance; it starts as the list without inherit, and any
	 * change to it is seen by all wizards.
	 */
	public static String[] usageTypes = PgmCallWizardMainComposite.usageTypesNoInherit;

	/**
	 * Display names for trim, listed in the same order as pcmlTrimTypes so that one index selects
	 * matching entries in both.
	 */
	private static final String[] trimTypes = {
		PgmCallMessages.MainComp_trimNone,
		PgmCallMessages.MainComp_trimRight,
		PgmCallMessages.MainComp_trimLeft,
		PgmCallMessages.MainComp_trimBoth};

	/**
	 * The empty first entry means no pass-by value. It lines up index for index with pcmlPassby.
	 */
	private static final String[] passby = {
		"", //$NON-NLS-1$
		PgmCallMessages.MainComp_passbyReference,
		PgmCallMessages.MainComp_passbyValue};

	/**
	 * Bidi string types are PCML keywords, so they are not translated, and the combo index maps
	 * straight to this array.
	 */
	private static final String[] bidiTypes = {"DEFAULT","ST4","ST5","ST6","ST7","ST8","ST9","ST10","ST11"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$

	public static final String[] threadSafe = {
		PgmCallMessages.MainComp_true,
		PgmCallMessages.MainComp_false};

	public static final String[] pcmlProgramType = {
		"*PGM",  //$NON-NLS-1$
		"*SRVPGM"}; //$NON-NLS-1$

	private static final String[] pcmlSrvpgmType = {"*SRVPGM"}; //$NON-NLS-1$

	public static final String[] pcmlLibraries = {"*LIBL", "*CURLIB"}; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Return value keywords for a service program entry point, in the same order as the
	 * return-type combo.
	 */
	public static final String[] pcmlReturnValue = {"void", "integer"}; //$NON-NLS-1$ //$NON-NLS-2$

	public static final String[] pcmlThreadSafe = {"true", "false"}; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String[] pcmlDataType = {
		"char", //$NON-NLS-1$
		"int", //$NON-NLS-1$
		"packed", //$NON-NLS-1$
		"zoned", //$NON-NLS-1$
		"float", //$NON-NLS-1$
		"byte", //$NON-NLS-1$
		"struct"}; //$NON-NLS-1$

	private static final String[] pcmlPassby = {
		"",  //$NON-NLS-1$
		"reference", //$NON-NLS-1$
		"value"}; //$NON-NLS-1$

	private static final String[] pcmlTrimTypes = {
		"none",  //$NON-NLS-1$
		"right",  //$NON-NLS-1$
		"left",  //$NON-NLS-1$
		"both"}; //$NON-NLS-1$

	//Configuration wizard pages
	protected static final int TREE_PAGE          = 0;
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
	 * Holds six strings that describe a database field reference.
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
	private Cursor arrowCursor = null;

	/**
	 * Set when a current program has to be chosen.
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
	private Button pbParseMoveUp = null;
        private Button pbParseMoveDown = null;
 	private Button pbEntryPointBrowse = null;


	private Label lPgmStatus = null;
	private Label lParamStatus = null;
	private Label lStructStatus = null;
	private Label lPgmTitle = null;
	private Label lParamTitle = null;
	private Label lStructTitle = null;

	private Composite cPageContainer = null;
	private Composite cColumn1   = null;
	private Composite cColumn2   = null;
	private Composite cStructPageArea = null;

	//Define a reference to the current wizard page
	private WizardPage currentPage = null;
	private WizardPage oldPage = null;
	private WizardPage currentAdvancedPage = null;
	private WizardPage oldAdvancedPage = null;
	private WizardPage wizardPage;

        private PcmlWizardRootPage rootPage = null;
	private PcmlWizardPgmPage pgmPage = null;
	private PcmlWizardParamPage paramPage = null;
	private PcmlWizardStructPage structPage = null;
	private ParamBlankPage paramBlankPage = null;
	private ParamAdvancedPage paramAdvancedPage = null;

	//The composite containing the wizard page
	private Composite cPgmPageArea = null;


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
	 * Saved values of the advanced parameter fields, kept so they can be restored after they have
	 * been changed.
	 */
	private int    save_cbBidi = 0;
	private int    save_cbTrim = 0;
	private String save_tMinvrm = "";                                                        //$NON-NLS-1$
	private String save_tMaxvrm = "";                                                        //$NON-NLS-1$
        private String save_tOffset  = "";                                                       //$NON-NLS-1$
        private String save_tOffsetFrom = "";                                                    //$NON-NLS-1$
        private String save_tCcsid      = "";                                                    //$NON-NLS-1$
        private int    save_cbPassby    = 0;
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
	 * An AWT List is used here as a plain string holder for the original parse order; it is never
	 * shown on screen.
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
         * Item lists are saved in addition to the selected index, because the length, precision
         * and structure combos change their items with the data type.
         */
        private String[] orig_cbStructList = null;
        private String[] orig_cbLengthList = null;
        private String[] orig_cbPrecisionList = null;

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
	private ArrayList tempSourceFiles = new ArrayList();

	private boolean treeError = false;
	private Vector treeData = null;

	private Shell shell = null;

	private String serviceBeanName = "";           //$NON-NLS-1$

	/**
	 * Counter for parameters that have no name.
	 */
	private int _unnamedParmCount   = 0;

	private PcmlValidator pcmlValidator = new PcmlValidator();


	/**
	 * Clears the wizard messages and the program status label when a root-page field is edited,
	 * but does no validation of its own.
	 */
	protected class PgmCallRootModifyListener implements ModifyListener {
		public static final String Copyright = "(C) Copyright Sample Vendor 2004  All Rights Reserved.";

		public void modifyText(ModifyEvent e) {
			// Edits made by code while this flag is false (filling fields from a selected node,
			// resetting a page) must not clear messages or the page error, so the listener returns
			// at once.
			if (!isRootModifyListenerActive) {
				return;
			}
			// The widget's data tag is read but not used; no branch depends on which root field
			// changed.
			e.widget.getData();
			// Any edit by the user clears both the error and the informational message, because
			// the old text may no longer apply to the new value.
			wizardPage.setErrorMessage(null);
			wizardPage.setMessage(null);
			lPgmStatus.setText(""); //$NON-NLS-1$
			// Clearing pageError here means a page counts as valid again after any edit until a
			// later check sets the flag again.
			pageError = false;
		}
	}


	/**
	 * Clears stale messages on each program-page edit and then validates the page, but only in add
	 * or modify mode.
	 */
	protected class PgmCallPgmModifyListener implements ModifyListener {
		public static final String Copyright = "(C) Copyright Sample Vendor 2002  All Rights Reserved.";

		public void modifyText(ModifyEvent e) {
			// Same guard as the root listener: programmatic setText calls made while the flag is
			// false leave messages, status and pageError untouched.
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
				// This runs after the messages and pageError are reset, so it reports only the
				// problems in the current values, not errors left from earlier edits.
				checkPgmPageData();
			}
		}
	}
}
