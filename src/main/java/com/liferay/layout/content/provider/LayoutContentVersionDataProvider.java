/*
 * Declares one operation that builds a layout's version data as a string.
 */
package com.liferay.layout.content.provider;

import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.service.ServiceContext;

import org.osgi.annotation.versioning.ProviderType;

@ProviderType
public interface LayoutContentVersionDataProvider {

	/**
	 * The broad throws clause makes callers handle or propagate any checked exception.
	 */
	public String getLayoutContentVersionData(
			Layout layout, ServiceContext serviceContext)
		throws Exception;

}
