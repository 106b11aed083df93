// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A concrete class backed by java.util.logging, unlike the portal's Log, which is an interface.
 */
public class Log {

	public Log(Logger logger) {
		_logger = logger;
	}

	public boolean isWarnEnabled() {
		return _logger.isLoggable(Level.WARNING);
	}

	public void warn(Object msg) {
		_logger.warning(String.valueOf(msg));
	}

	private final Logger _logger;

}
