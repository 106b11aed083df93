// Plain stand-in for the host portal's class.
package com.liferay.portal.kernel.util;

import java.util.Comparator;

public abstract class OrderByComparator<T> implements Comparator<T> {
}
