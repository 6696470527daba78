/*
 * Orders SortModel items by their sort letters: "@" sorts before every other value, "#" after
 * every other value, and the rest compare as strings, so "@" < "A" < "Z" < "#".
 */
package com.cytevik.sort;

import com.cytevik.vo.SortModel;

import java.util.Comparator;

public class SortModelComparator implements Comparator<SortModel>
{
	@Override
	public int compare(SortModel sortModel1, SortModel sortModel2)
	{
		// Equal letters compare equal, so two "@" or two "#" keep their order.
		if (sortModel1.getSortLetters().equals(sortModel2.getSortLetters()))
		{
			return 0;
		}
		// This test runs first, so comparing "@" with "#" yields -1.
		if (sortModel1.getSortLetters().equals("@")
			|| sortModel2.getSortLetters().equals("#"))
		{
			return -1;
		} else if (sortModel1.getSortLetters().equals("#")
			|| sortModel2.getSortLetters().equals("@"))
		{
			return 1;
		} else
		{
			return sortModel1.getSortLetters().compareTo(sortModel2.getSortLetters());
		}
	}
}
