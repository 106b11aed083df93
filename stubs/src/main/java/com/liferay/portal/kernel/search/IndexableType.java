// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.search;

public enum IndexableType {

	DELETE, REINDEX

}
