package com.dordavan.sex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.BaseSlidingActivity;
import com.dordavan.sex.activity.LoginActivity;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;

import java.util.HashMap;

import unnamed.CommonDialog;
import unnamed.MenuClickListener;

/**
 * The left menu: a header with the user's avatar and nickname (or a login button) and the items
 * that put their screen into the centre. Each item's fragment is made once and kept.
 */
public class MenuFragment extends Fragment implements View.OnClickListener
{
	/** The items, in menu order; the index into this is the selected index. */
	private static final int[] ITEM_IDS = { R.id.opt_index, R.id.opt_msg, R.id.opt_nearby, R.id.opt_search,
			R.id.opt_mynews };

	/** The centre fragment of each item, by the item's view id. */
	private static HashMap<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();

	/**
	 * Each item's fragment is made on first use and kept. An id outside the menu gives null and
	 * nothing is stored for it.
	 */
	public static Fragment getFragment(int menuViewId)
	{
		Fragment fragment = fragments.get(menuViewId);
		if (fragment == null)
		{
			switch (menuViewId)
			{
			case R.id.opt_index:
				fragment = new IndexFragment();
				break;
			case R.id.opt_msg:
				fragment = new MsgTabFragment();
				break;
			case R.id.opt_nearby:
				fragment = new NearbyFragment();
				break;
			case R.id.opt_search:
				fragment = new SearchFragment();
				break;
			case R.id.opt_mynews:
				fragment = new MyNewsFragment();
				break;
			default:
				break;
			}
			if (fragment != null)
			{
				fragments.put(menuViewId, fragment);
			}
		}
		return fragment;
	}

	public static void dismissDialog(MenuFragment fragment)
	{
		if (fragment.logoutDialog != null)
		{
			fragment.logoutDialog.dismiss();
		}
	}

	/**
	 * Drops what the menu kept for the account that logged out: the items' fragments, which hold
	 * its messages and posts.
	 */
	public static void clearSession(MenuFragment fragment)
	{
		// The map is static, so it is cleared for every menu whichever fragment is passed. The
		// next getFragment makes new screens.
		fragments.clear();
	}

	/**
	 * Highlights the item at index (menu order).
	 */
	public void selectItem(int index)
	{
		selectedIndex = index;
		// Before the views exist, only the index is kept; onActivityCreated applies it.
		if (itemViews == null)
		{
			return;
		}
		for (int i = 0; i < itemViews.length; i++)
		{
			itemViews[i].setSelected(i == index);
			// The selected state and the background colour always change together, so exactly one
			// item is highlighted.
			itemViews[i].setBackgroundColor(getResources().getColor(i == index ? R.color.accent : R.color.transparent));
		}
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	/**
	 * Shows the logged-in user in the header, or the login button when nobody is logged in.
	 */
	public void refresh()
	{
		// Before onCreateView there is nothing to fill; onActivityCreated calls this again once
		// the views exist.
		if (faceView == null)
		{
			return;
		}
		faceView.setImageDrawable(application.getDefaultAvatar());
		if (application.isLoggedIn())
		{
			PbServiceMsgNew$Profile profile = application.getProfile();
			String nickName = profile.getNickName();
			// An empty nickname falls back to the account name.
			nickNameView.setText(TextUtils.isEmpty(nickName) ? profile.getAccount() : nickName);
			// A user type above 0 shows the VIP badge.
			vipView.setVisibility(profile.getUserType() > 0 ? View.VISIBLE : View.GONE);
			loginButton.setVisibility(View.GONE);
			logoutView.setVisibility(View.VISIBLE);
		}
		else
		{
			nickNameView.setText("未登录");
			vipView.setVisibility(View.GONE);
			loginButton.setVisibility(View.VISIBLE);
			logoutView.setVisibility(View.GONE);
		}
	}

	private void startLogin()
	{
		Intent intent = new Intent();
		intent.setClass(activity, LoginActivity.class);
		startActivity(intent);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		activity = (BaseSlidingActivity) getActivity();
		application = activity.getApp();
		headView.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		logoutView.setOnClickListener(this);
		for (View item : itemViews)
		{
			item.setOnClickListener(this);
		}
		// Applies an index chosen before the views existed.
		selectItem(selectedIndex);
		refresh();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.menu_login:
			startLogin();
			break;
		case R.id.menu_head:
			if (application.isLoggedIn())
			{
				Intent intent = new Intent();
				intent.putExtra("toProfile", application.getProfile());
				intent.setClass(activity, ProfileActivity.class);
				startActivity(intent);
			}
			else
			{
				startLogin();
			}
			break;
		case R.id.opt_logout:
			// MenuClickListener handles the dialog: button 1 logs out, button 2 only closes it.
			if (logoutDialog == null)
			{
				// One dialog is made and kept. Its title, texts and listeners are set again on
				// every show.
				logoutDialog = new CommonDialog(activity);
			}
			logoutDialog.show();
			logoutDialog.setTitle("确定要注销当前帐号吗？");
			Button confirmButton = (Button) logoutDialog.findViewById(R.id.dialog_button_1);
			Button cancelButton = (Button) logoutDialog.findViewById(R.id.dialog_button_2);
			confirmButton.setText("注销");
			cancelButton.setText("取消");
			confirmButton.setOnClickListener(dialogListener);
			cancelButton.setOnClickListener(dialogListener);
			break;
		default:
			// The item's index in ITEM_IDS is its selected index.
			for (int i = 0; i < ITEM_IDS.length; i++)
			{
				if (ITEM_IDS[i] == v.getId())
				{
					// Every screen but the feed needs a logged-in user.
					if (i > 0 && !application.isLoggedIn())
					{
						startLogin();
						return;
					}
					selectItem(i);
					Fragment fragment = getFragment(ITEM_IDS[i]);
					// The centre already showing this fragment is left as it is.
					if (!fragment.isAdded())
					{
						activity.setContent(fragment);
					}
					// The menu closes whether or not the centre changed.
					activity.showContent();
					return;
				}
			}
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_menu, null);
		headView = v.findViewById(R.id.menu_head);
		faceView = (ImageView) v.findViewById(R.id.menu_face);
		nickNameView = (TextView) v.findViewById(R.id.menu_nickname);
		vipView = v.findViewById(R.id.menu_vip);
		loginButton = v.findViewById(R.id.menu_login);
		logoutView = v.findViewById(R.id.opt_logout);
		// itemViews has the same order as ITEM_IDS, so an index means the same item in both.
		itemViews = new View[ITEM_IDS.length];
		for (int i = 0; i < ITEM_IDS.length; i++)
		{
			itemViews[i] = v.findViewById(ITEM_IDS[i]);
		}
		return v;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Login, logout and profile edits happen in other screens; the header follows them.
		refresh();
	}

	@Override
	public void onDestroy()
	{
		// The dialog may still be up when the screen goes.
		if (logoutDialog != null && logoutDialog.isShowing())
		{
			logoutDialog.dismiss();
		}
		super.onDestroy();
	}

	public BaseApplication application;
	public BaseSlidingActivity activity;
	private View headView;
	private ImageView faceView;
	private TextView nickNameView;
	private View vipView;
	private View loginButton;
	private View logoutView;
	private View[] itemViews;
	private CommonDialog logoutDialog;
	/**
	 * The listener is made with the fragment, before any dialog exists, and serves every dialog
	 * shown.
	 */
	private MenuClickListener dialogListener = new MenuClickListener(this);
	private int selectedIndex = 0;
}
