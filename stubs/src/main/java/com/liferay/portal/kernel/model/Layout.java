// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.model;

/**
 * A plain field holder, unlike the portal's Layout interface; the type settings start as null.
 */
public class Layout {

	public long getGroupId() {
		return _groupId;
	}

	public long getPlid() {
		return _plid;
	}

	public String getTypeSettings() {
		return _typeSettings;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setPlid(long plid) {
		_plid = plid;
	}

	public void setTypeSettings(String typeSettings) {
		_typeSettings = typeSettings;
	}

	private long _groupId;
	private long _plid;
	private String _typeSettings;

}
