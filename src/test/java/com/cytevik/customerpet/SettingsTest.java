/*
 * Drives the settings tab end to end. Each test signs up a fresh user through AppDriver, switches
 * to the tab and clicks one row. It then checks toasts, stored preferences and started intents,
 * and checks the server's view of the session through checkPassword. settingsTab and
 * changePassword are the shared setup and form-filling steps. checkPassword sends the app's own
 * password-check request, so a test can tell whether the server-side session and password changed
 * and not only the local state. Each test uses its own phone number.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.cytevik.api.BaseRequest;
import com.cytevik.api.CheckPasswordRequest;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.UserPrefs;
import com.cytevik.vo.BaseData;
import com.alibaba.fastjson.JSON;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The settings tab: T1 change password, T2 about us, T3 log out and T4 rate the app. */
public class SettingsTest extends AppTest {

	/** Signs a new user up from the start and opens the settings tab. */
	private static MainActivity settingsTab(String phone, String password) {
		MainActivity main = AppDriver.startSignedUp(phone, password);
		main.findViewById(R.id.orders_tab).performClick();
		AppDriver.idle(10);
		// The settings screen is tab index 3 even though it is reached through orders_tab. Later
		// assertions compare against this same index.
		assertEquals(3, main.currentTab);
		return main;
	}

	/**
	 * Returns right after the submit click without waiting for any server answer. Callers wait on
	 * the screen, the toast or baseData themselves.
	 */
	private static ModifyPasswordActivity changePassword(MainActivity main, String old, String fresh, String confirm) {
		main.findViewById(R.id.mine_change_password_item).performClick();
		ModifyPasswordActivity screen = AppDriver.openNext(main);
		((EditText) screen.findViewById(R.id.et_old_password)).setText(old);
		((EditText) screen.findViewById(R.id.et_new_password)).setText(fresh);
		((EditText) screen.findViewById(R.id.et_confirm_new_password)).setText(confirm);
		screen.findViewById(R.id.bv_confirm_modify).performClick();
		return screen;
	}

	/** What the server answers the app's password check now, through the cookie the app holds. */
	private static BaseData checkPassword(String password) {
		// The callback fires later, so its text is kept in an AtomicReference and polled. Success
		// and failure both store their text, so the caller gets either the body or the message
		// parsed as BaseData.
		AtomicReference<String> answer = new AtomicReference<String>();
		new CheckPasswordRequest().send(password, new ResultCallback() {
			@Override
			public void onSuccess(String result) {
				answer.set(result);
			}

			@Override
			public void onFailure(String msg) {
				answer.set(msg);
			}
		});
		// A false from waitFor means no callback arrived. Asserting it keeps a null from reaching
		// parseObject.
		assertTrue(AppDriver.waitFor(() -> answer.get() != null));
		return JSON.parseObject(answer.get(), BaseData.class);
	}

	@Test
	public void changePasswordThenLogInWithTheNewOne() {
		MainActivity main = settingsTab("13300000101", "old101");
		ModifyPasswordActivity screen = changePassword(main, "old101", "new101", "new101");
		assertTrue(AppDriver.waitFor(screen::isFinishing));
		assertEquals("密码修改成功,即将跳转到登陆页面", AppDriver.lastToast());
		// A successful change blanks only the stored password. The phone survives, as the
		// prefilled login field shows next.
		assertEquals("", UserPrefs.readUserPassword());
		LoginActivity login = AppDriver.openNext(screen);
		assertEquals("13300000101", login.userNameEdit.getText().toString());
		assertEquals("", login.passwordEdit.getText().toString());
		// the app no longer counts as logged in: a gated tab asks for the login again
		main.findViewById(R.id.profile_tab).performClick();
		// The gated tab click leaves currentTab at 3 and starts LoginActivity instead.
		assertEquals(3, main.currentTab);
		assertEquals(LoginActivity.class.getName(), AppDriver.nextIntent(main).getComponent().getClassName());
		AppDriver.login(login, "13300000101", "new101");
		assertEquals("new101", UserPrefs.readUserPassword());
		// A result of 0 from the server check means the new password is now the one the server
		// holds.
		assertEquals(0, checkPassword("new101").getResult());
	}

	@Test
	public void changePasswordNeedsMatchingNewPasswordsAndTheRightOldOne() {
		MainActivity main = settingsTab("13300000102", "old102");
		ModifyPasswordActivity screen = changePassword(main, "old102", "new102", "other");
		assertEquals("两次输入的密码不一致", AppDriver.lastToast());
		// A null baseData shows the mismatch was caught locally and no request was sent.
		assertNull(screen.baseData);
		screen = changePassword(main, "wrong", "new102", "new102");
		// screen is reassigned above, so the lambda needs this effectively final copy.
		ModifyPasswordActivity sent = screen;
		assertTrue(AppDriver.waitFor(() -> sent.baseData != null));
		assertEquals("原密码不正确", screen.baseData.getErrormsg());
		assertEquals("原密码不正确", AppDriver.lastToast());
		// A wrong old password leaves the user on the form, with no finish and no login screen
		// started.
		assertFalse(screen.isFinishing());
		assertNull(AppDriver.nextIntent(screen));
		// the right old one with an empty new password: the server refuses the change, and the user is told
		changePassword(main, "old102", "", "");
		assertTrue(AppDriver.waitFor(() -> "密码不能为空".equals(AppDriver.lastToast())));
		// The old password still checks out, so the refused change left the server's password as
		// it was.
		assertEquals(0, checkPassword("old102").getResult());
	}

	@Test
	public void logOutEndsTheSessionAndClearsTheLogin() {
		MainActivity main = settingsTab("13300000103", "pass103");
		// Confirms the session works before logging out, so the later refusal is caused by the
		// logout.
		assertEquals(0, checkPassword("pass103").getResult());
		main.findViewById(R.id.mine_logout_item).performClick();
		assertTrue(AppDriver.waitFor(() -> "退出成功".equals(AppDriver.lastToast())));
		AppDriver.idle(10);
		assertEquals("", UserPrefs.readUserName());
		assertEquals("", UserPrefs.readUserPassword());
		// Logging out returns main to tab 0 as well as clearing the stored name and password.
		assertEquals(0, main.currentTab);
		assertFalse(main.app.isLogin());
		// the cookie the app still holds no longer reaches the user's data
		assertEquals("请先登录", checkPassword("pass103").getErrormsg());

		// another account signs up a moment later and logs out too, within the minute: its session ends as well
		userPause();
		AppDriver.register("13518000002", "pass518");
		main.findViewById(R.id.orders_tab).performClick();
		AppDriver.idle(10);
		assertEquals(0, checkPassword("pass518").getResult());
		main.findViewById(R.id.mine_logout_item).performClick();
		// The toast is not waited on here because it would still show the first logout's text. The
		// cleared user name is the signal instead.
		assertTrue(AppDriver.waitFor(() -> "".equals(UserPrefs.readUserName())));
		assertFalse(main.app.isLogin());
		assertEquals("请先登录", checkPassword("pass518").getErrormsg());
	}

	@Test
	public void settingsRowsAndAboutUsShowTheServersPage() {
		MainActivity main = settingsTab("13300000104", "pass104");
		// The described view tree doubles as the failure message, so a missing row prints
		// everything that was shown.
		String shown = AppDriver.describe(main);
		for (String row : new String[] { "修改密码", "关于我们", "给我们评分", "退出登录" }) {
			assertTrue(shown, shown.contains("view_mine_item_text text: " + row));
		}
		main.findViewById(R.id.mine_about_us_item).performClick();
		AboutUsActivity about = AppDriver.openNext(main);
		WebView web = (WebView) about.findViewById(R.id.about_us_webView);
		// The about page is a fixed path under BaseRequest.baseUrl, loaded into the WebView.
		assertEquals(BaseRequest.baseUrl + "/picture/about/about.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void rateOpensTheMarketOrSaysThereIsNone() {
		MainActivity main = settingsTab("13300000105", "pass105");
		main.findViewById(R.id.mine_rate_item).performClick();
		// The first click, with activity checks off, just records the market intent.
		Intent market = AppDriver.nextIntent(main);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
		assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// With checkActivities(true), Robolectric makes startActivity throw
		// ActivityNotFoundException when nothing resolves the intent. The second click then takes
		// the app's no-market branch and its toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		main.findViewById(R.id.mine_rate_item).performClick();
		assertEquals("Couldn't launch the market !", AppDriver.lastToast());
	}
}
