package com.ibm.etools.webservice.was.creation.ui.wsrt;

import org.eclipse.wst.ws.internal.wsrt.AbstractWebService;
import org.eclipse.wst.ws.internal.wsrt.WebServiceInfo;

/**
 * Stand-in for the application server's web-service runtime of the workbench (not served by any registry): a web service with no commands of its own.
 */
public class WASWebService extends AbstractWebService
{
	public WASWebService(WebServiceInfo info)
	{
		super(info);
	}
}
