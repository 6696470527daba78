/*
 * Drives the review list and favourite buttons through AppDriver and checks what the screens show.
 * The review test opens a shop's reviews and checks the first page of ten, then load-more and
 * refresh. The favourite test signs in and favourites a beautician and a shop from their detail
 * screens. It checks both in the profile's collection list, then reopens both screens after a
 * pause and unfavourites the beautician only. The last test shows that favouriting without signing
 * in only raises a login toast.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

/** B9 a shop's reviews, B10 favouriting a beautician and a shop. */
public class BeautyReviewFavouriteTest extends BeautyAppTest {

	@Test
	public void aShopsReviewsComeNewestFirstAndPageByTen() {
		BeautyShopDetailActivity shop = openRow(openList(R.id.layout_shop), 1);
		shop.findViewById(R.id.beauty_shop_assess).performClick();
		AssessListActivity reviews = AppDriver.openNext(shop);
		// The first page holds exactly ten reviews, so waiting for ten also means the load has
		// finished.
		assertTrue(AppDriver.waitFor(() -> reviews.adapter.getCount() == 10));
		AppDriver.idle(100);
		assertEquals("预约准时，服务周到。", rowText(reviews, 1, R.id.tv_received_assess_content));
		assertEquals("洗澡", rowText(reviews, 1, R.id.tv_received_assess_service_type));
		// Row 5 is read from assessList, not from a view; its service names two types joined by 、.
		assertEquals("洗澡、清洁牙齿", reviews.assessList.get(5).getService());
		reviews.listView.startLoadMore();
		// Load-more adds one review, so the newest-first list now ends at index 10.
		assertTrue(AppDriver.waitFor(() -> reviews.adapter.getCount() == 11));
		assertEquals("价格实惠，修剪整齐。", reviews.assessList.get(10).getContent());
		reviews.listView.startRefresh();
		// A refresh replaces the list with the first page again, and the wait also covers the end
		// of the spinner.
		assertTrue(AppDriver.waitFor(() -> reviews.adapter.getCount() == 10 && !reviews.listView.isRefreshing()));
	}

	@Test
	public void aBeauticianAndAShopAreFavouritedAndTheBeauticianUnfavourited() {
		MainActivity main = AppDriver.startSignedUp("13600200001", "secret602");
		BeautyListActivity beauticians = openList(main, R.id.layout_zero_distance);
		BeauticianDetailActivity detail = openRow(beauticians, 1);
		TextView label = (TextView) detail.findViewById(R.id.select_style_complete);
		// The label is awaited before the tap so that it starts from the unfavourited state.
		assertTrue(AppDriver.waitFor(() -> "收藏".equals(label.getText().toString())));
		label.performClick();
		assertTrue(AppDriver.waitFor(() -> "已收藏".equals(label.getText().toString())));
		assertEquals("收藏成功", AppDriver.lastToast());

		BeautyListActivity shops = openList(main, R.id.layout_shop);
		BeautyShopDetailActivity shop = openRow(shops, 1);
		TextView shopLabel = (TextView) shop.findViewById(R.id.select_style_complete);
		assertTrue(AppDriver.waitFor(() -> "收藏".equals(shopLabel.getText().toString())));
		shopLabel.performClick();
		assertTrue(AppDriver.waitFor(() -> "已收藏".equals(shopLabel.getText().toString())));

		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(100);
		main.findViewById(R.id.mine_collect_item).performClick();
		MineCollectActivity collects = AppDriver.openNext(main);
		// Both favourites are listed, with the beautician at index 0 and the shop at 1.
		assertTrue(AppDriver.waitFor(() -> collects.adapter.getCount() == 2));
		assertEquals("美容师 小林", collects.collects.get(0).getNickname());
		assertEquals("示例宠物美容店 朝阳店", collects.collects.get(1).getNickname());

		// a moment later, within the minute, each screen opened again from its list shows the favourite: a tap removes it
		userPause();
		BeauticianDetailActivity again = openRow(beauticians, 1);
		TextView againLabel = (TextView) again.findViewById(R.id.select_style_complete);
		assertTrue(AppDriver.waitFor(() -> "已收藏".equals(againLabel.getText().toString())));
		againLabel.performClick();
		assertTrue(AppDriver.waitFor(() -> "收藏".equals(againLabel.getText().toString())));
		assertEquals("取消收藏成功", AppDriver.lastToast());
		BeautyShopDetailActivity shopAgain = openRow(shops, 1);
		// Only the beautician was removed, so the shop still shows as favourited.
		assertTrue(AppDriver.waitFor(() -> "已收藏".equals(text(shopAgain, R.id.select_style_complete))));
	}

	@Test
	public void favouritingWantsALogin() {
		BeauticianDetailActivity detail = openRow(openList(R.id.layout_zero_distance), 1);
		TextView label = (TextView) detail.findViewById(R.id.select_style_complete);
		assertTrue(AppDriver.waitFor(() -> "收藏".equals(label.getText().toString())));
		label.performClick();
		assertTrue(AppDriver.waitFor(() -> "请先登录".equals(AppDriver.lastToast())));
		assertEquals("收藏", label.getText().toString());
	}

	/**
	 * getChildAt counts only the rows currently laid out, so the row asked for must be on screen.
	 */
	private static String rowText(AssessListActivity reviews, int row, int id) {
		return ((TextView) reviews.listView.getChildAt(row).findViewById(id)).getText().toString();
	}
}
