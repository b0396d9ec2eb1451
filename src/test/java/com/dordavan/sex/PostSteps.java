package com.dordavan.sex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import com.ddf.dko.R;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.NewsAddActivity;
import com.dordavan.sex.activity.NewsAddNextActivity;
import com.dordavan.sex.activity.NewsAddNoticeActivity;
import com.dordavan.sex.activity.NotifyActivity;
import com.dordavan.sex.activity.VideoRecorderActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostList;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.view.MyListView;

import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import unnamed.AppPaths;
import unnamed.SessionPrefs;

/**
 * The steps the feed and post tests share: publishing a post through the index's 发帖
 * button, reading the rows a post list shows, reaching its bottom and pulling it down, and the
 * posts the backend holds for an account.
 */
final class PostSteps
{
	/**
	 * Publishes a text post from the index (发帖, the notice the first time, the text, 下一步,
	 * the column at the position of the chooser, 提交) and waits for the reply.
	 */
	static void publish(IndexActivity index, String content, int column) throws Exception
	{
		NewsAddActivity add = write(index, content);
		add.findViewById(R.id.next).performClick();
		submit(AppHost.follow(), column);
	}

	/** Publishes a post with a picture of the size and colour, as publish does. */
	static void publish(IndexActivity index, String content, int column, int width, int height, int color) throws Exception
	{
		NewsAddActivity add = write(index, content);
		pickPicture(add, width, height, color);
		add.findViewById(R.id.next).performClick();
		submit(AppHost.follow(), column);
	}

	/** The index's 发帖 (the posting notice the first time, closed) with the text typed in. */
	static NewsAddActivity write(IndexActivity index, String content) throws Exception
	{
		Steps.center(index).findViewById(R.id.addNews).performClick();
		NewsAddActivity add = AppHost.follow();
		Intent next = AppHost.nextStarted();
		// The notice comes only the first time, so the next intent may be null or another screen;
		// only the notice is opened and closed.
		if (next != null && next.getComponent().getClassName().equals(NewsAddNoticeActivity.class.getName()))
			AppHost.open(next).finish();
		((EditText) add.findViewById(R.id.input)).setText(content);
		return add;
	}

	/**
	 * Adds a picture to the post being written: the 上传图片 dialog's 从相册选择, then the
	 * gallery writes a small JPEG of the size and colour into the file the app named and returns.
	 */
	static void pickPicture(NewsAddActivity add, int width, int height, int color) throws Exception
	{
		add.findViewById(R.id.addPic).performClick();
		Intent choose = AppHost.nextStarted();
		assertEquals("ACTION_UPDATE_PIC", choose.getAction());
		NotifyActivity chooser = AppHost.open(choose);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
		AppHost.idle();
		assertTrue(chooser.isFinishing());
		// Robolectric does not pass a result between these activities, so the chooser's result
		// code and intent are handed to the post screen here.
		shadowOf(add).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		Intent gallery = AppHost.nextStarted();
		// The app names the file the gallery must fill; the result carries no data, since the
		// picture is in the file.
		Uri output = gallery.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		ChatJobsTest.writeJpeg(new File(output.getPath()), width, height, color);
		shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, null);
	}

	/** Publishes a video post to 视频秀, recorded as record does. */
	static void publishVideo(IndexActivity index, String content, byte[] clip) throws Exception
	{
		submit(record(index, content, clip), 2);
	}

	/**
	 * Records a video from the index's 录视频 and goes on to the column chooser: the recording
	 * runs its nine seconds while the camera writes the clip into the file the recorder named (the
	 * media framework then reads a 64x48 frame from its middle for the cover). The recorder's
	 * screen goes away when it is done, releasing the camera and player.
	 */
	static NewsAddNextActivity record(IndexActivity index, String content, byte[] clip) throws Exception
	{
		Steps.center(index).findViewById(R.id.addVideo).performClick();
		// Built with the intent the index started, so the test owns the recorder's lifecycle and
		// destroys it at the end.
		ActivityController<VideoRecorderActivity> screen = Robolectric.buildActivity(VideoRecorderActivity.class,
				AppHost.nextStarted()).setup();
		VideoRecorderActivity recorder = screen.get();
		((EditText) recorder.findViewById(R.id.input)).setText(content);
		TextView button = (TextView) recorder.findViewById(R.id.ctrBtn);
		button.performClick();
		assertEquals("停止录制", button.getText().toString());
		// The clip has to land at the path the recorder reads, the file temp in the video
		// directory.
		String path = new File(AppPaths.VIDEO_DIR, "temp").getPath();
		Files.write(new File(path).toPath(), clip);
		ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
		ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
		ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
		Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		frame.eraseColor(Color.BLUE);
		// The frame time is in microseconds: 4,500,000 is 4.5 s, the middle of the 9000 ms
		// duration.
		ShadowMediaMetadataRetriever.addFrame(path, 4500000, frame);
		// the ninth second stops the recording
		AppHost.pass(10000);
		assertEquals("录制完成", ShadowToast.getTextOfLatestToast());
		assertEquals("重新录制", button.getText().toString());
		recorder.findViewById(R.id.next).performClick();
		assertTrue(recorder.isFinishing());
		// finish() alone does not run the lifecycle here; pausing, stopping and destroying the
		// recorder is what releases its camera and player.
		screen.pause().stop().destroy();
		return AppHost.follow();
	}

	/** Chooses the column at the position of the chooser, taps 提交 and waits for the reply. */
	static void submit(NewsAddNextActivity chooser, int column)
	{
		Steps.clickItem((GridView) chooser.findViewById(R.id.gridView), column);
		chooser.findViewById(R.id.submit).performClick();
		// The backend's reply arrives later, so the wait is for the chooser to finish.
		AppHost.waitFor(chooser::isFinishing);
		assertEquals("帖子发布成功，请等待审核！", ShadowToast.getTextOfLatestToast());
	}

	/** What the rows of a post list show: a post's text, or "广告:" and an ad's title. */
	static List<String> rows(ListView list)
	{
		AppHost.idle();
		// The list carries header or footer views, so its adapter is a HeaderViewListAdapter; the
		// wrapped adapter counts only the posts and ads.
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
		{
			// A null convertView makes a fresh row for each position, so every item is read
			// whether or not it is on screen.
			View row = adapter.getView(i, null, list);
			TextView ad = (TextView) row.findViewById(R.id.ad_title);
			// A row without ad_title must have a content view, or this throws.
			rows.add(ad != null ? "广告:" + ad.getText() : ((TextView) row.findViewById(R.id.content)).getText().toString());
		}
		return rows;
	}

	/** The texts from first to last, newest first as the lists show them: text(n) .. text(1). */
	static List<String> newestFirst(String text, int from, int to)
	{
		List<String> texts = new ArrayList<String>();
		// newestFirst("p", 1, 3) gives [p3, p2, p1]; a from greater than to gives an empty list.
		for (int i = from; i <= to; i++)
			texts.add(text + i);
		Collections.reverse(texts);
		return texts;
	}

	/** The row of the list's adapter position as shown on the screen, scrolled into view. */
	static View shownRow(ListView list, int position)
	{
		// setSelection counts the header views, so adapter position 0 under one header is list
		// position 1.
		int at = position + list.getHeaderViewsCount();
		list.setSelection(at);
		// The selection only takes effect at the next layout.
		layout(list);
		// Children are numbered from the first visible position, not from the adapter's start.
		View row = list.getChildAt(at - list.getFirstVisiblePosition());
		assertNotNull(row);
		return row;
	}

	/** The finger lets the list rest at its end: the list's bottom callback runs. */
	static void scrollToBottom(MyListView list)
	{
		list.setSelection(list.getCount() - 1);
		layout(list);
		assertTrue(list.getLastVisiblePosition() >= list.getCount() - 1);
		// setSelection fires no scroll state change, so the idle state is handed to the list's
		// listener directly.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** The finger pulls the list down from its top and lets go: the refresh callback runs. */
	static void pullDown(MyListView list)
	{
		list.setSelection(0);
		layout(list);
		// Four moves of a quarter of the list's height each end a full height below the start: a
		// height of 800 moves to 200, 400, 600 and 800.
		int far = list.getHeight();
		ChatJobsTest.touch(list, 0);
		for (int y = 1; y <= 4; y++)
			move(list, far * y / 4);
		ChatJobsTest.touch(list, 1);
	}

	private static void move(View view, int y)
	{
		long now = android.os.SystemClock.uptimeMillis();
		android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_MOVE, 1, 1 + y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void layout(View view)
	{
		// Measured EXACTLY at its current size and laid out at its current bounds, the view keeps
		// its size and only relays out its children.
		view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
		view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		AppHost.idle();
	}

	/**
	 * A new test is a new process on a phone: the pictures the app keeps in memory for its
	 * process (by URL; a new backend hands out the same URLs again) go with it.
	 */
	static void forgetPictures() throws Exception
	{
		// The cache is a private static field reached by its name, so renaming it fails here at
		// run time with NoSuchFieldException.
		Field field = URLDrawable.class.getDeclaredField("sCache");
		field.setAccessible(true);
		Map<?, ?> cache = (Map<?, ?>) field.get(null);
		// Cleared under the map's own lock, so the clearing does not interleave with code that
		// locks the same map.
		synchronized (cache)
		{
			cache.clear();
		}
	}

	/**
	 * The posts the backend holds for the logged-in account in any review state, newest first,
	 * as its getmypost answers a socket client with the app's session.
	 */
	static List<PbServiceMsgNew$Post> backendPosts() throws Exception
	{
		BaseApplication app = BaseApplication.getInstance();
		PbServiceMsgNew$ToServiceMsg request = PbServiceMsgNew$ToServiceMsg.newBuilder()
				.setHead(PbServiceMsgNew$Head.newBuilder().setSeq(1).setCmd("getmypost").setAccount(app.getAccount())
						.setSkey(((SessionPrefs) app.getDataHandler(1)).getSessionKey()).build())
				.setBody(PbServiceMsgNew$PostReq.newBuilder().setNum(50).build().toByteString()).build();
		try (Socket socket = new Socket(Backend.SOCKET_HOST, Backend.SOCKET_PORT))
		{
			byte[] body = request.toByteArray();
			OutputStream out = socket.getOutputStream();
			// The frame is a four-byte big-endian length that counts itself, then the message: a
			// 20-byte body goes out as the int 24 and the 20 bytes.
			out.write(ByteBuffer.allocate(body.length + 4).putInt(body.length + 4).put(body).array());
			out.flush();
			DataInputStream in = new DataInputStream(socket.getInputStream());
			// The length read back counts its own four bytes too, so the reply's message is four
			// bytes shorter than it.
			byte[] frame = new byte[in.readInt() - 4];
			in.readFully(frame);
			PbServiceMsgNew$FromServiceMsg reply = PbServiceMsgNew$FromServiceMsg.parseFrom(frame);
			// A reply with ret 110 gives an empty list; any other ret but 0 fails with the
			// backend's message.
			if (reply.getHead().getRet() == 110)
				return new ArrayList<PbServiceMsgNew$Post>();
			assertEquals(reply.getHead().getRetMsg(), 0, reply.getHead().getRet());
			return PbServiceMsgNew$PostList.parseFrom(reply.getBody()).getPostInfoList();
		}
	}
}
