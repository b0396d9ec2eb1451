/*
 * Drives the app's profile screens against the backend that AppHost starts: each test begins with
 * a fresh first start and 小红 registered as 13800001, then goes from the index's menu into her own
 * ProfileActivity and its edit screen, or from the feed into another user's profile. Each edit is
 * checked twice, in the profile the app keeps through BaseApplication and in the backend's copy
 * fetched over its socket by Steps.backendProfile. The text and find helpers read what the screens
 * show, and the index field holds the index that setUp opened for the tests to start from.
 */
package com.dordavan.sex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.LoginActivity;
import com.dordavan.sex.activity.NewsAddActivity;
import com.dordavan.sex.activity.NewsAddNextActivity;
import com.dordavan.sex.activity.NotifyActivity;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.activity.UpdateProfileActivity;
import com.dordavan.sex.activity.UpdateUserTagActivity;
import com.dordavan.sex.city.CityPicker;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;

import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Profiles through the app's screens: editing my profile (§D 20) and viewing another user's
 * profile with their posts (§D 19).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileJobsTest
{
	/**
	 * Registering ends with 小红 logged in, so the menu's head opens her own profile, which shows
	 * her account.
	 */
	@Before
	public void setUp() throws Exception
	{
		AppHost.start();
		index = Steps.firstStart(Steps.NONE);
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);
	}

	@After
	public void tearDown()
	{
		// JUnit runs this after every test, passed or failed, so the backend and app that start
		// began are stopped each time.
		AppHost.stop();
	}

	@Test
	public void editMyProfile() throws Exception
	{
		Steps.menu(index, R.id.menu_head).performClick();
		ProfileActivity mine = AppHost.follow();
		assertEquals("账号：13800001", text(mine, R.id.account));
		mine.findViewById(R.id.rightBtn).performClick();
		UpdateProfileActivity edit = AppHost.follow();

		((EditText) edit.findViewById(R.id.input_nickname)).setText("红红");
		// the city dialog: two rows down the province wheel
		edit.findViewById(R.id.cityshow).performClick();
		Dialog cities = ShadowDialog.getLatestDialog();
		AppHost.idle();
		// A two-row drag on the province wheel ends on 江苏省, and the city and district wheels
		// follow, giving the text the next assertion checks.
		Steps.drag(CityPicker.getProvincePicker((CityPicker) cities.findViewById(R.id.citypicker)), 2);
		cities.findViewById(R.id.cityChooseBtn).performClick();
		assertEquals("江苏省 无锡市 惠山区", text(edit, R.id.cityshow));
		// the tags: 幽默 off, 温柔 on (运动 stays)
		edit.findViewById(R.id.ability_add).performClick();
		Intent tagsIntent = AppHost.nextStarted();
		UpdateUserTagActivity tags = AppHost.open(tagsIntent);
		ListView tagList = (ListView) tags.findViewById(R.id.tagListView);
		// Registration checked rows 0 and 2, tags 1|4; tapping row 0 clears 1 and tapping row 1
		// adds 2, so the tags become 4 + 2 = 6, the 2|4 assertEdited expects.
		Steps.clickItem(tagList, 0);
		Steps.clickItem(tagList, 1);
		tags.findViewById(R.id.submit).performClick();
		// Robolectric does not deliver results between activities, so the tag screen's result code
		// and intent are handed to the edit screen by hand.
		shadowOf(edit).receiveResult(tagsIntent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
		ViewGroup shownTags = (ViewGroup) edit.findViewById(R.id.myViewGroup);
		// Two chips are left: 温柔 and 运动.
		assertEquals(2, shownTags.getChildCount());

		edit.findViewById(R.id.submit).performClick();
		// Submitting waits for the backend's reply, which closes the edit screen; only after that
		// is the success toast shown.
		AppHost.waitFor(edit::isFinishing);
		assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
		assertEdited(BaseApplication.getInstance().getProfile());
		assertEdited(Steps.backendProfile("13800001"));
	}

	/**
	 * Native graphics make compress and decode work on real pixels, which the checks of the stored
	 * avatar's corner and centre at the end need.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void changeMyAvatarUploadsIt() throws Exception
	{
		Steps.menu(index, R.id.menu_head).performClick();
		ProfileActivity mine = AppHost.follow();
		mine.findViewById(R.id.rightBtn).performClick();
		UpdateProfileActivity edit = AppHost.follow();

		// 从相册选择, then the gallery crops a picture into the file the app named
		edit.findViewById(R.id.changeface).performClick();
		Intent choose = AppHost.nextStarted();
		NotifyActivity chooser = AppHost.open(choose);
		// The first dialog button is 从相册选择; the chooser then finishes with a result that must be
		// passed back to the edit screen, which answers by starting the gallery.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
		AppHost.idle();
		assertTrue(chooser.isFinishing());
		shadowOf(edit).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		Intent gallery = AppHost.nextStarted();
		Uri output = gallery.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		Bitmap picture = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		// Stands in for the gallery: a 250x250 red JPEG at quality 90 goes into the path the app
		// put in the intent's EXTRA_OUTPUT.
		try (FileOutputStream out = new FileOutputStream(output.getPath()))
		{
			picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// a cancelled crop keeps the avatar shown, though a picture is in the file
		ImageView face = (ImageView) edit.findViewById(R.id.changeface);
		Drawable shown = face.getDrawable();
		// assertSame checks the very same drawable instance, so a cancelled crop must not even
		// reload the picture.
		shadowOf(edit).receiveResult(gallery, Activity.RESULT_CANCELED, null);
		assertSame(shown, face.getDrawable());
		shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, null);

		edit.findViewById(R.id.submit).performClick();
		AppHost.waitFor(edit::isFinishing);
		assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
		String icon = BaseApplication.getInstance().getProfile().getIcon();
		// The icon is a URL under the backend's file URL; the part after that prefix is the key
		// getFile looks it up by.
		assertTrue(icon, icon.startsWith(Backend.FILES_URL));
		assertEquals(icon, Steps.backendProfile("13800001").getIcon());
		byte[] stored = AppHost.backend.getFile(icon.substring(Backend.FILES_URL.length()));
		// the round avatar keeps its corners transparent and its middle the picture
		Bitmap avatar = BitmapFactory.decodeByteArray(stored, 0, stored.length);
		// Only the corner's alpha and the centre's red channel are tested, and red above 200
		// leaves room for compression and scaling losses.
		assertEquals(0, Color.alpha(avatar.getPixel(0, 0)));
		assertTrue(Color.red(avatar.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2)) > 200);
	}

	@Test
	public void anotherUsersProfileShowsTheirPosts() throws Exception
	{
		// 小明 registers and posts; the post passes review
		Steps.register(index, "13800002", "secret2", "小明", Steps.NONE);
		// Registering 小明 logs 小红 out first, so the post is his.
		Steps.center(index).findViewById(R.id.addNews).performClick();
		NewsAddActivity add = AppHost.follow();
		AppHost.follow().finish(); // the posting notice, the first time
		((EditText) add.findViewById(R.id.input)).setText("周末一起爬山");
		add.findViewById(R.id.next).performClick();
		NewsAddNextActivity column = AppHost.follow();
		AppHost.idle();
		Steps.clickItem((GridView) column.findViewById(R.id.gridView), 0);
		column.findViewById(R.id.submit).performClick();
		AppHost.waitFor(column::isFinishing);
		// The post has to pass review before the feed lists it; approve returns true when it did.
		assertTrue(AppHost.backend.approve(1));

		// 小红 logs in and taps 小明's face in the feed
		final LoginActivity login = Steps.login(index, "13800001", "secret1");
		AppHost.waitFor(login::isFinishing);
		final ListView feed = (ListView) Steps.center(index).findViewById(R.id.newsList);
		final View[] face = new View[1];
		// The feed fills in after network replies, so waitFor keeps polling; the one-slot array
		// lets the lambda hand out the face view it found.
		AppHost.waitFor(() -> (face[0] = find(feed, R.id.face)) != null);
		face[0].performClick();
		ProfileActivity his = AppHost.follow();

		assertEquals("昵称：小明", text(his, R.id.nickName));
		// Unlike her own profile, his hides the account line and shows the more button.
		assertEquals(View.GONE, his.findViewById(R.id.account).getVisibility());
		assertEquals(View.VISIBLE, his.findViewById(R.id.moreBtn).getVisibility());
		final ListView posts = (ListView) his.findViewById(R.id.newsList);
		final View[] content = new View[1];
		AppHost.waitFor(() -> (content[0] = find(posts, R.id.content)) != null);
		assertEquals("周末一起爬山", ((TextView) content[0]).getText().toString());
	}

	/**
	 * Holds both the app's and the backend's copy to the same values.
	 */
	private static void assertEdited(PbServiceMsgNew$Profile profile)
	{
		assertNotNull(profile);
		assertEquals("红红", profile.getNickName());
		assertEquals("江苏省", profile.getProvince());
		assertEquals("无锡市", profile.getCity());
		assertEquals("惠山区", profile.getDistrict());
		assertEquals(2 | 4, profile.getTag());
	}

	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The first shown view with the id among the list's rows, or null. */
	private static View find(ListView list, int id)
	{
		for (int i = 0; i < list.getChildCount(); i++)
		{
			View found = list.getChildAt(i).findViewById(id);
			if (found != null && found.isShown())
				return found;
		}
		return null;
	}

	private IndexActivity index;
}
