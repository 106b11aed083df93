/*
 * Base of the layout content version remote service, which concrete subclasses extend. The AOP
 * framework reads getAopInterfaces and hands the resulting proxy to setAopProxy, which keeps it in
 * a field. The local service, persistence and counter are injected through OSGi references. runSQL
 * sends a raw statement to the persistence's data source.
 */
package com.liferay.layout.content.service.base;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.layout.content.model.LayoutContentVersion;
import com.liferay.layout.content.service.LayoutContentVersionLocalService;
import com.liferay.layout.content.service.LayoutContentVersionService;
import com.liferay.layout.content.service.persistence.LayoutContentVersionPersistence;
import com.liferay.portal.aop.AopService;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.jdbc.CurrentConnectionUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.service.BaseServiceImpl;

import java.sql.Connection;

import javax.sql.DataSource;

import org.osgi.service.component.annotations.Deactivate;
import org.osgi.service.component.annotations.Reference;

/**
 * Provides the base implementation for the layout content version remote service.
 *
 */
public abstract class LayoutContentVersionServiceBaseImpl
	extends BaseServiceImpl
	implements AopService, IdentifiableOSGiService,
			   LayoutContentVersionService {

	@Deactivate
	protected void deactivate() {
	}

	@Override
	public Class<?>[] getAopInterfaces() {
		// Only these two interfaces are listed, so the proxy is exposed under the remote service
		// type and the OSGi identifier type alone.
		return new Class<?>[] {
			LayoutContentVersionService.class, IdentifiableOSGiService.class
		};
	}

	@Override
	public void setAopProxy(Object aopProxy) {
		// Calls made through this field go through the proxy and its AOP handling instead of
		// straight to this instance.
		layoutContentVersionService = (LayoutContentVersionService)aopProxy;
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return LayoutContentVersionService.class.getName();
	}

	protected Class<?> getModelClass() {
		return LayoutContentVersion.class;
	}

	protected String getModelClassName() {
		return LayoutContentVersion.class.getName();
	}

	/**
	 * Performs a SQL query to the primary data source.
	 *
	 * @param sql the sql query
	 */
	protected void runSQL(String sql) {
		DataSource dataSource = layoutContentVersionPersistence.getDataSource();

		DB db = DBManagerUtil.getDB();

		// A connection already bound to the running transaction is reused when present, so the
		// statement takes part in that transaction.
		Connection currentConnection = CurrentConnectionUtil.getConnection(
			dataSource);

		try {
			if (currentConnection != null) {
				db.runSQL(currentConnection, new String[] {sql});

				// Returning here avoids opening a second connection, and the borrowed one is left
				// open because this method does not own it.
				return;
			}

			// This connection is opened here, so try-with-resources closes it after the statement
			// runs.
			try (Connection connection = dataSource.getConnection()) {
				db.runSQL(connection, new String[] {sql});
			}
		}
		catch (Exception exception) {
			// Any failure, including checked SQL exceptions, is rethrown wrapped in an unchecked
			// SystemException.
			throw new SystemException(exception);
		}
	}

	@Reference
	protected LayoutContentVersionLocalService
		layoutContentVersionLocalService;

	/**
	 * Set from setAopProxy rather than injected, unlike the annotated fields around it.
	 */
	protected LayoutContentVersionService layoutContentVersionService;

	@Reference
	protected LayoutContentVersionPersistence layoutContentVersionPersistence;

	@Reference
	protected CounterLocalService counterLocalService;

	private static final Log _log = LogFactoryUtil.getLog(
		LayoutContentVersionServiceBaseImpl.class);

}
