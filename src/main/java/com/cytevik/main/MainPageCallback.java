/*
 * Turns the home-data response into banner pages. For each returned picture it builds an image
 * view and a matching dot, then refreshes the pager adapter.
 */
package com.cytevik.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.api.ResultCallback;
import com.cytevik.customerpet.R;
import com.cytevik.vo.MainPageListVo;

class MainPageCallback implements ResultCallback {
	final HomeFragment homeFragment;

	MainPageCallback(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
	}

	@Override
	public void onSuccess(String response) {
		// Stored on the fragment before the result check, so BannerItemClickListener can read this
		// data later.
		homeFragment.mainPageData = JSONObject.parseObject(response,
				MainPageListVo.class);
		// Any non-zero result stops here, with no banners built and the loading animation still
		// showing.
		if (homeFragment.mainPageData.getResult() != 0) {
			return;
		}
		// An empty picture list also skips the loop and leaves the animation visible.
		for (int i = 0; i < homeFragment.mainPageData.getPictures().size(); i++) {
			homeFragment.gifView.showCover();
			homeFragment.gifView.setVisibility(View.GONE);
			ImageView imageView = new ImageView(homeFragment.getActivity());
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Banner images load from backupBaseUrl, while banner clicks build their URL from
			// baseUrl.
			new ImageDisplayer(homeFragment.getActivity()).display(
					imageView,
					BaseRequest.backupBaseUrl + "/"
							+ homeFragment.mainPageData.getPictures().get(i).getPicture());
			homeFragment.bannerViews.add(imageView);
			homeFragment.dotLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			View dotLayout = View.inflate(homeFragment.getActivity(),
					R.layout.home_dots_layout, null);
			ImageView dotView = (ImageView) dotLayout
					.findViewById(R.id.dot_view);
			// Only the first dot starts yellow, which matches BannerPageListener's initial
			// currentDot of 0.
			if (i == 0) {
				dotView.setImageResource(R.drawable.dots_yellow_2x);
			} else {
				dotView.setImageResource(R.drawable.dots_grey_2x);
			}
			homeFragment.dotContainer.addView(dotLayout, homeFragment.dotLayoutParams);
			// Index i in dotViews matches page i, which BannerPageListener relies on when it
			// recolours the dots.
			homeFragment.dotViews.add(dotView);
			homeFragment.bannerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailure(String errorMessage) {
	}
}
