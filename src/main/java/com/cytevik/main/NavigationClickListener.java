/*
 * Shows a phone verification dialog whenever the home navigation view reports its other click,
 * which HomeFragment registers through setClickOther.
 */
package com.cytevik.main;

import android.view.View;
import android.view.View.OnClickListener;

import com.cytevik.view.PhoneVerifyDialog;

class NavigationClickListener implements OnClickListener {
	final HomeFragment homeFragment;

	NavigationClickListener(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
	}

	@Override
	public void onClick(View v) {
		PhoneVerifyDialog dialog = new PhoneVerifyDialog(homeFragment.getActivity());
		dialog.show();
	}
}
