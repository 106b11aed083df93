// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.dao.db;

public class DBManagerUtil {

	public static DB getDB() {
		return _db;
	}

	private static final DB _db = new DB();

}
