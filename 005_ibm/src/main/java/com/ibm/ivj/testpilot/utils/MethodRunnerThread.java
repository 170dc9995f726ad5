package com.ibm.ivj.testpilot.utils;

import com.ibm.ivj.testpilot.view.desktop.swing.TestpilotDesktopFrame;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Runs the methods that the user invokes, one after the other, away from
 * the user interface thread. After each method the frame's status is set
 * back to ready.
 */
public class MethodRunnerThread extends Thread {
	private TestpilotDesktopFrame frame;
	/** Pending requests: {Method, target, arguments}. */
	private Vector requests = new Vector();
	private boolean running = true;
/**
 * @param frame the frame whose status shows the invocations
 */
public MethodRunnerThread(TestpilotDesktopFrame frame) {
	super("TestPilot method runner");
	this.frame = frame;
	setDaemon(true);
}
/**
 * Waits for requests and runs them until shut down; requests queued before
 * the shut down are still run.
 */
public void run() {
	while (true) {
		Object[] request;
		synchronized (this) {
			while (running && requests.isEmpty()) {
				try {
					wait();
				} catch (InterruptedException e) {
					System.out.println(ResourceHandler.getHandler().getMessage("WAIT_FAILED_IN_RUNNER"));
				}
			}
			if (requests.isEmpty())
				return;
			request = (Object[])requests.elementAt(0);
			requests.removeElementAt(0);
		}
		Method method = (Method)request[0];
		try {
			method.invoke(request[1], (Object[])request[2]);
		} catch (Throwable t) {
			if (t instanceof InvocationTargetException)
				t = ((InvocationTargetException)t).getTargetException();
			System.out.println(ResourceHandler.getHandler().getMessage("INVOKE_FAILED", String.valueOf(method)));
			System.out.println(ResourceHandler.getHandler().getMessage("EXCEPTION_DETAILS", t.toString()));
		}
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				frame.setStatusReady();
			}
		});
	}
}
/**
 * Queues a method to be invoked on the target with the arguments.
 */
public synchronized void runMethod(Method method, Object target, Object[] args) {
	requests.addElement(new Object[] {method, target, args});
	notifyAll();
}
/**
 * Ends the thread once the queued requests have run.
 */
public synchronized void shutDown() {
	running = false;
	notifyAll();
}
}
