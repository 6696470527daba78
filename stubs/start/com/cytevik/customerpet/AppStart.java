// The start: opens the app in Robolectric, its host here, as a user does, against the stand-in server, and prints what each screen shows.
package com.cytevik.customerpet;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		AppDriver.connect();
		System.out.println("== first launch ==");
		Activity main = launch();
		System.out.println("== second launch ==");
		main.finish();
		launch();
	}

	private static Activity launch() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		System.out.println(AppDriver.describe(splash));
		AppDriver.idle(3000);
		Activity next = AppDriver.openNext(splash);
		if (next instanceof GuideActivity) {
			ViewPager pager = (ViewPager) next.findViewById(R.id.vp_guide);
			for (int page = 0; page < pager.getAdapter().getCount(); page++) {
				pager.setCurrentItem(page);
				AppDriver.idle(500);
				System.out.println("guide page " + (page + 1) + " of " + pager.getAdapter().getCount());
			}
			System.out.println(AppDriver.describe(next));
			for (int i = 0; i < pager.getChildCount(); i++) {
				if (pager.getChildAt(i).hasOnClickListeners()) {
					System.out.println("tap the last guide page");
					pager.getChildAt(i).performClick();
				}
			}
			AppDriver.idle(100);
			next = AppDriver.openNext(next);
		}
		final Activity main = next;
		AppDriver.waitFor(() -> AppDriver.describe(main).contains("dot_view"));
		AppDriver.idle(1000);
		System.out.println(AppDriver.describe(main));
		return main;
	}
}
