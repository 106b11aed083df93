/*
 * Holds one portlet name constant, joined from two literals at compile time.
 */
package com.liferay.layout.content.web.internal.constants;

public class LayoutContentVersionPortletKeys {

	public static final String LAYOUT_CONTENT_VERSION =
		"com_liferay_layout_content_web_internal_portlet_" +
			"LayoutContentVersionPortlet";

}
