// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.exception;

public class PortalException extends Exception {

	public PortalException(String msg) {
		super(msg);
	}

}
