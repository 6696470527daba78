/*
 * Personal centre fragment that shows the user's nickname and avatar and opens account-related
 * screens. initView binds the views, sets this fragment as their click listener, opens the "login"
 * preferences and sends a CustomerInfoRequest. PersonInfoCallback writes the result back into
 * avatarUrl, lastAvatarUrl, nickname and the views. The request is sent again each time the
 * fragment becomes visible after being hidden.
 */
package com.cytevik.main;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.customerpet.CouponDetailActivity;
import com.cytevik.customerpet.EditPersonInfoActivity;
import com.cytevik.customerpet.GetCommonAddressActivity;
import com.cytevik.customerpet.GoToSignInActivity;
import com.cytevik.customerpet.MineCollectActivity;
import com.cytevik.customerpet.MyLovePetActivity;
import com.cytevik.customerpet.R;
import com.cytevik.api.CustomerInfoRequest;
import com.cytevik.view.MineItemView;

/**
 * 个人中心
 * 
 */
public class MineFragment extends Fragment implements OnClickListener {
	MineItemView myPetItem, collectItem, couponItem,
			addressItem;
	String nickname;
	TextView nicknameText;
	/**
	 * Avatar path from the latest successful response.
	 */
	String avatarUrl;
	/**
	 * Avatar path last loaded into avatarImage; PersonInfoCallback compares against it to skip
	 * reloading an unchanged avatar.
	 */
	String lastAvatarUrl;
	ImageView avatarImage;
	SharedPreferences loginPrefs;
	SharedPreferences.Editor prefsEditor;
	LinearLayout avatarLayout;
	private ImageView signInButton;

	public void initView() {
		nicknameText = (TextView) getView().findViewById(R.id.mine_nickname);
		avatarImage = (ImageView) getView().findViewById(R.id.mine_user_avatar);
		couponItem = (MineItemView) getView().findViewById(
				R.id.mine_coupon_item);
		collectItem = (MineItemView) getView().findViewById(
				R.id.mine_collect_item);
		myPetItem = (MineItemView) getView().findViewById(R.id.mine_my_pet);
		addressItem = (MineItemView) getView().findViewById(
				R.id.mine_my_common_address);
		avatarLayout = (LinearLayout) getView().findViewById(
				R.id.mine_head_portrait_layout);
		signInButton = (ImageView) getView().findViewById(R.id.mine_sign_in_button);
		signInButton.setOnClickListener(this);
		couponItem.setOnClickListener(this);
		collectItem.setOnClickListener(this);
		myPetItem.setOnClickListener(this);
		avatarLayout.setOnClickListener(this);
		addressItem.setOnClickListener(this);
		loginPrefs = getActivity()
				.getSharedPreferences("login", Context.MODE_PRIVATE);
		prefsEditor = loginPrefs.edit();
		sendRequest();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Views are bound before the superclass call; the view already exists because onCreateView
		// runs first.
		initView();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mine_my_common_address:
			// The address, pet and collect items delegate to MineItemView.setSkip, passing the
			// target activity class.
			addressItem.setSkip(GetCommonAddressActivity.class);
			break;
		case R.id.mine_my_pet:
			myPetItem.setSkip(MyLovePetActivity.class);
			break;
		case R.id.mine_coupon_item:
			Intent couponIntent = new Intent(getActivity(),
					CouponDetailActivity.class);
			// Sets the isMine extra to true for the coupon screen.
			couponIntent.putExtra("isMine", true);
			startActivity(couponIntent);
			break;
		case R.id.mine_collect_item:
			collectItem.setSkip(MineCollectActivity.class, "foster_home_photo");
			break;
		case R.id.mine_head_portrait_layout:
			Intent intent = new Intent(getActivity(),
					EditPersonInfoActivity.class);
			// Passes lastAvatarUrl, the avatar actually shown, together with the current nickname
			// to the edit screen.
			intent.putExtra("avatar", lastAvatarUrl);
			intent.putExtra("nickname", nickname);
			startActivity(intent);
			break;
		case R.id.mine_sign_in_button:
			Intent signinIntent = new Intent(getActivity(), GoToSignInActivity.class);
			startActivity(signinIntent);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_mine, container, false);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Refreshes only when the fragment becomes visible, so showing a hidden fragment again
		// reloads the profile.
		if (!hidden) {
			sendRequest();
		}
		super.onHiddenChanged(hidden);
	}

	public void sendRequest() {
		CustomerInfoRequest request = new CustomerInfoRequest();
		// The request is handed to the callback so that it can clear this request's cache after a
		// non-zero result.
		request.send(new PersonInfoCallback(this, request));
	}

	public void signout() {
	};
}
