/*
 * Runs a one-to-one chat screen with the account passed in the "toProfile" extra. onCreate checks
 * the login and the peer, registers this activity as listener on the views and the message
 * manager, and loads the newest page of history into the list adapter. Text and image messages are
 * sent through the message manager with sendCallback, cached in the repository and appended to the
 * adapter. Messages delivered to onResult(ChatMessage) are saved and shown only for the open peer.
 * Pull-to-refresh calls onDone to page older history by the adapter's first item id. The static
 * accessors that take the activity expose private state to the helper listener classes built with
 * this.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.view.AudioRecoderView;
import com.dordavan.sex.view.MyListView;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import unnamed.ChatListAdapter;
import unnamed.ReportService;
import unnamed.ChatMessageManager;
import unnamed.ResultCallback;
import unnamed.UserMsgListener;
import unnamed.CountdownRecorder;
import unnamed.TaggedMediaPlayer;
import unnamed.VoicePlaybackListener;
import unnamed.MessageRepository;
import unnamed.TagCounter;
import unnamed.ChatMessage;
import unnamed.VoiceMessage;
import unnamed.DownloadListener;
import unnamed.DownloadManager;
import unnamed.TaskQueue;
import unnamed.OnDoneListener;
import unnamed.OpenDialog;
import unnamed.ReportDialog;
import unnamed.UrlUtils;
import unnamed.CommandCallback;
import unnamed.VipClickListener;
import unnamed.AudioDownloadListener;
import unnamed.VoiceRecordListener;
import unnamed.ReportDialogListener;
import unnamed.SendMessageCallback;
import unnamed.ChatItemClickListener;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseActivity implements ResultCallback, Callback, OnClickListener,
		OnTouchListener, OnDoneListener, CommandCallback {
	/**
	 * Page size for loadMessages, so each pull-to-refresh adds at most 10 older messages.
	 */
	private static int pageSize = 10;
	/**
	 * Maps integer levels 0 through 10 to recording status drawables; public and static so other
	 * classes can look up an icon by level without an activity instance.
	 */
	public static HashMap<Integer, Integer> recordStatusIcons = new HashMap<Integer, Integer>();
	static {
		recordStatusIcons.put(0, R.drawable.record_status_0);
		recordStatusIcons.put(1, R.drawable.record_status_1);
		recordStatusIcons.put(2, R.drawable.record_status_2);
		recordStatusIcons.put(3, R.drawable.record_status_3);
		recordStatusIcons.put(4, R.drawable.record_status_4);
		recordStatusIcons.put(5, R.drawable.record_status_5);
		recordStatusIcons.put(6, R.drawable.record_status_6);
		recordStatusIcons.put(7, R.drawable.record_status_7);
		recordStatusIcons.put(8, R.drawable.record_status_8);
		recordStatusIcons.put(9, R.drawable.record_status_9);
		recordStatusIcons.put(10, R.drawable.record_status_10);
	}

	/**
	 * Log tag used when the crop step in onActivityResult throws.
	 */
	private static String tag = ChatActivity.class.getSimpleName();
	/**
	 * Chat peer read in onCreate; its account keys history queries, filters onResult(ChatMessage)
	 * and is put into report intents.
	 */
	public PbServiceMsgNew$Profile profile;

	public MyListView chatListView;
	public ChatListAdapter adapter;
	public ChatMessageManager messageManager;
	public Handler handler;
	public MessageRepository messageStore;
	public AudioRecoderView audioRecorderView;
	public TextView recordTimeView;
	public LinearLayout recordTimeLayout;
	/**
	 * Queue obtained from DownloadManager for this activity as the last step of onCreate.
	 */
	public TaskQueue downloadQueue;
	public Dialog reportDialog;
	public ReportService dataService;

	private TextView titleView;
	private TextView reportUserView;
	// 拍照等更多选项布局
	private LinearLayout moreLayout;
	private TextView choosePhotoView;
	private TextView chooseCameraView;
	private TextView chooseAudioView;

	private TextView tipsView;
	/**
	 * Keyed by "message_" plus an account; onResult removes the open peer's key when a message for
	 * that peer arrives.
	 */
	private TagCounter messageCounter;
	private InputMethodManager inputMethodManager;

	/**
	 * 拍照响应code
	 */
	private static final int CHOOSE_CAMERA = 11;
	/**
	 * CHOOSE_PHOTO is also the request code of the crop launched after a camera capture, so both
	 * flows finish in the same branch of onActivityResult.
	 */
	private static final int CHOOSE_PHOTO = 10;
	/**
	 * A single temp file backs both photoUri and cameraUri, so picking and capturing write to and
	 * read back the same path, and that absolute path is what an image message carries.
	 */
	private File tempFile = UrlUtils.createImageFile();

	private Uri photoUri = Uri.fromFile(tempFile);
	private Uri cameraUri = Uri.fromFile(tempFile);

	private LinearLayout textInputLayout;
	private ImageView moreButton;
	private EditText inputEdit;
	private TextView sendButton;
	private TaggedMediaPlayer player;

	/**
	 * Accessors of this form take the activity as an argument so helper classes can reach its
	 * private or inherited fields.
	 */
	public static BaseApplication getBaseApplication(ChatActivity ac) {
		return ac.app;
	}

	/**
	 * 获取聊天消息，每页展示10条
	 * 
	 * @param lastId
	 */
	private List loadMessages(long lastId) {
		// A lastId of 0 loads the newest page and tells addItems false, as onCreate does; a
		// non-zero id, such as the first item id 57 passed by onDone, tells addItems true. A null
		// result leaves the adapter unchanged and is still returned so onDone can report the top.
		List msgList = messageStore.queryHistory(app.getAccount(), profile.getAccount(), lastId, pageSize);
		if (msgList != null) {
			adapter.addItems(msgList, lastId != 0);
		}
		return msgList;
	}

	/**
	 * Key strings exposed to helper classes through getMsgTypeKey and getMsgIdKey.
	 */
	private String msgTypeKey = "msgType";
	private String msgIdKey = "msgId";

	public static String getMsgIdKey(ChatActivity ac) {
		return ac.msgIdKey;
	}

	public static String getMsgTypeKey(ChatActivity ac) {
		return ac.msgTypeKey;
	}

	/**
	 * 切换输入布局
	 * 
	 * @param layoutId
	 */
	private void switchInputLayout(int layoutId) {
		if (moreLayout.getVisibility() == View.VISIBLE)
			moreLayout.setVisibility(View.GONE);

		// Both animations are shared fields. Their durations are set again on each switch.
		slideInAnimation.setDuration(500);
		slideOutAnimation.setDuration(500);
		// Clearing any running slide first lets a new switch start from a clean state when taps
		// come quickly.
		audioRecorderView.clearAnimation();
		textInputLayout.clearAnimation();
		// Any id other than the two layouts only closes the panel and clears the animations.
		switch (layoutId) {
		case R.id.audioInputLayout:
			// slideIn moves a view from one own height above down into place, and slideOut moves
			// it up by its height. Visibility flips at once after each animation starts.
			audioRecorderView.startAnimation(slideInAnimation);
			textInputLayout.startAnimation(slideOutAnimation);

			audioRecorderView.setVisibility(View.VISIBLE);
			textInputLayout.setVisibility(View.GONE);
			break;
		case R.id.textInputLayout:
			audioRecorderView.startAnimation(slideOutAnimation);
			textInputLayout.startAnimation(slideInAnimation);

			audioRecorderView.setVisibility(View.GONE);
			textInputLayout.setVisibility(View.VISIBLE);
			break;
		}
	}

	private void hideKeyboard(IBinder token) {
		// A null token means no window to hide the keyboard from, so nothing is done.
		if (token != null) {
			inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Returns before setContentView, so no view, handler or player exists on this path; the
		// null checks in onDestroy cover it.
		if (!app.isLoggedIn()) {
			this.redirectToLogin(getIntent());
			return;
		}

		setContentView(R.layout.page_chat);

		Intent intent = getIntent();
		profile = (PbServiceMsgNew$Profile) intent.getSerializableExtra("toProfile");
		// A missing profile or an empty peer account ends the screen silently.
		if (profile == null || TextUtils.isEmpty(profile.getAccount())) {
			this.finish();
			return;
		}

		/**
		 * 不能跟自己聊天
		 */
		if (profile.getAccount().equals(app.getAccount())) {
			Toast.makeText(this, "不能跟自己聊天!", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}

		// The handler binds to the looper of the thread running onCreate, so handleMessage runs
		// there.
		handler = new Handler(this);
		// The casts assume what the app returns for these indices; a different type fails here
		// with ClassCastException.
		messageStore = (MessageRepository) app.getDataHandler(2);
		messageCounter = (TagCounter) app.getDataHandler(3);
		findViewById(R.id.chat_root);
		tipsView = (TextView) findViewById(R.id.tips);
		app.getTaskHandler(5);
		dataService = (ReportService) app.getTaskHandler(7);

		tipsView.setOnClickListener(this);

		chatListView = (MyListView) findViewById(R.id.chatListView);
		reportUserView = (TextView) findViewById(R.id.reportUser);

		titleView = (TextView) findViewById(R.id.back);

		moreLayout = (LinearLayout) findViewById(R.id.moreLayout);
		choosePhotoView = (TextView) findViewById(R.id.choosePhonePhoto);
		chooseCameraView = (TextView) findViewById(R.id.chooseCamera);
		chooseAudioView = (TextView) findViewById(R.id.chooseAudio);

		textInputLayout = (LinearLayout) findViewById(R.id.textInputLayout);
		moreButton = (ImageView) findViewById(R.id.moreBtn);
		inputEdit = (EditText) findViewById(R.id.input);
		sendButton = (TextView) findViewById(R.id.send);

		recordTimeView = (TextView) findViewById(R.id.recordTimeView);
		recordTimeLayout = (LinearLayout) findViewById(R.id.recordTimeLayout);

		audioRecorderView = (AudioRecoderView) findViewById(R.id.audioInputLayout);
		// recordListener is a field built when the activity is constructed, so it already exists
		// here.
		audioRecorderView.setListeners(recordListener, this);

		/**
		 * 设置监听
		 */
		chatListView.setOnRefreshListener(this);
		chatListView.setOnTouchListener(this);
		// The title falls back to the account when the nickname is empty.
		String toName = profile.getAccount();
		if (!TextUtils.isEmpty(profile.getNickName())) {
			toName = profile.getNickName();
		}
		titleView.setText(toName);
		titleView.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		choosePhotoView.setOnClickListener(this);
		chooseCameraView.setOnClickListener(this);
		chooseAudioView.setOnClickListener(this);

		moreButton.setOnClickListener(this);
		inputEdit.setOnClickListener(this);
		reportUserView.setOnClickListener(this);

		// The adapter must exist before loadMessages(0) below, which adds items to it.
		adapter = new ChatListAdapter(getApplicationContext(), app,itemClickListener);
		chatListView.setAdapter(adapter);

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		messageManager = (ChatMessageManager) app.getTaskHandler(1);
		// Registering makes the manager deliver onResult(ChatMessage) to this activity; onDestroy
		// removes the listener.
		messageManager.addListener(this);

		loadMessages(0);

		player = new TaggedMediaPlayer();
		player.setOnCompletionListener(playerCallback);
		player.setOnErrorListener(playerCallback);

		// Built once and reused on every showVipDialog call.
		vipDialog = new OpenDialog(this);

		DownloadManager downloadManager = DownloadManager.getInstance(this);
		downloadQueue = downloadManager.getQueue(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only touches on the chat list hide the keyboard and close the panel. Returning false
		// leaves the event to the list, so it still scrolls.
		switch (v.getId()) {
		case R.id.chatListView:
			hideKeyboard(v.getWindowToken());
			if (moreLayout.getVisibility() == View.VISIBLE)
				moreLayout.setVisibility(View.GONE);
			break;
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		// Each release is null-checked because onCreate can return before these fields are set.
		if (messageManager != null) {
			messageManager.removeListener(this);
		}
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
		}
		if (audioRecorderView != null) {
			audioRecorderView.releaseRecorder();
		}
		handler = null;
		super.onDestroy();
	}

	public static TaggedMediaPlayer getPlayer(ChatActivity ac) {
		return ac.player;
	}

	private VoicePlaybackListener playerCallback = new VoicePlaybackListener(this);

	private OnClickListener vipClickListener = new VipClickListener(this);
	private Dialog vipDialog = null;

	/**
	 * Shows the dialog before looking up its views, since a Dialog's content is created on first
	 * show. The profile goes into the button's tag for vipClickListener, and an analytics event
	 * records the showing.
	 */
	public static void showVipDialog(ChatActivity ac, String toast, String bt, PbServiceMsgNew$Profile account) {
		ac.vipDialog.show();
		ac.vipDialog.setTitle("VIP提示");
		TextView dialog_text = (TextView) ac.vipDialog.findViewById(R.id.noticeText);
		Button button = (Button) ac.vipDialog.findViewById(R.id.dialog_button);
		button.setText(bt);
		dialog_text.setText(toast);
		button.setTag(account);
		button.setOnClickListener(ac.vipClickListener);

		TCAgent.onEvent(ac.app.getApplicationContext(), "VIP_OPEN", "AIO.DIALOG.SHOW");
	}

	public static void dismissVipDialog(ChatActivity ac) {
		if (ac.vipDialog != null && ac.vipDialog.isShowing())
			ac.vipDialog.dismiss();
	}

	public DownloadListener statusListener = new AudioDownloadListener(this);

	/**
	 * 设置语音录制监听动画
	 */
	private CountdownRecorder recordListener = new VoiceRecordListener(this, 30);

	private int recordLimit = 30; // 录制时长最大值

	public static int getRecordLimit(ChatActivity ac) {
		return ac.recordLimit;
	}

	@Override
	public final void onResult(ChatMessage msg) {
		// Every delivered message is cached, marked as sending and unread, and saved. It reaches
		// the list only when it belongs to the open peer, which also scrolls to the end and clears
		// that peer's counter key.
		messageStore.cacheMessage(msg);
		msg.status = ChatMessage.STATUS_SENDING;
		msg.readStatus = 0; // 未读
		msg.save(); // 保存到数据库

		if (msg.account.equals(profile.getAccount())) {
			adapter.addItem(msg);
			chatListView.setSelection(adapter.getCount() - 1);
			messageCounter.remove("message_" + msg.account);
		}
	}

	/**
	 * Opens ReportUserActivity with actionType 2, the peer account and the given description.
	 */
	public static void startReport(ChatActivity ac, String msg) {
		Intent intent = new Intent();
		intent.putExtra("actionType", 2);
		intent.putExtra("account", ac.profile.getAccount());
		intent.putExtra("desc", msg);
		intent.setClass(ac, ReportUserActivity.class);
		ac.startActivity(intent);
	}

	@Override
	public final void onResult(String type, boolean succ, Object obj) {
		// Only "report" results show a toast; on failure obj is cast to String and shown as the
		// message.
		if ("report".equals(type)) {
			Toast.makeText(app.getApplicationContext(), succ ? "操作成功！" : (String) obj, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onDone() {
		// Pages older history before the adapter's current first item.
		List list = loadMessages(adapter.getFirstItemId());

		// A null or empty page means no older messages. The header is reset in every case so the
		// refresh indicator stops.
		if (list == null || list.size() == 0) {
			Toast.makeText(app.getApplicationContext(), "已经到顶了", Toast.LENGTH_SHORT).show();
		}
		chatListView.resetHeader();
	}

	/**
	 * 消息回调监听
	 */
	public UserMsgListener sendCallback = new SendMessageCallback(this);

	@Override
	public boolean handleMessage(Message msg) {
		// Code 1 refreshes the list, code 2 reports a missing audio file and code 3 any other
		// playback error, as posted by playAudio; other codes are ignored.
		switch (msg.what) {
		case 1:
			adapter.notifyDataSetChanged();
			break;
		case 2:
			Toast.makeText(app.getApplicationContext(), "播放失败，文件不存在!", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(app.getApplicationContext(), "播放出现错误!", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled step sends nothing. The crop step runs only if the capture file exists. The
		// cropped image comes back under CHOOSE_PHOTO and is sent from there.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (CHOOSE_CAMERA == requestCode) {
			if (tempFile.exists()) {
				try {
					/**
					 * 裁剪拍摄的图片
					 */
					Intent cropIntent = UrlUtils.getCameraCropIntent(cameraUri, true, -1, -1, -1, -1);
					this.startActivityForResult(cropIntent, CHOOSE_PHOTO);
				} catch (Exception e) {
					// A failed crop launch is only logged and no message is sent.
					Log.e(tag, "onActivityResult Exception", e);
				}
			}
		} else if (CHOOSE_PHOTO == requestCode) {
			// The bitmap only checks that the image decodes; the message carries the file path as
			// type 1.
			Bitmap bm = UrlUtils.decodeBitmap(photoUri, getContentResolver());
			if (bm != null) {
				String url = tempFile.getAbsolutePath();
				ChatMessage msg = messageManager.sendMessage(profile, 1, url,
						sendCallback);
				messageStore.cacheMessage(msg);
				adapter.addItem(msg);
				chatListView.setSelection(adapter.getCount() - 1);
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tips:
			Intent intent = new Intent(this, ChatSecurityWarningActivity.class);
			startActivity(intent);
			break;
		case R.id.input:
			if (moreLayout.getVisibility() == View.VISIBLE)
				moreLayout.setVisibility(View.GONE);
			break;
		case R.id.back:
			this.finish();
			break;
		case R.id.reportUser:
			// A new ReportDialog is built on each tap, and all four option buttons share one
			// listener.
			reportDialog = new ReportDialog(this);
			reportDialog.show();
			Button resport_button_1 = (Button) reportDialog.findViewById(R.id.dialog_button_1);
			Button resport_button_2 = (Button) reportDialog.findViewById(R.id.dialog_button_2);
			Button resport_button_3 = (Button) reportDialog.findViewById(R.id.dialog_button_3);
			Button resport_button_4 = (Button) reportDialog.findViewById(R.id.dialog_button_4);
			resport_button_1.setOnClickListener(reportOptionListener);
			resport_button_2.setOnClickListener(reportOptionListener);
			resport_button_3.setOnClickListener(reportOptionListener);
			resport_button_4.setOnClickListener(reportOptionListener);
			break;
		case R.id.moreBtn:
			if (moreLayout.getVisibility() == View.GONE)
				moreLayout.setVisibility(View.VISIBLE);
			else
				moreLayout.setVisibility(View.GONE);
			break;
		case R.id.send:
			// Empty text only shows a toast. Otherwise it is sent as type 0, cached, appended and
			// scrolled to, and then the box is cleared and the keyboard hidden.
			String content = inputEdit.getText().toString();
			if (!TextUtils.isEmpty(content)) {
				ChatMessage message = messageManager.sendMessage(profile, 0, content,
						sendCallback);
				messageStore.cacheMessage(message);
				adapter.addItem(message);
				chatListView.setSelection(adapter.getCount() - 1);

				inputEdit.setText("");
				hideKeyboard(view.getWindowToken());
			} else {
				Toast.makeText(this, "发送信息不能为空", Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.choosePhonePhoto:
			if (moreLayout.getVisibility() == View.VISIBLE)
				moreLayout.setVisibility(View.GONE);

			// The pick-and-crop result is written to photoUri and handled under CHOOSE_PHOTO.
			Intent intent1 = UrlUtils.buildPickCropIntent(photoUri, false, -1, -1, -1, -1);
			this.startActivityForResult(intent1, CHOOSE_PHOTO);
			break;
		case R.id.chooseCamera:
			if (moreLayout.getVisibility() == View.VISIBLE)
				moreLayout.setVisibility(View.GONE);
			// The camera writes to cameraUri; onActivityResult then crops that file before
			// sending.
			Intent startCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			startCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
			this.startActivityForResult(startCamera, CHOOSE_CAMERA);
			break;
		case R.id.chooseAudio:
			switchInputLayout(R.id.audioInputLayout);
			break;

		case R.id.backTextBtn:
			switchInputLayout(R.id.textInputLayout);
			break;
		}
	}

	@Override
	protected void onPause() {
		// The analytics agent is paired with the lifecycle in onPause and onResume.
		TCAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		TCAgent.onResume(this);
		super.onResume();
	}

	/**
	 * 切换动画
	 */
	private Animation slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
			Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
	/**
	 * Field initializers run at construction, so both animations exist before switchInputLayout
	 * can run.
	 */
	private Animation slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
			Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);

	/**
	 * 播放语音消息，再次点击正在播放的消息则停止
	 */
	public static void playAudio(ChatActivity ac, VoiceMessage message) {

		// Playback works as a toggle. If message 5 is playing, tapping 5 only stops it, while
		// tapping 6 stops 5, clears its playing flag and starts 6. The playing id is set only
		// after a successful prepare.
		try {

			// 正在播放
			if (ac.player.isPlaying()) {
				ac.player.stop();

				VoiceMessage oldVoice = (VoiceMessage) ac.adapter.findItemById(ac.player.getPlayingId());
				if (oldVoice != null)
					oldVoice.playing = false;

				// 点击的是正在播放的消息，只停止播放
				if (message.getId() == ac.player.getPlayingId())
					return;
			}

			// 开启播放
			ac.player.reset();
			ac.player.setDataSource(message.path);
			// prepare is synchronous, so a bad path or format throws here into the catch below.
			ac.player.prepare();
			ac.player.setPlayingId(message.getId());
			ac.player.start();

			message.playing = true;
		} catch (Throwable t) {
			// The file's existence decides between a missing-file toast (code 2) and a general
			// error (code 3).
			if (!new File(message.path).exists()) {
				ac.handler.sendEmptyMessage(2);
			} else {
				ac.handler.sendEmptyMessage(3);
			}
		}
	}

	/**
	 * 举报按钮监听
	 */
	private OnClickListener reportOptionListener = new ReportDialogListener(this);
	/**
	 * Built at construction, before onCreate passes it to the adapter.
	 */
	private OnClickListener itemClickListener = new ChatItemClickListener(this);

}
