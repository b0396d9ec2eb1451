// Stand-in for com.slidingmenu.lib.app.SlidingFragmentActivity (jfeinstein10's SlidingMenu
// library, old package; not served by any registry): a support-v4 FragmentActivity whose content
// sits in a SlidingMenu, with the menus set from layouts. findViewById also finds views in the
// menus, so fragments can be put into containers there.
package com.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	public SlidingMenu getSlidingMenu()
	{
		return slidingMenu;
	}

	@Override
	public void setContentView(int id)
	{
		setContentView(getLayoutInflater().inflate(id, null));
	}

	@Override
	public void setContentView(View view)
	{
		setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * The view becomes the menu's content and the menu the window's content.
	 */
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params)
	{
		slidingMenu.setContent(view);
		super.setContentView(slidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Calling this is optional here, unlike the library, which throws at onPostCreate when no
	 * behind view was set.
	 */
	public void setBehindContentView(int id)
	{
		setBehindContentView(getLayoutInflater().inflate(id, null));
	}

	public void setBehindContentView(View view)
	{
		slidingMenu.setMenu(view);
	}

	public void setBehindContentView(View view, ViewGroup.LayoutParams params)
	{
		slidingMenu.setMenu(view);
	}

	@Override
	public <T extends View> T findViewById(int id)
	{
		T view = super.findViewById(id);
		if (view == null && slidingMenu != null)
		{
			view = slidingMenu.findViewById(id);
		}
		return view;
	}

	public void showMenu()
	{
		slidingMenu.showMenu();
	}

	public void showSecondaryMenu()
	{
		slidingMenu.showSecondaryMenu();
	}

	public void showContent()
	{
		slidingMenu.showContent();
	}

	/**
	 * Back closes an open menu first.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK && slidingMenu != null && slidingMenu.isMenuShowing())
		{
			showContent();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	private SlidingMenu slidingMenu;
}
