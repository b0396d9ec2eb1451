/*
 * Base for activities with a sliding menu. onCreate keeps the application singleton and registers
 * the activity in its list so that exit can finish it. It also sets the menu width, full-screen
 * touch mode and a ScaleTransformer for the menu behind. onDestroy removes the activity from the
 * list again, and setContent replaces the fragment in center_frame.
 */
package com.dordavan.sex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ddf.dko.R;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import unnamed.ScaleTransformer;

public abstract class BaseSlidingActivity extends SlidingFragmentActivity
{
	public final BaseApplication getApp()
	{
		return app;
	}

	public final void setContent(Fragment fragment)
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.center_frame, fragment);
		transaction.commit();
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		app = BaseApplication.getInstance();
		// This must follow the assignment above, because app is used for both registering here and
		// unregistering in onDestroy.
		app.registerActivity(this);
		slidingMenu = this.getSlidingMenu();
		slidingMenu.setBehindWidthRes(R.dimen.slidingmenu_width);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		// customize the SlidingMenu
		canvasTransformer = new ScaleTransformer();
		slidingMenu.setBehindCanvasTransformer(canvasTransformer);
	}
	
	@Override
	protected void onDestroy()
	{
		// Unregisters before the superclass tears down the activity, so the list drops it at the
		// same point.
		app.unregisterActivity(this);
		super.onDestroy();
	}
	
	@Override
	public void showMenu()
	{
		slidingMenu.showMenu();
	}
	
	@Override
	public void showSecondaryMenu()
	{
		slidingMenu.showSecondaryMenu();
	}
	
	private SlidingMenu slidingMenu;
	private SlidingMenu.CanvasTransformer canvasTransformer;
	protected BaseApplication app;
}
