// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.dao.orm;

public class DynamicQueryFactoryUtil {

	public static DynamicQuery forClass(
		Class<?> clazz, ClassLoader classLoader) {

		return new DynamicQuery();
	}

}
