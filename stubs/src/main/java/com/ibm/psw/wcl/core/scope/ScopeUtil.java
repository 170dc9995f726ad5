/* Stand-in for the web widget library of the application server host (not served by any registry): only the members the web interaction pages call. */
package com.ibm.psw.wcl.core.scope;

import com.ibm.psw.wcl.core.TriggerContext;

/** Attribute look-up by scope: "r" request, "s" session, "a" application. */
public class ScopeUtil {
	public static Object getAttribute(TriggerContext tc, String name, String scope) {
		if ("s".equals(scope))
			return tc.getRequest().getSession().getAttribute(name);
		if ("a".equals(scope))
			return tc.getServletContext().getAttribute(name);
		return tc.getRequest().getAttribute(name);
	}
}
