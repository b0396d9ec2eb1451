package com.dordavan.sex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.ddf.dko.R;
import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.activity.ChatSecurityWarningActivity;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.ReportUserActivity;
import com.dordavan.sex.fragment.MenuFragment;
import com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$TriggerMessage;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;
import com.dordavan.sex.view.aio.BaseChatItemLayout;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import unnamed.AppPaths;
import unnamed.ChatMessage;
import unnamed.MessageRepository;
import unnamed.ProfileManager;
import unnamed.VoiceMessage;

/**
 * Chat jobs of the sender: text, picture and voice from the chat screen to the peer, the VIP
 * prompt after the free allowance, the safety tips, and reporting or blocking the peer. The peer
 * is a second phone: a plain socket client of the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatJobsTest
{
	/**
	 * The app's own account. stored() and the backend's reports are checked against these two.
	 */
	static final String ME = "10001";
	static final String PEER = "20001";

	@Before
	public void setUp() throws Exception
	{
		// Cleared before start, so statics left by an earlier test in the same JVM cannot show up
		// as old conversations.
		forgetProcess();
		app = AppHost.start();
	}

	@After
	public void tearDown() throws Exception
	{
		// Closing the socket makes the reader thread's readInt throw, which ends its loop.
		if (peer != null)
			peer.close();
		AppHost.stop();
		forgetProcess();
	}

	@Test
	public void textIsStoredShownDeliveredAndListed() throws Exception
	{
		peer = new Peer(PEER, "小红", 2);
		logIn(app, ME, "pass123");
		ChatActivity chat = openChat(peer.profile);

		((EditText) chat.findViewById(R.id.input)).setText("你好");
		chat.findViewById(R.id.send).performClick();

		// nextPush waits until the peer has the message, before the toast is checked.
		assertEquals("你好", peer.nextPush().getMsg());
		AppHost.waitFor(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
		// After a successful send the input box is emptied.
		assertEquals("", ((EditText) chat.findViewById(R.id.input)).getText().toString());
		assertEquals(1, chat.adapter.getCount());
		assertEquals("你好", rowText(chat, 0));
		List<ChatMessage> stored = stored(PEER);
		assertEquals(1, stored.size());
		// The stored row's account is the sender, ME. Its content is the UTF-8 bytes of the text.
		assertEquals(ME, stored.get(0).account);
		assertEquals("你好", new String(stored.get(0).content, StandardCharsets.UTF_8));

		// the conversation list (menu item 消息) shows the conversation with the peer
		IndexActivity index = AppHost.open(new Intent(app, IndexActivity.class));
		index.findViewById(R.id.opt_msg).performClick();
		AppHost.idle();
		ListView list = (ListView) index.findViewById(R.id.msgList);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("小红", ((TextView) row.findViewById(R.id.nickName)).getText().toString());
		assertEquals("你好", ((TextView) row.findViewById(R.id.content)).getText().toString());
	}

	@Test
	public void messageBeyondFreeAllowanceOpensVipDialogAndIsMarkedFailed() throws Exception
	{
		peer = new Peer(PEER, "小红", 2);
		logIn(app, ME, "pass123");
		final ChatActivity chat = openChat(peer.profile);
		// With Backend.FREE_MESSAGES at n, messages 1..n each reach the peer and are polled here,
		// so message n+1 is the first one past the allowance.
		for (int i = 1; i <= Backend.FREE_MESSAGES; i++)
		{
			((EditText) chat.findViewById(R.id.input)).setText("第" + i + "条");
			chat.findViewById(R.id.send).performClick();
			assertEquals("第" + i + "条", peer.nextPush().getMsg());
		}

		((EditText) chat.findViewById(R.id.input)).setText("还在吗");
		chat.findViewById(R.id.send).performClick();

		AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("该功能需开通VIP，VIP享有以下特权", ((TextView) dialog.findViewById(R.id.noticeText)).getText().toString());
		assertEquals(chat.getString(R.string.openvip), ((TextView) dialog.findViewById(R.id.dialog_button)).getText().toString());
		// The refused message is the last row, added before the backend's answer.
		int last = chat.adapter.getCount() - 1;
		ChatMessage failed = (ChatMessage) chat.adapter.getItem(last);
		assertEquals("还在吗", rowText(chat, last));
		assertEquals(ChatMessage.STATUS_FAILED, failed.status);
		assertEquals(View.VISIBLE, row(chat, last).findViewById(R.id.chat_item_failed).getVisibility());
		// The failed status is also in the database, read back by the row's Id.
		assertEquals(ChatMessage.STATUS_FAILED, ((ChatMessage) new Select().from(ChatMessage.class).where("Id=?", failed.getId()).execute().get(0)).status);
		// Every earlier push was polled in the loop, so an empty queue shows the refused message
		// never reached the peer.
		assertTrue(peer.pushes.isEmpty());
	}

	@Test
	public void pictureFromPickerIsUploadedAndSent() throws Exception
	{
		peer = new Peer(PEER, "小红", 2);
		logIn(app, ME, "pass123");
		ChatActivity chat = openChat(peer.profile);

		chat.findViewById(R.id.choosePhonePhoto).performClick();
		// The picker is started for a result, and the shadow records its intent so the test can
		// answer it.
		ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		// the gallery writes the chosen picture where the app asked
		Uri output = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writeJpeg(new File(output.getPath()), 64, 48, Color.RED);
		// a cancelled pick sends nothing, though a picture is in the file
		shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals(0, chat.adapter.getCount());
		// RESULT_OK with an empty intent: the app reads the picture from the output file, not from
		// the result data.
		shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());

		PbServiceMsgNew$UserMsg sent = peer.nextPush();
		assertEquals(1, sent.getMsgType());
		// a chat picture: upload type 3
		assertTrue(sent.getMsg(), sent.getMsg().startsWith(Backend.FILES_URL + "pic3_"));
		// The part after FILES_URL names the file in the backend's store.
		byte[] uploaded = AppHost.backend.getFile(sent.getMsg().substring(Backend.FILES_URL.length()));
		Bitmap picture = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
		// The decoded width of 64 shows that the upload carries the picture that was written.
		assertEquals(64, picture.getWidth());
		AppHost.waitFor(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, chat.adapter.getCount());
		assertEquals(1, ((ChatMessage) chat.adapter.getItem(0)).msgType);
		String shown = new String(stored(PEER).get(0).content, StandardCharsets.UTF_8);
		assertTrue(shown, shown.startsWith("file://" + AppPaths.IMAGE_DIR));
		assertTrue(new File(shown.substring("file://".length())).exists());
	}

	@Test
	public void recordedVoiceIsUploadedAndSent() throws Exception
	{
		peer = new Peer(PEER, "小红", 2);
		logIn(app, ME, "pass123");
		ChatActivity chat = openChat(peer.profile);
		chat.findViewById(R.id.chooseAudio).performClick();
		// chooseAudio switches the input area to the record button.
		assertEquals(View.VISIBLE, chat.findViewById(R.id.audioInputLayout).getVisibility());
		View record = chat.findViewById(R.id.recordAudioBtn);

		// Pressing the button starts recording and shows the timer.
		touch(record, MotionEvent.ACTION_DOWN);
		assertEquals(View.VISIBLE, chat.findViewById(R.id.recordTimeLayout).getVisibility());
		// what the microphone gives: the recorder's file fills while the button is held
		byte[] voice = "#!AMR\n voice of the test".getBytes(StandardCharsets.US_ASCII);
		Files.write(new File(AppPaths.AUDIO_DIR, "audio.tmp").toPath(), voice);
		holdFor(3500);
		// Releasing the button sends the recording.
		touch(record, MotionEvent.ACTION_UP);

		PbServiceMsgNew$UserMsg sent = peer.nextPush();
		assertEquals(2, sent.getMsgType());
		PbServiceMsgNew$AudioMsgBody body = PbServiceMsgNew$AudioMsgBody.parseFrom(sent.getMsgBytes());
		assertTrue(body.getFileUrl(), body.getFileUrl().startsWith(Backend.FILES_URL));
		assertEquals(new String(voice, StandardCharsets.US_ASCII),
				new String(AppHost.backend.getFile(body.getFileUrl().substring(Backend.FILES_URL.length())), StandardCharsets.US_ASCII));
		assertTrue("duration " + body.getDuration(), body.getDuration() >= 3 && body.getDuration() <= 4);
		assertEquals(View.GONE, chat.findViewById(R.id.recordTimeLayout).getVisibility());
		assertEquals(1, chat.adapter.getCount());
		VoiceMessage row = (VoiceMessage) chat.adapter.getItem(0);
		assertEquals(ChatMessage.FLAG_AUDIO, row.flag);
		// The voice row shows the duration followed by the ” mark, for example "3”".
		assertEquals(body.getDuration() + "”", ((TextView) row(chat, 0).findViewById(R.id.ptt_textview)).getText().toString());
	}

	@Test
	public void safetyTipsOpenTheWarningScreen() throws Exception
	{
		peer = new Peer(PEER, "小红", 2);
		logIn(app, ME, "pass123");
		ChatActivity chat = openChat(peer.profile);

		chat.findViewById(R.id.tips).performClick();

		Intent started = AppHost.nextStarted();
		// The tips link starts ChatSecurityWarningActivity. It is opened by hand because the app
		// only records the start.
		assertEquals(ChatSecurityWarningActivity.class.getName(), started.getComponent().getClassName());
		Activity tips = AppHost.open(started);
		tips.findViewById(R.id.back).performClick();
		// The back button finishes the warning screen.
		assertTrue(tips.isFinishing());
	}

	@Test
	public void reportWithPhotoEvidenceReachesTheBackend() throws Exception
	{
		peer = new Peer(PEER, "小红", 2);
		logIn(app, ME, "pass123");
		ChatActivity chat = openChat(peer.profile);

		chat.findViewById(R.id.reportUser).performClick();
		// The second option of the report dialog opens ReportUserActivity. The report type and
		// description checked below come from that option, not from typing.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_2).performClick();
		final ReportUserActivity report = AppHost.open(AppHost.nextStarted());
		// no photo yet: nothing is sent
		report.findViewById(R.id.reportBtn).performClick();
		assertEquals("请先选择照片凭证！", ShadowToast.getTextOfLatestToast());
		report.findViewById(R.id.reportUploadBtn).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
		Uri output = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writeJpeg(new File(output.getPath()), 40, 30, Color.BLUE);
		// The picked photo is written to the requested output before the result is delivered, just
		// as in the chat picture test.
		shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
		report.findViewById(R.id.reportBtn).performClick();

		// The screen finishes once the backend has accepted the report.
		AppHost.waitFor(() -> report.isFinishing());
		assertEquals("举报成功！", ShadowToast.getTextOfLatestToast());
		List<Backend.Report> reports = AppHost.backend.reports();
		assertEquals(1, reports.size());
		PbServiceMsgNew$ReportReq req = reports.get(0).request;
		// The backend records the reporter from the session, separately from the request body.
		assertEquals(ME, reports.get(0).reporter);
		assertEquals(PEER, req.getAccount());
		assertEquals(2, req.getReportType());
		assertEquals("广告犊子", req.getDesc());
		// report evidence: upload type 4
		assertTrue(req.getPicUrl(), req.getPicUrl().startsWith(Backend.FILES_URL + "pic4_"));
		byte[] evidence = AppHost.backend.getFile(req.getPicUrl().substring(Backend.FILES_URL.length()));
		assertEquals(40, BitmapFactory.decodeByteArray(evidence, 0, evidence.length).getWidth());
	}

	@Test
	public void blockSendsReportTypeOne() throws Exception
	{
		peer = new Peer(PEER, "小红", 2);
		logIn(app, ME, "pass123");
		ChatActivity chat = openChat(peer.profile);

		chat.findViewById(R.id.reportUser).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The fourth option is blocking: it closes the dialog and sends a report of type 1 with no
		// picture URL.
		dialog.findViewById(R.id.dialog_button_4).performClick();

		assertTrue(!dialog.isShowing());
		AppHost.waitFor(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
		List<Backend.Report> reports = AppHost.backend.reports();
		assertEquals(1, reports.size());
		assertEquals(PEER, reports.get(0).request.getAccount());
		assertEquals(1, reports.get(0).request.getReportType());
		assertEquals("只是想屏蔽TA", reports.get(0).request.getDesc());
		assertEquals("", reports.get(0).request.getPicUrl());

		// the blocked account's messages and greetings are refused; the other way still works
		assertTrue(peer.sendText(ME, "为什么屏蔽我") != 0);
		assertTrue(peer.call("trigger", PbServiceMsgNew$TriggerMessage.newBuilder().setToAccount(ME).setTriggerType(1)
				.setBuf("1").build()).getHead().getRet() != 0);
		((EditText) chat.findViewById(R.id.input)).setText("别再发了");
		chat.findViewById(R.id.send).performClick();
		// Blocking is one-way: ME's own message still reaches the peer.
		assertEquals("别再发了", peer.nextPush().getMsg());
		AppHost.waitFor(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, chat.adapter.getCount());
		// Only ME's message is stored, because the peer's refused message never arrived.
		assertEquals(1, stored(PEER).size());
		// Any push for the refused trigger or message would be left in the queue here.
		assertTrue(peer.pushes.isEmpty());
	}

	// ---- steps shared with MessageJobsTest ----

	/**
	 * Registers and thereby logs in the account the way RegActivity and RegStepActivity call
	 * ProfileManager (preregister, then postregister); returns the profile as others see it.
	 */
	static PbServiceMsgNew$Profile logIn(final Application app, String account, String pwd)
	{
		ProfileManager profiles = (ProfileManager) ((BaseApplication) app).getTaskHandler(3);
		// One-element arrays let the callbacks hand back results, which waitFor polls on the main
		// looper.
		final Object[] temporary = new Object[1];
		profiles.preRegister(account, pwd, (type, success, data) -> {
			if ("preregister".equals(type))
				temporary[0] = data;
		});
		AppHost.waitFor(() -> temporary[0] != null);
		// completeRegister needs the skey from the preregister reply, so the two calls must run in
		// this order.
		String skey = ((PbServiceMsgNew$Profile) temporary[0]).getSkey();
		final boolean[] registered = new boolean[1];
		// the callback runs after the app has taken the profile and opened the account's database
		profiles.completeRegister(account, skey, "阿明", 1, 1, "浙江省", "宁波市", "江北区", (type, success, data) -> {
			if ("postregister".equals(type))
				registered[0] = success;
		});
		AppHost.waitFor(() -> registered[0]);
		// The skey is cleared so that the profile matches what peers see, as with Peer.profile.
		return ((BaseApplication) app).getProfile().toBuilder().clearSkey().build();
	}

	/** Opens the chat with the peer the way the app's screens do: extra toProfile. */
	static ChatActivity openChat(PbServiceMsgNew$Profile to) throws Exception
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
		intent.putExtra("toProfile", to);
		return AppHost.open(intent);
	}

	/** The row the chat list shows at the position (a list asks for the row's type first). */
	static BaseChatItemLayout row(ChatActivity chat, int position)
	{
		chat.adapter.getItemViewType(position);
		// A null convertView makes the adapter build a new row each time.
		return (BaseChatItemLayout) chat.adapter.getView(position, null, chat.chatListView);
	}

	/** The text of a text row. */
	static String rowText(ChatActivity chat, int position)
	{
		// Only text rows have a TextView as contentView. Any other row type would throw
		// ClassCastException here.
		return ((TextView) row(chat, position).contentView).getText().toString();
	}

	/** The stored messages of the conversation with the peer, oldest first. */
	static List<ChatMessage> stored(String peer)
	{
		// Matches the peer as either sender or receiver. Ordering by Id gives the order the rows
		// were inserted.
		return new Select().from(ChatMessage.class).where("send_account=? or to_account=?", peer, peer).orderBy("Id").execute();
	}

	static void writeJpeg(File file, int width, int height, int color) throws IOException
	{
		// The picker's output directory may not exist yet.
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (OutputStream out = new FileOutputStream(file))
		{
			// The width and height are kept by the JPEG, so the decoded width can be checked
			// against them.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	static void touch(View view, int action)
	{
		long now = SystemClock.uptimeMillis();
		// A single touch at (1,1), with the same down and event time and no meta state.
		MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to the pool after dispatch, since the view is not expected to keep
		// it.
		event.recycle();
	}

	/** Keeps a button held: the app's clock and the real one pass the time together. */
	static void holdFor(long millis)
	{
		long end = System.currentTimeMillis() + millis;
		// Loops on real time, advancing the app's clock 50 ms for each 50 ms of sleep. For 3500 ms
		// that is about 70 rounds, so the recorder's timer and the wall clock agree.
		while (System.currentTimeMillis() < end)
		{
			AppHost.pass(50);
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * A new test is a new process on a phone: the statics the app keeps for its process (the
	 * conversation cache, the menu's screens) go with it.
	 */
	static void forgetProcess()
	{
		// Clears the menu's kept screens and the conversation cache, which would otherwise survive
		// between tests in this JVM.
		MenuFragment.clearSession(null);
		new MessageRepository().clear();
	}

	/** A second phone: a plain socket client that speaks the app's frames to the backend stand-in. */
	static final class Peer
	{
		Peer(String account, String nick, int sex) throws Exception
		{
			this.account = account;
			// TCP_NODELAY sends each small frame at once rather than holding it for coalescing.
			socket = new Socket(Backend.SOCKET_HOST, Backend.SOCKET_PORT);
			socket.setTcpNoDelay(true);
			out = socket.getOutputStream();
			Thread reader = new Thread(this::read, "peer-" + account);
			// As a daemon, the reader cannot keep the JVM alive after the tests.
			reader.setDaemon(true);
			reader.start();
			// The first call goes out with the empty skey. Each reply's skey replaces the earlier
			// one, and postregister's becomes the session key.
			skey = PbServiceMsgNew$Profile.parseFrom(call("preregister",
					PbServiceMsgNew$Profile.newBuilder().setAccount(account).setPwd("peer-pwd").build()).getBody()).getSkey();
			PbServiceMsgNew$Profile me = PbServiceMsgNew$Profile.parseFrom(call("postregister",
					PbServiceMsgNew$Profile.newBuilder().setAccount(account).setNickName(nick).setSex(sex)
							.setProvince("浙江省").setCity("宁波市").setDistrict("江北区").build()).getBody());
			skey = me.getSkey();
			// The profile without the skey is what send() puts into each message.
			profile = me.toBuilder().clearSkey().build();
		}

		/** Sends the request and returns the answer (ret checked by the caller). */
		PbServiceMsgNew$FromServiceMsg call(String cmd, MessageLite body) throws Exception
		{
			// seq goes up by one with each call. Replies are matched by arrival order, not by seq.
			PbServiceMsgNew$Head head = PbServiceMsgNew$Head.newBuilder().setSeq(++seq).setCmd(cmd).setAccount(account).setSkey(skey).build();
			byte[] data = PbServiceMsgNew$ToServiceMsg.newBuilder().setHead(head).setBody(body.toByteString()).build().toByteArray();
			// A frame is a 4-byte big-endian length that counts itself, followed by the
			// ToServiceMsg. A 10-byte message goes out as length 14 and then the 10 bytes.
			out.write(ByteBuffer.allocate(data.length + 4).putInt(data.length + 4).put(data).array());
			out.flush();
			// the app's phone keeps running meanwhile
			AppHost.waitFor(() -> !replies.isEmpty());
			// poll takes the oldest reply, which belongs to this call because calls do not
			// overlap.
			return replies.poll();
		}

		/** Sends a chat message to the account, as the peer's chat screen does; returns the answer's ret. */
		int send(String to, int type, ByteString msg) throws Exception
		{
			// Only the head's ret is returned. A ret of 0 counts as accepted in
			// blockSendsReportTypeOne.
			return call("sendmsg", PbServiceMsgNew$UserMsg.newBuilder().setAccount(account).setToAccount(to).setMsgType(type)
					.setMsgBytes(msg).setProfile(profile).build()).getHead().getRet();
		}

		int sendText(String to, String text) throws Exception
		{
			// Message type 0 with the text in UTF-8.
			return send(to, 0, ByteString.copyFromUtf8(text));
		}

		/** The next message pushed to the peer, while the app runs. */
		PbServiceMsgNew$UserMsg nextPush()
		{
			AppHost.waitFor(() -> !pushes.isEmpty());
			return pushes.poll();
		}

		void close() throws IOException
		{
			socket.close();
		}

		private void read()
		{
			try
			{
				DataInputStream in = new DataInputStream(socket.getInputStream());
				while (true)
				{
					// The length read includes its own 4 bytes, so 4 is taken off for the body.
					byte[] data = new byte[in.readInt() - 4];
					in.readFully(data);
					PbServiceMsgNew$FromServiceMsg msg = PbServiceMsgNew$FromServiceMsg.parseFrom(data);
					// Server pushes go to pushes and everything else is treated as a reply to the
					// pending call.
					if ("pushmsg".equals(msg.getHead().getCmd()))
						pushes.add(PbServiceMsgNew$UserMsg.parseFrom(msg.getBody()));
					else
						replies.add(msg);
				}
			}
			catch (IOException e)
			{
				// closed
			}
		}

		final String account;
		String skey = "";
		PbServiceMsgNew$Profile profile;
		/**
		 * Thread-safe queues, filled by the reader thread and drained by the test thread.
		 */
		final BlockingQueue<PbServiceMsgNew$UserMsg> pushes = new LinkedBlockingQueue<PbServiceMsgNew$UserMsg>();
		private final BlockingQueue<PbServiceMsgNew$FromServiceMsg> replies = new LinkedBlockingQueue<PbServiceMsgNew$FromServiceMsg>();
		private final Socket socket;
		private final OutputStream out;
		private long seq;
	}

	private Application app;
	/**
	 * Stays null if a test fails before creating it, hence the check in tearDown.
	 */
	private Peer peer;
}
