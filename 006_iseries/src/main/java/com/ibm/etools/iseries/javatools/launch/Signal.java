package com.ibm.etools.iseries.javatools.launch;

/**
 * A flag that one thread sets and another waits for.
 */
public class Signal {

	private boolean ready;

	public Signal(boolean ready) {
		this.ready = ready;
	}

	public synchronized void setReady(boolean ready) {
		this.ready = ready;
		notifyAll();
	}

	/** Blocks until the flag is set. */
	public synchronized void getReady() {
		while (!ready) {
			try {
				wait();
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
