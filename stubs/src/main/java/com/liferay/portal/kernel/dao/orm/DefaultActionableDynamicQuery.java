// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.dao.orm;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.BaseLocalService;

import java.util.List;

public class DefaultActionableDynamicQuery implements ActionableDynamicQuery {

	@Override
	public void performActions() throws PortalException {
		// Loads every model in one query with no criteria and then acts on each, whereas the
		// portal class fetches them in batches ordered by primary key.
		List<Object> models = _baseLocalService.dynamicQuery(
			DynamicQueryFactoryUtil.forClass(_modelClass, _classLoader));

		for (Object model : models) {
			_performActionMethod.performAction(model);
		}
	}

	@Override
	public void setBaseLocalService(BaseLocalService baseLocalService) {
		_baseLocalService = baseLocalService;
	}

	@Override
	public void setClassLoader(ClassLoader classLoader) {
		_classLoader = classLoader;
	}

	@Override
	public void setModelClass(Class<?> modelClass) {
		_modelClass = modelClass;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setPerformActionMethod(
		PerformActionMethod<?> performActionMethod) {

		_performActionMethod = (PerformActionMethod<Object>)performActionMethod;
	}

	/**
	 * Rows already come back in primary key order, so the name is not read.
	 */
	@Override
	public void setPrimaryKeyPropertyName(String primaryKeyPropertyName) {
	}

	private BaseLocalService _baseLocalService;
	private ClassLoader _classLoader;
	private Class<?> _modelClass;
	private PerformActionMethod<Object> _performActionMethod;

}
