/*
 * Runs the console view inside a plain SWT shell and checks that it runs and compiles a class
 * stored on the IFS. helloOnIfs compiles pkg.Hello into a fresh IFS root and sets the as400
 * properties. workbenchEditorRegistry places constructor-less WorkbenchPlugin and Workbench
 * objects in their static fields so the view's label providers can register. The test finds
 * widgets with nth by type and creation order and fires actions with notifyListeners. waitFor
 * pumps the display until the expected output appears or 30 seconds pass, and the finally block
 * stops the view, disposes the shell and clears the statics.
 */
package com.ibm.etools.iseries.javatools;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.tools.ToolProvider;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

import com.ibm.etools.iseries.javatools.actions.ConsoleView;

import workbenchhost.WorkbenchHost;

/** Compile and run Java from the console view (as the remote-file pop-up action opens it). */
class ConsoleViewTest
{
	/** The n-th widget of a type in the composite, in the order they were made. */
	static <T> T nth(org.eclipse.swt.widgets.Composite c, Class<T> type, int[] n)
	{
		// Depth-first, pre-order: a matching composite counts before its children, and n is a
		// one-element array so the countdown carries across the recursive calls; with n=1 and
		// Text, the first Text found is skipped and the second is returned.
		for (org.eclipse.swt.widgets.Control k : c.getChildren())
		{
			// The post-decrement tests the count before lowering it, so n=0 returns the first
			// match.
			if (type.isInstance(k) && n[0]-- == 0)
				return type.cast(k);
			if (k instanceof org.eclipse.swt.widgets.Composite)
			{
				T t = nth((org.eclipse.swt.widgets.Composite) k, type, n);
				if (t != null)
					return t;
			}
		}
		// null when there are fewer than n+1 matches below c.
		return null;
	}

	static <T> T nth(org.eclipse.swt.widgets.Composite c, Class<T> type, int n)
	{
		return nth(c, type, new int[] { n });
	}

	static void waitFor(Display d, BooleanSupplier done) throws InterruptedException
	{
		// Fixed 30-second deadline; when it passes the loop just returns, and the caller's
		// assertion reports the failure.
		long end = System.currentTimeMillis() + 30000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			if (!d.readAndDispatch())
				Thread.sleep(10);
	}

	/**
	 * The one piece of the workbench that the views' label providers register with (its editor
	 * registry), until closed; the workbench itself cannot start here, so it is not marked running.
	 */
	static AutoCloseable workbenchEditorRegistry() throws Exception
	{
		// Unsafe's singleton is read reflectively to reach allocateInstance.
		java.lang.reflect.Field uf = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		uf.setAccessible(true);
		sun.misc.Unsafe u = (sun.misc.Unsafe) uf.get(null);
		java.lang.reflect.Field inst = org.eclipse.ui.internal.WorkbenchPlugin.class.getDeclaredField("inst");
		inst.setAccessible(true);
		java.lang.reflect.Field wb = org.eclipse.ui.internal.Workbench.class.getDeclaredField("instance");
		wb.setAccessible(true);
		// allocateInstance creates the object without running any constructor, so every field
		// keeps its default value until set here.
		Object plugin = u.allocateInstance(org.eclipse.ui.internal.WorkbenchPlugin.class);
		org.eclipse.e4.core.contexts.IEclipseContext ctx = org.eclipse.e4.core.contexts.EclipseContextFactory.create();
		// Every method of the proxy returns null, which would throw a NullPointerException for any
		// registry method that returns a primitive.
		ctx.set(org.eclipse.ui.IEditorRegistry.class, (org.eclipse.ui.IEditorRegistry) java.lang.reflect.Proxy.newProxyInstance(ConsoleViewTest.class.getClassLoader(),
				new Class<?>[] { org.eclipse.ui.IEditorRegistry.class }, (p, m, a) -> null));
		java.lang.reflect.Field e4 = org.eclipse.ui.internal.WorkbenchPlugin.class.getDeclaredField("e4Context");
		e4.setAccessible(true);
		e4.set(plugin, ctx);
		// The static fields are filled only after the context is in place.
		inst.set(null, plugin);
		wb.set(null, u.allocateInstance(org.eclipse.ui.internal.Workbench.class));
		// The returned close clears both static fields again; calling it is the caller's job.
		return () -> {
			inst.set(null, null);
			wb.set(null, null);
		};
	}

	/** An IFS folder /home/<name> holding pkg/Hello.class, which prints its argument. */
	static File helloOnIfs(String name) throws Exception
	{
		// Each call makes a new temp directory and sets it as the IFS root.
		File ifs = Files.createTempDirectory("ifs").toFile();
		System.setProperty("as400.ifs", ifs.getPath());
		System.setProperty("as400.user", "DEMO");
		System.setProperty("as400.password", "demo400");
		File dir = new File(ifs, "home/" + name + "/pkg");
		dir.mkdirs();
		File src = new File(dir, "Hello.java");
		Files.writeString(src.toPath(), "package pkg; public class Hello { public static void main(String[] a) { System.out.println(\"Hello \" + a[0]); } }");
		// -d at the parent of pkg puts Hello.class in home/<name>/pkg, matching its package; the
		// compiler's exit code is not checked.
		ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.getParent(), src.getPath());
		return ifs;
	}

	@Test
	void theViewCompilesAndRunsAClassOnTheHost() throws Exception
	{
		helloOnIfs("cv");
		WorkbenchHost.bundle(ISeriesPlugin.JAVATOOLS_PLUGIN_NAME).start();
		AutoCloseable workbench = workbenchEditorRegistry();
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		ConsoleView view = new ConsoleView();
		try
		{
			view.createPartControl(shell);
			// what PopupShortcut hands on for the remote file localhost:/home/cv/pkg/Hello.class
			view.setClassFromRSE("localhost:/home/cv", "pkg.Hello", "/home/cv");
			// fields of the run page: class path, arguments, standard input, status
			nth(shell, org.eclipse.swt.widgets.Text.class, 1).setText("IFS");
			// notifyListeners runs the Run button's selection listeners directly, with no real
			// click.
			view.runClass.notifyListeners(SWT.Selection, new Event());
			StyledText out = nth(shell, StyledText.class, 0);
			waitFor(display, () -> out.getText().contains("<=") && out.getText().contains("Hello IFS"));
			assertTrue(out.getText().contains("Hello IFS"), out.getText());

			// compile every class of the directory (CRTJVAPGM through the command call)
			nth(shell, org.eclipse.swt.widgets.Combo.class, 0).notifyListeners(SWT.Selection, new Event());
			org.eclipse.swt.widgets.Tree tree = nth(shell, org.eclipse.swt.widgets.Tree.class, 0);
			org.eclipse.swt.widgets.TreeItem dir = tree.getItem(0);
			dir.setChecked(true);
			Event check = new Event();
			check.detail = SWT.CHECK;
			check.item = dir;
			// A Selection event with detail CHECK and the item is what a real checkbox click
			// delivers; setChecked alone notifies no listener.
			tree.notifyListeners(SWT.Selection, check);
			assertTrue(view.compilePB.isEnabled());
			view.compilePB.notifyListeners(SWT.Selection, new Event());
			StyledText log = nth(shell, StyledText.class, 1);
			// compilePB being enabled again, together with a JVAB line in the log, marks the
			// compile as finished.
			waitFor(display, () -> log.getText().contains("JVAB") && view.compilePB.isEnabled());
			assertTrue(log.getText().contains("CRTJVAPGM CLSF('/home/cv/pkg/Hello.class')"), log.getText());
			assertTrue(log.getText().contains("Java program created for /home/cv/pkg/Hello.class"), log.getText());
		}
		finally
		{
			// Cleanup runs even when an assertion fails, so the workbench statics do not leak into
			// later tests.
			view.alive = false;
			shell.dispose();
			workbench.close();
		}
	}
}
