package com.ibm.ivb.jface.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * The contents of a configuration file: the tools, models, pages, sections, workbooks and data
 * blocks of an application, kept in the order they were added. This class reads and writes
 * the old (default) file format, see DefaultParser.
 */
public class Configuration {
	/**
	 * Every entry in the order added; definitions come before the entries that name them.
	 */
	protected Vector all = new Vector();
	private String name;
	private String contentType;

	public Configuration() {
		super();
	}

	/**
	 * @param contentType The content type
	 */
	public Configuration(String contentType) {
		this.contentType = contentType;
	}

	public void addDataBlock(DataBlock block) {
		all.addElement(block);
	}

	public void addModel(ModelDescription model) {
		all.addElement(model);
	}

	public void addPage(BasePageDescription page) {
		all.addElement(page);
	}

	public void addTool(ToolDescription tool) {
		all.addElement(tool);
	}

	public void addWorkbook(WorkbookDescription workbook) {
		all.addElement(workbook);
	}

	/**
	 * Returns the data block of the given type and name, or null.
	 */
	public DataBlock findDataBlock(String type, String name) {
		for (int i = 0; i < all.size(); i++) {
			Object o = all.elementAt(i);
			if (o instanceof DataBlock && ((DataBlock) o).getType().equals(type) && ((DataBlock) o).getName().equals(name))
				return (DataBlock) o;
		}
		return null;
	}

	public ModelDescription findModel(String name) {
		for (int i = 0; i < all.size(); i++) {
			Object o = all.elementAt(i);
			if (o instanceof ModelDescription && ((ModelDescription) o).getPartName().equals(name))
				return (ModelDescription) o;
		}
		return null;
	}

	/**
	 * Returns the page or section of the given name, or null.
	 */
	public BasePageDescription findPage(String name) {
		for (int i = 0; i < all.size(); i++) {
			Object o = all.elementAt(i);
			if (o instanceof BasePageDescription && ((BasePageDescription) o).getName().equals(name))
				return (BasePageDescription) o;
		}
		return null;
	}

	public ToolDescription findTool(String name) {
		for (int i = 0; i < all.size(); i++) {
			Object o = all.elementAt(i);
			if (o instanceof ToolDescription && ((ToolDescription) o).getPartName().equals(name))
				return (ToolDescription) o;
		}
		return null;
	}

	public WorkbookDescription findWorkbook(String name) {
		for (int i = 0; i < all.size(); i++) {
			Object o = all.elementAt(i);
			if (o instanceof WorkbookDescription && ((WorkbookDescription) o).getName().equals(name))
				return (WorkbookDescription) o;
		}
		return null;
	}

	/**
	 * Returns the model marked as default, or null.
	 */
	public ModelDescription getDefaultModel() {
		for (int i = 0; i < all.size(); i++) {
			Object o = all.elementAt(i);
			if (o instanceof ModelDescription && ((ModelDescription) o).isDefaultModel())
				return (ModelDescription) o;
		}
		return null;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns all tools in the order added.
	 */
	public Vector getTools() {
		Vector tools = new Vector();
		for (int i = 0; i < all.size(); i++)
			if (all.elementAt(i) instanceof ToolDescription)
				tools.addElement(all.elementAt(i));
		return tools;
	}

	/**
	 * Reads an old-format configuration file; earlier contents are dropped first.
	 */
	public void load(InputStream is) throws ConfigFileException {
		reset();
		new DefaultParser(this).parse(is);
		DefaultParser.postprocess(this);
	}

	/**
	 * Removes all contents.
	 */
	public void reset() {
		all.removeAllElements();
	}

	/**
	 * Writes this configuration in the old format, ending with the magic number.
	 */
	public void save(OutputStream outStream) throws IOException {
		PrintWriter pw = new PrintWriter(new OutputStreamWriter(outStream, "UTF-8"));
		pw.println("# JFace configuration file");
		for (int i = 0; i < all.size(); i++)
			DefaultParser.print(pw, DefaultParser.toStatement(all.elementAt(i)), "");
		pw.println(DefaultParser.MAGIC);
		pw.flush();
		if (pw.checkError())
			throw new IOException("Cannot write configuration " + name);
	}

	public void setName(String name) {
		this.name = name;
	}
}
