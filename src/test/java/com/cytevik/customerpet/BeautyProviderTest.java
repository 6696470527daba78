package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.BaseRequest;
import com.cytevik.util.DateUtil;
import com.cytevik.view.HorizontalListView;
import com.cytevik.vo.PhotoVO;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** B4 a beautician's, a shop's and a beauty car's details and free times, B5 the service-process page. */
public class BeautyProviderTest extends BeautyAppTest {

	@Test
	public void aBeauticianShowsHerProfileAndOnlyAFreeSlotCanBeBooked() {
		BeauticianDetailActivity detail = openRow(openList(R.id.layout_zero_distance), 1);
		assertTrue(AppDriver.waitFor(() -> detail.workSchemas != null && detail.photos != null));
		assertEquals("美容师 小林", text(detail, R.id.beauty_detail_name_tv));
		assertEquals("接单36次", text(detail, R.id.beauty_detail_rating_tv));
		assertEquals("从业六年，擅长泰迪造型修剪。", text(detail, R.id.beautician_order_count_tv));
		assertEquals("客户评价:(2)", text(detail, R.id.beauty_detail_distance_tv));
		assertEquals(2, detail.photoGrid.getAdapter().getCount());
		assertPhotoOpensFullSize(detail, detail.photoGrid, detail.photos, 1);
		detail.findViewById(R.id.book_service_button).performClick();
		assertEquals("请选择服务时间", AppDriver.lastToast());
		assertNull(AppDriver.nextIntent(detail));

		GridView slots = openSlots(detail);
		// 12:00-15:00 holds her busy noon hour: its title takes the tap and nothing is chosen.
		tapSlot(slots, 1);
		assertTrue(detail.timeDialog.isShowing());
		assertEquals("请选择服务时间", text(detail, R.id.time_tv));
		tapSlot(slots, 0);
		assertFalse(detail.timeDialog.isShowing());
		assertEquals(DateUtil.getYYYYSelectDay(1) + " 9:00-12:00", text(detail, R.id.time_tv));

		detail.findViewById(R.id.book_service_button).performClick();
		Intent next = AppDriver.nextIntent(detail);
		assertEquals(BeautySelectServiceActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("w101", next.getStringExtra("userid"));
		assertEquals("0", next.getStringExtra("type"));
	}

	@Test
	public void aTimeBookedWithABeauticianIsBusyOnItsOwnDay() throws Exception {
		// Books 美容师 小林 for tomorrow 15:00-18:00, the slot BeautyOrderTest.toSelect picks; the order waits unpaid.
		BeautySelectServiceActivity select = BeautyOrderTest.toSelect("13661500001", R.id.layout_zero_distance, "豆豆");
		BeautyOrderTest.pick(select.beauticianListView, 0);
		BeautyOrderTest.pick(select.mainListView, 0);
		BeautyOrderTest.confirm(select).findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(() -> "支付失败".equals(AppDriver.lastToast())));

		// a moment later, within the minute, her screen opened again
		userPause();
		BeauticianDetailActivity detail = openRow(openList(BeautyOrderTest.main, R.id.layout_zero_distance), 1);
		assertTrue(AppDriver.waitFor(() -> detail.workSchemas != null));
		GridView slots = openSlots(detail);
		// Tomorrow's 15:00-18:00 is now taken: its title takes the tap and nothing is chosen.
		tapSlot(slots, 2);
		assertTrue(detail.timeDialog.isShowing());
		// The day after has its own schedule, with that slot free.
		HorizontalListView days = (HorizontalListView) detail.timeDialog.findViewById(R.id.hlistview);
		days.performItemClick(days.getChildAt(1), 1, 0);
		AppDriver.idle(100);
		tapSlot(slots, 2);
		assertFalse(detail.timeDialog.isShowing());
		assertEquals(DateUtil.getYYYYSelectDay(2) + " 15:00-18:00", text(detail, R.id.time_tv));
	}

	@Test
	public void aDayWhoseBusyHoursComeShortStillShowsItsSlots() {
		// A server may send a day's busy hours without the leading zeros: 1000000000 is 9:00 busy.
		long tomorrow = System.currentTimeMillis() + 86400000L;
		AppDriver.connect().answerNext("/workschema", "{result:0,errormsg:'',times:[{day:" + tomorrow + ",times:'1000000000'}]}");
		BeauticianDetailActivity detail = openRow(openList(R.id.layout_zero_distance), 1);
		assertTrue(AppDriver.waitFor(() -> detail.workSchemas != null));
		GridView slots = openSlots(detail);
		tapSlot(slots, 0);
		assertTrue(detail.timeDialog.isShowing());
		tapSlot(slots, 1);
		assertFalse(detail.timeDialog.isShowing());
		assertEquals(DateUtil.getYYYYSelectDay(1) + " 12:00-15:00", text(detail, R.id.time_tv));
	}

	@Test
	public void aShopShowsItsDetailsRefusesAFullHourAndBooksAnOpenOne() {
		BeautyShopDetailActivity shop = openRow(openList(R.id.layout_shop), 1);
		assertTrue(AppDriver.waitFor(() -> shop.schemaVo != null && shop.detailVo != null && shop.photos != null));
		assertEquals("示例宠物美容店 朝阳店", text(shop, R.id.beauty_username));
		assertEquals("北京市朝阳区示例路1号", text(shop, R.id.beautyShopCommentNum));
		assertEquals("09:00-21:00", text(shop, R.id.beautyShopRating));
		assertEquals("客户评价:(11)", text(shop, R.id.driverdistance));
		assertEquals(3, shop.photoGrid.getAdapter().getCount());
		assertPhotoOpensFullSize(shop, shop.photoGrid, shop.photos, 2);
		shop.findViewById(R.id.beautyBook).performClick();
		assertEquals("您可以选择预约时间哦,也可以直接下单哈", AppDriver.lastToast());
		assertNull(AppDriver.nextIntent(shop));

		shop.findViewById(R.id.timeChoiceLayout).performClick();
		Dialog dialog = shop.timeDialog;
		AppDriver.idle(100);
		HorizontalListView days = (HorizontalListView) dialog.findViewById(R.id.hlistview);
		days.performItemClick(days.getChildAt(1), 1, 0);
		AppDriver.idle(100);
		String day = ((TextView) days.getChildAt(1).findViewById(R.id.tv_week_date)).getText().toString();
		GridView hours = (GridView) dialog.findViewById(R.id.gridView);
		View noon = scrollTo(hours, 3);
		assertEquals("12:00", ((TextView) noon.findViewById(R.id.tv_time_value)).getText().toString());
		tap(noon);
		assertEquals("此时间预约已满,请选择其他时间,或者返回直接下单", AppDriver.lastToast());
		assertTrue(dialog.isShowing());
		tap(scrollTo(hours, 1));
		assertFalse(dialog.isShowing());
		String time = text(shop, R.id.currentTime);
		assertEquals(day + " 10:00", time.substring(5));

		shop.findViewById(R.id.beautyBook).performClick();
		Intent next = AppDriver.nextIntent(shop);
		assertEquals(BeautySelectServiceActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("w301", next.getStringExtra("userid"));
		assertEquals("2", next.getStringExtra("type"));
		assertEquals(Arrays.asList(9, 0, 1, 2), next.getIntegerArrayListExtra("levelList"));
		assertEquals(Arrays.asList(0, 1, 2, 9), next.getIntegerArrayListExtra("totalLevelList"));
		// Back from the service screen, a second tap passes the same services on.
		shop.findViewById(R.id.beautyBook).performClick();
		assertEquals(Arrays.asList(0, 1, 2, 9), AppDriver.nextIntent(shop).getIntegerArrayListExtra("totalLevelList"));
	}

	@Test
	public void aShopBookedBeforeItsScheduleCameWaitsForIt() {
		BeautyListActivity list = openList(R.id.layout_shop);
		// The phone loses its connection as the shop opens, so no schedule comes.
		AppDriver.goOffline();
		BeautyShopDetailActivity shop = openRow(list, 1);
		shop.findViewById(R.id.beautyBook).performClick();
		shop.findViewById(R.id.beautyBook).performClick();
		assertEquals("正在加载数据!!!", AppDriver.lastToast());
		assertNull(AppDriver.nextIntent(shop));
	}

	@Test
	public void aBeautyCarShowsItsDetailsAndItsServiceProcess() {
		// The car tile only says it is coming (BeautyBookingTest), so no tap leads to the car list: it is opened
		// with the intent that BeautyActivity builds for its "car" mode.
		BeautyListActivity list = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), BeautyListActivity.class)
				.putExtra("type", "1").putExtra("loc", "39.9215,116.443").putExtra("myposition", HERE));
		assertTrue(AppDriver.waitFor(() -> list.shopAdapter.getCount() == 2));
		assertEquals("美容车", text(list, R.id.tv_view_title));
		BeautyCarDetailActivity car = openRow(list, 1);
		assertTrue(AppDriver.waitFor(() -> car.photos != null));
		assertEquals("美容车一号 (司机 周师傅)", text(car, R.id.tv_xinghao));
		assertEquals("接单50次", text(car, R.id.tv_jiage));
		assertEquals("08:00-20:00", text(car, R.id.tv_chepai));
		assertEquals("北京市朝阳区示例停车场", text(car, R.id.tv_yanse));
		assertEquals("客户评价:(1)", text(car, R.id.tv_yibu));
		assertEquals(2, car.photoGrid.getAdapter().getCount());
		assertPhotoOpensFullSize(car, car.photoGrid, car.photos, 0);
		assertEquals("收藏", text(car, R.id.select_style_complete));

		car.findViewById(R.id.reserve_btn).performClick();
		assertProcessPage(car, "car.html");
	}

	@Test
	public void aBeautyCarIsFavouritedAndUnfavourited() {
		AppDriver.startSignedUp("13660000021", "pw1234");
		BeautyListActivity list = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), BeautyListActivity.class)
				.putExtra("type", "1").putExtra("loc", "39.9215,116.443").putExtra("myposition", HERE));
		assertTrue(AppDriver.waitFor(() -> list.shopAdapter.getCount() == 2));
		BeautyCarDetailActivity car = openRow(list, 1);
		assertTrue(AppDriver.waitFor(() -> car.photos != null));
		car.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(() -> "已收藏".equals(text(car, R.id.select_style_complete))));
		assertEquals(1, car.collectState);
		car.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(() -> "收藏".equals(text(car, R.id.select_style_complete))));
		assertEquals(0, car.collectState);
	}

	@Test
	public void theServiceProcessPageOfABeautician() {
		BeauticianDetailActivity detail = openRow(openList(R.id.layout_zero_distance), 1);
		detail.findViewById(R.id.beauty_pro).performClick();
		assertProcessPage(detail, "home.html");
	}

	/** Taps a photo of a detail screen: the viewer opens at that photo, loaded full size, with the screen's photos to swipe through. */
	static void assertPhotoOpensFullSize(android.app.Activity from, AdapterView<?> grid, List<PhotoVO> album, int index) {
		AppDriver.idle(10);
		grid.performItemClick(grid.getChildAt(index), index, 0);
		RawPictureActivity viewer = AppDriver.openNext(from);
		assertEquals(album.size(), viewer.pagerAdapter.getCount());
		assertEquals(index, viewer.pager.getCurrentItem());
		Fragment page = (Fragment) viewer.pagerAdapter.instantiateItem(viewer.pager, index);
		assertEquals(BaseRequest.baseUrl + "/" + album.get(index).getPhoto(), page.getArguments().getString("url"));
		ImageView photo = (ImageView) page.getView().findViewById(R.id.iv_photo);
		assertTrue(AppDriver.waitFor(() -> photo.getDrawable() != null));
	}

	/** Opens a beautician's time dialog and gives its grid of slots for the first day. */
	private static GridView openSlots(BeauticianDetailActivity detail) {
		detail.findViewById(R.id.time_layout).performClick();
		AppDriver.idle(100);
		return (GridView) detail.timeDialog.findViewById(R.id.gridView);
	}

	/** A finger taps a slot's title: a busy slot's title takes the tap, a free one's passes it to the slot. */
	private static void tapSlot(GridView slots, int slot) {
		tap(slots.getChildAt(slot).findViewById(R.id.tvTitle));
	}

	/** Scrolls the grid to an item as a finger would and returns the item's view. */
	private static View scrollTo(GridView grid, int position) {
		grid.setSelection(position);
		AppDriver.idle(100);
		return grid.getChildAt(position - grid.getFirstVisiblePosition());
	}

	private static void assertProcessPage(android.app.Activity from, String page) {
		ServiceProcessActivity process = AppDriver.openNext(from);
		WebView web = (WebView) process.findViewById(R.id.web_view);
		String url = BaseRequest.baseUrl + "/picture/serviceprocess/" + page;
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		try {
			java.net.HttpURLConnection page200 = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
			assertEquals(200, page200.getResponseCode());
			page200.disconnect();
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}
}
