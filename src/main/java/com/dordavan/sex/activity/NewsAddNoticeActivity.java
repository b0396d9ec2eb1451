/*
 * Shows the posting notice, with two buttons that both close it. onCreate stores post_notice as
 * true in the "dordavan" preferences, so NewsAddActivity stops opening this screen after it has
 * been shown once.
 */
package com.dordavan.sex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

/**
 * 发帖注意事项
 */
public class NewsAddNoticeActivity extends BaseActivity implements View.OnClickListener {

	private TextView backButton;
	private TextView backBottomButton;

	private SharedPreferences prefs;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
		case R.id.back_bottom:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.news_notice);

		backButton = (TextView) findViewById(R.id.back);
		backButton.setOnClickListener(this);

		backBottomButton = (TextView) findViewById(R.id.back_bottom);
		backBottomButton.setOnClickListener(this);

		prefs = app.getApplicationContext().getSharedPreferences("dordavan", Context.MODE_PRIVATE);

		// This is the same file and key that NewsAddActivity reads. commit() writes synchronously
		// before onCreate returns, so the flag is set even if the screen is closed at once.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("post_notice", true);
		editor.commit();
	}
	@Override
	protected void onPause() {
		TCAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		TCAgent.onResume(this);
		super.onResume();
	}
}
