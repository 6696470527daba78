/*
 * Form for posting a sickness question. The title and content from two EditTexts are sent through
 * AddQuestionRequest together with the type and id extras from the launching intent, and
 * SicknessQuestionSubmitCallback handles the response. An image preview strip, backed by the file
 * list of a new SicknessQuestionItemVo, is shifted left by a margin derived from the screen width.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cytevik.adapter.ImagePreviewAdapter;
import com.cytevik.api.AddQuestionRequest;
import com.cytevik.util.DisplayUtils;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.HorizontalListView;
import com.cytevik.vo.SicknessQuestionItemVo;

import java.io.File;
import java.util.List;

public class SicknessQuestionActivity extends Activity implements View.OnClickListener {
	private EditText titleEdit, contentEdit;
	private Button submitButton;
	private HorizontalListView imageList;
	private String content;
	private String title;
	private ImagePreviewAdapter imageAdapter;
	private List<File> images;
	private int type;
	private String questionId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sickness_questions_layout);
		// type defaults to 0 when the extra is missing, and questionId is null when absent. Both
		// are forwarded unchanged to the request.
		type=getIntent().getIntExtra("type", 0);
		questionId = getIntent().getStringExtra("id");
		initViews();
		
	}

	private void initViews() {
		images=new SicknessQuestionItemVo().getImages();
		imageAdapter=new ImagePreviewAdapter(SicknessQuestionActivity.this, images);
		titleEdit = (EditText) findViewById(R.id.sickness_question_title);
		contentEdit = (EditText) findViewById(R.id.sickness_question_content);
		submitButton = (Button) findViewById(R.id.sickness_submit_questions);
		imageList=(HorizontalListView) findViewById(R.id.sickness_question_image_list);
		int screenWidth=DisplayUtils.getWindowParams(SicknessQuestionActivity.this).widthPixels;
		ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams)imageList.getLayoutParams();
		// The left margin is minus screenWidth/1.6, truncated to int. On a 1080-pixel-wide screen,
		// 1080/1.6 = 675, so the list moves 675 pixels left. The other margins are kept.
		layoutParams.setMargins((int)-(screenWidth/1.6), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
		imageList.setAdapter(imageAdapter);
		submitButton.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sickness_submit_questions:
			title = titleEdit.getText().toString();
			content = contentEdit.getText().toString();
			// Both fields are checked after trimming, so whitespace-only input counts as empty.
			// The untrimmed strings are what get sent.
			if(TextUtils.isEmpty(title.trim())||TextUtils.isEmpty(content.trim())){
				new ToastUtil(SicknessQuestionActivity.this).showToast("请输入标题和内容");
			}else{
				// The fourth argument is passed as null, and the callback receives this activity.
				new AddQuestionRequest().send(type, title, content, null, questionId, new SicknessQuestionSubmitCallback(this));
			}
			break;
		default:
			break;
		}
	}

}
