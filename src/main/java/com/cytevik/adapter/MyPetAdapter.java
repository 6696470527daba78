/*
 * List adapter that shows one row per MyLovePetInfo and reuses rows through a PetViewHolder kept
 * as the view's tag. Each row shows the nickname, a subtype name looked up in the animal type list
 * by the pet's two variety indices, and a sex icon. It also shows an age text worked out from the
 * birthday's year and month, and an avatar loaded from the backup base URL. setList replaces the
 * list and refreshes the view.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.application.PetApplication;
import com.cytevik.customerpet.R;
import com.cytevik.vo.AnimalType;
import com.cytevik.vo.MyLovePetInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyPetAdapter extends BaseAdapter
{
	List<MyLovePetInfo> pets;
	Context context;
	int count;
	PetApplication app;
	List<AnimalType> animalTypes;
	String ageText;

	public MyPetAdapter(Context context, List<MyLovePetInfo> petInfos,
		PetApplication app, List<AnimalType> animal_Types)
	{
		this.context = context;
		pets = petInfos;
		this.app = app;
		this.animalTypes = animal_Types;
	}

	@Override
	public int getCount()
	{
		// A null list counts as empty, so no rows are drawn until setList supplies data.
		count = pets == null ? 0 : pets.size();
		return count;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		PetViewHolder holder;
		if (convertView == null)
		{
			holder = new PetViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.lovetypeinfo_item, null);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.lovepetingo_itemavatarImageView);
			holder.nameView = (TextView) convertView.findViewById(R.id.item_petnameTextView);
			holder.ageView = (TextView) convertView.findViewById(R.id.item_agetextView);
			holder.typeView = (TextView) convertView.findViewById(R.id.item_typeTextView);
			holder.sexView = (ImageView) convertView.findViewById(R.id.item_sexImageView);
			convertView.setTag(holder);
		} else
		{
			holder = (PetViewHolder) convertView.getTag();
		}

		MyLovePetInfo petInfo = pets.get(position);

		holder.nameView.setText(petInfo.getNickname());
		// Variety index 0 picks the animal type and index 1 picks the subtype within it, so both
		// must be in range of the loaded types.
		holder.typeView.setText(animalTypes.get(petInfo.getVariety()[0])
				.getSubType()
				.get(petInfo.getVariety()[1]));

		if (petInfo.getSex() == 0)
		{
			holder.sexView.setImageResource(R.drawable.male);
		} else
		{
			holder.sexView.setImageResource(R.drawable.female);
		}

		// The birthday in milliseconds is formatted as yyyy-MM-dd, so that the year and month can
		// be cut out as substrings below.
		SimpleDateFormat formatdate = new SimpleDateFormat("yyyy-MM-dd");
		String date = formatdate.format(new java.sql.Date(petInfo.getBirthday()));

		Time time = new Time("GMT+8");
		time.setToNow();
		int currentYear = time.year;
		int currentMonth = time.month + 1;// 从0月开始哦

		int petYear = Integer.parseInt(date.substring(0, 4));
		int petMonth = Integer.parseInt(date.substring(5, 7));
		if (petMonth < 10)
		{
			petMonth = Integer.parseInt(date.substring(6, 7));
		}

		// For example, a pet born in month 3, with ageNum 3 and the current month 5, gets 3 years
		// and 2 months. Born in month 9 with current month 5, it gets ageNum - 1 years and 12 - 9
		// + 5 = 8 months. With a one-year gap, only the months are shown.
		if (currentYear == petYear)
		{
			ageText = currentMonth - petMonth + "个月";
		} else
		{
			int ageNum = currentYear - petYear;
			if (currentMonth > petMonth)
			{
				ageText = ageNum + "岁零" + (currentMonth - petMonth) + "个月";
			} else if (currentMonth < petMonth)
			{
				int ageMonth = 12 - petMonth + currentMonth;
				ageText = (ageNum - 1) + "岁零" + ageMonth + "个月";
				if (ageNum == 1)
				{
					ageText = ageMonth + "个月";
				}
			} else
			{
				ageText = ageNum + "岁";
			}
		}
		holder.ageView.setText(ageText);
		// The avatar URL is backupBaseUrl plus "/" plus the stored path, and each bind creates a
		// new displayer.
		ImageDisplayer disPlayer = new ImageDisplayer(context, 2);
		disPlayer.display(holder.avatarView, BaseRequest.backupBaseUrl + "/"
			+ petInfo.getAvatar());
		return convertView;
	}

	/**
	 * Replaces the list reference and notifies the view, so every visible row is rebound.
	 */
	public void setList(List<MyLovePetInfo> petInfos)
	{
		pets = petInfos;
		this.notifyDataSetChanged();
	}

}
