/* Stand-in for the web widget library of the application server host (not served by any registry): only the members the web interaction pages call. */
package com.ibm.psw.wcl.core;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import com.ibm.psw.wcl.core.resource.IResourceLoaderManager;

/** Entry point of the widget library: trigger path and the resource loader of each session. */
public class WclFacade {
	public static final String RLM_KEY = "wclDefaultRLM";
	private final String triggerPath;

	public WclFacade(String triggerPath) {
		this.triggerPath = triggerPath;
	}

	public TriggerContext createTriggerContext(HttpServletRequest request, ServletContext sc) {
		return new TriggerContext(request, sc);
	}

	public void setResourceLoaderManager(IResourceLoaderManager rlm, TriggerContext tc) {
		tc.getRequest().getSession().setAttribute(RLM_KEY, rlm);
	}
}
