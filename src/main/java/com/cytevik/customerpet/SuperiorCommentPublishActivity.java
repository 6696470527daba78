/*
 * Comment editor that reads the content field and rejects empty input with a toast. Otherwise it
 * sends the text with the id extra through CommentRequest, and CommentPublishCallback handles the
 * response. It uses the questionnaire layout and the sickness question view ids.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cytevik.api.CommentRequest;
import com.cytevik.util.ToastUtil;

public class SuperiorCommentPublishActivity extends Activity implements View.OnClickListener {

	private Button submitButton;
	private EditText contentEdit;
	
	private String superiorId;
	private String content;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questionnaire_layout);
		initViews();
	}
	private void initViews() {
		// The id is null when the launching intent lacks it, and it is sent unchanged.
		superiorId=getIntent().getStringExtra("id");
		contentEdit=(EditText) findViewById(R.id.sickness_question_content);
		submitButton=(Button) findViewById(R.id.sickness_submit_questions);
		submitButton.setOnClickListener(this);
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sickness_submit_questions:
			content=contentEdit.getText().toString().trim();
			// Trimming first means whitespace-only input counts as empty, and the trimmed text is
			// what gets sent.
			if(TextUtils.isEmpty(content)){
				new ToastUtil(SuperiorCommentPublishActivity.this).showToast("评论内容不能为空...");
			}else{
				publishComment();
			}
			break;

		default:
			break;
		}
	}
	private void publishComment(){
		CommentRequest commentRequest=new CommentRequest();
		commentRequest.send(superiorId, content, new CommentPublishCallback(SuperiorCommentPublishActivity.this));
	}
}
