// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.search;

public @interface Indexable {

	public IndexableType type();

}
