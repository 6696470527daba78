/*
 * Drives the app's main activity under Robolectric and checks its bottom tabs, the first-start
 * banner, two app broadcasts, the location-to-address step and the analytics reports. Each test
 * starts from a fresh activity that setUp builds after giving the location client a fixed
 * location. The tests read results back through the activity's currentTab, loadedFragments and app
 * fields, and through the intents AppDriver reports as started.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cytevik.application.PetApplication;
import com.cytevik.util.AppStorage;
import com.stats.agent.StatsInitializer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** S3 the main screen's tabs and first-start banner, E3 its broadcasts, E6 the location and E7 the analytics reports. */
public class MainScreenTest extends AppTest {

	private ActivityController<MainActivity> controller;
	private MainActivity main;

	@Before
	public void setUp() {
		// The location is set before the activity is built, so it is already there for anything
		// the activity asks of the location client during setup; locationBecomesTheDefaultAddress
		// relies on this.
		LocationClient.setLocation(new BDLocation("广州市天河区体育西路", "一号楼"));
		// setup() takes the activity through create, start and resume; the controller is kept so
		// that a test can pause the activity later.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
	}

	@Test
	public void everyTabButHomeAsksForLoginWhileLoggedOut() {
		// Tab 0 is home and these are tabs 1 to 3; while logged out, each click must start the
		// login screen and leave currentTab at 0.
		for (int tab : new int[] { R.id.order_tab, R.id.profile_tab, R.id.orders_tab }) {
			main.findViewById(tab).performClick();
			assertEquals(LoginActivity.class.getName(), AppDriver.nextIntent(main).getComponent().getClassName());
			assertEquals(0, main.currentTab);
		}
		// Home needs no login, so it starts nothing and nextIntent returns null.
		main.findViewById(R.id.home_tab).performClick();
		assertNull(AppDriver.nextIntent(main));
	}

	@Test
	public void tabsOpenTheirPagesWhenLoggedIn() {
		main.app.setLogin(true);
		main.findViewById(R.id.order_tab).performClick();
		assertEquals(1, main.currentTab);
		assertEquals(R.drawable.my_unselected, bottomIcon(R.id.profile_tab));
		main.findViewById(R.id.profile_tab).performClick();
		assertEquals(2, main.currentTab);
		assertEquals(R.drawable.my_selected, bottomIcon(R.id.profile_tab));
		main.findViewById(R.id.orders_tab).performClick();
		// Pending work runs first, so the fragment at index 3 is shown and the one at index 1 is
		// hidden before they are checked.
		AppDriver.idle(10);
		assertEquals(3, main.currentTab);
		assertEquals(R.drawable.order_selected, bottomIcon(R.id.orders_tab));
		assertEquals(R.drawable.my_unselected, bottomIcon(R.id.profile_tab));
		assertTrue(main.loadedFragments[3].isVisible());
		assertFalse(main.loadedFragments[1].isVisible());
		assertNull(AppDriver.nextIntent(main));
	}

	/** The resource of the icon under a tab's label. */
	private int bottomIcon(int tab) {
		// getCompoundDrawables returns the left, top, right and bottom drawables in that order, so
		// index 3 is the bottom icon; the shadow tells which resource it was made from.
		return shadowOf(((RadioButton) main.findViewById(tab)).getCompoundDrawables()[3]).getCreatedFromResId();
	}

	@Test
	public void firstStartBannerHidesAndStaysHidden() {
		View banner = main.findViewById(R.id.first_start_banner);
		assertEquals(View.VISIBLE, banner.getVisibility());
		banner.performClick();
		assertEquals(View.GONE, banner.getVisibility());
		// A second, separate activity still hides the banner, so the dismissal has to outlive the
		// first activity's views.
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.GONE, again.findViewById(R.id.first_start_banner).getVisibility());
	}

	@Test
	public void orderBroadcastOpensOrdersOrLoginAndExitBroadcastLogsOut() {
		// While logged out, the order broadcast leads to the login screen; once logged in, the
		// same broadcast switches to tab 1.
		main.sendBroadcast(new Intent("com.cytevik.customerpet"));
		AppDriver.idle(10);
		assertEquals(LoginActivity.class.getName(), AppDriver.nextIntent(main).getComponent().getClassName());
		main.app.setLogin(true);
		main.sendBroadcast(new Intent("com.cytevik.customerpet"));
		AppDriver.idle(10);
		assertEquals(1, main.currentTab);
		// The exit broadcast goes back to tab 0 and clears the application's login flag.
		main.sendBroadcast(new Intent("com.cytevik.customerpet.exit.enter"));
		AppDriver.idle(10);
		assertEquals(0, main.currentTab);
		assertFalse(((PetApplication) main.getApplication()).isLogin());
	}

	@Test
	public void locationBecomesTheDefaultAddress() {
		// Polls until AppStorage.emptyString holds the two parts of the location set in setUp,
		// joined with nothing between them.
		assertTrue(AppDriver.waitFor(() -> "广州市天河区体育西路一号楼".equals(AppStorage.emptyString)));
	}

	@Test
	public void screenReportsItsVisitsToTheStatistics() {
		// The resume report is already present because setup() resumed the activity; pausing
		// through the controller replaces it with the pause report.
		assertEquals("resume MainActivity", StatsInitializer.lastReport);
		controller.pause();
		assertEquals("pause MainActivity", StatsInitializer.lastReport);
	}
}
