package com.dordavan.sex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dordavan.sex.activity.LoginActivity;

/**
 * Base for screens without a sliding menu, as BaseSlidingActivity is for sliding screens. It
 * registers each instance with the application so that exit() can finish it.
 */
public abstract class BaseActivity extends Activity
{
	/**
	 * Opens the login screen in place of this one. Called before setContentView by screens that
	 * need a logged-in user, so this screen is finished and never shows its layout. The intent is
	 * the screen's own; LoginActivity only closes after login, so nothing resumes it.
	 */
	protected void redirectToLogin(Intent intent)
	{
		Intent loginIntent = new Intent();
		loginIntent.setClass(this, LoginActivity.class);
		startActivity(loginIntent);
		// The caller must return right after this, as PayActivity does, or its onCreate goes on
		// with no logged-in user.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The application must already have run onCreate. After exit() getInstance is null and
		// this throws.
		app = application = BaseApplication.getInstance();
		// This registration is undone in onDestroy, so the application's list holds only
		// activities that have not been destroyed.
		app.registerActivity(this);
	}

	@Override
	protected void onDestroy()
	{
		// Unregister before super so the application's list never keeps a destroyed activity.
		app.unregisterActivity(this);
		super.onDestroy();
	}

	/**
	 * One object under two names: subclasses read either.
	 */
	protected BaseApplication app;
	/**
	 * Both fields are set in onCreate, so a subclass sees them as null until super.onCreate has
	 * run.
	 */
	protected BaseApplication application;
}
