package idehost;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IDE's source view, the node builder handed to
 * com.ibm.uvm.sourceViewSupport.FuzzyParserLauncher.parse: it gives the source to parse
 * and records what the parser's requestor tells it, one entry per callback: the
 * callback's name followed by its arguments (character arrays as Strings).
 */
public class SourceView {
	static {
		// the host's library, which holds the requestor's native callbacks
		System.loadLibrary("comibmivjutilbase");
	}

	private final char[] source;
	private final List<Object[]> told = new ArrayList<Object[]>();

	public SourceView(String source) {
		this.source = source.toCharArray();
	}

	/** The recorded callbacks of the given name, each as its arguments. */
	public List<Object[]> told(String name) {
		List<Object[]> list = new ArrayList<Object[]>();
		for (Object[] t : told)
			if (t[0].equals(name)) {
				Object[] args = new Object[t.length - 1];
				System.arraycopy(t, 1, args, 0, args.length);
				list.add(args);
			}
		return list;
	}

	/** The source text between two positions, both included. */
	public String text(int start, int end) {
		return new String(source, start, end - start + 1);
	}

	Object tell(String name, Object[] args) {
		if (name.equals("source"))
			return source;
		Object[] t = new Object[args.length + 1];
		t[0] = name;
		for (int i = 0; i < args.length; i++)
			t[i + 1] = text(args[i]);
		told.add(t);
		return null;
	}

	private static Object text(Object arg) {
		if (arg instanceof char[])
			return new String((char[]) arg);
		if (arg instanceof char[][]) {
			char[][] names = (char[][]) arg;
			String[] texts = new String[names.length];
			for (int i = 0; i < names.length; i++)
				texts[i] = new String(names[i]);
			return texts;
		}
		return arg;
	}
}
