// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.exception;

public class SystemException extends RuntimeException {

	public SystemException(Throwable throwable) {
		super(throwable);
	}

}
