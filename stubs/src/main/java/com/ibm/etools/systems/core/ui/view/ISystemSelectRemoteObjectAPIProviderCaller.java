package com.ibm.etools.systems.core.ui.view;

import org.eclipse.swt.widgets.Shell;

import com.ibm.etools.systems.filters.SystemFilter;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the caller of a remote object selection provider.
 */
public interface ISystemSelectRemoteObjectAPIProviderCaller
{
	public SystemFilter createFilterByPrompting(SystemFilter filterPrompt, Shell shell) throws Exception;
}
