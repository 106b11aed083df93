/*
 * Exercises the local service end to end against a fresh in-memory HSQLDB database for each test.
 * setUp builds the full registry through LayoutContentVersionExample.start and takes the proxied
 * local service from it. Most tests seed rows with _add and check reads, ranges, counts, deletes
 * and updates against the values it stores. testWiring checks which registry keys and the static
 * holder share one proxy.
 */
package com.liferay.layout.content.service;

import com.liferay.layout.content.creator.LayoutContentVersionCreator;
import com.liferay.layout.content.example.LayoutContentVersionExample;
import com.liferay.layout.content.model.LayoutContentVersion;
import com.liferay.layout.content.provider.LayoutContentVersionDataProvider;
import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hsqldb.jdbc.JDBCDataSource;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class LayoutContentVersionLocalServiceTest {

	@Before
	public void setUp() throws Exception {
		JDBCDataSource dataSource = new JDBCDataSource();

		// HSQLDB shares an in-memory database by name, so the nanoTime suffix keeps each test's
		// rows separate.
		dataSource.setUrl("jdbc:hsqldb:mem:test" + System.nanoTime());
		dataSource.setUser("SA");

		_registry = LayoutContentVersionExample.start(dataSource);

		_service = (LayoutContentVersionLocalService)_registry.get(
			LayoutContentVersionLocalService.class);
	}

	@Test
	public void testActionableDynamicQueries() throws Exception {
		_add(1);
		_add(2);

		List<Long> ids = new ArrayList<>();

		for (ActionableDynamicQuery actionableDynamicQuery :
				new ActionableDynamicQuery[] {
					_service.getActionableDynamicQuery(),
					_service.getIndexableActionableDynamicQuery()
				}) {

			actionableDynamicQuery.setPerformActionMethod(
				(LayoutContentVersion layoutContentVersion) -> ids.add(
					layoutContentVersion.getLayoutContentVersionId()));
			actionableDynamicQuery.performActions();
		}

		// Both query kinds visit rows 1 and 2 in id order, so the ids appear twice in a row: 1, 2,
		// 1, 2.
		Assert.assertEquals(List.of(1L, 2L, 1L, 2L), ids);
	}

	@Test
	public void testAdd() {
		_add(1);

		LayoutContentVersion layoutContentVersion =
			_service.createLayoutContentVersion(2);

		// persist stores the created model, so id 2 can be fetched afterwards.
		layoutContentVersion.persist();

		Assert.assertEquals(
			"data1", _service.fetchLayoutContentVersion(1).getData());
		Assert.assertNotNull(_service.fetchLayoutContentVersion(2));

		try {
			// A second add with id 1 must fail with SystemException.
			_add(1);

			Assert.fail();
		}
		catch (SystemException systemException) {
		}
	}

	@Test
	public void testCreate() throws Exception {
		// Creating models, through either method, stores nothing, so the count stays 0 until the
		// add.
		_service.createLayoutContentVersion(1);
		_service.createPersistedModel(2L);

		Assert.assertEquals(0, _service.getLayoutContentVersionsCount());

		_service.addLayoutContentVersion(
			(LayoutContentVersion)_service.createPersistedModel(2L));

		Assert.assertEquals(1, _service.getLayoutContentVersionsCount());
	}

	@Test
	public void testCreateLayoutContentVersion() throws Exception {
		LayoutContentVersionCreator layoutContentVersionCreator =
			(LayoutContentVersionCreator)_registry.get(
				LayoutContentVersionCreator.class);
		LayoutContentVersionDataProvider layoutContentVersionDataProvider =
			(LayoutContentVersionDataProvider)_registry.get(
				LayoutContentVersionDataProvider.class);

		for (long plid = 1; plid <= 2; plid++) {
			Layout layout = new Layout();

			// Group ids are 11 and 12. The counter assigns ids 1 and 2 in order.
			layout.setGroupId(plid + 10);
			layout.setPlid(plid);
			layout.setTypeSettings("settings" + plid);

			layoutContentVersionCreator.createLayoutContentVersion(layout);

			Assert.assertEquals(
				"settings" + plid,
				layoutContentVersionDataProvider.getLayoutContentVersionData(
					layout, null));
		}

		List<LayoutContentVersion> layoutContentVersions =
			_service.getLayoutContentVersions(0, 3);

		// The range end 3 is clamped to the two rows that exist.
		Assert.assertEquals(2, layoutContentVersions.size());

		LayoutContentVersion layoutContentVersion = layoutContentVersions.get(
			1);

		Assert.assertEquals(12, layoutContentVersion.getGroupId());
		Assert.assertEquals(2, layoutContentVersion.getPlid());
		Assert.assertEquals("settings2", layoutContentVersion.getData());
	}

	@Test
	public void testDelete() throws Exception {
		_add(1);
		_add(2);
		_add(3);

		_service.deleteLayoutContentVersion(1);
		_service.deleteLayoutContentVersion(
			_service.getLayoutContentVersion(2));
		// Covers all three delete paths: by id, by model and by persisted model.
		_service.deletePersistedModel(_service.getLayoutContentVersion(3));

		Assert.assertEquals(0, _service.getLayoutContentVersionsCount());

		try {
			// Id 1 is gone by now, so deleting it again must throw PortalException.
			_service.deleteLayoutContentVersion(1);

			Assert.fail();
		}
		catch (PortalException portalException) {
		}
	}

	@Test
	public void testDSLQuery() {
		_add(1);
		_add(2);

		List<Object[]> rows = _service.dslQuery(
			new DSLQuery("select data from LayoutContentVersion"));

		Assert.assertEquals("data2", rows.get(1)[0]);
		// The upper-case COUNT still takes the persistence's count branch, because the SQL is
		// lower-cased before the check.
		Assert.assertEquals(
			2,
			_service.dslQueryCount(
				new DSLQuery("SELECT COUNT(*) FROM LayoutContentVersion")));
	}

	@Test
	public void testDynamicQuery() {
		_add(1);
		_add(2);
		_add(3);

		DynamicQuery dynamicQuery = _service.dynamicQuery();

		// Criteria are ignored, so the query returns all three rows, and the range 1 to 3 returns
		// two.
		Assert.assertEquals(3, _service.dynamicQuery(dynamicQuery).size());
		Assert.assertEquals(
			2, _service.dynamicQuery(dynamicQuery, 1, 3).size());

		List<LayoutContentVersion> layoutContentVersions =
			_service.dynamicQuery(
				dynamicQuery, 0, 2,
				new OrderByComparator<LayoutContentVersion>() {

					@Override
					public int compare(
						LayoutContentVersion layoutContentVersion1,
						LayoutContentVersion layoutContentVersion2) {

						return Long.compare(
							layoutContentVersion2.getLayoutContentVersionId(),
							layoutContentVersion1.getLayoutContentVersionId());
					}

				});

		// The comparator sorts by descending id, so id 3 comes first. Without one, rows stay in id
		// order and id 1 comes first.
		Assert.assertEquals(
			3, layoutContentVersions.get(0).getLayoutContentVersionId());

		layoutContentVersions = _service.dynamicQuery(
			dynamicQuery, 0, 2, null);

		Assert.assertEquals(
			1, layoutContentVersions.get(0).getLayoutContentVersionId());
		Assert.assertEquals(3, _service.dynamicQueryCount(dynamicQuery));
		Assert.assertEquals(3, _service.dynamicQueryCount(dynamicQuery, null));
	}

	@Test
	public void testGetAndFetch() throws Exception {
		_add(1);

		Assert.assertEquals(
			"data1", _service.getLayoutContentVersion(1).getData());
		Assert.assertNotNull(_service.fetchLayoutContentVersion(1));
		Assert.assertNotNull(_service.getPersistedModel(1L));
		// fetch returns null for a missing id.
		Assert.assertNull(_service.fetchLayoutContentVersion(2));

		try {
			// getPersistedModel throws PortalException for a missing id.
			_service.getPersistedModel(2L);

			Assert.fail();
		}
		catch (PortalException portalException) {
		}
	}

	@Test
	public void testGetAndFetchByExternalReferenceCode() throws Exception {
		_add(1);

		Assert.assertEquals(
			1,
			_service.getLayoutContentVersionByExternalReferenceCode(
				"erc1", 7
			).getLayoutContentVersionId());
		Assert.assertNotNull(
			_service.fetchLayoutContentVersionByExternalReferenceCode(
				"erc1", 7));
		// _add stores group 7, so the same code in group 8 matches nothing.
		Assert.assertNull(
			_service.fetchLayoutContentVersionByExternalReferenceCode(
				"erc1", 8));

		try {
			_service.getLayoutContentVersionByExternalReferenceCode("erc2", 7);

			Assert.fail();
		}
		catch (PortalException portalException) {
		}
	}

	@Test
	public void testGetLayoutContentVersions() {
		_add(1);
		_add(2);
		_add(3);

		List<LayoutContentVersion> layoutContentVersions =
			_service.getLayoutContentVersions(1, 10);

		// Three rows with the range 1 to 10 leave ids 2 and 3.
		Assert.assertEquals(2, layoutContentVersions.size());
		Assert.assertEquals(
			2, layoutContentVersions.get(0).getLayoutContentVersionId());
		Assert.assertEquals(3, _service.getLayoutContentVersionsCount());
	}

	@Test
	public void testUpdate() {
		LayoutContentVersion layoutContentVersion = _add(1);

		layoutContentVersion.setData("updated");

		// add cleared the new flag, so this runs an UPDATE. The count check at the end shows that
		// no second row was inserted.
		_service.updateLayoutContentVersion(layoutContentVersion);

		Assert.assertEquals(
			"updated", _service.fetchLayoutContentVersion(1).getData());

		layoutContentVersion = _service.fetchLayoutContentVersion(1);

		layoutContentVersion.setData("persisted");

		// A fetched model is not new, so persist updates its existing row.
		layoutContentVersion.persist();

		Assert.assertEquals(
			"persisted", _service.fetchLayoutContentVersion(1).getData());
		Assert.assertEquals(1, _service.getLayoutContentVersionsCount());
	}

	@Test
	public void testWiring() {
		Object layoutContentVersionService = _registry.get(
			LayoutContentVersionService.class);

		Assert.assertSame(
			_service, LayoutContentVersionLocalServiceUtil.getService());
		// One proxy is registered under each of the local service's AOP interfaces, so these keys
		// hold the same instance.
		Assert.assertSame(
			_service, _registry.get(PersistedModelLocalService.class));
		Assert.assertSame(
			layoutContentVersionService,
			_registry.get(IdentifiableOSGiService.class));
		Assert.assertEquals(
			LayoutContentVersionLocalService.class.getName(),
			((IdentifiableOSGiService)_service).getOSGiServiceIdentifier());
		Assert.assertEquals(
			LayoutContentVersionService.class.getName(),
			((IdentifiableOSGiService)layoutContentVersionService).
				getOSGiServiceIdentifier());
	}

	/**
	 * Stores a row with the given id, data "data" plus the id, external reference code "erc" plus
	 * the id, and group 7. It returns the model from the add, which is no longer new.
	 */
	private LayoutContentVersion _add(long id) {
		LayoutContentVersion layoutContentVersion =
			_service.createLayoutContentVersion(id);

		layoutContentVersion.setData("data" + id);
		layoutContentVersion.setExternalReferenceCode("erc" + id);
		layoutContentVersion.setGroupId(7);

		return _service.addLayoutContentVersion(layoutContentVersion);
	}

	private Map<Class<?>, Object> _registry;
	private LayoutContentVersionLocalService _service;

}
