/*
 * Caches the avatar, name, type, sex and age views of one pet row, which MyPetAdapter keeps as the
 * row's tag.
 */
package com.cytevik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PetViewHolder
{
	final MyPetAdapter adapter;
	ImageView avatarView;
	TextView nameView;
	TextView typeView;
	ImageView sexView;
	TextView ageView;

	PetViewHolder(MyPetAdapter myPetAdapter)
	{
		this.adapter = myPetAdapter;
	}
}
