package com.ibm.etools.iseries.javatools.ifs;

import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.core.ui.actions.select.ISeriesSelectIFSFileAction;
import com.ibm.etools.iseries.javatools.util.Servers;
import com.ibm.etools.systems.files.ui.actions.SystemSelectRemoteFolderAction;
import com.ibm.etools.systems.subsystems.IRemoteFile;

import org.eclipse.swt.widgets.Shell;

/**
 * 
 * <p>Simpler dialog for choosing a Directory dialog.</p>
 * Wrapper to use the workbench's remote file browser
 * 
 *
 */
public class IFSDirDialog {
	public static final String Copyright =
    	"(C) Copyright Sample Software Inc. 2000, 2002  All Rights Reserved.";
    Shell parent;
    boolean onlyDirectories = true;
    boolean universal = false;         
    String rootObject = null;
    
    /**
     * Constructor.
     * @param parent Parent Shell
     * @param style used
     * @param univ if in any other than ISeries context
     * @param onlyDirs only want to select folders, or any file?   
     * @param root if in needed to be opened in a specific directory root
     *
     */
    public IFSDirDialog(Shell parent, int style, boolean univ, boolean onlyDirs, String root)
    {
        this.parent = parent;
        this.onlyDirectories = onlyDirs;
        this.universal = univ;
        this.rootObject = root;
    }
    
    /**
     * opens a window to select a resource
     * @return selected IFS directory
     */
    public IFSJavaFilePlus open()
    {
        // Stays null when the user cancels or selects nothing, so callers must check for null
        // before using the result.
        IFSJavaFilePlus ret = null;
        if (onlyDirectories)
        {
            SystemSelectRemoteFolderAction _folderAction = new SystemSelectRemoteFolderAction(parent);
            // Without the "iSeries" system type the folder browser is not limited to one system
            // type, which is what the universal flag asks for.
            if (!universal)
                _folderAction.setSystemType("iSeries");
            _folderAction.setShowNewConnectionPrompt(true);
            _folderAction.setShowPropertySheet(true, false);
            _folderAction.run();
            IRemoteFile folder = _folderAction.getSelectedFolder();
            if (folder != null)
            {
                // The connection is found by the name parsed from the path plus connection string,
                // not from the folder's own connection object as in the file branch below.
                ISeriesConnection as400Connection = ISeriesConnection.getConnection(
                        Servers.parseForConnectionName(folder.getAbsolutePathPlusConnection())
                );
                ret = new IFSJavaFilePlus(Servers.getAS400(as400Connection),folder.getAbsolutePath(), as400Connection);
            }            
        }
        else
        {
            ISeriesSelectIFSFileAction _fileAction = new ISeriesSelectIFSFileAction(parent);
            // A local file separator in the root path is turned into '/', so on Windows "dir\sub"
            // becomes "dir/sub" before it is passed as an IFS root.
            _fileAction.setRootFolder(Servers.parseForSystemConnection(rootObject),Servers.parseForPath(rootObject).replace(System.getProperties().getProperty("file.separator").charAt(0),'/'));
            // Limits the browser to files of type "class".
            _fileAction.setFileTypes("class,");
            _fileAction.setRestrictFolders(true);
            _fileAction.setShowPropertySheet(true, false);
            _fileAction.run();
            IRemoteFile folder = _fileAction.getSelectedFile();
            if (folder != null)
            {
                // Here the connection is looked up by the alias name of the connection the
                // selected file belongs to.
                ISeriesConnection as400Connection = ISeriesConnection.getConnection(
                        folder.getSystemConnection().getAliasName()
                		);
                ret = new IFSJavaFilePlus(Servers.getAS400(as400Connection), folder.getAbsolutePath(), as400Connection);                
            }  
        }
        return ret;
    }   
}
