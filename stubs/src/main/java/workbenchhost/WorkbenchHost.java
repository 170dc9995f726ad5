package workbenchhost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Stand-in for the workbench host's start-up: starts the Eclipse platform (Equinox) from the
 * served bundles on the class path, with the plug-ins of this program (the folders on the class
 * path that hold a bundle manifest) and a stand-in "com.ibm.etools.iseries.toolbox" bundle (the
 * AS/400 host stand-in is on the class path already), as the workbench would at start.
 * <p>
 * Settings: {@code workbench.workspace} (default {@code ${java.io.tmpdir}/workbench-ws}).
 * {@code java workbenchhost.WorkbenchHost [bundle ...]} starts the named bundles and lists the
 * state of each plug-in bundle.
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
		for (File f : classPath())
		{
			String name = symbolicName(f);
			if (name != null && !name.equals("org.eclipse.osgi"))
			{
				bundles.add("reference:" + f.toURI());
				entries.put(f.toURI().toURL().toString(), name);
			}
		}
		File toolbox = toolboxBundle(new File(area, "toolbox"));
		bundles.add("reference:" + toolbox.toURI());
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

	/** The toolbox plug-in the tools name: a bundle folder with a runtime folder. */
	private static File toolboxBundle(File dir) throws IOException
	{
		new File(dir, "META-INF").mkdirs();
		new File(dir, "runtime").mkdirs();
		Manifest m = new Manifest();
		Attributes a = m.getMainAttributes();
		a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		a.putValue("Bundle-ManifestVersion", "2");
		a.putValue("Bundle-SymbolicName", "com.ibm.etools.iseries.toolbox");
		a.putValue("Bundle-Version", "5.1.0");
		try (OutputStream out = new FileOutputStream(new File(dir, "META-INF/MANIFEST.MF")))
		{
			m.write(out);
		}
		return dir;
	}

	public static void main(String[] args) throws Exception
	{
		start();
		for (String n : args)
			bundle(n).start();
		for (Bundle b : context.getBundles())
			if (b.getSymbolicName() != null && b.getSymbolicName().startsWith("com.ibm"))
				System.out.println(b.getSymbolicName() + " " + (b.getState() == Bundle.ACTIVE ? "active" : b.getState() == Bundle.RESOLVED ? "resolved" : "state " + b.getState()));
		stop();
	}
}
