// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.transaction;

public @interface Transactional {

	public boolean enabled();

}
