/*
 * Contract for one content version record: a long id, an external reference code, a group id, a
 * plid and a data string, each with a getter and a setter. Through PersistedModel, the test can
 * call persist() on an instance.
 */
package com.liferay.layout.content.model;

import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.PersistedModel;

public interface LayoutContentVersion extends BaseModel, PersistedModel {

	public String getData();

	public String getExternalReferenceCode();

	public long getGroupId();

	public long getLayoutContentVersionId();

	public long getPlid();

	public void setData(String data);

	public void setExternalReferenceCode(String externalReferenceCode);

	public void setGroupId(long groupId);

	public void setLayoutContentVersionId(long layoutContentVersionId);

	public void setPlid(long plid);

}
