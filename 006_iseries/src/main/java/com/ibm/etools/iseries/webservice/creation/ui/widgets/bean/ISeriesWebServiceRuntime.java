/*
 * Plugs ISeriesWebService into the web service runtime framework: each service request builds an
 * ISeriesWebService from the given info, and that object picks the delegate runtime. Client
 * creation is not provided, since getWebServiceClient returns null for every input.
 */
package com.ibm.etools.iseries.webservice.creation.ui.widgets.bean;

import org.eclipse.wst.ws.internal.wsrt.AbstractWebServiceRuntime;
import org.eclipse.wst.ws.internal.wsrt.IWebService;
import org.eclipse.wst.ws.internal.wsrt.IWebServiceClient;
import org.eclipse.wst.ws.internal.wsrt.WebServiceClientInfo;
import org.eclipse.wst.ws.internal.wsrt.WebServiceInfo;

  /**
   * <p>ISeriesWebServiceRuntime is a wrapper WebService runtime for the Axis and WAS runtimes.</p>
   */
  public class ISeriesWebServiceRuntime extends AbstractWebServiceRuntime
  {
    public static final String Copyright = "(C) Copyright Example Company 2006  All Rights Reserved.";

    /**
     * @see org.eclipse.wst.ws.internal.wsrt.IWebServiceRuntime#getWebService(WebServiceInfo)
     */
    public IWebService getWebService(WebServiceInfo webServiceInfo)
    {
      // A new wrapper is made on each call; apart from the wrapper's static class cache, nothing
      // is shared between the services returned.
      return new ISeriesWebService(webServiceInfo);
    }
    
    /**
     * @see org.eclipse.wst.ws.internal.wsrt.IWebServiceRuntime#getWebServiceClient(WebServiceClientInfo)
     */
    public IWebServiceClient getWebServiceClient(WebServiceClientInfo webServiceClientInfo)
    {
      return null;
    }

  }
