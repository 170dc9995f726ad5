/*
 * Serves the builders' native calls on the on-disk workspace: initialize fills the builder's
 * fields, getExistingSource reads its file and save writes and compiles it.
 */
package idehost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Enumeration;

import com.ibm.ivj.util.base.IvjException;
import com.ibm.ivj.util.builders.MethodBuilder;

/**
 * Stand-in for the IDE host behind the native methods of com.ibm.ivj.util.builders.local.*
 * (library comibmivjutilbuilderslocal): binds builders to the workspace, gives a type's
 * source, and saves a type built from its declaration and its method builders into the
 * on-disk IdeWorkspace, compiling it there.
 */
class Builders {
	static Object call(Object self, String name, Object[] args) throws Exception {
		if (name.equals("initialize")) {
			Host.set(self, "connection_", Host.field(args[0], "connection_"));
			Host.set(self, "builderName_", args[1] instanceof com.ibm.ivj.util.base.Type ? ((com.ibm.ivj.util.base.Type) args[1]).getQualifiedName() : args[1]);
			if (self.getClass().getSimpleName().equals("TypeBuilder")) {
				Host.set(self, "isNew_", args.length == 3);
				if (args.length == 3) {
					Host.set(self, "name_", args[1]);
					Host.set(self, "pkg_", args[2]);
				} else
					Host.set(self, "type_", args[1]);
			}
			return null;
		}
		IdeWorkspace ws = (IdeWorkspace) Host.field(self, "connection_");
		String project, pkg, simple;
		com.ibm.ivj.util.base.Type type = (com.ibm.ivj.util.base.Type) Host.field(self, "type_");
		if (type != null) {
			project = type.getProject().getName();
			pkg = type.isInDefaultPackage() ? "" : type.getPackage().getName();
			simple = type.getName();
		} else {
			com.ibm.ivj.util.base.Package p = (com.ibm.ivj.util.base.Package) Host.field(self, "pkg_");
			project = p.getProject().getName();
			pkg = p.isDefaultPackage() ? "" : p.getName();
			simple = (String) Host.field(self, "name_");
		}
		File file = ws.sourceFile(project, pkg, simple);
		switch (name) {
		case "getExistingSource":
			if (!file.exists())
				throw new IvjException("Type " + simple + " does not exist");
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		case "save": {
			String text = (String) Host.field(self, "source_");
			StringBuilder source = new StringBuilder(pkg.length() == 0 ? "" : "package " + pkg + ";\n\n");
			// Method sources go before the declaration's last brace; without one, lastIndexOf
			// gives -1 and substring throws.
			source.append(text.substring(0, text.lastIndexOf('}')));
			for (Enumeration<?> e = ((com.ibm.ivj.util.builders.TypeBuilder) self).getMethodBuilders(); e.hasMoreElements();) {
				MethodBuilder m = (MethodBuilder) e.nextElement();
				if (!m.isMarkedForDeletion())
					source.append(m.getSource()).append('\n');
			}
			source.append(text.substring(text.lastIndexOf('}'))).append('\n');
			ws.createPackage(project, pkg);
			Files.write(file.toPath(), source.toString().getBytes(StandardCharsets.UTF_8));
			ws.compile(project, Arrays.asList(file.getPath()));
			return null;
		}
		}
		throw new UnsatisfiedLinkError("TypeBuilder." + name);
	}
}
