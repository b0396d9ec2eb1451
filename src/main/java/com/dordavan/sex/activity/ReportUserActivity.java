/*
 * Lets a logged-in user report another account with a photo as evidence. onCreate requires the
 * actionType, account and desc extras. The upload button opens a pick-and-crop intent that writes
 * to a temporary file, and onActivityResult decodes that file into a scaled bitmap for the
 * preview. The report button sends a ReportReq builder plus the bitmap through ReportService, and
 * onResult restores the button and finishes on success.
 */
package com.dordavan.sex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq$Builder;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;

import unnamed.ReportService;
import unnamed.PostManager;
import unnamed.UrlUtils;
import unnamed.CommandCallback;

public class ReportUserActivity extends BaseActivity
  implements View.OnClickListener, CommandCallback
{
  private TextView backButton;
  private TextView uploadButton;
  private TextView reportButton;
  private ImageView previewImage;
  /**
   * The temporary file is created when the activity object is constructed, before onCreate, even
   * if no photo is ever picked. Its Uri is the output target handed to the picker.
   */
  private File photoFile = UrlUtils.createImageFile();
  private Uri photoUri = Uri.fromFile(this.photoFile);

  /**
   * Becomes true when a report is sent, and onDestroy reads it to decide whether to delete the
   * file.
   */
  private boolean submitted = false;
  private int reportType;
  private String account;
  private String desc;
  /**
   * Stays null until a picked image decodes; while it is null the report button only shows a
   * toast.
   */
  private Bitmap photo = null;
  private ReportService reportService;

  @Override
  public final void onResult(String paramString, boolean paramBoolean, Object paramObject) {
    // Only the "report" result is handled. On failure the payload is shown as text, so it must be
    // a String, and the screen stays for another try.
    if ("report".equals(paramString))
    {
      this.reportButton.setText("举报");
      this.reportButton.setEnabled(true);
      Toast.makeText(this.app.getApplicationContext(), paramBoolean ? "举报成功！" : (String)paramObject, Toast.LENGTH_SHORT).show();
      if (paramBoolean)
        finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent paramIntent) {
    // 10 is the request code used when opening the picker. Other results, a cancelled picker, or
    // a picker that wrote no file, are ignored.
    if ((10 != requestCode) || (resultCode != RESULT_OK) || (this.photoFile == null) || (!this.photoFile.exists()))
      return;
    // The size limits are multiplied by screen density, so on a density of 2 both dimension limits
    // double.
    this.photo = UrlUtils.decodeSampledBitmap(this.photoFile.getAbsolutePath(), PostManager.MAX_IMAGE_WIDTH * BaseApplication.density, PostManager.MAX_IMAGE_HEIGHT * BaseApplication.density, PostManager.MAX_IMAGE_KB);
    // The file is deleted whether or not decoding worked, and a later pick writes to the same path
    // again.
    this.photoFile.delete();

    if (null != this.photo)
      this.previewImage.setImageBitmap(this.photo);
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.reportUploadBtn:
      // Request code 10 is the value onActivityResult checks for.
      startActivityForResult(UrlUtils.buildPickCropIntent(this.photoUri, false, -1, -1, -1, -1), 10);
      break;
    case R.id.reportBtn:
      if (this.photo == null) {
        Toast.makeText(this.app.getApplicationContext(), "请先选择照片凭证！", Toast.LENGTH_SHORT).show();
        return;
      }

      // Set before the request is sent and never cleared, even if the report later fails.
      this.submitted = true;

      this.reportButton.setText("提交中...");
      // The button stays disabled until onResult re-enables it, which blocks duplicate
      // submissions.
      this.reportButton.setEnabled(false);

      PbServiceMsgNew$ReportReq$Builder localBuilder = PbServiceMsgNew$ReportReq.newBuilder();
      localBuilder.setAccount(this.account);
      localBuilder.setReportType(this.reportType);
      localBuilder.setDesc(this.desc);

      this.reportService.reportWithPicture(localBuilder, this.photo, this);
      break;
    case R.id.back:
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Users who are not logged in are routed by redirectToLogin, and the layout is never set.
    if (!this.app.isLoggedIn()) {
      redirectToLogin(getIntent());
      return;
    }

    Intent localIntent = getIntent();
    // actionType is sent as the report type, and the default of -1 marks it as missing.
    this.reportType = localIntent.getIntExtra("actionType", -1);
    this.account = localIntent.getStringExtra("account");
    this.desc = localIntent.getStringExtra("desc");
    if ((this.reportType < 0) || (this.account == null) || (this.desc == null)) {
      finish();
      return;
    }

    setContentView(R.layout.page_report_user);

    this.backButton = ((TextView)findViewById(R.id.back));
    this.reportButton = ((TextView)findViewById(R.id.reportBtn));
    this.uploadButton = ((TextView)findViewById(R.id.reportUploadBtn));
    this.previewImage = ((ImageView)findViewById(R.id.previewPic));

    this.backButton.setOnClickListener(this);
    this.reportButton.setOnClickListener(this);
    this.uploadButton.setOnClickListener(this);

    this.reportService = ((ReportService)this.app.getTaskHandler(7));
  }

  @Override
  protected void onDestroy() {
    // the temporary photo is kept once it has been handed over for the report
    if ((!this.submitted) && (this.photoFile != null) && (this.photoFile.exists()))
      this.photoFile.delete();
    super.onDestroy();
  }

  @Override
  protected void onPause()
  {
    TCAgent.onPause(this);
    super.onPause();
  }

  @Override
  protected void onResume()
  {
    TCAgent.onResume(this);
    super.onResume();
  }
}
