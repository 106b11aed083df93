/*
 * Keeps five record values and a new flag in plain fields. Each setter assigns its value directly
 * with no checks, so null strings and any long value are accepted.
 */
package com.liferay.layout.content.model.impl;

public class LayoutContentVersionModelImpl {

	public String getData() {
		return _data;
	}

	public String getExternalReferenceCode() {
		return _externalReferenceCode;
	}

	public long getGroupId() {
		return _groupId;
	}

	public long getLayoutContentVersionId() {
		return _layoutContentVersionId;
	}

	public long getPlid() {
		return _plid;
	}

	/**
	 * _new is a field default, so it is false until setNew(true) is called.
	 */
	public boolean isNew() {
		return _new;
	}

	public void setData(String data) {
		_data = data;
	}

	public void setExternalReferenceCode(String externalReferenceCode) {
		_externalReferenceCode = externalReferenceCode;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setLayoutContentVersionId(long layoutContentVersionId) {
		_layoutContentVersionId = layoutContentVersionId;
	}

	public void setNew(boolean n) {
		_new = n;
	}

	public void setPlid(long plid) {
		_plid = plid;
	}

	private String _data;
	private String _externalReferenceCode;
	private long _groupId;
	private long _layoutContentVersionId;
	private boolean _new;
	private long _plid;

}
