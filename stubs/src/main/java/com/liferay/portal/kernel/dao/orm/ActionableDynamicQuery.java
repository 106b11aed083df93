// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.dao.orm;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.BaseLocalService;

/**
 * Declares only some of the portal interface's methods; the setters for criteria, ordering and
 * batching are absent.
 */
public interface ActionableDynamicQuery {

	public void performActions() throws PortalException;

	public void setBaseLocalService(BaseLocalService baseLocalService);

	public void setClassLoader(ClassLoader classLoader);

	public void setModelClass(Class<?> modelClass);

	public void setPerformActionMethod(
		PerformActionMethod<?> performActionMethod);

	public void setPrimaryKeyPropertyName(String primaryKeyPropertyName);

	public interface PerformActionMethod<T> {

		public void performAction(T t) throws PortalException;

	}

}
