package org.eclipse.jst.j2ee.webapplication;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the web tools' J2EE model (org.eclipse.jst.j2ee core; its 2007 build on Maven Central needs the
 * EMF resources of a web tools runtime that does not run here): the context parameters of a web.xml document,
 * as the J2EE 1.4 model lists them and as the older one does.
 */
public class WebApp
{
	private EList contextParams = new BasicEList();
	private EList contexts = new BasicEList();

	/** The model of the given web.xml (empty for null). */
	public WebApp(Document webXml)
	{
		NodeList l = webXml == null ? null : webXml.getElementsByTagName("context-param");
		for (int i = 0; l != null && i < l.getLength(); i++)
		{
			String name = text((Element) l.item(i), "param-name");
			String value = text((Element) l.item(i), "param-value");
			contextParams.add(new ParamValue(name, value));
			contexts.add(new ContextParam(name, value));
		}
	}

	private static String text(Element e, String name)
	{
		NodeList l = e.getElementsByTagName(name);
		return l.getLength() == 0 ? null : l.item(0).getTextContent();
	}

	/** The context parameters as ParamValues (J2EE 1.4 and later). */
	public EList getContextParams()
	{
		return contextParams;
	}

	/** The context parameters as ContextParams (before J2EE 1.4). */
	public EList getContexts()
	{
		return contexts;
	}
}
