/*
 * Remote service contract for content versions; it declares no methods.
 */
package com.liferay.layout.content.service;

import org.osgi.annotation.versioning.ProviderType;

@ProviderType
public interface LayoutContentVersionService {
}
