/*
 * Entry screen. On first launch it shows an intro page, and pressing its button stores "isShow" in
 * preferences and loads three server configurations in a chain before opening IndexActivity. Later
 * launches go straight to MainActivity. The static getters and showWithAnimation give other
 * classes access to the four private layouts and the slide-in animation. delayedStart is posted
 * through ThreadManager from onCreate. The finishing flag, set in onDestroy and on BACK, stops
 * onResult from acting once the screen is leaving.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.nu.glhdlpr;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Conf;
import com.umeng.example.analytics.MyUm;

import unnamed.StartProgressRunnable;
import unnamed.StartHandler;
import unnamed.ConfManager;
import unnamed.LoadingDialog;
import unnamed.CommandCallback;
import unnamed.ThreadManager;

public class StartActivity extends BaseActivity
  implements View.OnClickListener, CommandCallback
{
  private ConfManager configLoader;
  private Dialog loadingDialog;
  public TextView startButton;
  private RelativeLayout oneLayout;
  private RelativeLayout twoLayout;
  private RelativeLayout threeLayout;
  private RelativeLayout fourLayout;
  private Animation slideInAnim;
  public Animation bouncedAnim;
  /**
   * Set in onDestroy and on BACK. onResult checks it so late configuration replies do not open
   * IndexActivity.
   */
  private boolean finishing = false;
  public int retryCount = 0;
  private Runnable delayedStart = new StartProgressRunnable(this);
  public Handler startHandler = new StartHandler(this);
  private SharedPreferences prefs;

  public static RelativeLayout getOneLayout(StartActivity activity) {
    return activity.oneLayout;
  }

  /**
   * The animation is started before the view is made visible, so the view appears already sliding
   * in.
   */
  public static void showWithAnimation(StartActivity activity, View view) {
    view.startAnimation(activity.slideInAnim);
    view.setVisibility(View.VISIBLE);
  }

  public static RelativeLayout getTwoLayout(StartActivity activity) {
    return activity.twoLayout;
  }

  public static RelativeLayout getThreeLayout(StartActivity activity) {
    return activity.threeLayout;
  }

  public static RelativeLayout getFourLayout(StartActivity activity) {
    return activity.fourLayout;
  }

  @Override
  public final void onResult(String paramString, boolean paramBoolean, Object paramObject) {
    if ((!this.finishing) && ("getconf".equals(paramString)))
      if (!paramBoolean) {
        Toast.makeText(this.app.getApplicationContext(), "初始化失败，请稍后重试！", Toast.LENGTH_SHORT).show();
        // Only the dialog is dismissed. "isShow" was already stored in onClick, so the next launch
        // skips the intro and goes to MainActivity.
        this.loadingDialog.dismiss();
      } else {
        // the configurations are loaded one after another: lanmu, usertag, goudamudi
        PbServiceMsgNew$Conf localConf = (PbServiceMsgNew$Conf)paramObject;
        if ("lanmu".equals(localConf.getConfName())) {
          this.configLoader.saveLanmuConf();
          this.configLoader.requestConf("usertag", this);
        }
        if ("usertag".equals(localConf.getConfName())) {
          this.configLoader.saveUsertagConf();
          this.configLoader.requestConf("goudamudi", this);
        }
        if ("goudamudi".equals(localConf.getConfName())) {
          this.configLoader.saveGoudamudiConf();
          // Checked again because the activity may have been destroyed while the chain of requests
          // ran.
          if (!this.finishing) {
            Intent localIntent = new Intent();
            localIntent.setClass(this, IndexActivity.class);
            startActivity(localIntent);
            finish();
          }
        }
      }
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.btn:
      // commit writes synchronously, so the flag is saved before the first configuration request
      // is sent.
      SharedPreferences.Editor localEditor = this.prefs.edit();
      localEditor.putBoolean("isShow", true);
      localEditor.commit();
      this.loadingDialog.show();
      this.configLoader.requestConf("lanmu", this);
    }
  }

  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    MyUm.ac(this);
    glhdlpr.m4(this);
    glhdlpr.m3(this);
    glhdlpr.m1(this);
    this.prefs = this.app.getApplicationContext().getSharedPreferences("dordavan", Context.MODE_PRIVATE);
    // Stays false until the intro button has been pressed once.
    boolean introPassed = this.prefs.getBoolean("isShow", false);
    if (introPassed) {
      Intent localIntent = new Intent();
      localIntent.setClass(this, MainActivity.class);
      startActivity(localIntent);
      finish();
    } else {
      setContentView(R.layout.page_begin);
      this.startButton = ((TextView)findViewById(R.id.btn));
      this.oneLayout = ((RelativeLayout)findViewById(R.id.one_layout));
      this.twoLayout = ((RelativeLayout)findViewById(R.id.two_layout));
      this.threeLayout = ((RelativeLayout)findViewById(R.id.three_layout));
      this.fourLayout = ((RelativeLayout)findViewById(R.id.four_layout));
      this.slideInAnim = AnimationUtils.loadAnimation(this, R.anim.animation);
      this.bouncedAnim = AnimationUtils.loadAnimation(this, R.anim.bounced);

      this.loadingDialog = new LoadingDialog(this);

      this.startButton.setOnClickListener(this);

      this.configLoader = ((ConfManager)this.app.getTaskHandler(5));

      ThreadManager.post(this.delayedStart);
    }
  }

  @Override
  protected void onDestroy() {
    // Dismisses a dialog that is still showing so it does not outlive its window.
    if ((this.loadingDialog != null) && (this.loadingDialog.isShowing())) {
      this.loadingDialog.dismiss();
    }
    this.finishing = true;
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
    // BACK exits the whole app instead of only closing this screen. Returning
    // false leaves the event unconsumed.
    if (paramInt == KeyEvent.KEYCODE_BACK) {
      this.finishing = true;
      // Marks the screen as finishing first, so configuration replies that arrive during exit are
      // ignored.
      this.app.exit();
    }
    return false;
  }
}
