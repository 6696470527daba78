/*
 * Daily sign-in screen. On creation it requests the past sign-in records. Tapping the sign image
 * switches its background and sends a sign-in request. Both requests report to callbacks that are
 * given this activity. addRecordView is package-visible for those callbacks, and it appends one
 * row to recordContainer for each call.
 */
package com.cytevik.customerpet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.api.CustomerSignRequest;
import com.cytevik.api.SignRecordRequest;
import com.cytevik.vo.SignRecordVo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GoToSignInActivity extends Activity implements OnClickListener {
	ImageView signImage;
	TextView signText;
	LinearLayout recordContainer;
	int loadedRecordRows = 0;
	int recordCount;
	LinearLayout.LayoutParams itemLayoutParams;
	SignRecordVo signRecord;
	int signCount;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.gotosign_activity);
		
		initViews();
	}
	
	private void initViews(){
		signImage = (ImageView) findViewById(R.id.signbg);
		signText = (TextView) findViewById(R.id.sign);
		recordContainer = (LinearLayout) findViewById(R.id.signcontainer);
		
		// Starts on the small not-yet-signed background; onClick swaps it for the after-sign
		// drawable.
		signImage.setBackgroundResource(R.drawable.sign_small_bg);
		signImage.setOnClickListener(this);
		loadSignRecords();
	}
	
	private void loadSignRecords(){
		SignRecordRequest request = new SignRecordRequest();
		request.send(new SignInRecordCallback(this));
	}
	
	private void signIn(){
		CustomerSignRequest request=new CustomerSignRequest();
		request.send(new SignInCallback(this));
	}
	
	/**
	 * Inflates signitem_activity with no parent and adds it with wrap-content params. The row
	 * shows the device's current date as yyyy-MM-dd, not a date from the server. Each call adds a
	 * further row, so two calls on the same day give two identical rows.
	 */
	final void addRecordView( ){
		Date currentDate=new Date();
		SimpleDateFormat dateFormatter=new SimpleDateFormat("yyyy-MM-dd");
		String dateString=dateFormatter.format(currentDate);
		// A new LayoutParams is built on each call and also stored in itemLayoutParams, which
		// always holds the one used last.
		itemLayoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		View recordView=View.inflate(getApplicationContext(), R.layout.signitem_activity, null);
		TextView dateText=(TextView)recordView.findViewById(R.id.signdate);
		dateText.setText(dateString);
		recordContainer.addView(recordView,itemLayoutParams);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.signbg:
			// The background changes before the request is sent, so the tap shows the signed state
			// without waiting for the server's reply.
			signImage.setBackgroundResource(R.drawable.sign_small_after);
			signIn();
			break;
		}
	}

}
