// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.module.framework.service;

public interface IdentifiableOSGiService {

	public String getOSGiServiceIdentifier();

}
