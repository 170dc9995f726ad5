package com.ibm.etools.systems.core.messages;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the remote system explorer host (not served by any registry): a message file read from XML.
 */
public class SystemMessageFile
{
	private final Map<String, SystemMessage> messages = new HashMap<>();

	/**
	 * Reads a message file: &lt;MessageFile&gt;&lt;Component Abbr="IJT"&gt;&lt;Subcomponent Abbr="P"&gt;
	 * &lt;Message ID="0003" Indicator="E"&gt;&lt;LevelOne&gt;..&lt;/LevelOne&gt;&lt;LevelTwo&gt;..&lt;/LevelTwo&gt;.
	 */
	public SystemMessageFile(InputStream in) throws Exception
	{
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		NodeList comps = root.getElementsByTagName("Component");
		for (int c = 0; c < comps.getLength(); c++)
		{
			Element comp = (Element) comps.item(c);
			NodeList subs = comp.getElementsByTagName("Subcomponent");
			for (int s = 0; s < subs.getLength(); s++)
			{
				Element sub = (Element) subs.item(s);
				NodeList msgs = sub.getElementsByTagName("Message");
				for (int m = 0; m < msgs.getLength(); m++)
				{
					Element msg = (Element) msgs.item(m);
					String ind = msg.getAttribute("Indicator");
					SystemMessage sm = new SystemMessage(comp.getAttribute("Abbr"), sub.getAttribute("Abbr"), msg.getAttribute("ID"),
						ind.length() > 0 ? ind.charAt(0) : 'E', text(msg, "LevelOne"), text(msg, "LevelTwo"));
					messages.put(sm.getFullMessageID(), sm);
				}
			}
		}
	}

	private static String text(Element e, String tag)
	{
		NodeList l = e.getElementsByTagName(tag);
		return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
	}

	/** A copy of the message with the given full id, or null. */
	public SystemMessage getMessage(String id)
	{
		SystemMessage m = messages.get(id);
		return m == null ? null : (SystemMessage) m.clone();
	}
}
