/*
 * Drives the web-service wizard's program-selection page through its SWT widgets and checks what
 * the page and its runtime-configuration wizard hand back. Controls are found by their label text
 * rather than by field. Each test starts the javatools bundle or a full workbench. It creates a
 * Java project holding a one-program PCML file, turns it into a bean class name through the
 * selection transformer, and opens the page in a non-blocking dialog. A nested dialog is scripted
 * by queuing a Display.asyncExec before pressing the button that opens it, so the queued code
 * finds the dialog's shell among the display's shells once it is up.
 */
package com.ibm.etools.iseries.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.junit.jupiter.api.Test;

import com.ibm.as400.access.LocalSystem;
import com.ibm.etools.iseries.core.ISeriesSystemPlugin;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.pgmcall.PgmCallMessages;
import com.ibm.etools.iseries.webservice.consumption.ui.widgets.object.FileWrapper;
import com.ibm.etools.iseries.webservice.consumption.ui.widgets.object.ISeriesProgramSelectionTransformer;
import com.ibm.etools.iseries.webservice.consumption.ui.widgets.object.ISeriesProgramSelectionWidget;
import com.ibm.etools.iseries.webservice.consumption.ui.widgets.object.ISeriesWebServiceWorkspaceFilesPopupMenuExtensionAction;
import com.ibm.etools.systems.as400ifsfilesubsys.impl.IFSFileImpl;

import workbenchhost.WorkbenchHost;

/** The "iSeries program" page of the web-service wizard, opened by the pop-up action on a file, hands on the bean and its config. */
class WebServicePageTest
{
	/** The control after the label of the given text, or the button of that text. */
	private static Control labelled(Composite c, String label, boolean next)
	{
		// Walks the child controls depth-first. With next true, a Label whose text matches yields
		// its following sibling, so an input must come directly after its label in child order.
		// With next false, only a Button with exactly that text matches. Null means nothing in the
		// subtree matched.
		Control[] k = c.getChildren();
		for (int i = 0; i < k.length; i++)
		{
			if (k[i] instanceof Label && label.equals(((Label) k[i]).getText()) && next)
				return k[i + 1];
			if (k[i] instanceof Button && label.equals(((Button) k[i]).getText()) && !next)
				return k[i];
			// Nested composites such as groups are searched in turn; the first match in child
			// order wins, so an earlier duplicate label hides any later one.
			Control f = k[i] instanceof Composite ? labelled((Composite) k[i], label, next) : null;
			if (f != null)
				return f;
		}
		return null;
	}

	private static void press(Shell s, String label)
	{
		// Sends a bare Selection event straight to the button's listeners instead of clicking, so
		// no focus or mouse is needed; an unknown label makes labelled return null and this line
		// throws NullPointerException.
		labelled(s, label, false).notifyListeners(SWT.Selection, new Event());
	}

	/** A PCML file of one program in the source folder of a new Java project. */
	private static IFile pcml(String project, String program) throws Exception
	{
		// The project gets only the Java nature and one source entry for src with output to bin,
		// so the PCML file lies on the build path and generated sources can land beside it; each
		// test passes its own project name so the projects don't collide in the shared workspace.
		IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject(project);
		IProjectDescription d = ResourcesPlugin.getWorkspace().newProjectDescription(project);
		d.setNatureIds(new String[] { JavaCore.NATURE_ID });
		p.create(d, null);
		p.open(null);
		IFolder src = p.getFolder("src");
		src.create(true, true, null);
		JavaCore.create(p).setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(src.getFullPath()) }, p.getFullPath().append("bin"), null);
		IFile pcml = src.getFile(program + ".pcml");
		// The PCML describes one program on the library-list path with a single 20-character
		// output field; after the page sets library QGPL, the generated copy is expected to read
		// /QSYS.LIB/QGPL.LIB/<program>.PGM instead.
		pcml.create(new ByteArrayInputStream(("<pcml version=\"4.0\"><program name=\"" + program + "\" path=\"/QSYS.LIB/%LIBL%.LIB/" + program + ".PGM\">"
			+ "<data name=\"CUSTNAME\" type=\"char\" length=\"20\" usage=\"output\"/></program></pcml>").getBytes()), true, null);
		return pcml;
	}

	/** The user sets the host and its library list in the page's configuration wizard. */
	private static void editConfig(Shell page)
	{
		Display display = page.getDisplay();
		// Queued before the button press on the last line, so it runs once the configuration
		// wizard is open; that wizard's shell is recognised as the one holding a host-name field.
		display.asyncExec(() -> {
			for (Shell w : display.getShells())
				if (labelled(w, PgmCallMessages.HostInfoPage_Hostname_UI_, true) != null)
				{
					((Text) labelled(w, PgmCallMessages.HostInfoPage_Hostname_UI_, true)).setText("localhost");
					((Text) labelled(w, PgmCallMessages.HostInfoPage_UserID_UI_, true)).setText("DEMO");
					((Text) labelled(w, PgmCallMessages.HostInfoPage_Password_UI_, true)).setText("demo400");
					// Next moves to the library-list page, where the library name goes in the
					// field labelled with the plugin's library label plus a colon and is then
					// added to the list.
					press(w, IDialogConstants.NEXT_LABEL);
					((Text) labelled(w, ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.library.label") + ":", true)).setText("ORDLIB");
					press(w, ISeriesSystemPlugin.getString("com.ibm.etools.systems.as400.ui.add.label"));
					// Finish closes the configuration wizard; return ends the loop so no other
					// open shell is touched.
					press(w, IDialogConstants.FINISH_LABEL);
					return;
				}
		});
		// Opens the configuration wizard; the tests read the page's status only after this call,
		// so they expect it to come back once the queued runnable has finished the wizard.
		press(page, PgmCallMessages.WSWizardPage_Run_timeConfigEdit);
	}

	private static IStructuredSelection transform(Object source)
	{
		// Wraps the one source in a selection and casts the transformer's result back; the tests
		// read the bean class name from its first element.
		return (IStructuredSelection) new ISeriesProgramSelectionTransformer().transform(new StructuredSelection(source));
	}

	/** The wizard makes the page, hands the workbench selection to it, then shows the page. */
	private static Shell page(ISeriesProgramSelectionWidget widget, IStructuredSelection sel)
	{
		// A parentless JFace Dialog hosts the widget and builds it in its dialog area in the
		// wizard's order: controls first, then the initial selection, then the size query.
		Dialog page = new Dialog((Shell) null)
		{
			protected Control createDialogArea(Composite parent)
			{
				Composite c = (Composite) super.createDialogArea(parent);
				// The status listener does nothing; the tests read the status through validate and
				// getStatus instead.
				widget.addControls(c, e -> {});
				widget.setInitialSelection(sel);
				widget.getWidgetSize();
				return c;
			}
		};
		// Non-blocking open returns at once with the shell showing, so the test can keep driving
		// it.
		page.setBlockOnOpen(false);
		page.open();
		return page.getShell();
	}

	@Test
	void thePageTakesAPcmlFileAndTheWizardGetsTheBeanAndItsConfig() throws Exception
	{
		// The javatools bundle is started before anything else so its plugin and messages are in
		// place when the widget is built.
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		IFile pcml = pcml("WSProj", "ORDPGM");
		IFolder src = (IFolder) pcml.getParent();
		IProject p = src.getProject();

		// an RPG source on the host, as the IFS files' pop-up action hands it on: its program is found
		System.setProperty("as400.user", "DEMO");
		// Both properties are set before the connection to localhost is looked up for the remote
		// file below.
		System.setProperty("as400.password", "demo400");
		// The host IFS path is mapped by LocalSystem to a local file; writing it creates an RPG
		// source whose procedure interface is named ORDRPG.
		File rpg = LocalSystem.ifsFile("/home/ws/ORDRPG.rpgle");
		rpg.getParentFile().mkdirs();
		Files.writeString(rpg.toPath(), "**free\ndcl-pi ORDRPG;\n  custname char(20);\nend-pi;\n*inlr = *on;\n");
		IFSFileImpl remote = new IFSFileImpl(ISeriesConnection.getConnection("localhost").getSystemConnection(), "/home/ws/ORDRPG.rpgle", null);
		// Program ORDRPG gives bean class iseries.wsbeans.ordrpg.ORDRPGServices: package segment
		// in lower case, class named after the program plus Services.
		assertEquals("iseries.wsbeans.ordrpg.ORDRPGServices",
			transform(new FileWrapper(new Path("/WebServiceProject/ORDRPG.rpgle"), (Workspace) ResourcesPlugin.getWorkspace(), remote)).getFirstElement());

		// the wizard makes the page, hands the workbench selection to the transformer, then shows the page
		ISeriesProgramSelectionWidget widget = new ISeriesProgramSelectionWidget();
		IStructuredSelection sel = transform(pcml);
		Object bean = sel.getFirstElement();
		// Same rule for the local PCML: program ORDPGM gives
		// iseries.wsbeans.ordpgm.ORDPGMServices.
		assertEquals("iseries.wsbeans.ordpgm.ORDPGMServices", bean);
		Shell s = page(widget, sel);
		// the user sets the program's library, and the host and its library list in the configuration wizard
		((Combo) labelled(s, PgmCallMessages.MainComp_lLib, true)).setText("QGPL");
		editConfig(s);
		// Validation has to pass once library and configuration are set; the page status is the
		// failure message, so a failure shows why.
		assertTrue(widget.validate(""), String.valueOf(widget.getStatus()));
		// OK closes the dialog, but the widget is still asked below for the selection and project
		// the wizard would take.
		press(s, IDialogConstants.OK_LABEL);

		// the wizard takes the page's selection and project (its Finish: the pop-up action's test)
		assertEquals(bean, widget.getObjectSelection().getFirstElement());
		// The project is the one holding the PCML file behind the selection.
		assertEquals(p, widget.getProject());
	}

	@Test
	void anInvalidUserIdInTheConfigurationWizardShowsItsError() throws Exception
	{
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		// A project of its own, with a name no other test uses.
		Shell s = page(new ISeriesProgramSelectionWidget(), transform(pcml("WSUser", "USRPGM")));
		Display display = s.getDisplay();
		// One-element array so the queued lambda can hand the message back out.
		String[] shown = new String[1];
		display.asyncExec(() -> {
			for (Shell w : display.getShells())
				if (labelled(w, PgmCallMessages.HostInfoPage_UserID_UI_, true) != null)
				{
					((Text) labelled(w, PgmCallMessages.HostInfoPage_Hostname_UI_, true)).setText("localhost");
					((Text) labelled(w, PgmCallMessages.HostInfoPage_UserID_UI_, true)).setText("1DEMO");
					// A user ID starting with a digit, here 1DEMO, is enough for the wizard's
					// current page to show its invalid-user-ID message; the shell's data is its
					// WizardDialog.
					shown[0] = ((WizardDialog) w.getData()).getCurrentPage().getErrorMessage();
					// Cancel closes the wizard so the press below comes back without saving
					// anything.
					press(w, IDialogConstants.CANCEL_LABEL);
					return;
				}
		});
		press(s, PgmCallMessages.WSWizardPage_Run_timeConfigEdit);
		assertEquals(PgmCallMessages.RTConfigPage_invalidUserid, shown[0]);
		s.close();
	}

	@Test
	void thePopupActionOnAPcmlFileOpensTheWizardAndFinishWritesTheBeanAndConfig() throws Exception
	{
		// A full workbench is needed for the package explorer view and the window's selection
		// service.
		WorkbenchHost.runWorkbench(() -> {
			IFile pcml = pcml("WSPopup", "POPPGM");
			IFolder src = (IFolder) pcml.getParent();
			// the user selects the file in the package explorer and runs "Create Web Service" on it
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			// The PCML file is selected in the package explorer, so the selection service reports
			// it as a real pop-up menu would.
			IViewPart explorer = window.getActivePage().showView(JavaUI.ID_PACKAGES);
			((ISetSelectionTarget) explorer).selectReveal(new StructuredSelection(pcml));
			// The action passed in carries the enabled state that the pop-up action sets from the
			// selection.
			IAction action = new Action() {};
			ISeriesWebServiceWorkspaceFilesPopupMenuExtensionAction popup = new ISeriesWebServiceWorkspaceFilesPopupMenuExtensionAction();
			popup.setActivePart(action, explorer);
			popup.selectionChanged(action, window.getSelectionService().getSelection());
			// Enabled only if the pop-up action accepts the selected PCML file.
			assertTrue(action.isEnabled());
			Display display = window.getShell().getDisplay();
			String[] shown = new String[1];
			// Queued before run, so it scripts the wizard dialog that run opens, found as the
			// shell whose data is a WizardDialog.
			display.asyncExec(() -> {
				for (Shell w : display.getShells())
					if (w.getData() instanceof WizardDialog)
					{
						// the wizard's page is the iSeries program page, on the file's program
						shown[0] = ((Text) labelled(w, PgmCallMessages.WSWizardPage_EntryFieldLabel_ProgramFileField, true)).getText();
						// the user sets the program's library, and the host and its library list
						((Combo) labelled(w, PgmCallMessages.MainComp_lLib, true)).setText("QGPL");
						// The configuration wizard is scripted as on the standalone page, nested
						// inside this wizard.
						editConfig(w);
						// Finish is what writes the generated files checked below.
						press(w, IDialogConstants.FINISH_LABEL);
					}
			});
			popup.run(action);
			// The page's program-file field shows the PCML file's full OS path.
			assertEquals(pcml.getLocation().toOSString(), shown[0]);
			// The generated services class loads its runtime configuration by the program's name.
			assertTrue(new String(src.getFile("iseries/wsbeans/poppgm/POPPGMServices.java").getContents().readAllBytes()).contains("setRuntimeConfigFile(\"POPPGM\")"));
			// The generated PCML copy carries the library typed on the page in place of the
			// library list.
			assertTrue(new String(src.getFile("iseries/wsbeans/poppgm/POPPGM.pcml").getContents().readAllBytes()).contains("/QSYS.LIB/QGPL.LIB/POPPGM.PGM"));
			Properties config = new Properties();
			// The configuration is a properties file named after the program at the source root,
			// holding host, user and library list from the configuration wizard.
			try (InputStream in = src.getFile("POPPGM.config").getContents())
			{
				config.load(in);
			}
			assertEquals("localhost", config.getProperty("WDT_HOSTNAME"));
			assertEquals("DEMO", config.getProperty("WDT_USERID"));
			// The library list ends in a semicolon even when it holds just ORDLIB.
			assertEquals("ORDLIB;", config.getProperty("WDT_RUNTIMELIB"));
		});
	}

	@Test
	void browsingPicksAnRpgMemberInTheRemoteTreeAndThePageShowsItsProgram() throws Exception
	{
		WorkbenchHost.runWorkbench(() -> {
			// An RPGLE source member WSRPG is written into QGPL/QRPGLESRC on the local host's
			// library file system.
			File mbr = LocalSystem.ifsFile("/QSYS.LIB/QGPL.LIB/QRPGLESRC.FILE/WSRPG.MBR");
			mbr.getParentFile().mkdirs();
			Files.writeString(mbr.toPath(), "**free\ndcl-pi WSRPG;\n  custname char(20);\nend-pi;\n*inlr = *on;\n");
			ISeriesProgramSelectionWidget widget = new ISeriesProgramSelectionWidget();
			// No initial selection: the page starts empty and gets its program only through the
			// browse button.
			Shell s = page(widget, null);
			// in the source dialog the user opens connection, library and source file, and picks the member
			s.getDisplay().asyncExec(() -> {
				for (Shell w : s.getDisplay().getShells())
					if (PgmCallMessages.Source_select_dialog_title.equals(w.getText()))
					{
						Tree t = tree(w);
						TreeItem item = null;
						// Tree labels from the connection down to the member; the member's label
						// is its name followed by its source type.
						for (String label : new String[] { "localhost", "QSYS.LIB", "QGPL.LIB", "QRPGLESRC.FILE", "WSRPG RPGLE" })
						{
							// Every level below the root gets a synthetic Expand event before its
							// items are searched, so children filled in on expansion exist by
							// then.
							if (item != null)
								t.notifyListeners(SWT.Expand, event(item));
							for (TreeItem i : item == null ? t.getItems() : item.getItems())
								if (label.equals(i.getText()))
									item = i;
						}
						t.setSelection(item);
						// Setting the selection programmatically sends no event in SWT, so
						// Selection is fired by hand for the dialog to take the member.
						t.notifyListeners(SWT.Selection, event(item));
						press(w, IDialogConstants.OK_LABEL);
					}
			});
			press(s, PgmCallMessages.WSWizardPage_ButtonLabel_ProgramFile);
			// The member is shown as LIBRARY/FILE(MEMBER), here QGPL/QRPGLESRC(WSRPG), and the
			// bean name is the member name WSRPG.
			assertEquals("QGPL/QRPGLESRC(WSRPG)", ((Text) labelled(s, PgmCallMessages.WSWizardPage_EntryFieldLabel_ProgramFileField, true)).getText());
			assertEquals("WSRPG", ((Text) labelled(s, PgmCallMessages.MainComp_lPgmBeanName, true)).getText());
			s.close();
		});
	}

	private static Tree tree(Composite c)
	{
		for (Control k : c.getChildren())
		{
			// Depth-first; the first Tree in child order is returned, or null if there is none.
			Tree t = k instanceof Tree ? (Tree) k : k instanceof Composite ? tree((Composite) k) : null;
			if (t != null)
				return t;
		}
		return null;
	}

	private static Event event(TreeItem item)
	{
		Event e = new Event();
		// Only the item field is set, which is what the Expand and Selection listeners are given.
		e.item = item;
		return e;
	}
}
