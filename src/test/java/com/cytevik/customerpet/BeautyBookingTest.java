/*
 * Runs the beauty booking from the home tab's tile to the beautician list, with the phone placed
 * at HERE by BeautyAppTest's setup. The tests check the intent and extras the booking screen
 * starts with. They check the toasts that refuse a booking with the contact, phone or Beijing
 * address missing. They check the list's sort tabs, paging, refresh and the opening of a
 * beautician. rowText reads rows by child index after idling, so child 0 is the list's header and
 * a row not yet laid out reads as null.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cytevik.util.UserPrefs;
import com.cytevik.vo.ShoppingContact;

import org.junit.Test;

/** B1 starting a beauty booking and B3 browsing the beauticians it leads to. */
public class BeautyBookingTest extends BeautyAppTest {

	@Test
	public void aSignedUpUserBooksAHomeVisitFromTheLocatedAddress() {
		BeautyActivity beauty = openBeauty(AppDriver.startSignedUp("13600100001", "secret601"));
		EditText phone = (EditText) beauty.findViewById(R.id.et_phone);
		// A signed-up user's phone number is filled in once it loads, so it is polled. The located
		// HERE is already the booking address.
		assertTrue(AppDriver.waitFor(() -> "13600100001".equals(phone.getText().toString())));
		assertEquals(HERE, text(beauty, R.id.tv_address));
		((EditText) beauty.findViewById(R.id.et_name)).setText("林小姐");
		beauty.findViewById(R.id.layout_zero_distance).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(beauty).peekNextStartedActivity() != null));
		Intent next = AppDriver.nextIntent(beauty);
		assertEquals(BeautyListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("0", next.getStringExtra("type"));
		// loc is HERE's point as "lat,lng"; the double 116.4430 prints as 116.443.
		assertEquals("39.9215,116.443", next.getStringExtra("loc"));
		assertEquals(HERE, next.getStringExtra("myposition"));
		assertEquals("林小姐", ShoppingContact.GetContact().userName);
	}

	@Test
	public void bookingWantsAContactAPhoneAndABeijingAddress() {
		UserPrefs.saveDefaultAddress("上海市浦东新区世纪大道1号");
		BeautyActivity beauty = openBeauty(AppDriver.startMain());
		// A stored default outside Beijing is refused as the screen opens, and the address field
		// stays empty.
		assertEquals("您好,我们目前的服务范围只限北京,请您选择北京以内的地址", AppDriver.lastToast());
		assertEquals("", text(beauty, R.id.tv_address));
		beauty.findViewById(R.id.layout_car).performClick();
		assertEquals("华丽准备中,敬请期待", AppDriver.lastToast());
		beauty.findViewById(R.id.layout_shop).performClick();
		// The shop tile checks the contact, then the phone, then the address. Each press shows one
		// toast, for the first field that is missing.
		assertEquals("请输入联系人", AppDriver.lastToast());
		((EditText) beauty.findViewById(R.id.et_name)).setText("林小姐");
		beauty.findViewById(R.id.layout_shop).performClick();
		assertEquals("请输入联系电话", AppDriver.lastToast());
		((EditText) beauty.findViewById(R.id.et_phone)).setText("13600000000");
		beauty.findViewById(R.id.layout_shop).performClick();
		assertEquals("请选择服务地址", AppDriver.lastToast());
		AppDriver.idle(100);
		// After idling, still no screen has been started.
		assertNull(AppDriver.nextIntent(beauty));
	}

	@Test
	public void theBeauticianListSortsRefreshesLoadsMoreAndOpensABeautician() {
		BeautyListActivity list = openList(R.id.layout_zero_distance);
		assertEquals("美容师", text(list, R.id.tv_view_title));
		// The first page holds 10 rows. Child 0 is the header, so rows 1 and 2 are the first two
		// providers.
		assertEquals(10, list.shopAdapter.getCount());
		AppDriver.idle(100);
		assertEquals("美容师 小林", rowName(list.listView, 1));
		assertEquals("Groomer Mia", rowName(list.listView, 2));
		// Each row reads its distance from the booking's position (HERE).
		assertEquals("1.4km", rowText(list.listView, 1, R.id.distance_label));
		assertEquals("2.3km", rowText(list.listView, 2, R.id.distance_label));
		// A page loaded on one sort tab does not count on the next: it loads more from its own first page.
		list.listView.startLoadMore();
		// Loading more on the first tab adds one row, so the count goes from 10 to 11.
		assertTrue(AppDriver.waitFor(() -> list.shopAdapter.getCount() == 11 && !list.listView.isLoadingMore()));
		list.findViewById(R.id.layout_list_car).performClick();
		assertTrue(AppDriver.waitFor(() -> "美容师 阿杰".equals(rowName(list.listView, 2))));
		assertEquals("13.8km", rowText(list.listView, 2, R.id.distance_label));
		list.listView.startLoadMore();
		// The new sort tab starts again from its first page, so loading more reaches 11 again, not
		// 12.
		assertTrue(AppDriver.waitFor(() -> list.shopAdapter.getCount() == 11 && !list.listView.isLoadingMore()));
		list.listView.startRefresh();
		// A refresh drops the loaded pages and comes back to the first page of 10.
		assertTrue(AppDriver.waitFor(() -> list.shopAdapter.getCount() == 10 && !list.listView.isRefreshing()));
		BeauticianDetailActivity detail = openRow(list, 2);
		// The tapped row's provider id travels to the detail screen, which then loads that
		// provider's name.
		assertEquals("w102", detail.userId);
		assertTrue(AppDriver.waitFor(() -> "美容师 阿杰".equals(text(detail, R.id.beauty_detail_name_tv))));
	}

	@Test
	public void aListThatCameWithoutRowsLoadsMore() {
		// The server's answer to the first load holds no list at all.
		AppDriver.connect().answerNext("/beauticianlist", "{result:0,errormsg:''}");
		BeautyListActivity list = book(openBeauty(AppDriver.startMain()), R.id.layout_zero_distance);
		// shops stays null when the answer carries no list. Loading more must still work from that
		// state and gives one row.
		assertTrue(AppDriver.waitFor(() -> list.shops == null));
		list.listView.startLoadMore();
		assertTrue(AppDriver.waitFor(() -> list.shopAdapter.getCount() == 1 && !list.listView.isLoadingMore()));
	}

	private static String rowName(ListView list, int row) {
		return rowText(list, row, R.id.nickname_label);
	}

	private static String rowText(ListView list, int row, int id) {
		AppDriver.idle(10);
		// Reads by child index, after idling so the list has laid out. It gives null when there
		// are not that many children.
		return list.getChildCount() <= row ? null : ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}
}
