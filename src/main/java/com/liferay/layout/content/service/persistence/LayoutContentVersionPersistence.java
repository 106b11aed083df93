/*
 * Persistence contract for content version rows. fetch methods return null when nothing matches,
 * and find methods throw PortalException. The dynamic-query methods take a DynamicQuery. In the
 * implementation shown, update both inserts new models and updates stored ones, so it is the only
 * write path apart from remove.
 */
package com.liferay.layout.content.service.persistence;

import com.liferay.layout.content.model.LayoutContentVersion;
import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.util.List;

import javax.sql.DataSource;

public interface LayoutContentVersionPersistence
	extends BasePersistence<LayoutContentVersion> {

	public int countAll();

	public long countWithDynamicQuery(DynamicQuery dynamicQuery);

	public long countWithDynamicQuery(
		DynamicQuery dynamicQuery, Projection projection);

	public LayoutContentVersion create(long layoutContentVersionId);

	public <T> T dslQuery(DSLQuery dslQuery);

	/**
	 * ERC_G means a lookup on external reference code and group id together.
	 */
	public LayoutContentVersion fetchByERC_G(
		String externalReferenceCode, long groupId);

	public LayoutContentVersion fetchByPrimaryKey(long layoutContentVersionId);

	public List<LayoutContentVersion> findAll(int start, int end);

	public LayoutContentVersion findByERC_G(
			String externalReferenceCode, long groupId)
		throws PortalException;

	public LayoutContentVersion findByPrimaryKey(long layoutContentVersionId)
		throws PortalException;

	/**
	 * The Serializable key must be a Long, because the implementation casts it.
	 */
	public LayoutContentVersion findByPrimaryKey(Serializable primaryKey)
		throws PortalException;

	public <T> List<T> findWithDynamicQuery(DynamicQuery dynamicQuery);

	public <T> List<T> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end);

	public <T> List<T> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator);

	public DataSource getDataSource();

	public LayoutContentVersion remove(long layoutContentVersionId)
		throws PortalException;

	public LayoutContentVersion remove(
		LayoutContentVersion layoutContentVersion);

	public LayoutContentVersion update(
		LayoutContentVersion layoutContentVersion);

}
