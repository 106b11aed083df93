// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.model;

public interface PersistedModel {

	public void persist();

}
