// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.dao.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs each string unchanged and in order on one statement, stopping at the first failure; the
 * portal's implementation first rewrites SQL for the target database.
 */
public class DB {

	public void runSQL(Connection connection, String[] sqls)
		throws SQLException {

		try (Statement statement = connection.createStatement()) {
			for (String sql : sqls) {
				statement.execute(sql);
			}
		}
	}

}
