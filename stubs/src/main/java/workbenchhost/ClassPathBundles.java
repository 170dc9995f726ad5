package workbenchhost;

import java.net.URL;
import java.util.Optional;

import org.osgi.framework.Bundle;
import org.osgi.framework.connect.FrameworkUtilHelper;

/**
 * Stand-in for the workbench host's class loading: the started bundles load their classes through
 * the application class path, so the bundle of a class is the one installed from the class path
 * entry that holds it.
 */
public class ClassPathBundles implements FrameworkUtilHelper
{
	public Optional<Bundle> getBundle(Class<?> c)
	{
		if (WorkbenchHost.context() == null || c.getProtectionDomain().getCodeSource() == null)
			return Optional.empty();
		URL where = c.getProtectionDomain().getCodeSource().getLocation();
		String name = WorkbenchHost.entries.get(where.toString());
		for (Bundle b : WorkbenchHost.context().getBundles())
			if (name != null && name.equals(b.getSymbolicName()))
				return Optional.of(b);
		return Optional.empty();
	}
}
