// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.dao.orm;

public class DynamicQuery {
}
