/* Stand-in for the web widget library of the application server host (not served by any registry): only the members the web interaction pages call. */
package com.ibm.psw.wcl.core.resource;

/** Resources relative to the web application's context path. */
public class ResourceLoaderManager implements IResourceLoaderManager {
	private final String contextPath;

	public ResourceLoaderManager(String contextPath) {
		this.contextPath = contextPath;
	}
}
