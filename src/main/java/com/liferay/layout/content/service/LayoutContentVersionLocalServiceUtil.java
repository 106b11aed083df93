/*
 * Static holder for the local service, so that callers without injection can reach it.
 */
package com.liferay.layout.content.service;

import com.liferay.layout.content.model.LayoutContentVersion;

public class LayoutContentVersionLocalServiceUtil {

	public static LayoutContentVersion addLayoutContentVersion(
		LayoutContentVersion layoutContentVersion) {

		return getService().addLayoutContentVersion(layoutContentVersion);
	}

	/**
	 * Returns null until setService has run, so the static add and update methods throw
	 * NullPointerException before then.
	 */
	public static LayoutContentVersionLocalService getService() {
		return _service;
	}

	public static void setService(LayoutContentVersionLocalService service) {
		_service = service;
	}

	public static LayoutContentVersion updateLayoutContentVersion(
		LayoutContentVersion layoutContentVersion) {

		return getService().updateLayoutContentVersion(layoutContentVersion);
	}

	/**
	 * volatile so that a service set on one thread is seen by every other thread.
	 */
	private static volatile LayoutContentVersionLocalService _service;

}
