// Plain stand-in for the host portal's class.
package com.liferay.petra.sql.dsl.query;

public class DSLQuery {

	public DSLQuery(String sql) {
		_sql = sql;
	}

	public String getSQL() {
		return _sql;
	}

	private final String _sql;

}
