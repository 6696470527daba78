/*
 * Account settings fragment whose four items open password change, about, logout and app-store
 * rating. bindViews runs from onActivityCreated, after onCreateView has inflated the layout, and
 * sets this fragment as each item's click listener. Logout sends a LogoutRequest whose
 * LogoutCallback clears the stored credentials on success.
 */
package com.cytevik.main;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cytevik.api.LogoutRequest;
import com.cytevik.customerpet.AboutUsActivity;
import com.cytevik.customerpet.ModifyPasswordActivity;
import com.cytevik.customerpet.R;
import com.cytevik.view.MineItemView;

/**
 * 个人账户设置
 * 
 */
public class SettingsFragment extends Fragment implements OnClickListener {
	private MineItemView logoutItem, aboutItem, passwordItem, rateItem;

	private void bindViews() {
		passwordItem = (MineItemView) this.getView().findViewById(
				R.id.mine_change_password_item);
		aboutItem = (MineItemView) this.getView().findViewById(
				R.id.mine_about_us_item);
		logoutItem = (MineItemView) this.getView().findViewById(
				R.id.mine_logout_item);
		rateItem = (MineItemView) this.getView().findViewById(R.id.mine_rate_item);
		passwordItem.setOnClickListener(this);
		aboutItem.setOnClickListener(this);
		logoutItem.setOnClickListener(this);
		rateItem.setOnClickListener(this);
	}

	private void logout() {
		LogoutRequest request = new LogoutRequest();
		request.send(new LogoutCallback(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		bindViews();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mine_change_password_item:
			startActivity(new Intent(getActivity(), ModifyPasswordActivity.class));
			break;
		case R.id.mine_about_us_item:
			startActivity(new Intent(getActivity(), AboutUsActivity.class));
			break;
		case R.id.mine_logout_item:
			// The logout request is sent right away, with no confirmation step.
			logout();
			break;
		case R.id.mine_rate_item:
			try {
			    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
			    Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
			    // The NEW_TASK flag starts the store screen in its own task.
			    goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    startActivity(goMarket);
			} catch (ActivityNotFoundException e) {
			    Toast.makeText(getActivity(), 
			            "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
			}
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_settings, container, false);
	}
}
