/*
 * Checks the home tab of a freshly started MainActivity. The HomeFragment is found in
 * home_container, and its banner fields and title button are used directly. The banners come from
 * the server, scroll on their own, and open a page screen whose WebView loads the banner's link.
 * The service promise button opens a screen that loads a picture. The customer service dialog
 * shows a phone number that arrives later. Its confirm button starts a dial intent, and its cancel
 * button only closes the dialog.
 */
package com.cytevik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.BaseRequest;
import com.cytevik.customerpet.AppDriver;
import com.cytevik.customerpet.AppTest;
import com.cytevik.customerpet.CarouselPictureActivity;
import com.cytevik.customerpet.MainActivity;
import com.cytevik.customerpet.R;
import com.cytevik.customerpet.ServicePromiseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** H1 banners, H2 the service promise and H3 calling customer service, from the home tab. */
public class HomeTest extends AppTest {

	private MainActivity main;
	private HomeFragment home;

	@Before
	public void setUp() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		home = (HomeFragment) main.getFragmentManager().findFragmentById(R.id.home_container);
	}

	@Test
	public void bannersComeFromTheServerScrollAndOpenTheirPage() {
		// Three banners come from the server, each with an indicator dot.
		assertTrue(AppDriver.waitFor(() -> home.bannerViews.size() == 3));
		assertEquals(3, home.dotViews.size());
		// The pictures load after the views exist, so a separate wait is needed for the first
		// drawable.
		assertTrue(AppDriver.waitFor(() -> ((ImageView) home.bannerViews.get(0)).getDrawable() != null));
		int first = home.bannerPager.getCurrentItem();
		// Waiting for the current item to leave its first value shows that the pager scrolls on
		// its own.
		assertTrue(AppDriver.waitFor(() -> home.bannerPager.getCurrentItem() != first));
		// The pager is set to item 1 before the click, so the expected URL uses picture 1's
		// redirect, appended to baseUrl after a "/".
		home.bannerPager.setCurrentItem(1);
		home.bannerViews.get(1).performClick();
		Intent intent = AppDriver.nextIntent(main);
		assertEquals(CarouselPictureActivity.class.getName(), intent.getComponent().getClassName());
		String url = BaseRequest.baseUrl + "/" + home.mainPageData.getPictures().get(1).getRedirect();
		assertEquals(url, intent.getStringExtra("url"));
		CarouselPictureActivity page = AppDriver.open(intent);
		WebView web = (WebView) page.findViewById(R.id.Web_carousel_picture);
		// The page screen loads exactly the URL it received in the url extra.
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void servicePromiseShowsThePromisePicture() {
		home.getView().findViewById(R.id.mainpage_service_promise).performClick();
		ServicePromiseActivity promise = AppDriver.openNext(main);
		ImageView picture = (ImageView) promise.findViewById(R.id.service_promise_official_service_imageView);
		assertTrue(AppDriver.waitFor(() -> picture.getDrawable() != null));
	}

	@Test
	public void customerServiceDialogShowsTheCompanyPhoneAndDials() {
		home.getView().findViewById(R.id.iv_view_title_right).performClick();
		// The title bar's right button opens the customer service dialog, which is the latest
		// dialog.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		TextView title = (TextView) dialog.findViewById(R.id.tv_verify_title);
		// The number is filled in after the dialog opens, so the test waits for it.
		assertTrue(AppDriver.waitFor(() -> "400-000-0000".equals(title.getText().toString())));
		dialog.findViewById(R.id.ll_confirm).performClick();
		Intent dial = AppDriver.nextIntent(main);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// ACTION_DIAL with a tel: URI of the same number opens the dialer without placing a call.
		assertEquals("tel:400-000-0000", dial.getDataString());
		assertTrue(!dialog.isShowing());
	}

	@Test
	public void cancelClosesTheCustomerServiceDialog() {
		home.getView().findViewById(R.id.iv_view_title_right).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.ll_cancel).performClick();
		assertTrue(!dialog.isShowing());
		// Cancel closes the dialog and starts no activity.
		assertNull(AppDriver.nextIntent(main));
	}
}
