/*
 * Books beauty services from end to end. Each test signs up and adds pets through the add-pet
 * screen. It then goes home to beauty, to a tile, to the first provider and to the service choice,
 * where it picks pets, items, extras and a transfer. Finally it confirms, applies coupons and
 * pays, with PayTask or the WeChat result screen answering as each test sets beforehand. The
 * helpers nest: toBeauty, then toBooking, then toSelect, then pick and addExtra, then confirm and
 * useCoupon. The static main is set by toBeauty or a test and read by addPet and firstOrder.
 * server is reconnected before each test so that a test can set order states, transfer prices or
 * the next answer to a path.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.cytevik.customerpet.wxapi.WXPayEntryActivity;
import com.cytevik.stubserver.StubServer;
import com.cytevik.view.HorizontalListView;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** B7 choosing pets, level and extras; B8 confirming, a coupon, creating and paying a beauty order; O3 paying it later. */
public class BeautyOrderTest extends AppTest {

	/**
	 * Every booking in this file is located here. toBeauty gives the GeoCoder its point at
	 * 39.92,116.44 so that the booking screen finds a Beijing address.
	 */
	private static final String PLACE = "北京市朝阳区示例路1号";

	/**
	 * The connection returned by AppDriver.connect, renewed before each test.
	 */
	private StubServer server;

	@Before
	public void keepServer() {
		server = AppDriver.connect();
	}

	/** The main screen of the current run. */
	static MainActivity main;

	@Test
	public void twoPetsWithAnExtraAndACouponArePaidByAlipay() throws Exception {
		BeautySelectServiceActivity select = toSelect("13770000001", R.id.layout_shop, "豆豆", "花花");
		// Pet 1 takes main item 3, the bath at 48, and extra 1 twice at 15, so 48+30 = 78. Pet 2
		// then adds main item 0, A级美容 at 168, making 246.
		pick(select.beauticianListView, 0);
		pick(select.mainListView, 3);
		addExtra(select, 1, 2);
		assertEquals("78", text(select, R.id.current_time_price));
		pick(select.beauticianListView, 1);
		pick(select.mainListView, 0);
		assertEquals("246", text(select, R.id.current_time_price));
		ComfirmOrderbookingActivity confirm = confirm(select);
		String screen = AppDriver.describe(confirm);
		assertTrue(screen, screen.contains("service text: 洗澡") && screen.contains("cart_price_label text: 2*15")
				&& screen.contains("service text: A级美容") && screen.contains("服务时间：" + confirm.time));
		assertEquals("246元", text(confirm, R.id.totalprice_Text));
		confirm.remarkInput.setText("请修短一点");
		// Coupon 1 takes the bath's 48, so 246-48 = 198. Option two on the transfer dialog then
		// adds the one-way 20, so 198+20 = 218 is what PayTask is asked to charge.
		useCoupon(confirm, 1);
		assertEquals("使用优惠券为您省去了48元", AppDriver.lastToast());
		assertEquals("198元", text(confirm, R.id.totalprice_Text));
		confirm.findViewById(R.id.fuwutype_textview).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.option_rl_two).performClick();
		assertEquals("218元", text(confirm, R.id.totalprice_Text));

		// Status 9000 counts as paid. Both the confirm and the select screen close, and the order
		// string carries the order id and 218.00.
		PayTask.setNextResultStatus("9000");
		confirm.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(confirm::isFinishing));
		assertTrue(select.isFinishing());
		String payInfo = PayTask.lastOrderInfo();
		assertTrue(payInfo, payInfo.contains("out_trade_no=\"" + confirm.orderId + "\"") && payInfo.contains("total_fee=\"218.00\""));

		// The order is marked paid on the server, so the orders tab shows it as paid. order_list
		// item 1 is the order, and reopening it lists the same lines with no pay button text.
		server.setOrderState(confirm.orderId, 1);
		main.findViewById(R.id.order_tab).performClick();
		assertEquals("订单已支付", text(firstOrder(), R.id.orderdealstatetextView));
		((ListView) main.findViewById(R.id.order_list)).performItemClick(null, 1, 0);
		assertTrue(AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
		ComfirmOrderbookingActivity order = AppDriver.openNext(main);
		screen = AppDriver.describe(order);
		assertTrue(screen, screen.contains("service text: 洗澡") && screen.contains("cart_price_label text: 2*15")
				&& screen.contains("service text: A级美容") && !screen.contains("确认支付"));
	}

	@Test
	public void weChatPaymentCancelledStaysAndPaidCloses() throws Exception {
		BeautySelectServiceActivity select = toSelect("13770000002", R.id.layout_zero_distance, "豆豆");
		// On the zero-distance tile this pet's price list offers three main items; the car list in
		// beautyCarPassesItsTypeOnToTheServiceChoice offers four.
		assertEquals(3, select.mainListView.getAdapter().getCount());
		pick(select.beauticianListView, 0);
		pick(select.mainListView, 0);
		ComfirmOrderbookingActivity confirm = confirm(select);
		assertEquals(View.GONE, confirm.findViewById(R.id.couponLayout).getVisibility());
		confirm.findViewById(R.id.fuwutype_textview).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.option_rl_two).performClick();
		assertEquals("单程接送(20元)", text(confirm, R.id.fuwutype_textview));
		// Main item 0 at 168 plus the one-way 20 is 188, and no coupon row is shown.
		assertEquals("188元", text(confirm, R.id.totalprice_Text));
		confirm.findViewById(R.id.wxpay_layout).performClick();

		confirm.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
		// The first WeChat pay comes back through WXPayEntryActivity, which closes and shows a
		// failure toast; the confirm screen stays open.
		WXPayEntryActivity result = AppDriver.openNext(confirm);
		assertTrue(result.isFinishing());
		assertEquals("支付失败", AppDriver.lastToast());
		assertFalse(confirm.isFinishing());

		// With the next pay result set to 0, the second pay closes the confirm screen and the
		// select screen.
		WXAPIFactory.setNextPayResult(0);
		confirm.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
		AppDriver.openNext(confirm);
		assertTrue(confirm.isFinishing());
		assertTrue(select.isFinishing());
	}

	@Test
	public void unpaidOrderWaitsInTheOrderListAndIsPaidFromThere() throws Exception {
		BeautySelectServiceActivity select = toSelect("13770000003", R.id.layout_shop, "豆豆");
		pick(select.beauticianListView, 0);
		pick(select.mainListView, 2);
		ComfirmOrderbookingActivity confirm = confirm(select);
		// The first pay fails, so the order is left unpaid and the confirm screen stays open.
		confirm.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(() -> "支付失败".equals(AppDriver.lastToast())));
		assertFalse(confirm.isFinishing());

		main.findViewById(R.id.order_tab).performClick();
		View row = firstOrder();
		assertEquals("待支付", text(row, R.id.orderdealstatetextView));
		// The unpaid row's pay button reopens a confirm screen with the same C级美容 line at 98.
		row.findViewById(R.id.order_paybutton).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
		ComfirmOrderbookingActivity again = AppDriver.openNext(main);
		assertTrue(AppDriver.describe(again).contains("service text: C级美容"));
		assertEquals("98元", text(again, R.id.totalprice_Text));
		// Status 8000 only shows a still-confirming toast and keeps the screen open. The following
		// 9000 closes it, charging 98.00.
		PayTask.setNextResultStatus("8000");
		again.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(() -> "支付结果确认中".equals(AppDriver.lastToast())));
		PayTask.setNextResultStatus("9000");
		again.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(again::isFinishing));
		assertTrue(PayTask.lastOrderInfo().contains("total_fee=\"98.00\""));
	}

	@Test
	public void bathPaidWhollyByACouponSkipsPayment() throws Exception {
		BeautySelectServiceActivity select = toSelect("13770000004", R.id.layout_shop, "豆豆");
		pick(select.beauticianListView, 0);
		pick(select.mainListView, 3);
		ComfirmOrderbookingActivity confirm = confirm(select);
		useCoupon(confirm, 1);
		// A coupon equal to the bath's 48 brings the total to 0.
		assertEquals("0元", text(confirm, R.id.totalprice_Text));
		String before = PayTask.lastOrderInfo();
		confirm.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(confirm::isFinishing));
		assertEquals("订单创建成功", AppDriver.lastToast());
		assertTrue(select.isFinishing() && BeautyActivity.activity.isFinishing());
		// No payment ran. PayTask's last order string is the very object seen before, and no
		// screen was started. Instead the select and beauty screens close.
		assertSame(before, PayTask.lastOrderInfo());
		assertNull(shadowOf(confirm).getNextStartedActivity());

		AppDriver.idle(10);
		// The main screen is switched to tab 1, where the new order already shows as paid.
		assertEquals(1, main.currentTab);
		assertEquals("订单已支付", text(firstOrder(), R.id.orderdealstatetextView));
	}

	/** B7's checks and price rules, then B8's: a coupon must match the pet size (price tab) of a bath in the order. */
	@Test
	public void choicesNeedAPetAndThePriceFollowsPetsLevelsAndExtras() throws Exception {
		BeautySelectServiceActivity select = toSelect("13770000005", R.id.layout_shop, "豆豆", "花花");
		// With no pet chosen, a main item, an extra and the confirm button each only toast;
		// nothing is started.
		pick(select.mainListView, 0);
		assertEquals("请选择宠物", AppDriver.lastToast());
		pick(select.extraListView, 0);
		assertEquals("请选择宠物", AppDriver.lastToast());
		select.findViewById(R.id.confirmBooking).performClick();
		assertEquals("请选择宠物", AppDriver.lastToast());
		assertNull(shadowOf(select).getNextStartedActivity());

		pick(select.beauticianListView, 0);
		pick(select.extraListView, 1);
		// Extra 1 cannot be ordered alone. Extra 0 taken once is 30.
		assertEquals("此项服务暂时不能单独下单...", AppDriver.lastToast());
		addExtra(select, 0, 1);
		assertEquals("30", text(select, R.id.current_time_price));
		pick(select.mainListView, 0);
		pick(select.mainListView, 1);
		// After the two main picks on pet 1 the total is 158, which is 30 plus 128.
		assertEquals("158", text(select, R.id.current_time_price));
		pick(select.beauticianListView, 1);
		pick(select.mainListView, 2);
		// Pet 2 with main item 2 at 98 makes 158+98 = 256.
		assertEquals("256", text(select, R.id.current_time_price));
		pick(select.packageListView, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppDriver.idle(10);
		assertEquals("确定要删除吗?", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
		assertEquals("98", text(select, R.id.current_time_price));

		select.findViewById(R.id.tab_layout_2).performClick();
		// Price tab 2 holds other prices; its main item 0 reads 198. The adapter's row is polled
		// because the tab loads from the server.
		assertTrue(AppDriver.waitFor(() -> "198".equals(text(select.mainListView.getAdapter().getView(0, null, select.mainListView), R.id.cost_label))));
		pick(select.beauticianListView, 0);
		pick(select.mainListView, 3);
		ComfirmOrderbookingActivity confirm = confirm(select);
		useCoupon(confirm, 1);
		// The bath comes from tab 2, so coupon 1, which is limited to small dogs, is refused and
		// the order is unchanged. Coupon 2 then applies and saves 68.
		assertEquals("此优惠券只限小型犬使用,此次接受服务的宝贝没有相匹配的", AppDriver.lastToast());
		useCoupon(confirm, 2);
		assertEquals("使用优惠券为您省去了68元", AppDriver.lastToast());
	}

	/** No tile opens the car list (the car tile only says it is coming), so the test opens it as BeautyActivity's "car" branch would. */
	@Test
	public void beautyCarPassesItsTypeOnToTheServiceChoice() throws Exception {
		main = AppDriver.startSignedUp("13770000006", "secret7");
		addPet("豆豆");
		// The car list is built straight from an intent with type "1", loc and myposition, the
		// extras the booking screen puts on such a start.
		Intent cars = new Intent(main, BeautyListActivity.class).putExtra("type", "1").putExtra("loc", "39.92,116.44")
				.putExtra("myposition", PLACE);
		BeautyListActivity list = Robolectric.buildActivity(BeautyListActivity.class, cars).setup().get();
		assertTrue(AppDriver.waitFor(() -> list.shops.size() > 0));
		// Row 1 is the first car because row 0 is the header. The car detail's reserve button
		// leads to the service choice.
		pick((AdapterView<?>) list.findViewById(R.id.xlist_view), 1);
		BeautyCarDetailActivity car = AppDriver.openNext(list);
		car.findViewById(R.id.btv_reserve_btn).performClick();
		BeautySelectServiceActivity select = AppDriver.openNext(car);
		assertTrue(AppDriver.waitFor(() -> select.priceServices != null));
		assertEquals(4, select.mainListView.getAdapter().getCount());
	}

	/** B6 -> B8: the pick-up's car and its fee reach the confirm screen and its total, which is what the order charges. */
	@Test
	public void aPickUpShowsItsFeeAndChargesIt() throws Exception {
		// Option three is the round trip. The bath's 48 plus 35 is 83, and coupon 1 takes the 48,
		// so 35 is charged.
		BeautySelectServiceActivity select = choosePickUp(toBooking("13771500002", R.id.layout_coach, "豆豆"), R.id.option_rl_three);
		pick(select.beauticianListView, 0);
		pick(select.mainListView, 3);
		ComfirmOrderbookingActivity confirm = confirm(select);
		assertEquals("往返接送(35元)", text(confirm, R.id.fuwutype_textview));
		assertEquals("83元", text(confirm, R.id.totalprice_Text));
		useCoupon(confirm, 1);
		assertEquals("35元", text(confirm, R.id.totalprice_Text));
		PayTask.setNextResultStatus("9000");
		confirm.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(confirm::isFinishing));
		assertTrue(PayTask.lastOrderInfo(), PayTask.lastOrderInfo().contains("total_fee=\"35.00\""));
	}

	/** A free pick-up whose bath a coupon pays wholly closes the booking, though the way there opened no list or shop. */
	@Test
	public void aFreePickUpPaidWhollyByACouponClosesTheBooking() throws Exception {
		// setTransferPrice returns the previous price of transfer 1, which the finally block puts
		// back so that later tests see it.
		int price = server.setTransferPrice(1, 0);
		try {
			BeautyBookCoachActivity coach = toBooking("13771500003", R.id.layout_coach, "豆豆");
			// The app's statics outlive a test: as in a fresh run, no list or shop screen has been opened.
			BeautyListActivity.activity = null;
			BeautyShopDetailActivity.currentActivity = null;
			BeautySelectServiceActivity select = choosePickUp(coach, R.id.option_rl_two);
			pick(select.beauticianListView, 0);
			pick(select.mainListView, 3);
			ComfirmOrderbookingActivity confirm = confirm(select);
			// The one-way fee is 0 here, so once the bath's coupon applies nothing is left to pay
			// and the order is created without payment.
			assertEquals("单程接送(0元)", text(confirm, R.id.fuwutype_textview));
			useCoupon(confirm, 1);
			assertEquals("0元", text(confirm, R.id.totalprice_Text));
			confirm.findViewById(R.id.payButton).performClick();
			assertTrue(AppDriver.waitFor(confirm::isFinishing));
			assertEquals("订单创建成功", AppDriver.lastToast());
			assertTrue(select.isFinishing() && BeautyActivity.activity.isFinishing());
		} finally {
			server.setTransferPrice(1, price);
		}
	}

	/** A line of 清洁牙齿 alone beside a bath: the coupon finds the bath and the teeth are still paid. */
	@Test
	public void aTeethOnlyLineBesideABathTakesTheBathsCoupon() throws Exception {
		BeautySelectServiceActivity select = toSelect("13771500004", R.id.layout_shop, "豆豆", "花花");
		pick(select.beauticianListView, 0);
		addExtra(select, 0, 1);
		pick(select.beauticianListView, 1);
		pick(select.mainListView, 3);
		ComfirmOrderbookingActivity confirm = confirm(select);
		// Pet 1's teeth line alone is 30 and pet 2's bath is 48, so 78 in all. The coupon takes
		// the bath's 48, leaving 30.
		assertEquals("78元", text(confirm, R.id.totalprice_Text));
		useCoupon(confirm, 1);
		assertEquals("使用优惠券为您省去了48元", AppDriver.lastToast());
		assertEquals("30元", text(confirm, R.id.totalprice_Text));
	}

	/** A price list that comes back empty, as for a shop with no prices, leaves nothing to choose instead of closing the app. */
	@Test
	public void anEmptyPriceListLeavesNothingToChoose() throws Exception {
		// Only the next /petpricelist answer is emptied, so only this select screen sees no
		// prices. Both lists stay empty, and confirm still asks for a pet.
		server.answerNext("/petpricelist", "{result:0,errormsg:'',prices:[],extra:[],transfers:[]}");
		BeautySelectServiceActivity select = toSelect("13772400001", R.id.layout_shop, "豆豆");
		assertEquals(0, select.beauticianListView.getAdapter().getCount());
		assertEquals(0, select.mainListView.getAdapter().getCount());
		select.findViewById(R.id.confirmBooking).performClick();
		assertEquals("请选择宠物", AppDriver.lastToast());
	}

	/** A pet whose name has double quotes in it is booked and paid: the order's lines reach the server whole. */
	@Test
	public void aPetNamedWithQuotesIsBooked() throws Exception {
		BeautySelectServiceActivity select = toSelect("13772400002", R.id.layout_shop, "豆豆\"Lucky\"");
		pick(select.beauticianListView, 0);
		pick(select.mainListView, 2);
		PayTask.setNextResultStatus("9000");
		confirm(select).findViewById(R.id.payButton).performClick();
		// The name keeps its quotes. The select screen closing after a 9000 payment shows the
		// order went through.
		assertTrue(AppDriver.waitFor(select::isFinishing));
	}

	// ---- the way there ----

	/**
	 * Signs up, adds the pets through mine -> my pets -> add, then home -> beauty -> the tile's first provider -> 预约: a
	 * beautician with a time picked, a shop with the default time its second tap takes (all its services then open).
	 */
	static BeautySelectServiceActivity toSelect(String phone, int tile, String... pets) throws Exception {
		// toBooking signs up, adds the pets and opens this tile's provider list, which is then
		// waited on until its first page is in.
		BeautyListActivity list = toBooking(phone, tile, pets);
		assertTrue(AppDriver.waitFor(() -> list.shops.size() > 0));
		// Row 1 of xlist_view is the first provider, because row 0 is the header.
		pick((AdapterView<?>) list.findViewById(R.id.xlist_view), 1);
		Activity detail = AppDriver.openNext(list);
		// The tile decides the detail screen. A beautician needs its work schema loaded before
		// slot 2 of the time dialog can be picked.
		if (detail instanceof BeauticianDetailActivity) {
			assertTrue(AppDriver.waitFor(() -> ((BeauticianDetailActivity) detail).workSchemas != null));
			detail.findViewById(R.id.time_layout).performClick();
			GridView slots = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
			slots.getAdapter().getView(2, null, slots).performClick();
			detail.findViewById(R.id.book_service_button).performClick();
		} else {
			BeautyShopDetailActivity shop = (BeautyShopDetailActivity) detail;
			// A shop needs its schema and detail loaded. Its first book tap only shows a hint
			// toast, and the second goes on to the service choice.
			assertTrue(AppDriver.waitFor(() -> shop.schemaVo != null && shop.detailVo != null));
			detail.findViewById(R.id.beautyBook).performClick();
			assertEquals("您可以选择预约时间哦,也可以直接下单哈", AppDriver.lastToast());
			detail.findViewById(R.id.beautyBook).performClick();
		}
		BeautySelectServiceActivity select = AppDriver.openNext(detail);
		// priceServices arrives from the server after the screen opens, so callers get a select
		// screen with its lists filled.
		assertTrue(AppDriver.waitFor(() -> select.priceServices != null));
		return select;
	}

	/** Signs up, adds the pets through mine -> my pets -> add, then home -> beauty -> the tile: the screen it opens. */
	static <T extends Activity> T toBooking(String phone, int tile, String... pets) throws Exception {
		BeautyActivity beauty = toBeauty(phone, pets);
		beauty.findViewById(tile).performClick();
		// The tile's click can start the next screen only after work that is not immediate, so the
		// start is polled.
		assertTrue(AppDriver.waitFor(() -> shadowOf(beauty).peekNextStartedActivity() != null));
		return AppDriver.openNext(beauty);
	}

	/** Signs up, adds the pets, then home -> beauty, with the contact's name filled in. */
	static BeautyActivity toBeauty(String phone, String... pets) throws Exception {
		// The location and its point are set before sign-up, so the beauty screen opened below
		// finds a Beijing address.
		LocationClient.setLocation(new BDLocation(PLACE, ""));
		GeoCoder.putPlace(PLACE, new LatLng(39.92, 116.44));
		// main is static, and addPet and firstOrder read it.
		main = AppDriver.startSignedUp(phone, "secret7");
		for (String pet : pets)
			addPet(pet);
		main.findViewById(R.id.home_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.fosterhome_button).performClick();
		BeautyActivity beauty = AppDriver.openNext(main);
		((EditText) beauty.findViewById(R.id.et_name)).setText("张三");
		return beauty;
	}

	/** On the pick-up screen: the nearest shop, the departure time the picker opens on and this car, then 预约. */
	static BeautySelectServiceActivity choosePickUp(BeautyBookCoachActivity coach, int car) {
		// BeautyCoachTest's helpers pick the second shop option and the time the picker opens on.
		// car is option_rl_two for one way at 20 or option_rl_three for the round trip at 35.
		BeautyCoachTest.chooseShop(coach);
		BeautyCoachTest.chooseTime(coach);
		coach.findViewById(R.id.tv_chuang_select).performClick();
		ShadowDialog.getLatestDialog().findViewById(car).performClick();
		coach.findViewById(R.id.navigation_services_btn).performClick();
		BeautySelectServiceActivity select = AppDriver.openNext(coach);
		assertTrue(AppDriver.waitFor(() -> select.priceServices != null));
		return select;
	}

	/** Adds a small dog with a photo, a birthday and a sex, as the add-pet screen asks. */
	static void addPet(String name) throws Exception {
		// Each call starts again from the profile tab, so addPet can run once per pet.
		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.mine_my_pet).performClick();
		MyLovePetActivity pets = AppDriver.openNext(main);
		pets.findViewById(R.id.bv_mine_my_love_pet).performClick();
		AddLovePetActivity add = AppDriver.openNext(pets);
		add.nicknameEdit.setText(name);
		add.findViewById(R.id.add_love_pet_sex_layout).performClick();
		// ll_item1 is the first option in the sex dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.ll_item1).performClick();
		add.findViewById(R.id.add_love_pet_birth_layout).performClick();
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppDriver.idle(10);
		add.findViewById(R.id.add_love_pet_kind_layout).performClick();
		Intent kind = shadowOf(add).getNextStartedActivity();
		// The kind screen is skipped by handing its result straight back: kind "狗-泰迪" at index 0,
		// position 0.
		shadowOf(add).receiveResult(kind, 1, new Intent().putExtra("index", 0).putExtra("position", 0).putExtra("type", "狗-泰迪"));
		add.findViewById(R.id.add_love_pet_avatar_iv).performClick();
		Intent photo = shadowOf(add).getNextStartedActivity();
		// The photo result points at an 8x8 PNG written to a temporary file.
		File file = File.createTempFile("pet", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(add).receiveResult(photo, Activity.RESULT_OK, new Intent().putExtra("output", file));
		add.findViewById(R.id.select_style_complete).performClick();
		// If saving never finishes, the failure message is the last toast.
		assertTrue(AppDriver.lastToast(), AppDriver.waitFor(add::isFinishing));
		// The pets list is closed so that the next addPet starts again from main.
		pets.finish();
	}

	/** Taps the extra at this position and confirms the count in the dialog that opens. */
	static void addExtra(BeautySelectServiceActivity select, int position, int count) {
		// Picking an extra opens a count dialog, and each et_increase click adds one. Two clicks
		// on a 15 extra show 2*15, which is 30.
		pick(select.extraListView, position);
		Dialog dialog = ShadowDialog.getLatestDialog();
		for (int i = 0; i < count; i++)
			dialog.findViewById(R.id.et_increase).performClick();
		dialog.findViewById(R.id.btn_confirm).performClick();
	}

	static ComfirmOrderbookingActivity confirm(BeautySelectServiceActivity select) {
		// The confirm screen is started at once, so it is opened without polling.
		select.findViewById(R.id.confirmBooking).performClick();
		return AppDriver.openNext(select);
	}

	/** Opens the coupon row, taps the coupon at this list position and confirms it; the pick goes back to the order. */
	static void useCoupon(ComfirmOrderbookingActivity confirm, int position) {
		confirm.findViewById(R.id.couponLayout).performClick();
		// The intent is peeked before openNext takes it, because it is the request that the coupon
		// list's result answers.
		Intent pickCoupon = shadowOf(confirm).peekNextStartedActivity();
		CouponDetailActivity coupons = AppDriver.openNext(confirm);
		assertTrue(AppDriver.waitFor(() -> coupons.couponList.size() > 0));
		pick(coupons.listView, position);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// Only that exact question is answered yes. A refused coupon leaves the list open and
		// passes no result, so the order's total stays as it was.
		if (ask != null && ask.isShowing() && "确定要使用此优惠券吗?".equals(shadowOf(ask).getMessage())) {
			ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			AppDriver.idle(10);
		}
		if (coupons.isFinishing())
			shadowOf(confirm).receiveResult(pickCoupon, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
	}

	static void pick(AdapterView<?> list, int position) {
		View item = null;
		// A HorizontalListView is clicked with a view: the laid-out child if it exists, otherwise
		// a fresh one from the adapter. Other lists are clicked with a null view.
		if (list instanceof HorizontalListView) {
			item = list.getChildAt(position);
			item = item != null ? item : list.getAdapter().getView(position, null, list);
		}
		list.performItemClick(item, position, position);
		AppDriver.idle(10);
	}

	/** The row of the user's only order in the orders tab. */
	static View firstOrder() {
		// One order gives a count of 2, because position 0 is not an order row. The list may not
		// exist until the orders tab has loaded, hence the null check.
		assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.order_list) != null
				&& ((ListView) main.findViewById(R.id.order_list)).getAdapter().getCount() == 2));
		ListView orders = (ListView) main.findViewById(R.id.order_list);
		// The row is built fresh from the adapter at position 1, not taken from the screen.
		return orders.getAdapter().getView(1, null, orders);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
