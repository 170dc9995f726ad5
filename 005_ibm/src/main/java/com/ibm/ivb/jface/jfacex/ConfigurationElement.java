/*
 * Turns configuration description objects (tools, models, pages, sections, workbooks and pane
 * layouts) into a tree of XML elements. Each static factory method creates an element named for
 * its tag, copies the description's values into attributes and appends child elements built by the
 * other methods. Pane layouts recurse through createPaneElement down to createView, and leaf
 * panes, controllers and nested workbooks share fillCommonToolAttributes and fillToolChildren.
 * Every parameter value, whatever its type, goes through createOneParameter. The only shared state
 * is the constant table of state names.
 */
package com.ibm.ivb.jface.jfacex;

import com.ibm.ivb.jface.config.BasePageDescription;
import com.ibm.ivb.jface.config.DefaultDataBlock;
import com.ibm.ivb.jface.config.LeafPaneDescription;
import com.ibm.ivb.jface.config.MajorPageDescription;
import com.ibm.ivb.jface.config.ModelDescription;
import com.ibm.ivb.jface.config.PageDescription;
import com.ibm.ivb.jface.config.PaneDescription;
import com.ibm.ivb.jface.config.ToolDescription;
import com.ibm.ivb.jface.config.WorkbookDescription;
import com.ibm.ivb.jface.config.WorkbookPaneDescription;
import com.ibm.xml.parser.TXElement;

import java.util.Enumeration;
import java.util.Vector;

class ConfigurationElement extends TXElement{

/**
 * Indexed by the pane state value, so index 0 is null; a state outside 0 to 4 throws
 * ArrayIndexOutOfBoundsException in fillCommonToolAttributes.
 */
private static final String[] stateNames = {
	null,
	"maximized",
	"minimized",
	"hidden",
	"floating"
	};

public ConfigurationElement(String name){

	super(name);

	}

/**
 * A controller is written like a leaf pane, but its "tool" attribute names the view's part and it
 * has no ratio attribute.
 */
public static ConfigurationElement createController(LeafPaneDescription lpd){

	ConfigurationElement ce = new ConfigurationElement("controller");
	fillCommonToolAttributes(ce, lpd);
	ce.setAttribute("tool", lpd.getView().getPartName());
	fillToolChildren(ce, lpd);
	return ce;

	}

/**
 * The element's tag is the data block's own type rather than a fixed name, and nested data blocks
 * recurse back here through createOneParameter.
 */
static ConfigurationElement createDataBlock(DefaultDataBlock dataBlock){

	ConfigurationElement dbe = new ConfigurationElement(dataBlock.getType());
	dbe.setAttribute("name", dataBlock.getName());
	Enumeration paramNames = dataBlock.getParameterNames();
	while (paramNames.hasMoreElements()) {
		String key = (String) paramNames.nextElement();
		dbe.appendChild(createOneParameter(key, dataBlock.getParameter(key)));
		}
	return dbe;

	}

/**
 * The "default" attribute is written only when it is true. A null parameter enumeration yields an
 * element with attributes but no children.
 */
public static ConfigurationElement createModelElement(ModelDescription model){

	ConfigurationElement modelElem = new ConfigurationElement("model");
	modelElem.setAttribute("name", model.getPartName());
	modelElem.setAttribute("class", model.getPartClass());
	if (model.isDefaultModel())
		modelElem.setAttribute("default", "true");
	Enumeration en = model.getParameterNames();
	if (en == null)
		return modelElem;
	while (en.hasMoreElements()) {
		String paramName = (String) en.nextElement();
		TXElement paramElem = createOneParameter(paramName, model.getParameter(paramName));
		modelElem.appendChild(paramElem);
		}
	return modelElem;

	}

/**
 * Picks the output by the value's runtime type: a String becomes a param element, a Vector becomes
 * a plist element, a TXElement is returned unchanged and a DefaultDataBlock goes to
 * createDataBlock; any other type returns null.
 */
static TXElement createOneParameter(String key, Object pd){

	if (pd instanceof String) {
		TXElement pe = new ConfigurationElement("param");
		pe.setAttribute("name", key);
		String value = pd.toString();
		pe.setAttribute("value", value);
		return pe;
		}

	if (pd instanceof Vector) {
		Vector vect = (Vector) pd;
		ConfigurationElement pe = new ConfigurationElement("plist");
		pe.setAttribute("name", key);
		for (int i = 0; i < vect.size(); i++) {
			// Every entry must be a String, because any other type fails this cast with
			// ClassCastException.
			String item = (String) vect.elementAt(i);
			TXElement ce = new ConfigurationElement("item");
			// "<e>" is written out as the icon_and_name item
			if (item.equals("<e>"))
				ce.setAttribute("name", "icon_and_name");
			else
				ce.setAttribute("name", item);
			pe.appendChild(ce);
			}
		return pe;
		}

	if (pd instanceof TXElement)
		return (TXElement) pd;

	if (pd instanceof DefaultDataBlock)
		return createDataBlock((DefaultDataBlock) pd);

	return null;

	}

/**
 * The title is written only when it differs from the name, so a name and title that are both
 * "Main" give no title attribute; a null title throws NullPointerException at the equals call.
 */
public static ConfigurationElement createPageElement(PageDescription pd){

	ConfigurationElement pageElem = new ConfigurationElement("page");
	pageElem.setAttribute("name", pd.getName());
	String nm = pd.getName();
	String tl = pd.getTitle();
	if (!tl.equals(nm))
		pageElem.setAttribute("title", tl);
	LeafPaneDescription lpd = pd.getController();
	if (lpd != null)
		pageElem.appendChild(createController(lpd));
	PaneDescription pane = pd.getClientPane();
	pageElem.appendChild(createPaneElement(pane));
	return pageElem;

	}

/**
 * Writes only one item per page, carrying the page's name, so the output holds references rather
 * than page content.
 */
static ConfigurationElement createPages(Vector pages){

	ConfigurationElement pe = new ConfigurationElement("pages");
	for (int i = 0; i < pages.size(); i++) {
		BasePageDescription pbd = (BasePageDescription) pages.elementAt(i);
		TXElement te = new ConfigurationElement("item");
		te.setAttribute("name", pbd.getName());
		pe.appendChild(te);
		}
	return pe;

	}

/**
 * Recurses depth-first: a leaf pane ends the recursion, and a split writes its ratio and then one
 * child element per child pane, in vector order.
 */
private static ConfigurationElement createPaneElement(PaneDescription pane){

	if (pane instanceof LeafPaneDescription) {
		LeafPaneDescription lpd = (LeafPaneDescription) pane;
		return createView(lpd);
		}

	ConfigurationElement splitElem;

	// mode 1 is written as a vertical split, anything else as horizontal
	if (pane.getMode() == 1)
		splitElem = new ConfigurationElement("vsplit");
	else
		splitElem = new ConfigurationElement("hsplit");

	splitElem.setAttribute("ratio", Integer.toString(pane.getRatio()));
	Vector children = pane.getChildren();
	for (int i = 0; i < children.size(); i++) {
		PaneDescription child = (PaneDescription) children.elementAt(i);
		splitElem.appendChild(createPaneElement(child));
		}
	return splitElem;

	}

/**
 * Same name and title rule as createPageElement, but the body is a pages list instead of a pane
 * layout.
 */
public static ConfigurationElement createSectionElement(MajorPageDescription mpd){

	ConfigurationElement se = new ConfigurationElement("section");
	se.setAttribute("name", mpd.getName());
	String nm = mpd.getName();
	String tl = mpd.getTitle();
	if (!tl.equals(nm))
		se.setAttribute("title", tl);
	LeafPaneDescription lpd = mpd.getController();
	if (lpd != null)
		se.appendChild(createController(lpd));
	Vector pages = mpd.getPages();
	se.appendChild(createPages(pages));
	return se;

	}

/**
 * The visual attribute is written only as "false", so a tool without it is read as visual.
 */
public static ConfigurationElement createToolElement(ToolDescription toolPart){

	ConfigurationElement tel = new ConfigurationElement("tool");
	tel.setAttribute("name", toolPart.getPartName());
	tel.setAttribute("class", toolPart.getPartClass());
	if (!toolPart.isVisual())
		tel.setAttribute("visual", "false");
	Enumeration en = toolPart.getParameterNames();
	if (en == null)
		return tel;
	while (en.hasMoreElements()) {
		String paramName = (String) en.nextElement();
		TXElement paramElem = createOneParameter(paramName, toolPart.getParameter(paramName));
		tel.appendChild(paramElem);
		}
	return tel;

	}

/**
 * Workbook panes go to createWorkbookPane; every other leaf pane becomes a pane element that names
 * its view's part.
 */
public static ConfigurationElement createView(LeafPaneDescription lpd){

	if (lpd instanceof WorkbookPaneDescription) {
		WorkbookPaneDescription wpd = (WorkbookPaneDescription) lpd;
		return createWorkbookPane(wpd);
		}
	ConfigurationElement pe = new ConfigurationElement("pane");
	fillCommonToolAttributes(pe, lpd);
	pe.setAttribute("ratio", Integer.toString(lpd.getRatio()));
	pe.setAttribute("view", lpd.getView().getPartName());
	fillToolChildren(pe, lpd);
	return pe;

	}

public static ConfigurationElement createWorkbookElement(WorkbookDescription wbd){

	ConfigurationElement ce = new ConfigurationElement("workbook");
	ce.setAttribute("name", wbd.getName());
	LeafPaneDescription lpd = wbd.getController();
	if (lpd != null)
		ce.appendChild(createController(lpd));
	Vector pages = wbd.getPages();
	ce.appendChild(createPages(pages));
	return ce;

	}

/**
 * "minor" is checked before "notebook", so a pane that is both is written as minor, and one that
 * is neither gets no type attribute.
 */
private static ConfigurationElement createWorkbookPane(WorkbookPaneDescription lpd){

	ConfigurationElement wpe = new ConfigurationElement("nested_workbook");
	fillCommonToolAttributes(wpe, lpd);
	wpe.setAttribute("ratio", Integer.toString(lpd.getRatio()));
	wpe.setAttribute("ref", lpd.getWorkbook().getName());
	if (lpd.isMinor())
		wpe.setAttribute("type", "minor");
	else if (lpd.isNotebook())
		wpe.setAttribute("type", "notebook");
	fillToolChildren(wpe, lpd);
	return wpe;

	}

private static void fillCommonToolAttributes(ConfigurationElement ce, LeafPaneDescription lpd){

	// Only values that differ from their defaults are written after the name, which keeps the
	// output small.
	ce.setAttribute("name", lpd.getId());
	if (lpd.isInputPane())
		ce.setAttribute("input", "true");
	// state 0 is the default and is not written
	if (lpd.getState() != 0)
		ce.setAttribute("state", stateNames[lpd.getState()]);
	if (lpd.isFocusLinking())
		ce.setAttribute("linkType", "focus");
	if (lpd.isRejectFocus())
		ce.setAttribute("rejectFocus", "true");
	if (lpd.getModel() != null)
		ce.setAttribute("model", lpd.getModel().getPartName());

	}

/**
 * Link elements are appended before parameter elements, so links always precede params within the
 * element. Each link records the id of its source pane.
 */
private static void fillToolChildren(ConfigurationElement ce, LeafPaneDescription lpd){

	Vector links = lpd.getLinks();
	if (links != null)
		for (int i = 0; i < links.size(); i++) {
			LeafPaneDescription linkee = (LeafPaneDescription) links.elementAt(i);
			ConfigurationElement le = new ConfigurationElement("link");
			le.setAttribute("source", linkee.getId());
			ce.appendChild(le);
			}
	Enumeration en = lpd.getParameterNames();
	if (en == null)
		return;
	while (en.hasMoreElements()) {
		String key = (String) en.nextElement();
		TXElement pe = createOneParameter(key, lpd.getParameter(key));
		ce.appendChild(pe);
		}

	}

}
