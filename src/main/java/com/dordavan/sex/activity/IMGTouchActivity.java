/*
 * Shows one image from the "picUrl" extra in a zoomable view, finishing with a toast when the
 * extra is empty or no drawable can be obtained. The activity listens to the drawable's loading
 * and, on each callback, sets the same drawable again so the view takes up its new state. Closing
 * plays a zoom-out exit transition.
 */
package com.dordavan.sex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLDrawable.URLDrawableListener;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

import unnamed.ImageTapListener;

/**
 * 查看大图的页面
 */
public class IMGTouchActivity extends BaseActivity implements URLDrawableListener {
	private String picUrl;
	private ImageViewTouch imageView;
	@Override
	public void finish() {
		super.finish();
		// No enter animation and a zoom-out exit, applied on every finish, including the early
		// error exits in onCreate.
		overridePendingTransition(0, R.anim.zoomout);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		picUrl = intent.getStringExtra("picUrl");
		if (picUrl == null || TextUtils.isEmpty(picUrl)) {
			Toast.makeText(this, "图片地址错误，加载图片失败！", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		setContentView(R.layout.page_img_touch);

		imageView = (ImageViewTouch) findViewById(R.id.image);
		// Scales down only images larger than the view; smaller ones keep their size.
		imageView.setDisplayType(DisplayType.FIT_IF_BIGGER);

		imageView.setSingleTapListener(new ImageTapListener(this));
		URLDrawable urlDrawable = URLDrawable.getDrawable(picUrl, null, null);
		if (urlDrawable == null) {
			Toast.makeText(IMGTouchActivity.this, "图片错误,picUrl=" + picUrl, Toast.LENGTH_LONG).show();
			this.finish();
		} else {
			urlDrawable.setURLDrawableListener(this);
			imageView.setImageDrawable(urlDrawable);
		}

	}

	@Override
	public void onLoadCanceled(URLDrawable drawable) {
		// ImageView ignores setting the drawable it already holds, so clearing it first makes the
		// view take the same drawable again with its new size. The other three callbacks do the
		// same.
		imageView.setImageDrawable(null);
		imageView.setImageDrawable(drawable);
	}

	@Override
	public void onLoadFialed(URLDrawable drawable, Throwable error) {
		imageView.setImageDrawable(null);
		imageView.setImageDrawable(drawable);
	}

	@Override
	public void onLoadProgressed(URLDrawable drawable, int progress) {
		imageView.setImageDrawable(null);
		imageView.setImageDrawable(drawable);
	}

	@Override
	public void onLoadSuccessed(URLDrawable drawable) {
		imageView.setImageDrawable(null);
		imageView.setImageDrawable(drawable);
	}

}
