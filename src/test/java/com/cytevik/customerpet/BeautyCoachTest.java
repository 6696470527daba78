package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cytevik.util.DateUtil;
import com.cytevik.vo.ShoppingContact;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B6 booking a pick-up (coach) beauty trip: shop, departure time and car. */
public class BeautyCoachTest extends BeautyAppTest {

	@Test
	public void aPickUpTakesAShopADepartureTimeAndACar() {
		BeautyBookCoachActivity coach = book(openBeauty(AppDriver.startMain()), R.id.layout_coach);
		chooseShop(coach);
		assertEquals("示例宠物美容店 朝阳店", text(coach, R.id.tv_shop_select));
		// Confirmed as it opens, the picker books what its wheels show: tomorrow, 13点 30分.
		chooseTime(coach);
		assertEquals(DateUtil.getYYYYSelectDay(1) + " 13:30", text(coach, R.id.tv_ChuFa_time));
		// The hour and minute wheels each moved one entry on: 14点 40分, booked as a plain time.
		coach.findViewById(R.id.tv_ChuFa_time).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		AppDriver.idle(100);
		drag(picker.findViewById(R.id.hour), -1);
		drag(picker.findViewById(R.id.minute), -1);
		picker.findViewById(R.id.confirm).performClick();
		String departure = DateUtil.getYYYYSelectDay(1) + " 14:40";
		assertEquals(departure, text(coach, R.id.tv_ChuFa_time));
		coach.findViewById(R.id.tv_chuang_select).performClick();
		Dialog cars = ShadowDialog.getLatestDialog();
		assertEquals("单程接送20元", text(cars, R.id.option_title2));
		assertEquals("往返接送35元", text(cars, R.id.option_title3));
		cars.findViewById(R.id.option_rl_three).performClick();
		assertEquals("往返接送", text(coach, R.id.tv_chuang_select));

		coach.findViewById(R.id.navigation_services_btn).performClick();
		Intent next = AppDriver.nextIntent(coach);
		assertEquals(BeautySelectServiceActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("80", next.getStringExtra("type"));
		assertEquals("w301", next.getStringExtra("userid"));
		assertEquals(2, next.getIntExtra("transfer", 0));
		assertEquals(departure, ShoppingContact.GetContact().time);
	}

	@Test
	public void aPickUpWantsEachChoiceAndThreeHoursNotice() {
		BeautyBookCoachActivity coach = book(openBeauty(AppDriver.startMain()), R.id.layout_coach);
		View submit = coach.findViewById(R.id.navigation_services_btn);
		submit.performClick();
		assertEquals("请选择服务门店", AppDriver.lastToast());
		chooseShop(coach);
		submit.performClick();
		assertEquals("请选择出发时间", AppDriver.lastToast());
		chooseTime(coach);
		submit.performClick();
		assertEquals("请选择座驾", AppDriver.lastToast());
		assertNull(AppDriver.nextIntent(coach));

		// Today at the hour the wheel shows: the clock is put at noon, so 13:30 today is less than three hours ahead.
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
		try {
			coach.findViewById(R.id.tv_ChuFa_time).performClick();
			Dialog picker = ShadowDialog.getLatestDialog();
			AppDriver.idle(100);
			drag(picker.findViewById(R.id.day), 1);
			picker.findViewById(R.id.confirm).performClick();
			assertEquals("您好,预约接送必须至少提前三个小时预约,请选择正确的时间", AppDriver.lastToast());
			assertEquals("出发时间", text(coach, R.id.tv_ChuFa_time));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	/** The shop picker's 取消选择 takes the chosen shop back: the booking asks for a shop again rather than going on without one. */
	@Test
	public void aCancelledShopIsAskedForAgain() {
		BeautyBookCoachActivity coach = book(openBeauty(AppDriver.startMain()), R.id.layout_coach);
		chooseShop(coach);
		Dialog chosen = ShadowDialog.getLatestDialog();
		coach.findViewById(R.id.tv_shop_select).performClick();
		assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != chosen));
		ShadowDialog.getLatestDialog().findViewById(R.id.option_rl_one).performClick();
		assertEquals("选择服务门店", text(coach, R.id.tv_shop_select));
		chooseTime(coach);
		coach.findViewById(R.id.tv_chuang_select).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.option_rl_two).performClick();
		coach.findViewById(R.id.navigation_services_btn).performClick();
		assertEquals("请选择服务门店", AppDriver.lastToast());
		assertNull(AppDriver.nextIntent(coach));
	}

	static void chooseShop(BeautyBookCoachActivity coach) {
		Dialog before = ShadowDialog.getLatestDialog();
		coach.findViewById(R.id.tv_shop_select).performClick();
		assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != before));
		Dialog shops = ShadowDialog.getLatestDialog();
		assertEquals("示例宠物美容店 朝阳店", text(shops, R.id.option_title2));
		shops.findViewById(R.id.option_rl_two).performClick();
	}

	/** Confirms the departure picker as it opens: tomorrow, 13:30. */
	static void chooseTime(BeautyBookCoachActivity coach) {
		coach.findViewById(R.id.tv_ChuFa_time).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
	}

	/**
	 * A finger drags the picker by half its height, down (1), which brings the entry above to the middle, or up (-1), which
	 * brings the entry below, and lets it settle.
	 */
	private static void drag(View picker, int down) {
		float x = picker.getWidth() / 2f;
		float from = picker.getHeight() / 2f - down * picker.getHeight() / 4f;
		float to = picker.getHeight() / 2f + down * picker.getHeight() / 4f;
		long now = SystemClock.uptimeMillis();
		for (MotionEvent e : new MotionEvent[] { MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0),
				MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, to, 0),
				MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, to, 0) }) {
			picker.dispatchTouchEvent(e);
		}
		long end = System.currentTimeMillis() + 3000;
		while (System.currentTimeMillis() < end) {
			AppDriver.idle(20);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
