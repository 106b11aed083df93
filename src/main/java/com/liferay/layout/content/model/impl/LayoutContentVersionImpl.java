package com.liferay.layout.content.model.impl;

/**
 * The extended model implementation for the LayoutContentVersion service. Represents a row in the &quot;LayoutContentVersion&quot; database table, with each column mapped to a property of this class.
 *
 */
public class LayoutContentVersionImpl extends LayoutContentVersionBaseImpl {
}
