package com.ibm.ivb.jface.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads and writes the old (default) configuration file format. The file is a list of
 * statements, one per line: a keyword, its values and its key=value attributes; a statement
 * that ends with "{" holds the statements up to the matching "}" line. Values with blanks or
 * special characters are written in double quotes (with \" \\ \n \t \r). Lines starting with
 * "#" are comments; a line "@" (the magic number) ends the file.
 * <pre>
 * tool &lt;name&gt; &lt;class&gt; [visual=false] { parameters }
 * model &lt;name&gt; &lt;class&gt; [default=true] { parameters }
 * page &lt;name&gt; [title=..] { [controller] [pane tree] }
 * section &lt;name&gt; [title=..] { [controller] item &lt;page&gt; ... }
 * workbook &lt;name&gt; { [controller] item &lt;page&gt; ... }
 * &lt;type&gt; &lt;name&gt; { parameters }                          (a data block)
 * pane tree:  vsplit|hsplit ratio=.. { pane tree ... }
 *             pane &lt;id&gt; view=&lt;tool&gt; ratio=.. [pane attributes] { links, parameters }
 *             nested_workbook &lt;id&gt; ref=&lt;workbook&gt; ratio=.. [type=minor|notebook] [pane attributes] { links }
 * controller &lt;id&gt; tool=&lt;tool&gt; [pane attributes] { links, parameters }
 * pane attributes: input=true state=maximized|minimized|hidden|floating linkType=focus rejectFocus=true model=&lt;model&gt;
 * links:      link &lt;id of the source pane&gt;
 * parameters: param &lt;key&gt; &lt;value&gt; | plist &lt;key&gt; { item &lt;value&gt; ... } | &lt;type&gt; &lt;name&gt; { parameters }
 * </pre>
 * Tools, models, pages and workbooks must come before the statements that name them.
 */
public class DefaultParser {
	static final String MAGIC = "@";
	private static final String[] stateNames = { null, "maximized", "minimized", "hidden", "floating" };

	private Configuration config;
	private int lineNumber;

	public DefaultParser(Configuration config) {
		this.config = config;
	}

	/**
	 * One statement of the file: keyword, values, attributes and the statements it holds.
	 */
	static class Statement {
		String tag;
		Vector args = new Vector();
		Vector attrs = new Vector();
		Vector children = new Vector();
		boolean block;
		int line;

		Statement(String tag) {
			this.tag = tag;
		}

		Statement arg(String value) {
			args.addElement(value);
			return this;
		}

		String arg(int i) {
			return i < args.size() ? (String) args.elementAt(i) : "";
		}

		Statement attr(String key, String value) {
			attrs.addElement(new String[] { key, value });
			return this;
		}

		String attr(String key) {
			for (int i = 0; i < attrs.size(); i++) {
				String[] a = (String[]) attrs.elementAt(i);
				if (a[0].equals(key))
					return a[1];
			}
			return null;
		}

		void add(Statement child) {
			if (child != null)
				children.addElement(child);
		}
	}

	/**
	 * Resolves the links of the panes of every page, section and workbook: a link read as a bare
	 * id becomes the pane of that id in the same page (the controller first). Runs after the
	 * whole file is read.
	 */
	public static void postprocess(Configuration config) {
		for (int i = 0; i < config.all.size(); i++) {
			Object o = config.all.elementAt(i);
			Vector leaves = new Vector();
			if (o instanceof BasePageDescription)
				addLeaves(leaves, ((BasePageDescription) o).getController());
			if (o instanceof PageDescription)
				addLeaves(leaves, ((PageDescription) o).getClientPane());
			if (o instanceof WorkbookDescription)
				addLeaves(leaves, ((WorkbookDescription) o).getController());
			for (int j = 0; j < leaves.size(); j++) {
				Vector links = ((LeafPaneDescription) leaves.elementAt(j)).getLinks();
				for (int k = 0; links != null && k < links.size(); k++) {
					String id = ((LeafPaneDescription) links.elementAt(k)).getId();
					for (int m = 0; m < leaves.size(); m++)
						if (id != null && id.equals(((LeafPaneDescription) leaves.elementAt(m)).getId())) {
							links.setElementAt(leaves.elementAt(m), k);
							break;
						}
				}
			}
		}
	}

	private static void addLeaves(Vector leaves, PaneDescription pane) {
		if (pane instanceof LeafPaneDescription)
			leaves.addElement(pane);
		else if (pane != null)
			for (int i = 0; i < pane.getChildren().size(); i++)
				addLeaves(leaves, (PaneDescription) pane.getChildren().elementAt(i));
	}

	private ConfigFileException error(Statement s, String message) {
		return new ConfigFileException(config.getName() + ", line " + s.line + ": " + message);
	}

	/**
	 * Reads an old-format file into the configuration.
	 */
	public void parse(InputStream is) throws ConfigFileException {
		Vector statements = read(is).children;
		for (int i = 0; i < statements.size(); i++) {
			Statement s = (Statement) statements.elementAt(i);
			if (s.tag.equals("tool")) {
				ToolDescription tool = new ToolDescription(s.arg(0), s.arg(1), !"false".equals(s.attr("visual")));
				Hashtable params = new Hashtable();
				readParameters(s, params);
				if (!params.isEmpty())
					tool.setParameters(params);
				config.addTool(tool);
			}
			else if (s.tag.equals("model")) {
				ModelDescription model = new ModelDescription(s.arg(0), s.arg(1), "true".equals(s.attr("default")));
				Hashtable params = new Hashtable();
				readParameters(s, params);
				if (!params.isEmpty())
					model.setParameters(params);
				config.addModel(model);
			}
			else if (s.tag.equals("page")) {
				PageDescription page = new PageDescription();
				readPageHead(s, page);
				for (int j = 0; j < s.children.size(); j++) {
					Statement c = (Statement) s.children.elementAt(j);
					if (!c.tag.equals("controller"))
						page.setClientPane(readPane(c, null));
				}
				config.addPage(page);
			}
			else if (s.tag.equals("section")) {
				MajorPageDescription section = new MajorPageDescription();
				readPageHead(s, section);
				readItems(s, section.getPages());
				config.addPage(section);
			}
			else if (s.tag.equals("workbook")) {
				WorkbookDescription workbook = new WorkbookDescription();
				workbook.setName(s.arg(0));
				workbook.setController(readController(s));
				readItems(s, workbook.getPages());
				config.addWorkbook(workbook);
			}
			else
				config.addDataBlock(readDataBlock(s));
		}
	}

	private void readPageHead(Statement s, BasePageDescription page) throws ConfigFileException {
		page.setName(s.arg(0));
		page.setTitle(s.attr("title") != null ? s.attr("title") : s.arg(0));
		page.setController(readController(s));
	}

	private LeafPaneDescription readController(Statement s) throws ConfigFileException {
		for (int i = 0; i < s.children.size(); i++) {
			Statement c = (Statement) s.children.elementAt(i);
			if (c.tag.equals("controller")) {
				LeafPaneDescription controller = new LeafPaneDescription();
				controller.setController(true);
				readLeaf(c, controller, null);
				controller.setView(findTool(c, c.attr("tool")));
				return controller;
			}
		}
		return null;
	}

	private void readItems(Statement s, Vector pages) throws ConfigFileException {
		for (int i = 0; i < s.children.size(); i++) {
			Statement c = (Statement) s.children.elementAt(i);
			if (c.tag.equals("item")) {
				BasePageDescription page = config.findPage(c.arg(0));
				if (page == null)
					throw error(c, "page " + c.arg(0) + " not defined");
				pages.addElement(page);
			}
		}
	}

	private PaneDescription readPane(Statement s, PaneDescription parent) throws ConfigFileException {
		PaneDescription pane;
		if (s.tag.equals("vsplit") || s.tag.equals("hsplit")) {
			pane = new PaneDescription(s.tag.equals("vsplit") ? 1 : 2, s.attr("ratio") != null ? parseInt(s, s.attr("ratio")) : 1000);
			for (int i = 0; i < s.children.size(); i++)
				pane.addChildPane(readPane((Statement) s.children.elementAt(i), pane));
		}
		else if (s.tag.equals("pane")) {
			LeafPaneDescription leaf = new LeafPaneDescription();
			readLeaf(s, leaf, parent);
			leaf.setView(findTool(s, s.attr("view")));
			leaf.setName(s.attr("view"));
			pane = leaf;
		}
		else if (s.tag.equals("nested_workbook")) {
			WorkbookPaneDescription wpane = new WorkbookPaneDescription();
			readLeaf(s, wpane, parent);
			wpane.setWorkbook(config.findWorkbook(s.attr("ref")));
			if (wpane.getWorkbook() == null)
				throw error(s, "workbook " + s.attr("ref") + " not found");
			wpane.setMinor("minor".equals(s.attr("type")));
			wpane.setNotebook("notebook".equals(s.attr("type")));
			pane = wpane;
		}
		else
			throw error(s, "unknown pane " + s.tag);
		pane.setParent(parent);
		return pane;
	}

	/**
	 * Reads what panes, nested workbooks and controllers share; links are kept as bare ids
	 * until postprocess.
	 */
	private void readLeaf(Statement s, LeafPaneDescription leaf, PaneDescription parent) throws ConfigFileException {
		leaf.setId(s.arg(0));
		leaf.setRatio(s.attr("ratio") != null ? parseInt(s, s.attr("ratio")) : 0);
		leaf.setInputPane("true".equals(s.attr("input")));
		leaf.setFocusLinking("focus".equals(s.attr("linkType")));
		leaf.setRejectFocus("true".equals(s.attr("rejectFocus")));
		for (int i = 1; i < stateNames.length; i++)
			if (stateNames[i].equals(s.attr("state")))
				leaf.setState(i);
		if (s.attr("model") != null) {
			leaf.setModel(config.findModel(s.attr("model")));
			if (leaf.getModel() == null)
				throw error(s, "unknown model: " + s.attr("model"));
		}
		for (int i = 0; i < s.children.size(); i++) {
			Statement c = (Statement) s.children.elementAt(i);
			if (c.tag.equals("link")) {
				LeafPaneDescription source = new LeafPaneDescription();
				source.setId(c.arg(0));
				leaf.addLink(source);
			}
		}
		readParameters(s, leaf.getParameterTable());
	}

	private ToolDescription findTool(Statement s, String name) throws ConfigFileException {
		ToolDescription tool = name == null ? null : config.findTool(name);
		if (tool == null)
			throw error(s, "unknown tool: " + name);
		return tool;
	}

	private int parseInt(Statement s, String value) throws ConfigFileException {
		try {
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e) {
			throw error(s, "not a number: " + value);
		}
	}

	/**
	 * Reads the parameters among the statements that s holds; a nested data block is kept
	 * under the key type.name (the type alone when it has no name).
	 */
	private void readParameters(Statement s, Hashtable table) {
		for (int i = 0; i < s.children.size(); i++) {
			Statement c = (Statement) s.children.elementAt(i);
			if (c.tag.equals("param"))
				table.put(c.arg(0), c.arg(1));
			else if (c.tag.equals("plist")) {
				Vector items = new Vector();
				for (int j = 0; j < c.children.size(); j++)
					items.addElement(((Statement) c.children.elementAt(j)).arg(0));
				table.put(c.arg(0), items);
			}
			else if (!c.tag.equals("link") && !c.tag.equals("controller")) {
				DataBlock block = readDataBlock(c);
				table.put(block.getName().length() > 0 ? block.getType() + "." + block.getName() : block.getType(), block);
			}
		}
	}

	private DataBlock readDataBlock(Statement s) {
		DefaultDataBlock block = new DefaultDataBlock(s.tag, s.arg(0));
		readParameters(s, block.parameters);
		return block;
	}

	/**
	 * Reads the statements of a file into a tree under one root statement.
	 */
	private Statement read(InputStream is) throws ConfigFileException {
		Statement root = new Statement(null);
		Vector open = new Vector();
		open.addElement(root);
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				lineNumber++;
				line = line.trim();
				if (line.equals(MAGIC))
					break;
				if (line.length() == 0 || line.startsWith("#"))
					continue;
				if (line.equals("}")) {
					if (open.size() == 1)
						throw new ConfigFileException(config.getName() + ", line " + lineNumber + ": unexpected }");
					open.removeElementAt(open.size() - 1);
					continue;
				}
				Statement s = readStatement(line);
				((Statement) open.lastElement()).add(s);
				if (s.block)
					open.addElement(s);
			}
		}
		catch (IOException e) {
			throw new ConfigFileException(config.getName() + ": " + e);
		}
		if (open.size() > 1)
			throw new ConfigFileException(config.getName() + ": missing }");
		return root;
	}

	/**
	 * Splits a line into its tokens. A token may hold quoted parts; a "=" outside quotes and
	 * before any quote makes it an attribute. A last token "{" opens a block.
	 */
	private Statement readStatement(String line) throws ConfigFileException {
		Vector tokens = new Vector();
		Vector eqs = new Vector();
		boolean block = false;
		int i = 0;
		int n = line.length();
		while (i < n) {
			while (i < n && Character.isWhitespace(line.charAt(i)))
				i++;
			StringBuffer b = new StringBuffer();
			int eq = -1;
			boolean quoted = false;
			while (i < n && !Character.isWhitespace(line.charAt(i))) {
				char c = line.charAt(i++);
				if (c == '"') {
					quoted = true;
					while (i < n && line.charAt(i) != '"') {
						c = line.charAt(i++);
						if (c == '\\' && i < n) {
							c = line.charAt(i++);
							c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
						}
						b.append(c);
					}
					if (i >= n)
						throw new ConfigFileException(config.getName() + ", line " + lineNumber + ": missing \"");
					i++;
				}
				else {
					if (c == '=' && eq < 0 && !quoted)
						eq = b.length();
					b.append(c);
				}
			}
			if (!quoted && b.toString().equals("{") && i >= n)
				block = true;
			else {
				tokens.addElement(b.toString());
				eqs.addElement(String.valueOf(eq));
			}
		}
		if (tokens.isEmpty())
			throw new ConfigFileException(config.getName() + ", line " + lineNumber + ": missing keyword");
		Statement s = new Statement((String) tokens.elementAt(0));
		s.block = block;
		s.line = lineNumber;
		for (int t = 1; t < tokens.size(); t++) {
			String text = (String) tokens.elementAt(t);
			int eq = Integer.parseInt((String) eqs.elementAt(t));
			if (eq > 0)
				s.attr(text.substring(0, eq), text.substring(eq + 1));
			else
				s.arg(text);
		}
		return s;
	}

	/**
	 * Makes the statement that writes one entry of a configuration.
	 */
	static Statement toStatement(Object o) {
		if (o instanceof PartDescription) {
			PartDescription part = (PartDescription) o;
			Statement s = new Statement(o instanceof ToolDescription ? "tool" : "model").arg(part.getPartName()).arg(part.getPartClass());
			if (o instanceof ToolDescription && !((ToolDescription) o).isVisual())
				s.attr("visual", "false");
			if (o instanceof ModelDescription && ((ModelDescription) o).isDefaultModel())
				s.attr("default", "true");
			writeParameters(s, part.parameters);
			return s;
		}
		if (o instanceof BasePageDescription) {
			BasePageDescription page = (BasePageDescription) o;
			Statement s = new Statement(o instanceof PageDescription ? "page" : "section").arg(page.getName());
			if (page.getTitle() != null && !page.getTitle().equals(page.getName()))
				s.attr("title", page.getTitle());
			if (page.getController() != null)
				s.add(leafStatement("controller", page.getController()));
			if (o instanceof PageDescription)
				s.add(paneStatement(((PageDescription) o).getClientPane()));
			else
				writeItems(s, ((MajorPageDescription) o).getPages());
			return s;
		}
		if (o instanceof WorkbookDescription) {
			WorkbookDescription workbook = (WorkbookDescription) o;
			Statement s = new Statement("workbook").arg(workbook.getName());
			if (workbook.getController() != null)
				s.add(leafStatement("controller", workbook.getController()));
			writeItems(s, workbook.getPages());
			return s;
		}
		if (o instanceof DataBlock) {
			DataBlock block = (DataBlock) o;
			Statement s = new Statement(block.getType()).arg(block.getName());
			Hashtable params = new Hashtable();
			for (Enumeration e = block.getParameterNames(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				params.put(key, block.getParameter(key));
			}
			writeParameters(s, params);
			return s;
		}
		return null;
	}

	private static void writeItems(Statement s, Vector pages) {
		for (int i = 0; i < pages.size(); i++)
			s.add(new Statement("item").arg(((BasePageDescription) pages.elementAt(i)).getName()));
	}

	private static Statement paneStatement(PaneDescription pane) {
		if (pane == null)
			return null;
		if (pane instanceof WorkbookPaneDescription)
			return leafStatement("nested_workbook", (LeafPaneDescription) pane);
		if (pane instanceof LeafPaneDescription)
			return leafStatement("pane", (LeafPaneDescription) pane);
		Statement s = new Statement(pane.getMode() == 1 ? "vsplit" : "hsplit").attr("ratio", String.valueOf(pane.getRatio()));
		for (int i = 0; i < pane.getChildren().size(); i++)
			s.add(paneStatement((PaneDescription) pane.getChildren().elementAt(i)));
		return s;
	}

	private static Statement leafStatement(String tag, LeafPaneDescription leaf) {
		Statement s = new Statement(tag).arg(leaf.getId());
		if (tag.equals("controller"))
			s.attr("tool", leaf.getView().getPartName());
		else if (tag.equals("pane"))
			s.attr("view", leaf.getView().getPartName());
		else
			s.attr("ref", ((WorkbookPaneDescription) leaf).getWorkbook().getName());
		if (!tag.equals("controller"))
			s.attr("ratio", String.valueOf(leaf.getRatio()));
		if (leaf instanceof WorkbookPaneDescription && ((WorkbookPaneDescription) leaf).isMinor())
			s.attr("type", "minor");
		else if (leaf instanceof WorkbookPaneDescription && ((WorkbookPaneDescription) leaf).isNotebook())
			s.attr("type", "notebook");
		if (leaf.isInputPane())
			s.attr("input", "true");
		if (leaf.getState() != 0)
			s.attr("state", stateNames[leaf.getState()]);
		if (leaf.isFocusLinking())
			s.attr("linkType", "focus");
		if (leaf.isRejectFocus())
			s.attr("rejectFocus", "true");
		if (leaf.getModel() != null)
			s.attr("model", leaf.getModel().getPartName());
		Vector links = leaf.getLinks();
		for (int i = 0; links != null && i < links.size(); i++)
			s.add(new Statement("link").arg(((LeafPaneDescription) links.elementAt(i)).getId()));
		writeParameters(s, leaf.getParameterTable());
		return s;
	}

	/**
	 * Adds the parameters, sorted by key: a String as param, a Vector as plist, a data block
	 * as a nested block.
	 */
	private static void writeParameters(Statement s, Hashtable params) {
		if (params == null)
			return;
		Vector keys = new Vector(params.keySet());
		Collections.sort(keys);
		for (int i = 0; i < keys.size(); i++) {
			String key = (String) keys.elementAt(i);
			Object value = params.get(key);
			if (value instanceof String)
				s.add(new Statement("param").arg(key).arg((String) value));
			else if (value instanceof Vector) {
				Statement list = new Statement("plist").arg(key);
				for (int j = 0; j < ((Vector) value).size(); j++)
					list.add(new Statement("item").arg(((Vector) value).elementAt(j).toString()));
				s.add(list);
			}
			else if (value instanceof DataBlock)
				s.add(toStatement(value));
		}
	}

	/**
	 * Writes a statement and the statements it holds, indented by tabs.
	 */
	static void print(PrintWriter pw, Statement s, String indent) {
		if (s == null)
			return;
		pw.print(indent + quote(s.tag));
		for (int i = 0; i < s.args.size(); i++)
			pw.print(" " + quote((String) s.args.elementAt(i)));
		for (int i = 0; i < s.attrs.size(); i++) {
			String[] a = (String[]) s.attrs.elementAt(i);
			pw.print(" " + a[0] + "=" + quote(a[1]));
		}
		if (s.children.isEmpty()) {
			pw.println();
			return;
		}
		pw.println(" {");
		for (int i = 0; i < s.children.size(); i++)
			print(pw, (Statement) s.children.elementAt(i), indent + "\t");
		pw.println(indent + "}");
	}

	/**
	 * Puts a value in quotes when it is empty or holds blanks or special characters.
	 */
	private static String quote(String value) {
		if (value == null)
			value = "";
		boolean plain = value.length() > 0 && !value.equals("{") && !value.equals("}") && !value.startsWith("#") && !value.equals(MAGIC);
		StringBuffer b = new StringBuffer("\"");
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (Character.isWhitespace(c) || c == '"' || c == '=' || c == '\\')
				plain = false;
			b.append(c == '\n' ? "\\n" : c == '\t' ? "\\t" : c == '\r' ? "\\r" : c == '"' || c == '\\' ? "\\" + c : String.valueOf(c));
		}
		return plain ? value : b.append('"').toString();
	}
}
