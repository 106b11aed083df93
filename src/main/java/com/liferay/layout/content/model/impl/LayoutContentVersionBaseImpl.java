package com.liferay.layout.content.model.impl;

import com.liferay.layout.content.model.LayoutContentVersion;
import com.liferay.layout.content.service.LayoutContentVersionLocalServiceUtil;

public abstract class LayoutContentVersionBaseImpl
	extends LayoutContentVersionModelImpl implements LayoutContentVersion {

	/**
	 * Adds the layout content version if it is new, otherwise updates it.
	 */
	@Override
	public void persist() {
		// New models are inserted through add and all others updated, so isNew must be accurate
		// before persist is called.
		if (isNew()) {
			LayoutContentVersionLocalServiceUtil.addLayoutContentVersion(this);
		}
		else {
			LayoutContentVersionLocalServiceUtil.updateLayoutContentVersion(
				this);
		}
	}

}
