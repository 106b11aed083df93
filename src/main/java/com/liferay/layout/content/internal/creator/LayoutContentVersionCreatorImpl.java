/*
 * Turns a Layout into a stored content version. It takes a fresh id from the counter and has the
 * local service create an unsaved model for that id. It copies the layout's group id and plid,
 * fills data from the data provider, and then adds the model through the local service. All three
 * referenced services are injected fields, so each must be set before createLayoutContentVersion
 * is called.
 */
package com.liferay.layout.content.internal.creator;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.layout.content.creator.LayoutContentVersionCreator;
import com.liferay.layout.content.model.LayoutContentVersion;
import com.liferay.layout.content.provider.LayoutContentVersionDataProvider;
import com.liferay.layout.content.service.LayoutContentVersionLocalService;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.service.ServiceContext;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(service = LayoutContentVersionCreator.class)
public class LayoutContentVersionCreatorImpl
	implements LayoutContentVersionCreator {

	@Override
	public void createLayoutContentVersion(Layout layout) {
		LayoutContentVersion layoutContentVersion =
			_layoutContentVersionLocalService.createLayoutContentVersion(
				_counterLocalService.increment());

		layoutContentVersion.setGroupId(layout.getGroupId());
		layoutContentVersion.setPlid(layout.getPlid());

		// Any exception from the provider becomes a SystemException, so the method declares no
		// checked exceptions. The add comes after this step, so a failed provider call stores
		// nothing.
		try {
			layoutContentVersion.setData(
				_layoutContentVersionDataProvider.getLayoutContentVersionData(
					layout, new ServiceContext()));
		}
		catch (Exception exception) {
			throw new SystemException(exception);
		}

		_layoutContentVersionLocalService.addLayoutContentVersion(
			layoutContentVersion);
	}

	@Reference
	private CounterLocalService _counterLocalService;

	@Reference
	private LayoutContentVersionDataProvider _layoutContentVersionDataProvider;

	@Reference
	private LayoutContentVersionLocalService _layoutContentVersionLocalService;

}
