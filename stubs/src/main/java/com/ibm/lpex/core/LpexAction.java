package com.ibm.lpex.core;

/**
 * Stand-in for the LPEX editor (not served by any registry): an editor action.
 */
public interface LpexAction
{
	public void doAction(LpexView view);

	public boolean available(LpexView view);
}
