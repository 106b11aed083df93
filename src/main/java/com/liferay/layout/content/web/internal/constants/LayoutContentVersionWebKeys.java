/*
 * Holds one string key constant whose value matches its own field name.
 */
package com.liferay.layout.content.web.internal.constants;

public class LayoutContentVersionWebKeys {

	public static final String
		LAYOUT_CONTENT_VERSION_DISPLAY_CONTEXT =
			"LAYOUT_CONTENT_VERSION_DISPLAY_CONTEXT";

}
