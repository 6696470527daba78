package com.cytevik.customerpet;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test runs against the stand-in server and leaves no stored login behind. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void connect() {
		AppDriver.connect();
	}

	@After
	public void forgetUser() {
		AppDriver.forgetUser();
	}

	/** The time a user takes before the next look, longer than the half second for which the app keeps a GET answer. */
	public static void userPause() {
		try {
			Thread.sleep(600);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
