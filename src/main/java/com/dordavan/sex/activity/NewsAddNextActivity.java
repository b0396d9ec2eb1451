/*
 * Handles the second step of posting: the user picks a column and submits the text, picture and
 * video path received as extras. onCreate reads the extras, loads the picture as a bitmap, and
 * fills a three-column grid with only the configured columns that allow posting. A tap stores the
 * column id and highlights it. Submit hands everything to PostManager with this activity as the
 * callback. onResult restores the button and shows success, a VIP offer for code 112, or an error.
 * A user who is not logged in is redirected instead.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ColumnAdapter;
import unnamed.ColumnInfo;
import unnamed.ColumnViewHolder;
import unnamed.ConfManager;
import unnamed.ServiceResult;
import unnamed.NewsAddVipClickListener;
import unnamed.OpenDialog;
import unnamed.PostManager;
import unnamed.CommandCallback;
import unnamed.UrlUtils;

/**
 * 选择发送的栏目并发帖
 */
public class NewsAddNextActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CommandCallback {
	private TextView backButton;
	private TextView submitButton;
	private GridView columnGrid;

	private ColumnAdapter columnAdapter;
	private PostManager postService;
	private ConfManager configService;

	private String content;
	private String picturePath;
	private String videoPath;
	/**
	 * -1 means no column has been chosen yet. Submit refuses to post until onItemClick replaces
	 * it.
	 */
	private int columnId = -1;
	/**
	 * Stays null when there is no picture path or the file is gone, and is then submitted as null.
	 */
	private Bitmap picture = null;
	
	// Vip
	private Dialog vipDialog;
	private View.OnClickListener vipClickListener = new NewsAddVipClickListener(this);
	
	@Override
	public final void onResult(String type, boolean success, Object data) {
		// A reply for a screen that is already finishing is dropped before any view is touched.
		if (isFinishing()) {
			return;
		}

		if ("post".equals(type)) {
			// The button is restored before the outcome is checked, so a failure leaves it ready
			// for another try.
			submitButton.setText("提交");
			submitButton.setEnabled(true);

			if (!success) {
				ServiceResult resp = null;
				if (data != null) {
					resp = (ServiceResult) data;
				}

				// Failure data may be null, which gives the generic message. Otherwise its code
				// decides what is shown.
				if (resp == null) {
					Toast.makeText(app.getApplicationContext(), "帖子发布失败，请稍后重试！", Toast.LENGTH_SHORT).show();
				} else if (resp.code == 112) {
					String msg = getString(R.string.openvip);
					PbServiceMsgNew$Profile mProfile = app.getProfile();
					
					vipDialog.show();
					vipDialog.setTitle("VIP提示");
					TextView noticeText = (TextView) vipDialog.findViewById(R.id.noticeText);
					Button dialogButton = (Button) vipDialog.findViewById(R.id.dialog_button);
					dialogButton.setText(msg);
					noticeText.setText("该功能需开通VIP，VIP享有以下特权");
					// The current profile is stored in the button's tag, where a click listener
					// that receives the view can reach it.
					dialogButton.setTag(mProfile);
					dialogButton.setOnClickListener(vipClickListener);
					TCAgent.onEvent(app.getApplicationContext(), "VIP_OPEN", "AIO.DIALOG.SHOW");
				} else {
					// Any other code shows the server's own message text.
					Toast.makeText(app.getApplicationContext(), resp.message, Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(app.getApplicationContext(), "帖子发布成功，请等待审核！", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.submit:
			// If nothing has been tapped yet, columnId is still -1, so only the toast appears and
			// nothing is sent.
			if (columnId == -1) {
				Toast.makeText(this, "请选择发布栏目", Toast.LENGTH_SHORT).show();
				return;
			}
			postService.submitPost(content, columnId, picture, videoPath, this);

			submitButton.setText("发布中...");
			// The button stays disabled until the "post" reply in onResult re-enables it, which
			// blocks duplicate submissions.
			submitButton.setEnabled(false);
			// The event label carries the column id, for example POST.ADD.7 for column 7.
			TCAgent.onEvent(app.getApplicationContext(), "POST", "POST.ADD." + columnId);
			break;
		case R.id.back:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!app.isLoggedIn()) {
			redirectToLogin(getIntent());
		} else {
			Intent intent = this.getIntent();
			content = intent.getStringExtra("content");
			picturePath = intent.getStringExtra("picturePath");
			videoPath = intent.getStringExtra("videoPath");

			if (content == null) {
				Toast.makeText(app.getApplicationContext(), "输入信息错误！", Toast.LENGTH_SHORT).show();
				finish();
			}

			setContentView(R.layout.page_choose_column);
			
			vipDialog = new OpenDialog(this);
			postService = (PostManager) app.getTaskHandler(2);
			configService = (ConfManager) app.getTaskHandler(5);

			backButton = (TextView) findViewById(R.id.back);
			submitButton = (TextView) findViewById(R.id.submit);
			columnGrid = (GridView) findViewById(R.id.gridView);

			backButton.setOnClickListener(this);
			submitButton.setOnClickListener(this);

			columnGrid.setNumColumns(3);
			columnAdapter = new ColumnAdapter(app);
			columnGrid.setAdapter(columnAdapter);
			columnGrid.setOnItemClickListener(this);

			List<ColumnInfo> list = configService.getLanmuList();
			List<ColumnInfo> postableList = new ArrayList<ColumnInfo>();

			// Only columns with allowPost equal to 1 are offered. Any other value hides the
			// column.
			for (ColumnInfo info : list) {
				if (info.allowPost == 1) {
					postableList.add(info);
				}
			}

			columnAdapter.addItems(postableList);

			if (picturePath != null && !TextUtils.isEmpty(picturePath)) {
				File fileAdd = new File(picturePath);
				if (fileAdd.exists()) {
					// The picture is loaded into memory; the upload uses the bitmap. The file
					// stays for a recreated screen until this one finishes.
					picture = UrlUtils.decodeSampledBitmap(picturePath, PostManager.MAX_IMAGE_WIDTH * BaseApplication.density, PostManager.MAX_IMAGE_HEIGHT * BaseApplication.density, PostManager.MAX_IMAGE_KB);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// The picture's file goes when the screen finishes, not when it is recreated.
		if (picturePath != null && isFinishing()) {
			File fileAdd = new File(picturePath);
			if (fileAdd.exists()) {
				fileAdd.delete();
			}
		}
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The column id is read from the tapped view's holder, not from position. The position
		// only drives the highlight.
		ColumnViewHolder holder = (ColumnViewHolder) view.getTag();
		columnId = holder.item.id;

		columnAdapter.setSelectedIndex(position);
	}
	
	/**
	 * Static so that other classes can close the dialog. It does nothing if the dialog was never
	 * built, as on the login redirect, or is not showing.
	 */
	public static void dismissVipDialog(NewsAddNextActivity activity){
		if(activity.vipDialog != null && activity.vipDialog.isShowing()){
			activity.vipDialog.dismiss();
		}
	}
	
	public static BaseApplication getApp(NewsAddNextActivity activity) {
		return activity.app;
	}
	
	@Override
	protected void onPause() {
		TCAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		TCAgent.onResume(this);
		super.onResume();
	}
}
