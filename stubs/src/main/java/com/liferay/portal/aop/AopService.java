// Plain stand-in for the host portal's class.
package com.liferay.portal.aop;

public interface AopService {

	public Class<?>[] getAopInterfaces();

	public void setAopProxy(Object aopProxy);

}
