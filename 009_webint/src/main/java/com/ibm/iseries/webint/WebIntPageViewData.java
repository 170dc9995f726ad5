/*
 * Keeps per-session state for JSP pages in session attributes and rebuilds the list, combo-box and
 * table models and widgets that the pages render from submitted form values. Page forms sit in a
 * Hashtable stored under WIT_PAGEFORMBEAN and keyed by page name. Models are stored under "_m"
 * plus a name, and widgets under WCL_PREFIX plus the same name, so both kinds of helper must be
 * given matching names. initWclFacade must run first on a page. It sets up the shared WCL facade,
 * records the current PageContext in the session (which getPageForm relies on when given a null
 * page name) and runs the sign-on check.
 */
package com.ibm.iseries.webint;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.resource.IResourceLoaderManager;
import com.ibm.psw.wcl.core.resource.ResourceLoaderManager;
import com.ibm.psw.wcl.core.scope.ScopeUtil;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.struts.util.RequestUtils;

public class WebIntPageViewData {

    public static final String Copyright = "(C) Copyright Example Corp. 2000, 2005  All Rights Reserved.";

    /**
     * Servlet-context attribute under which one WclFacade is shared by every request of the web
     * application.
     */
    public static final String WCL_FACADE_KEY = "com.ibm.etools.iseries.webtools.iwcl";

    public static final String IWDT_LOCALE = "iwdt.locale";
    public static final String WIT_PAGEFORMBEAN = "WIT_PAGEFORMBEAN";
    public static final String IWDT_CURRENT_PAGE_CONTEXT = "iwdt.current.page.context";

    /**
     * Prefix for the session attributes holding widgets. It is a mutable static, so changing it
     * alters the key used by every later lookup in the application.
     */
    public static String WCL_PREFIX = "_i";
    

    /**
     * Returns null when no form table exists yet or none is stored under the normalized name. With
     * a null pageName, the PageContext saved by initWclFacade supplies the servlet path.
     */
    public static ISeriesActionFormInterface getPageForm(HttpSession session , String pageName) {
        if ( pageName == null) {
        	PageContext pc = (PageContext)(session.getAttribute(IWDT_CURRENT_PAGE_CONTEXT));
        	pageName = ((HttpServletRequest)pc.getRequest()).getServletPath();
        }
            
        // The name is normalized by dropping one leading slash and a final ".jsp" suffix in any
        // case. For example, "/orders/Entry.JSP" becomes "orders/Entry", while "/a.b.html" becomes
        // "a.b.html".
        if (pageName.startsWith("/"))
             pageName = pageName.substring(1);
        if (pageName.lastIndexOf('.') > -1) {
           int ind = pageName.lastIndexOf('.');
           String suffix = pageName.substring(ind + 1);
           if (suffix.compareToIgnoreCase("jsp")==0)
             pageName = pageName.substring(0, ind);
        }
        // Only lookups are normalized, so savePageForm must store forms under the already stripped
        // name for them to be found here.
        Hashtable forms =((Hashtable)session.getAttribute(WIT_PAGEFORMBEAN));
        if(forms == null)
        	return null;
        return (ISeriesActionFormInterface)forms.get(pageName);
    }

    /**
     * Creates the session's form table on first use and replaces any form already stored under the
     * same pageName. The name is stored exactly as given.
     */
    public static void savePageForm(HttpSession session , String pageName , ISeriesActionFormInterface iform){
        Hashtable forms =((Hashtable)session.getAttribute(WIT_PAGEFORMBEAN));
        if(forms == null)
        {
	        forms =new Hashtable();
	        session.setAttribute(WIT_PAGEFORMBEAN,forms);
        }
        forms.put(pageName,iform);
    }
    
    /**
     * Gives null when the current page has no saved form. Otherwise it defers to the form's own
     * message for the field.
     */
    public static String getFieldMessage(PageContext pageCtx, String name) {
    	String strOut =null;
        String pageName =  ((HttpServletRequest)pageCtx.getRequest()).getServletPath();
        ISeriesActionFormInterface iform= getPageForm(pageCtx.getSession(), pageName);
        if(iform != null){
        	strOut = iform.getMessage(name);
        }
        return strOut;
    }

    public static String getFieldValue(PageContext pageCtx, String name) {
    	String strOut =null;
        String pageName =  ((HttpServletRequest)pageCtx.getRequest()).getServletPath();
        ISeriesActionFormInterface iform= getPageForm(pageCtx.getSession(), pageName);
        
        if(iform != null){
        	strOut = iform.getValue(name);
        }
        return strOut;
    }

    /**
     * Multi-valued form of getFieldValue, used to fill columns and lists. A null result means the
     * page has no form or the form returned null, and callers then fall back to their default
     * values.
     */
    public static String[] getFieldValues(PageContext pageCtx, String name) {
        String[] strOut = (String[])null;
        
        String pageName =  ((HttpServletRequest)pageCtx.getRequest()).getServletPath();
        ISeriesActionFormInterface iform= getPageForm(pageCtx.getSession(), pageName);
        
        if(iform != null){
        	strOut = iform.getValues(name);
        }
        return strOut;
    }

    /**
     * Builds a table whose column i holds the submitted values of field colIDs[i], then hands it
     * to getTableModel to be stored under "_m" + name.
     */
    public static TableModel updateTableModel(PageContext pageCtx, String name, Vector colNames, String[] colIDs) {

        HttpSession session = pageCtx.getSession();

        if ((colNames == null) || (colIDs == null))
            return null;
        // By Java precedence, this reads as (both non-empty) OR (equal sizes), so two empty inputs
        // also pass and give a table with no rows.
        if ((colNames.size() >= 1) && (colIDs.length >= 1) || (colNames.size() == colIDs.length)){
            int irows = 0;
            String[][] allColData = new String[colIDs.length][];
            for (int i=0;i < colIDs.length;i++){
                String[] strsData = getFieldValues(pageCtx, colIDs[i]);
                // A column with no submitted values counts as one empty cell, so any non-empty
                // colIDs produces at least one row.
                if (strsData == null) {
                    strsData = new String[1];
                    strsData[0] = "";
                }
                allColData[i] = strsData;
                if (strsData.length > irows)
                    irows = strsData.length;
            }

            // Shorter columns are padded with empty cells
            Vector allTableData = new Vector();
            for(int irow = 0; irow < irows ; irow++){
                Vector rowData = new Vector();
                for (int icol = 0 ; icol < colIDs.length ; icol++){
                    String[] colData = allColData[icol];
                    if (irow < colData.length)
                        rowData.add(colData[irow]);
                    else
                        rowData.add("");
                }
                allTableData.add(rowData);
            }           
            return getTableModel(session, name, allTableData, colNames);
        }       
        return null;
    }

    /**
     * Updates the session's text-entry widget for name. A non-null formattedValue wins over the
     * submitted form value. If no widget is stored, nothing happens. If the attribute holds
     * another type, a warning is written to stderr and nothing is changed.
     */
    public static void updateEntryFieldValue(PageContext pageCtx, String name, String formattedValue) {
        WTextEntry ef = null;
        String value = null;

		Object objef = pageCtx.getSession().getAttribute(WCL_PREFIX + name);

        if ((objef != null) && !(objef instanceof WTextEntry)){
            System.err.println(" Session object [" + name + "] is not a type of TextEntry VCT.\r\n");
            System.err.println(" Potential cause may be due to the name being used by multiple VCT components\r\n   or by other application components.\r\n");
        }else{
			ef = (WTextEntry) objef;
			if (ef != null){
				if (formattedValue != null)
					value = formattedValue;
				else
					value = getFieldValue(pageCtx, name);
				// The value may be null when the page has no form or no value for the field.
				ef.setText(value);
			}
        }
    }

    /**
     * Page-scoped variant: the model and widget are keyed by name + "_" + pageName, so the same
     * field name on two pages keeps separate state.
     */
    public static DefaultExtendedListModel updateListModel(PageContext pageCtx, String pageName, String name,
            String[] values, int[] selections) {
        String[] strsData = getFieldValues(pageCtx, name);
        DefaultExtendedListModel model = null;
        // Submitted values take precedence. In that case the selections are passed as null, which
        // leaves the widget's current selection untouched.
        if (strsData != null)
            model = getListModel(pageCtx, name+"_"+pageName, strsData, null);
        else
            model = getListModel(pageCtx, name+"_"+pageName, values, selections);
        return model;        

    }

    public static DefaultExtendedListModel updateListModel(PageContext pageCtx, String name, String[] values, int[] selections) {
        String[] strsData = getFieldValues(pageCtx, name);
        DefaultExtendedListModel model = null;
        if (strsData != null)
            model = getListModel(pageCtx, name, strsData, null);
        else
            model = getListModel(pageCtx, name, values, selections);
        return model;        
    }

    protected static DefaultExtendedListModel getListModel(PageContext pageCtx, String name, String[] values, int[] selections) {
        return getListModelFromSession(pageCtx.getSession(), name, values, selections);
    }
    
    /**
     * Returns null without touching the widget when the "_m" attribute holds some other type.
     * Otherwise it returns the stored or newly created model.
     */
    protected static DefaultExtendedListModel getListModelFromSession(HttpSession session, String name, String[] values, int[] selections) {
        DefaultExtendedListModel model = null;

        Object objmodel = session.getAttribute("_m" + name);
        if ((objmodel != null) && !(objmodel instanceof DefaultExtendedListModel)){
            System.err.println(" Session object [_m" + name + "] is not a type assciated with SelectionBox VCT.\r\n");
            System.err.println(" Potential cause may be due to the name being used by multiple VCT components\r\n   or by other application components.\r\n");
            return null;
        }else
            model = (DefaultExtendedListModel) objmodel;
        // A new model is filled from values and stored. An existing model is rebuilt only when
        // values is non-null, so a null values argument keeps its current entries.
        if (model == null){
            model = new DefaultExtendedListModel();
            if (values != null)
            {
                for (int i=0;i < values.length; i++){
                    // Null and empty entries are skipped, so model indexes can differ from array
                    // indexes. For example, {"a","","b"} gives a two-entry model in which "b" is
                    // at index 1.
                    if ((values[i] != null) && !("".equals(values[i])))
                        model.addElement(new Option(values[i],null));
                }
            }
            session.setAttribute("_m" + name, model);

        }
        else if (values != null)
        {
            model.clear();
            for (int i=0;i < values.length; i++){
                if ((values[i] != null) && !("".equals(values[i])))
                    model.addElement(new Option(values[i],null));
            }
        }
        WSelectionBox listbox = null;

		Object objlistbox = session.getAttribute(WCL_PREFIX + name);

        // A widget of the wrong type only logs a warning; the model is still returned.
        if ((objlistbox != null) && !(objlistbox instanceof WSelectionBox)){
            System.err.println(" Session object [" + name + "] is not a type of SelectionBox VCT.\r\n");
            System.err.println(" Potential cause may be due to the name being used by multiple VCT components\r\n   or by other application components.\r\n");
        }else{
			listbox = (WSelectionBox) objlistbox;
			if (listbox != null && selections != null){
				listbox.setSelectedIndices(selections);
			}
        }

        return model;
    }

    public static DefaultExtendedListModel updateComboListModel(PageContext pageCtx, String pageName, String name,
            String[] values, int selection) {
        String[] strsData = getFieldValues(pageCtx, name);
        DefaultExtendedListModel model = null;
        if (strsData != null)
            model = getComboListModel(pageCtx, name+"_"+pageName, strsData, -1);
        else
            model = getComboListModel(pageCtx, name+"_"+pageName, values, selection);
        return model;        
    }

    /**
     * Works like getListModelFromSession but for a combo box with a single selected index. A
     * selection of -1 or lower leaves the widget's current choice unchanged, which is why
     * updateComboListModel passes -1 when form values are used.
     */
    protected static DefaultExtendedListModel getComboListModel(PageContext pageCtx, String name, String[] values, int selection) {
        DefaultExtendedListModel model = null;
        HttpSession session = pageCtx.getSession();
        Object objmodel = session.getAttribute("_m" + name);
        if ((objmodel != null) && !(objmodel instanceof DefaultExtendedListModel)){
            System.err.println(" Session object [_m" + name + "] is not a type assciated with ComboBox VCT.\r\n");
            System.err.println(" Potential cause may be due to the name being used by multiple VCT components\r\n   or by other application components.\r\n");
            return null;
        }else
            model = (DefaultExtendedListModel) objmodel;
        // A newly created model is stored empty first and then filled by the block below only when
        // values is non-null.
        if (model == null){
            model = new DefaultExtendedListModel();
            session.setAttribute("_m" + name, model);
        }
        if (values != null)
        {
            model.clear();
            for (int i=0;i < values.length; i++){
                if ((values[i] != null) && !("".equals(values[i])))
                    model.addElement(new Option(values[i],null));
            }
        }
        
        WComboBox combobox = null;

		Object objcombobox = session.getAttribute(WCL_PREFIX + name);

        if ((objcombobox != null) && !(objcombobox instanceof WComboBox)){
            System.err.println(" Session object [" + name + "] is not a type of ComboBox VCT.\r\n");
            System.err.println(" Potential cause may be due to the name being used by multiple VCT components\r\n   or by other application components.\r\n");
        }else{
			combobox = (WComboBox) objcombobox;
			if (combobox != null && selection > -1){
				combobox.setSelectedIndex(selection);
			}
        }
        return model;
    }

    /**
     * Reuses the DefaultTableModel stored under "_m" + name, or creates and stores one. It
     * replaces both data and column names, then notifies listeners that the whole table changed.
     * It returns null if the attribute holds another type.
     */
    protected static TableModel getTableModel(HttpSession session, String name, Vector tableData, Vector columnNames) {
        DefaultTableModel model = null;

        Object objmodel = session.getAttribute("_m" + name);
        if ((objmodel != null) && !(objmodel instanceof DefaultTableModel)){
            System.err.println(" Session object [_m" + name + "] is not a type assciated with Table VCT.\r\n");
            System.err.println(" Potential cause may be due to the name being used by multiple VCT components\r\n   or by other application components.\r\n");
            return null;
        }else
            model = (DefaultTableModel) objmodel;
        if (model == null){
            model = new DefaultTableModel();
            session.setAttribute("_m" + name, model);
        }
        model.setDataVector(tableData, columnNames);
        model.fireTableChanged(new TableModelEvent(model));
        return model;
    }

    /**
     * On first use it stores a model built from values and returns values itself, including any
     * null or empty entries that were left out of the model. Otherwise it returns the stored
     * model's option values, or null if that model is empty.
     */
    protected static String[] getListModelValues(HttpSession session, String name, String[] values){

        String[] straRet = (String[]) null;
        DefaultExtendedListModel model = null;
        model = (DefaultExtendedListModel) session.getAttribute("_m" + name);
        if (model == null){
            model = new DefaultExtendedListModel();
            if (values != null)
            {
                for (int i=0;i < values.length; i++){
                    if ((values[i] != null) && !("".equals(values[i])))
                        model.addElement(new Option(values[i],null));
                }
            }
            session.setAttribute("_m" + name, model);
            straRet = values;
        }else{
            int iSize = model.size();
            if (iSize > 0){
                straRet = new String[iSize];
                for (int i=0;i < iSize;i++){
					straRet[i] = ((Option) model.elementAt(i)).getValue();
                }
                return straRet;
            }
        }
        return straRet;
    }
    
    /**
     * Replaces the stored model's entries with the non-empty values, creating and storing the
     * model if needed. A null values argument leaves an empty model. A null session does nothing.
     */
    protected static void setListModelValues(HttpSession session, String name, String[] values){
        if (session != null){
            DefaultExtendedListModel model = null;
            model = (DefaultExtendedListModel) session.getAttribute("_m" + name);
            if (model == null){
                model = new DefaultExtendedListModel();
                session.setAttribute("_m" + name, model);
            }else{
                model.clear();
            }
            if (values != null)
            {
                for (int i=0;i < values.length; i++){
                    if ((values[i] != null) && !("".equals(values[i])))
                        model.addElement(new Option(values[i],null));
                }
            }
        }
    }

    /**
     * Returns the string form of each selected object in the session's selection-box widget. It
     * returns null when the widget is absent or has another type.
     */
    protected static String[] getListSelections(HttpSession session, String name){
        String[] straRet = (String[]) null;
        WSelectionBox listbox = null;

		Object objlistbox = session.getAttribute(WCL_PREFIX + name);

		if ((objlistbox == null) || (objlistbox instanceof WSelectionBox)){
			listbox = (WSelectionBox) objlistbox;
            if (listbox != null){
        		Object[] obj = listbox.getSelectedObjects();
	        	// With nothing selected this gives an empty array, whereas getListSelections1
	        	// returns null in that case.
	        	straRet = new String[obj.length];
		        for (int i=0;i < obj.length;i++){
        			straRet[i] = (obj[i]).toString();
		        }
        		return straRet;
            }
        }
        return straRet;
    }

    // Earlier variant of getListSelections
    protected static String[] getListSelections1(HttpSession session, String name) {
        String[] straRet = (String[]) null;      
        WSelectionBox listbox = null;
        // Unlike getListSelections, this casts without checking the attribute's type and expects
        // the selected objects themselves to be Strings.
        listbox = (WSelectionBox) session.getAttribute(WCL_PREFIX + name);
        if (listbox != null){
            Object[] objs = listbox.getSelectedObjects();
            if(objs != null){
                int isize = objs.length;
                if (isize >0){
                    straRet = new String[isize];
                    for (int i=0;i < isize;i++)
                        straRet[i] = (String) objs[i];
                    return straRet;
                }
            }
        }
        return straRet;
    }

    /**
     * Must run before the other helpers on a page, since it stores the PageContext that
     * getPageForm falls back on.
     */
    public static void initWclFacade(PageContext pc){
        ServletContext sc = pc.getServletContext();
        HttpServletRequest request = (HttpServletRequest)pc.getRequest();
        if (sc != null){
            WclFacade wclFacade = (WclFacade) sc.getAttribute(WebIntPageViewData.WCL_FACADE_KEY);
            // The facade is created at most once per servlet context. The check is repeated inside
            // the lock so that two concurrent first requests do not both create and store a
            // facade.
            if (wclFacade == null){
                synchronized(sc)
                {
                    wclFacade = (WclFacade) sc.getAttribute(WebIntPageViewData.WCL_FACADE_KEY);
                    if (wclFacade == null){
                        wclFacade = createWclFacade(request, sc);
                        sc.setAttribute(WebIntPageViewData.WCL_FACADE_KEY, wclFacade);
                    }else{
                        // Another request made the facade meanwhile; this session still needs its
                        // resource loader manager.
                        wclFacade.setResourceLoaderManager(new ResourceLoaderManager(request.getContextPath()), wclFacade.createTriggerContext(request, sc));
                    }
                }
            }else{
                // The facade already exists, so only a resource loader manager for this request's
                // scope is added, and only if "wclDefaultRLM" is not yet present in scope "s".
                TriggerContext tc = wclFacade.createTriggerContext(request, sc);
                IResourceLoaderManager rlm = (IResourceLoaderManager) ScopeUtil.getAttribute(tc, "wclDefaultRLM", "s");
                if (rlm == null) {
                    String resPath = request.getContextPath();
                    rlm = new ResourceLoaderManager(resPath);
                    wclFacade.setResourceLoaderManager(rlm, tc);
                }
            }
        }
		// Stored after the facade setup and before the sign-on check. This attribute is
		// overwritten by every page that calls this method, so it always refers to the most recent
		// page in the session.
		request.getSession().setAttribute(IWDT_CURRENT_PAGE_CONTEXT,pc);
		checkSignon(pc);
    }

	/**
	 * Shows the sign-on prompt only when the session's prompt instance asks for it. An IOException
	 * from processing is swallowed, so page rendering continues.
	 */
	private static void checkSignon(PageContext pc) {
		HttpServletRequest req = (HttpServletRequest) pc.getRequest();
		HttpServletResponse res = (HttpServletResponse) pc.getResponse();
		HttpSession session = pc.getSession(); 
		try {
			WebIntSignonPrompt prompt = WebIntSignonPrompt.getInstance(session,pc.getServletContext());
			if (prompt.isUseSignonPrompt()) {
				prompt.processSignonPrompt(req,res);
			}
		} catch (IOException ioe) {
			// sign-on prompt failures are ignored
		}
	}

    /**
     * The facade triggers requests through the "/wcl.do?" path, and its resource loader is rooted
     * at the application's context path.
     */
    private static WclFacade createWclFacade(HttpServletRequest request, ServletContext sc){
        String tmPath = "/wcl.do?";
        WclFacade facade = new WclFacade(tmPath);
        TriggerContext tc = facade.createTriggerContext(request, sc);
        String resPath = request.getContextPath();
        ResourceLoaderManager rlm = new ResourceLoaderManager(resPath);
        facade.setResourceLoaderManager(rlm, tc);
        return facade;
    }
    
    /**
     * Looks up key in the default Struts message bundle, using a locale stored in the session. It
     * returns null if there is no session or the lookup throws a JspException.
     */
    public static String getResourceMessage(PageContext pc, String key) {
        String strMsg = null;

        try{
            HttpSession session = pc.getSession();
            if (session != null){
                // The locale is captured from the first request only, so later changes to the
                // browser's language do not affect messages for this session.
                if (session.getAttribute(IWDT_LOCALE) == null){
                    session.setAttribute(IWDT_LOCALE, pc.getRequest().getLocale());
                }
                strMsg = RequestUtils.message(pc, (String)null, IWDT_LOCALE, key);
            }
        }catch (JspException e){
            System.err.println("IWD_ERROR : Unable to find the resource message for key, [" + key + "] with exception : " + e);
        }
        
        return strMsg;
    }    


}
