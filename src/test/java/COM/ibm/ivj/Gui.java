package COM.ibm.ivj;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test support: a fresh stand-in database home, finding and pressing AWT components, waiting. */
public class Gui {
	/** Points the database stand-in at a new directory, so the SAMPLE database is made afresh. */
	public static void freshDatabases() throws Exception {
		System.setProperty("db2.standin.home", Files.createTempDirectory("db2-standin").toString());
	}
	public static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}
	public static Button button(Container c, String label) {
		for (Button b : all(c, Button.class))
			if (b.getLabel().equals(label))
				return b;
		throw new AssertionError("no button " + label);
	}
	/** Presses the button on the event thread, as a click does. */
	public static void press(Button b) throws Exception {
		EventQueue.invokeAndWait(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}
	/** Types the text into the field and ends it with Enter. */
	public static void type(TextComponent field, String text) throws Exception {
		EventQueue.invokeAndWait(() -> {
			field.setText(text);
			if (field instanceof java.awt.TextField)
				field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
		});
	}
	public static void waitFor(String what, BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(50);
		}
		EventQueue.invokeAndWait(() -> {});
	}
	public static Frame frame(String title) throws Exception {
		Frame[] f = new Frame[1];
		waitFor("frame " + title, () -> {
			for (Frame fr : Frame.getFrames())
				if (fr.isShowing() && title.equals(fr.getTitle()))
					f[0] = fr;
			return f[0] != null;
		});
		return f[0];
	}
	public static void closeAll() {
		for (Window w : Window.getWindows())
			w.dispose();
	}
}
