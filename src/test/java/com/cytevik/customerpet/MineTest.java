/*
 * Signs up a new user in each test, opens the mine tab and checks that its header, the
 * edit-profile screen and the nickname editor show and save the user's data. Robolectric records
 * started activities but does not launch them. The tests therefore open each screen through
 * AppDriver.openNext and hand results back with receiveResult, using the request intent peeked
 * before that screen opened. A change is checked on the open screen, then again after userPause
 * and a switch from home back to the mine tab, where the header must show the saved value.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** M1 the profile header, M2 the avatar and M3 the nickname, from the mine tab. */
public class MineTest extends AppTest {

	private MainActivity main;
	private Fragment mine;

	private void openMine(String phone) {
		main = AppDriver.startSignedUp(phone, "secret4");
		main.findViewById(R.id.profile_tab).performClick();
		AppDriver.idle(10);
		// Index 2 of loadedFragments is the profile tab's fragment, present after the click and
		// the idle before it.
		mine = main.loadedFragments[2];
	}

	private static int bitmapWidth(ImageView view) {
		// Gives -1 while the view holds no bitmap, so a waitFor on a width keeps polling until a
		// loaded picture is set.
		return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : -1;
	}

	@Test
	public void headerShowsTheNicknameAndAvatarTheServerHolds() {
		openMine("13400000001");
		TextView nickname = (TextView) mine.getView().findViewById(R.id.mine_nickname);
		ImageView avatar = (ImageView) mine.getView().findViewById(R.id.mine_user_avatar);
		// Loading is asynchronous, so both checks poll with waitFor; a new user's avatar is
		// expected to be 64 pixels wide.
		assertTrue(AppDriver.waitFor(() -> "用户0001".equals(nickname.getText().toString())));
		assertTrue(AppDriver.waitFor(() -> bitmapWidth(avatar) == 64));
	}


	/** A picture of the given size, as a camera or gallery app leaves it in a file. */
	static void writePicture(File file, int width, int height) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// PNG is lossless, so the quality argument has no effect and the picture read back has the
		// size that was written.
		bitmap.eraseColor(0xff3366cc);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Takes a photo in the photo choice screen that the app opened from this screen, and hands its answer back. */
	static void takePhoto(Activity from, int width, int height) throws IOException {
		// Peeked without being taken, before openNext opens the choice screen, so the original
		// request intent is at hand at the end to deliver select's answer to from.
		ShadowActivity.IntentForResult choice = shadowOf(from).peekNextStartedActivityForResult();
		SelectPhoto select = AppDriver.openNext(from);
		ShadowDialog.getLatestDialog().findViewById(R.id.openCamera).performClick();
		Intent camera = shadowOf(select).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The camera intent names the file it should write to; the test plays the camera by
		// writing the picture there itself.
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writePicture(new File(output.getPath()), width, height);
		// RESULT_OK must make the choice screen finish with its own result, which is then passed
		// on to from as the answer to the original request.
		shadowOf(select).receiveResult(camera, Activity.RESULT_OK, null);
		assertTrue(select.isFinishing());
		shadowOf(from).receiveResult(choice.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
	}

	@Test
	public void avatarFromTheCameraIsUploadedAndShownRound() throws IOException {
		openMine("13400000002");
		// Waits for the first avatar, 64 wide, so that the later width of 30 cannot be mistaken
		// for that first load.
		assertTrue(AppDriver.waitFor(() -> bitmapWidth((ImageView) mine.getView().findViewById(R.id.mine_user_avatar)) == 64));
		mine.getView().findViewById(R.id.mine_head_portrait_layout).performClick();
		EditPersonInfoActivity edit = AppDriver.openNext(main);
		edit.findViewById(R.id.linearLayout_avata).performClick();
		takePhoto(edit, 40, 30);
		// A 40×30 photo is expected as a bitmap 30 wide, the picture's shorter side.
		assertTrue(AppDriver.waitFor(() -> bitmapWidth(edit.avatarImage) == 30));
		edit.finish();
		// Leaving the edit screen and going home and back to the profile tab shows the header
		// again, and it must now hold the new avatar.
		userPause();
		main.findViewById(R.id.home_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.profile_tab).performClick();
		assertTrue(AppDriver.waitFor(() -> bitmapWidth((ImageView) mine.getView().findViewById(R.id.mine_user_avatar)) == 30));
	}

	@Test
	public void nicknameChangeIsSavedAndShownCutTo20Characters() {
		openMine("13400000003");
		TextView header = (TextView) mine.getView().findViewById(R.id.mine_nickname);
		assertTrue(AppDriver.waitFor(() -> "用户0003".equals(header.getText().toString())));
		mine.getView().findViewById(R.id.mine_head_portrait_layout).performClick();
		EditPersonInfoActivity edit = AppDriver.openNext(main);
		TextView shown = (TextView) edit.nicknameView.findViewById(R.id.view_mine_item_right_text);
		assertEquals("用户0003", shown.getText().toString());
		edit.nicknameView.performClick();
		ShadowActivity.IntentForResult request = shadowOf(edit).peekNextStartedActivityForResult();
		ModifyPersonInfoActivity modify = AppDriver.openNext(edit);
		// The editor opens with the current nickname already filled in.
		assertEquals("用户0003", modify.infoEdit.getText().toString());
		String name = "一只很喜欢猫和狗还有兔子的铲屎官的名字呀";
		// The name has 20 characters, and with "123" the entry has 23. The edit screen therefore
		// shows the first 20 followed by "...", while the header later shows all 23.
		modify.infoEdit.setText(name + "123");
		modify.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(modify::isFinishing));
		// The editor's result is handed to the edit screen by hand, because Robolectric does not
		// deliver it.
		shadowOf(edit).receiveResult(request.intent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
		assertEquals(name + "...", shown.getText().toString());
		edit.finish();
		userPause();
		main.findViewById(R.id.home_tab).performClick();
		AppDriver.idle(10);
		main.findViewById(R.id.profile_tab).performClick();
		assertTrue(AppDriver.waitFor(() -> (name + "123").equals(header.getText().toString())));
	}

	@Test
	public void cancelledPhotoChoiceSendsNothingAndAnEmptyPhotoIsRefused() {
		openMine("13400000004");
		mine.getView().findViewById(R.id.mine_head_portrait_layout).performClick();
		EditPersonInfoActivity edit = AppDriver.openNext(main);
		edit.findViewById(R.id.linearLayout_avata).performClick();
		SelectPhoto select = AppDriver.openNext(edit);
		// The dialog's cancel button finishes the choice screen with RESULT_CANCELED, so no photo
		// reaches the edit screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
		AppDriver.idle(10);
		assertTrue(select.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
		edit.findViewById(R.id.linearLayout_avata).performClick();
		select = AppDriver.openNext(edit);
		ShadowDialog.getLatestDialog().findViewById(R.id.openCamera).performClick();
		Intent camera = shadowOf(select).getNextStartedActivityForResult().intent;
		// A cancelled camera also ends the choice screen with RESULT_CANCELED.
		shadowOf(select).receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertTrue(select.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
		edit.findViewById(R.id.linearLayout_avata).performClick();
		ShadowActivity.IntentForResult choice = shadowOf(edit).peekNextStartedActivityForResult();
		select = AppDriver.openNext(edit);
		ShadowDialog.getLatestDialog().findViewById(R.id.openCamera).performClick();
		camera = shadowOf(select).getNextStartedActivityForResult().intent;
		// This RESULT_OK comes without any file written to the camera output. Once it is handed
		// back, the edit screen refuses the empty photo with a toast.
		shadowOf(select).receiveResult(camera, Activity.RESULT_OK, null);
		shadowOf(edit).receiveResult(choice.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
		assertTrue(AppDriver.waitFor(() -> "请选择头像".equals(AppDriver.lastToast())));
	}

	@Test
	public void unchangedNicknameJustClosesAndAnEmptyOneIsRefused() {
		openMine("13400000005");
		mine.getView().findViewById(R.id.mine_head_portrait_layout).performClick();
		EditPersonInfoActivity edit = AppDriver.openNext(main);
		edit.nicknameView.performClick();
		ModifyPersonInfoActivity modify = AppDriver.openNext(edit);
		// Confirming without any change finishes the editor with RESULT_CANCELED, so the caller
		// has nothing to save.
		modify.findViewById(R.id.select_style_complete).performClick();
		assertTrue(modify.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(modify).getResultCode());
		edit.nicknameView.performClick();
		ModifyPersonInfoActivity again = AppDriver.openNext(edit);
		// An empty nickname is refused with a toast, and the editor stays open.
		again.infoEdit.setText("");
		again.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(() -> "昵称不能为空".equals(AppDriver.lastToast())));
		assertTrue(!again.isFinishing());
	}
}
