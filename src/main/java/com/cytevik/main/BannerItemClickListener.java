/*
 * Opens the carousel picture screen for a tapped banner, passing a URL built from the base URL and
 * that banner's redirect path.
 */
package com.cytevik.main;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.cytevik.api.BaseRequest;
import com.cytevik.customerpet.CarouselPictureActivity;

class BannerItemClickListener implements OnClickListener {
	final BannerPagerAdapter adapter;

	private final int position;

	BannerItemClickListener(BannerPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.homeFragment.getActivity(),
				CarouselPictureActivity.class);
		// The position indexes the pictures list directly because MainPageCallback adds one banner
		// view per picture, in the same order.
		intent.putExtra("url", BaseRequest.baseUrl + "/" + adapter.homeFragment.mainPageData.getPictures().get(position).getRedirect());
		adapter.homeFragment.startActivity(intent);
	}
}
