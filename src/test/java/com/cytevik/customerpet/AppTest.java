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
}
