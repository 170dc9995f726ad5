/* Stand-in for the web widget library of the application server host (not served by any registry): only the members the web interaction pages call. */
package com.ibm.psw.wcl.core;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/** The request and servlet context a widget trigger runs in. */
public class TriggerContext {
	private final HttpServletRequest request;
	private final ServletContext servletContext;

	public TriggerContext(HttpServletRequest request, ServletContext servletContext) {
		this.request = request;
		this.servletContext = servletContext;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public ServletContext getServletContext() {
		return servletContext;
	}
}
