/*
 * Holds the host connection and runtime settings of a program call bean, reads them from a
 * properties file in the project, and writes them back there and, for web projects, into web.xml
 * context parameters. The configuration constructor and restoreFromFile fill the fields;
 * saveAndRelease turns them into properties with toProperties, stores them, then calls saveWebXml
 * with the same properties. The project and source folder set here decide which file getConfigFile
 * resolves, so they must be in place before saving. The setters turn a null string into "" so the
 * properties writer never receives null.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.core.api.ISeriesLibraryListEntryFactory;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.util.PluginUtil;
import com.ibm.etools.systems.as400cmdsubsys.SystemLibraryListEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Host and runtime settings of a program call bean: host name, user, password (scrambled when
 * encoding is on), J2C or direct connection, and the runtime library list. They are kept as
 * properties in "&lt;config&gt;.config" in the source folder of the project, under the same names as
 * the web.xml context parameters; for a web project they are also written to web.xml.
 */
public class HostInfoModel implements Cloneable {

	public static final String Copyright = "(C) Copyright IBM Corp. 2005  All Rights Reserved."; //$NON-NLS-1$

	private IProject iproject;
	private String srcFolderName = ""; //$NON-NLS-1$
	private String pcmlFileName = ""; //$NON-NLS-1$
	private String configFileName = ""; //$NON-NLS-1$

	private String hostname = ""; //$NON-NLS-1$
	private String userId = ""; //$NON-NLS-1$
	private String password = ""; //$NON-NLS-1$
	private String pgmcallJndiName = ""; //$NON-NLS-1$
	private boolean useJCA = false;
	/**
	 * Starts true while useJCA starts false; restoreFromFile keeps the two opposite, but the
	 * separate setters do not tie them together.
	 */
	private boolean useWDD = true;
	private boolean passwordEncoding = true;
	private String runtimeCurrentLibrary = ""; //$NON-NLS-1$
	private String runtimeInitialCommand = ""; //$NON-NLS-1$
	private SystemLibraryListEntry[] runtimeLibraryList = new SystemLibraryListEntry[0];

	public HostInfoModel() {
	}

	/** Reads "&lt;configFile&gt;.config" of the project's source folder when it exists. */
	public HostInfoModel(IProject iproject, String srcFolderName, String pcmlFileName, String configFileName) {
		this.iproject = iproject;
		this.srcFolderName = srcFolderName;
		this.pcmlFileName = pcmlFileName;
		this.configFileName = configFileName;
		IFile f = getConfigFile(configFileName);
		if (f != null && f.exists())
			restoreFromFile(f);
	}

	public Object clone() {
		try {
			HostInfoModel m = (HostInfoModel) super.clone();
			// super.clone copies fields shallowly, so the array is copied to let the clone's list
			// be replaced or reordered apart from this one; the entries themselves stay shared.
			m.runtimeLibraryList = runtimeLibraryList.clone();
			return m;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public String getHostname() { return hostname; }
	public void setHostname(String s) { hostname = s == null ? "" : s; } //$NON-NLS-1$
	public String getUserId() { return userId; }
	public void setUserId(String s) { userId = s == null ? "" : s; } //$NON-NLS-1$
	public String getPassword() { return password; }
	public void setPassword(String s) { password = s == null ? "" : s; } //$NON-NLS-1$
	public String getPgmcallJndiName() { return pgmcallJndiName; }
	public void setPgmcallJndiName(String s) { pgmcallJndiName = s == null ? "" : s; } //$NON-NLS-1$
	public boolean getUseJCA() { return useJCA; }
	public void setUseJCA(boolean b) { useJCA = b; }
	public boolean getUseWDD() { return useWDD; }
	public void setUseWDD(boolean b) { useWDD = b; }
	public boolean isPasswordEncodingEnabled() { return passwordEncoding; }
	public void setPasswordEncodingEnable(boolean b) { passwordEncoding = b; }
	public String getRuntimeCurrentLibrary() { return runtimeCurrentLibrary; }
	public void setRuntimeCurrentLibrary(String s) { runtimeCurrentLibrary = s == null ? "" : s; } //$NON-NLS-1$
	public String getRuntimeInitialCommand() { return runtimeInitialCommand; }
	public void setRuntimeInitialCommand(String s) { runtimeInitialCommand = s == null ? "" : s; } //$NON-NLS-1$
	public SystemLibraryListEntry[] getRuntimeLibraryList() { return runtimeLibraryList; }
	public void setRuntimeLibraryList(SystemLibraryListEntry[] l) { runtimeLibraryList = l == null ? new SystemLibraryListEntry[0] : l; }

	public void setIProject(IProject p) { iproject = p; }
	public void setSrcFolderName(String s) { srcFolderName = s == null ? "" : s; } //$NON-NLS-1$
	public void setConfigFileName(String s) { configFileName = s == null ? "" : s; } //$NON-NLS-1$

	/** The password as written to files: Base64 of its UTF-8 bytes. */
	public static String scramble(String s) {
		// Base64 of the UTF-8 bytes; for "abc" this gives "YWJj". A null argument fails with an
		// exception.
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	public static String unScramble(String s) {
		if (s == null)
			return null;
		try {
			return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			// Text that is not valid Base64, such as a password stored before encoding was
			// switched on, comes back unchanged.
			return s;
		}
	}

	private IFile getConfigFile(String name) {
		if (iproject == null || name == null || name.length() == 0)
			return null;
		// The file lives in the project's source folder. When that lookup yields null, it uses the
		// named folder, or the project itself when no folder is named.
		IContainer c = JemProjectUtilities.getSourceFolderOrFirst(iproject, srcFolderName);
		if (c == null)
			c = srcFolderName.length() == 0 ? (IContainer) iproject : iproject.getFolder(srcFolderName);
		// The ".config" extension is added to the given name, so "MyBean" resolves to
		// "MyBean.config" in that container.
		return c.getFile(new Path(name).addFileExtension("config")); //$NON-NLS-1$
	}

	/** Reads the settings from a config file. */
	public void restoreFromFile(IFile file) {
		Properties p = new Properties();
		try (InputStream in = file.getContents(true)) {
			p.load(in);
		} catch (Exception e) {
			ISeriesPlugin.logError(e.toString(), e);
			// A file that cannot be read is logged and leaves every field as it was.
			return;
		}
		// The encoding flag is read before the password, because it decides whether the stored
		// password is decoded; a missing flag counts as true.
		passwordEncoding = Boolean.valueOf(p.getProperty("WDT_PASSWORDENCODING_ENABLE", "true")).booleanValue(); //$NON-NLS-1$ //$NON-NLS-2$
		hostname = p.getProperty("WDT_HOSTNAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
		userId = p.getProperty("WDT_USERID", ""); //$NON-NLS-1$ //$NON-NLS-2$
		password = p.getProperty("WDT_PASSWORD", ""); //$NON-NLS-1$ //$NON-NLS-2$
		if (passwordEncoding)
			password = unScramble(password);
		useJCA = Boolean.valueOf(p.getProperty("WDT_USEPGMCALLJCA", "false")).booleanValue(); //$NON-NLS-1$ //$NON-NLS-2$
		// The two connection modes are kept mutually exclusive: JCA on means the direct connection
		// is off.
		useWDD = !useJCA;
		pgmcallJndiName = p.getProperty("WDT_PGMCALLJNDI", ""); //$NON-NLS-1$ //$NON-NLS-2$
		runtimeCurrentLibrary = p.getProperty("WDT_RUNTIMECURLIB", ""); //$NON-NLS-1$ //$NON-NLS-2$
		runtimeInitialCommand = p.getProperty("WDT_RUNTIMEINITCMD", ""); //$NON-NLS-1$ //$NON-NLS-2$
		// Libraries and positions are parallel semicolon lists. StringTokenizer skips empty
		// tokens, so the trailing ";" written by toProperties adds no empty entry. With "A;B;" and
		// "*FIRST;" the entries are A at *FIRST and B at *LAST, the default when positions run
		// out.
		StringTokenizer libs = new StringTokenizer(p.getProperty("WDT_RUNTIMELIB", ""), ";"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		StringTokenizer pos = new StringTokenizer(p.getProperty("WDT_RUNTIMELIBPOSITIONS", ""), ";"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		runtimeLibraryList = new SystemLibraryListEntry[libs.countTokens()];
		for (int i = 0; i < runtimeLibraryList.length; i++) {
			runtimeLibraryList[i] = ISeriesLibraryListEntryFactory.createISeriesLibraryListEntry();
			runtimeLibraryList[i].setLibrary(libs.nextToken());
			runtimeLibraryList[i].setPosition(pos.hasMoreTokens() ? pos.nextToken() : "*LAST"); //$NON-NLS-1$
		}
	}

	private Properties toProperties() {
		Properties p = new Properties();
		p.setProperty("WDT_HOSTNAME", hostname); //$NON-NLS-1$
		p.setProperty("WDT_USERID", userId); //$NON-NLS-1$
		// The password is encoded only while encoding is on, mirroring restoreFromFile; the flag
		// is written beside it so a later read decodes it the same way.
		p.setProperty("WDT_PASSWORD", passwordEncoding ? scramble(password) : password); //$NON-NLS-1$
		p.setProperty("WDT_PASSWORDENCODING_ENABLE", String.valueOf(passwordEncoding)); //$NON-NLS-1$
		p.setProperty("WDT_USEPGMCALLJCA", String.valueOf(useJCA)); //$NON-NLS-1$
		p.setProperty("WDT_PGMCALLJNDI", pgmcallJndiName); //$NON-NLS-1$
		p.setProperty("WDT_RUNTIMECURLIB", runtimeCurrentLibrary); //$NON-NLS-1$
		p.setProperty("WDT_RUNTIMEINITCMD", runtimeInitialCommand); //$NON-NLS-1$
		StringBuffer libs = new StringBuffer();
		StringBuffer pos = new StringBuffer();
		for (int i = 0; i < runtimeLibraryList.length; i++) {
			// Each library and its position are appended with a trailing ";", keeping both lists
			// the same length and in the same order.
			libs.append(runtimeLibraryList[i].getLibrary()).append(';');
			pos.append(runtimeLibraryList[i].getPosition()).append(';');
		}
		p.setProperty("WDT_RUNTIMELIB", libs.toString()); //$NON-NLS-1$
		p.setProperty("WDT_RUNTIMELIBPOSITIONS", pos.toString()); //$NON-NLS-1$
		return p;
	}

	public void saveAndRelease() {
		saveAndRelease(configFileName);
	}

	/** Writes "&lt;name&gt;.config" (and, for a web project, the web.xml context parameters). */
	public void saveAndRelease(String name) {
		// The name is kept even when no file can be resolved, so the no-argument overload reuses
		// it later.
		configFileName = name;
		IFile f = getConfigFile(name);
		// Without a project or a name there is nothing to write, and release is skipped as well.
		if (f == null)
			return;
		try {
			Properties p = toProperties();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The properties are first written to memory, with the PCML file name as the header
			// comment, because the workspace API takes contents as a stream.
			p.store(out, pcmlFileName);
			InputStream in = new ByteArrayInputStream(out.toByteArray());
			// An existing file has its contents replaced; otherwise the file is created.
			if (f.exists())
				f.setContents(in, true, false, null);
			else
				f.create(in, true, null);
			if (PluginUtil.isJ2EEWebProject(iproject))
				saveWebXml(p);
		} catch (Exception e) {
			// A write failure or a web.xml failure is logged and not thrown, and release still
			// runs.
			ISeriesPlugin.logError(e.toString(), e);
		}
		release(true);
	}

	/**
	 * Elements that web.xml allows before or among the context parameters; a new context-param
	 * goes in front of the first element not on this list.
	 */
	private static final List HEAD = Arrays.asList(new String[] { "icon", "display-name", "description", "distributable", "context-param" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	/** Sets each setting as a context-param of web.xml, replacing one of the same name. */
	private void saveWebXml(Properties p) throws Exception {
		IFile webXml = PluginUtil.getWebContentFolder(iproject).getFile("WEB-INF/web.xml"); //$NON-NLS-1$
		File file = webXml.getLocation().toFile();
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// The parser is told not to load the external DTD, so web.xml parses without reading the
		// DTD its doctype names.
		f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
		Document doc = f.newDocumentBuilder().parse(file);
		Element app = doc.getDocumentElement();
		NodeList params = app.getElementsByTagName("context-param"); //$NON-NLS-1$
		for (String key : p.stringPropertyNames()) {
			Element param = null;
			for (int i = 0; i < params.getLength() && param == null; i++) {
				Element e = (Element) params.item(i);
				// Matches on the trimmed text of the first param-name child, so a context-param
				// without a param-name fails here.
				if (key.equals(e.getElementsByTagName("param-name").item(0).getTextContent().trim())) //$NON-NLS-1$
					param = e;
			}
			if (param == null) {
				param = doc.createElement("context-param"); //$NON-NLS-1$
				Element n = doc.createElement("param-name"); //$NON-NLS-1$
				n.setTextContent(key);
				param.appendChild(n);
				param.appendChild(doc.createElement("param-value")); //$NON-NLS-1$
				// after the descriptive elements and the context-params, the order web.xml's DTD asks
				Node next = app.getFirstChild();
				// Skips text, comments and the listed elements. For web-app children display-name,
				// context-param, servlet, the new parameter goes before servlet; if nothing
				// follows, next is null and insertBefore appends it at the end.
				while (next != null && !(next instanceof Element && !HEAD.contains(next.getNodeName())))
					next = next.getNextSibling();
				app.insertBefore(param, next);
			}
			// Existing and new parameters alike get the current property value; the first
			// param-value child is assumed to exist.
			param.getElementsByTagName("param-value").item(0).setTextContent(p.getProperty(key)); //$NON-NLS-1$
		}
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
		// The doctype's public and system ids are set on the output, so the rewritten web.xml
		// keeps its DTD declaration.
		if (doc.getDoctype() != null) {
			t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, doc.getDoctype().getPublicId());
			t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doc.getDoctype().getSystemId());
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		t.transform(new DOMSource(doc), new StreamResult(out));
		webXml.setContents(new ByteArrayInputStream(out.toByteArray()), true, false, null);
	}

	/** Drops the link to the project (kept when the model is still in use). */
	public void release(boolean keep) {
		// Only a false argument drops the project, after which getConfigFile returns null and
		// nothing can be saved.
		if (!keep)
			iproject = null;
	}
}
