/*
 * Drives the forum screens against the test server: posts and comments are first created through
 * the app's own request classes, then the screens are tapped as a user would. Screens that the
 * test leaves and comes back to are built by launch as ActivityControllers, so back can run the
 * lifecycle of a return and the screen loads again. Pictures are made as small PNGs and handed to
 * the app through the camera intent's output file, and an uploaded picture is later downloaded and
 * compared byte for byte. Paging is checked against fixed page sizes: ten posts and eight
 * comments.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.CommentRequest;
import com.cytevik.api.PublishForumRequest;
import com.cytevik.api.ResultCallback;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** P1-P5: the forum's posts, like and unlike, publishing a post with a photo, a post's comments, commenting. */
public class ForumTest extends AppTest {

	/** Opens the activity the app started from this screen with a controller, to leave it and come back. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> launch(Activity from) throws ClassNotFoundException {
		// Builds whatever class the started intent names, with that intent; the unchecked cast
		// holds only when the caller's T is that class, and setup runs create, start and resume.
		Intent intent = AppDriver.nextIntent(from);
		return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
	}

	/** The user went to another screen and has come back to this one. */
	static <T extends Activity> T back(ActivityController<T> screen) {
		userPause();
		// Pause then stop is leaving the screen; restart, start and resume is coming back, the
		// order Android uses, so the screen's return code runs.
		return screen.pause().stop().restart().start().resume().get();
	}

	/** The home tab's forum button. */
	static ActivityController<SuperiorActivity> openForum(MainActivity main) throws ClassNotFoundException {
		// The forum button lives in the home fragment in home_container, reached through the
		// fragment manager, not through the activity's own views.
		main.getFragmentManager().findFragmentById(R.id.home_container).getView()
				.findViewById(R.id.mainpage_superior_button).performClick();
		ActivityController<SuperiorActivity> forum = launch(main);
		// Not asserted: with no posts this wait times out and the test goes on to the next check,
		// which waits only for the refresh to end.
		AppDriver.waitFor(() -> !forum.get().superiorDetailVo.getForums().isEmpty());
		assertTrue(AppDriver.waitFor(() -> !forum.get().listView.isRefreshing()));
		return forum;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** A small PNG picture that the test makes, as a camera or a gallery would. */
	static byte[] picture(int rgb) throws IOException {
		// Every pixel of the 8 by 8 image gets the same colour, so two calls with one colour give
		// the same bytes.
		BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 8; x++) {
			for (int y = 0; y < 8; y++) {
				image.setRGB(x, y, rgb);
			}
		}
		File file = File.createTempFile("picture", ".png");
		// Written through a temporary file because ImageIO makes the PNG bytes; those exact bytes
		// are what the upload is later compared to.
		ImageIO.write(image, "png", file);
		return Files.readAllBytes(file.toPath());
	}

	/** Adds a photo as the user does: the add button, SelectPhoto's dialog, the camera (answered with the picture). */
	static void addPhoto(SuperiorCompileTextActivity form, byte[] picture) throws IOException {
		form.findViewById(R.id.add_photo_button).performClick();
		Intent select = AppDriver.nextIntent(form);
		SelectPhoto chooser = AppDriver.open(select);
		ShadowDialog.getLatestDialog().findViewById(R.id.openCamera).performClick();
		Intent camera = AppDriver.nextIntent(chooser);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// Writes the picture where the camera intent asked for its output, as a camera app does,
		// before the result comes back with no data.
		Files.write(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), picture);
		shadowOf(chooser).receiveResult(camera, Activity.RESULT_OK, null);
		assertTrue(chooser.isFinishing());
		// The chooser's result is passed on by hand to the form, which started it, completing the
		// return.
		shadowOf(form).receiveResult(select, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
	}

	/** Sends a request of the app's and returns the server's answer. */
	static JSONObject answer(Consumer<ResultCallback> request) {
		// An AtomicReference so the anonymous callback can set it and the waiting lambda can read
		// it.
		AtomicReference<String> answer = new AtomicReference<String>();
		request.accept(new ResultCallback() {
			@Override
			public void onSuccess(String result) {
				answer.set(result);
			}

			@Override
			public void onFailure(String reason) {
				// A failure reason is kept too, so the result check below reports it instead of
				// waiting forever.
				answer.set(reason);
			}
		});
		assertTrue(AppDriver.waitFor(() -> answer.get() != null));
		JSONObject json = JSON.parseObject(answer.get());
		// The raw answer is the assertion's message, so a failing request shows what the server
		// said.
		assertEquals(answer.get(), 0, json.getIntValue("result"));
		return json;
	}

	/** Another post by the logged-in user, sent as the app sends one; returns its id. */
	static String post(String content) throws IOException {
		File photo = File.createTempFile("post", ".png");
		Files.write(photo.toPath(), picture(0x336699));
		// Each post carries its own photo, since a post needs one; the answer's id lets comments
		// be added to it.
		return answer(callback -> new PublishForumRequest().send(content, photo, callback)).getString("id");
	}

	static byte[] download(String path) throws IOException {
		// The photo path the server gives is relative, so it is joined to the request base
		// address.
		try (InputStream in = new URL(BaseRequest.baseUrl + "/" + path).openStream()) {
			return in.readAllBytes();
		}
	}

	static View row(ListView list, int position) {
		return SicknessTest.row(list, position);
	}

	@Test
	public void postsComeTenAtATimeNewestFirst() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13100000101", "pw");
		// Eleven posts make a first page of ten, newest first: 帖子11 down to 帖子2, leaving 帖子1 for
		// the second page.
		for (int i = 1; i <= 11; i++) {
			post("帖子" + i);
		}
		SuperiorActivity forum = openForum(main).get();
		assertEquals(10, forum.superiorDetailVo.getForums().size());
		View first = row(forum.listView, 1);
		assertEquals("帖子11", text(first, R.id.content_label));
		// The stub's default nickname ends with the phone's last four digits: 13100000101 gives
		// 用户0101.
		assertEquals("用户0101", text(first, R.id.nickname_label));
		assertEquals("评论0", text(first, R.id.comment_count_label));
		assertEquals("赞0", text(first, R.id.praise_view));
		forum.listView.startLoadMore();
		assertTrue(AppDriver.waitFor(() -> forum.superiorDetailVo.getForums().size() > 10));
		// Loading more appends the eleventh post, the oldest, at index 10; refreshing then goes
		// back to one page of 10.
		assertEquals("帖子1", forum.superiorDetailVo.getForums().get(10).getContent());
		forum.listView.startRefresh();
		assertTrue(AppDriver.waitFor(() -> forum.superiorDetailVo.getForums().size() == 10));
	}

	@Test
	public void likeAndUnlikeShowTheServersCount() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13100000201", "pw");
		post("可以点赞的帖子");
		SuperiorActivity forum = openForum(main).get();
		userPause();
		row(forum.listView, 1).findViewById(R.id.praise_view).performClick();
		// After a like the label offers to unlike and shows the server's count of 1; unliking
		// brings it back to 赞0.
		assertTrue(AppDriver.waitFor(() -> "取消赞1".equals(text(row(forum.listView, 1), R.id.praise_view))));
		assertEquals("点赞成功", AppDriver.lastToast());
		userPause();
		row(forum.listView, 1).findViewById(R.id.praise_view).performClick();
		assertTrue(AppDriver.waitFor(() -> "赞0".equals(text(row(forum.listView, 1), R.id.praise_view))));
		assertEquals("取消赞成功", AppDriver.lastToast());
	}

	@Test
	public void publishedPostWithItsPhotoTopsTheListOnReturn() throws Exception {
		ActivityController<SuperiorActivity> forum = openForum(AppDriver.startSignedUp("13100000301", "pw"));
		forum.get().findViewById(R.id.select_a_technician_add_button).performClick();
		SuperiorCompileTextActivity form = AppDriver.openNext(forum.get());
		((EditText) form.findViewById(R.id.content)).setText("我家猫今天学会了握手");
		byte[] picture = picture(0xcc3300);
		addPhoto(form, picture);
		assertEquals(View.VISIBLE, form.findViewById(R.id.photo_container).getVisibility());
		assertTrue(((ImageView) form.findViewById(R.id.photo_preview)).getDrawable() instanceof BitmapDrawable);
		form.findViewById(R.id.btn_submit).performClick();
		assertTrue(AppDriver.waitFor(form::isFinishing));
		assertEquals("发布成功", AppDriver.lastToast());
		// Returning to the forum reloads it, so the new post must be first.
		SuperiorActivity list = back(forum);
		assertTrue(AppDriver.waitFor(() -> "我家猫今天学会了握手".equals(list.superiorDetailVo.getForums().get(0).getContent())));
		assertEquals("用户0301", text(row(list.listView, 1), R.id.nickname_label));
		// The photo stored by the server must match the uploaded bytes exactly.
		assertArrayEquals(picture, download(list.superiorDetailVo.getForums().get(0).getPhoto()));
	}

	@Test
	public void publishingChecksTheTextAndOnePhotoAndTheServerWantsALogin() throws Exception {
		// Started without signing up, so the form's own checks pass but the server then asks for a
		// login.
		SuperiorActivity forum = openForum(AppDriver.startMain()).get();
		forum.findViewById(R.id.select_a_technician_add_button).performClick();
		SuperiorCompileTextActivity form = AppDriver.openNext(forum);
		// The checks run in order: text first, then a photo, so an empty form reports only the
		// missing text.
		form.findViewById(R.id.btn_submit).performClick();
		assertEquals("内容不能为空", AppDriver.lastToast());
		((EditText) form.findViewById(R.id.content)).setText("没有登录的帖子");
		form.findViewById(R.id.btn_submit).performClick();
		assertEquals("请添加图片", AppDriver.lastToast());
		addPhoto(form, picture(0x00aa00));
		form.findViewById(R.id.add_photo_button).performClick();
		assertEquals("只能加载一张图片", AppDriver.lastToast());
		// The refused second photo starts no chooser.
		assertNull(AppDriver.nextIntent(form));
		// Removing the photo brings back the missing-photo check.
		form.findViewById(R.id.remove_bt_1).performClick();
		form.findViewById(R.id.btn_submit).performClick();
		assertEquals("请添加图片", AppDriver.lastToast());
		addPhoto(form, picture(0x00aa00));
		form.findViewById(R.id.btn_submit).performClick();
		assertTrue(AppDriver.waitFor(() -> "请先登录".equals(AppDriver.lastToast())));
		// A refused post leaves the form open with its text and photo.
		assertFalse(form.isFinishing());
	}

	/** Opens the comments of the first post in the list. */
	static ActivityController<SuperiorCommentActivity> openComments(SuperiorActivity forum) throws ClassNotFoundException {
		// Tapping the comment count opens the comments of the post at position 1, the newest.
		row(forum.listView, 1).findViewById(R.id.comment_count_label).performClick();
		ActivityController<SuperiorCommentActivity> comments = launch(forum);
		assertTrue(AppDriver.waitFor(() -> !comments.get().listView.isRefreshing()));
		return comments;
	}

	@Test
	public void commentsComeEightAtATime() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13100000401", "pw");
		String id = post("有很多评论的帖子");
		// Nine comments make a first page of eight, oldest first, leaving the ninth for the next
		// page.
		for (int i = 1; i <= 9; i++) {
			String content = "评论" + i + "号";
			answer(callback -> new CommentRequest().send(id, content, callback));
		}
		SuperiorActivity forum = openForum(main).get();
		assertEquals("评论9", text(row(forum.listView, 1), R.id.comment_count_label));
		SuperiorCommentActivity comments = openComments(forum).get();
		assertTrue(AppDriver.waitFor(() -> comments.commentVo.size() == 8));
		View first = row(comments.listView, 1);
		assertEquals("用户0401", text(first, R.id.tv_owner_nickname));
		assertEquals("评论1号", text(first, R.id.tv_comment));
		comments.listView.startLoadMore();
		assertTrue(AppDriver.waitFor(() -> comments.commentVo.size() == 9));
		// With the header at position 0, position 9 holds the ninth comment once it has loaded.
		assertEquals("评论9号", text(row(comments.listView, 9), R.id.tv_comment));
		comments.listView.startRefresh();
		// Refreshing drops back to the first page of eight.
		assertTrue(AppDriver.waitFor(() -> comments.commentVo.size() == 8));
	}

	@Test
	public void commentsThatCannotLoadStopLoading() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13100000701", "pw");
		post("断网时的评论");
		SuperiorActivity forum = openForum(main).get();
		// The phone loses its connection, then the user opens the post's comments and pulls.
		AppDriver.goOffline();
		SuperiorCommentActivity comments = openComments(forum).get();
		comments.listView.startLoadMore();
		assertTrue(AppDriver.waitFor(() -> !comments.listView.isLoadingMore()));
		comments.listView.startRefresh();
		assertTrue(AppDriver.waitFor(() -> !comments.listView.isRefreshing()));
	}

	@Test
	public void commentShowsOnReturnAndCountsOnThePost() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13100000501", "pw");
		post("等评论的帖子");
		ActivityController<SuperiorActivity> forum = openForum(main);
		ActivityController<SuperiorCommentActivity> comments = openComments(forum.get());
		assertEquals(0, comments.get().commentVo.size());
		comments.get().findViewById(R.id.herdsman_comment_button).performClick();
		SuperiorCommentPublishActivity publish = AppDriver.openNext(comments.get());
		((EditText) publish.findViewById(R.id.sickness_question_content)).setText("好可爱！");
		publish.findViewById(R.id.sickness_submit_questions).performClick();
		assertTrue(AppDriver.waitFor(publish::isFinishing));
		// Coming back reloads the comments, which must now hold the new one.
		SuperiorCommentActivity again = back(comments);
		assertTrue(AppDriver.waitFor(() -> again.commentVo.size() == 1));
		assertEquals("好可爱！", text(row(again.listView, 1), R.id.tv_comment));
		SuperiorActivity list = back(forum);
		// The forum, reloaded on return, counts the new comment on the post.
		assertTrue(AppDriver.waitFor(() -> "评论1".equals(text(row(list.listView, 1), R.id.comment_count_label))));
	}

	@Test
	public void emptyCommentIsRefused() throws Exception {
		MainActivity main = AppDriver.startSignedUp("13100000601", "pw");
		post("不能空评论");
		SuperiorCommentActivity comments = openComments(openForum(main).get()).get();
		comments.findViewById(R.id.herdsman_comment_button).performClick();
		SuperiorCommentPublishActivity publish = AppDriver.openNext(comments);
		((EditText) publish.findViewById(R.id.sickness_question_content)).setText("  ");
		publish.findViewById(R.id.sickness_submit_questions).performClick();
		assertEquals("评论内容不能为空...", AppDriver.lastToast());
		// Gives a submission, had one started, time to finish the screen before the check below.
		AppDriver.idle(100);
		assertFalse(publish.isFinishing());
	}
}
