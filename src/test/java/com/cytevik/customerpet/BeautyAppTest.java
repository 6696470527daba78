package com.cytevik.customerpet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.cytevik.main.HomeFragment;
import com.cytevik.util.UserPrefs;

import org.junit.After;
import org.junit.Before;

/** Issue 6 (beauty): the way from the home tab's beauty tile to the booking screens, shared by the beauty tests. */
abstract class BeautyAppTest extends AppTest {

	/** Where the phone finds itself, a few hundred metres from the Chaoyang beautician and shop. */
	static final String HERE = "北京市朝阳区示例路2号";

	@Before
	public void placePhone() {
		UserPrefs.saveDefaultAddress("");
		LocationClient.setLocation(new BDLocation(HERE, null));
		GeoCoder.putPlace(HERE, new LatLng(39.9215, 116.4430));
	}

	/** The stored address and the phone's place outlive a test in static state: later tests start without them. */
	@After
	public void forgetPlace() {
		UserPrefs.saveDefaultAddress("");
		LocationClient.setLocation(null);
		GeoCoder.clearPlaces();
	}

	/** The beauty booking screen, opened from the home tab's beauty tile. */
	static BeautyActivity openBeauty(MainActivity main) {
		HomeFragment home = (HomeFragment) main.getFragmentManager().findFragmentById(R.id.home_container);
		home.getView().findViewById(R.id.fosterhome_button).performClick();
		return AppDriver.openNext(main);
	}

	/** Fills in the contact, taps a mode tile and opens the screen the app starts once the address is located. */
	static <T extends Activity> T book(BeautyActivity beauty, int tile) {
		((EditText) beauty.findViewById(R.id.et_name)).setText("林小姐");
		((EditText) beauty.findViewById(R.id.et_phone)).setText("13600000000");
		beauty.findViewById(tile).performClick();
		if (!AppDriver.waitFor(() -> shadowOf(beauty).peekNextStartedActivity() != null)) {
			throw new IllegalStateException("nothing opened: " + AppDriver.lastToast());
		}
		return AppDriver.openNext(beauty);
	}

	/** The provider list of a mode tile (R.id.layout_zero_distance or layout_shop), from the start, filled. */
	static BeautyListActivity openList(int tile) {
		return openList(AppDriver.startMain(), tile);
	}

	static BeautyListActivity openList(MainActivity main, int tile) {
		BeautyListActivity list = book(openBeauty(main), tile);
		AppDriver.waitFor(() -> list.shopAdapter.getCount() > 0);
		return list;
	}

	/** Opens the detail screen of the list's row (1 is the first, row 0 is the list's header). */
	static <T extends Activity> T openRow(BeautyListActivity list, int row) {
		list.listView.performItemClick(null, row, 0);
		return AppDriver.openNext(list);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** A finger's tap on the middle of a laid-out view: the touch goes where Android sends it, to the topmost clickable view under the finger. */
	static void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		View root = view.getRootView();
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
		root.dispatchTouchEvent(down);
		root.dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
		AppDriver.idle(100);
	}
}
