/*
 * Drives the app's index screen against the in-process backend: setUp starts AppHost, runs the
 * first start and registers 小红, whose posts published through PostSteps fill the feeds. Tests read
 * the centre feed's rows through PostSteps and wait on them with AppHost.waitFor, since feeds load
 * asynchronously, then follow the screens a tap starts with AppHost.nextStarted and open. tearDown
 * stops the host and calls ChatJobsTest.forgetProcess.
 */
package com.dordavan.sex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.activity.IMGTouchActivity;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.LoginActivity;
import com.dordavan.sex.activity.VideoPlayActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$ADInfo;
import com.dordavan.sex.view.MyListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.Backend;

/**
 * The feed through the index: browsing it page by page with the sponsored app (§D 9), a column's
 * feed from the right menu, liking a post (§D 10), a post's picture full screen (§D 11), a video
 * post (§D 12) and the promoted app's install button (§D 13). The posts are published through the
 * app by 小红 and pass review by the backend's operator.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedJobsTest
{
	@Before
	public void setUp() throws Exception
	{
		PostSteps.forgetPictures();
		AppHost.start();
		// index is the IndexActivity from the first start; registering then leaves 小红 logged in,
		// which logout undoes in the first test.
		index = Steps.firstStart(Steps.NONE);
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);
	}

	@After
	public void tearDown()
	{
		AppHost.stop();
		ChatJobsTest.forgetProcess();
	}

	@Test
	public void feedShowsReviewedPostsPageByPageWithTheAd() throws Exception
	{
		for (int i = 1; i <= 10; i++)
			PostSteps.publish(index, "帖子" + i, 0);
		// Only posts 1 to 9 are approved, so 帖子10 stays unreviewed and the newest post in the feed
		// is 帖子9.
		for (int i = 1; i <= 9; i++)
			assertTrue(AppHost.backend.approve(i));
		AppHost.backend.addAd(PbServiceMsgNew$ADInfo.newBuilder().setAdId(7).setAdTitle("好玩的游戏").setDownCount(12)
				.setAdUrl("http://api.example/files/game.apk").build());

		// logged out, the menu puts a fresh feed into the centre: its first page and the ad
		logout();
		final MyListView feed = feed();
		// The list is eight posts plus the ad row, the nine rows waited for below, so the first
		// page holds eight posts newest first from 帖子9 down to 帖子2.
		List<String> expected = new ArrayList<String>(PostSteps.newestFirst("帖子", 2, 9));
		expected.add("广告:好玩的游戏");
		AppHost.waitFor(() -> PostSteps.rows(feed).size() == 9);
		assertEquals(expected, PostSteps.rows(feed));
		// The ad is the ninth row, position 8; its count of 12 set with setDownCount shows in this
		// text.
		assertEquals("已经有12人参与", ((TextView) PostSteps.shownRow(feed, 8).findViewById(R.id.ad_install_number)).getText().toString());
		// liking needs a login first
		PostSteps.shownRow(feed, 0).findViewById(R.id.love_count).performClick();
		// Tapping like while logged out starts LoginActivity instead of sending a like.
		assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

		// the bottom asks for the posts older than the last one
		PostSteps.scrollToBottom(feed);
		// The next page holds only 帖子1 and is again followed by the ad, so each page carries its
		// own ad row: 9 + 2 = 11 rows.
		expected.add("帖子1");
		expected.add("广告:好玩的游戏");
		AppHost.waitFor(() -> PostSteps.rows(feed).size() == 11);
		assertEquals(expected, PostSteps.rows(feed));

		// and then there are none
		ShadowToast.reset();
		PostSteps.scrollToBottom(feed);
		AppHost.waitFor(() -> "已经到底".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(expected, PostSteps.rows(feed));
	}

	@Test
	public void rightMenuOpensTheFeedOfAColumn() throws Exception
	{
		PostSteps.publish(index, "同城的帖子", 0);
		PostSteps.publish(index, "树洞的帖子", 1);
		ListView columns = (ListView) index.getSupportFragmentManager().findFragmentById(R.id.right_frame).getView()
				.findViewById(R.id.columList);
		// Column position 1 opens the feed titled 情感树洞, whose only row is the post published with
		// column 1.
		Steps.clickItem(columns, 1);
		AppHost.idle();
		assertEquals("情感树洞", ((TextView) Steps.center(index).findViewById(R.id.title)).getText().toString());
		final MyListView feed = feed();
		AppHost.waitFor(() -> PostSteps.rows(feed).size() == 1);
		assertEquals("树洞的帖子", PostSteps.rows(feed).get(0));
	}

	@Test
	public void likeIsStoredAndShown() throws Exception
	{
		PostSteps.publish(index, "一起看日出", 0);
		assertTrue(AppHost.backend.approve(1));
		// pulling the feed down shows the new post
		final MyListView feed = feed();
		// Pulling down reloads the feed so it picks up the approved post.
		PostSteps.pullDown(feed);
		AppHost.waitFor(() -> PostSteps.rows(feed).size() == 1);
		TextView like = (TextView) PostSteps.shownRow(feed, 0).findViewById(R.id.love_count);
		assertEquals("赞(0)", like.getText().toString());
		like.performClick();
		AppHost.waitFor(() -> "赞成功！".equals(ShadowToast.getTextOfLatestToast()));

		// the column's feed, loaded again, shows the like the backend counted
		Steps.clickItem((ListView) index.getSupportFragmentManager().findFragmentById(R.id.right_frame).getView()
				.findViewById(R.id.columList), 0);
		final MyListView again = feed();
		AppHost.waitFor(() -> PostSteps.rows(again).size() == 1);
		assertEquals("赞(1)", ((TextView) PostSteps.shownRow(again, 0).findViewById(R.id.love_count)).getText().toString());
	}

	@Test
	public void postPictureOpensFullScreen() throws Exception
	{
		// The picture is 96x64 in magenta, and the viewer below must show it at that size.
		PostSteps.publish(index, "江边的晚霞", 0, 96, 64, Color.MAGENTA);
		final MyListView feed = feed();
		PostSteps.pullDown(feed);
		AppHost.waitFor(() -> PostSteps.rows(feed).size() == 1);
		PostSteps.shownRow(feed, 0).findViewById(R.id.cover).performClick();
		Intent intent = AppHost.nextStarted();
		String url = intent.getStringExtra("picUrl");
		// The cover's tap passes the picture's URL in "picUrl", and it must point at the backend's
		// file server.
		assertTrue(url, url.startsWith(Backend.FILES_URL));

		IMGTouchActivity viewer = AppHost.open(intent);
		final Drawable[] shown = new Drawable[1];
		final ImageView image = (ImageView) viewer.findViewById(R.id.image);
		AppHost.waitFor(() -> (shown[0] = image.getDrawable()) != null && shown[0].getIntrinsicWidth() == 96);
		assertEquals(64, shown[0].getIntrinsicHeight());
	}

	@Test
	public void videoPostIsDownloadedAndPlayed() throws Exception
	{
		byte[] clip = "a short mp4 clip".getBytes("UTF-8");
		PostSteps.publishVideo(index, "跳舞视频", clip);
		final MyListView feed = feed();
		PostSteps.pullDown(feed);
		AppHost.waitFor(() -> PostSteps.rows(feed).size() == 1);
		View play = PostSteps.shownRow(feed, 0).findViewById(R.id.playBtn);
		assertEquals(View.VISIBLE, play.getVisibility());
		play.performClick();
		Intent intent = AppHost.nextStarted();
		// The "videoFileUrl" extra must equal the title of the backend's first post.
		assertEquals(PostSteps.backendPosts().get(0).getTitle(), intent.getStringExtra("videoFileUrl"));

		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// The create listener records each player shadow made, so the test can check that exactly
		// one player was created.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		VideoPlayActivity video = AppHost.open(intent);
		// a playable file
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.videoFile.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(9000, 0));
		// the surface comes up: the video is downloaded, then played
		SurfaceHolder holder = video.surfaceView.getHolder();
		// The callbacks are copied to a new list first, so one that changes the holder's callback
		// list cannot disturb the loop.
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(shadowOf(video.surfaceView).getFakeSurfaceHolder().getCallbacks()))
			callback.surfaceCreated(holder);
		assertEquals(1, players.size());
		final ShadowMediaPlayer player = players.get(0);
		AppHost.waitFor(() -> player.getState() == ShadowMediaPlayer.State.STARTED);
		// The downloaded file must hold exactly the published clip, and it is the player's data
		// source.
		assertArrayEquals(clip, Files.readAllBytes(video.videoFile.toPath()));
		assertEquals(DataSource.toDataSource(video.videoFile.getAbsolutePath()), player.getDataSource());
		// a tap on the picture closes it and lets the player go
		video.surfaceView.performClick();
		assertTrue(video.isFinishing());
		// END is the shadow player's state after it has been released.
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
		// opened without a video, it closes at once
		assertTrue(AppHost.open(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)).isFinishing());
		assertEquals("视频文件错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adInstallDownloadsTheAppAndOpensTheInstaller() throws Exception
	{
		byte[] apk = "the promoted app".getBytes("UTF-8");
		String url = AppHost.backend.putFile("game.apk", apk);
		AppHost.backend.addAd(PbServiceMsgNew$ADInfo.newBuilder().setAdId(7).setAdTitle("好玩的游戏").setDownCount(12)
				.setAdUrl(url).build());
		PostSteps.publish(index, "周末去哪儿", 0);
		final MyListView feed = feed();
		PostSteps.pullDown(feed);
		AppHost.waitFor(() -> PostSteps.rows(feed).size() == 2);
		// With one post and the ad, the ad is the second row, position 1.
		View install = PostSteps.shownRow(feed, 1).findViewById(R.id.ad_install_btn);
		install.performClick();

		// waitForStarted is used because the installer intent follows an asynchronous download,
		// while taps elsewhere start their screens at once.
		Intent installer = AppHost.waitForStarted();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		assertArrayEquals(apk, Files.readAllBytes(new File(installer.getData().getPath()).toPath()));
	}

	private void logout()
	{
		Steps.menu(index, R.id.opt_logout).performClick();
		// The logout dialog's first button confirms the logout.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
		AppHost.idle();
	}

	private MyListView feed()
	{
		return (MyListView) Steps.center(index).findViewById(R.id.newsList);
	}

	private IndexActivity index;
}
