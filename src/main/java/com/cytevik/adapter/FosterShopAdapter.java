/*
 * Lists foster shops with an avatar, level, nickname, order count and distance from a reference
 * location. setLoc parses that location from a bracketed "longitude,latitude" string and stores
 * it. getView hands it to each shop through setDis before reading the distance, so distances
 * follow the latest setLoc the next time rows are bound. setList and onRefresh replace the list
 * and notify the view.
 */
package com.cytevik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.customerpet.R;
import com.cytevik.view.LevelShowView;
import com.cytevik.vo.FosterShop;

import java.util.List;

public class FosterShopAdapter extends BaseAdapter {

	Context context;
	List<FosterShop> shops;
	/**
	 * Set only by setLoc; while it is null, rows show no distance.
	 */
	LatLng currentLocation;
	String locationText;

	public FosterShopAdapter(Context context, List<FosterShop> shops) {
		this.context = context;
		this.shops = shops;
	}

	@Override
	public int getCount() {
		return (shops == null || shops.size() <= 0) ? 0 : shops.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the shop itself.
		return shops.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FosterShopViewHolder holder;
		if (convertView == null) {
			holder = new FosterShopViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_foster_shop_item, null);
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.avatar_label);
			holder.levelView = (LevelShowView) convertView
					.findViewById(R.id.level_label);
			holder.distanceView = (TextView) convertView
					.findViewById(R.id.distance_label);
			holder.nicknameView = (TextView) convertView
					.findViewById(R.id.nickname_label);
			holder.recvCountView = (TextView) convertView
					.findViewById(R.id.recv_count_label);
			convertView.setTag(holder);
		} else {
			holder = (FosterShopViewHolder) convertView.getTag();
		}

		FosterShop shop = shops.get(position);

		holder.levelView.setLevel(shop.getLevel());

		holder.nicknameView.setText(shop.getNickname());
		// The order count is framed by a fixed prefix and suffix.
		holder.recvCountView.setText("接单" + shop.getRecvCount() + "次");

		new ImageDisplayer(context, 1).display(
				holder.avatarView,
				new StringBuilder(BaseRequest.backupBaseUrl).append("/")
						.append(shop.getAvatar()).toString());

		// The shop computes its distance from the reference point, which changes the shop object
		// held in the list.
		shops.get(position).setDis(currentLocation);
		holder.distanceView
				.setText(shops.get(position).getDis() + "km");
		// with no location to measure from (my collections) the row shows no distance
		if (currentLocation == null) holder.distanceView.setText("");

		return convertView;

	}

	public void revertPosition() {
	}

	public void setList(List<FosterShop> shops) {
		this.shops = shops;
		notifyDataSetChanged();
	}

	/**
	 * A refreshed first page replaces the list, like setList.
	 */
	public void onRefresh(List<FosterShop> shops) {
		setList(shops);
	}

	/**
	 * 解析形如 "[经度,纬度]" 的位置字符串
	 */
	public LatLng setLoc(String eLoc) {

		this.locationText = eLoc;

		// Example "[120.5,30.2]": the comma is at 6 and the bracket at 11, so substring(1, 6)
		// gives "120.5" and substring(7, 11) gives "30.2".
		int commaIndex = locationText.indexOf(",");
		int bracketIndex = locationText.indexOf("]");

		// The first number is the longitude and the second the latitude, so their order is swapped
		// for LatLng, which takes latitude first. A string with no comma or no bracket gives an
		// index of -1 and substring throws; a part that is not a number throws
		// NumberFormatException.
		double current_Shop_longi = Double.parseDouble(locationText.substring(
				1, commaIndex));
		double current_Shop_lati = Double.parseDouble(locationText.substring(
				commaIndex + 1, bracketIndex));

		// The view is not notified here; rows pick up the new distance when they are next bound.
		currentLocation = new LatLng(current_Shop_lati, current_Shop_longi);

		return currentLocation;
	}

}
