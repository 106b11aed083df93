// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.log;

import java.util.logging.Logger;

public class LogFactoryUtil {

	public static Log getLog(Class<?> clazz) {
		return new Log(Logger.getLogger(clazz.getName()));
	}

}
