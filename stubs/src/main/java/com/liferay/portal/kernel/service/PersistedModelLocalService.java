// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.service.persistence.BasePersistence;

import java.io.Serializable;

public interface PersistedModelLocalService {

	public PersistedModel createPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	public BasePersistence<?> getBasePersistence();

	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

}
