package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlMetaResource;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlModelException;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;
import com.ibm.etools.iseries.util.PluginUtil;

import java.awt.List;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class PgmCallWizardMainComposite implements PropertyChangeListener
{
	
	/**
	 * Index order must match the bidi combo items, since the selection index is used directly.
	 */
	private static final String[] bidiTypes = {"DEFAULT", "ST4", "ST5", "ST6", "ST7", "ST8", "ST9", "ST10", "ST11"}; //$NON-NLS-1$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$
	public static final String[] pcmlProgramType = {"*PGM", "*SRVPGM"}; //$NON-NLS-2$ //$NON-NLS-1$
	public static final String[] pcmlReturnValue = {"void", "integer"}; //$NON-NLS-2$ //$NON-NLS-1$
	public static final String[] pcmlThreadSafe = {"true", "false"}; //$NON-NLS-2$ //$NON-NLS-1$
	/**
	 * Index 0 is an empty passby value.
	 */
	private static final String[] pcmlPassby = {"", "reference", "value"}; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
	/**
	 * Index order must match the trim combo items.
	 */
	private static final String[] pcmlTrimTypes = {"none", "right", "left", "both"};	 //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$

	// SWT components
	//Tree
	private PcmlTreeViewer pcmlViewer = null;

	/**
	 * Set true only when the current-program check box is present, so that it is read in
	 * setPgmData.
	 */
	private boolean currentPgmRequired = false;
	
	// Program Page
	private Text tPgmObj = null;
	private Combo cbLibrary = null;
	private Text tPgmBeanName = null;
	private Text tEntryPt = null;
	private Text tEntryPtCcsid = null;

	// Parameter Page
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
	//Structures
	private Text tStructCount = null;
	private Text tStructOutputSize = null;
	private Text tStructOffset = null;
	private Text tStructOffsetFrom = null;
	private org.eclipse.swt.widgets.List lsParseOrder = null;
	
	// Program Page
	private Combo cbPgmType = null;
	private Combo cbReturnType = null;
	private Combo cbThreadSafe = null;

	// Parameter Page
	private Combo cbDataType = null;
	private Combo cbStruct = null;
	private Combo cbLength = null;
	private Combo cbPrecision = null;
	private Combo cbUsage = null;
	private Combo cbBidi = null;
	private Combo cbTrim = null;
	private Combo cbPassby = null;

	private Combo cbStructUsage = null;
	
	// Program Page
	private Button pbSetCurrPgm = null;

	// Container
	private Composite cPageContainer = null;
	
	private WizardPage wizardPage;

	// Remembers state of the Advanced button
	private boolean bAdvanced = false;

	// These variables keep the values that are set in the Advanced page.  They are applied
	// to the data even when the Advanced page is not opened.
	private String save_tOutputSize = ""; //$NON-NLS-1$
	private int  save_cbBidi = 0;
	private int  save_cbTrim = 0;
	private String save_tMinvrm = ""; //$NON-NLS-1$
	private String save_tMaxvrm = ""; //$NON-NLS-1$
	private String save_tOffset = ""; //$NON-NLS-1$
	private String save_tOffsetFrom = ""; //$NON-NLS-1$
	private String save_tCcsid = ""; //$NON-NLS-1$
	private int  save_cbPassby = 0;
	private boolean save_cbPassbyEnabled = false;

	// These variables are used for restoring the original values
	private String orig_tPgmObj = ""; //$NON-NLS-1$
	private String orig_tLibrary = ""; //$NON-NLS-1$
	private String orig_tPgmBeanName = ""; //$NON-NLS-1$
	private String orig_tEntryPt = ""; //$NON-NLS-1$
	private String orig_tEntryPtCcsid = ""; //$NON-NLS-1$
	private int  orig_cbPgmType = 0;
	private int  orig_cbReturnType = 0;
	private int orig_cbThreadSafe = 0;
	/**
	 * Tracks the output names kept for the parse order list. Names are added and removed by name.
	 */
	private List orig_lsParseOrder = new List();
	private boolean orig_pbSetCurrPgm = false;

	private String orig_tParamName = ""; //$NON-NLS-1$
	private String orig_tCount = ""; //$NON-NLS-1$
	private String orig_tOutputSize = ""; //$NON-NLS-1$
	private String orig_tInit = ""; //$NON-NLS-1$
	private String orig_tMinvrm = ""; //$NON-NLS-1$
	private String orig_tMaxvrm = ""; //$NON-NLS-1$
	private String orig_tOffset = ""; //$NON-NLS-1$
	private String orig_tOffsetFrom = ""; //$NON-NLS-1$
	private String orig_tCcsid = ""; //$NON-NLS-1$
	private int  orig_cbDataType = 0;
	private String[] orig_cbStructList = null;
	private String[] orig_cbLengthList = null;
	private String[] orig_cbPrecisionList = null;
	private String orig_cbLengthTxt = ""; //$NON-NLS-1$
	private String orig_cbPrecisionTxt = ""; //$NON-NLS-1$
	private int  orig_cbStruct = 0;
	private int  orig_cbLength = 0;
	private int  orig_cbPrecision = 0;
	private int  orig_cbUsage = 0;
	private int  orig_cbBidi = 0;
	private int  orig_cbTrim = 0;
	private int  orig_cbPassby = 0;

	private String orig_tStructName = ""; //$NON-NLS-1$
	private String orig_tStructCount = ""; //$NON-NLS-1$
	private String orig_tStructOutputSize = ""; //$NON-NLS-1$
	private String orig_tStructMinvrm = ""; //$NON-NLS-1$
	private String orig_tStructMaxvrm = ""; //$NON-NLS-1$
	private String orig_tStructOffset = ""; //$NON-NLS-1$
	private String orig_tStructOffsetFrom = ""; //$NON-NLS-1$
	private int  orig_cbStructUsage = 0;
	
	private String serviceBeanName = ""; //$NON-NLS-1$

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
 	        // A ".pcml" name after the first character selects the standard extension. Otherwise
 	        // the text after the first dot becomes the custom extension, e.g. "a.xpcml" gives
 	        // "xpcml". A name with no dot sets none.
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
 	       // A blank package name yields an unqualified PCML name. Otherwise the name is qualified
 	       // as package.name.
 	       if (packageName!=null&& packageName.trim().equals(""))
	        {
 	    	   pcmlMetaResource.setPcmlName( pcmlOnly);
	        }
 	       else { 	    	   
 	    	  pcmlMetaResource.setPcmlName( packageName + "." + pcmlOnly); //$NON-NLS-1$
 	       }
 	       pcmlMetaResource.setBeanPackageName(packageName);
 	        
			// If opening fails, the project model is reset by opening a null project before
			// returning, so no half-opened project is left current.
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
			// The count is taken before the loop, since each pass removes element 0 and shrinks
			// the list. Taking index 0 each time keeps the children in their original order.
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
				// After a load error the project model is reset and the original PCML name on the
				// next page is cleared.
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
		// Page 1 is shown before the root is selected and the program page cleared, so focus can
		// move to the bean name field.
		showPage(1, cPageContainer);
		TreeItem[] treeItem = new TreeItem[1];
		// The first tree item is taken as the root, so the tree must have at least one item.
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
			// No structure selected clears the structure name rather than leaving the old one.
			data.setStructName(""); //$NON-NLS-1$
		}
		orig_cbLength = cbLength.getSelectionIndex();
		orig_cbLengthList = cbLength.getItems();
		// A selected length item is used as is. Otherwise the typed text is stored, and blank text
		// stores an empty length.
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
		// An empty precision text maps to -1, and any value of -1 or less removes the "precision"
		// attribute instead of writing it.
		if( data.getPrecisionAsInt() <= -1 )
		{
			data.setElementAttribute("precision", null); //$NON-NLS-1$
		}
		orig_tCount = tCount.getText().trim();
		data.setCount(orig_tCount);
		orig_cbUsage = cbUsage.getSelectionIndex();
		int intusage = 0;
		// A usage combo holding a single item means the usage is fixed, and 3 is stored whatever
		// is selected.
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
		// An initial value is written only for usage 0 or 1. Any other usage, or blank text,
		// removes the "init" attribute.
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
		// The saved Advanced indexes start at 0, so a parameter whose Advanced page was never
		// opened still gets the first entry of each table ("DEFAULT" bidi, "none" trim). Each
		// saved index must stay within the bounds of its array.
		data.setBidistringtype(bidiTypes[save_cbBidi]);
		data.setTrim(pcmlTrimTypes[save_cbTrim]);
		data.setCcsid(save_tCcsid);
		// Types 0 and 1 keep bidi, trim and ccsid, dropping only a blank ccsid. All other types
		// have these attributes removed from the model.
		if( (data.getTypeAsInt() == 0) ||
			(data.getTypeAsInt() == 1) )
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
		// The attribute is cleared before the setter runs, so whatever the setter leaves is the
		// only value present. The same applies to offsetfrom and outputsize.
		data.setElementAttribute("offset", null); //$NON-NLS-1$
		data.setOffset(save_tOffset);
		data.setElementAttribute("offsetfrom", null); //$NON-NLS-1$
		data.setOffsetfrom(save_tOffsetFrom);
		data.setElementAttribute("outputsize", null); //$NON-NLS-1$
		data.setOutputsize(save_tOutputSize);
		data.setPassby(pcmlPassby[save_cbPassby]);
		// When the passby combo was disabled, the attribute is removed even though a value was
		// just set.
		if( save_cbPassbyEnabled==false )
		{			
			data.setElementAttribute("passby", null); //$NON-NLS-1$
		}
		// Usage 0 or 2 marks a parameter as output. It is added to the remembered parse order
		// once, and is never duplicated.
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
		// Index 0 is *PGM and any other index is *SRVPGM. The model attribute uses the same
		// pcmlProgramType table.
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
		// The remembered parse order is rebuilt from scratch from the list widget, so names left
		// over from an earlier program are dropped.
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
		// Only names that are both in the parse order list and output parameters are joined, in
		// list order. For example, list "A B C" with outputs B and C builds " B C", which trims to
		// "B C".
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
		// Each name is added with a leading space, so the first character is dropped. An empty
		// result leaves "parseorder" cleared on the model.
		if( order.length() > 0 )
		{
			order = order.substring(1);
			model.setAttribute("parseorder", order); //$NON-NLS-1$
		}
		orig_cbThreadSafe = cbThreadSafe.getSelectionIndex();
		model.setAttribute("threadsafe", pcmlThreadSafe[orig_cbThreadSafe]); //$NON-NLS-1$
		orig_tPgmBeanName = tPgmBeanName.getText();
		data.setPgmAttribute("beanClassName", orig_tPgmBeanName); //$NON-NLS-1$
		// The bean class name also serves as the program data's name and the element's "name"
		// attribute.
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
		// Same rule as for parameters: a one-item usage combo stores usage 3.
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
		// Only structures that are direct children of a program take part in the program's parse
		// order.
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
}
