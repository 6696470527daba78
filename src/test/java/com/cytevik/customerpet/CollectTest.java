package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cytevik.view.NavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** M8 my collections: beauticians, beauty shops and cars and foster shops collected on their detail screens. */
public class CollectTest extends BeautyAppTest {

	/** Taps the collect label of a detail screen once its data has come, and waits for the new label. */
	static void toggleCollect(NavigationView title, String before, String after, String toast) {
		TextView label = (TextView) title.findViewById(R.id.select_style_complete);
		assertTrue(AppDriver.waitFor(() -> before.equals(label.getText().toString()) && label.getVisibility() == View.VISIBLE));
		label.performClick();
		assertTrue(AppDriver.waitFor(() -> after.equals(label.getText().toString())));
		assertEquals(toast, AppDriver.lastToast());
	}

	/** A beautician's detail screen, as the beautician list opens it after the beauty screen. */
	static BeauticianDetailActivity openBeautician(MainActivity main, String id) {
		main.findViewById(R.id.home_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.fosterhome_button).performClick();
		AppDriver.openNext(main);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeauticianDetailActivity.class);
		intent.putExtra("userid", id);
		intent.putExtra("type", "0");
		intent.putExtra("myposition", "北京市朝阳区望京SOHO");
		return AppDriver.open(intent);
	}

	/** The mine tab's collect row opens my collections; the beauty tab then shows the given number of rows. */
	static MineCollectActivity openCollects(MainActivity main, int beauty) {
		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.mine_collect_item).performClick();
		MineCollectActivity collects = AppDriver.openNext(main);
		assertTrue(AppDriver.waitFor(() -> collects.collectListView.getAdapter().getCount() == beauty));
		return collects;
	}

	static String names(MineCollectActivity collects) {
		StringBuilder out = new StringBuilder();
		ListAdapter adapter = collects.collectListView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, collects.collectListView);
			out.append(((TextView) row.findViewById(R.id.nickname_label)).getText()).append(';');
		}
		return out.toString();
	}

	@Test
	public void collectedBeauticiansAndShopsAreListedAndUncollected() {
		MainActivity main = AppDriver.startSignedUp("13550000201", "secret5");
		BeauticianDetailActivity lin = openBeautician(main, "w101");
		toggleCollect(lin.navigationView, "收藏", "已收藏", "收藏成功");
		toggleCollect(openBeautician(main, "w102").navigationView, "收藏", "已收藏", "收藏成功");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FosterShopDetailActivity.class);
		intent.putExtra("id", "f402");
		FosterShopDetailActivity shop = AppDriver.open(intent);
		toggleCollect(shop.navigationView, "收藏", "已收藏", "收藏成功");

		MineCollectActivity collects = openCollects(main, 2);
		assertEquals("美容师 小林;美容师 阿杰;", names(collects));
		collects.findViewById(R.id.ll_mine_collect_foster).performClick();
		assertTrue(AppDriver.waitFor(() -> "示例猫咪旅馆;".equals(names(collects))));

		// within the minute, the detail screens opened again show the collect state, and my collections the change
		MineCollectActivity list = openCollects(main, 2);
		userPause();
		list.collectListView.performItemClick(null, 0, 0);
		BeauticianDetailActivity again = AppDriver.openNext(list);
		toggleCollect(again.navigationView, "已收藏", "收藏", "取消收藏成功");
		userPause();
		assertEquals("美容师 阿杰;", names(openCollects(main, 1)));
		toggleCollect(AppDriver.<FosterShopDetailActivity>open(intent).navigationView, "已收藏", "收藏", "取消收藏成功");
	}

	/** M8/B10: a collected shop and car each open their own screen from my collections, whose rows have no position to measure a distance from. */
	@Test
	public void collectedShopAndCarOpenTheirOwnScreens() {
		MainActivity main = AppDriver.startSignedUp("13550000202", "secret5");
		BeautyShopDetailActivity shop = openRow(openList(main, R.id.layout_shop), 1);
		toggleCollect(shop.navigationView, "收藏", "已收藏", "收藏成功");
		// no tap leads to the car list (BeautyProviderTest): it is opened as BeautyActivity's car mode does
		BeautyListActivity cars = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), BeautyListActivity.class)
				.putExtra("type", "1").putExtra("loc", "39.9215,116.443").putExtra("myposition", HERE));
		assertTrue(AppDriver.waitFor(() -> cars.shopAdapter.getCount() == 2));
		toggleCollect(((BeautyCarDetailActivity) openRow(cars, 1)).navigationView, "收藏", "已收藏", "收藏成功");

		MineCollectActivity collects = openCollects(main, 2);
		for (int i = 0; i < 2; i++) {
			View row = collects.collectListView.getAdapter().getView(i, null, collects.collectListView);
			assertEquals("", ((TextView) row.findViewById(R.id.distance_label)).getText().toString());
		}
		collects.collectListView.performItemClick(null, 0, 0);
		Intent next = AppDriver.nextIntent(collects);
		assertEquals("2", next.getStringExtra("type"));
		BeautyShopDetailActivity shopAgain = AppDriver.open(next);
		assertTrue(AppDriver.waitFor(() -> "示例宠物美容店 朝阳店".equals(text(shopAgain, R.id.beauty_username))));
		collects.collectListView.performItemClick(null, 1, 1);
		next = AppDriver.nextIntent(collects);
		assertEquals("1", next.getStringExtra("type"));
		BeautyCarDetailActivity carAgain = AppDriver.open(next);
		assertTrue(AppDriver.waitFor(() -> "美容车一号 (司机 周师傅)".equals(text(carAgain, R.id.tv_xinghao))));
	}
}
