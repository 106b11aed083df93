/*
 * Local service contract for content versions. It covers creating an unsaved model, adding,
 * updating and deleting, lookup by id or by external reference code within a group, ranged
 * listing, counting, and DSL and dynamic queries. Methods declared with PortalException signal
 * that a required row is missing.
 */
package com.liferay.layout.content.service;

import com.liferay.layout.content.model.LayoutContentVersion;
import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

import org.osgi.annotation.versioning.ProviderType;

@ProviderType
public interface LayoutContentVersionLocalService
	extends BaseLocalService, PersistedModelLocalService {

	public LayoutContentVersion addLayoutContentVersion(
		LayoutContentVersion layoutContentVersion);

	/**
	 * The test expects the returned model to stay unstored: the count stays at zero until it is
	 * passed to addLayoutContentVersion.
	 */
	public LayoutContentVersion createLayoutContentVersion(
		long layoutContentVersionId);

	/**
	 * The test expects PortalException when no row has this id, for example when the same id is
	 * deleted a second time.
	 */
	public LayoutContentVersion deleteLayoutContentVersion(
			long layoutContentVersionId)
		throws PortalException;

	public LayoutContentVersion deleteLayoutContentVersion(
		LayoutContentVersion layoutContentVersion);

	public <T> T dslQuery(DSLQuery dslQuery);

	public int dslQueryCount(DSLQuery dslQuery);

	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end);

	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator);

	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection);

	/**
	 * Returns null when no row matches, while getLayoutContentVersion throws PortalException for
	 * the same case.
	 */
	public LayoutContentVersion fetchLayoutContentVersion(
		long layoutContentVersionId);

	/**
	 * Both the code and the group must match: the test finds "erc1" in group 7 but gets null for
	 * group 8.
	 */
	public LayoutContentVersion fetchLayoutContentVersionByExternalReferenceCode(
		String externalReferenceCode, long groupId);

	public ActionableDynamicQuery getActionableDynamicQuery();

	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	public LayoutContentVersion getLayoutContentVersion(
			long layoutContentVersionId)
		throws PortalException;

	public LayoutContentVersion getLayoutContentVersionByExternalReferenceCode(
			String externalReferenceCode, long groupId)
		throws PortalException;

	/**
	 * start is inclusive and end is exclusive. With three rows, the range 1 to 10 yields the rows
	 * with ids 2 and 3.
	 */
	public List<LayoutContentVersion> getLayoutContentVersions(
		int start, int end);

	public int getLayoutContentVersionsCount();

	public LayoutContentVersion updateLayoutContentVersion(
		LayoutContentVersion layoutContentVersion);

}
