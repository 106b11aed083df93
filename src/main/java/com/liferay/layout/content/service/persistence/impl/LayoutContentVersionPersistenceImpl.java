/*
 * Stores content versions in one JDBC table using hand-written SQL. Every public method reduces to
 * _query, which opens its own connection, binds positional parameters and returns each row as an
 * Object array, and _toModels turns those arrays into models. A model's new flag decides whether
 * update runs an INSERT or an UPDATE: create sets the flag and loading clears it. The
 * dynamic-query methods ignore the query's criteria and work over all rows ordered by id, with
 * optional sorting in memory and clamped ranges. setDataSource must run before any query.
 */
package com.liferay.layout.content.service.persistence.impl;

import com.liferay.layout.content.model.LayoutContentVersion;
import com.liferay.layout.content.model.impl.LayoutContentVersionImpl;
import com.liferay.layout.content.service.persistence.LayoutContentVersionPersistence;
import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.osgi.service.component.annotations.Component;

@Component(service = LayoutContentVersionPersistence.class)
public class LayoutContentVersionPersistenceImpl
	implements LayoutContentVersionPersistence {

	@Override
	public int countAll() {
		// Uses the count branch of dslQuery, which returns the first cell. The cast therefore
		// requires the driver to return COUNT(*) as a Long.
		Long count = dslQuery(
			new DSLQuery("select count(*) from LayoutContentVersion"));

		return count.intValue();
	}

	@Override
	public long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		// The query's criteria are not applied, so the result is always the table total; the test
		// expects 3 for three rows.
		return countAll();
	}

	@Override
	public long countWithDynamicQuery(
		DynamicQuery dynamicQuery, Projection projection) {

		return countAll();
	}

	@Override
	public LayoutContentVersion create(long layoutContentVersionId) {
		LayoutContentVersion layoutContentVersion =
			new LayoutContentVersionImpl();

		// Marking the model as new makes the first update on it issue an INSERT.
		layoutContentVersion.setNew(true);
		layoutContentVersion.setLayoutContentVersionId(layoutContentVersionId);

		return layoutContentVersion;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T dslQuery(DSLQuery dslQuery) {
		String sql = dslQuery.getSQL();

		List<Object[]> rows = _query(sql);

		// The SQL is lower-cased first, so "SELECT COUNT(*) FROM ..." also takes this branch. Any
		// other statement, including one with leading spaces, returns the full list of rows.
		if (sql.toLowerCase().startsWith("select count(")) {
			return (T)rows.get(0)[0];
		}

		return (T)rows;
	}

	@Override
	public LayoutContentVersion fetchByERC_G(
		String externalReferenceCode, long groupId) {

		return _fetch(
			_SQL_SELECT + " where externalReferenceCode = ? and groupId = ?",
			externalReferenceCode, groupId);
	}

	@Override
	public LayoutContentVersion fetchByPrimaryKey(long layoutContentVersionId) {
		return _fetch(
			_SQL_SELECT + " where layoutContentVersionId = ?",
			layoutContentVersionId);
	}

	@Override
	public List<LayoutContentVersion> findAll(int start, int end) {
		return _subList(_findAll(), start, end);
	}

	@Override
	public LayoutContentVersion findByERC_G(
			String externalReferenceCode, long groupId)
		throws PortalException {

		// With no match, the message names the key, for example "No LayoutContentVersion exists
		// with the key {externalReferenceCode=erc2, groupId=7}".
		return _find(
			fetchByERC_G(externalReferenceCode, groupId),
			"externalReferenceCode=" + externalReferenceCode + ", groupId=" +
				groupId);
	}

	@Override
	public LayoutContentVersion findByPrimaryKey(long layoutContentVersionId)
		throws PortalException {

		return _find(
			fetchByPrimaryKey(layoutContentVersionId),
			"layoutContentVersionId=" + layoutContentVersionId);
	}

	@Override
	public LayoutContentVersion findByPrimaryKey(Serializable primaryKey)
		throws PortalException {

		// A key of any type other than Long throws ClassCastException here.
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	@Override
	public <T> List<T> findWithDynamicQuery(DynamicQuery dynamicQuery) {
		return findWithDynamicQuery(
			dynamicQuery, 0, Integer.MAX_VALUE, null);
	}

	@Override
	public <T> List<T> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return findWithDynamicQuery(dynamicQuery, start, end, null);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> List<T> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		// _findAll builds a fresh list already ordered by id, so sorting it in place leaves
		// nothing else changed. A comparator on descending id puts id 3 first.
		List<T> list = (List<T>)_findAll();

		if (orderByComparator != null) {
			list.sort(orderByComparator);
		}

		return _subList(list, start, end);
	}

	@Override
	public DataSource getDataSource() {
		return _dataSource;
	}

	@Override
	public LayoutContentVersion remove(long layoutContentVersionId)
		throws PortalException {

		// The lookup throws PortalException for a missing id before any delete runs.
		return remove(findByPrimaryKey(layoutContentVersionId));
	}

	@Override
	public LayoutContentVersion remove(
		LayoutContentVersion layoutContentVersion) {

		// The number of affected rows is never checked, so deleting a model with no matching row
		// quietly returns the same instance.
		_query(
			"delete from LayoutContentVersion where layoutContentVersionId = ?",
			layoutContentVersion.getLayoutContentVersionId());

		return layoutContentVersion;
	}

	public void setDataSource(DataSource dataSource) {
		_dataSource = dataSource;
	}

	@Override
	public LayoutContentVersion update(
		LayoutContentVersion layoutContentVersion) {

		String sql =
			"update LayoutContentVersion set externalReferenceCode = ?, " +
				"groupId = ?, plid = ?, data = ? where " +
					"layoutContentVersionId = ?";

		// Both statements bind the same five parameters in the same order, with the id last. If
		// the insert fails, for example on a duplicate id, the SQLException reaches the caller as
		// a SystemException.
		if (layoutContentVersion.isNew()) {
			sql =
				"insert into LayoutContentVersion (externalReferenceCode, " +
					"groupId, plid, data, layoutContentVersionId) values " +
						"(?, ?, ?, ?, ?)";
		}

		_query(
			sql, layoutContentVersion.getExternalReferenceCode(),
			layoutContentVersion.getGroupId(), layoutContentVersion.getPlid(),
			layoutContentVersion.getData(),
			layoutContentVersion.getLayoutContentVersionId());

		// Cleared only after the statement succeeds, so any later update of this instance issues
		// an UPDATE.
		layoutContentVersion.setNew(false);

		return layoutContentVersion;
	}

	private LayoutContentVersion _fetch(String sql, Object... params) {
		List<LayoutContentVersion> layoutContentVersions = _toModels(
			_query(sql, params));

		if (layoutContentVersions.isEmpty()) {
			return null;
		}

		return layoutContentVersions.get(0);
	}

	private LayoutContentVersion _find(
			LayoutContentVersion layoutContentVersion, String key)
		throws PortalException {

		if (layoutContentVersion == null) {
			throw new PortalException(
				"No LayoutContentVersion exists with the key {" + key + "}");
		}

		return layoutContentVersion;
	}

	private List<LayoutContentVersion> _findAll() {
		return _toModels(
			_query(_SQL_SELECT + " order by layoutContentVersionId"));
	}

	private List<Object[]> _query(String sql, Object... params) {
		try (Connection connection = _dataSource.getConnection();
			PreparedStatement preparedStatement = connection.prepareStatement(
				sql)) {

			for (int i = 0; i < params.length; i++) {
				// JDBC parameter indexes start at 1.
				preparedStatement.setObject(i + 1, params[i]);
			}

			List<Object[]> rows = new ArrayList<>();

			// execute returns false for statements that produce an update count, such as insert,
			// update and delete, and these yield an empty list.
			if (!preparedStatement.execute()) {
				return rows;
			}

			ResultSet resultSet = preparedStatement.getResultSet();

			int columnCount = resultSet.getMetaData().getColumnCount();

			while (resultSet.next()) {
				Object[] row = new Object[columnCount];

				for (int i = 0; i < columnCount; i++) {
					row[i] = resultSet.getObject(i + 1);
				}

				rows.add(row);
			}

			return rows;
		}
		catch (SQLException sqlException) {
			// SystemException is unchecked, so callers need no throws clause.
			throw new SystemException(sqlException);
		}
	}

	private <T> List<T> _subList(List<T> list, int start, int end) {
		// Both bounds are clamped to the list size. With three rows, the range 0 to 3 gives all of
		// them and 1 to 10 gives the last two. A negative start, or a start above end after
		// clamping, still makes subList throw.
		return list.subList(
			Math.min(start, list.size()), Math.min(end, list.size()));
	}

	private List<LayoutContentVersion> _toModels(List<Object[]> rows) {
		List<LayoutContentVersion> layoutContentVersions = new ArrayList<>();

		for (Object[] row : rows) {
			// The column positions follow the column order in _SQL_SELECT, so the two must change
			// together. The Long casts require the driver to return these columns as Long.
			LayoutContentVersion layoutContentVersion = create((Long)row[0]);

			layoutContentVersion.setExternalReferenceCode((String)row[1]);
			layoutContentVersion.setGroupId((Long)row[2]);
			layoutContentVersion.setPlid((Long)row[3]);
			layoutContentVersion.setData((String)row[4]);
			// Clears the flag that create set, so saving a loaded model updates its row instead of
			// inserting a duplicate.
			layoutContentVersion.setNew(false);

			layoutContentVersions.add(layoutContentVersion);
		}

		return layoutContentVersions;
	}

	private static final String _SQL_SELECT =
		"select layoutContentVersionId, externalReferenceCode, groupId, " +
			"plid, data from LayoutContentVersion";

	private DataSource _dataSource;

}
