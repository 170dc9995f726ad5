package com.ibm.ivb.jface.config;

import java.util.Vector;

/**
 * A section: a list of pages (or sections) shown together, with an optional controller.
 */
public class MajorPageDescription extends BasePageDescription {
	private Vector pages = new Vector();

	public Vector getPages() {
		return pages;
	}
}
