/*
 * Handles the first step of writing a post: the user types text, may attach one picture, then
 * moves on to NewsAddNextActivity with both. A user who is not logged in is sent to login instead,
 * and the posting notice opens until its flag is stored. Picking a picture runs as a chain of
 * result requests. Request 12 returns a choice from NotifyActivity: type 1 leads to pick-and-crop
 * (10), and type 2 to the camera (11), whose photo is then cropped under 10. All steps share one
 * temp file, and onDestroy deletes it unless the post moved on.
 */
package com.dordavan.sex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;

import unnamed.NewsAddTextWatcher;
import unnamed.PostManager;
import unnamed.UrlUtils;

/**
 * 发一般贴子
 */
public class NewsAddActivity extends BaseActivity implements View.OnClickListener {

	private static String TAG = NewsAddActivity.class.getSimpleName();

	private TextView backButton;
	private TextView nextButton;
	private EditText contentInput;
	public TextView wordCountView;
	private ImageView addPicView;
	private String picturePath = null;
	private boolean posted = false; // 已进入下一步时不删除图片
	
	private SharedPreferences prefs;
	
	public String draft = ""; // 草稿
	private TextWatcher textWatcher = new NewsAddTextWatcher(this);
	
	public static BaseApplication getApp(NewsAddActivity activity) {
		return activity.app;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// createImageFile names the same temp file each time: the output of both pick-crop and
		// camera capture. A cancelled step leaves it as it was.
		Uri uri = null;
		File imageFile = UrlUtils.createImageFile();
		uri = Uri.fromFile(imageFile);
		Uri outputUri = Uri.fromFile(imageFile);
		// Request 12 checks only that data is present, not resultCode. A missing or unknown type
		// starts nothing.
		if (12 == requestCode) {
			if (data != null) {
				int type = data.getIntExtra("type", 0);
				if (type == 1) {
					Intent intent = UrlUtils.buildPickCropIntent(uri, false, -1, -1, -1, -1);
					startActivityForResult(intent, 10);
				} else if (type == 2) {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// The camera writes straight into the temp file, which request 11 then hands
					// to the crop step.
					intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
					startActivityForResult(intent, 11);
				}
			}
		} else if (10 == requestCode && resultCode == RESULT_OK) { // 裁切后显示图片
			// On 10, the temp file holds the crop. The displayed bitmap is rescaled by screen
			// density and written back over the same path.
			if (imageFile != null && imageFile.exists()) {
				picturePath = imageFile.getAbsolutePath();

				// The bitmap is decoded within the post size limits scaled by density. For
				// example, a density of 2 doubles both maximum sides.
				Bitmap bitmap = UrlUtils.decodeSampledBitmap(picturePath, PostManager.MAX_IMAGE_WIDTH * BaseApplication.density, PostManager.MAX_IMAGE_HEIGHT * BaseApplication.density, PostManager.MAX_IMAGE_KB);
				// A null decode leaves picturePath set but the preview unchanged.
				if (bitmap != null) {
					UrlUtils.saveBitmap(bitmap, picturePath);
					addPicView.setImageBitmap(bitmap);
				}
			}
		} else if (11 == requestCode && resultCode == RESULT_OK) { // 照相后裁剪
			try {
				Intent intent = UrlUtils.getCameraCropIntent(outputUri, true, -1, -1, -1, -1);
				startActivityForResult(intent, 10);
			} catch (Exception e) {
				Log.e(TAG, "onActivityResult Exception", e);
			}
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.next:
			// The local copy shadows the field. A null value is still passed on, meaning no
			// picture.
			String picturePath = this.picturePath;
			String content = contentInput.getText().toString();

			// The text is not trimmed, so content of only spaces is accepted.
			if (TextUtils.isEmpty(content)) {
				Toast toast = Toast.makeText(app.getApplicationContext(), "帖子内容不能为空!", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}

			intent = new Intent(this, NewsAddNextActivity.class);
			intent.putExtra("content", content);
			intent.putExtra("picturePath", picturePath);
			startActivity(intent);
			// Set before finish() so that onDestroy keeps the picture file, which the next screen
			// now owns.
			posted = true;
			finish();
			break;
		case R.id.addPic:
			intent = new Intent();
			intent.setAction("ACTION_UPDATE_PIC");
			intent.setClass(this, NotifyActivity.class);
			// NotifyActivity's reply comes back as request 12 in onActivityResult.
			startActivityForResult(intent, 12);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prefs = app.getApplicationContext().getSharedPreferences("dordavan", Context.MODE_PRIVATE);
		// When redirecting, no layout is set and the views stay null.
		if (!app.isLoggedIn()) {
			redirectToLogin(getIntent());
		} else {
			setContentView(R.layout.page_news_add);

			backButton = (TextView) findViewById(R.id.back);
			contentInput = (EditText)findViewById(R.id.input);
			nextButton = (TextView) findViewById(R.id.next);
			addPicView = (ImageView) findViewById(R.id.addPic);
			wordCountView = (TextView) findViewById(R.id.inputWatcher);
			
			backButton.setOnClickListener(this);
			nextButton.setOnClickListener(this);
			addPicView.setOnClickListener(this);
			contentInput.addTextChangedListener(textWatcher);
			
			// The notice appears on every visit until NewsAddNoticeActivity saves post_notice as
			// true in the same preferences file.
			if (!prefs.getBoolean("post_notice", false)) {
				Intent intent = new Intent();
				intent.setClass(this, NewsAddNoticeActivity.class);
				startActivity(intent);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Deletes the picture when the screen is left without moving on, as with the back button.
		if (!posted && picturePath != null) {
			File pic = new File(picturePath);
			if (pic.exists()) {
				pic.delete();
			}
		}
		super.onDestroy();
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
