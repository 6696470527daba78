package com.cytevik.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.cytevik.api.AddPetRequest;
import com.cytevik.api.CreateOrderRequest;
import com.cytevik.api.ResultCallback;
import com.cytevik.customerpet.AppDriver;
import com.cytevik.customerpet.AppTest;
import com.cytevik.customerpet.BeautyActivity;
import com.cytevik.customerpet.BeautyListActivity;
import com.cytevik.customerpet.BeautySelectServiceActivity;
import com.cytevik.customerpet.ComfirmOrderbookingActivity;
import com.cytevik.customerpet.MainActivity;
import com.cytevik.customerpet.R;
import com.cytevik.stubserver.StubServer;
import com.cytevik.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the order tests: a signed-up user with a pet, beauty orders booked through the app's screens, the orders tab. */
abstract class OrderTestBase extends AppTest {

	static final String ADDRESS = "北京市朝阳区建国路1号";

	StubServer server;
	MainActivity main;
	OrderListFragment list;

	@Before
	public void place() {
		server = AppDriver.connect();
		LocationClient.setLocation(new BDLocation(ADDRESS, null));
		GeoCoder.putPlace(ADDRESS, new LatLng(39.92, 116.46));
		UserPrefs.saveDefaultAddress("");
		UserPrefs.commit();
	}

	/** Signs a new user up from the start and adds a pet (the booking screens price services per pet). */
	void signUp(String phone) {
		main = AppDriver.startSignedUp(phone, "secret1");
		answer(callback -> new AddPetRequest().send(null, "球球", "0", "1400000000000", "[0,0]", callback));
	}

	/** Sends one of the app's requests and waits for its answer, which it returns; a failure fails the test. */
	static String answer(Consumer<ResultCallback> request) {
		String[] body = new String[1];
		request.accept(new ResultCallback() {
			@Override
			public void onSuccess(String result) {
				body[0] = result;
			}

			@Override
			public void onFailure(String msg) {
				throw new IllegalStateException(msg);
			}
		});
		assertTrue(AppDriver.waitFor(() -> body[0] != null));
		return body[0];
	}

	/**
	 * Books a beauty order as a user does: home beauty tile, contact, shop visit, the first shop, book, the pet and
	 * its first service, confirm, pay. The pay stand-in answers unpaid, so the order stays unpaid and the confirm screen
	 * stays open; {@link #bookAgain} confirms the same booking again from it.
	 */
	ComfirmOrderbookingActivity book() {
		return book(0);
	}

	/** The same, with a transfer picked on the confirm screen (the picker's option id; 0 picks none). */
	ComfirmOrderbookingActivity book(int transfer) {
		home().getView().findViewById(R.id.fosterhome_button).performClick();
		BeautyActivity beauty = AppDriver.openNext(main);
		((EditText) beauty.findViewById(R.id.et_name)).setText("王女士");
		beauty.findViewById(R.id.layout_shop).performClick();
		assertTrue(AppDriver.waitFor(() -> shadowOf(beauty).peekNextStartedActivity() != null));
		BeautyListActivity shops = AppDriver.openNext(beauty);
		AdapterView<?> shopList = (AdapterView<?>) shops.findViewById(R.id.xlist_view);
		assertTrue(AppDriver.waitFor(() -> shopList.getAdapter().getCount() > 2));
		shopList.performItemClick(null, 1, 0);
		Activity shop = AppDriver.openNext(shops);
		// The time picker opens once the shop's schedule has loaded; the user closes it and books without a time.
		assertTrue(AppDriver.waitFor(() -> {
			shop.findViewById(R.id.timeChoiceLayout).performClick();
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing();
		}));
		ShadowDialog.getLatestDialog().dismiss();
		for (int tap = 0; tap < 2 && shadowOf(shop).peekNextStartedActivity() == null; tap++) {
			shop.findViewById(R.id.beautyBook).performClick();
		}
		BeautySelectServiceActivity select = AppDriver.openNext(shop);
		AdapterView<?> pets = (AdapterView<?>) select.findViewById(R.id.beauticianList);
		AdapterView<?> services = (AdapterView<?>) select.findViewById(R.id.selectServiceMainList);
		assertTrue(AppDriver.waitFor(() -> pets.getAdapter().getCount() > 0));
		pets.performItemClick(pets.getAdapter().getView(0, null, pets), 0, 0);
		services.performItemClick(services.getAdapter().getView(0, null, services), 0, 0);
		select.findViewById(R.id.confirmBooking).performClick();
		ComfirmOrderbookingActivity confirm = AppDriver.openNext(select);
		if (transfer != 0) {
			confirm.findViewById(R.id.fuwutype_textview).performClick();
			ShadowDialog.getLatestDialog().findViewById(transfer).performClick();
		}
		pay(confirm, "支付失败");
		return confirm;
	}

	/** A foster order as the foster booking screen creates it (that screen is another job's). */
	void fosterOrder(String phone) {
		answer(callback -> new CreateOrderRequest().send(phone, "f401", 2, System.currentTimeMillis(), null, ADDRESS,
				"[{\"count\":2,\"price\":80,\"service\":\"寄养\"}]", 0, 0, null, 0, callback));
	}

	/** Opens the confirm screen of the same booking again and confirms it: a further unpaid order. */
	void bookAgain(ComfirmOrderbookingActivity confirm, int times) {
		for (int i = 0; i < times; i++) {
			pay(AppDriver.<ComfirmOrderbookingActivity>open(confirm.getIntent()), "支付失败");
		}
	}

	/** Taps the confirm screen's pay button and waits for the toast the payment answer shows. */
	static void pay(Activity confirm, String toast) {
		ShadowToast.reset();
		confirm.findViewById(R.id.payButton).performClick();
		assertTrue(toast + " / " + AppDriver.lastToast(), AppDriver.waitFor(() -> toast.equals(AppDriver.lastToast())));
	}

	/** Waits for the activity that the app starts from this screen after a server answer and opens it. */
	static <T extends Activity> T awaitNext(Activity from) {
		Intent[] next = new Intent[1];
		assertTrue(AppDriver.waitFor(() -> (next[0] = AppDriver.nextIntent(from)) != null));
		return AppDriver.open(next[0]);
	}

	HomeFragment home() {
		return fragment(HomeFragment.class);
	}

	<T extends Fragment> T fragment(Class<T> type) {
		for (Fragment f : main.getFragmentManager().getFragments()) {
			if (type.isInstance(f))
				return type.cast(f);
		}
		return null;
	}

	/** Taps the orders tab and waits until the list shows the given number of orders. */
	void openOrders(int count) {
		main.findViewById(R.id.order_tab).performClick();
		AppDriver.idle(10);
		list = fragment(OrderListFragment.class);
		assertNotNull(list);
		assertTrue("orders: " + list.orders.size(), AppDriver.waitFor(() -> list.orders.size() == count));
	}

	/** Taps a state tab and waits for its orders. */
	void tab(int id, int count) {
		list.orders.clear();
		list.getView().findViewById(id).performClick();
		assertTrue("orders: " + list.orders.size(), AppDriver.waitFor(() -> list.orders.size() == count));
	}

	/** The view of an order row as the list shows it (row 0 of the list is its header). */
	View row(int index) {
		AppDriver.idle(10);
		list.orderList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
		list.orderList.layout(0, 0, 480, 8000);
		return list.orderList.getChildAt(index + 1 - list.orderList.getFirstVisiblePosition());
	}

	/** What a row shows: "state text [pay button] [action button]", buttons only when visible. */
	String rowText(int index) {
		View row = row(index);
		StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.orderdealstatetextView)).getText());
		for (int id : new int[] { R.id.order_paybutton, R.id.orderdelbutton }) {
			Button b = (Button) row.findViewById(id);
			if (b.getVisibility() == View.VISIBLE)
				text.append(" [").append(b.getText()).append(']');
		}
		return text.toString();
	}

	List<String> rows() {
		List<String> all = new ArrayList<String>();
		for (int i = 0; i < list.orders.size(); i++)
			all.add(rowText(i));
		return all;
	}

	String orderId(int index) {
		return list.orders.get(index).getOrderid();
	}

	void click(int index, int buttonId) {
		row(index).findViewById(buttonId).performClick();
	}


	/** Pulls the list down a moment later and waits for the reload. */
	void refresh() {
		userPause();
		list.orderList.startRefresh();
		assertTrue(AppDriver.waitFor(() -> !list.orderList.isRefreshing()));
	}
}
