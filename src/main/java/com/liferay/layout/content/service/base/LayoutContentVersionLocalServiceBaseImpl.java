package com.liferay.layout.content.service.base;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.layout.content.model.LayoutContentVersion;
import com.liferay.layout.content.service.LayoutContentVersionLocalService;
import com.liferay.layout.content.service.LayoutContentVersionLocalServiceUtil;
import com.liferay.layout.content.service.persistence.LayoutContentVersionPersistence;
import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.aop.AopService;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.jdbc.CurrentConnectionUtil;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalServiceImpl;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.sql.Connection;
import java.util.List;

import javax.sql.DataSource;

import org.osgi.service.component.annotations.Deactivate;
import org.osgi.service.component.annotations.Reference;

/**
 * Provides the base implementation for the layout content version local service.
 *
 */
public abstract class LayoutContentVersionLocalServiceBaseImpl
	extends BaseLocalServiceImpl
	implements AopService, IdentifiableOSGiService,
			   LayoutContentVersionLocalService {

	/**
	 * Adds the layout content version to the database.
	 *
	 * @param layoutContentVersion the layout content version
	 * @return the layout content version that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public LayoutContentVersion addLayoutContentVersion(
		LayoutContentVersion layoutContentVersion) {

		// Forces the new flag even on a model loaded earlier, so the persistence update call
		// inserts it rather than updating an existing row.
		layoutContentVersion.setNew(true);

		return layoutContentVersionPersistence.update(layoutContentVersion);
	}

	/**
	 * Creates a new layout content version with the primary key. Does not add the layout content version to the database.
	 *
	 * @param layoutContentVersionId the primary key for the new layout content version
	 * @return the new layout content version
	 */
	@Override
	@Transactional(enabled = false)
	public LayoutContentVersion createLayoutContentVersion(
		long layoutContentVersionId) {

		// Builds the model in memory only; nothing is written until it is added, so no transaction
		// is opened here.
		return layoutContentVersionPersistence.create(layoutContentVersionId);
	}

	/**
	 * Deletes the layout content version from the database.
	 *
	 * @param layoutContentVersionId the primary key of the layout content version
	 * @return the layout content version that was removed
	 * @throws PortalException if a layout content version with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public LayoutContentVersion deleteLayoutContentVersion(
			long layoutContentVersionId)
		throws PortalException {

		return layoutContentVersionPersistence.remove(layoutContentVersionId);
	}

	/**
	 * Deletes the layout content version from the database.
	 *
	 * @param layoutContentVersion the layout content version
	 * @return the layout content version that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public LayoutContentVersion deleteLayoutContentVersion(
		LayoutContentVersion layoutContentVersion) {

		return layoutContentVersionPersistence.remove(layoutContentVersion);
	}

	/**
	 * The caller picks T; a result of another type fails with ClassCastException where the caller
	 * assigns it.
	 */
	@Override
	public <T> T dslQuery(DSLQuery dslQuery) {
		return layoutContentVersionPersistence.dslQuery(dslQuery);
	}

	@Override
	public int dslQueryCount(DSLQuery dslQuery) {
		// Assumes the query yields a Long count; any other result type fails here with
		// ClassCastException.
		Long count = dslQuery(dslQuery);

		// Counts above Integer.MAX_VALUE wrap: 3,000,000,000 becomes -1,294,967,296.
		return count.intValue();
	}

	@Override
	public DynamicQuery dynamicQuery() {
		// Uses this class's loader so the model class resolves from this module.
		return DynamicQueryFactoryUtil.forClass(
			LayoutContentVersion.class, getClass().getClassLoader());
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return layoutContentVersionPersistence.findWithDynamicQuery(
			dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return layoutContentVersionPersistence.findWithDynamicQuery(
			dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		return layoutContentVersionPersistence.findWithDynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return layoutContentVersionPersistence.countWithDynamicQuery(
			dynamicQuery);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return layoutContentVersionPersistence.countWithDynamicQuery(
			dynamicQuery, projection);
	}

	/**
	 * Returns null when no row has this key, whereas getLayoutContentVersion throws.
	 */
	@Override
	public LayoutContentVersion fetchLayoutContentVersion(
		long layoutContentVersionId) {

		return layoutContentVersionPersistence.fetchByPrimaryKey(
			layoutContentVersionId);
	}

	/**
	 * Returns the layout content version matching the external reference code and group.
	 *
	 * @param externalReferenceCode the layout content version's external reference code
	 * @param groupId the primary key of the group
	 * @return the matching layout content version, or <code>null</code> if a matching layout content version could not be found
	 */
	@Override
	public LayoutContentVersion fetchLayoutContentVersionByExternalReferenceCode(
		String externalReferenceCode, long groupId) {

		return layoutContentVersionPersistence.fetchByERC_G(
			externalReferenceCode, groupId);
	}

	/**
	 * Returns the layout content version matching the external reference code and group.
	 *
	 * @param externalReferenceCode the layout content version's external reference code
	 * @param groupId the primary key of the group
	 * @return the matching layout content version
	 * @throws PortalException if a matching layout content version could not be found
	 */
	@Override
	public LayoutContentVersion getLayoutContentVersionByExternalReferenceCode(
			String externalReferenceCode, long groupId)
		throws PortalException {

		return layoutContentVersionPersistence.findByERC_G(
			externalReferenceCode, groupId);
	}

	/**
	 * Returns the layout content version with the primary key.
	 *
	 * @param layoutContentVersionId the primary key of the layout content version
	 * @return the layout content version
	 * @throws PortalException if a layout content version with the primary key could not be found
	 */
	@Override
	public LayoutContentVersion getLayoutContentVersion(
			long layoutContentVersionId)
		throws PortalException {

		return layoutContentVersionPersistence.findByPrimaryKey(
			layoutContentVersionId);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		// Bound to the proxied service rather than this, so per-row work passes through the proxy.
		ActionableDynamicQuery actionableDynamicQuery =
			new DefaultActionableDynamicQuery();

		actionableDynamicQuery.setBaseLocalService(
			layoutContentVersionLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(LayoutContentVersion.class);

		// Must match the model's primary key property name.
		actionableDynamicQuery.setPrimaryKeyPropertyName(
			"layoutContentVersionId");

		return actionableDynamicQuery;
	}

	/**
	 * Same setup as getActionableDynamicQuery; keep the two in step.
	 */
	@Override
	public IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		IndexableActionableDynamicQuery indexableActionableDynamicQuery =
			new IndexableActionableDynamicQuery();

		indexableActionableDynamicQuery.setBaseLocalService(
			layoutContentVersionLocalService);
		indexableActionableDynamicQuery.setClassLoader(getClassLoader());
		indexableActionableDynamicQuery.setModelClass(LayoutContentVersion.class);

		indexableActionableDynamicQuery.setPrimaryKeyPropertyName(
			"layoutContentVersionId");

		return indexableActionableDynamicQuery;
	}

	/**
	 * Applies the same settings to a query the caller built; keep in step with the two factory
	 * methods above.
	 */
	protected void initActionableDynamicQuery(
		ActionableDynamicQuery actionableDynamicQuery) {

		actionableDynamicQuery.setBaseLocalService(
			layoutContentVersionLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(LayoutContentVersion.class);

		actionableDynamicQuery.setPrimaryKeyPropertyName(
			"layoutContentVersionId");
	}

	@Override
	public PersistedModel createPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		// The key must be a Long; any other type throws ClassCastException.
		return layoutContentVersionPersistence.create((Long)primaryKeyObj);
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {

		// Logged on every delete that arrives through the generic PersistedModel path; the delete
		// still runs.
		if (_log.isWarnEnabled()) {
			_log.warn(
				"Implement LayoutContentVersionLocalServiceImpl#deleteLayoutContentVersion(LayoutContentVersion) to avoid orphaned data");
		}

		// Goes through the proxy so the DELETE indexing on deleteLayoutContentVersion applies; a
		// model of another type throws ClassCastException.
		return layoutContentVersionLocalService.deleteLayoutContentVersion(
			(LayoutContentVersion)persistedModel);
	}

	@Override
	public BasePersistence<LayoutContentVersion> getBasePersistence() {
		return layoutContentVersionPersistence;
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		// Takes any Serializable key and throws PortalException when no row matches.
		return layoutContentVersionPersistence.findByPrimaryKey(primaryKeyObj);
	}

	/**
	 * Returns a range of all the layout content versions.
	 *
	 * @param start the lower bound of the range of layout content versions
	 * @param end the upper bound of the range of layout content versions (not inclusive)
	 * @return the range of layout content versions
	 */
	@Override
	public List<LayoutContentVersion> getLayoutContentVersions(
		int start, int end) {

		return layoutContentVersionPersistence.findAll(start, end);
	}

	/**
	 * Returns the number of layout content versions.
	 *
	 * @return the number of layout content versions
	 */
	@Override
	public int getLayoutContentVersionsCount() {
		return layoutContentVersionPersistence.countAll();
	}

	/**
	 * Updates the layout content version in the database.
	 *
	 * @param layoutContentVersion the layout content version
	 * @return the layout content version that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public LayoutContentVersion updateLayoutContentVersion(
		LayoutContentVersion layoutContentVersion) {

		// Unlike add, leaves the new flag as the caller set it, so a model still marked new is
		// inserted.
		return layoutContentVersionPersistence.update(layoutContentVersion);
	}

	@Deactivate
	protected void deactivate() {
	}

	@Override
	public Class<?>[] getAopInterfaces() {
		// Only these interfaces are exposed by the proxy; PersistedModelLocalService lets generic
		// persisted-model lookups reach this service.
		return new Class<?>[] {
			LayoutContentVersionLocalService.class,
			IdentifiableOSGiService.class, PersistedModelLocalService.class
		};
	}

	@Override
	public void setAopProxy(Object aopProxy) {
		// Used by the delete and actionable query paths; until it is set those paths see null.
		layoutContentVersionLocalService =
			(LayoutContentVersionLocalService)aopProxy;
		LayoutContentVersionLocalServiceUtil.setService(
			layoutContentVersionLocalService);
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return LayoutContentVersionLocalService.class.getName();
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

		Connection currentConnection = CurrentConnectionUtil.getConnection(
			dataSource);

		try {
			// Reuses the connection bound to the current transaction, so the SQL commits or rolls
			// back with it.
			if (currentConnection != null) {
				db.runSQL(currentConnection, new String[] {sql});

				return;
			}

			// With no bound connection, opens one that is closed when the statement finishes.
			try (Connection connection = dataSource.getConnection()) {
				db.runSQL(connection, new String[] {sql});
			}
		}
		catch (Exception exception) {
			// Any failure, checked or not, is rethrown as the unchecked SystemException.
			throw new SystemException(exception);
		}
	}

	/**
	 * Not injected; filled only by setAopProxy.
	 */
	protected LayoutContentVersionLocalService layoutContentVersionLocalService;

	@Reference
	protected LayoutContentVersionPersistence layoutContentVersionPersistence;

	@Reference
	protected CounterLocalService counterLocalService;

	private static final Log _log = LogFactoryUtil.getLog(
		LayoutContentVersionLocalServiceBaseImpl.class);

}
