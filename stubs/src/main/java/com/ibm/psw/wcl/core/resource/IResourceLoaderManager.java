/* Stand-in for the web widget library of the application server host (not served by any registry): only the members the web interaction pages call. */
package com.ibm.psw.wcl.core.resource;

/** Finds the widgets' resources (images, scripts) of a web application. */
public interface IResourceLoaderManager {
}
