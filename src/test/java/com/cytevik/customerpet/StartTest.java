/*
 * Tests the launch path under Robolectric, with the first_pref preferences as the state that links
 * its steps. launch builds the splash, waits until the version check has stored isHaveNewVersion,
 * advances time and then expects the splash to be finishing. isFirstIn decides whether the splash
 * starts the guide or the main screen. The guide clears that flag from its last page. A further
 * test runs the application's onCreate again to check its login with stored credentials and its
 * load of the animal type list.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.cytevik.application.PetApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** S1 launch, S2 the first-run guide, E1 the application's start and E5 the version check. */
public class StartTest extends AppTest {

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		// The preferences are fetched again for each test from the current test's application.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", Context.MODE_PRIVATE);
	}

	private SplashActivity launch() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// isHaveNewVersion is written only when the version check has answered, so waiting on it
		// keeps the time advance below from running first.
		assertTrue(AppDriver.waitFor(() -> prefs.contains("isHaveNewVersion")));
		// Advances the looper by 3000 ms so that the splash's delayed switch to the next screen
		// has run before the isFinishing check.
		AppDriver.idle(3000);
		assertTrue(splash.isFinishing());
		return splash;
	}

	@Test
	public void firstRunShowsTheGuideAndLaterRunsTheMainScreen() {
		SplashActivity splash = launch();
		assertEquals(GuideActivity.class.getName(), AppDriver.nextIntent(splash).getComponent().getClassName());
		// commit writes synchronously, so the second launch reads isFirstIn as false and starts
		// MainActivity.
		prefs.edit().putBoolean("isFirstIn", false).commit();
		splash = launch();
		assertEquals(MainActivity.class.getName(), AppDriver.nextIntent(splash).getComponent().getClassName());
	}

	@Test
	public void backDuringTheSplashOpensNoScreenAfterwards() {
		prefs.edit().putBoolean("isFirstIn", false).commit();
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		AppDriver.idle(1000);
		// Back is pressed 1000 ms in, and the activity is then torn down. The following 3000 ms
		// idle gives any pending delayed start its chance to run, and none may.
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		AppDriver.idle(3000);
		assertNull(AppDriver.nextIntent(splash.get()));
	}

	@Test
	public void versionCheckRemembersWhetherTheServerHasANewerVersion() {
		launch();
		// A default of true makes a missing key fail the check. The server's version is not newer
		// than the installed one here.
		assertFalse(prefs.getBoolean("isHaveNewVersion", true));
		String name = RuntimeEnvironment.getApplication().getPackageName();
		// Lowering the installed versionCode to 0 through the shadow package manager makes the
		// server's version newer, so the next launch must store true.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(name).versionCode = 0;
		launch();
		assertTrue(prefs.getBoolean("isHaveNewVersion", false));
	}

	@Test
	public void guideMovesItsIndicatorAndLeavesFromTheLastPage() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
		LinearLayout indicator = (LinearLayout) guide.findViewById(R.id.ll_indicator);
		// The guide has three pages. The disabled indicator dot marks the current page: dot 0 at
		// the start, and dot 2 after the move to page 2.
		assertEquals(3, pager.getAdapter().getCount());
		assertFalse(indicator.getChildAt(0).isEnabled());
		pager.setCurrentItem(2);
		AppDriver.idle(500);
		assertTrue(indicator.getChildAt(0).isEnabled());
		assertFalse(indicator.getChildAt(2).isEnabled());
		// Clicks each pager child that has a click listener, which reaches the last page's exit.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).hasOnClickListeners()) {
				pager.getChildAt(i).performClick();
			}
		}
		assertFalse(prefs.getBoolean("isFirstIn", true));
		assertEquals(MainActivity.class.getName(), AppDriver.nextIntent(guide).getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void applicationLogsInWithStoredCredentialsAndLoadsAnimalTypes() {
		PetApplication app = (PetApplication) RuntimeEnvironment.getApplication();
		assertFalse(app.isLogin());
		// register prepares credentials on the server. Calling onCreate again then runs the
		// start-up login, and the wait covers both the login and the list load.
		AppDriver.register("13900000001", "secret1");
		app.onCreate();
		assertTrue(AppDriver.waitFor(() -> app.isLogin() && app.getList() != null));
		assertFalse(app.getList().isEmpty());
	}
}
