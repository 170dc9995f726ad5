package COM.ibm.ivj.eab.data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Runs one action of an OnThreadActionExecutor on a new background thread. A failure is handed
 * to the executor's _handleException.
 * The executor keeps the dispatcher it made in a field and asks it (onBackground) whether a call
 * comes from the action; so the action starts only once that field holds this dispatcher.
 */
public class OnThreadActionDispatcher implements Runnable {
	/* The executor whose action the current thread is running, if it is a dispatcher thread. */
	private static final ThreadLocal running = new ThreadLocal();
	private OnThreadActionExecutor executor;
	private String action;
	private Object[] args;
public OnThreadActionDispatcher(OnThreadActionExecutor executor, String action, Object[] args) {
	this.executor = executor;
	this.action = action;
	this.args = args;
	Thread thread = new Thread(this, "OnThreadActionDispatcher " + action);
	thread.setDaemon(true);
	thread.start();
}
/**
 * True when the current thread is running an action of this dispatcher's executor.
 */
public boolean onBackground() {
	return running.get() == executor;
}
/* Waits (at most a few seconds) until the executor has recorded this dispatcher. */
private void awaitRecorded() throws Exception {
	for (Class c = executor.getClass(); c != null; c = c.getSuperclass())
		for (Field f : c.getDeclaredFields())
			if (f.getType() == OnThreadActionDispatcher.class && !Modifier.isStatic(f.getModifiers())) {
				f.setAccessible(true);
				for (int i = 0; i < 5000 && f.get(executor) != this; i++)
					Thread.sleep(1);
				return;
			}
}
public void run() {
	running.set(executor);
	try {
		awaitRecorded();
		executor._executeAction(action, args);
	} catch (Exception e) {
		executor._handleException(e);
	} finally {
		running.set(null);
	}
}
}
