// Stands in for the host portal's start: creates and wires the components.
package com.liferay.layout.content.example;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.layout.content.creator.LayoutContentVersionCreator;
import com.liferay.layout.content.internal.creator.LayoutContentVersionCreatorImpl;
import com.liferay.layout.content.internal.provider.LayoutContentVersionDataProviderImpl;
import com.liferay.layout.content.model.LayoutContentVersion;
import com.liferay.layout.content.provider.LayoutContentVersionDataProvider;
import com.liferay.layout.content.service.LayoutContentVersionLocalService;
import com.liferay.layout.content.service.LayoutContentVersionLocalServiceUtil;
import com.liferay.layout.content.service.impl.LayoutContentVersionLocalServiceImpl;
import com.liferay.layout.content.service.impl.LayoutContentVersionServiceImpl;
import com.liferay.layout.content.service.persistence.LayoutContentVersionPersistence;
import com.liferay.layout.content.service.persistence.impl.LayoutContentVersionPersistenceImpl;
import com.liferay.portal.aop.AopService;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.model.Layout;

import java.io.InputStream;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import java.nio.charset.StandardCharsets;

import java.sql.Connection;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.sql.DataSource;

import org.hsqldb.jdbc.JDBCDataSource;

/**
 * main and the tests both build their components through start.
 */
public class LayoutContentVersionExample {

	public static void main(String[] args) throws Exception {
		// A named in-memory HSQLDB database whose data lives only in this process.
		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl("jdbc:hsqldb:mem:example");
		dataSource.setUser("SA");

		Map<Class<?>, Object> registry = start(dataSource);

		LayoutContentVersionCreator layoutContentVersionCreator =
			(LayoutContentVersionCreator)registry.get(
				LayoutContentVersionCreator.class);

		// Creates plids 1 and 2 in group 20. The counter gives them ids 1 and 2, and each stores
		// its layout's type settings, for example "column-1=portlet_1".
		for (long plid = 1; plid <= 2; plid++) {
			Layout layout = new Layout();

			layout.setGroupId(20);
			layout.setPlid(plid);
			layout.setTypeSettings("column-1=portlet_" + plid);

			layoutContentVersionCreator.createLayoutContentVersion(layout);
		}

		// Reads the local service from the static holder rather than from the registry; testWiring
		// expects both to hold the same proxy.
		LayoutContentVersionLocalService layoutContentVersionLocalService =
			LayoutContentVersionLocalServiceUtil.getService();

		// A start of 0 and an end of Integer.MAX_VALUE span every stored row.
		for (LayoutContentVersion layoutContentVersion :
				layoutContentVersionLocalService.getLayoutContentVersions(
					0, Integer.MAX_VALUE)) {

			// Prints lines such as "1 plid=1 data=column-1=portlet_1".
			System.out.println(
				layoutContentVersion.getLayoutContentVersionId() + " plid=" +
					layoutContentVersion.getPlid() + " data=" +
						layoutContentVersion.getData());
		}
	}

	/**
	 * Runs the schema script, then registers each component in dependency order. It returns the
	 * registry, which maps each service interface to its instance or proxy.
	 */
	public static Map<Class<?>, Object> start(DataSource dataSource)
		throws Exception {

		try (InputStream inputStream =
				LayoutContentVersionExample.class.getResourceAsStream(
					"/META-INF/sql/tables.sql");
			Connection connection = dataSource.getConnection()) {

			// The whole script is read as UTF-8 and passed as a single statement string. Both the
			// stream and the connection close when the block ends.
			DBManagerUtil.getDB().runSQL(
				connection,
				new String[] {
					new String(
						inputStream.readAllBytes(), StandardCharsets.UTF_8)
				});
		}

		Map<Class<?>, Object> registry = new HashMap<>();

		LayoutContentVersionPersistenceImpl
			layoutContentVersionPersistenceImpl =
				new LayoutContentVersionPersistenceImpl();

		// The data source must be set before the persistence runs any query.
		layoutContentVersionPersistenceImpl.setDataSource(dataSource);

		_register(
			registry, LayoutContentVersionPersistence.class,
			layoutContentVersionPersistenceImpl);

		// The counter starts at zero, so the first increment returns 1.
		AtomicLong counter = new AtomicLong();

		_register(
			registry, CounterLocalService.class,
			(CounterLocalService)counter::incrementAndGet);

		// _register injects only values that are already in the registry. That is why the
		// persistence and the counter come first and the data provider precedes the creator.
		_register(
			registry, AopService.class,
			new LayoutContentVersionLocalServiceImpl());
		_register(
			registry, AopService.class, new LayoutContentVersionServiceImpl());
		_register(
			registry, LayoutContentVersionDataProvider.class,
			new LayoutContentVersionDataProviderImpl());
		_register(
			registry, LayoutContentVersionCreator.class,
			new LayoutContentVersionCreatorImpl());

		return registry;
	}

	/**
	 * Walks the component's class and each of its superclasses. Every instance field whose
	 * declared type is exactly a registry key, and which is still null, is set to that key's
	 * value. Fields whose type is only a subtype or supertype of a key are not matched.
	 */
	private static void _register(
			Map<Class<?>, Object> registry, Class<?> serviceType,
			Object component)
		throws Exception {

		for (Class<?> clazz = component.getClass(); clazz != null;
			 clazz = clazz.getSuperclass()) {

			for (Field field : clazz.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) ||
					!registry.containsKey(field.getType())) {

					continue;
				}

				field.setAccessible(true);

				if (field.get(component) == null) {
					field.set(component, registry.get(field.getType()));
				}
			}
		}

		// Components that are not AOP services are registered under the given type.
		if (!(component instanceof AopService)) {
			registry.put(serviceType, component);

			return;
		}

		// AOP services are wrapped in a JDK proxy and registered only under their own interfaces,
		// so serviceType is ignored and AopService.class never becomes a key.
		AopService aopService = (AopService)component;

		Object aopProxy = Proxy.newProxyInstance(
			LayoutContentVersionExample.class.getClassLoader(),
			aopService.getAopInterfaces(),
			(proxy, method, arguments) -> {
				try {
					return method.invoke(component, arguments);
				}
				catch (InvocationTargetException invocationTargetException) {
					// Reflection wraps the target's exceptions. Rethrowing the cause lets callers
					// catch PortalException or SystemException directly, as the tests do.
					throw invocationTargetException.getCause();
				}
			});

		// The component receives its own proxy.
		aopService.setAopProxy(aopProxy);

		// Each interface maps to the same proxy instance.
		for (Class<?> aopInterface : aopService.getAopInterfaces()) {
			registry.put(aopInterface, aopProxy);
		}
	}

}
