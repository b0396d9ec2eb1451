/*
 * Tests what the logged-in receiver sees when other accounts message it. Each Peer is a second
 * client that sends chat bodies by type, or calls backend commands such as praisepost and reply.
 * The app stores each incoming message per peer account, where stored reads it back, and shows it
 * in the open ChatActivity's adapter. Each incoming message not shown in an open chat adds a
 * TagCounter entry. Because delivery is asynchronous, every step polls with AppHost.waitFor before
 * the next message is sent, so rows keep send order. Peers are kept in a two-slot array so
 * tearDown can close them.
 */
package com.dordavan.sex;

import static com.dordavan.sex.ChatJobsTest.ME;
import static com.dordavan.sex.ChatJobsTest.PEER;
import static com.dordavan.sex.ChatJobsTest.logIn;
import static com.dordavan.sex.ChatJobsTest.openChat;
import static com.dordavan.sex.ChatJobsTest.row;
import static com.dordavan.sex.ChatJobsTest.rowText;
import static com.dordavan.sex.ChatJobsTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.ChatJobsTest.Peer;
import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.LoginActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody;
import com.dordavan.sex.protocol.PbServiceMsgNew$PraisePostReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$Reply;
import com.google.protobuf.ByteString;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChatMessage;
import unnamed.ChatMessageManager;
import unnamed.ImageMessage;
import unnamed.PostManager;
import unnamed.TagCounter;
import unnamed.VoiceMessage;

/**
 * Chat jobs of the receiver: messages pushed while the app runs (each stored type), the unread
 * dot of the conversation list, the open chat showing only its own conversation, messages sent
 * while logged out arriving after login, a received voice played on click, and older history
 * loaded by pulling the chat down.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageJobsTest
{
	@Before
	public void setUp() throws Exception
	{
		// Called before start as well as in tearDown, so each test begins without whatever
		// forgetProcess clears.
		ChatJobsTest.forgetProcess();
		app = AppHost.start();
	}

	@After
	public void tearDown() throws Exception
	{
		// A slot stays null when a test creates only one peer.
		for (Peer peer : peers)
			if (peer != null)
				peer.close();
		AppHost.stop();
		// The media info provider set in the voice test is static and would outlive the test
		// without this reset.
		ShadowMediaPlayer.resetStaticState();
		ChatJobsTest.forgetProcess();
	}

	@Test
	public void pushedMessagesOfEachStoredTypeAreStoredAndShownInTheOpenChat() throws Exception
	{
		Peer peer = peer(PEER, "小红");
		logIn(app, ME, "pass123");
		// the user's post, which the peer then likes and answers
		((PostManager) ((BaseApplication) app).getTaskHandler(2)).submitPost("周末去爬山", 1, null, null, (type, success, data) -> {
		});
		// Polls until the backend can approve post 1, the post the praise and reply below refer
		// to.
		AppHost.waitFor(() -> AppHost.backend.approve(1));
		final ChatActivity chat = openChat(peer.profile);

		// one after the other, as a conversation goes
		assertEquals(0, peer.sendText(ME, "你好呀"));
		AppHost.waitFor(() -> chat.adapter.getCount() == 1);
		String picture = uploadPicture(peer);
		// A picture message (type 1) carries its uploaded URL as UTF-8 text in the body.
		assertEquals(0, peer.send(ME, 1, ByteString.copyFromUtf8(picture)));
		AppHost.waitFor(() -> chat.adapter.getCount() == 2);
		String voice = uploadVoice(peer, "#!AMR\n hi");
		assertEquals(0, peer.send(ME, 2, PbServiceMsgNew$AudioMsgBody.newBuilder().setFileUrl(voice).setDuration(2).build().toByteString()));
		AppHost.waitFor(() -> chat.adapter.getCount() == 3);
		// Praise and reply are backend commands on the post, not chat sends, yet each must reach
		// the post's author as a chat row.
		assertEquals(0, peer.call("praisepost", PbServiceMsgNew$PraisePostReq.newBuilder().setPostId(1).build()).getHead().getRet());
		AppHost.waitFor(() -> chat.adapter.getCount() == 4);
		assertEquals(0, peer.call("reply", PbServiceMsgNew$Reply.newBuilder().setPostId(1).setContent("算我一个").build()).getHead().getRet());
		AppHost.waitFor(() -> chat.adapter.getCount() == 5);

		assertEquals("你好呀", rowText(chat, 0));
		// Only builds the picture row, to show that it renders.
		row(chat, 1);
		assertEquals(picture, ((ImageMessage) chat.adapter.getItem(1)).url);
		// Duration 2 is shown as the number followed by ”.
		assertEquals("2”", ((TextView) row(chat, 2).findViewById(R.id.ptt_textview)).getText().toString());
		assertEquals(voice, ((VoiceMessage) chat.adapter.getItem(2)).fileUrl);
		assertEquals("周末去爬山", ((TextView) row(chat, 3).findViewById(R.id.chat_item_reply_a)).getText().toString());
		assertEquals("赞了你的帖子", ((TextView) row(chat, 3).findViewById(R.id.chat_item_reply_b)).getText().toString());
		assertEquals("周末去爬山", ((TextView) row(chat, 4).findViewById(R.id.chat_item_reply_a)).getText().toString());
		assertEquals("算我一个", ((TextView) row(chat, 4).findViewById(R.id.chat_item_reply_b)).getText().toString());
		List<ChatMessage> stored = stored(PEER);
		assertEquals(5, stored.size());
		// Praise is stored as type 5 and reply as type 3, so the expected list keeps send order,
		// not numeric order.
		int[] types = { 0, 1, 2, 5, 3 };
		for (int i = 0; i < types.length; i++)
		{
			assertEquals(types[i], stored.get(i).msgType);
			assertEquals(PEER, stored.get(i).account);
			assertEquals(ME, stored.get(i).toAccount);
		}
		// the open chat counts nothing unread
		assertFalse(TagCounter.counters.containsKey("message_" + PEER));
	}

	@Test
	public void conversationListShowsTheUnreadDotUntilTheChatIsOpened() throws Exception
	{
		Peer peer = peer(PEER, "小红");
		logIn(app, ME, "pass123");
		IndexActivity index = AppHost.open(new Intent(app, IndexActivity.class));
		index.findViewById(R.id.opt_msg).performClick();
		AppHost.idle();
		final ListView list = (ListView) index.findViewById(R.id.msgList);
		// The list starts empty, so the one row below can only come from the pushed message.
		assertEquals(0, list.getAdapter().getCount());

		assertEquals(0, peer.sendText(ME, "在吗"));

		AppHost.waitFor(() -> list.getAdapter().getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("小红", ((TextView) row.findViewById(R.id.nickName)).getText().toString());
		assertEquals("在吗", ((TextView) row.findViewById(R.id.content)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.reddot).getVisibility());

		list.performItemClick(row, 0, 0);
		Intent started = AppHost.nextStarted();
		assertEquals(PEER, ((PbServiceMsgNew$Profile) started.getSerializableExtra("toProfile")).getAccount());
		ChatActivity chat = AppHost.open(started);
		assertEquals("在吗", rowText(chat, 0));
		// The row is built again after the chat opened, and its dot must now be gone.
		assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.reddot).getVisibility());
	}

	@Test
	public void messagesOfAnotherConversationStayOutOfTheOpenChat() throws Exception
	{
		Peer peer = peer(PEER, "小红");
		Peer other = peer("20002", "小兰");
		logIn(app, ME, "pass123");
		final ChatActivity chat = openChat(peer.profile);

		assertEquals(0, other.sendText(ME, "我是小兰"));
		assertEquals(0, peer.sendText(ME, "我是小红"));

		AppHost.waitFor(() -> chat.adapter.getCount() == 1 && stored("20002").size() == 1);
		// A further 200 ms gives a wrongly delivered message time to reach the open chat, where
		// the count must still be 1.
		AppHost.pass(200);
		assertEquals(1, chat.adapter.getCount());
		assertEquals("我是小红", rowText(chat, 0));
		// The message for the closed conversation is counted unread, unlike the open chat's.
		assertTrue(TagCounter.counters.containsKey("message_20002"));
		assertEquals("我是小兰", new String(stored("20002").get(0).content, StandardCharsets.UTF_8));
	}

	@Test
	public void messagesSentWhileLoggedOutArriveAfterLoginOnce() throws Exception
	{
		Peer peer = peer(PEER, "小红");
		logIn(app, ME, "pass123");
		assertEquals(0, peer.sendText(ME, "早上好"));
		// Waiting until the first message is stored means it was taken while logged in, before the
		// logout.
		AppHost.waitFor(() -> stored(PEER).size() == 1);
		// log out from the menu
		IndexActivity index = AppHost.open(new Intent(app, IndexActivity.class));
		index.findViewById(R.id.opt_logout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
		assertFalse(((BaseApplication) app).isLoggedIn());

		assertEquals(0, peer.sendText(ME, "晚上一起吃饭"));
		assertEquals(0, peer.sendText(ME, "七点见"));
		// Time for the backend to take both messages while the app has no session.
		AppHost.pass(300);

		index.findViewById(R.id.menu_login).performClick();
		LoginActivity login = AppHost.open(AppHost.nextStarted());
		((EditText) login.findViewById(R.id.input_username)).setText(ME);
		((EditText) login.findViewById(R.id.input_pwd)).setText("pass123");
		login.findViewById(R.id.login_button1).performClick();

		// the toast comes after the app has taken the profile and opened the account's database
		AppHost.waitFor(() -> "登录成功！".equals(ShadowToast.getTextOfLatestToast()));
		AppHost.waitFor(() -> stored(PEER).size() >= 3);
		// After at least 3 arrive, 300 ms more would let any duplicate land before the exact count
		// of 3.
		AppHost.pass(300);
		List<ChatMessage> messages = stored(PEER);
		// the first was acknowledged when pushed, so only the two unread come with getunreadmsg
		assertEquals(3, messages.size());
		assertEquals("晚上一起吃饭", new String(messages.get(1).content, StandardCharsets.UTF_8));
		assertEquals("七点见", new String(messages.get(2).content, StandardCharsets.UTF_8));
		// No chat is open after login, so the conversation is counted unread.
		assertTrue(TagCounter.counters.containsKey("message_" + PEER));
	}

	@Test
	public void receivedVoiceIsDownloadedOnClickAndPlays() throws Exception
	{
		Peer peer = peer(PEER, "小红");
		logIn(app, ME, "pass123");
		final ChatActivity chat = openChat(peer.profile);
		String voice = uploadVoice(peer, "#!AMR\n hello there");
		assertEquals(0, peer.send(ME, 2, PbServiceMsgNew$AudioMsgBody.newBuilder().setFileUrl(voice).setDuration(3).build().toByteString()));
		AppHost.waitFor(() -> chat.adapter.getCount() == 1);
		final VoiceMessage message = (VoiceMessage) chat.adapter.getItem(0);
		// Status 0 means the voice file has not been fetched yet.
		assertEquals(0, message.status);
		// the phone's player knows every file it is given: 3 s of sound
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));

		row(chat, 0).contentView.performClick();

		AppHost.waitFor(() -> message.playing);
		assertEquals(ChatMessage.STATUS_DONE, message.status);
		assertTrue(ChatActivity.getPlayer(chat).isPlaying());
		// After download, fileUrl points at the local file; the assert message shows the value
		// when it fails.
		assertTrue(message.fileUrl, message.fileUrl.startsWith("file://"));
		// The downloaded file holds exactly the bytes that were uploaded.
		assertEquals("#!AMR\n hello there", new String(Files.readAllBytes(new File(message.path).toPath()), StandardCharsets.US_ASCII));
		// the stored row now names the downloaded file
		ChatMessage saved = stored(PEER).get(0);
		assertEquals(message.fileUrl, PbServiceMsgNew$AudioMsgBody.parseFrom(saved.msgBytes).getFileUrl());
	}

	@Test
	public void pullingTheChatDownLoadsOlderHistory() throws Exception
	{
		Peer peer = peer(PEER, "小红");
		// a paying member: more than the free messages
		AppHost.backend.grantVip(PEER, 31);
		logIn(app, ME, "pass123");
		// Each message is stored before the next is sent, so 消息1..消息12 keep their order.
		for (int i = 1; i <= 12; i++)
		{
			assertEquals(0, peer.sendText(ME, "消息" + i));
			final int sent = i;
			AppHost.waitFor(() -> stored(PEER).size() == sent);
		}
		final ChatActivity chat = openChat(peer.profile);
		// Of the 12 stored messages only the newest 10 load, so rows run from 消息3 to 消息12.
		assertEquals(10, chat.adapter.getCount());
		assertEquals("消息3", rowText(chat, 0));
		assertEquals("消息12", rowText(chat, 9));

		pullDown(chat);

		// The pull adds the 2 older messages at the top, ahead of 消息3.
		assertEquals(12, chat.adapter.getCount());
		assertEquals("消息1", rowText(chat, 0));
		assertEquals("消息2", rowText(chat, 1));
		assertEquals("消息3", rowText(chat, 2));

		pullDown(chat);

		assertEquals(12, chat.adapter.getCount());
		// With nothing older left, the count stays 12 and the screen says so.
		assertEquals("已经到顶了", ShadowToast.getTextOfLatestToast());
	}

	/** The finger drags the list down from its top, step by step, well past the header, and lets go. */
	private static void pullDown(ChatActivity chat)
	{
		View list = chat.chatListView;
		long t = SystemClock.uptimeMillis();
		// Moves follow at y = 30, 50, … 590 (29 events), with event times rising with y, then the
		// lift at 600.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		for (int y = 30; y <= 600; y += 20)
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 10, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 10, 600, 0));
		// Runs the load that the release posts.
		AppHost.idle();
	}

	private Peer peer(String account, String nick) throws Exception
	{
		Peer peer = new Peer(account, nick, 2);
		// PEER goes in slot 0 and any other account in slot 1, which tearDown closes.
		peers[account.equals(PEER) ? 0 : 1] = peer;
		return peer;
	}

	/** The peer's phone uploads a chat picture as the app does (form upload type 3); its URL. */
	private static String uploadPicture(Peer peer)
	{
		// A plain 20×20 green bitmap is enough for a picture message to have a real upload URL.
		Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.GREEN);
		return ChatMessageManager.uploadBitmap(bitmap, peer.account, "3");
	}

	/** The peer's phone uploads a recording as the app does (multipart audio upload); its URL. */
	private static String uploadVoice(Peer peer, String content) throws Exception
	{
		File file = File.createTempFile("voice", ".data");
		Files.write(file.toPath(), content.getBytes(StandardCharsets.US_ASCII));
		// The upload answers JSON, where result 0 means success and message holds the file's URL.
		JSONObject answer = new JSONObject(ChatMessageManager.getAudioUrl(file.getAbsolutePath()));
		assertEquals(0, answer.getInt("result"));
		return answer.getString("message");
	}

	private Application app;
	/**
	 * Filled by peer(), read by tearDown.
	 */
	private final Peer[] peers = new Peer[2];
}
