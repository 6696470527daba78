/*
 * Interface for items whose selected state is set through a Boolean.
 */
package com.cytevik.sort;

public interface Selectable
{
	public void setSelected(Boolean isSelected);
}
