/*
 * Builds the SWT panel of a PCML import dialog, in which the user picks a source from the
 * workspace or from a remote system and then checks items of the resulting PCML model. A choice in
 * the combo reaches ImportSelectionListener.widgetSelected, which takes one of two paths. For
 * COBOL or RPG source with an available verifier, enablePcmlGeneration sets preferences, verify
 * writes a PCML file into the plugin state location, and restorePcmlDefaults writes the saved
 * options back. For any other file, the file is copied into that location. Both paths then call
 * importPcmlFile, initImportRootModel and initTreeAndPshBtns, which feed one root model to a
 * checkbox list and a tree. Each check change goes through setPageComplete, which enables the
 * dialog's OK button.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.core.ISeriesSystemPlugin;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.core.api.ISeriesMember;
import com.ibm.etools.iseries.core.resources.ISeriesEditableSrcPhysicalFileMember;
import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectMemberAndRemoteFileAction;
import com.ibm.etools.iseries.editor.ISeriesEditorNativeInterface;
import com.ibm.etools.iseries.editor.verifiers.Verifier;
import com.ibm.etools.iseries.editor.verifiers.VerifierCobolILE;
import com.ibm.etools.iseries.editor.verifiers.VerifierCobolILEOptions;
import com.ibm.etools.iseries.editor.verifiers.VerifierRPGILE;
import com.ibm.etools.iseries.editor.verifiers.VerifierRPGILEOptions;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlImportModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlModelException;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.systems.core.messages.SystemMessage;
import com.ibm.etools.systems.core.messages.SystemMessageException;
import com.ibm.etools.systems.files.util.UniversalFileTransferUtility;
import com.ibm.etools.systems.model.SystemConnection;
import com.ibm.etools.systems.subsystems.IRemoteFile;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * This class is used to select the PCML file.
 *
 */
public class PgmCallImportComposite implements ICheckStateListener {
  
  public static final String Copyright = "(C) Copyright Example Corp. 2002, 2004, 2005  All Rights Reserved."; //$NON-NLS-1$

  /**
   * Keys stored as widget data by the PgmCallSWTWidgets factories. widgetSelected compares them
   * with ==, so a widget matches only when it was given these exact Integer instances.
   */
  private static final Integer CB_SYSTEM= new Integer(1);
  private static final Integer PB_SELECT_ALL = new Integer(2);
  private static final Integer PB_DESELECT_ALL = new Integer(3);
  private static final Integer L_PCMLFILE = new Integer(4);
  private static final Integer L_FILTER = new Integer(5);
  private static final Integer L_FILE = new Integer(6);

  private IStructuredContentProvider listContentProvider = null;
  private ILabelProvider listLabelProvider = null;
  private org.eclipse.jface.viewers.CheckboxTableViewer listViewer = null;
  private PgmCallImportComposite.ImportSelectionListener importSelectionListener = null;
  private File pluginWorkspaceDir = null;
  private Vector settings;
  
  private org.eclipse.swt.widgets.Label lFilter = null;
  private org.eclipse.swt.widgets.Text lFile = null;
  private org.eclipse.swt.widgets.Label label1 = null;
  private org.eclipse.swt.widgets.Label label2 = null;
  private org.eclipse.swt.widgets.Button pbSelectAll = null;
  private org.eclipse.swt.widgets.Button pbDeselectAll = null;
  /**
   * Root of the last imported PCML model, returned by getImportRootModel. It stays null until an
   * import succeeds, or when the import yields no model.
   */
  private PcmlModel importRootModel = null;
  /**
   * Sizes passed to the constructor. Each viewer uses half of width as its width hint.
   */
  private int width;
  private int height;
  private PcmlProjectModel settingsProjModel = null;
  private org.eclipse.swt.widgets.Shell shell;
  private boolean isElementChecked = false;
  /**
   * Passed to the label provider and the sorter of both viewers.
   */
  private boolean currentPgmRequired;

  private String selectedPcml = null; // Pcml file selected by user
  private org.eclipse.swt.widgets.Combo selectCombo = null;
  /**
   * Remote file picked in the remote dialog. It is reset to null when a member is picked, so the
   * later selectedFile != null tests take the member path.
   */
  private IRemoteFile selectedFile = null;

  private PcmlImportModel importModel = null;
  private org.eclipse.jface.viewers.TreeViewer treeViewer = null;
  private SystemConnection conn;
  /**
   * Caller-owned list. The remote copy path appends the path of each temp file it creates here.
   */
  private ArrayList tempPcmlFiles;
  
  /**
   * Options objects built by enablePcmlGeneration before it overwrites the verifier preferences.
   * restorePcmlDefaults later calls storePreferences on them, so each must be set for the same
   * file before that call.
   */
  VerifierCobolILEOptions optionsCOBOL = null;
  VerifierRPGILEOptions optionsRPG = null;
  /**
   * Set by verifierAvailable. It is true when a COBOL or RPG verifier exists for the extension,
   * even if that verifier is not available. The listener falls back to copying the file only when
   * it is false.
   */
  private boolean verifierAttemptedToLoad = false;
  /**
   * Owning dialog whose OK button setPageComplete toggles. It may be null.
   */
  private PgmCallImportDialog importDialog = null;
  /**
   * File name without its extension, recorded by verifierAvailable when a COBOL or RPG verifier is
   * found.
   */
  private String strPgmObj = "";

  /**
   * Scans the file line by line and throws at the first line that holds an error marker in one of
   * several languages or passes checkDBCSError. For example, a third line "  Error: bad tag" gives
   * the message "<pcmlError> 3-Error: bad tag". A file with no such line returns normally.
   */
  public static void checkForPCMLErrors(String strPcmlFilename)  throws FileNotFoundException, IOException, Exception {
	  FileInputStream checkErr = new FileInputStream(new File(strPcmlFilename));
	  DataInputStream myInput = new DataInputStream(checkErr);
	  String thisLine;
	  int linenum = 0;

	  try {
	  // DataInputStream.readLine does no charset decoding: each byte becomes one char with the
	  // same value 0-255. That is why checkDBCSError compares against single-byte values.
	  while ((thisLine = myInput.readLine()) != null) {
		  linenum++;
		  if (thisLine.indexOf(" (E) ") > -1 || 
				  thisLine.indexOf("Error:") > -1 ||
				  thisLine.indexOf("Erreur :") > -1 ||
				  thisLine.indexOf("Fehler:") > -1 ||
				  thisLine.indexOf("Errore:") > -1 ||
				  checkDBCSError(thisLine)) {
			  Exception pcmlErrors = new Exception(PgmCallMessages.MainComp_pcmlError+" "+linenum+ "-" + thisLine.trim());
			  myInput.close();
			  checkErr.close();
			  throw pcmlErrors;
		  }
	  }

	  } finally {
		  myInput.close();
		  checkErr.close();
	  }
  }

  /**
   * One shared instance, from getImportSelectionListener, serves the combo and both buttons. It
   * dispatches on the data key of the widget that fired the event.
   */
  private class ImportSelectionListener extends SelectionAdapter {
    public final static String Copyright = "(C) Copyright Example Corp. 2002  All Rights Reserved."; //$NON-NLS-1$
    public void widgetSelected(SelectionEvent e) {
      Object obj = e.widget.getData();
      if (obj == L_PCMLFILE) {
        pluginWorkspaceDir.getPath();
      }
      else if (obj == CB_SYSTEM) {
        // Index 0 is the workspace entry because buildComposite adds it first. Any other index
        // means the remote file system.
        if (selectCombo.getSelectionIndex() == 0) {
        	
        	PgmCallSWTWidgets.showWaitCursor(shell);
			WorkspaceFileSelectionDialog workspaceDialog = new WorkspaceFileSelectionDialog(shell,null);		  			  			  			
		  	workspaceDialog.open();
		    
		   PgmCallSWTWidgets.showArrowCursor(shell);
		    
	       // A cancelled dialog yields null, and then nothing is changed.
	       IResource selectedFile = workspaceDialog.getSelectedElement();
      	  // only selection completes page		 		
	       
           if (selectedFile != null) {
        	   lFile.setText(selectedFile.getLocation().toOSString());
        	   // Besides answering, verifierAvailable updates verifierAttemptedToLoad and the
        	   // program object name that the else branch below relies on.
        	   if (verifierAvailable(selectedFile)) {
		       	   // typeIdx is where ".ext" starts in the name. For example, "PAYROLL.rpgle"
		       	   // gives 7, tmpStr "PAYROLL.pcml" and destination "<state>/PAYROLL.pcml".
		       	   int typeIdx = selectedFile.getName().indexOf(new StringBuffer(".").append(selectedFile.getFileExtension()).toString()); //$NON-NLS-1$
		       	   String tmpStr = new StringBuffer(selectedFile.getName().substring(0,typeIdx)).append(".pcml").toString(); //$NON-NLS-1$
		       	   String destination = new StringBuffer(ISeriesPlugin.getDefault().getStateLocation().toOSString()).append(File.separator).append(tmpStr).toString();
    		   
		       	   PgmCallSWTWidgets.showArrowCursor(shell);	    		    		   
		    		
		       	   // Points the verifier's PCML output at destination. The returned options are
		       	   // kept so restorePcmlDefaults can write them back.
		       	   Object newOptions = enablePcmlGeneration((IFile)selectedFile, destination, null);
		    		if (newOptions instanceof VerifierCobolILEOptions) {
		    			optionsCOBOL = (VerifierCobolILEOptions)newOptions;
		    		} else if (newOptions instanceof VerifierRPGILEOptions) {
		    			optionsRPG = (VerifierRPGILEOptions)newOptions;
		    		}
		    		
		    		// Only a result equal to the level-one text of EVFZ0039 or EVFZ0040 counts as
		    		// success and leads to an import.
		    		String rcStr = ISeriesEditableSrcPhysicalFileMember.verify(null, (IFile)selectedFile, false);
		    		// Restores the preferences right after verify, whether or not verification
		    		// succeeded, so the PCML settings do not persist.
		    		restorePcmlDefaults((IFile)selectedFile);
		    		if (rcStr != null && (rcStr.equals(ISeriesSystemPlugin.getPluginMessage("EVFZ0039").getLevelOneText()) ||
		    				rcStr.equals(ISeriesSystemPlugin.getPluginMessage("EVFZ0040").getLevelOneText()))) {
		    			try {
		    				importModel = importPcmlFile(destination, shell);
		    				importRootModel = initImportRootModel(destination, importModel);
		    				initTreeAndPshBtns(importRootModel, destination);
		    			}
		    			catch (Exception ex) {
                          ISeriesPlugin.logExceptionError("IJTP0010", ex); //$NON-NLS-1$
                          ISeriesPlugin.displayMessage(shell, "IJTP0010", new Object[] { "", //$NON-NLS-1$
                            new StringBuffer(destination).append("   ").append(ex.getMessage()).toString() }, true); //$NON-NLS-1$
		    			}
		    			// The field then shows the generated PCML path instead of the source path,
		    			// even when the import above failed.
		    			lFile.setText(destination);
		    		} else {
		    			// Any other verify result is reported with IJTP0028.
		    			noProgramDefinitionError((IFile)selectedFile, null);
		    		}
        	   }
        	   else {
        	   
        		   // Reached only when no COBOL or RPG verifier matched the extension. A known
        		   // source type whose verifier is unavailable does nothing further.
        		   if (verifierAttemptedToLoad == false) {
        			   // Copy the file (and its .mpcml companion, if any) from the workspace
        			   // to the pcml temp folder and import it from there.
        			   String destination = new StringBuffer(ISeriesPlugin.getDefault().getStateLocation().toOSString()).append(File.separator).append(selectedFile.getName()).toString();
        			   String selectedFilePath = selectedFile.getLocation().toOSString();
        			   File targetFile = new File(destination);
        			   String destination2 = ""; //$NON-NLS-1$
        			   String selectedFilePath2 = ""; //$NON-NLS-1$
        			   int indx;
        			   // Name of the companion copy in the state folder, cut at ".pcml" or at the
        			   // first dot. For example, "a.pcml" and "a.xml" both give "<state>/a.mpcml",
        			   // and "a" gives "<state>/a.mpcml".
        			   if ((indx = selectedFile.getName().indexOf(".pcml")) > 0) { //$NON-NLS-1$
        				   destination2 = new StringBuffer(ISeriesPlugin.getDefault().getStateLocation().toOSString()).append(File.separator).append(selectedFile.getName().substring(0, indx)).append(".mpcml").toString(); //$NON-NLS-1$
        			   }
        			   else if ((indx = selectedFile.getName().indexOf(".")) > 0) { //$NON-NLS-1$
        				   destination2 = new StringBuffer(ISeriesPlugin.getDefault().getStateLocation().toOSString()).append(File.separator).append(selectedFile.getName().substring(0, indx)).append(".mpcml").toString(); //$NON-NLS-1$
        			   }
        			   else {
        				   destination2 = new StringBuffer(ISeriesPlugin.getDefault().getStateLocation().toOSString()).append(File.separator).append(selectedFile.getName()).append(".mpcml").toString(); //$NON-NLS-1$
        			   }
        			   File targetFile2 = new File(destination2);
        			   File selectedFile2;
        			   String webContentRoot = "WebContent"; //$NON-NLS-1$
        			   boolean isWebProj = false;
        			   // In a J2EE web project, the source companion is looked for at the path up
        			   // to the web content folder. For example, "/ws/proj/WebContent/x/a.pcml"
        			   // gives "/ws/proj/a.mpcml".
        			   IProject proj = selectedFile.getProject();
        			   if (PluginUtil.isJ2EEWebProject(proj)) {
        				   isWebProj = true;
        				   webContentRoot = PluginUtil.getWebContentFolder(proj).getName();
        			   }
        			   if (isWebProj && selectedFilePath.indexOf(webContentRoot) > 0) {
        				   selectedFilePath2 = selectedFilePath.substring(0, selectedFilePath.indexOf(webContentRoot));
        				   if ((indx = selectedFile.getName().indexOf(".pcml")) > 0) { //$NON-NLS-1$
        					   selectedFilePath2 = new StringBuffer(selectedFilePath2).append(selectedFile.getName().substring(0, indx)).append(".mpcml").toString(); //$NON-NLS-1$
        				   }
        				   else if ((indx = selectedFile.getName().indexOf(".")) > 0) { //$NON-NLS-1$
        					   selectedFilePath2 = new StringBuffer(selectedFilePath2).append(selectedFile.getName().substring(0, indx)).append(".mpcml").toString(); //$NON-NLS-1$
        				   }
        				   else {
        					   selectedFilePath2 = new StringBuffer(selectedFilePath2).append(selectedFile.getName()).append(".mpcml").toString(); //$NON-NLS-1$
        				   }
        			   }
        			   else {
        				   // The ".pcml" search uses the full path, and the dot search uses the
        				   // file name. For example, "/ws/my.proj/a.xml" becomes
        				   // "/ws/my.proj/a.mpcml".
        				   if ((indx = selectedFilePath.indexOf(".pcml")) > 0) { //$NON-NLS-1$
        					   selectedFilePath2 = new StringBuffer(selectedFilePath.substring(0, indx)).append(".mpcml").toString(); //$NON-NLS-1$
        				   }
        				   else if ((indx = selectedFile.getName().indexOf(".")) > 0) { //$NON-NLS-1$
        					   selectedFilePath2 = new StringBuffer(selectedFilePath.substring(0, selectedFilePath.length() - selectedFile.getName().length() + indx)).append(".mpcml").toString(); //$NON-NLS-1$
        				   }
        				   else {
        					   selectedFilePath2 = new StringBuffer(selectedFilePath).append(".mpcml").toString(); //$NON-NLS-1$
        				   }
        			   }
        			   selectedFile2 = new File(selectedFilePath2);
        			   try {
        				   // Any earlier copy at the destination is deleted and an empty file is
        				   // created before the copy.
        				   if (targetFile.exists()) {
        					   targetFile.delete();
        					   targetFile.createNewFile();
        				   }
        				   else {
        					   targetFile.createNewFile();
        				   }
        				   // Copies one byte at a time. The try-with-resources on the existing
        				   // variable closes both streams even when a read or write fails.
        				   FileInputStream in = new FileInputStream(selectedFilePath);
        				   try (in; FileOutputStream out = new FileOutputStream(destination)) {
        					   int c;
        					   while ((c = in.read()) != -1) {
        						   out.write(c);
        					   }
        				   }
        				   // The .mpcml target is recreated empty even when no source companion
        				   // exists, and it is filled only when one does.
        				   if (targetFile2.exists()) {
        					   targetFile2.delete();
        					   targetFile2.createNewFile();
        				   }
        				   else {
        					   targetFile2.createNewFile();
        				   }
        				   if (selectedFile2.exists()) {
        					   FileInputStream in2 = new FileInputStream(selectedFilePath2);
        					   try (in2; FileOutputStream out2 = new FileOutputStream(destination2)) {
        						   int c2;
        						   while ((c2 = in2.read()) != -1) {
        							   out2.write(c2);
        						   }
        					   }
        				   }
    		   } catch (Exception e1) {
    			   System.err.println(e1);
    			   ISeriesPlugin.logExceptionError("IJTP0013", e1); //$NON-NLS-1$
    			   ISeriesPlugin.displayMessage(shell, "IJTP0013", new Object[] { e1.toString() }, true); //$NON-NLS-1$
    			   return;
    		   }    			   
                // Import the file that was just copied to the temp pcml folder
                try {
      			  // Imports from the copy in the state folder. Errors are logged and shown with
      			  // IJTP0010 together with the destination path.
      			  importModel = importPcmlFile(destination, shell);
      			  importRootModel = initImportRootModel(destination, importModel);
      			  initTreeAndPshBtns(importRootModel, destination);
                }
        		catch (Exception ex) {
                  ISeriesPlugin.logExceptionError("IJTP0010", ex); //$NON-NLS-1$
                  ISeriesPlugin.displayMessage(shell, "IJTP0010", new Object[] { "", //$NON-NLS-1$
                    new StringBuffer(destination).append("   ").append(ex.getMessage()).toString() }, true); //$NON-NLS-1$
        		}
        	   }
        	   }
           }
        }
        else {
           Object selectedObject = null;

        PgmCallSWTWidgets.showWaitCursor(shell);
        
            // Remote selection dialog, preset to the connection given to the constructor when
            // there is one.
            ISeriesSelectMemberAndRemoteFileAction selectRemoteFilesDialog = new ISeriesSelectMemberAndRemoteFileAction(shell);
            if (conn != null) {
            	selectRemoteFilesDialog.setSystemConnection(conn);
            }
            selectRemoteFilesDialog.run();

          	PgmCallSWTWidgets.showArrowCursor(shell);
          
            ISeriesMember member = null;
            selectedObject = selectRemoteFilesDialog.getSelected();
            // A cancelled dialog returns null, and nothing happens.
            if (selectedObject != null)
            {
              if (selectedObject instanceof ISeriesMember)
              {
              member = (ISeriesMember)selectedObject;
              selectedFile = null;
              }
              else if (selectedObject instanceof IRemoteFile)
           { selectedFile = (IRemoteFile)selectedObject;
           member = null;
            }
              // only selection completes page
              if (((selectedFile != null) && (selectedFile.isFile()))||
                (member != null)){
                if (selectedFile != null) {
                  lFile.setText(selectedFile.getAbsolutePathPlusConnection());
                  SystemConnection sysConn = selectRemoteFilesDialog.getSelectedConnection();
                  // Parses the remote path for .LIB/.FILE/.MBR segments. For a library member
                  // path, member is filled in as well; otherwise it stays null and the file path
                  // is used.
                  member = getISeriesMember(selectedFile.getAbsolutePath(), selectRemoteFilesDialog.getShell(), sysConn);
                }
                ISeriesEditableSrcPhysicalFileMember mbr = null;
                IFile iFile = null;
                if (member != null) {
                  try {
                         // A member is downloaded into a local editable copy. A download failure
                         // is only logged, and iFile is still taken from getLocalResource.
                         mbr = new ISeriesEditableSrcPhysicalFileMember(member);
                                       
                     try {
                      mbr.download(selectRemoteFilesDialog.getShell());		
                     	}
                     	catch(Exception e1){
                     		ISeriesPlugin.logExceptionError("IJTP0013", e1); //$NON-NLS-1$
                     	}
                      iFile = mbr.getLocalResource();
                      member.getSourceType().toUpperCase();
                  }
                  catch (SystemMessageException e2) {
                    ISeriesPlugin.logExceptionError("IJTP0013", e2); //$NON-NLS-1$
                  }
                }
                else {
                  // A plain remote file is copied into the workspace. iFile stays null if the
                  // result is not an IFile, which skips the verifier path.
                  Object fileobj = UniversalFileTransferUtility.copyRemoteResourceToWorkspace(selectedFile, null, null);
                  if (fileobj instanceof IFile) iFile = (IFile)fileobj;
                  String fileExtension = selectedFile.getExtension();
                  if (fileExtension != null) {
                    fileExtension.toUpperCase();
                  }
                }
                String memberName = null;
                String memberExtension = null;
                // The remote file's name and extension win when it was picked. The member's name
                // and type are used only otherwise.
                if (selectedFile != null) {
                	memberName = selectedFile.getName();
                	memberExtension = selectedFile.getExtension();
                } else {
                	memberName = member.getName();
                	memberExtension = member.getType();
                }
        		if (iFile != null && verifierAvailable(iFile)) {
        			// Same verifier flow as the workspace branch, but the output path comes from
        			// getDestination.
        			String destination = getDestination(memberName, memberExtension);
        			
        		 	PgmCallSWTWidgets.showArrowCursor(shell);	    		    		   
        			Object newOptions = enablePcmlGeneration(iFile, destination, null);
        			if (newOptions instanceof VerifierCobolILEOptions) {
        				optionsCOBOL = (VerifierCobolILEOptions)newOptions;
        			} else if (newOptions instanceof VerifierRPGILEOptions) {
        				optionsRPG = (VerifierRPGILEOptions)newOptions;
        			}
		    		
        			String rcStr = ISeriesEditableSrcPhysicalFileMember.verify(null, iFile, false);
        			restorePcmlDefaults(iFile);
        			
			    	if (rcStr != null && (rcStr.equals(ISeriesSystemPlugin.getPluginMessage("EVFZ0039").getLevelOneText()) ||
			    			rcStr.equals(ISeriesSystemPlugin.getPluginMessage("EVFZ0040").getLevelOneText()))) {
		    			try {
		    				importModel = importPcmlFile(destination, shell);
		    				importRootModel = initImportRootModel(destination, importModel);
		    				initTreeAndPshBtns(importRootModel, destination);
		    			}
		    			catch (Exception ex) {
                          ISeriesPlugin.logExceptionError("IJTP0010", ex); //$NON-NLS-1$
                          ISeriesPlugin.displayMessage(shell, "IJTP0010", new Object[] { "", //$NON-NLS-1$
                            new StringBuffer(destination).append("   ").append(ex.getMessage()).toString() }, true); //$NON-NLS-1$
		    			}
		    			lFile.setText(destination);
		    		} else {
		    			noProgramDefinitionError(iFile, null);
		    		}
        	   }
        			else {

             		   // Fallback: create an empty file named after the member in the state
             		   // folder, record it in tempPcmlFiles, and let PgmCallWizard.importFile fill
             		   // it.
             		   if (verifierAttemptedToLoad == false) {
            			   // Copy the remote file to the pcml temp folder and import it from there.
            			   String destination = new StringBuffer(ISeriesPlugin.getDefault().getStateLocation().toOSString()).append(File.separator).append(memberName).toString();
            			   File targetFile = new File(destination);
                		   try {
                			   if (targetFile.exists()) {
                				   targetFile.delete();
                				   targetFile.createNewFile();
                			   }
                			   else {
                				   targetFile.createNewFile();
                			   }
                			   tempPcmlFiles.add(destination);
                		   } catch (Exception e1) {
                			   ISeriesPlugin.logExceptionError("IJTP0013", e1); //$NON-NLS-1$
                			   ISeriesPlugin.displayMessage(shell, "IJTP0013", new Object[] { e1.toString() }, true); //$NON-NLS-1$
                			   return;
                		   }    			   
            			   // A remote file is tried before a member. When importFile returns
            			   // false, no import runs and no message is shown here.
            			   if (selectedFile != null && PgmCallWizard.importFile(selectedFile, shell, targetFile, selectRemoteFilesDialog.getSelectedConnection())) {
                               try {
              			          importModel = importPcmlFile(destination, shell);
                   			   importRootModel = initImportRootModel(destination, importModel);
                   			   initTreeAndPshBtns(importRootModel, destination);
                               }
                       		   catch (Exception ex) {
                                 ISeriesPlugin.logExceptionError("IJTP0010", ex); //$NON-NLS-1$
                                 ISeriesPlugin.displayMessage(shell, "IJTP0010", new Object[] { "", //$NON-NLS-1$
                                   new StringBuffer(destination).append("   ").append(ex.getMessage()).toString() }, true); //$NON-NLS-1$
                       		   }
            			   } else if (member != null && PgmCallWizard.importFile(member, shell, targetFile, selectRemoteFilesDialog.getSelectedConnection())) {
                               try {
               			          importModel = importPcmlFile(destination, shell);
                   			   importRootModel = initImportRootModel(destination, importModel);
                   			   initTreeAndPshBtns(importRootModel, destination);
                               }
                       		   catch (Exception ex) {
                                 ISeriesPlugin.logExceptionError("IJTP0010", ex); //$NON-NLS-1$
                                 ISeriesPlugin.displayMessage(shell, "IJTP0010", new Object[] { "", //$NON-NLS-1$
                                   new StringBuffer(destination).append("   ").append(ex.getMessage()).toString() }, true); //$NON-NLS-1$
                       		   }            				   
            			   }
                	   }
        			}
              }
            }
        }
      }
      else if (obj == PB_SELECT_ALL) {
        // select all
        listViewer.setAllChecked(true);
        // Called directly after the bulk change, so the OK button follows the new check state.
        setPageComplete();
      }
      else if (obj == PB_DESELECT_ALL) {
        // deselect all
        listViewer.setAllChecked(false);
        setPageComplete();
      }
    }
    
    /**
     * @return true if a verifier is available for the selected source, false otherwise
     */
    boolean verifierAvailable(IResource selectedResource) {
    	// With no extension, the method returns false and clears verifierAttemptedToLoad.
    	String fileExtension = selectedResource.getFileExtension();
        if (fileExtension != null) {
    		Verifier verifier = ISeriesEditableSrcPhysicalFileMember.getVerifierForSourceTypeStatic(selectedResource.getFileExtension().toUpperCase(),
    				(IFile)selectedResource);
    		boolean isAvailable = false;
    		String fileName = selectedResource.getName();
    		// Strips ".ext" using the last occurrence of the extension. For example,
    		// "PAYROLL.rpgle" gives "PAYROLL".
    		String fileNoExtension = fileName.substring(0, fileName.lastIndexOf(fileExtension)-1);
    		if (verifier != null && verifier instanceof VerifierCobolILE) {
    			isAvailable = VerifierCobolILE.isAvailable();
    			setPgmObjName(fileNoExtension);
    		} else if (verifier != null && verifier instanceof VerifierRPGILE) {
    			isAvailable = VerifierRPGILE.isAvailable();
    			setPgmObjName(fileNoExtension);
    		}
    		
    		// Three outcomes: a verifier found and available returns true; a verifier found but
    		// unavailable returns false and leaves the flag true; no verifier returns false and
    		// clears the flag.
    		if (verifier != null) {
    			verifierAttemptedToLoad = true;
    			if (isAvailable) {
    				return true;
    			}
    		} else {
    			verifierAttemptedToLoad = false;
    		}
    		
        } else {
        	verifierAttemptedToLoad = false;
        }
    	
    	return false;
    }
  }


/**
 * Import of Pcml file
 * @param parent parent of this widget
 * @param hspan horizontal span
 * @param width horizontal width
 * @param height vertical height
 * @param enabled can this widget be used
 * @param dialogShell Shell to put dialogs
 */
  public PgmCallImportComposite(Composite parent,
								int hspan,
								int width,
								int height,
								boolean enabled,
								Shell dialogShell,
								SystemConnection conn,
								ArrayList tempPcmlFiles,
								boolean currentPgmRequired,
								PgmCallImportDialog importDialog)
	{
      // Stores every parameter before buildComposite, because the viewers it creates read width
      // and currentPgmRequired.
      super();

      settings = new Vector(10);
      this.width = width;
      this.height = height;
      shell = dialogShell;
      this.conn = conn;
      this.tempPcmlFiles = tempPcmlFiles;
      this.currentPgmRequired = currentPgmRequired;
      this.importDialog = importDialog;
      buildComposite(parent, hspan, width, height, enabled);
    }

    private void buildComposite(Composite parent, int hspan, int width, int height, boolean enabled)
    {
      Composite cMain = PgmCallSWTWidgets.createComposite(parent, hspan, width, height, 1, -1, -1, 0, true, 1792, 0);
      Group selectComposite = PgmCallSWTWidgets.createGroup(cMain, 1, width, height, 3, -1, -1, PgmCallMessages.ImportPCML_PCMLFile, 1792, true, 12);
      selectComposite.setText(PgmCallMessages.ImportPCML_PCMLFileNew);
      PgmCallSWTWidgets.createLabel(selectComposite, 3, -1, PgmCallMessages.ImportPCML_pcmlNewTitle, 768, 0);
      PgmCallSWTWidgets.createLabel(selectComposite, 1, -1, PgmCallMessages.ImportPCML_SelectPCMLfrom, 768, 0);

      // The combo carries the CB_SYSTEM key. The order of the two add calls fixes which index
      // means the workspace.
      selectCombo = PgmCallSWTWidgets.createCombo(selectComposite, 2, -1, true, false, CB_SYSTEM, 256);
      selectCombo.add(PgmCallMessages.ImportPCML_Workspace);
      selectCombo.add(PgmCallMessages.ImportPCML_RemoteFileSystem);

      selectCombo.addSelectionListener(getImportSelectionListener());

      PgmCallSWTWidgets.createLabel(selectComposite, 1, -1, PgmCallMessages.ImportPCML_PCMLFile, 768, 0);
      // Read-only field, filled only by the listener with the chosen or generated path.
      lFile = PgmCallSWTWidgets.createText(selectComposite, 2, -1, -1, true, "", L_FILE, 768); //$NON-NLS-1$
      lFile.setEditable(false);
 
      Composite importComposite = PgmCallSWTWidgets.createComposite(cMain, 1, width, height, 2, -1, -1, -1, true, 1792, 0);
      label1 = PgmCallSWTWidgets.createLabel(importComposite, 1, -1, PgmCallMessages.ImportPCML_SelectItems, 768, 0);
      label2 = PgmCallSWTWidgets.createLabel(importComposite, 1, -1, PgmCallMessages.ImportPCML_PCMLTreeView, 768, 0);
      
      // importComposite has two columns, so creating the list before the tree places each viewer
      // under its label.
      createListViewer(importComposite);
      createTreeViewer(importComposite);
      Composite buttonComposite = PgmCallSWTWidgets.createComposite(importComposite, 1, width, height, 2, -1, -1, -1, true, 1792, 0);
      pbSelectAll = PgmCallSWTWidgets.createButton(buttonComposite, 1, false, PB_SELECT_ALL, PgmCallMessages.ImportPCML_SelAll, 800);
      pbSelectAll.addSelectionListener(getImportSelectionListener());
      pbDeselectAll = PgmCallSWTWidgets.createButton(buttonComposite, 1, false, PB_DESELECT_ALL, PgmCallMessages.ImportPCML_DeSelAll, 800);
      pbDeselectAll.addSelectionListener(getImportSelectionListener());
      PgmCallSWTWidgets.createLabel(importComposite, 1, -1, "", 768, 0); //$NON-NLS-1$
      // The separator goes on parent, below cMain.
      PgmCallSWTWidgets.createSeparator(parent, 1);

    }
	
    /**
     * The tree gets a fixed height hint of 200 and half the width, and shares its providers' types
     * with the list.
     */
    public void createTreeViewer(Composite parent) {
    	//create the actual tree
    	treeViewer = new TreeViewer(parent,SWT.BORDER);
    	GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL
    			|GridData.VERTICAL_ALIGN_FILL
    			|GridData.GRAB_HORIZONTAL
    			|GridData.GRAB_VERTICAL);
    			gd.heightHint = 200;
    			gd.widthHint = width/2;
    	
    	treeViewer.getTree().setLayoutData(gd);
    	treeViewer.setLabelProvider(new PcmlLabelProvider(currentPgmRequired));
    	treeViewer.setContentProvider(new PcmlContentProvider());
    	treeViewer.setSorter(new PcmlElementSorter(currentPgmRequired));
    }
  
  /**
   * Each checkbox toggle in the list re-evaluates whether OK may be pressed.
   */
  public void checkStateChanged(CheckStateChangedEvent event) {
    setPageComplete();
  }
  
  protected void setPageComplete() {

    // OK is enabled only when at least one list item is checked. Nothing is done when there is no
    // dialog or no OK button yet.
    boolean isComplete = getListViewer().getCheckedElements().length > 0;

    if (  (importDialog!=null) && 
    	  (importDialog.getOkButton() != null)  ) {
    	  	importDialog.getOkButton().setEnabled(isComplete);    	
    }

  }

  protected void createListViewer(Composite parent)
  {  listViewer = new CheckboxTableViewer(parent, SWT.BORDER);
     GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL
					|	GridData.VERTICAL_ALIGN_FILL
					|	GridData.GRAB_HORIZONTAL
					|	GridData.GRAB_VERTICAL);
			gd.widthHint = width/2;
     listViewer.getTable().setLayoutData(gd);

    listLabelProvider = new PcmlLabelProvider(currentPgmRequired);
    listViewer.setLabelProvider(listLabelProvider);
    listContentProvider = new PcmlContentProvider();
    listViewer.setContentProvider(listContentProvider);
    listViewer.setSorter(new PcmlElementSorter(currentPgmRequired));
    
    listViewer.addCheckStateListener(getCheckStateListener());
  }

  protected org.eclipse.jface.viewers.ICheckStateListener getCheckStateListener()
  {
    return this;
  }

  /**
   * Get the pcml model hierarchy created from import
   */
  public PcmlModel getImportRootModel()
  {
    return importRootModel;
  }

  /**
   * Get the CheckboxTableViewer containing
   * the PCML model.
   * @return CheckboxTableViewer Viewer showing the PCML items
   */
  public org.eclipse.jface.viewers.CheckboxTableViewer getListViewer()
  {
    return listViewer;
  }
  
  

  /**
   * Creates the single shared listener on first use. The combo and both buttons all receive this
   * same instance.
   */
  private ImportSelectionListener getImportSelectionListener()
  {
    if (importSelectionListener == null)
    {
      importSelectionListener = new ImportSelectionListener();
    }
    return importSelectionListener;
  }

  /************************************************************************************************************************
   * Check whether the line contains all the characters of an error marker in one of the DBCS languages.
   * @return boolean whether the language char set is found or not.
   ***********************************************************************************************************************/
  public static boolean checkDBCSError(String s) {
	  boolean matchJpnChar1 = false;
	  boolean matchJpnChar2 = false;
	  boolean matchJpnChar3 = false;
	  boolean matchJpnChar4 = false;
	  boolean matchJpnChar5 = false;
	  boolean matchJpnChar6 = false;
	  boolean matchJpnChar7 = false;
	  boolean matchKorChar1 = false;
	  boolean matchKorChar2 = false;
	  boolean matchKorChar3 = false;
	  boolean matchKorChar4 = false;
	  boolean matchKorChar5 = false;	  
	  boolean matchChtChar1 = false;
	  boolean matchChtChar2 = false;
	  boolean matchChtChar3 = false;
	  boolean matchChtChar4 = false;
	  boolean matchChtChar5 = false;
	  boolean matchChtChar6 = false;
	  boolean matchChsChar1 = false;
	  boolean matchChsChar2 = false;
	  boolean matchChsChar3 = false;
	  boolean matchChsChar4 = false;
	  boolean matchChsChar5 = false;
	  boolean matchChsChar6 = false;
	  char []line = s.toCharArray();

	  for (int i=0; i < line.length; i++) {
		  Character c = new Character(line[i]);
		  if (c.charValue() == 0x83) {
			  matchJpnChar1 = true;
		  }
		  if (c.charValue() == 'G') {
			  matchJpnChar2 = true;
		  }
		  if (matchJpnChar1 == true && c.charValue() == 0x83) {
			  matchJpnChar3 = true;
		  }
		  if (c.charValue() == 0x89) {
			  matchJpnChar4 = true;
		  }
		  if (c.charValue() == '?') {
			  matchJpnChar5 = true;
		  }
		  if (c.charValue() == '[') {
			  matchJpnChar6 = true;
		  }
		  if (c.charValue() == ':') {
			  matchJpnChar7 = true;
		  }
		  
		  if (c.charValue() == 0xbf) {
			  matchKorChar1 = true;
		  }
		  if (c.charValue() == 0xc0) {
			  matchKorChar2 = true;
		  }
		  if (c.charValue() == 0xb7) {
			  matchKorChar3 = true;
		  }
		  if (c.charValue() == 0xf9) {
			  matchKorChar4 = true;
		  }
		  if (c.charValue() == ':' || c.charValue() == 0xa3) {
			  matchKorChar5 = true;
		  }
		  if (c.charValue() == 0xbf) {
			  matchChtChar1 = true;
		  }
		  if (c.charValue() == 0xf9) {
			  matchChtChar2 = true;
		  }
		  if (c.charValue() == 0xbb) {
			  matchChtChar3 = true;
		  }
		  if (c.charValue() == 0x7e) {
			  matchChtChar4 = true;
		  }
		  if (c.charValue() == 0xa1) {
			  matchChtChar5 = true;
		  }
		  if (c.charValue() == 0x47) {
			  matchChtChar6 = true;
		  }
		  if (c.charValue() == 0xb4) {
			  matchChsChar1 = true;
		  }
		  if (c.charValue() == 0xed) {
			  matchChsChar2 = true;
		  }
		  if (c.charValue() == 0xce) {
			  matchChsChar3 = true;
		  }
		  if (c.charValue() == 0xf3) {
			  matchChsChar4 = true;
		  }
		  if (c.charValue() == 0xa3) {
			  matchChsChar5 = true;
		  }
		  if (c.charValue() == 0xba) {
			  matchChsChar6 = true;
		  }
	  }
	  
	  // True only when every flag of at least one group is set.
	  if ((matchJpnChar1 == true && matchJpnChar2 == true && matchJpnChar3 == true && matchJpnChar4 == true && 
			  matchJpnChar5 == true && matchJpnChar6 == true && matchJpnChar7 == true) ||
			  (matchKorChar1 == true && matchKorChar2 == true && matchKorChar3 == true && matchKorChar4 == true && matchKorChar5 == true) ||
			  (matchChtChar1 == true && matchChtChar2 == true && matchChtChar3 == true && matchChtChar4 == true && matchChtChar5 == true && matchChtChar6 == true) ||
			  (matchChsChar1 == true && matchChsChar2 == true && matchChsChar3 == true && matchChsChar4 == true && matchChsChar5 == true && matchChsChar6 == true)) {
		  return true;
	  }

	return false;
  }

  /*****************************************************************************************************************
   * Init the import root model with the import model
   * @param strPcmlFilename String The name of the pcml file
   * @param importModel PcmlImportModel The import model representing the pcml doc
   * @return PcmlModel The root model
   * @throws PcmlModelException, Possible PCML model exception
   **************************************************************************************************************/
  public static PcmlModel initImportRootModel(String strPcmlFilename, PcmlImportModel importModel) throws PcmlModelException {
	  PcmlModel importRootModel = null;
	  if (importModel != null) {
		  importRootModel = importModel.getRootModelNode();
		  if (importRootModel != null) {
			  ArrayList childrenList = importRootModel.getChildrenList();
			  int count = childrenList.size();
			  if (count > 0) {
				  Iterator i = childrenList.iterator();
				  while (i.hasNext()) {
					  PcmlModel model = (PcmlModel) i.next();
					  ArrayList paramList = model.getChildrenList();
					  int paramcount = paramList.size();
					  if (paramcount > 0) {
						  Iterator j = paramList.iterator();
						  while (j.hasNext()) {
							  PcmlModel model1 = (PcmlModel) j.next();
						  }
					  }
				  }
			  }
		  }
	  }
	  return importRootModel;
  }
  
  /*********************************************************************************************************
   * Set the verifier preferences so that the verifier generates a PCML file
   * @param selectedFile IFile The iFile to be passed in to the verifier
   * @param destination String The location where to place the PCML file
   * @return Object A set of Options for the verifier
   */
  public static Object enablePcmlGeneration(IFile selectedFile, String destination, String useExt) {
	  Object options = null;
	  
      String srcType = (useExt == null ? selectedFile.getFileExtension().toUpperCase() : useExt);
      Verifier verifier = ISeriesEditableSrcPhysicalFileMember.getVerifierForSourceTypeStatic(srcType, selectedFile );
      int typeIdx = selectedFile.getName().indexOf("."); //$NON-NLS-1$

      String moduleStr = null;
      if (typeIdx != -1) {
    	  moduleStr = selectedFile.getName().substring(0,typeIdx);
      }
      else
      {
    	  moduleStr = selectedFile.getName();
      }
      
      if (verifier != null && verifier instanceof VerifierCobolILE) {
    	  options = new VerifierCobolILEOptions((VerifierCobolILE)verifier);
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_Generate_program_interfaceCBL", true); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_CRTCBLMOD_Module", moduleStr); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_CRTBNDCBL_Library", "QSYS"); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_CRTCBLMOD", true); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_CRTBNDCBL", false); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_PcmlFileCBL", destination); //$NON-NLS-1$
      } else if (verifier != null && verifier instanceof VerifierRPGILE) {
    	  options = new VerifierRPGILEOptions((VerifierRPGILE)verifier);
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_Generate_program_interface", true); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_CRTRPGMOD_Module", moduleStr); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_CRTBNDRPG_Library", "QSYS"); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_CRTRPGMOD", true); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_CRTBNDRPG", false); //$NON-NLS-1$
    	  ISeriesSystemPlugin.getInstance().getPreferenceStore().setValue("S1_PcmlFile", destination); //$NON-NLS-1$
      }
      
	return options;
  }
  
  /******************************************************************************************************************
   * Get an iSeriesMember from the location and connection
   * @param src String The location of the iSeriesMember
   * @param shell Shell The shell from which this was called, used as a parent for the shell of this window
   * @param conn SystemConnection The connection to be used to get the member if its remote
   * @return ISeriesMember The member
   */
  public static ISeriesMember getISeriesMember(String src, Shell shell, SystemConnection conn) {
	  ISeriesMember member = null;

	  try {
		  String lib = null;
		  String file = null;
		  String mbr = null;
		  StringTokenizer tokenizer = new StringTokenizer(src,"/"); //$NON-NLS-1$
		  while (tokenizer.hasMoreTokens()) {
			  String token = tokenizer.nextToken();
			  if (token.endsWith(".LIB")) { //$NON-NLS-1$
				  lib = token.substring(0, token.indexOf(".LIB")); //$NON-NLS-1$
			  }
			  else if (token.endsWith(".FILE")) { //$NON-NLS-1$
				  file = token.substring(0, token.indexOf(".FILE")); //$NON-NLS-1$
			  }
			  else if (token.endsWith(".MBR")) { //$NON-NLS-1$
				  mbr = token.substring(0, token.indexOf(".MBR")); //$NON-NLS-1$
			  }
		  }

		  if (lib != null && file != null && mbr != null) {
			  ISeriesConnection iConn = ISeriesConnection.getConnection(conn);
			  member = iConn.getISeriesMember(shell, lib, file, mbr);
			  return member;
		  } 
		  else
		  {
			  return null;
		  }
	  }
	  catch (SystemMessageException se) {
		  ISeriesPlugin.logExceptionError("IJTP0013", se); //$NON-NLS-1$
	  }
	  
	  return member;

  }

  /**
   * Issue an object definition error, and overlay with an appropriate type
   * @param iFile IFile The iFile to overlay the type on
   * @param srcType String The source type to be used
   */
  public static void noProgramDefinitionError(IFile iFile, String srcType) {
	  Verifier verifier = null;

	  SystemMessage message = ISeriesPlugin.getPluginMessage("IJTP0028"); //$NON-NLS-1$
	  if (srcType != null) {
		  verifier = ISeriesEditableSrcPhysicalFileMember.getVerifierForSourceTypeStatic(srcType,
				  iFile);
	  } else {
		  verifier = ISeriesEditableSrcPhysicalFileMember.getVerifierForSourceTypeStatic(iFile.getFileExtension().toUpperCase(),
				  iFile);
	  }
	  if (verifier != null && verifier instanceof VerifierCobolILE) {
		  message.makeSubstitution("COBOL", "COBOL"); //$NON-NLS-1$ //$NON-NLS-2$
	  } else if (verifier != null && verifier instanceof VerifierRPGILE) {
		  message.makeSubstitution("ILE RPG", "ILE RPG"); //$NON-NLS-1$ //$NON-NLS-2$
	  }

	  ISeriesEditorNativeInterface.issueMessage(message);
  }
  
  /**
   * Revert any Pcml flags changed back to their defaults.
   * @param selectedFile selected resource file to calculate type.
   */
  private void restorePcmlDefaults(IFile selectedFile) {
	  Verifier verifier = ISeriesEditableSrcPhysicalFileMember.getVerifierForSourceTypeStatic(selectedFile.getFileExtension().toUpperCase(),
			  selectedFile);
	  // COBOL and RPG options are written back to the preference store; the saved RPG options are
	  // then dropped.
	  if (verifier != null && verifier instanceof VerifierCobolILE) {
		  optionsCOBOL.storePreferences();
	  } else if (verifier != null && verifier instanceof VerifierRPGILE) {
		  optionsRPG.storePreferences();
		  optionsRPG = null;
	  }
  }

  /**
   * Get a default destination location according to the member name
   * @param memberName String The name of the member
   * @return String The default PCML location
   */
  public static String getDestination(String memberName, String memberExtension) {
      int typeIdx = memberName.indexOf(new StringBuffer(".").append(memberExtension).toString()); //$NON-NLS-1$
      String tmpStr = null;
      if (typeIdx != -1) {
      	tmpStr = new StringBuffer(memberName.substring(0,typeIdx)).append(".pcml").toString(); //$NON-NLS-1$
      }
      else
      {
    	  tmpStr = new StringBuffer(memberName).append(".pcml").toString(); //$NON-NLS-1$
      }
      return new StringBuffer(ISeriesPlugin.getDefault().getStateLocation().toOSString()).append(File.separator).append(tmpStr).toString();
  }
  /**
   * import pcml filename
   */
  public static PcmlImportModel importPcmlFile(String strPcmlFilename, Shell shell) throws Exception {
    PcmlImportModel importModel = null;

    if (strPcmlFilename != null && strPcmlFilename.length()>0) {
    	checkForPCMLErrors(strPcmlFilename);
        importModel = PcmlProjectModel.getInstance().getPcmlImportModel(strPcmlFilename);
	}
    return importModel;
  }
  
  /**
   * Gives the same root to both viewers and expands the tree. The bulk buttons are enabled only
   * when the root has children. A null root leaves the viewers and buttons as they were.
   */
  private void initTreeAndPshBtns(PcmlModel importRootModel, String strPcmlFilename) {
	  //reset the input for selected and displayed contents
	  if (importRootModel != null) {
    	  listViewer.setInput(importRootModel);
    	  treeViewer.setInput(importRootModel);
    	  treeViewer.expandAll();
    	  if (importRootModel.getChildrenList().size() > 0) {
    		  pbSelectAll.setEnabled(true);
    		  pbDeselectAll.setEnabled(true);
    	  }
    	  else {
    		  pbSelectAll.setEnabled(false);
    		  pbDeselectAll.setEnabled(false);    		  
    	  }
	  }
  }
  
  /**
   * Holds the name that verifierAvailable derives from the selected source.
   */
  public void setPgmObjName(String name ) { strPgmObj = name; }
  public String getPgmObjName() { return strPgmObj; }
}
