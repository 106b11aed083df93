// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.service;

public abstract class BaseLocalServiceImpl {

	protected ClassLoader getClassLoader() {
		Class<?> clazz = getClass();

		return clazz.getClassLoader();
	}

}
