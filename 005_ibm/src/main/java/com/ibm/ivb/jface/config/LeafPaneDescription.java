/*
 * Describes one leaf of a pane tree or a controller: its id, the tool it shows, an optional model,
 * its state and focus flags, its links and its parameters. DefaultParser.readLeaf sets these from
 * a statement and leafStatement writes them back. Links are first added as placeholder panes that
 * hold only an id, and DefaultParser.postprocess later swaps them for the panes with that id in
 * the same page.
 */
package com.ibm.ivb.jface.config;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A pane that shows one tool (its view), or a page's controller. State 0 is normal, 1 maximized,
 * 2 minimized, 3 hidden, 4 floating. Links name the panes whose events this pane follows.
 */
public class LeafPaneDescription extends PaneDescription {
	private String id;
	private String name;
	private ToolDescription view;
	private ModelDescription model;
	private int state;
	private boolean inputPane;
	private boolean focusLinking;
	private boolean rejectFocus;
	private boolean controller;
	private Vector links;
	private Hashtable parameters = new Hashtable();

	/**
	 * Mode 0 marks a leaf; the ratio starts at 0 until the parser sets it from the ratio
	 * attribute.
	 */
	public LeafPaneDescription() {
		super(0, 0);
	}

	public void addLink(LeafPaneDescription source) {
		// The vector is made on the first link, so getLinks stays null until then and callers
		// check for null.
		if (links == null)
			links = new Vector();
		links.addElement(source);
	}

	public LeafPaneDescription findLeafPane(String id) {
		// A leaf has no children, so it matches only its own id; this ends the recursive search of
		// PaneDescription.findLeafPane.
		return id != null && id.equals(this.id) ? this : null;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns null when the pane has no links.
	 */
	public Vector getLinks() {
		return links;
	}

	public ModelDescription getModel() {
		return model;
	}

	public Object getParameter(String key) {
		return parameters.get(key);
	}

	public Enumeration getParameterNames() {
		return parameters.keys();
	}

	public Hashtable getParameterTable() {
		return parameters;
	}

	public int getState() {
		return state;
	}

	public ToolDescription getView() {
		return view;
	}

	public boolean isFocusLinking() {
		return focusLinking;
	}

	public boolean isInputPane() {
		return inputPane;
	}

	public boolean isRejectFocus() {
		return rejectFocus;
	}

	public void putParameter(String key, Object value) {
		parameters.put(key, value);
	}

	public void setController(boolean controller) {
		this.controller = controller;
	}

	public void setFocusLinking(boolean focusLinking) {
		this.focusLinking = focusLinking;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInputPane(boolean inputPane) {
		this.inputPane = inputPane;
	}

	public void setModel(ModelDescription model) {
		this.model = model;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRejectFocus(boolean rejectFocus) {
		this.rejectFocus = rejectFocus;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setView(ToolDescription view) {
		this.view = view;
	}
}
