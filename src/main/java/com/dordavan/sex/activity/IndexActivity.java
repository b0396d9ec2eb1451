/*
 * Hosts the main frame with sliding menus on both sides: onCreate places the menu fragment on the
 * left, the index fragment in the center and a right fragment on the secondary menu. The back key
 * returns to the first menu item when another is selected; otherwise it needs two presses to exit.
 * A static flag records the first press, and a timer task is scheduled 2000 ms later.
 */
package com.dordavan.sex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseSlidingActivity;
import com.dordavan.sex.fragment.IndexFragment;
import com.dordavan.sex.fragment.MenuFragment;
import com.dordavan.sex.fragment.RightFragment;
import com.slidingmenu.lib.SlidingMenu;
import com.tendcloud.tenddata.TCAgent;

import java.util.Timer;

import unnamed.IndexRefreshTask;

/**
 * 框架
 */
public class IndexActivity extends BaseSlidingActivity {

	/**
	 * Kept so the back key and selectFirstMenuItem can read and change the selection.
	 */
	private MenuFragment menuFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 左右两侧菜单，全屏滑动
		getSlidingMenu().setMode(SlidingMenu.LEFT_RIGHT);
		getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		setContentView(R.layout.frame_content);
		setBehindContentView(R.layout.frame_left);
		FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
		menuFragment = new MenuFragment();
		t.replace(R.id.left_frame, menuFragment);
		t.commit();

		this.getSupportFragmentManager().beginTransaction().replace(R.id.center_frame, new IndexFragment()).commit();

		getSlidingMenu().setSecondaryMenu(R.layout.frame_right);
		this.getSupportFragmentManager().beginTransaction().replace(R.id.right_frame, new RightFragment()).commit();

	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	public final void selectFirstMenuItem() {
		menuFragment.selectItem(0);
	}

	/**
	 * Static, so all instances share it; setExitPending lets other classes clear it.
	 */
	private static Boolean exitPending = false;

	/**
	 * 设置重复退出
	 * 
	 * @param pending
	 */
	public static void setExitPending(Boolean pending) {
		exitPending = pending;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Any selection other than index 0 returns to the index fragment instead of counting
			// toward exit.
			if (menuFragment.getSelectedIndex() > 0) {
				IndexFragment fragment = (IndexFragment) MenuFragment.getFragment(R.id.opt_index);
				menuFragment.selectItem(0);
				setContent(fragment);
			} else if (!exitPending) {
				exitPending = true;
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				// A new Timer is created on each first press; exit happens only if a second press
				// comes while exitPending is still true.
				new Timer().schedule(new IndexRefreshTask(), 2000);
			} else {
				app.exit();
			}
		}
		return false;
	}

	@Override
	protected void onPause() {
		// Reports pause and resume to the analytics agent alongside the lifecycle.
		TCAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		TCAgent.onResume(this);
		super.onResume();
	}
}
