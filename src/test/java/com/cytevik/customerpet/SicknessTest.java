/*
 * Exercises the online-consultation screens against a StubServer. Tests cover browsing the paged
 * doctor list, a doctor's profile, asking a question by letter or by phone, the unsolved and
 * solved question tabs, a question thread with its reply polling, replying, and marking a question
 * solved. Helpers chain in order: openSickness, openDoctors, consult, then submit or ask;
 * openMyQuestions covers the list side. row forces a ListView layout so its child rows can be
 * read. Thread screens are registered through opened so stopPolling can cancel their timers after
 * each test. Replies and refusals are scripted with server.addDoctorReply and server.answerNext.
 */
package com.cytevik.customerpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cytevik.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** K1-K7: the doctors, a doctor's profile, asking a question, my questions, the question thread, replying, marking solved. */
public class SicknessTest extends AppTest {

	/**
	 * Kept per test so a test can script answers such as refusals or doctor replies.
	 */
	private StubServer server;

	/** Thread screens opened by the test; their 30 s timers stop when the test ends, as when the screens stop. */
	private static final List<SicknessQuestionListActivity> threads = new ArrayList<SicknessQuestionListActivity>();

	@Before
	public void keepServer() {
		server = AppDriver.connect();
	}

	@After
	public void stopPolling() {
		// Most tests never take the thread screens through stop, so their timers are cancelled
		// here. The static list is then emptied so the next test starts with none.
		for (SicknessQuestionListActivity thread : threads) {
			thread.timer.cancel();
		}
		threads.clear();
	}

	/**
	 * Returns the same screen so it can wrap an open or openNext call inline.
	 */
	static SicknessQuestionListActivity opened(SicknessQuestionListActivity thread) {
		threads.add(thread);
		return thread;
	}

	/** The home tab's sickness button, then the sickness screen. */
	private static SicknessActivity openSickness(MainActivity main) {
		// The sickness button lives in the home fragment's view, not the activity layout, so it is
		// found through the fragment manager.
		main.getFragmentManager().findFragmentById(R.id.home_container).getView()
				.findViewById(R.id.mainpage_sickness_button).performClick();
		return AppDriver.openNext(main);
	}

	private static DoctorInfoListActivity openDoctors(MainActivity main) {
		SicknessActivity sickness = openSickness(main);
		sickness.findViewById(R.id.sickness_button_to_doctor_list).performClick();
		DoctorInfoListActivity doctors = AppDriver.openNext(sickness);
		// The list fills asynchronously. Callers only get the screen once the first page has
		// arrived.
		assertTrue(AppDriver.waitFor(() -> doctors.doctorList.size() > 0));
		return doctors;
	}

	/** The list row showing the item at this position (0 is the header), laid out as on the screen. */
	static View row(ListView list, int position) {
		// Measuring at exactly 1080 by 4000 and laying out makes the list create its child views
		// before they are read. Children are indexed from the first visible item, so position 1
		// with first visible 0 gives child 1.
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 4000);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void doctorsComeAPageAtATimeAndRefreshFromTheStart() {
		DoctorInfoListActivity doctors = openDoctors(AppDriver.startMain());
		// The first page holds five doctors. Row 1 is the first doctor because position 0 is the
		// header.
		assertEquals(5, doctors.doctorList.size());
		assertEquals("王医生", ((TextView) row(doctors.listView, 1).findViewById(R.id.name_label)).getText().toString());
		doctors.listView.startLoadMore();
		// Loading more adds one doctor, for 6 in all.
		assertTrue(AppDriver.waitFor(() -> doctors.doctorList.size() == 6));
		// The count is one more than the 6 doctors, matching the header at position 0.
		assertEquals(7, doctors.listView.getCount());
		doctors.listView.startRefresh();
		// A refresh starts over from the first page, so the list drops back to 5 rather than
		// adding on.
		assertTrue(AppDriver.waitFor(() -> doctors.doctorList.size() == 5 && !doctors.listView.isRefreshing()));
	}

	@Test
	public void doctorsStopLoadingWhenTheServerRefusesAPage() {
		DoctorInfoListActivity doctors = openDoctors(AppDriver.startMain());
		// Only the next doctor-list request gets a result of 1. The list must end its loading
		// state and keep its five rows.
		server.answerNext("/doctor/list", "{result:1,errormsg:'服务器繁忙'}");
		doctors.listView.startLoadMore();
		assertTrue(AppDriver.waitFor(() -> !doctors.listView.isLoadingMore()));
		assertEquals(5, doctors.doctorList.size());
	}

	@Test
	public void doctorProfileShowsTheTappedDoctor() {
		DoctorInfoListActivity doctors = openDoctors(AppDriver.startMain());
		// Position 2 is the second doctor, whose profile fields are checked below.
		doctors.listView.performItemClick(row(doctors.listView, 2), 2, 0);
		ItemDoctorInfoActivity profile = AppDriver.openNext(doctors);
		assertEquals("李医生", text(profile, R.id.pro_title));
		assertEquals("示例动物医院", text(profile, R.id.pro_tag));
		assertEquals("常见外伤处理与术后护理。", text(profile, R.id.pro_price));
		assertEquals("7年", text(profile, R.id.experience_des));
		assertEquals("外科、骨科", text(profile, R.id.goodat_des));
	}

	/** Opens the consult sheet on the first doctor's row and picks an option (chose_photo letter, chose_camera phone); returns the question form. */
	static SicknessQuestionActivity consult(DoctorInfoListActivity doctors, int option) {
		row(doctors.listView, 1).findViewById(R.id.consult_button).performClick();
		// The consult button opens a popup. Picking an option must dismiss it before the form
		// starts.
		assertTrue(doctors.consultTypePopup.isShowing());
		doctors.consultTypePopup.getContentView().findViewById(option).performClick();
		assertFalse(doctors.consultTypePopup.isShowing());
		return AppDriver.openNext(doctors);
	}

	/** Fills the question form and submits it; returns the intent of the thread screen the app opens for the new question. */
	static Intent submit(SicknessQuestionActivity form, String title, String content) {
		((EditText) form.findViewById(R.id.sickness_question_title)).setText(title);
		((EditText) form.findViewById(R.id.sickness_question_content)).setText(content);
		form.findViewById(R.id.sickness_submit_questions).performClick();
		// Submission is asynchronous, so this waits until the form has started the thread screen
		// before reading its intent.
		assertTrue(AppDriver.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
		return AppDriver.nextIntent(form);
	}

	/** Submits the question form; returns the thread screen the app opens for the new question, once it shows the question. */
	static SicknessQuestionListActivity ask(SicknessQuestionActivity form, String title, String content) {
		SicknessQuestionListActivity thread = opened(AppDriver.open(submit(form, title, content)));
		// The thread loads the question from the server. It counts as shown once the question's
		// title appears in nick_name.
		assertTrue(AppDriver.waitFor(() -> title.equals(text(thread, R.id.nick_name))));
		return thread;
	}

	/** A signed-up user asks the first doctor by letter; returns the new question's thread. */
	static SicknessQuestionListActivity askAsNewUser(String phone, String title) {
		// The question content is the title prefixed with a fixed label, so each question stays
		// distinct.
		return ask(consult(openDoctors(AppDriver.startSignedUp(phone, "pw")), R.id.chose_photo), title, "详情：" + title);
	}

	/** A pull-up at the end of my questions: the next page, empty here; the rows stay. */
	static void pullUp(SicknessOnlineVisitActivity mine) {
		int rows = mine.questionList.size();
		mine.listView.startLoadMore();
		assertTrue(AppDriver.waitFor(() -> !mine.listView.isLoadingMore()));
		// The stub has no second page here. A pull-up must end loading without adding or dropping
		// rows.
		assertEquals(rows, mine.questionList.size());
	}

	static SicknessOnlineVisitActivity openMyQuestions(MainActivity main) {
		SicknessActivity sickness = openSickness(main);
		sickness.findViewById(R.id.sickness_button_to_online_visiting).performClick();
		return AppDriver.openNext(sickness);
	}


	/** The thread's 30 s re-poll: the timer's task, run when the timer would run it. */
	static void poll(SicknessQuestionListActivity thread) {
		userPause();
		// Runs the timer's task directly on the test's thread instead of waiting 30 s for the
		// timer.
		new ReplyPollTimerTask(thread).run();
	}

	/** The texts of a reply row in the thread: name, reply. */
	static String reply(SicknessQuestionListActivity thread, int index) {
		// Reply rows sit in responseContainer in display order, so the index is the reply's
		// position in the thread.
		View row = thread.responseContainer.getChildAt(index);
		return ((TextView) row.findViewById(R.id.response_name)).getText() + ": "
				+ ((TextView) row.findViewById(R.id.response_reply)).getText();
	}

	@Test
	public void askingADoctorByLetterOpensTheNewThread() {
		DoctorInfoListActivity doctors = openDoctors(AppDriver.startSignedUp("13990000301", "pw0301"));
		SicknessQuestionActivity form = consult(doctors, R.id.chose_photo);
		// The letter option sends type 0, and the first doctor's id d501 rides along in the
		// intent.
		assertEquals(0, form.getIntent().getIntExtra("type", -1));
		assertEquals("d501", form.getIntent().getStringExtra("id"));
		SicknessQuestionListActivity thread = ask(form, "狗狗咳嗽", "咳了三天，精神还好。");
		// The question's content appears in comment_date and the asker's nickname in title. Here
		// the nickname ends with the phone's last four digits (13990000301 gives 0301).
		assertEquals("咳了三天，精神还好。", text(thread, R.id.comment_date));
		assertEquals("用户0301", text(thread, R.id.title));
		assertEquals(0, thread.responseContainer.getChildCount());
	}

	@Test
	public void myQuestionsListTheUnsolvedOnesAndOpenTheirThread() {
		MainActivity main = AppDriver.startSignedUp("13990000401", "pw");
		DoctorInfoListActivity doctors = openDoctors(main);
		ask(consult(doctors, R.id.chose_photo), "第一个问题", "内容一");
		ask(consult(doctors, R.id.chose_camera), "第二个问题", "内容二");
		SicknessOnlineVisitActivity mine = openMyQuestions(main);
		assertTrue(AppDriver.waitFor(() -> mine.questionList.size() == 2));
		View first = row(mine.listView, 1);
		// Questions are listed newest first, so row 1 is the second question asked.
		assertEquals("第二个问题", ((TextView) first.findViewById(R.id.question_title_textview)).getText().toString());
		assertEquals("未解决", ((TextView) first.findViewById(R.id.questionDealing_textView)).getText().toString());
		mine.listView.startRefresh();
		assertTrue(AppDriver.waitFor(() -> !mine.listView.isRefreshing()));
		assertEquals(2, mine.questionList.size());
		pullUp(mine);
		// The right tab holds solved questions, which is empty for this user. The left tab brings
		// both unsolved ones back.
		mine.findViewById(R.id.sickness_online_request_right_tab).performClick();
		assertTrue(AppDriver.waitFor(() -> mine.questionList.size() == 0));
		mine.findViewById(R.id.sickness_online_request_left_tab).performClick();
		assertTrue(AppDriver.waitFor(() -> mine.questionList.size() == 2));
		pullUp(mine);
		// Position 2 is the older, first question. Its thread keeps the reply area visible because
		// it is unsolved.
		mine.listView.performItemClick(row(mine.listView, 2), 2, 0);
		SicknessQuestionListActivity thread = opened(AppDriver.openNext(mine));
		assertTrue(AppDriver.waitFor(() -> "第一个问题".equals(text(thread, R.id.nick_name))));
		assertEquals(View.VISIBLE, thread.replyLayout.getVisibility());
	}

	@Test
	public void myQuestionsStopLoadingAndSaySoWhenTheServerIsOutOfReach() {
		SicknessOnlineVisitActivity mine = openMyQuestions(AppDriver.startMain());
		// Waits for the first load before going offline, so it is the refresh that fails.
		assertTrue(AppDriver.waitFor(() -> mine.loadedQuestions != null));
		AppDriver.goOffline();
		mine.listView.startRefresh();
		assertTrue(AppDriver.waitFor(() -> !mine.listView.isRefreshing()));
		assertEquals("数据获取失败，请稍后重试", AppDriver.lastToast());
		mine.listView.startLoadMore();
		// Load-more failing offline must also clear its loading state.
		assertTrue(AppDriver.waitFor(() -> !mine.listView.isLoadingMore()));
	}

	@Test
	public void threadShowsTheDoctorsReplyAtTheNextPoll() {
		SicknessQuestionListActivity thread = askAsNewUser("13990000501", "耳朵发红");
		// A reply from d502 is shown under the second doctor's name, the same doctor whose profile
		// the profile test checks.
		server.addDoctorReply(thread.questionId, "d502", "先清洁耳道，观察两天。");
		poll(thread);
		assertTrue(AppDriver.waitFor(() -> thread.responseContainer.getChildCount() == 1));
		assertEquals("李医生: 先清洁耳道，观察两天。", reply(thread, 0));
		server.addDoctorReply(thread.questionId, "d501", "两天后不好转就来医院。");
		poll(thread);
		// Waiting for at least 2 and then asserting exactly 2 catches a poll that appended the
		// earlier reply again.
		assertTrue(AppDriver.waitFor(() -> thread.responseContainer.getChildCount() >= 2));
		assertEquals(2, thread.responseContainer.getChildCount());
		assertEquals("李医生: 先清洁耳道，观察两天。", reply(thread, 0));
		assertEquals("王医生: 两天后不好转就来医院。", reply(thread, 1));
	}

	@Test
	public void threadPollsAgainWhenShownAgain() {
		SicknessQuestionActivity form = consult(openDoctors(AppDriver.startSignedUp("13990001401", "pw")), R.id.chose_photo);
		// Built through a controller so the test can drive pause, stop, restart and resume itself.
		ActivityController<SicknessQuestionListActivity> shown = Robolectric.buildActivity(SicknessQuestionListActivity.class,
				submit(form, "眼屎多", "早上眼角很多分泌物。")).setup();
		SicknessQuestionListActivity thread = opened(shown.get());
		assertTrue(AppDriver.waitFor(() -> "眼屎多".equals(text(thread, R.id.nick_name))));
		// The user leaves the thread (another screen, the phone locked) and comes back to it.
		shown.pause().stop();
		server.addDoctorReply(thread.questionId, "d505", "用生理盐水擦一擦。");
		shown.restart().resume();
		// The timer's first poll comes 30 s after the screen is shown again: wait up to a minute.
		boolean shows = false;
		// Up to three waits in a row, stopping at the first that sees the reply.
		for (int i = 0; i < 3 && !shows; i++) {
			shows = AppDriver.waitFor(() -> thread.responseContainer.getChildCount() == 1);
		}
		assertTrue(shows);
		assertEquals("孙医生: 用生理盐水擦一擦。", reply(thread, 0));
	}

	@Test
	public void replyIsAddedToTheThreadAndKeptOnTheServer() {
		SicknessQuestionListActivity thread = askAsNewUser("13990000601", "掉毛严重");
		server.addDoctorReply(thread.questionId, "d501", "最近换季吗？");
		poll(thread);
		assertTrue(AppDriver.waitFor(() -> thread.responseContainer.getChildCount() == 1));
		// This reply is added after the last poll, yet it must appear once the user's reply is
		// sent.
		server.addDoctorReply(thread.questionId, "d502", "有没有皮屑？");
		thread.replyEdit.setText("是的，春天了");
		userPause();
		thread.findViewById(R.id.question_detail_submit).performClick();
		// Sending refreshes the thread, so the new doctor reply and the user's reply arrive
		// together, in server order.
		assertTrue(AppDriver.waitFor(() -> thread.responseContainer.getChildCount() == 3));
		assertEquals("王医生: 最近换季吗？", reply(thread, 0));
		assertEquals("李医生: 有没有皮屑？", reply(thread, 1));
		assertEquals("用户0601: 是的，春天了", reply(thread, 2));
		// A successful send empties the reply box.
		assertEquals("", thread.replyEdit.getText().toString());
		// Reopening with the same intent reloads all three replies from the server, proving they
		// were stored there.
		SicknessQuestionListActivity again = opened(AppDriver.open(thread.getIntent()));
		assertTrue(AppDriver.waitFor(() -> again.responseContainer.getChildCount() == 3));
		assertEquals("王医生: 最近换季吗？", reply(again, 0));
		assertEquals("用户0601: 是的，春天了", reply(again, 2));
	}

	@Test
	public void markingSolvedClosesTheThreadAndMovesTheQuestionToTheSolvedTab() {
		DoctorInfoListActivity doctors = openDoctors(AppDriver.startSignedUp("13990000701", "pw"));
		ask(consult(doctors, R.id.chose_photo), "腹泻", "拉稀一天。");
		ask(consult(doctors, R.id.chose_photo), "呕吐", "吐了两次。");
		// The list is opened from a fresh main screen, and the session still shows this user's
		// questions.
		SicknessOnlineVisitActivity mine = openMyQuestions(AppDriver.startMain());
		assertTrue(AppDriver.waitFor(() -> mine.questionList.size() == 2));
		pullUp(mine);
		// Row 1 is the newest question, the second one asked, which is the one marked solved.
		mine.listView.performItemClick(row(mine.listView, 1), 1, 0);
		Intent open = AppDriver.nextIntent(mine);
		SicknessQuestionListActivity thread = opened(AppDriver.open(open));
		thread.findViewById(R.id.select_style_complete).performClick();
		assertTrue(AppDriver.waitFor(thread::isFinishing));
		// Marking solved hides the reply area and finishes the thread.
		assertEquals(View.GONE, thread.replyLayout.getVisibility());
		userPause();
		// Delivers the thread's result code to the list as Android would. The list then reloads
		// and drops the solved question from the unsolved tab.
		shadowOf(mine).receiveResult(open, shadowOf(thread).getResultCode(), null);
		assertTrue(AppDriver.waitFor(() -> mine.questionList.size() == 1));
		assertEquals("腹泻", mine.questionList.get(0).getTitle());
		mine.findViewById(R.id.sickness_online_request_right_tab).performClick();
		assertTrue(AppDriver.waitFor(() -> mine.questionList.size() == 1 && "呕吐".equals(mine.questionList.get(0).getTitle())));
		// The solved tab labels the question as solved. Its thread opens with the reply area
		// hidden.
		assertEquals("已解决", ((TextView) row(mine.listView, 1).findViewById(R.id.questionDealing_textView)).getText().toString());
		mine.listView.performItemClick(row(mine.listView, 1), 1, 0);
		SicknessQuestionListActivity solved = opened(AppDriver.openNext(mine));
		assertEquals(View.GONE, solved.replyLayout.getVisibility());
	}

	@Test
	public void phoneConsultAndEmptyQuestionOrReplyAreChecked() {
		DoctorInfoListActivity doctors = openDoctors(AppDriver.startSignedUp("13990000801", "pw"));
		SicknessQuestionActivity form = consult(doctors, R.id.chose_camera);
		// The phone option sends type 1.
		assertEquals(1, form.getIntent().getIntExtra("type", -1));
		((EditText) form.findViewById(R.id.sickness_question_title)).setText("只有标题");
		((EditText) form.findViewById(R.id.sickness_question_content)).setText("   ");
		form.findViewById(R.id.sickness_submit_questions).performClick();
		assertEquals("请输入标题和内容", AppDriver.lastToast());
		// Nothing is started after the refusal.
		assertNull(AppDriver.nextIntent(form));
		// The same form, refilled with real content, now submits.
		SicknessQuestionListActivity thread = ask(form, "只有标题", "也有内容");
		thread.replyEdit.setText("  ");
		thread.findViewById(R.id.question_detail_submit).performClick();
		assertEquals("回复不能为空", AppDriver.lastToast());
		// Idling first makes sure no late reply row appears after the empty reply is refused.
		AppDriver.idle(100);
		assertEquals(0, thread.responseContainer.getChildCount());
	}
}
