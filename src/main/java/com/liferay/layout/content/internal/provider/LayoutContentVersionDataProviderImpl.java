/*
 * Supplies a version's data as the layout's type settings string, unchanged. The service context
 * is never read, so null works, as the test passes it.
 */
package com.liferay.layout.content.internal.provider;

import com.liferay.layout.content.provider.LayoutContentVersionDataProvider;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.service.ServiceContext;

import org.osgi.service.component.annotations.Component;

@Component(service = LayoutContentVersionDataProvider.class)
public class LayoutContentVersionDataProviderImpl
	implements LayoutContentVersionDataProvider {

	@Override
	public String getLayoutContentVersionData(
		Layout layout, ServiceContext serviceContext) {

		return layout.getTypeSettings();
	}

}
