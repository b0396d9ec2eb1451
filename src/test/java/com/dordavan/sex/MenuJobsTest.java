/*
 * Registers 小红 on a fresh index screen and then drives its left menu: tapping each item must swap
 * the fragment in center_frame and move the selection. The header must show the logged-in nickname
 * and open the user's own profile. Logout must go through its dialog, where the second button
 * keeps the session and the first clears it and resets the menu. Every check goes through
 * Steps.menu, and idle runs posted work before the results are read.
 */
package com.dordavan.sex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.LoginActivity;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.fragment.IndexFragment;
import com.dordavan.sex.fragment.MsgTabFragment;
import com.dordavan.sex.fragment.MyNewsFragment;
import com.dordavan.sex.fragment.NearbyFragment;
import com.dordavan.sex.fragment.SearchFragment;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import unnamed.SessionPrefs;

/**
 * The index's left menu: each item puts its screen into the centre, the header shows who is
 * logged in, and 注销 logs out (§D 8).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MenuJobsTest
{
	@Before
	public void setUp() throws Exception
	{
		AppHost.start();
		index = Steps.firstStart(Steps.NONE);
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);
		// the wizard closed: the index comes back to the front
		returnTo(index);
	}

	@After
	public void tearDown()
	{
		AppHost.stop();
		// Clears the same process state the chat tests clear, so what these tests leave behind
		// does not carry into other classes.
		ChatJobsTest.forgetProcess();
	}

	@Test
	public void eachItemPutsItsScreenIntoTheCentre() throws Exception
	{
		// opt_index comes last, so the selection checks below can show that selecting moves from
		// one item to the next.
		assertCentre(R.id.opt_msg, MsgTabFragment.class);
		assertCentre(R.id.opt_nearby, NearbyFragment.class);
		assertCentre(R.id.opt_search, SearchFragment.class);
		assertCentre(R.id.opt_mynews, MyNewsFragment.class);
		assertCentre(R.id.opt_index, IndexFragment.class);
		// Index was tapped last and mynews just before it, so only index may still be selected.
		assertTrue(Steps.menu(index, R.id.opt_index).isSelected());
		assertFalse(Steps.menu(index, R.id.opt_mynews).isSelected());
	}

	@Test
	public void headerShowsMeAndOpensMyProfile() throws Exception
	{
		assertEquals("小红", text(R.id.menu_nickname));
		// While logged in, the login entry in the header stays hidden.
		assertEquals(View.GONE, Steps.menu(index, R.id.menu_login).getVisibility());
		Steps.menu(index, R.id.menu_head).performClick();
		Intent intent = AppHost.nextStarted();
		assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
		// The extra carries a Profile, and its account must be the logged-in user's.
		assertEquals("13800001", ((PbServiceMsgNew$Profile) intent.getSerializableExtra("toProfile")).getAccount());
	}

	@Test
	public void logoutThroughItsConfirmResetsTheSession() throws Exception
	{
		// Nearby is put in the centre first, so the check after logout shows that logout brings
		// the feed back.
		Steps.menu(index, R.id.opt_nearby).performClick();
		AppHost.idle();
		// 取消 keeps the session
		Steps.menu(index, R.id.opt_logout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_2).performClick();
		assertTrue(BaseApplication.getInstance().isLoggedIn());

		Steps.menu(index, R.id.opt_logout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
		AppHost.idle();
		BaseApplication app = BaseApplication.getInstance();
		assertFalse(app.isLoggedIn());
		// Data handler 1 holds the saved credentials; null means logout erased them, not only the
		// in-memory session.
		assertNull(((SessionPrefs) app.getDataHandler(1)).loadCredentials());
		assertEquals("未登录", text(R.id.menu_nickname));
		assertEquals(View.VISIBLE, Steps.menu(index, R.id.menu_login).getVisibility());
		assertEquals(View.GONE, Steps.menu(index, R.id.opt_logout).getVisibility());
		// the feed is back in the centre; the other screens now ask for a login first
		assertEquals(IndexFragment.class, centre().getClass());
		Steps.menu(index, R.id.opt_nearby).performClick();
		// Logged out, the tap starts LoginActivity instead of swapping the centre, which still
		// holds IndexFragment.
		assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
		assertEquals(IndexFragment.class, centre().getClass());
	}

	/** Taps the menu item and checks the screen the centre then shows. */
	private void assertCentre(int item, Class<? extends Fragment> screen)
	{
		Steps.menu(index, item).performClick();
		// Lets the fragment transaction commit, so centre() sees the new screen.
		AppHost.idle();
		assertEquals(screen, centre().getClass());
		assertTrue(Steps.menu(index, item).isSelected());
	}

	private Fragment centre()
	{
		return index.getSupportFragmentManager().findFragmentById(R.id.center_frame);
	}

	private String text(int id)
	{
		return ((TextView) Steps.menu(index, id)).getText().toString();
	}

	/** The activity goes to the back and comes to the front again, as when a screen over it closes. */
	private static void returnTo(Activity activity)
	{
		// Pause and resume go through instrumentation so the lifecycle callbacks run, and idle
		// runs what onResume posts.
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
		AppHost.idle();
	}

	private IndexActivity index;
}
