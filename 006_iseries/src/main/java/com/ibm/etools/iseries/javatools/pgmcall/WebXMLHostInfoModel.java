package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.core.api.ISeriesLibraryListEntryFactory;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.util.WebXMLUtil;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.systems.as400cmdsubsys.SystemLibraryListEntry;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.ContextParam;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.wst.common.componentcore.ComponentCore;

/**
 *  WebXMLHostInfoModel contains the information from the web.xml file used by
 *  the iSeries web extensions for the project. This class provides an interface
 *  to obtain the stored values.
 */
public class WebXMLHostInfoModel {

	public static final String Copyright = "(C) Copyright IBM Corp. 2005  All Rights Reserved."; //$NON-NLS-1$

	private IProject _webProject;
	private Object _ctxpHostname = null;
	private Object _ctxpUserId = null;
	private Object _ctxpPassword = null;
	private Object _ctxpRuntimeLib = null;
	private Object _ctxpRuntimeLibPositions = null;
	private Object _ctxpRuntimeCurLib = null;
	private Object _ctxpRuntimeInitCmd = null;
	private Object _ctxpRuntimeTrace = null;
	private Object _ctxpUseJCA = null;
	private Object _ctxpPgmcallJndiName = null;
	private Object _ctxpSignonPrompt = null;
	private Object _ctxpPasswordEncodingEnable = null;
	private Object _ctxpProcedureLibName = null;
	private Object _ctxpServiceProgName = null;
	private Object _ctxpEntryPointName = null;
	private Object _ctxpProgramType = null;
	private Object _ctxpMsgResource = null;
	private Object _ctxpUseISeriesMsgf = null;
	private Object _ctxpUseSSO = null;
	private Object _ctxpSSOHOST = null;
	private Object _ctxpSSOJNDI = null;
	private Object _ctxpSSOEIMDomain = null;
	private Object _ctxpSSOEIMSourceReg = null;
	private Object _ctxpSSOEIMDestReg = null;
	private Object _ctxpSSOAPPEID = null;
	
	
	/**
	 * Constructor WebXMLHostInfoModel .
	 * @param webProject the IProject instance defining the web project to be examined for parameter information
	 */
	public WebXMLHostInfoModel(IProject webProject) {
		// init() runs in the constructor, so all parameter handles are captured once; later edits
		// to web.xml are not seen by this instance, but values are re-read through WebXMLUtil on
		// each getter call.
		_webProject = webProject;
		init();
	}
	/**
	 * returns the SSO Host parameter
	 * @return the SSO Host parameter
	 */
	public String getSSOHost(){
 		String name = null;
		if(_ctxpSSOHOST != null){
			name = WebXMLUtil.getParamValue(_ctxpSSOHOST, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}	
	
	/**
	 * returns the SSO eis reference
	 * @return the SSO eis reference
	 */
	public String getSSOJNDI(){
 		String name = null;
		if(_ctxpSSOJNDI != null){
			name = WebXMLUtil.getParamValue(_ctxpSSOJNDI, _webProject);
		}
		// Unlike most getters here, the SSO JNDI name falls back to a fixed resource reference
		// rather than the empty string.
		if(name==null) name = "eis/IdentityToken_Resource_Reference"; //$NON-NLS-1$
		return name;
	}
	
	/**
	 * return the AppId for the wizard generated application
	 * @return the generated application ID
	 */
	public String getSSOAPPEID(){
		String name = null;
		if(_ctxpSSOAPPEID != null){
			name = WebXMLUtil.getParamValue(_ctxpSSOAPPEID, _webProject);
		}
		// A missing SSO application ID falls back to a fixed identifier rather than the empty
		// string.
		if(name==null) name = "iSeriesWebToolsSSOApplicationIdentifier"; //$NON-NLS-1$
		return name;
	}

	
	/**
	 * returns the SSO EIM Domain 
	 * @return the SSO EIM Domain
	 */
	public String getSSOEIMDomain(){
		String name = null;
		if(_ctxpSSOEIMDomain != null){
			name = WebXMLUtil.getParamValue(_ctxpSSOEIMDomain, _webProject);
		}
		if(name==null) name = "";//$NON-NLS-1$
		return name;
	}
		
	/**
	 * returns the SSO destination EIM Registry
	 * @return the SSO EIM destination registry
	 */
	public String getSSOEIMDestReg(){
		String name = null;
		if(_ctxpSSOEIMDestReg != null){
			name = WebXMLUtil.getParamValue(_ctxpSSOEIMDestReg, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}
	
	/**
	 * returns the SSO source EIM Registry
	 * @return the SSO EIM source registry
	 */
	public String getSSOEIMSourceReg(){
		String name = null;
		if(_ctxpSSOEIMSourceReg != null){
			name = WebXMLUtil.getParamValue(_ctxpSSOEIMSourceReg, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}
	
	/**
	 * return whether the WDD is used; true only if neither JCA, SSO nor the signon prompt is used
	 * @return the state of whether to use the WDD for runtime database information.
	 */
	public boolean getUseWDD() {
		// WDD is the fallback mode, used only when none of JCA, SSO or the signon prompt is
		// switched on.
		if(getUseJCA() || getUseSSO() || isSignonPrompt()){
			return false;
		}
		else{
			return true;
		}
	}
	
	public boolean getUseSSO(){
		String name = null;
		if(_ctxpUseSSO != null){
			name = WebXMLUtil.getParamValue(_ctxpUseSSO, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		boolean bFlag = false;
		// Only the text "true", in any case, turns the flag on; a missing parameter, an empty
		// value or any other text means false.
		if(name.compareToIgnoreCase("true")==0) bFlag = true; //$NON-NLS-1$
		return bFlag;	
	}
	
	/**
	 * return the project hostname
	 * @return hostname
	 */
	public String getHostname() {
		String name = null;
		if(_ctxpHostname != null){
			name = WebXMLUtil.getParamValue(_ctxpHostname, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}

	/**
	 * return the project userID
	 * @return the userID
	 */
	public String getUserId() {
		String name = null;
		if(_ctxpUserId != null){
			name = WebXMLUtil.getParamValue(_ctxpUserId, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}

	/**
	 * return the project signon password, unscrambled if encoding is enabled.
	 * @return the signon password
	 */
	public String getPassword() {
		String name = null;
		if(_ctxpPassword != null){
			name = WebXMLUtil.getParamValue(_ctxpPassword, _webProject);
			// Unscrambling is done only when a password parameter exists; with no parameter the
			// result is the empty string whatever the encoding flag says.
			if (isPasswordEncodingEnabled()) {
				name = com.ibm.etools.iseries.javatools.pgmcall.HostInfoModel.unScramble(name);
			}
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}

	/**
	 * return the runtime library list
	 * @return the runtime library list as an array of entries
	 */
	public SystemLibraryListEntry[] getRuntimeLibraryList()
	{
		Vector vRTLL = new Vector();
		Vector vRTLLPos = new Vector();
		try {
			if (_ctxpRuntimeLib != null) {
				String name = WebXMLUtil.getParamValue(_ctxpRuntimeLib, _webProject);
				// StringTokenizer skips empty tokens, so "A;;B" gives two libraries, not three.
				StringTokenizer st = new StringTokenizer(name, ";"); //$NON-NLS-1$
				while (st.hasMoreTokens()) {
					String strVal = st.nextToken();
					vRTLL.addElement(strVal);
				}
			}
			if (_ctxpRuntimeLibPositions != null)
			{
				String name = WebXMLUtil.getParamValue(_ctxpRuntimeLibPositions, _webProject);
				StringTokenizer st = new StringTokenizer(name, ";"); //$NON-NLS-1$
				while (st.hasMoreTokens()) {
					String strVal = st.nextToken();
					vRTLLPos.addElement(strVal);
				}
			}

		} catch (Throwable ex) {		
			ISeriesPlugin.logExceptionError("IJTP0004", ex);
		}

		// One entry per library token; positions are matched by index, and a library with no
		// matching position token gets *LAST.
		SystemLibraryListEntry[] libList = new SystemLibraryListEntry[vRTLL.size()];
		for (int idx = 0; idx < libList.length; idx++) {
                  libList[idx] = 
                            ISeriesLibraryListEntryFactory.createISeriesLibraryListEntry();
                  libList[idx].setLibrary((String) vRTLL.elementAt(idx));
		    // An empty positions list gives every library the position *LAST; for example "A;B"
		    // with no positions yields A at *LAST and B at *LAST.
		    if (idx < vRTLLPos.size())
		      libList[idx].setPosition((String) vRTLLPos.elementAt(idx));
		    else //old web.xml, no RUNTIMELIBPOSITIONS
		      libList[idx].setPosition("*LAST");
		}

		return libList;
	}

	/**
	 * return the runtime library list as a string
	 * @return the runtime library list as a string
	 */
	public String getRuntimeLibraryListString()
	{
	        String llist = "";
		Vector vRTLL = new Vector();
		Vector vRTLLPos = new Vector();
		try {
			if (_ctxpRuntimeLib != null) {
				llist = WebXMLUtil.getParamValue(_ctxpRuntimeLib, _webProject);
				// Whitespace is trimmed only from a non-blank value; a value of only blanks is
				// returned as it stands.
				if (llist != null && llist.trim().length()>0)
				  llist = llist.trim();
			}

		} catch (Throwable ex) {		
			ISeriesPlugin.logExceptionError("IJTP0004", ex);
		}

		// Returns the empty string when the parameter is absent, but may return null if WebXMLUtil
		// yields null for a present parameter.
		return llist;
	}

	/**
	 * return the runtime library positions as a string
	 * @return the runtime library positions as a string
	 */
	public String getRuntimeLibPositionsString()
	{
	        String llpos = "";
		Vector vRTLL = new Vector();
		Vector vRTLLPos = new Vector();
		try {
			if (_ctxpRuntimeLibPositions != null) {
				llpos = WebXMLUtil.getParamValue(_ctxpRuntimeLibPositions, _webProject);
				// Same trimming rule as the library list string: blank-only values are returned
				// untrimmed.
				if (llpos != null && llpos.trim().length()>0)
				  llpos = llpos.trim();
			}

		} catch (Throwable ex) {		
			ISeriesPlugin.logExceptionError("IJTP0004", ex);
		}

		return llpos;
	}

	/**
	 * return the runtime current library
	 * @return the runtime current library name
	 */
	public String getRuntimeCurrentLibrary() {
		if (_ctxpRuntimeCurLib != null) {
			// Unlike the string getters above, this returns null rather than the empty string when
			// the parameter is absent.
			return WebXMLUtil.getParamValue(_ctxpRuntimeCurLib, _webProject);
		}
		return null;
	}

	/**
	 * return the runtime initial command
	 * @return the runtime initial command
	 */
	public String getRuntimeInitialCommand() {
		if (_ctxpRuntimeInitCmd != null) {
			// Returns null when the parameter is absent.
			return WebXMLUtil.getParamValue(_ctxpRuntimeInitCmd, _webProject);
		}
		return null;

	}

	/**
	 * return the runtime trace mode; whether error details are shown.
	 * @return the runtime trace mode.
	 */
	public boolean getRuntimeTrace() {
		String name = null;
		if(_ctxpRuntimeTrace != null){
			name = WebXMLUtil.getParamValue(_ctxpRuntimeTrace, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		boolean bFlag = false;
		if(name.compareToIgnoreCase("true")==0) bFlag = true; //$NON-NLS-1$
		return bFlag;
	}

	/**
	 * return whether to use JCA. if so, the WDD is not used.
	 * @return whether the Java connection building model is through the JCA and not the WDD.
	 */
	public boolean getUseJCA() {
		String name = null;
		if(_ctxpUseJCA != null){
			name = WebXMLUtil.getParamValue(_ctxpUseJCA, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		boolean bFlag = false;
		if(name.compareToIgnoreCase("true")==0) bFlag = true; //$NON-NLS-1$
		return bFlag;
	}

	/**
	 * return whether the password is encoded.
	 * @return state whether the signon information is encoded or not
	 */
	public boolean isPasswordEncodingEnabled() {
		String name = null;
		if(_ctxpPasswordEncodingEnable != null){
			name = WebXMLUtil.getParamValue(_ctxpPasswordEncodingEnable, _webProject);
		}
		// With no encoding parameter the default is false, except when there is no password
		// parameter either, in which case encoding counts as enabled.
		if(name==null){
			// default to false, but to true when there is no password parameter
			name = "false";
			if (_ctxpPassword == null) {
				name = "true";  //$NON-NLS-1$
			}			
		} 
		boolean bFlag = false;
		if(name.compareToIgnoreCase("true")==0) bFlag = true; //$NON-NLS-1$
		return bFlag;
	}

	/**
	 * return if the signon prompt is use or not
	 * @return does the caller use the default system signon prompt
	 */
	public boolean isSignonPrompt() {
		String name = null;
		if(_ctxpSignonPrompt != null){
			name = WebXMLUtil.getParamValue(_ctxpSignonPrompt, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		boolean bFlag = false;
		if(name.compareToIgnoreCase("true")==0) bFlag = true; //$NON-NLS-1$
		return bFlag;
	}

	/**
	 * return the JNDI Name for JCA use
	 * @return JCA JNDI name
	 */
	public String getPgmcallJndiName() {
		String name = null;
		if(_ctxpPgmcallJndiName != null){
			name = WebXMLUtil.getParamValue(_ctxpPgmcallJndiName, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}
	
	/**
	 * return the procedure library name
	 * @return library name of the procedure
	 */
	public String getProcedureLibName() {
		String name = null;
		if(_ctxpProcedureLibName != null){
			name = WebXMLUtil.getParamValue(_ctxpProcedureLibName, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}
	
	/**
	 * return the service program name
	 * @return service program name used
	 */
	public String getServiceProgName() {
		String name = null;
		if(_ctxpServiceProgName != null){
			name = WebXMLUtil.getParamValue(_ctxpServiceProgName, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}

	/**
	 * return the entry point name, if any to be used with the service program.
	 * @return entry point name to be used with the service program
	 */
	public String getEntryPointName() {
		String name = null;
		if(_ctxpEntryPointName != null){
			name = WebXMLUtil.getParamValue(_ctxpEntryPointName, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}
	
	/**
	 * return the program type used
	 * @return the program type
	 */
	public String getProgramType() {
		String name = null;
		if(_ctxpProgramType != null){
			name = WebXMLUtil.getParamValue(_ctxpProgramType, _webProject);
		}
		// A missing program type defaults to *SRVPGM.
		if(name==null) name = "*SRVPGM"; //$NON-NLS-1$
		return name;
	}	
	
	/**
	 * return the program message resource
	 * @return the message resource to be used
	 */
	public String getMessageResource() {
		String name = null;
		if(_ctxpMsgResource != null){
			name = WebXMLUtil.getParamValue(_ctxpMsgResource, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		return name;
	}
	
	/**
	 * return whether to use the iSeries message file or not.
	 * @return use the iSeries message file if true
	 */
	public boolean getUseISeriesMsgf() {
		String name = null;
		if(_ctxpUseISeriesMsgf != null){
			name = WebXMLUtil.getParamValue(_ctxpUseISeriesMsgf, _webProject);
		}
		if(name==null) name = ""; //$NON-NLS-1$
		boolean bFlag = false;
		if(name.compareToIgnoreCase("true")==0) bFlag = true; //$NON-NLS-1$
		return bFlag;
	}	
	
	/**
	 * initialize the model using the web.xml file with the required parameters.
	 */
	private void init() {
		// The artifact edit is opened for read only and disposed right after the parameters are
		// captured; the handles it yields are kept past dispose.
		WebArtifactEdit webEdit = WebArtifactEdit.getWebArtifactEditForRead(ComponentCore.createComponent(_webProject));
		if (webEdit != null) {
			WebApp app = webEdit.getWebApp();
			restoreParams(app);
			webEdit.dispose();
		}
	}

	/**
	 * Restore the required web parameters in the web.xml file.
	 * @param app instance of the web.xml file model
	 */
	private void restoreParams(WebApp app) {
		EList ctxs;
		// The J2EE level decides whether entries are ParamValue or ContextParam, and the same
		// check below decides the cast, so both must agree.
		if (PluginUtil.j2ee14OrGreater(_webProject)) {
			ctxs = app.getContextParams();
		} else {
			ctxs = app.getContexts();
		}

		for (Iterator iterator = ctxs.iterator(); iterator.hasNext();) {
			Object cparam;
			if (PluginUtil.j2ee14OrGreater(_webProject)) {
				cparam = (ParamValue) iterator.next();
			} else {
				cparam = (ContextParam) iterator.next();
			}
			String strName = WebXMLUtil.getParamName(cparam, _webProject);
			// Names are trimmed before an exact, case-sensitive match; a name that appears twice
			// keeps the last entry, and unknown names are ignored.
			if (strName.trim().compareTo("WDT_HOSTNAME") == 0) { //$NON-NLS-1$
				_ctxpHostname = cparam;
			} else if (strName.trim().compareTo("WDT_USERID") == 0) { //$NON-NLS-1$
				_ctxpUserId = cparam;
			} else if (strName.trim().compareTo("WDT_PASSWORD") == 0) { //$NON-NLS-1$
				_ctxpPassword = cparam;
			} else if (strName.trim().compareTo("WDT_RUNTIMELIB") == 0) { //$NON-NLS-1$
				_ctxpRuntimeLib = cparam;
			} else if (strName.trim().compareTo("WDT_RUNTIMELIBPOSITIONS") == 0) { //$NON-NLS-1$
				_ctxpRuntimeLibPositions = cparam;
			} else if (strName.trim().compareTo("WDT_RUNTIMECURLIB") == 0) { //$NON-NLS-1$
				_ctxpRuntimeCurLib = cparam;
			} else if (strName.trim().compareTo("WDT_RUNTIMEINITCMD") == 0) { //$NON-NLS-1$
				_ctxpRuntimeInitCmd = cparam;
			} else if (strName.trim().compareTo("WDT_FLGERRORDETAILS") == 0) { //$NON-NLS-1$
				_ctxpRuntimeTrace = cparam;
			} else if (strName.trim().compareTo("WDT_USEPGMCALLJCA") == 0) { //$NON-NLS-1$
				_ctxpUseJCA = cparam;
			} else if (strName.trim().compareTo("WDT_PGMCALLJNDI") == 0) { //$NON-NLS-1$
				_ctxpPgmcallJndiName = cparam;
			} else if (strName.trim().compareTo("WDT_USESIGNONPROMPT") == 0) { //$NON-NLS-1$
				_ctxpSignonPrompt = cparam;
			} else if (strName.trim().compareTo("WDT_PASSWORDENCODING_ENABLE") == 0) { //$NON-NLS-1$
				_ctxpPasswordEncodingEnable = cparam;
			} else if (strName.trim().compareTo("WDT_PROCEDURELIB") == 0) { //$NON-NLS-1$
				_ctxpProcedureLibName = cparam;
			} else if (strName.trim().compareTo("WDT_SERVICEPROG") == 0) { //$NON-NLS-1$
				_ctxpServiceProgName = cparam;
			} else if (strName.trim().compareTo("WDT_ENTRYPOINT") == 0) { //$NON-NLS-1$
				_ctxpEntryPointName = cparam;
			} else if (strName.trim().compareTo("WDT_PROGRAMTYPE") == 0) { //$NON-NLS-1$
				_ctxpProgramType = cparam;
			} else if (strName.trim().compareTo("WDT_MSGRESOURCE") == 0) { //$NON-NLS-1$
				_ctxpMsgResource = cparam;
			} else if (strName.trim().compareTo("WDT_USEISERIESMSGF") == 0) { //$NON-NLS-1$
				_ctxpUseISeriesMsgf = cparam;
			} else if (strName.trim().compareTo("WDT_USESSO") == 0) { //$NON-NLS-1$
				_ctxpUseSSO = cparam;
			} else if (strName.trim().compareTo("WDT_SSOHOST") == 0) { //$NON-NLS-1$
				_ctxpSSOHOST = cparam;
			} else if (strName.trim().compareTo("WDT_SSOJNDI") == 0) { //$NON-NLS-1$
				_ctxpSSOJNDI = cparam;
			} else if (strName.trim().compareTo("WDT_SSOAPPEID") == 0) { //$NON-NLS-1$
				_ctxpSSOAPPEID= cparam;
			} else if (strName.trim().compareTo("WDT_SSOEIMDOMAIN") == 0) { //$NON-NLS-1$
				_ctxpSSOEIMDomain = cparam;
			} else if (strName.trim().compareTo("WDT_SSOEIMDESTREG") == 0) { //$NON-NLS-1$
				_ctxpSSOEIMDestReg = cparam;
			} else if (strName.trim().compareTo("WDT_SSOEIMSOURCEREG") == 0) { //$NON-NLS-1$
				_ctxpSSOEIMSourceReg = cparam;
			} 
		}
	}



}
