package COM.ibm.ivj.eab.data;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the data access runtime: exception messages by id, labels of the property
 * editors, and bean descriptions. A key the bundle lacks is returned as it is.
 */
public class DAResource {
	private static ResourceBundle resources = null;
	static {
		try {
			resources = ResourceBundle.getBundle("COM.ibm.ivj.eab.data.DAResources");
		} catch (MissingResourceException e) {}
	}
private static String get(String key) {
	try {
		if (resources != null)
			return resources.getString(key);
	} catch (MissingResourceException e) {}
	return key;
}
public static String getMessage(String id) {
	return get(id);
}
public static String getLabel(String key) {
	return get(key);
}
public static String getBeanText(String key) {
	return get(key);
}
}
