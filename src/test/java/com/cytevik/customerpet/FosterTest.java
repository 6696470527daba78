/*
 * Walks the foster flow from the home screen: the request form of HotelActivity, the shop list it
 * opens, a shop's detail screen and the booking screen FosterServiceSelectActivity, checking both
 * what they show and what the stub server stores. The helpers build on one another: openShopList
 * fills the form with fixed values at PLACE, openShopDetail taps the nearest shop in that list,
 * and openBooking follows the detail screen's book button. Payments are answered by stubbed Alipay
 * and WeChat results set before the submit tap, and orders are read back through the app's own
 * list and info requests in latestOrder. Sub-screens opened for result are answered by hand with
 * receiveResult.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.cytevik.api.BeautyOrderInfoRequest;
import com.cytevik.api.EvaluationListRequest;
import com.cytevik.api.OrderListRequest;
import com.cytevik.api.ResultCallback;
import com.cytevik.stubserver.StubServer;
import com.cytevik.util.AppStorage;
import com.cytevik.util.DateUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.view.HorizontalListView;
import com.cytevik.vo.CartFoster;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** F1 the foster request, F2 the foster shops, F3 a shop's details and F4 booking and paying a foster stay. */
public class FosterTest extends AppTest {

	/**
	 * openShopList registers this place with the geocoder at 39.80, 116.50, so the shop list can
	 * find shops around it.
	 */
	static final String PLACE = "北京市大兴区亦庄示例路";

	/**
	 * Set by openBooking and by the detail-screen booking test; closeBooking destroys it and sets
	 * it back to null.
	 */
	static ActivityController<FosterServiceSelectActivity> booking;

	/** Leaving the booking screen empties the app's foster cart, which outlives the test. */
	@After
	public void closeBooking() {
		// Null when the test never opened the booking screen; setting null afterwards stops the
		// next test destroying it twice.
		if (booking != null) {
			booking.destroy();
			booking = null;
		}
	}

	@Test
	public void fosterRequestGoesFromHomeToTheShopList() {
		MainActivity main = AppDriver.startSignedUp("13880000001", "secret8");
		HotelActivity hotel = openHotel(main);
		// The form fills the contact from the signed-up user's nickname and phone, waiting for the
		// nickname to arrive.
		assertTrue(AppDriver.waitFor(() -> "用户0001".equals(hotel.nameEdit.getText().toString())));
		assertEquals("13880000001", hotel.phoneEdit.getText().toString());
		setLocation(hotel, PLACE, "5号楼");
		// The common and detail address are joined with a comma.
		assertEquals(PLACE + ",5号楼", hotel.positionText.getText().toString());
		pickDate(hotel, R.id.startTime, 1);
		pickDate(hotel, R.id.endTime, 3);
		hotel.findViewById(R.id.level0).performClick();
		hotel.findViewById(R.id.type0).performClick();
		hotel.findViewById(R.id.next).performClick();
		Intent list = AppDriver.nextIntent(hotel);
		assertEquals(FosterShopListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("用户0001", list.getStringExtra("person"));
		assertEquals("13880000001", list.getStringExtra("phone"));
		// The picked days go on as the same date strings DateUtil makes for 1 and 3 days from
		// today.
		assertEquals(DateUtil.getYYYYSelectDay(1), list.getStringExtra("starttime"));
		assertEquals(DateUtil.getYYYYSelectDay(3), list.getStringExtra("endtime"));
		assertEquals(PLACE + ",5号楼", list.getStringExtra("position"));
		assertEquals(0, list.getIntExtra("level", -1));
		assertEquals(0, list.getIntExtra("type", -1));
	}

	@Test
	public void fosterRequestChecksItsFieldsInOrder() {
		// The default address is cleared so the position field starts empty, which the second
		// check needs.
		UserPrefs.saveDefaultAddress("");
		AppStorage.emptyString = "";
		HotelActivity hotel = openHotel(AppDriver.startMain());
		// Each tap of next reports only the first missing or wrong field, so the fields are filled
		// one at a time in the form's order.
		next(hotel, "请输入联系人");
		hotel.nameEdit.setText("王先生");
		next(hotel, "请输入您的位置");
		setLocation(hotel, PLACE, "");
		next(hotel, "请输入联系电话");
		hotel.phoneEdit.setText("1388000");
		// Seven digits are refused as a phone number.
		next(hotel, "请输入正确的联系电话");
		hotel.phoneEdit.setText("13880000002");
		next(hotel, "请输入结束时间");
		// The end day 1 is picked before the start day 3, so the later date check has a start
		// after the end to refuse.
		pickDate(hotel, R.id.endTime, 1);
		next(hotel, "请输入开始时间");
		pickDate(hotel, R.id.startTime, 3);
		next(hotel, "请选择寄养店铺类型");
		hotel.findViewById(R.id.level1).performClick();
		// level1 shows its not-open toast yet counts as chosen, since the next check moves on to
		// the service type.
		assertEquals("功能暂未开通,华丽准备中", AppDriver.lastToast());
		next(hotel, "请选择寄养服务类型");
		hotel.findViewById(R.id.type1).performClick();
		next(hotel, "入住起始时间必须小于结束时间");
		// With the end moved to day 5 the dates pass, and the last check refuses level1; no screen
		// is started.
		pickDate(hotel, R.id.endTime, 5);
		next(hotel, "城堡功能暂未开通,请选择其他类型");
		assertNull(AppDriver.nextIntent(hotel));
	}

	@Test
	public void fosterShopsAreFoundAroundThePositionSortedRefreshedAndLoadedMore() {
		FosterShopListActivity list = openShopList(AppDriver.startMain());
		// The first page holds 10 shops, and the position is kept as [lng,lat] from the geocoded
		// 39.80, 116.50.
		assertTrue(AppDriver.waitFor(() -> list.adapter.getCount() == 10));
		assertEquals("[116.5,39.8]", list.lngLat);
		// nearest first, at its great-circle distance from the geocoded position (about 750 m)
		assertEquals("f403", list.shopList.get(0).getId());
		assertEquals("0.7km", row(list, 0, R.id.distance_label));
		assertEquals("接单22次", row(list, 0, R.id.recv_count_label));
		list.findViewById(R.id.foster_list_high_rate).performClick();
		// Each sort tab reloads the list with a different shop first.
		assertTrue(AppDriver.waitFor(() -> "f401".equals(list.shopList.get(0).getId())));
		list.findViewById(R.id.article_tabone_layout).performClick();
		assertTrue(AppDriver.waitFor(() -> "f404".equals(list.shopList.get(0).getId())));
		list.shopListView.startLoadMore();
		assertTrue(AppDriver.waitFor(() -> list.adapter.getCount() == 11));
		// Loading more adds the eleventh shop and moves to page 2.
		assertEquals(2, list.pageIndex);
		list.shopListView.startRefresh();
		assertTrue(AppDriver.waitFor(() -> list.adapter.getCount() == 10 && list.pageIndex == 1));
		// Refreshing goes back to page 1 with 10 shops and keeps the sort last chosen, so f404
		// stays first.
		assertEquals("f404", list.shopList.get(0).getId());
	}

	@Test
	public void fosterShopListReportsAnUnknownPlaceAndAMissingPosition() {
		// An unregistered place makes the geocoding time out, so no position is kept.
		FosterShopListActivity list = openShopList(AppDriver.startMain(), "无此地方");
		assertTrue(AppDriver.waitFor(() -> "检索超时，请稍后重试".equals(AppDriver.lastToast())));
		assertNull(list.lngLat);
		list.findViewById(R.id.foster_list_nearest).performClick();
		// Without a position the nearest sort cannot search, and the list stays empty.
		assertTrue(AppDriver.waitFor(() -> "定位数据获取失败".equals(AppDriver.lastToast())));
		assertEquals(0, list.adapter.getCount());
	}

	@Test
	public void shopDetailShowsPricesHoursAndPhotosCallsTheShopAndKeepsAFavourite() {
		MainActivity main = AppDriver.startSignedUp("13880000003", "secret8");
		FosterShopDetailActivity detail = openShopDetail(main);
		// Each view is checked against the text it shows: the four per-day prices, the address in
		// phoneText, the distance in ratingText and the review count in distanceText.
		assertEquals("100/天 80/天 60/天 0/天", detail.levelText.getText() + " " + detail.priceText.getText() + " "
				+ detail.typeText.getText() + " " + detail.addressText.getText());
		assertEquals("地址：北京市大兴区亦庄示例路", detail.phoneText.getText().toString());
		assertEquals("营业时间：08:00-19:00", detail.hoursText.getText().toString());
		assertEquals("0.7km", detail.ratingText.getText().toString());
		AppDriver.idle(10);
		ImageView photo = (ImageView) detail.photoGallery.getChildAt(0).findViewById(R.id.photo_label);
		// The first gallery cell's picture loads after the screen does, so the test waits for it.
		assertTrue(AppDriver.waitFor(() -> photo.getDrawable() != null));
		assertEquals(1, detail.photoGallery.getAdapter().getCount());
		BeautyProviderTest.assertPhotoOpensFullSize(detail, detail.photoGallery, detail.photoList, 0);

		assertEquals("电话咨询", detail.actionText.getText().toString());
		detail.actionText.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView title = (TextView) dialog.findViewById(R.id.tv_verify_title);
		// the shop's phone shows until the dialog has the company's, which is the number it dials
		assertEquals("010-00000403", title.getText().toString());
		// The dialog first shows the shop's phone and then the company's number, which the confirm
		// tap dials.
		assertTrue(AppDriver.waitFor(() -> "400-000-0000".equals(title.getText().toString())));
		dialog.findViewById(R.id.ll_confirm).performClick();
		assertEquals("tel:400-000-0000", AppDriver.nextIntent(detail).getDataString());

		detail.headerLayout.performClick();
		Intent reviews = AppDriver.nextIntent(detail);
		assertEquals(AssessListActivity.class.getName(), reviews.getComponent().getClassName());
		assertEquals("f403", reviews.getStringExtra("id"));
		assertTrue(reviews.getBooleanExtra("foster", false));
		// the header counts the reviews that the list holds
		String list = answer(callback -> new EvaluationListRequest().send("2", "0", "10", "f403", callback));
		assertEquals("客户评价(" + JSON.parseObject(list).getJSONArray("evaluations").size() + ")", detail.distanceText.getText().toString());

		assertEquals("收藏", detail.navigationView.getRightText());
		detail.navigationView.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(() -> "收藏成功".equals(AppDriver.lastToast())));
		assertEquals("已收藏", detail.navigationView.getRightText());
		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.mine_collect_item).performClick();
		MineCollectActivity collects = AppDriver.openNext(main);
		collects.findViewById(R.id.ll_mine_collect_foster).performClick();
		// Once collected, the shop is the only entry in the foster tab of my collections.
		assertTrue(AppDriver.waitFor(() -> collects.collects.size() == 1 && "f403".equals(collects.collects.get(0).getId())));
		// A second tap on the same label removes the collection.
		detail.navigationView.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(() -> "取消收藏成功".equals(AppDriver.lastToast())));
		assertEquals("收藏", detail.navigationView.getRightText());
	}

	@Test
	public void fosterStayForTwoPetsWithATransferIsCreatedAndPaidWithAlipay() {
		MainActivity main = AppDriver.startSignedUp("13880000004", "secret8");
		// Two pets must exist before booking, since the booking screen offers the user's pets.
		addPetsFromMine(main, "大黄", "小黑");
		FosterServiceSelectActivity select = openBooking(main);
		assertEquals("100/天", select.priceText.getText().toString());
		// The stay from day 1 to day 2 counts as 2 days.
		assertEquals("2天", select.daysText.getText().toString());
		select.findViewById(R.id.service_select_pet_middle).performClick();
		assertEquals("80/天", select.priceText.getText().toString());
		choosePets(select, 0, 1);
		assertEquals(2, select.petHeadListView.getAdapter().getCount());
		// 80 a day for 2 pets over 2 days: 80 × 2 × 2 = 320.
		assertEquals("合计 :￥320元", select.totalPriceText.getText().toString());
		chooseTransfer(select, R.id.option_rl_three);
		assertEquals("往返接送", select.transferSelectText.getText().toString());
		// The round-trip transfer adds 70: 320 + 70 = 390.
		assertEquals("合计 :￥390元", select.totalPriceText.getText().toString());
		select.findViewById(R.id.order_create_pay_alipay).performClick();
		// Sets the stubbed Alipay result the submit will get; this run expects the payment to go
		// through.
		PayTask.setNextResultStatus("9000");
		select.findViewById(R.id.order_create_submit).performClick();
		assertTrue(AppDriver.waitFor(() -> "订单创建成功".equals(AppDriver.lastToast())));
		assertTrue(AppDriver.waitFor(select::isFinishing));
		assertTrue(FosterShopDetailActivity.currentActivity.isFinishing() && FosterShopListActivity.currentActivity.isFinishing()
				&& HotelActivity.instance.isFinishing());
		assertEquals(0, CartFoster.getInstance().getSize());
		assertEquals(1, main.currentTab);
		JSONObject order = latestOrder();
		assertEquals(390, order.getIntValue("payment"));
		assertEquals(70, order.getIntValue("transferPrice"));
		assertEquals(day(1), order.getLongValue("serviceTime"));
		for (Object item : JSON.parseArray(order.getString("info"))) {
			// Each pet is stored as one item at 80 a day for 2 days.
			assertEquals(80, ((JSONObject) item).getIntValue("price"));
			assertEquals(2, ((JSONObject) item).getIntValue("count"));
		}
	}

	@Test
	public void wechatPaymentThatIsCancelledKeepsTheBookingAndTheNextPays() {
		MainActivity main = AppDriver.startSignedUp("13880000005", "secret8");
		addPetsFromMine(main, "豆豆", "花花");
		FosterServiceSelectActivity select = openBooking(main);
		select.findViewById(R.id.service_select_pet_small).performClick();
		choosePets(select, 0, 1);
		chooseTransfer(select, R.id.option_rl_two);
		assertEquals("合计 :￥280元", select.totalPriceText.getText().toString());
		select.findViewById(R.id.order_create_pay_wxpay).performClick();
		// Sets the stubbed WeChat result for the first attempt, which this test expects to fail.
		WXAPIFactory.setNextPayResult(-2);
		select.findViewById(R.id.order_create_submit).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(select).peekNextStartedActivity() != null));
		// The app starts a screen for the payment result; opening it shows the failure toast.
		AppDriver.openNext(select);
		assertEquals("支付失败", AppDriver.lastToast());
		// A failed WeChat payment keeps the booking screen, so the user can pay again.
		assertFalse(select.isFinishing());
		WXAPIFactory.setNextPayResult(0);
		select.findViewById(R.id.order_create_submit).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(select).peekNextStartedActivity() != null));
		AppDriver.openNext(select);
		assertTrue(select.isFinishing());
		JSONObject order = latestOrder();
		assertEquals(280, order.getIntValue("payment"));
		// The stored order records the WeChat method as payMethod 1.
		assertEquals(1, order.getIntValue("payMethod"));
	}

	@Test
	public void bookingSendsALoggedOutUserToLoginRefusesAnEmptyCartAndClearsItWhenAlipayIsNotPaid() {
		FosterServiceSelectActivity select = openBooking(AppDriver.startMain());
		select.findViewById(R.id.order_create_submit).performClick();
		// A logged-out submit shows this toast and starts the login screen.
		assertEquals("网络不佳,请退出,重新登录..", AppDriver.lastToast());
		assertEquals(LoginActivity.class.getName(), AppDriver.nextIntent(select).getComponent().getClassName());
		// Stopped as the login screen would cover it; after signing up, restart and resume make
		// the screen load the new user's pets and contact.
		booking.pause().stop();
		AppDriver.register("13880000006", "secret8");
		userPause();
		booking.restart().resume();
		assertTrue(AppDriver.waitFor(() -> select.petTypeAdapter != null));
		assertEquals("联系电话：13880000006", select.contactText.getText().toString());
		select.findViewById(R.id.order_create_submit).performClick();
		assertEquals("请选择您要寄养的宠物", AppDriver.lastToast());
		booking.pause().stop();
		// fromEnd 0 is the last cell of the pet row, which opens the add-pet screen.
		photoCell(select, 0).performClick();
		addPet(AppDriver.openNext(select), "旺财");
		userPause();
		booking.restart().resume();
		// One pet plus the trailing cell give a count of 2.
		assertTrue(AppDriver.waitFor(() -> select.petTypeAdapter.getCount() == 2));
		choosePets(select, 0);
		select.findViewById(R.id.order_create_submit).performClick();
		// No Alipay result is set for this submit; the payment fails, the cart is emptied anyway
		// and the order stays stored unpaid with orderstate 0.
		assertTrue(AppDriver.waitFor(() -> "支付失败".equals(AppDriver.lastToast())));
		assertEquals(0, CartFoster.getInstance().getSize());
		assertFalse(select.isFinishing());
		JSONObject order = latestOrder();
		assertEquals(0, order.getIntValue("orderstate"));
		assertEquals("13880000006", order.getString("phone"));
	}

	/** The booking screen takes the shop's transfers as the detail screen hands them over, as well as read back from a parcel. */
	@Test
	public void bookingOpenedFromTheDetailScreenOffersTheShopsTransfers() {
		FosterShopDetailActivity detail = openShopDetail(AppDriver.startMain());
		detail.bookButton.performClick();
		// Built from the intent as the detail screen made it, without openBooking's parcel round
		// trip, and kept in booking so it is destroyed afterwards.
		booking = Robolectric.buildActivity(FosterServiceSelectActivity.class, AppDriver.nextIntent(detail)).setup();
		chooseTransfer(booking.get(), R.id.option_rl_three);
		assertEquals("往返接送", booking.get().transferSelectText.getText().toString());
	}

	/** A shop without transfers sends none: a tap on the transfer field then opens no picker. */
	@Test
	public void bookingAtAShopWithoutTransfersOpensNoPickerForThem() {
		StubServer server = AppDriver.connect();
		// setFosterTransfers returns the shop's old transfers, which the finally block puts back
		// for the other tests.
		JSONArray had = server.setFosterTransfers("f403", new JSONArray());
		try {
			FosterServiceSelectActivity select = openBooking(AppDriver.startMain());
			Dialog before = ShadowDialog.getLatestDialog();
			select.transferSelectText.performClick();
			// The same latest dialog means the tap opened no new one.
			assertSame(before, ShadowDialog.getLatestDialog());
		} finally {
			server.setFosterTransfers("f403", had);
		}
	}

	// ---- helpers ----

	/** Adds pets through the mine tab's pet list and comes back to the home tab. */
	static void addPetsFromMine(MainActivity main, String... names) {
		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.mine_my_pet).performClick();
		MyLovePetActivity pets = AppDriver.openNext(main);
		for (String name : names) {
			// Each pet needs a fresh add screen from the pet list's add button.
			pets.findViewById(R.id.bv_mine_my_love_pet).performClick();
			addPet(AppDriver.openNext(pets), name);
		}
		main.findViewById(R.id.home_tab).performClick();
		AppDriver.idle(10);
		userPause();
	}


	/** Fills the add-pet screen as a user does (photo and breed answered as their pickers would) and submits it. */
	static void addPet(AddLovePetActivity add, String name) {
		add.avatarView.performClick();
		Intent photoRequest = AppDriver.nextIntent(add);
		// The photo picker's answer is faked: RESULT_OK with the file under "output".
		shadowOf(add).receiveResult(photoRequest, Activity.RESULT_OK, new Intent().putExtra("output", photoFile()));
		add.nicknameEdit.setText(name);
		add.birthdayLayout.performClick();
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppDriver.idle(10);
		add.varietyLayout.performClick();
		Intent typeRequest = AppDriver.nextIntent(add);
		// The breed picker is answered with result code 1 and the index, position and type it
		// hands back.
		shadowOf(add).receiveResult(typeRequest, 1, new Intent().putExtra("index", 0).putExtra("position", 0).putExtra("type", "狗-金毛"));
		add.navigationView.findViewById(R.id.select_style_complete).performClick();
		// The add screen finishes only when the pet was saved; otherwise the last toast says why.
		assertTrue("pet not added: " + AppDriver.lastToast(), AppDriver.waitFor(add::isFinishing));
	}

	static File photoFile() {
		try {
			File file = File.createTempFile("pet", ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				// A blank 8 by 8 bitmap compressed to PNG; an IOException is rethrown unchecked so
				// callers need no throws clause.
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			return file;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The booking screen of the nearest shop, opened from its details as the system delivers it (its extras parcelled). */
	static FosterServiceSelectActivity openBooking(MainActivity main) {
		FosterShopDetailActivity detail = openShopDetail(main);
		detail.bookButton.performClick();
		Parcel parcel = Parcel.obtain();
		// Writing the intent to a parcel and reading it back gives the screen its extras as a real
		// launch delivers them, so extras that do not survive parcelling would show here.
		AppDriver.nextIntent(detail).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent delivered = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		// The class loader lets the parcelled extras be read back as the app's classes.
		delivered.setExtrasClassLoader(FosterTest.class.getClassLoader());
		booking = Robolectric.buildActivity(FosterServiceSelectActivity.class, delivered).setup();
		FosterServiceSelectActivity select = booking.get();
		// Waits until either the pets have loaded or a login toast came, covering the logged-out
		// case; the result is not asserted.
		AppDriver.waitFor(() -> select.petTypeAdapter != null || AppDriver.lastToast() != null && AppDriver.lastToast().contains("登录"));
		return select;
	}

	static View photoCell(FosterServiceSelectActivity select, int fromEnd) {
		AppDriver.idle(10);
		HorizontalListView row = select.petTypeListView;
		// Counts back from the last shown child: fromEnd 0 is the last cell.
		return row.getChildAt(row.getChildCount() - 1 - fromEnd).findViewById(R.id.photo_label);
	}

	static void choosePets(FosterServiceSelectActivity select, int... pets) {
		for (int pet : pets) {
			AppDriver.idle(10);
			// Idles first so the row has laid out its children; the index is a shown child's
			// index.
			select.petTypeListView.getChildAt(pet).findViewById(R.id.photo_label).performClick();
		}
	}

	static void chooseTransfer(FosterServiceSelectActivity select, int option) {
		select.transferSelectText.performClick();
		// The option is tapped in the dialog that the transfer field opened.
		ShadowDialog.getLatestDialog().findViewById(option).performClick();
	}

	/** Midnight starting the day that many days from today, in ms. */
	static long day(int days) {
		try {
			// Parses DateUtil's date string at midnight in the default time zone; day(1) is
			// tomorrow at 00:00 in ms.
			return new SimpleDateFormat("yyyy-MM-dd").parse(DateUtil.getYYYYSelectDay(days)).getTime();
		} catch (ParseException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The user's latest order as the server holds it, read with the app's order requests. */
	static JSONObject latestOrder() {
		String list = answer(callback -> new OrderListRequest().send(0, 0, 10, callback));
		// The first order in the list is taken as the latest; its id then fetches the full order.
		String id = JSON.parseObject(list).getJSONArray("orders").getJSONObject(0).getString("orderid");
		JSONObject order = JSON.parseObject(answer(callback -> new BeautyOrderInfoRequest().send(id, callback)));
		assertEquals(0, order.getIntValue("result"));
		return order;
	}

	static String answer(Consumer<ResultCallback> request) {
		// A one-element array so the callback can fill it from inside the anonymous class.
		String[] body = new String[1];
		request.accept(new ResultCallback() {
			@Override
			public void onSuccess(String result) {
				body[0] = result;
			}

			@Override
			public void onFailure(String reason) {
				// A failure is turned into an answer with result -1, so latestOrder's result check
				// fails with the reason in it.
				body[0] = "{\"result\":-1,\"errormsg\":\"" + reason + "\"}";
			}
		});
		assertTrue(AppDriver.waitFor(() -> body[0] != null));
		return body[0];
	}

	/** The nearest shop's details, opened from the shop list of a foster request. */
	static FosterShopDetailActivity openShopDetail(MainActivity main) {
		FosterShopListActivity list = openShopList(main);
		assertTrue(AppDriver.waitFor(() -> list.adapter.getCount() == 10));
		AppDriver.idle(10);
		// Position 1 is the first shop after the header, which the nearest sort makes f403.
		list.shopListView.performItemClick(list.shopListView.getChildAt(1), 1, 0);
		FosterShopDetailActivity detail = AppDriver.openNext(list);
		// The detail screen has loaded once its tag text shows the shop's name.
		assertTrue(AppDriver.waitFor(() -> "示例狗狗乐园 亦庄".equals(detail.tagText.getText().toString())));
		return detail;
	}

	static void next(HotelActivity hotel, String toast) {
		hotel.findViewById(R.id.next).performClick();
		assertEquals(toast, AppDriver.lastToast());
	}

	static FosterShopListActivity openShopList(MainActivity main) {
		// Registered on each call, so the place always resolves to the same coordinates.
		GeoCoder.putPlace(PLACE, new LatLng(39.80, 116.50));
		return openShopList(main, PLACE);
	}

	/** A foster request for a dog from tomorrow to the day after next at the given place, then the shop list it opens. */
	static FosterShopListActivity openShopList(MainActivity main, String place) {
		HotelActivity hotel = openHotel(main);
		hotel.nameEdit.setText("王先生");
		// A signed-up user's phone is already filled, so it is set only when the field is empty.
		if (hotel.phoneEdit.length() == 0) {
			hotel.phoneEdit.setText("13880000000");
		}
		setLocation(hotel, place, "5号楼");
		pickDate(hotel, R.id.startTime, 1);
		// Days 1 and 2 make the 2-day stay the booking tests price.
		pickDate(hotel, R.id.endTime, 2);
		hotel.findViewById(R.id.level0).performClick();
		hotel.findViewById(R.id.type0).performClick();
		hotel.findViewById(R.id.next).performClick();
		return AppDriver.openNext(hotel);
	}

	/** A text of a shown list row (row 0 of the list is its header). */
	static String row(FosterShopListActivity list, int item, int id) {
		AppDriver.idle(10);
		// Adds one for the header, so item 0 is the first shop; the idle lets the list lay out its
		// rows.
		return ((TextView) list.shopListView.getChildAt(item + 1).findViewById(id)).getText().toString();
	}

	static HotelActivity openHotel(MainActivity main) {
		main.findViewById(R.id.hotel_name).performClick();
		return AppDriver.openNext(main);
	}

	/** Picks the position through the address screen, as the location field opens it. */
	static void setLocation(HotelActivity hotel, String common, String detail) {
		hotel.positionText.performClick();
		Intent request = AppDriver.nextIntent(hotel);
		EditDetailAddressActivity edit = AppDriver.open(request);
		edit.commonAddressInput.setText(common);
		edit.detailAddressInput.setText(detail);
		edit.findViewById(R.id.select_style_complete).performClick();
		assertTrue(edit.isFinishing());
		// The address screen's result is passed back by hand, as the two screens run apart.
		shadowOf(hotel).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
	}

	/** Opens the date dialog of a date field and taps the day that many days from today. */
	static void pickDate(HotelActivity hotel, int field, int day) {
		hotel.findViewById(field).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		AppDriver.idle(10);
		GridView grid = (GridView) dialog.findViewById(R.id.gv_hotel);
		// The child at index day is the date that many days from today in the dialog's grid.
		grid.getChildAt(day).performClick();
	}
}
