// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.dao.jdbc;

import java.sql.Connection;

import javax.sql.DataSource;

public class CurrentConnectionUtil {

	/**
	 * No transaction manager stands in, so no connection is ever bound.
	 */
	public static Connection getConnection(DataSource dataSource) {
		return null;
	}

}
