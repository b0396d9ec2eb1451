package com.dordavan.sex.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;

import unnamed.CommonDialog;
import unnamed.NotifyCancelClickListener;
import unnamed.NotifyDismissListener;
import unnamed.NotifySubmitClickListener;
import unnamed.NotifyTypeClickListener;
import unnamed.ReplyDialog;
import unnamed.RuleDialog;

/**
 * A see-through screen that only shows one dialog, chosen by the intent action, and closes when
 * that dialog is cancelled (NotifyDismissListener). "ACTION_UPDATE_PIC": gallery or camera,
 * returned as result 12 with "type" 1 or 2. "ACTION_RULE": the terms. Any other action: a text
 * input returned as "content" with the intent's "type" as result code.
 */
public class NotifyActivity extends BaseActivity
{
	/**
	 * These static accessors give code that holds only the activity access to its private dialog
	 * and application.
	 */
	public static Dialog getDialog(NotifyActivity activity)
	{
		return activity.dialog;
	}

	public static BaseApplication getOwnerApp(NotifyActivity activity)
	{
		return activity.app;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String action = getIntent().getAction();
		if ("ACTION_UPDATE_PIC".equals(action))
		{
			CommonDialog typeDialog = new CommonDialog(this);
			dialog = typeDialog;
			// Cancelling, for example with back, closes this screen. Without this listener the
			// see-through activity would stay with nothing on it.
			dialog.setOnCancelListener(new NotifyDismissListener(this));
			dialog.show();
			// The buttons exist once the dialog is shown.
			typeDialog.setTitle("上传图片");
			Button galleryButton = (Button) dialog.findViewById(R.id.dialog_button_1);
			Button cameraButton = (Button) dialog.findViewById(R.id.dialog_button_2);
			galleryButton.setText("从相册选择");
			cameraButton.setText("拍照");
			NotifyTypeClickListener typeListener = new NotifyTypeClickListener(this);
			galleryButton.setOnClickListener(typeListener);
			cameraButton.setOnClickListener(typeListener);
		}
		else if ("ACTION_RULE".equals(action))
		{
			dialog = new RuleDialog(this);
			dialog.setOnCancelListener(new NotifyDismissListener(this));
			dialog.show();
		}
		else
		{
			dialog = new ReplyDialog(this);
			dialog.setOnCancelListener(new NotifyDismissListener(this));
			dialog.show();
			// inputField stays null for the other two actions.
			inputField = (EditText) dialog.findViewById(R.id.reply_content);
			dialog.findViewById(R.id.dialog_button_1).setOnClickListener(new NotifySubmitClickListener(this));
			dialog.findViewById(R.id.dialog_button_2).setOnClickListener(new NotifyCancelClickListener(this));
		}
	}

	@Override
	protected void onDestroy()
	{
		// The dialog is dismissed before super, so its window does not outlive the activity when
		// the activity closes by a route other than cancel.
		if (dialog != null && dialog.isShowing())
		{
			dialog.dismiss();
		}
		super.onDestroy();
	}

	/** The text typed into the input dialog. */
	public EditText inputField;
	private Dialog dialog;
}
