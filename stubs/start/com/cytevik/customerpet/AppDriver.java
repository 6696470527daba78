// Drives the app in Robolectric, its host here: connects it to the stand-in server, runs the main looper, opens the screens the app starts and describes what a screen shows.
package com.cytevik.customerpet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevik.api.BaseRequest;
import com.cytevik.stubserver.StubServer;
import com.cytevik.util.UserPrefs;
import com.lidroid.xutils.HttpUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public final class AppDriver {

	private static StubServer server;

	private AppDriver() {
	}

	/** Starts the stand-in server once, points the app's base URLs at it and forgets the last session. */
	public static StubServer connect() {
		if (server == null) {
			server = StubServer.start();
		}
		BaseRequest.clearCookie();
		HttpUtils.sHttpCache.clear();
		BaseRequest.baseUrl = server.baseUrl();
		BaseRequest.backupBaseUrl = server.baseUrl();
		return server;
	}

	/** Points the app at a port where nothing answers, as when the phone loses its connection; connect() points it back. */
	public static void goOffline() {
		BaseRequest.baseUrl = "http://127.0.0.1:1";
	}

	/** Forgets the stored login, which outlives a test in the app's static UserPrefs, so that the next start does not log in. */
	public static void forgetUser() {
		UserPrefs.saveUserName("");
		UserPrefs.saveUserPassword("");
		UserPrefs.commit();
	}

	/** Runs what the main looper has due within the given time. */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper until the condition holds (HTTP answers arrive from other threads); false after 20 s. */
	public static boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
		return condition.getAsBoolean();
	}

	/** The intent of the next activity that the app started from this screen (or from no screen), or null. */
	public static Intent nextIntent(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the activity that the app started last, as the system would, and returns it. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(Intent intent) {
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Opens the next activity started from this screen; null when the app started none. */
	public static <T extends Activity> T openNext(Activity from) {
		Intent intent = nextIntent(from);
		return intent == null ? null : AppDriver.<T>open(intent);
	}

	/** Starts the app as a user opens it on a later run: the splash, then the main screen, which it returns. */
	public static MainActivity startMain() {
		RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
				.putBoolean("isFirstIn", false).commit();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		idle(3000);
		return openNext(splash);
	}

	/** Starts the app and signs a new user up from the login screen that a gated tab opens; returns the main screen, logged in. */
	public static MainActivity startSignedUp(String phone, String password) {
		MainActivity main = startMain();
		main.findViewById(R.id.profile_tab).performClick();
		LoginActivity login = openNext(main);
		login.findViewById(R.id.select_style_complete).performClick();
		register(AppDriver.<RegisterActivity>openNext(login), phone, password);
		return main;
	}

	/** Logs in from the login screen with the given credentials; returns the fresh main screen that the app opens. */
	public static MainActivity login(LoginActivity login, String phone, String password) {
		login.userNameEdit.setText(phone);
		login.passwordEdit.setText(password);
		login.loginButton.performClick();
		if (!waitFor(() -> shadowOf(login).peekNextStartedActivity() != null)) {
			throw new IllegalStateException("not logged in: " + lastToast());
		}
		return openNext(login);
	}

	/** Signs a new user up through the register screen, as a user does with the code the server sent; the app is then logged in. */
	public static void register(String phone, String password) {
		register(Robolectric.buildActivity(RegisterActivity.class).setup().get(), phone, password);
	}

	private static void register(RegisterActivity register, String phone, String password) {
		register.phoneEdit.setText(phone);
		register.sendCodeLayout.performClick();
		if (!waitFor(() -> !"".equals(register.sentCode))) {
			throw new IllegalStateException("no code: " + lastToast());
		}
		register.codeEdit.setText(register.sentCode);
		register.passwordEdit.setText(password);
		register.registerButton.performClick();
		if (!waitFor(register::isFinishing)) {
			throw new IllegalStateException("not registered: " + lastToast());
		}
	}

	public static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The texts and pictures that the screen shows, a line each. */
	public static String describe(Activity activity) {
		StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
		describe(activity.getWindow().getDecorView(), out, "  ");
		return out.toString();
	}

	private static void describe(View view, StringBuilder out, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String name = view.getId() > 0 ? idName(view) : "";
		if (view instanceof EditText) {
			out.append(indent).append(name).append(" input: ").append(((EditText) view).getText())
					.append(" (hint ").append(((EditText) view).getHint()).append(")\n");
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(indent).append(name).append(" text: ").append(((TextView) view).getText()).append('\n');
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			out.append(indent).append(name).append(" picture\n");
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				describe(group.getChildAt(i), out, indent);
			}
		}
	}

	private static String idName(View view) {
		try {
			return view.getResources().getResourceEntryName(view.getId());
		} catch (RuntimeException e) {
			return "#" + Integer.toHexString(view.getId());
		}
	}
}
