package workbenchhost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.internal.util.PrefUtil;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.wiring.BundleWire;
import org.osgi.framework.wiring.BundleWiring;

/**
 * Stand-in for the workbench host's start-up: starts the Eclipse platform (Equinox) from the
 * served bundles on the class path, with the plug-ins of this program (the folders on the class
 * path that hold a bundle manifest) and a stand-in "com.ibm.etools.iseries.toolbox" bundle (its
 * runtime jars, like the program-call runtime's, hold the stand-ins' classes for the workspace's
 * projects; the host runs them from the class path), as the workbench would at start;
 * {@link #runWorkbench} then runs the workbench UI and calls an entry in it.
 * <p>
 * Settings: {@code workbench.workspace} (default {@code ${java.io.tmpdir}/workbench-ws}).
 * {@code java workbenchhost.WorkbenchHost [bundle ...]} starts the named bundles and lists the
 * state of each plug-in bundle; {@code java workbenchhost.WorkbenchHost --ui [view or new-wizard id ...]}
 * runs the workbench window and opens them in it.
 */
public class WorkbenchHost
{
	private static BundleContext context;
	/** Bundle name of each class path entry (URL text) that is a bundle. */
	static final Map<String, String> entries = new HashMap<>();

	/** Starts the platform once; returns the system bundle's context. */
	public static synchronized BundleContext start() throws Exception
	{
		if (context != null)
			return context;
		File area = new File(System.getProperty("java.io.tmpdir"), "workbench-host-" + ProcessHandle.current().pid());
		File ws = new File(System.getProperty("workbench.workspace", new File(area, "ws").getPath()));
		ws.mkdirs();
		List<String> bundles = new ArrayList<>();
		File home = area;
		String derby = "";
		List<File> path = classPath();
		for (File f : path)
		{
			if (f.getName().startsWith("derby") && f.isFile())
				derby += f.toURI() + " ";
			String name = symbolicName(f);
			if (name != null && !name.equals("org.eclipse.osgi"))
			{
				bundles.add("reference:" + f.toURI());
				entries.put(f.toURI().toURL().toString(), name);
			}
			if ("com.ibm.etools.iseries.javatools".equals(name))
				home = f.getAbsoluteFile().getParentFile();
		}
		// the plug-ins' runtime jars where the tools look for them: in the toolbox plug-in and, for
		// the program-call runtime, beside the javatools plug-in (the folder the tools name WDSC_HOME);
		// built from the classes of the stand-ins and of the parts they stand for; the AS/400
		// stand-in's jar also holds its seed SQL and names the Derby jars on its Class-Path
		File toolbox = standInBundle(new File(home, "com.ibm.etools.iseries.toolbox"), "com.ibm.etools.iseries.toolbox", "5.1.0");
		jar(new File(toolbox, "runtime/jt400.jar"), path, derby, "com/ibm/as400/", "as400/seed/");
		jar(new File(toolbox, "runtime/iseriesut.jar"), path, "", "com/ibm/etools/iseries/ui/", "com/ibm/ivj/et400/util/");
		jar(new File(toolbox, "runtime/iseriescomm.jar"), path, "", "com/ibm/etools/iseries/comm/");
		File runtime = new File(home, "com.ibm.etools.iseries.javatools/runtime");
		jar(new File(runtime, "iwdtrt.jar"), path, "", "com/ibm/connector/as400/", "com/ibm/connector2/iseries/pgmcall/");
		jar(new File(runtime, "ccf.jar"), path, "", "com/ibm/connector/");
		jar(new File(runtime, "ccf2.jar"), path, "", "com/ibm/connector2/");
		jar(new File(runtime, "eablib.jar"), path, "", "com/ibm/ivj/eab/");
		jar(new File(runtime, "recjava.jar"), path, "", "com/ibm/record/");
		// the J2EE classes of the server's stub runtime, in the install location: the servlet API
		File j2ee = new File(area, "runtimes/base_v6_stub/lib/j2ee.jar");
		j2ee.getParentFile().mkdirs();
		Files.copy(new File(Class.forName("javax.servlet.Servlet").getProtectionDomain().getCodeSource().getLocation().toURI()).toPath(), j2ee.toPath(), StandardCopyOption.REPLACE_EXISTING);
		bundles.add("reference:" + toolbox.toURI());
		// batik's CSS jar on the class path, which the workbench's CSS engine requires as a bundle
		bundles.add("reference:" + standInBundle(new File(area, "batik"), "org.apache.batik.css", "1.17.0").toURI());
		Map<String, String> props = new HashMap<>();
		props.put("osgi.configuration.area", new File(area, "configuration").toURI().toString());
		props.put("osgi.instance.area", ws.toURI().toString());
		props.put("osgi.install.area", area.toURI().toString());
		props.put("osgi.bundles", String.join(",", bundles));
		props.put("osgi.bundles.defaultStartLevel", "4");
		props.put("eclipse.ignoreApp", "true");
		props.put("osgi.noShutdown", "true");
		props.put("osgi.clean", "true");
		// One class world: the bundles load their classes through the application class path
		props.put("osgi.parentClassloader", "app");
		props.put("org.osgi.framework.bootdelegation", "*");
		// packages that the workbench's bundles (and the jxpath and JSP jars they pull in) import:
		// CSS parser and bean utilities are plain jars on the class path; ICU, JDOM and EL are not
		// there, as the workbench uses them only on paths this host does not take
		props.put("org.osgi.framework.system.packages.extra", "com.ibm.icu.text,com.ibm.icu.util,org.w3c.css.sac;org.w3c.css.sac.helpers;version=1.3.0,org.apache.commons.beanutils,org.jdom,org.jdom.input,javax.el");
		EclipseStarter.setInitialProperties(props);
		context = EclipseStarter.startup(new String[0], null);
		// bundles are found by class path entry (ClassPathBundles)
		// the platform's core, in the order the workbench starts it
		for (String n : new String[] { "org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.equinox.registry", "org.eclipse.equinox.preferences",
			"org.eclipse.core.jobs", "org.eclipse.core.contenttype", "org.eclipse.equinox.app", "org.eclipse.core.runtime",
			"org.eclipse.core.filesystem", "org.eclipse.core.resources", "org.eclipse.jdt.core" })
			for (Bundle b : context.getBundles())
				if (n.equals(b.getSymbolicName()))
					b.start();
		return context;
	}

	/** An entry the workbench calls. */
	public interface Entry
	{
		void run() throws Exception;
	}

	private static Set<Bundle> started;

	/**
	 * Runs the workbench UI as the IDE's application does (PlatformUI.createAndRunWorkbench, one
	 * window), calls entry in its UI thread once it is up, then closes it; what entry throws is
	 * thrown here.
	 */
	public static void runWorkbench(Entry entry) throws Exception
	{
		start();
		if (started == null)
		{
			// lazy bundles are marked as they would be before their first use (declarative services
			// run); their classes load through the class path, so they are started below
			for (Bundle b : context.getBundles())
				if (b.getHeaders().get(Constants.BUNDLE_ACTIVATIONPOLICY) != null && b.getState() == Bundle.RESOLVED)
					b.start(Bundle.START_ACTIVATION_POLICY);
			started = new HashSet<>();
			// org.eclipse.ui's activator shares a package with the workbench's jar, signed otherwise,
			// so it cannot load in one class world: the host does its task, the preference store
			started.add(bundle("org.eclipse.ui"));
			ScopedPreferenceStore ui = new ScopedPreferenceStore(InstanceScope.INSTANCE, "org.eclipse.ui");
			PrefUtil.setUICallback(new PrefUtil.ICallback()
			{
				public IPreferenceStore getPreferenceStore()
				{
					return ui;
				}

				public void savePreferences()
				{
					try
					{
						ui.save();
					}
					catch (IOException e)
					{
					}
				}
			});
			// the bundles see the JDK's XML transformer, not the old one a jar on the class path names
			System.setProperty("javax.xml.transform.TransformerFactory", "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
			startWithRequired(bundle("org.eclipse.ui.workbench"));
			// the application's context that the workbench reads: no arguments, no product
			context.registerService(IApplicationContext.class, (IApplicationContext) Proxy.newProxyInstance(WorkbenchHost.class.getClassLoader(),
				new Class<?>[] { IApplicationContext.class }, (p, m, a) -> m.getName().equals("getArguments") ? Map.of(IApplicationContext.APPLICATION_ARGS, new String[0]) : null), null);
		}
		Display display = Display.getDefault();
		Throwable[] failure = { new IllegalStateException("the workbench did not come up") };
		PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor()
		{
			public String getInitialWindowPerspectiveId()
			{
				return null;
			}

			public void initialize(org.eclipse.ui.application.IWorkbenchConfigurer configurer)
			{
				// the IDE's adapters of the workspace's resources (labels and images of the
				// workbench's viewers) and the project images they show, as the IDE's workbench
				// advisor registers them at start
				org.eclipse.ui.ide.IDE.registerAdapters();
				for (String[] i : new String[][] { { org.eclipse.ui.ide.IDE.SharedImages.IMG_OBJ_PROJECT, "prj_obj" }, { org.eclipse.ui.ide.IDE.SharedImages.IMG_OBJ_PROJECT_CLOSED, "cprj_obj" } })
					configurer.declareImage(i[0], org.eclipse.jface.resource.ImageDescriptor.createFromURL(org.eclipse.ui.ide.IDE.class.getResource("/icons/full/obj16/" + i[1] + ".png")), true);
			}

			public void postStartup()
			{
				// the plug-ins that listen to the activities start once a JVM: the shutdown of a
				// later workbench fails on an activity manager that has no listener
				PlatformUI.getWorkbench().getActivitySupport().getActivityManager().addActivityManagerListener(e -> {});
				display.asyncExec(() -> {
					failure[0] = null;
					try
					{
						// the plug-ins, as the workbench starts them on their first use
						for (Bundle b : context.getBundles())
							if (b.getState() == Bundle.STARTING)
								startWithRequired(b);
						entry.run();
					}
					catch (Throwable t)
					{
						failure[0] = t;
					}
					PlatformUI.getWorkbench().close();
				});
			}
		});
		if (failure[0] instanceof Error)
			throw (Error) failure[0];
		if (failure[0] != null)
			throw (Exception) failure[0];
	}

	/** Starts a bundle marked for start after the bundles it is wired to, as their first use would. */
	private static void startWithRequired(Bundle b) throws BundleException
	{
		if (!started.add(b))
			return;
		for (BundleWire w : b.adapt(BundleWiring.class).getRequiredWires(null))
			startWithRequired(w.getProvider().getBundle());
		if (b.getState() == Bundle.STARTING)
			b.start();
	}

	/** The class path entries, with those that a manifest-only jar (a test runner's) names. */
	private static List<File> classPath() throws Exception
	{
		List<File> l = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			File f = new File(entry);
			l.add(f);
			if (f.isFile() && f.getName().endsWith(".jar"))
				try (JarFile j = new JarFile(f))
				{
					String cp = j.getManifest() == null ? null : j.getManifest().getMainAttributes().getValue("Class-Path");
					if (cp != null)
						for (String u : cp.trim().split("\\s+"))
							l.add(new File(f.toURI().resolve(u)));
				}
		}
		return l;
	}

	static BundleContext context()
	{
		return context;
	}

	/** The installed bundle of the given name, or null. */
	public static Bundle bundle(String symbolicName) throws Exception
	{
		for (Bundle b : start().getBundles())
			if (symbolicName.equals(b.getSymbolicName()))
				return b;
		return null;
	}

	public static void stop() throws Exception
	{
		if (context != null)
			EclipseStarter.shutdown();
		context = null;
	}

	private static String symbolicName(File f)
	{
		try
		{
			Manifest m = null;
			if (f.isDirectory())
			{
				File mf = new File(f, "META-INF/MANIFEST.MF");
				if (mf.isFile())
					try (java.io.InputStream in = new java.io.FileInputStream(mf))
					{
						m = new Manifest(in);
					}
			}
			else if (f.isFile() && f.getName().endsWith(".jar"))
				try (JarFile j = new JarFile(f))
				{
					m = j.getManifest();
				}
			String n = m == null ? null : m.getMainAttributes().getValue("Bundle-SymbolicName");
			return n == null ? null : n.split(";")[0].trim();
		}
		catch (IOException e)
		{
			return null;
		}
	}

	/**
	 * A bundle folder of the given name with a runtime folder: the toolbox plug-in the tools name,
	 * or a plain jar of the class path (its classes load through the class path).
	 */
	private static File standInBundle(File dir, String name, String version) throws IOException
	{
		new File(dir, "META-INF").mkdirs();
		new File(dir, "runtime").mkdirs();
		Manifest m = new Manifest();
		Attributes a = m.getMainAttributes();
		a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		a.putValue("Bundle-ManifestVersion", "2");
		a.putValue("Bundle-SymbolicName", name);
		a.putValue("Bundle-Version", version);
		try (OutputStream out = new FileOutputStream(new File(dir, "META-INF/MANIFEST.MF")))
		{
			m.write(out);
		}
		return dir;
	}

	/**
	 * Writes a jar of the folders and files under the given package folders of the folders of the
	 * class path (read once at start), with the given manifest Class-Path.
	 */
	private static void jar(File out, List<File> path, String classPath, String... packages) throws Exception
	{
		out.getParentFile().mkdirs();
		File part = File.createTempFile(out.getName(), ".part", out.getParentFile());
		Set<String> names = new HashSet<>();
		Manifest m = new Manifest();
		m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		m.getMainAttributes().put(Attributes.Name.CLASS_PATH, classPath);
		try (JarOutputStream j = new JarOutputStream(new FileOutputStream(part), m))
		{
			for (File dir : path)
				for (String p : packages)
					if (new File(dir, p).isDirectory())
						try (Stream<Path> s = Files.walk(new File(dir, p).toPath()))
						{
							for (Path f : (Iterable<Path>) s::iterator)
							{
								String name = dir.toPath().relativize(f).toString().replace(File.separatorChar, '/') + (Files.isDirectory(f) ? "/" : "");
								if (names.add(name))
								{
									j.putNextEntry(new JarEntry(name));
									if (Files.isRegularFile(f))
										Files.copy(f, j);
								}
							}
						}
		}
		Files.move(part.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}

	public static void main(String[] args) throws Exception
	{
		if (args.length > 0 && args[0].equals("--ui"))
		{
			// the workbench window, with the named views shown and the named new-wizards opened,
			// until the user closes the window
			runWorkbench(() -> {
				org.eclipse.ui.IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				for (String id : java.util.Arrays.copyOfRange(args, 1, args.length))
				{
					org.eclipse.ui.wizards.IWizardDescriptor w = PlatformUI.getWorkbench().getNewWizardRegistry().findWizard(id);
					if (w == null)
						window.getActivePage().showView(id);
					else
					{
						org.eclipse.ui.IWorkbenchWizard wizard = w.createWizard();
						wizard.init(PlatformUI.getWorkbench(), org.eclipse.jface.viewers.StructuredSelection.EMPTY);
						new org.eclipse.jface.wizard.WizardDialog(window.getShell(), wizard).open();
					}
				}
				// the window lets go of its shell when it is closed
				org.eclipse.swt.widgets.Shell shell = window.getShell();
				while (!shell.isDisposed())
					if (!shell.getDisplay().readAndDispatch())
						shell.getDisplay().sleep();
			});
			// the launcher ends the program when the workbench has ended, whatever threads the
			// plug-ins left running
			stop();
			System.exit(0);
		}
		start();
		for (String n : args)
			bundle(n).start();
		for (Bundle b : context.getBundles())
			if (b.getSymbolicName() != null && b.getSymbolicName().startsWith("com.ibm"))
				System.out.println(b.getSymbolicName() + " " + (b.getState() == Bundle.ACTIVE ? "active" : b.getState() == Bundle.RESOLVED ? "resolved" : "state " + b.getState()));
		stop();
	}
}
