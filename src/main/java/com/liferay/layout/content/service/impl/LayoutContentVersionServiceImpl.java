/*
 * Remote service component exposed as an AopService, with all of its behaviour inherited from its
 * base class.
 */
package com.liferay.layout.content.service.impl;

import com.liferay.layout.content.service.base.LayoutContentVersionServiceBaseImpl;
import com.liferay.portal.aop.AopService;

import org.osgi.service.component.annotations.Component;

@Component(service = AopService.class)
public class LayoutContentVersionServiceImpl
	extends LayoutContentVersionServiceBaseImpl {
}
