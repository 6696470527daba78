/*
 * Drives the daily sign-in screen against the StubServer and checks both the shown day count and
 * the record list. openSignIn reaches the screen from the main activity's profile tab, and signIn
 * taps the sign image; each then waits for a given text, because the record and the sign-in answer
 * arrive asynchronously. dates reads the dates back from the record rows, and day builds the
 * expected ones. Tests move the server's clock forward with passDays, and resetClock puts it back
 * after every test.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevik.stubserver.StubServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** M16 the daily sign-in and the sign-in record. */
public class SignInTest extends AppTest {

	@After
	public void resetClock() {
		// Runs after each test because passDays leaves the server a day or more ahead; without
		// this, later tests would find today already past.
		AppDriver.connect().resetClock();
	}

	/** The mine tab's sign-in button opens the sign-in screen, which shows the given text once the record has come. */
	static GoToSignInActivity openSignIn(MainActivity main, String text) {
		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.mine_sign_in_button).performClick();
		GoToSignInActivity sign = AppDriver.openNext(main);
		// The screen fills signText only once the record has loaded, so the expected text is what
		// shows that the screen is ready.
		assertTrue(AppDriver.waitFor(() -> text.equals(sign.signText.getText().toString())));
		return sign;
	}

	static void signIn(GoToSignInActivity sign, String text) {
		sign.signImage.performClick();
		assertTrue(AppDriver.waitFor(() -> text.equals(sign.signText.getText().toString())));
		// The toast is read only after the count text has changed, so the sign-in answer has been
		// handled by then.
		assertEquals("签到成功", AppDriver.lastToast());
	}

	/** The dates of the record rows. */
	static List<String> dates(GoToSignInActivity sign) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < sign.recordContainer.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) sign.recordContainer.getChildAt(i);
			TextView date = (TextView) row.findViewById(R.id.textRecord);
			// A row may carry its date under textRecord or under signdate, so textRecord is tried
			// first and signdate is the fallback.
			out.add((date != null ? date : (TextView) row.findViewById(R.id.signdate)).getText().toString());
		}
		return out;
	}

	static String day(int fromToday) {
		// The L suffix keeps the product in long arithmetic. day(1), for example, is now plus
		// 86,400,000 ms formatted as yyyy-MM-dd, which is the date the server reaches after
		// passDays(1).
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
	}

	@Test
	public void signingInOnTwoDaysKeepsARecordOfBoth() {
		StubServer server = AppDriver.connect();
		MainActivity main = AppDriver.startSignedUp("13550000301", "secret5");
		GoToSignInActivity sign = openSignIn(main, "您还没有签过到,赶快来签到吧!!!");
		assertTrue(sign.signImage.isClickable());
		signIn(sign, "您已签到1天");
		assertFalse(sign.signImage.isClickable());
		assertEquals(List.of(day(0)), dates(sign));

		// Moves the server's date on one day, so the button is enabled again and the count carries
		// on from 1.
		server.passDays(1);
		userPause();
		sign = openSignIn(main, "您已签到1天");
		assertTrue(sign.signImage.isClickable());
		signIn(sign, "您已签到2天");
		// opened again the same day: the record has the day and the button is off
		userPause();
		sign = openSignIn(main, "您已签到2天");
		// After two days the record lists today's date first and the passed day second.
		assertEquals(List.of(day(0), day(1)), dates(sign));
		assertFalse(sign.signImage.isClickable());
	}

	@Test
	public void secondSignInOfADayIsNotCounted() {
		MainActivity main = AppDriver.startSignedUp("13550000302", "secret5");
		GoToSignInActivity first = openSignIn(main, "您还没有签过到,赶快来签到吧!!!");
		// Both screens open before either signs in, so both show the not-yet-signed text and an
		// enabled button.
		GoToSignInActivity second = openSignIn(main, "您还没有签过到,赶快来签到吧!!!");
		signIn(first, "您已签到1天");
		// the second screen still offers the button; the server refuses, and the app shows why
		second.signImage.performClick();
		assertTrue(AppDriver.waitFor(() -> "今天已经签到过了".equals(AppDriver.lastToast())));
		// The refused tap leaves this screen's text unchanged; only a fresh screen shows the count
		// of 1.
		assertEquals("您还没有签过到,赶快来签到吧!!!", second.signText.getText().toString());
		userPause();
		GoToSignInActivity again = openSignIn(main, "您已签到1天");
		assertEquals(List.of(day(0)), dates(again));
		assertFalse(again.signImage.isClickable());
	}

	@Test
	public void recordWithoutItsListAsksForTheFirstSignIn() {
		// The next record answer has signstate 0 and no record list, and the screen must still
		// prompt for the first sign-in and accept it.
		AppDriver.connect().answerNext("/signrecord", "{result:0,errormsg:'',signstate:0}");
		MainActivity main = AppDriver.startSignedUp("13550000303", "secret5");
		signIn(openSignIn(main, "您还没有签过到,赶快来签到吧!!!"), "您已签到1天");
	}
}
