package com.dordavan.sex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.NewsAddActivity;
import com.dordavan.sex.activity.NewsAddNextActivity;
import com.dordavan.sex.activity.NewsAddNoticeActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.view.MyListView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Publishing through the app: a text post with a picture (§D 15) and a recorded video (§D 16),
 * both waiting for review in the backend; my posts with their review status (§D 17).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostJobsTest
{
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
		AppHost.stop();
		ChatJobsTest.forgetProcess();
	}

	@Test
	public void publishPostWithPictureToAColumnWaitsForReview() throws Exception
	{
		// the first time, the posting notice comes up over the editor
		Steps.center(index).findViewById(R.id.addNews).performClick();
		NewsAddActivity add = AppHost.follow();
		// The first time, the editor starts the notice right after itself, so there are two
		// activities to follow.
		NewsAddNoticeActivity notice = AppHost.follow();
		notice.findViewById(R.id.back_bottom).performClick();
		assertTrue(notice.isFinishing());
		EditText input = (EditText) add.findViewById(R.id.input);
		input.setText("今晚江边散步");
		// a paste in the middle that passes 140 characters is undone whole
		input.getText().insert(2, "散步".repeat(70));
		// Inserting 140 characters into the 6 already there would give 146. The whole insertion is
		// undone, as the post content checked below shows.
		assertEquals("帖子内容长度不能超过140个汉字!", ShadowToast.getTextOfLatestToast());
		// The 120 × 90 size is checked again below on the stored file, so the picture is stored at
		// that size.
		PostSteps.pickPicture(add, 120, 90, Color.RED);
		add.findViewById(R.id.next).performClick();
		// the chooser is recreated (as on rotation) and keeps the picture
		NewsAddNextActivity chooser = Robolectric.buildActivity(NewsAddNextActivity.class, AppHost.nextStarted()).setup().recreate().get();

		// no column chosen yet: refused
		chooser.findViewById(R.id.submit).performClick();
		assertEquals("请选择发布栏目", ShadowToast.getTextOfLatestToast());
		// 情感树洞, the second column that takes posts
		PostSteps.submit(chooser, 1);

		List<PbServiceMsgNew$Post> posts = PostSteps.backendPosts();
		assertEquals(1, posts.size());
		PbServiceMsgNew$Post post = posts.get(0);
		assertEquals("今晚江边散步", post.getContent());
		// Type 2 is a post with a picture (a video post is 3). Status 0 means it is waiting for
		// review.
		assertEquals(2, post.getPostType());
		assertEquals(0, post.getPostStatus());
		// Uploaded pictures are stored under FILES_URL with the prefix "pic2_".
		assertTrue(post.getPicContent(), post.getPicContent().startsWith(Backend.FILES_URL + "pic2_"));
		byte[] stored = AppHost.backend.getFile(post.getPicContent().substring(Backend.FILES_URL.length()));
		Bitmap picture = BitmapFactory.decodeByteArray(stored, 0, stored.length);
		assertEquals(120, picture.getWidth());
		assertEquals(90, picture.getHeight());

		// the notice comes only once
		Steps.center(index).findViewById(R.id.addNews).performClick();
		// On later visits only the editor starts; nothing follows it.
		AppHost.follow();
		assertNull(AppHost.nextStarted());
	}

	@Test
	public void recordedVideoIsUploadedAndPostedAsVideo() throws Exception
	{
		byte[] clip = "a recorded mp4 clip".getBytes("UTF-8");
		NewsAddNextActivity chooser = PostSteps.record(index, "我的舞蹈", clip);
		// 视频秀
		PostSteps.submit(chooser, 2);

		List<PbServiceMsgNew$Post> posts = PostSteps.backendPosts();
		assertEquals(1, posts.size());
		PbServiceMsgNew$Post post = posts.get(0);
		assertEquals("我的舞蹈", post.getContent());
		assertEquals(3, post.getPostType());
		assertEquals(1, post.getPostClass());
		assertEquals(0, post.getPostStatus());
		assertTrue(post.getTitle(), post.getTitle().startsWith(Backend.FILES_URL));
		assertArrayEquals(clip, AppHost.backend.getFile(post.getTitle().substring(Backend.FILES_URL.length())));
		// with the clip's middle frame as its cover
		assertTrue(post.getPicContent(), post.getPicContent().startsWith(Backend.FILES_URL + "pic2_"));
		byte[] cover = AppHost.backend.getFile(post.getPicContent().substring(Backend.FILES_URL.length()));
		// The cover is 64 pixels wide.
		assertEquals(64, BitmapFactory.decodeByteArray(cover, 0, cover.length).getWidth());
	}

	@Test
	public void myPostsShowTheirReviewAndPageBothWays() throws Exception
	{
		for (int i = 1; i <= 9; i++)
			PostSteps.publish(index, "心情" + i, 0);
		// Only the newest post, 9, is approved. The first page holds 8 posts, 心情9 to 心情2, so row 0
		// shows approved and row 1 under review.
		assertTrue(AppHost.backend.approve(9));
		Steps.menu(index, R.id.opt_mynews).performClick();
		AppHost.idle();
		final MyListView list = (MyListView) Steps.center(index).findViewById(R.id.newsList);
		AppHost.waitFor(() -> PostSteps.rows(list).size() == 8);
		assertEquals(PostSteps.newestFirst("心情", 2, 9), PostSteps.rows(list));
		assertEquals("审核通过", status(list, 0));
		assertEquals("审核中", status(list, 1));

		// the bottom brings the older ones, then says there are no more
		PostSteps.scrollToBottom(list);
		// The bottom loads the one post left, 心情1.
		AppHost.waitFor(() -> PostSteps.rows(list).size() == 9);
		assertEquals(PostSteps.newestFirst("心情", 1, 9), PostSteps.rows(list));
		PostSteps.scrollToBottom(list);
		AppHost.waitFor(() -> "已经到底".equals(ShadowToast.getTextOfLatestToast()));

		// pulling down brings what was posted since (from 发帖, as the feed starts it), then says there is nothing newer
		NewsAddActivity add = AppHost.open(new Intent(index, NewsAddActivity.class));
		((EditText) add.findViewById(R.id.input)).setText("心情10");
		add.findViewById(R.id.next).performClick();
		PostSteps.submit(AppHost.follow(), 0);
		PostSteps.pullDown(list);
		// The new post, 心情10, comes in above the others.
		AppHost.waitFor(() -> PostSteps.rows(list).size() == 10);
		assertEquals(PostSteps.newestFirst("心情", 1, 10), PostSteps.rows(list));
		PostSteps.pullDown(list);
		AppHost.waitFor(() -> "已经到顶了".equals(ShadowToast.getTextOfLatestToast()));
		// The second pull adds no duplicates.
		assertEquals(10, PostSteps.rows(list).size());
	}

	@Test
	public void myPostsWithoutAnySaysSo() throws Exception
	{
		Steps.menu(index, R.id.opt_mynews).performClick();
		AppHost.waitFor(() -> "您还没有发布过帖子！".equals(ShadowToast.getTextOfLatestToast()));
		// With no posts the list stays empty, and only the toast says so.
		assertEquals(0, PostSteps.rows((ListView) Steps.center(index).findViewById(R.id.newsList)).size());
	}

	/** The review status the row of my posts at the position shows. */
	private static String status(ListView list, int position)
	{
		return ((TextView) PostSteps.shownRow(list, position).findViewById(R.id.status)).getText().toString();
	}

	private IndexActivity index;
}
