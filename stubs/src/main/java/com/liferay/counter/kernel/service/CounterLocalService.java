// Plain stand-in for the host portal's class.
package com.liferay.counter.kernel.service;

public interface CounterLocalService {

	public long increment();

}
