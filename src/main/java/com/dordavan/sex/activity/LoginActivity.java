/*
 * Signs a user in with a numeric account and a password. onCreate wires the back, login and
 * register buttons and gets the ProfileManager from the application. A login click checks the
 * input, shows the loading dialog and calls login with this activity as the callback. onResult
 * then handles the "login" reply: it closes the dialog, shows an error or a success toast, and
 * finishes on success. The destroyed flag, set in onDestroy, makes late replies do nothing.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

import unnamed.ServiceResult;
import unnamed.FileNameUtils;
import unnamed.HttpUtil;
import unnamed.LoadingDialog;
import unnamed.ProfileManager;
import unnamed.CommandCallback;

public class LoginActivity extends BaseActivity implements View.OnClickListener, CommandCallback {
	private TextView backButton;
	private EditText usernameInput;
	private EditText passwordInput;
	private TextView loginButton;
	private TextView registerButton;
	private Dialog loadingDialog;
	
	private ProfileManager loginService;
	/**
	 * Set only in onDestroy. onResult checks it first, so a reply that arrives after the screen is
	 * gone touches no views.
	 */
	private boolean destroyed = false;
	
	@Override
	public final void onResult(String type, boolean success, Object data) {
		if (destroyed) {
			return;
		}
		
		if ("login".equals(type)) {
			loadingDialog.dismiss();
			
			if (!success) {
				ServiceResult resp = (ServiceResult) data;
				String msg;
				
				// Codes 102 and 103 share the wrong-account-or-password message. Any other code,
				// say 500, is shown in the text as error_code=500.
				switch (resp.code) {
				case 102:
				case 103:
					msg = "登录失败，帐号不存在或密码错误！";
					break;
				default:
					msg = "登录失败，请稍后重试！error_code=" + resp.code;
					break;
				}
				
				Toast toast = Toast.makeText(app.getApplicationContext(), msg, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			} else {
				// Uses the application context, so the toast does not depend on the activity that
				// finish() closes next.
				Toast toast = Toast.makeText(app.getApplicationContext(), "登录成功！", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				
				finish();
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.login_button1:
			String username = usernameInput.getText().toString().trim();
			// Both fields are trimmed, so input of only spaces counts as empty, and leading or
			// trailing spaces in the password are never sent.
			String password = passwordInput.getText().toString().trim();
			if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
				Toast.makeText(this, "帐号或密码不能为空!", Toast.LENGTH_SHORT).show();
				return;
			} else if (!HttpUtil.isNumeric(username)) {
				Toast.makeText(this, "帐号只能为数字且不能为空!", Toast.LENGTH_SHORT).show();
				return;
			} else {
				loadingDialog.show();
				// The password goes through FileNameUtils.encrypt before leaving the screen. The
				// reply arrives in onResult under type "login", which dismisses the dialog shown
				// just above.
				loginService.login(username, FileNameUtils.encrypt(password), this);
			}
			break;
		case R.id.login_button2:
			Intent intent = new Intent();
			intent.setClass(LoginActivity.this, RegActivity.class);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

			// Finishing here means going back from registration does not return to this login
			// screen.
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.page_login);
		
		backButton = (TextView) findViewById(R.id.back);
		loadingDialog = new LoadingDialog(this);
		findViewById(R.id.check_notify);
		usernameInput = (EditText) findViewById(R.id.input_username);
		passwordInput = (EditText) findViewById(R.id.input_pwd);
		loginButton = (TextView) findViewById(R.id.login_button1);
		registerButton = (TextView) findViewById(R.id.login_button2);
		
		backButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);

		loginService = (ProfileManager) app.getTaskHandler(3);
	}
	
	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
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
