/*
 * Drives the coupon screens: my coupons from the mine tab, the same screen opened for result as a
 * picker from the order screen, and deleting by long press behind a confirmation dialog. openOrder
 * fills the service time, visit method, beautician and a 60 plus 50 cart through their Create
 * methods, then opens the order screen with only myposition and type in its intent. A coupon
 * counts as used only after orderWithSmallDogCoupon has paid an order with it, so the deletion and
 * rule tests start there. Positions handed to the list add one for its header row.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cytevik.util.ServiceType;
import com.cytevik.vo.CartBeauty;
import com.cytevik.vo.CartBeautyItemVo;
import com.cytevik.vo.ShoppingContact;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** M9 my coupons, M10 deleting a used one, M11 picking one for an order. */
public class CouponTest extends AppTest {

	/** The mine tab's coupon row opens my coupons, which shows the given number of rows. */
	static CouponDetailActivity openMyCoupons(MainActivity main, int count) {
		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.mine_coupon_item).performClick();
		CouponDetailActivity coupons = AppDriver.openNext(main);
		// Passes only once the list holds exactly count coupons; a longer or shorter list fails
		// the assertion when waitFor gives up.
		assertTrue(AppDriver.waitFor(() -> coupons.couponList.size() == count));
		return coupons;
	}

	/** What each row of the list shows: its pet limit and its date. */
	static String rows(CouponDetailActivity coupons) {
		StringBuilder out = new StringBuilder();
		ListAdapter adapter = coupons.listView.getAdapter();
		// Position 0 is the header, so the loop starts at 1; four coupons give four "limit date;"
		// pieces.
		for (int position = 1; position < adapter.getCount(); position++) {
			View row = adapter.getView(position, null, coupons.listView);
			out.append(((TextView) row.findViewById(R.id.limited_label)).getText()).append(' ')
					.append(((TextView) row.findViewById(R.id.date_label)).getText()).append(';');
		}
		return out.toString();
	}

	/** The order screen as the service screen opens it: a small dog's bath (60) and a cat's bath (50) with beautician w101. */
	static ComfirmOrderbookingActivity openOrder() {
		// The intent below carries only myposition and type, so the time, method, beautician and
		// pets must already sit on these objects when the screen opens.
		ShoppingContact.Create().time = "2030-01-15 10:00";
		CartBeauty cart = CartBeauty.Create();
		cart.method = ServiceType.Visit;
		cart.workId = "w101";
		CartBeautyItemVo dog = new CartBeautyItemVo(null, "picture/avatar/default_pet.png", "洗澡", 60, "豆豆");
		// Type 3 is the type the variety-3 coupon accepts, which lets pickSmallDogCoupon apply it
		// to this 60 bath.
		dog.setAnimalType(3);
		CartBeautyItemVo cat = new CartBeautyItemVo(null, "picture/avatar/default_pet.png", "洗澡", 50, "咪咪");
		cat.setAnimalType(0);
		cart.services.add(dog);
		cart.services.add(cat);
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ComfirmOrderbookingActivity.class);
		intent.putExtra("myposition", "北京市朝阳区望京SOHO");
		intent.putExtra("type", "0");
		return AppDriver.open(intent);
	}

	/** Taps the order's coupon row and returns the coupon screen with the given number of coupons. */
	static CouponDetailActivity openCouponPicker(ComfirmOrderbookingActivity order, int count) {
		order.findViewById(R.id.couponLayout).performClick();
		// The picker is started for result, so the chosen coupon comes back through receiveResult,
		// not as a new screen.
		CouponDetailActivity coupons = AppDriver.open(shadowOf(order).peekNextStartedActivityForResult().intent);
		assertTrue(AppDriver.waitFor(() -> coupons.couponList.size() == count));
		return coupons;
	}

	/** The position in the list (the header is row 0) of the first coupon for the given pet type. */
	static int positionOf(CouponDetailActivity coupons, int variety) {
		for (int i = 0; i < coupons.couponList.size(); i++) {
			if (coupons.couponList.get(i).getVariety() == variety)
				return i + 1;
		}
		// Thrown, not returned as -1, so a missing coupon fails the test at once instead of
		// clicking the header.
		throw new AssertionError("no coupon for " + variety);
	}

	static void confirm(boolean yes) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The positive button accepts and the negative cancels; the short idle lets the click's
		// work run before the caller checks.
		dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		AppDriver.idle(10);
	}

	/** Picks the small dog's coupon on the order screen: the order then costs 110 - 60. */
	static void pickSmallDogCoupon(ComfirmOrderbookingActivity order) {
		CouponDetailActivity coupons = openCouponPicker(order, 4);
		int position = positionOf(coupons, 3);
		// Position and id are both the list position; the click first asks for confirmation and
		// returns nothing yet.
		coupons.listView.performItemClick(null, position, position);
		assertEquals("确定要使用此优惠券吗?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		confirm(true);
		// Accepting the dialog must finish the picker, which is what sends its result.
		assertTrue(coupons.isFinishing());
		Intent picked = shadowOf(order).getNextStartedActivityForResult().intent;
		// The two screens run apart, so the picker's result code and intent are passed to the
		// order by hand, as the system would on return.
		shadowOf(order).receiveResult(picked, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
	}

	@Test
	public void myCouponsShowTheirPetAndDate() {
		MainActivity main = AppDriver.startSignedUp("13550000101", "secret5");
		CouponDetailActivity coupons = openMyCoupons(main, 4);
		// A newly signed-up user's coupons carry today's date, written with the default locale's
		// calendar as the rows show it.
		String day = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
		String expected = "限小型犬使用 领券日期:" + day + ";限中小型犬使用 领券日期:" + day + ";限中大型犬使用 领券日期:" + day
				+ ";限猫咪使用 领券日期:" + day + ";";
		assertEquals(expected, rows(coupons));
		assertEquals("长按已使用或已过期的优惠券可删除", ((TextView) coupons.findViewById(R.id.tip_Text)).getText().toString());
		// Loading more and then refreshing must both leave the same four rows, so neither
		// duplicates nor drops coupons.
		assertTrue(coupons.listView.startLoadMore());
		AppDriver.idle(500);
		assertTrue(AppDriver.waitFor(() -> !coupons.listView.isLoadingMore()));
		assertEquals(expected, rows(coupons));
		assertTrue(coupons.listView.startRefresh());
		assertTrue(AppDriver.waitFor(() -> !coupons.listView.isRefreshing()));
		assertEquals(expected, rows(coupons));
	}

	@Test
	public void pickedCouponTakesTheBathOffTheOrder() {
		AppDriver.startSignedUp("13550000102", "secret5");
		ComfirmOrderbookingActivity order = openOrder();
		// The full price before a coupon is 60 + 50 = 110.
		assertEquals("110元", ((TextView) order.findViewById(R.id.totalprice_Text)).getText().toString());
		pickSmallDogCoupon(order);
		assertEquals("使用优惠券为您省去了60元", AppDriver.lastToast());
		// 110 - 60 = 50: only the small dog's bath is taken off.
		assertEquals("50元", ((TextView) order.findViewById(R.id.totalprice_Text)).getText().toString());
	}

	/** Orders with the small dog's coupon, which the server then holds as used. */
	static void orderWithSmallDogCoupon() {
		ComfirmOrderbookingActivity order = openOrder();
		pickSmallDogCoupon(order);
		order.findViewById(R.id.payButton).performClick();
		assertTrue(AppDriver.waitFor(() -> order.hasOrder));
	}

	static void longPress(CouponDetailActivity coupons, int position) {
		coupons.listView.getOnItemLongClickListener().onItemLongClick(coupons.listView, null, position, position);
	}

	@Test
	public void usedCouponIsDeleted() {
		MainActivity main = AppDriver.startSignedUp("13550000103", "secret5");
		orderWithSmallDogCoupon();
		CouponDetailActivity coupons = openMyCoupons(main, 4);
		// Only the used coupon may be deleted; the dialog asks first and the list then drops from
		// 4 to 3.
		longPress(coupons, positionOf(coupons, 3));
		assertEquals("确定要删除此优惠券吗?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		confirm(true);
		assertTrue(AppDriver.waitFor(() -> coupons.couponList.size() == 3));
		assertFalse(rows(coupons).contains("限小型犬使用"));
		// opened again a moment later, within the minute, the list no longer holds it
		userPause();
		assertFalse(rows(openMyCoupons(main, 3)).contains("限小型犬使用"));
	}

	@Test
	public void couponRules() {
		MainActivity main = AppDriver.startSignedUp("13550000104", "secret5");
		orderWithSmallDogCoupon();
		CouponDetailActivity mine = openMyCoupons(main, 4);
		// Cleared so the null check below proves the unused coupon's long press opened no dialog
		// at all.
		ShadowAlertDialog.reset();
		longPress(mine, positionOf(mine, 0));
		assertEquals("未使用的优惠券不能删除", AppDriver.lastToast());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		longPress(mine, positionOf(mine, 3));
		// Cancelling must keep all four coupons.
		confirm(false);
		assertEquals(4, mine.couponList.size());

		userPause();
		ComfirmOrderbookingActivity order = openOrder();
		CouponDetailActivity picker = openCouponPicker(order, 4);
		// In picker mode the deletion tip is hidden.
		assertEquals(View.GONE, picker.findViewById(R.id.tip_Text).getVisibility());
		int used = positionOf(picker, 3);
		picker.listView.performItemClick(null, used, used);
		// A used coupon is refused with a toast and nothing is applied.
		assertEquals("此优惠券已使用或已过期", AppDriver.lastToast());
		int bigDog = positionOf(picker, 1);
		picker.listView.performItemClick(null, bigDog, bigDog);
		// Neither pet in the cart matches the variety-1 coupon, so it is refused and the picker
		// stays open.
		assertEquals("此优惠券只限中大型犬使用,此次接受服务的宝贝没有相匹配的", AppDriver.lastToast());
		assertFalse(picker.isFinishing());
	}

	@Test
	public void failedRefreshStopsTheSpinnerAndSaysSo() {
		MainActivity main = AppDriver.startSignedUp("13550000105", "secret5");
		CouponDetailActivity coupons = openMyCoupons(main, 4);
		// With the connection gone the refresh fails, yet its spinner must stop and the four
		// loaded coupons stay.
		AppDriver.goOffline();
		assertTrue(coupons.listView.startRefresh());
		assertTrue(AppDriver.waitFor(() -> !coupons.listView.isRefreshing()));
		assertEquals("数据获取失败，请稍后重试", AppDriver.lastToast());
		assertEquals(4, coupons.couponList.size());
	}
}
