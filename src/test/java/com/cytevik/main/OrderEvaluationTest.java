/*
 * Evaluates completed orders from their rows, including photo upload and the input checks.
 * evaluate signs up and books a beauty or foster order. It then has the server set state 3, taps
 * the row's button, and keeps the started intent in evaluationIntent. That intent is used later to
 * hand the evaluation's result back to the main screen. addPhoto goes through the photo picker and
 * its camera option, and writes a real PNG where the camera intent asks. The finished evaluation
 * is then read back, either through the app's review list or through EvaluationListRequest
 * directly.
 */
package com.cytevik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.EvaluationListRequest;
import com.cytevik.customerpet.AppDriver;
import com.cytevik.customerpet.AssessListActivity;
import com.cytevik.customerpet.R;
import com.cytevik.customerpet.SelectPhoto;
import com.cytevik.customerpet.WriteEvaluationActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** O6 evaluating a completed order from its row, with photos; the evaluation screen's input checks. */
public class OrderEvaluationTest extends OrderTestBase {

	@Test
	public void evaluationWithAPhotoEndsTheOrder() {
		// Gives the evaluation screen of a completed beauty order.
		WriteEvaluationActivity evaluation = evaluate("13110000041");
		((RatingBar) evaluation.findViewById(R.id.environment_ratingbar)).setRating(4);
		((RatingBar) evaluation.findViewById(R.id.service_ratingbar)).setRating(5);
		((RatingBar) evaluation.findViewById(R.id.effect_ratingbar)).setRating(3);
		((EditText) evaluation.findViewById(R.id.comment_input)).setText("洗得很干净");
		// The photo is added before submitting, so the review must list a picture.
		addPhoto(evaluation);
		evaluation.findViewById(R.id.btn_submit_evaluation).performClick();
		assertTrue(AppDriver.waitFor(evaluation::isFinishing));
		assertEquals("感谢您对本次服务进行评价", AppDriver.lastToast());
		userPause();
		// Hands the evaluation's result code and data back to the main screen under the intent
		// that started it. The list then reloads, and the row shows the ended state with delete.
		shadowOf(main).receiveResult(evaluationIntent, shadowOf(evaluation).getResultCode(), shadowOf(evaluation).getResultIntent());
		assertTrue(AppDriver.waitFor(() -> "结束 [删除订单]".equals(rowText(0))));
		// The shop's reviews (read back through the app's review list) hold it.
		AssessListActivity reviews = AppDriver.open(new Intent(main, AssessListActivity.class).putExtra("id", "w301"));
		assertTrue(AppDriver.waitFor(() -> AppDriver.describe(reviews).contains("tv_received_assess_content text: 洗得很干净")
				&& AppDriver.describe(reviews).contains("photo_imageview picture")));
	}

	@Test
	public void commentIsRequiredAndThreePhotosAreTheMost() {
		WriteEvaluationActivity evaluation = evaluate("13110000042");
		evaluation.findViewById(R.id.btn_submit_evaluation).performClick();
		// An empty comment is refused, and so is one made only of spaces, and the screen stays
		// open.
		assertEquals("评论内容不能为空!!", AppDriver.lastToast());
		((EditText) evaluation.findViewById(R.id.comment_input)).setText("   ");
		evaluation.findViewById(R.id.btn_submit_evaluation).performClick();
		assertEquals("评论内容不能为空!!", AppDriver.lastToast());
		for (int i = 0; i < 3; i++)
			addPhoto(evaluation);
		// The fourth tap, after three photos, gives the limit toast and starts no picker.
		evaluation.findViewById(R.id.add_photo_button).performClick();
		assertEquals("只能加载3张图片", AppDriver.lastToast());
		assertEquals(null, AppDriver.nextIntent(evaluation));
		assertTrue(!evaluation.isFinishing());
	}

	@Test
	public void aFosterOrderIsRatedOnTheBarsItShows() {
		WriteEvaluationActivity evaluation = evaluate("13110000043", true);
		RatingBar environment = (RatingBar) evaluation.findViewById(R.id.environment_ratingbar);
		RatingBar service = (RatingBar) evaluation.findViewById(R.id.service_ratingbar);
		assertTrue(environment.isShown() && service.isShown());
		// A foster evaluation shows the environment and service bars and hides the effect bar.
		assertFalse(evaluation.findViewById(R.id.effect_ratingbar).isShown());
		environment.setRating(4);
		service.setRating(2);
		((EditText) evaluation.findViewById(R.id.comment_input)).setText("寄养期间照顾得很好");
		evaluation.findViewById(R.id.btn_submit_evaluation).performClick();
		assertTrue(AppDriver.waitFor(evaluation::isFinishing));
		// the shop's reviews hold the ratings as given
		String reviews = answer(callback -> new EvaluationListRequest().send("2", "0", "10", "f401", callback));
		JSONObject review = null;
		// Keeps the review whose content matches this comment.
		for (Object o : JSON.parseObject(reviews).getJSONArray("evaluations"))
			if ("寄养期间照顾得很好".equals(((JSONObject) o).getString("content")))
				review = (JSONObject) o;
		StringBuilder ratings = new StringBuilder();
		// Each entry appends its title, its level and a space. Two entries give "环境4 服务2 ",
		// trailing space included, so no hidden effect rating may appear.
		for (Object o : review.getJSONArray("evaluate"))
			ratings.append(((JSONObject) o).getString("title")).append(((JSONObject) o).getIntValue("level")).append(' ');
		assertEquals("环境4 服务2 ", ratings.toString());
	}

	/**
	 * Set by evaluate and used again for receiveResult.
	 */
	private Intent evaluationIntent;

	private WriteEvaluationActivity evaluate(String phone) {
		return evaluate(phone, false);
	}

	/** Books an order (a beauty order, or a foster order), has the shop finish the service, and taps the row's "去评价". */
	private WriteEvaluationActivity evaluate(String phone, boolean foster) {
		signUp(phone);
		if (foster)
			fosterOrder(phone);
		else
			book();
		openOrders(1);
		// State 3 is the awaiting-evaluation state, in which the row's orderdelbutton starts the
		// evaluation.
		server.setOrderState(orderId(0), 3);
		refresh();
		click(0, R.id.orderdelbutton);
		evaluationIntent = AppDriver.nextIntent(main);
		return AppDriver.open(evaluationIntent);
	}

	/** Adds a photo as a user does: the picker, the camera, which the test answers with a picture it makes. */
	private static void addPhoto(WriteEvaluationActivity evaluation) {
		evaluation.findViewById(R.id.add_photo_button).performClick();
		Intent pick = AppDriver.nextIntent(evaluation);
		SelectPhoto picker = AppDriver.open(pick);
		// The picker shows a dialog, and its openCamera option starts the capture intent.
		ShadowDialog.getLatestDialog().findViewById(R.id.openCamera).performClick();
		Intent camera = AppDriver.nextIntent(picker);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The capture intent carries the file the picker expects. A 40×40 PNG is written there, so
		// that a photo exists when the OK result arrives.
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (FileOutputStream out = new FileOutputStream(output.getPath())) {
			Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// The data is null because the photo is at the output path given earlier.
		shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
		assertTrue(picker.isFinishing());
		// Passes the picker's result back to the evaluation screen under the intent that opened
		// the picker.
		shadowOf(evaluation).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
	}
}
