/*
 * Declares a single operation that creates a content version for a given layout.
 */
package com.liferay.layout.content.creator;

import com.liferay.portal.kernel.model.Layout;

import org.osgi.annotation.versioning.ProviderType;

@ProviderType
public interface LayoutContentVersionCreator {

	public void createLayoutContentVersion(Layout layout);

}
