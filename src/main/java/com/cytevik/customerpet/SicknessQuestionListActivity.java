/*
 * Shows one question's replies and lets the user post a reply. The question id and state come from
 * the intent, and state 1 hides the reply input. GetReplyRequest loads replies through
 * SicknessDetailCallback, and a Timer runs ReplyPollTimerTask every 30 seconds while the screen is
 * visible. Tapping outside the focused EditText hides the soft keyboard, and the navigation bar's
 * "解决" action goes to SicknessResolveClickListener.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cytevik.api.GetReplyRequest;
import com.cytevik.api.ReplyRequest;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.HorizontalListView;
import com.cytevik.view.NavigationView;
import com.cytevik.vo.SicknessResponseVo;

import java.util.List;
import java.util.Timer;

public class SicknessQuestionListActivity extends Activity implements View.OnClickListener{
	EditText replyEdit;
	private Button replyButton;
	private HorizontalListView imageList;
	ImageView headerImage;
	TextView titleText;
	TextView timeText;
	TextView authorText;
	TextView dateText;
	LinearLayout replyLayout;
	String questionId;
	String avatarPath;
	private String replyContent;
	private int state;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sickness_question_detail_layout);
		// replyLayout is looked up before initViews because initViews may hide it.
		replyLayout= (LinearLayout) findViewById(R.id.question_reply_layout);
		initViews();
	}

	private void initViews() {
		questionId = getIntent().getStringExtra("id");
		// state defaults to 0, so a missing extra leaves the reply box visible.
		state=getIntent().getIntExtra("state", 0);
		headerImage = (ImageView) findViewById(R.id.header_image);
		titleText = (TextView) findViewById(R.id.title);
		timeText = (TextView) findViewById(R.id.date);
		authorText = (TextView) findViewById(R.id.nick_name);
		dateText = (TextView) findViewById(R.id.comment_date);
		imageList = (HorizontalListView) findViewById(R.id.sickness_detail_image_list);
		replyEdit = (EditText) findViewById(R.id.question_detail_edit);
		replyButton = (Button) findViewById(R.id.question_detail_submit);
		responseContainer = (LinearLayout) findViewById(2131362058);
		scrollView = (ScrollView) findViewById(2131362057);
		if(state==1){
			replyLayout.setVisibility(View.GONE);
		}
		replyButton.setOnClickListener(this);
		NavigationView navigationView=(NavigationView) findViewById(R.id.navigation_bar);
		navigationView.setCompleteInfo("解决", new SicknessResolveClickListener(this));
		//定时任务
		timerTask();
		//数据加载
		getData();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		//触摸空白处隐藏输入法
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN runs the hide check. The event is then dispatched normally, so the
            // tap still reaches its target view.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
 
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // All other actions go straight to the window, and fall back to onTouchEvent when no
            // view consumes them.
            return true;
        }
        return onTouchEvent(ev);
	}
	ScrollView scrollView;
	LinearLayout responseContainer;
	//获取数据
	public void getData() {
		GetReplyRequest getReplyRequest=new GetReplyRequest();
		getReplyRequest.send(questionId, new SicknessDetailCallback(this));
		
	}
	public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // The field's bounds come from its window location and size, and the comparisons are
            // strict. For example, a field at left 20, top 300, 400 wide and 80 high keeps the
            // keyboard only for x strictly between 20 and 420 and y strictly between 300 and 380.
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null or non-EditText focus never hides the keyboard.
        return false;
    }
	//定时任务
	public Handler handler=new SicknessQuestionListHandler(this);
	/**
	 * Polling starts in onCreate. onStop cancels this Timer, which cannot be scheduled again, so
	 * onRestart starts polling on a new one.
	 */
	public Timer timer=new Timer();
	/**
	 * The first run comes 30 000 ms after scheduling and then repeats every 30 000 ms. The task
	 * runs on the Timer's own thread, not the UI thread, so the screen's first content comes from
	 * getData.
	 */
	public void timerTask() {
				timer.schedule(new ReplyPollTimerTask(SicknessQuestionListActivity.this),30*1000,30*1000);
	}
	int itemCount;
	LinearLayout.LayoutParams itemLayoutParams;
	List<SicknessResponseVo> responseList;
	//滚动到最底部
	public void scrollToBottom() {
			// new Handler() binds to the calling thread's Looper, so this must be called on a
			// thread that has one, normally the UI thread. The scroll runs after the current
			// message finishes rather than at once.
			new Handler().post(new ScrollToEndRunnable(SicknessQuestionListActivity.this));
	}
	//停止定时任务
	@Override
	protected void onStop() {
		// Polling stops whenever the screen is no longer visible.
		timer.cancel();
		super.onStop();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		timer=new Timer();
		timerTask();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.question_detail_submit:
			// The reply is trimmed before the emptiness check and sent trimmed, together with the
			// title text currently shown.
			replyContent=replyEdit.getText().toString().trim();
			if(TextUtils.isEmpty(replyContent)){
				new ToastUtil(SicknessQuestionListActivity.this).showToast("回复不能为空");
			}else{
					ReplyRequest replyRequest=new ReplyRequest();
					replyRequest.send(questionId,titleText.getText().toString(), replyContent,new SicknessReplySubmitCallback(this));
			}
			break;

		default:
			break;
		}
	}
}
