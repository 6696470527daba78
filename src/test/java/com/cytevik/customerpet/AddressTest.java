/*
 * Drives the address screens through Robolectric the way a user taps them, going from the mine tab
 * to the address list, through the add/edit screen and its suggestion filter, and back again. The
 * helpers chain together. openAddresses returns the running list. addAddress opens the edit screen
 * and uses pickSuggestion to feed a filter pick into it. backOn returns to the list and polls
 * until its rows equal a compact string built by rows. Results of screens started for a result are
 * passed back by hand through the shadow, in pickSuggestion and forResult. The suggestion places
 * are fixed before each test, and every keyword below searches them.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.cytevik.util.UserPrefs;
import com.cytevik.view.AddressView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** M12 my addresses, M13 adding one with the suggestion search, M14 deleting, M15 the default, B2 the booking address. */
public class AddressTest extends AppTest {

	@Before
	public void setUp() {
		// Three places lie in 北京市 and one lies in 广州市. The 天河 search in addressChecksAndRefusals
		// is aimed at that one place outside Beijing.
		SuggestionSearch.setPlaces(Arrays.asList(new SuggestionInfo("望京SOHO", "北京市", "朝阳区"),
				new SuggestionInfo("望京西园", "北京市", "朝阳区"), new SuggestionInfo("中关村大街", "北京市", "海淀区"),
				new SuggestionInfo("天河路", "广州市", "天河区")));
	}

	/** The mine tab's address row opens the list of addresses, which shows the given number of rows. */
	static ActivityController<GetCommonAddressActivity> openAddresses(MainActivity main, int count) throws Exception {
		// Switches to the mine tab and idles so that the address row below can be clicked.
		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.mine_my_common_address).performClick();
		// ForumTest.launch turns the intent the main screen just started into a running list. The
		// list fills from the server afterwards, so the row count is polled rather than read once.
		ActivityController<GetCommonAddressActivity> list = ForumTest.launch(main);
		assertTrue(AppDriver.waitFor(() -> list.get().addressLayout.getChildCount() == count));
		return list;
	}

	/** The user is back on the list from the screen it opened, which then shows these rows. */
	static void backOn(ActivityController<GetCommonAddressActivity> list, String rows) {
		// The list's rows are reloaded after the user returns. The check polls, and on a timeout
		// the failure message shows the rows actually seen.
		GetCommonAddressActivity back = ForumTest.back(list);
		assertTrue(rows(back), AppDriver.waitFor(() -> rows.equals(rows(back))));
	}

	/** The texts of the list's rows, a star before the default one. */
	static String rows(GetCommonAddressActivity list) {
		// Each row gives its address text and a ';'. A '*' comes first when the default marker is
		// visible. An empty list gives "", and two rows read like "*A;B;".
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.addressLayout.getChildCount(); i++) {
			AddressView row = (AddressView) list.addressLayout.getChildAt(i);
			// Only VISIBLE counts as the default; INVISIBLE and GONE both give no star.
			boolean star = row.findViewById(R.id.default_address).getVisibility() == View.VISIBLE;
			out.append(star ? "*" : "").append(((TextView) row.findViewById(R.id.address_content)).getText()).append(';');
		}
		return out.toString();
	}

	/** Types the keyword on the filter screen that the common input opens and picks the row with the given text. */
	static void pickSuggestion(EditDetailAddressActivity edit, String keyword, String row) {
		// Clicking the common-address field starts the filter screen. Its intent is kept because
		// it is the request whose result is handed back at the end.
		edit.commonAddressInput.performClick();
		Intent filterIntent = AppDriver.nextIntent(edit);
		AddressFilterActivity filter = AppDriver.open(filterIntent);
		filter.searchEdit.setText(keyword);
		// Setting the keyword starts the search, and idling lets the results reach addressList
		// before the row is looked up.
		AppDriver.idle(10);
		// The row is found by its whole shown text; in this file's expected rows the city,
		// district and place run together. If the row is missing, the assertion fails with the
		// full list in its message.
		int position = filter.addressList.indexOf(row);
		assertTrue(filter.addressList.toString(), position >= 0);
		// Picking a row finishes the filter. Its result code and intent then go to the edit
		// screen, which fills the common-address input from them.
		filter.listView.performItemClick(null, position, position);
		assertTrue(filter.isFinishing());
		shadowOf(edit).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
	}

	/**
	 * Adds one address: the suggestion, then the detail (which may be empty), then complete. It
	 * ends on the finished edit screen, so callers follow with backOn to see the list again.
	 */
	static void addAddress(ActivityController<GetCommonAddressActivity> list, String keyword, String row, String detail) {
		list.get().findViewById(R.id.add).performClick();
		EditDetailAddressActivity edit = AppDriver.openNext(list.get());
		pickSuggestion(edit, keyword, row);
		edit.detailAddressInput.setText(detail);
		edit.findViewById(R.id.select_style_complete).performClick();
		// Saving goes through the server, so finishing is polled; the success toast is checked
		// only afterwards.
		assertTrue(AppDriver.waitFor(edit::isFinishing));
		assertEquals("添加成功", AppDriver.lastToast());
	}

	@Test
	public void addedAddressesAreListedWithTheNewestAsDefault() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13550000001", "secret5");
		ActivityController<GetCommonAddressActivity> list = openAddresses(main, 0);
		assertEquals("", rows(list.get()));
		addAddress(list, "望京", "北京市朝阳区望京SOHO", "T1-1001");
		// A non-empty detail follows the address after a comma. The empty detail on the second add
		// leaves that row bare, with no comma.
		backOn(list, "*北京市朝阳区望京SOHO,T1-1001;");
		addAddress(list, "中关村", "北京市海淀区中关村大街", "");
		// The newest address became the default. The stored text has no detail part because none
		// was typed.
		assertEquals("北京市海淀区中关村大街", UserPrefs.readDefaultAddress());
		backOn(list, "*北京市海淀区中关村大街;北京市朝阳区望京SOHO,T1-1001;");
	}

	/** Opens the row of the list that shows the given address, as a user taps it. */
	static EditDetailAddressActivity openRow(GetCommonAddressActivity list, String address) {
		// The match is exact against the row's whole text, including any ",detail". The matching
		// row is tapped and the edit screen it starts is returned. If nothing matches, the error
		// lists every row.
		for (int i = 0; i < list.addressLayout.getChildCount(); i++) {
			View row = list.addressLayout.getChildAt(i);
			if (address.equals(((TextView) row.findViewById(R.id.address_content)).getText().toString())) {
				row.performClick();
				return AppDriver.openNext(list);
			}
		}
		throw new AssertionError(address + " not in " + rows(list));
	}

	@Test
	public void deletingAnAddressRemovesItFromTheList() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13550000002", "secret5");
		ActivityController<GetCommonAddressActivity> list = openAddresses(main, 0);
		addAddress(list, "望京", "北京市朝阳区望京SOHO", "T1-1001");
		addAddress(list, "中关村", "北京市海淀区中关村大街", "");
		backOn(list, "*北京市海淀区中关村大街;北京市朝阳区望京SOHO,T1-1001;");
		EditDetailAddressActivity edit = openRow(list.get(), "北京市朝阳区望京SOHO,T1-1001");
		// Opening a saved row splits its text at the comma, putting the address in the common
		// input and the detail in the detail input.
		assertEquals("北京市朝阳区望京SOHO", edit.commonAddressInput.getText().toString());
		assertEquals("T1-1001", edit.detailAddressInput.getText().toString());
		edit.findViewById(R.id.deletelayout).performClick();
		assertTrue(AppDriver.waitFor(edit::isFinishing));
		assertEquals("删除成功", AppDriver.lastToast());
		// The deleted row is gone, and the star stays on the newest address.
		backOn(list, "*北京市海淀区中关村大街;");
	}

	@Test
	public void addressWithNothingAfterItsCommaOpens() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13550000006", "secret5");
		ActivityController<GetCommonAddressActivity> list = openAddresses(main, 0);
		// A detail of a lone comma is stored as typed, so the row reads "address,,". Opening it
		// still gives the bare address and an empty detail.
		addAddress(list, "望京", "北京市朝阳区望京SOHO", ",");
		backOn(list, "*北京市朝阳区望京SOHO,,;");
		EditDetailAddressActivity edit = openRow(list.get(), "北京市朝阳区望京SOHO,,");
		assertEquals("北京市朝阳区望京SOHO", edit.commonAddressInput.getText().toString());
		assertEquals("", edit.detailAddressInput.getText().toString());
	}

	@Test
	public void anotherAddressBecomesTheDefault() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13550000003", "secret5");
		ActivityController<GetCommonAddressActivity> list = openAddresses(main, 0);
		addAddress(list, "望京", "北京市朝阳区望京SOHO", "T1-1001");
		addAddress(list, "中关村", "北京市海淀区中关村大街", "");
		backOn(list, "*北京市海淀区中关村大街;北京市朝阳区望京SOHO,T1-1001;");
		EditDetailAddressActivity edit = openRow(list.get(), "北京市朝阳区望京SOHO,T1-1001");
		// Making another row the default moves it to the top with the star. The stored default
		// becomes its full text, detail included.
		edit.findViewById(R.id.defaultButton).performClick();
		assertTrue(AppDriver.waitFor(edit::isFinishing));
		assertEquals("设置成功", AppDriver.lastToast());
		assertEquals("北京市朝阳区望京SOHO,T1-1001", UserPrefs.readDefaultAddress());
		backOn(list, "*北京市朝阳区望京SOHO,T1-1001;北京市海淀区中关村大街;");
		// the list left and opened again from the mine tab within the minute
		list.get().finish();
		// userPause waits past the app's keeping of GET answers, so the reopened list asks the
		// server again and the order checked here is the server's.
		userPause();
		assertEquals("*北京市朝阳区望京SOHO,T1-1001;北京市海淀区中关村大街;", rows(openAddresses(main, 2).get()));
	}

	@Test
	public void addressChecksAndRefusals() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13550000004", "secret5");
		ActivityController<GetCommonAddressActivity> list = openAddresses(main, 0);
		list.get().findViewById(R.id.add).performClick();
		EditDetailAddressActivity edit = AppDriver.openNext(list.get());
		edit.detailAddressInput.setText("T1-1001");
		// Completing without a common address only shows a toast; the edit screen stays open.
		edit.findViewById(R.id.select_style_complete).performClick();
		assertEquals("请填写常用地址", AppDriver.lastToast());
		assertTrue(!edit.isFinishing());
		edit.commonAddressInput.performClick();
		// The filter is opened directly, not through pickSuggestion, because no result is handed
		// back in this part of the test.
		AddressFilterActivity filter = AppDriver.openNext(edit);
		filter.searchEdit.setText("天河");
		AppDriver.idle(10);
		assertEquals("请输入正确地址,暂不支持北京以外城市的服务", AppDriver.lastToast());
		assertEquals(0, filter.listView.getAdapter().getCount());
		// A keyword with no match gives a single placeholder row, so the adapter counts 1, not 0.
		filter.searchEdit.setText("火星");
		AppDriver.idle(10);
		assertEquals(Arrays.asList("没有搜索到相关结果"), filter.addressList);
		assertEquals(1, filter.listView.getAdapter().getCount());
		// the same address deleted twice: the server refuses the second time and the app shows why
		addAddress(list, "望京", "北京市朝阳区望京SOHO", "");
		backOn(list, "*北京市朝阳区望京SOHO;");
		EditDetailAddressActivity first = openRow(list.get(), "北京市朝阳区望京SOHO");
		// Both edit screens for the same row are opened before either one deletes. The second
		// delete therefore asks for an address the server no longer has. Its refusal text becomes
		// the toast, and that screen stays open.
		EditDetailAddressActivity second = openRow(list.get(), "北京市朝阳区望京SOHO");
		first.findViewById(R.id.deletelayout).performClick();
		assertTrue(AppDriver.waitFor(first::isFinishing));
		second.findViewById(R.id.deletelayout).performClick();
		assertTrue(AppDriver.waitFor(() -> "地址不存在".equals(AppDriver.lastToast())));
		assertTrue(!second.isFinishing());
	}

	/** Opens the next screen that was started for a result, lets the test act on it, and hands its result back. */
	static <T extends Activity> void forResult(Activity from, java.util.function.Consumer<T> act) {
		// T is fixed by the caller's type argument. act must finish the screen, or the assertion
		// fails before any result is passed back.
		Intent intent = AppDriver.nextIntent(from);
		T next = AppDriver.open(intent);
		act.accept(next);
		assertTrue(next.isFinishing());
		shadowOf(from).receiveResult(intent, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
	}

	@Test
	public void bookingAddressIsPickedFromTheSavedOnesOrTyped() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13550000005", "secret5");
		ActivityController<GetCommonAddressActivity> list = openAddresses(main, 0);
		addAddress(list, "望京", "北京市朝阳区望京SOHO", "T1-1001");
		backOn(list, "*北京市朝阳区望京SOHO,T1-1001;");
		main.findViewById(R.id.home_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.fosterhome_button).performClick();
		// The booking screen's address field opens the edit screen for a result. Because a default
		// is saved, the common input already holds it.
		BeautyActivity beauty = AppDriver.openNext(main);
		beauty.findViewById(R.id.tv_address).performClick();
		AddressTest.<EditDetailAddressActivity>forResult(beauty, edit -> {
			assertEquals("北京市朝阳区望京SOHO", edit.commonAddressInput.getText().toString());
			edit.selectAddressButton.performClick();
			AddressTest.<GetCommonAddressActivity>forResult(edit, pick -> {
				// Opened from the select button, the list hides its add button, and tapping a row
				// returns that row.
				assertEquals(View.GONE, pick.findViewById(R.id.add).getVisibility());
				assertTrue(AppDriver.waitFor(() -> pick.addressLayout.getChildCount() == 1));
				// The inner forResult hands the row to the edit screen, which finishes in turn.
				// The outer forResult then passes the result on to the booking screen.
				pick.addressLayout.getChildAt(0).performClick();
			});
		});
		// The picked row's full text, detail included, reaches both the field and the shared
		// ShoppingContact.
		assertEquals("北京市朝阳区望京SOHO,T1-1001", ((TextView) beauty.findViewById(R.id.tv_address)).getText().toString());
		assertEquals("北京市朝阳区望京SOHO,T1-1001", com.cytevik.vo.ShoppingContact.GetContact().address);

		main.findViewById(R.id.hotel_name).performClick();
		HotelActivity hotel = AppDriver.openNext(main);
		hotel.findViewById(R.id.location).performClick();
		AddressTest.<EditDetailAddressActivity>forResult(hotel, edit -> {
			pickSuggestion(edit, "中关村", "北京市海淀区中关村大街");
			edit.detailAddressInput.setText("3号楼");
			edit.findViewById(R.id.select_style_complete).performClick();
		});
		// On the hotel screen the picked suggestion and the typed detail come back joined by a
		// comma.
		assertEquals("北京市海淀区中关村大街,3号楼", ((TextView) hotel.findViewById(R.id.location)).getText().toString());
	}
}
