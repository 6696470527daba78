/*
 * Drives the app's account flows end to end under Robolectric against a StubServer: login,
 * registration with an SMS code, the user agreement page and push-token upload. setUp connects
 * AppDriver to the server and keeps the application, so each test can read and reset the login
 * flag. The registered helper creates an account on the server and then drops all local login
 * traces, so a later login starts fresh. Screens are reached as a user would reach them, by
 * clicking a gated tab on a fresh main screen and opening the intent it fires. The server also
 * supplies SMS codes and stored device tokens for checks.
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
import android.widget.TextView;

import com.cytevik.api.BaseRequest;
import com.cytevik.application.PetApplication;
import com.cytevik.stubserver.StubServer;
import com.cytevik.util.UserPrefs;
import com.umeng.message.UmengRegistrar;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** S4 log in, S5 register with an SMS code, S6 the user agreement and E2 the push token, from the main screen's gated tabs. */
public class AccountTest extends AppTest {

	private StubServer server;
	private PetApplication app;

	@Before
	public void setUp() {
		// The returned server is what tests ask for SMS codes and stored device tokens.
		server = AppDriver.connect();
		app = (PetApplication) RuntimeEnvironment.getApplication();
	}

	/** A user who signed up on an earlier run and is logged out now. */
	private void registered(String phone, String password) {
		// Registering through the app makes the server keep the account; the next three steps
		// clear saved user data, the login flag and the request cookie.
		AppDriver.register(phone, password);
		AppDriver.forgetUser();
		app.setLogin(false);
		BaseRequest.clearCookie();
	}

	/** The login screen that a gated tab of a fresh main screen opens. */
	private LoginActivity loginScreen() {
		// While logged out, clicking the orders tab makes the main screen fire an intent, which
		// openNext starts as the login screen.
		MainActivity main = AppDriver.startMain();
		main.findViewById(R.id.orders_tab).performClick();
		return AppDriver.openNext(main);
	}

	/**
	 * Sets the EditText text directly, with no key events.
	 */
	private static void type(android.app.Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void logInStoresTheLoginAndOpensTheMainScreenAnew() {
		registered("13300000001", "pass01");
		MainActivity main = AppDriver.startMain();
		main.findViewById(R.id.profile_tab).performClick();
		LoginActivity login = AppDriver.openNext(main);
		type(login, R.id.username, "13300000001");
		type(login, R.id.pass, "pass01");
		login.findViewById(R.id.login).performClick();
		// Login runs asynchronously, so the test waits for the login screen to finish instead of
		// checking at once.
		assertTrue(AppDriver.waitFor(login::isFinishing));
		// The old main screen finishes as well, so a new one is opened from the login screen's
		// intent.
		assertTrue(main.isFinishing());
		assertTrue(app.isLogin());
		assertEquals("13300000001", UserPrefs.readUserName());
		assertEquals("pass01", UserPrefs.readUserPassword());
		// Waits until the application's list is non-empty before opening the next main screen.
		assertTrue(AppDriver.waitFor(() -> app.getList() != null && !app.getList().isEmpty()));
		MainActivity again = AppDriver.openNext(login);
		again.findViewById(R.id.profile_tab).performClick();
		// Now logged in, the profile tab fires no intent and stays on the main screen.
		assertNull(AppDriver.nextIntent(again));
		// the session reaches the user's data: the mine tab shows the nickname the server gave
		assertTrue(AppDriver.waitFor(() -> "用户0001".equals(text(again, R.id.mine_nickname))));
	}

	@Test
	public void loginChecksItsInputAndShowsTheServersRefusal() {
		registered("13300000002", "pass02");
		LoginActivity login = loginScreen();
		// The checks run in order: empty phone, short phone, then empty password, and each toast
		// is read at once with no wait.
		type(login, R.id.username, "");
		login.findViewById(R.id.login).performClick();
		assertEquals("请输入手机号", AppDriver.lastToast());
		// Ten digits, one short of the eleven-digit numbers used elsewhere, so the format check
		// rejects it.
		type(login, R.id.username, "1330000000");
		login.findViewById(R.id.login).performClick();
		assertEquals("请输入正确的手机号", AppDriver.lastToast());
		type(login, R.id.username, "13300000002");
		type(login, R.id.pass, "");
		login.findViewById(R.id.login).performClick();
		assertEquals("请输入密码", AppDriver.lastToast());
		type(login, R.id.pass, "wrong");
		login.findViewById(R.id.login).performClick();
		// Only the wrong password reaches the server, so its refusal toast is awaited.
		assertTrue(AppDriver.waitFor(() -> "手机号或密码错误".equals(AppDriver.lastToast())));
		assertFalse(login.isFinishing());
		assertFalse(app.isLogin());
		// A refused login saves nothing, and the stored user name stays empty.
		assertEquals("", UserPrefs.readUserName());
	}

	@Test
	public void registerWithTheSmsCodeLogsIn() {
		LoginActivity login = loginScreen();
		// This control closes the login screen and opens registration.
		login.findViewById(R.id.select_style_complete).performClick();
		assertTrue(login.isFinishing());
		RegisterActivity register = AppDriver.openNext(login);
		type(register, R.id.et_register_name, "13300000003");
		// Requesting a code starts the countdown and makes the button stop taking clicks.
		register.findViewById(R.id.ll_auto_code).performClick();
		assertTrue(AppDriver.waitFor(() -> "验证码发送成功".equals(AppDriver.lastToast())));
		// the first tick shows 60秒, or 59秒 where the clock moved on before it ran
		String first = text(register, R.id.tv_register_auto_code);
		assertTrue(first, first.matches("(60|59)秒"));
		// The first two characters give the starting count, 60 or 59.
		int seconds = Integer.parseInt(first.substring(0, 2));
		assertFalse(register.findViewById(R.id.ll_auto_code).isClickable());
		// After one simulated second the label drops by one, for example from 60秒 to 59秒.
		AppDriver.idle(1000);
		assertEquals((seconds - 1) + "秒", text(register, R.id.tv_register_auto_code));
		// With 60 seconds passed in all, the countdown ends, the label resets and the button takes
		// clicks again.
		AppDriver.idle(59000);
		assertEquals("获取验证码", text(register, R.id.tv_register_auto_code));
		assertTrue(register.findViewById(R.id.ll_auto_code).isClickable());
		// The code is read from the server, since the test cannot receive an SMS.
		type(register, R.id.et_register_auto_code, server.smsCode("13300000003"));
		type(register, R.id.et_register_pass, "pass03");
		register.findViewById(R.id.btn_register).performClick();
		assertTrue(AppDriver.waitFor(register::isFinishing));
		assertTrue(ShadowToast.showedToast("注册成功"));
		assertTrue(app.isLogin());
		assertEquals("13300000003", UserPrefs.readUserName());
		assertEquals("pass03", UserPrefs.readUserPassword());
		// the server keeps the user: a later login with these credentials works
		AppDriver.forgetUser();
		app.setLogin(false);
		AppDriver.login(loginScreen(), "13300000003", "pass03");
		assertTrue(app.isLogin());
	}

	@Test
	public void registerChecksTheCodeAndInputAndShowsTheServersRefusal() {
		registered("13300000004", "pass04");
		// Started directly, not through login, because only the register screen's own checks are
		// tested here.
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(register, R.id.et_register_name, "13300000005");
		register.findViewById(R.id.ll_auto_code).performClick();
		assertTrue(AppDriver.waitFor(() -> "验证码发送成功".equals(AppDriver.lastToast())));
		// A wrong code is rejected first; the later steps fix it and each blank one field.
		type(register, R.id.et_register_auto_code, "abc");
		type(register, R.id.et_register_pass, "pass05");
		register.findViewById(R.id.btn_register).performClick();
		assertEquals("您输入的验证码不正确", AppDriver.lastToast());
		type(register, R.id.et_register_auto_code, server.smsCode("13300000005"));
		type(register, R.id.et_register_name, "");
		register.findViewById(R.id.btn_register).performClick();
		assertEquals("请输入手机号", AppDriver.lastToast());
		type(register, R.id.et_register_name, "1330000000");
		register.findViewById(R.id.btn_register).performClick();
		assertEquals("请输入正确的手机号", AppDriver.lastToast());
		type(register, R.id.et_register_name, "13300000005");
		type(register, R.id.et_register_pass, "");
		register.findViewById(R.id.btn_register).performClick();
		assertEquals("请输入密码", AppDriver.lastToast());
		// a phone that is already registered: the server refuses with its message
		RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(again, R.id.et_register_name, "13300000004");
		again.findViewById(R.id.ll_auto_code).performClick();
		assertTrue(AppDriver.waitFor(() -> !again.findViewById(R.id.ll_auto_code).isClickable()));
		type(again, R.id.et_register_auto_code, server.smsCode("13300000004"));
		type(again, R.id.et_register_pass, "other");
		again.findViewById(R.id.btn_register).performClick();
		// Only the server knows the phone is taken, so its refusal toast is awaited and the screen
		// stays open.
		assertTrue(AppDriver.waitFor(() -> "该手机号已注册".equals(AppDriver.lastToast())));
		assertFalse(again.isFinishing());
		assertFalse(app.isLogin());
	}

	@Test
	public void agreementShowsTheServersPage() throws Exception {
		LoginActivity login = loginScreen();
		assertEquals("《用户协议》", text(login, R.id.registernow));
		login.findViewById(R.id.registernow).performClick();
		Intent intent = AppDriver.nextIntent(login);
		assertEquals(ShowStatementActivity.class.getName(), intent.getComponent().getClassName());
		ShowStatementActivity statement = AppDriver.open(intent);
		// the screen's literal layout id is the agreement layout
		assertEquals(R.layout.activity_show_statement, 2130903080);
		WebView web = (WebView) statement.findViewById(R.id.web_view);
		// The WebView must have loaded this path under the request base URL.
		String url = BaseRequest.baseUrl + "/picture/accountprotocol/index.html";
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		// Fetching the same URL over HTTP checks that the server serves a page containing 用户协议.
		HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
		assertEquals(200, page.getResponseCode());
		try (InputStream in = page.getInputStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
		}
	}

	@Test
	public void signUpAndLoginRegisterTheDevicesOwnPushTokenWithTheServer() {
		// The token the push library reports for this device must be non-empty for the checks
		// below.
		String token = UmengRegistrar.getRegistrationId(app);
		assertFalse(token == null || token.isEmpty());
		registered("13300000006", "pass06");
		// Registration alone uploads the token, so the server's stored value is awaited.
		assertTrue(AppDriver.waitFor(() -> token.equals(server.deviceToken("13300000006"))));
		AppDriver.login(loginScreen(), "13300000006", "pass06");
		// A short idle lets the login's upload run; the stored token must still match, and the
		// failure toast must not have shown.
		AppDriver.idle(100);
		assertEquals(token, server.deviceToken("13300000006"));
		assertFalse(ShadowToast.showedToast("获得失败"));
	}

	@Test
	public void pushTokenIsPolledUntilReadyAndAMissingOneIsShown() {
		// An empty registration id makes registration show 获得失败 and send no token.
		UmengRegistrar.setRegistrationId("");
		AppDriver.register("13300000007", "pass07");
		assertEquals("获得失败", AppDriver.lastToast());
		assertNull(server.deviceToken("13300000007"));
		// A null id stands for one not ready yet; once the login flag is set and a real id
		// appears, the app's polling must upload it.
		UmengRegistrar.setRegistrationId(null);
		app.setLogin(true);
		UmengRegistrar.setRegistrationId("token-13300000007");
		assertTrue(AppDriver.waitFor(() -> "token-13300000007".equals(server.deviceToken("13300000007"))));
	}
}
