// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.model;

public interface BaseModel {

	public boolean isNew();

	public void setNew(boolean n);

}
