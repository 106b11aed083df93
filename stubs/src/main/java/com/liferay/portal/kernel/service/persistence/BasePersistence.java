// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.service.persistence;

public interface BasePersistence<T> {
}
