/*
 * Holds one shared string constant naming the layout content version portlet.
 */
package com.liferay.layout.content.constants;

public class LayoutContentVersionPortletKeys {

	public static final String LAYOUT_CONTENT_VERSION =
		"com_liferay_layout_content_web_internal_portlet_" +
			"LayoutContentVersionPortlet";

}
