/*
 * Shows the chat security notice page, whose back view only finishes this screen; BaseActivity
 * registers it with the application on create.
 */
package com.dordavan.sex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;

/**
 * 聊天安全提示
 */
public class ChatSecurityWarningActivity extends BaseActivity implements View.OnClickListener
{
	private TextView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.page_chat_security);

		backButton = (TextView) findViewById(R.id.back);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Any other id is ignored; only the back view gets this listener.
		switch (v.getId())
		{
		case R.id.back:
			finish();
			break;

		default:
			break;
		}
	}
}
