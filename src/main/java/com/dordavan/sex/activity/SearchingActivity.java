/*
 * Shows a loading animation, then searches for users matching a chosen tag and lists them in a
 * grid. onCreate checks login and the actionType extra, sets up the grid and the search service,
 * and posts delayedSearch, a SearchingRunnable built with this activity, to run after 1.5 seconds.
 * startSearch is a static helper that fires the analytics event and calls sendInteraction with the
 * user's sex and this activity as callback. onResult stops the animation and either fills the
 * adapter or shows the fail view, and tapping a user opens ChatActivity.
 */
package com.dordavan.sex.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import unnamed.SearchingRunnable;
import unnamed.InteractionManager;
import unnamed.UserAdapter;
import unnamed.UserViewHolder;
import unnamed.CommandCallback;

public class SearchingActivity extends BaseActivity
  implements View.OnClickListener, AdapterView.OnItemClickListener, CommandCallback
{
  private ImageView loadingView;
  private TextView backButton;
  private GridView resultGrid;
  private TextView closeButton;
  private TextView homeButton;
  private LinearLayout failView;
  private AnimationDrawable loadingAnim;
  private UserAdapter resultAdapter;
  private InteractionManager searchService;
  private Handler handler;
  private int actionType;
  /**
   * Created along with the activity. It is posted in onCreate and removed in onDestroy so it
   * cannot run after the screen is gone.
   */
  private Runnable delayedSearch = new SearchingRunnable(this);

  // reports the search event and asks for users matching the chosen tag
  public static void startSearch(SearchingActivity activity) {
    TCAgent.onEvent(activity.app.getApplicationContext(), "SEARCH", "TAG." + activity.actionType);
    activity.searchService.sendInteraction(activity.actionType, activity.app.getProfile().getSex(), activity);
  }

  @Override
  public final void onResult(String paramString, boolean paramBoolean, Object paramObject) {
    if ("interaction".equals(paramString))
    {
      this.loadingAnim.stop();
      this.loadingView.setVisibility(View.GONE);
      // A failed result is handled the same as an empty list.
      List localList = paramBoolean ? (List)paramObject : null;
      if ((localList == null) || (localList.size() <= 0)) {
        this.backButton.setText("返回");
        this.failView.setVisibility(View.VISIBLE);
        // Returns before the adapter is touched, so the grid stays empty behind the fail view.
        return;
      }
      this.backButton.setText("匹配结果");
      this.resultAdapter.setUsers(localList);
      this.resultAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.back:
    // The back button and the close button in the fail view both just close this screen.
    case R.id.button1:
      finish();
      break;
    case R.id.button2:
      // The home button opens IndexActivity and closes this screen.
      startActivity(new Intent(this, IndexActivity.class));
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    if (!this.app.isLoggedIn()) {
      redirectToLogin(getIntent());
      return;
    }

    Intent localIntent = getIntent();
    this.actionType = localIntent.getIntExtra("actionType", -1);
    if (this.actionType < 0) {
      finish();
      return;
    }

    setContentView(R.layout.page_search);

    this.backButton = ((TextView)findViewById(R.id.back));
    this.loadingView = ((ImageView)findViewById(R.id.loading));
    this.resultGrid = ((GridView)findViewById(R.id.gridView));
    this.failView = ((LinearLayout)findViewById(R.id.fail_text));
    this.closeButton = ((TextView)findViewById(R.id.button1));
    this.homeButton = ((TextView)findViewById(R.id.button2));
    this.closeButton.setOnClickListener(this);
    this.homeButton.setOnClickListener(this);
    this.backButton.setOnClickListener(this);

    // Uses one column per 80 dp of screen width. For example, 1080 px at density 3 gives 1080 /
    // 240 = 4 columns after integer division.
    this.resultGrid.setNumColumns(BaseApplication.screenWidth / (int)(80.0F * BaseApplication.density));
    this.resultAdapter = new UserAdapter(this.app);
    this.resultGrid.setAdapter(this.resultAdapter);
    this.resultGrid.setOnItemClickListener(this);

    this.searchService = ((InteractionManager)this.app.getTaskHandler(6));

    // The image set on the loading view must be an AnimationDrawable for this cast to work.
    this.loadingAnim = ((AnimationDrawable)this.loadingView.getDrawable());
    this.loadingAnim.start();

    this.handler = new Handler();
    this.handler.postDelayed(this.delayedSearch, 1500L);

    this.app.getTaskHandler(1);
  }

  @Override
  protected void onDestroy() {
    // handler is still null when onCreate returned early, which is why it is checked before
    // removeCallbacks.
    if (this.handler != null) {
      this.handler.removeCallbacks(this.delayedSearch);
    }
    super.onDestroy();
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
    UserViewHolder localUserViewHolder = (UserViewHolder)paramView.getTag();
    if ((localUserViewHolder == null) || (localUserViewHolder.user == null) || (localUserViewHolder.user.getProfile() == null)) {
      return;
    }

    PbServiceMsgNew$Profile localProfile = localUserViewHolder.user.getProfile();

    // Reports which user was picked, sending the actionType as a string, before opening the chat.
    this.searchService.sendTrigger(localProfile.getAccount(), String.valueOf(this.actionType));

    Intent localIntent = new Intent();
    localIntent.putExtra("actionType", this.actionType);
    // ChatActivity receives both the action type and the chosen user's profile.
    localIntent.putExtra("toProfile", localProfile);
    localIntent.setClass(this, ChatActivity.class);
    startActivity(localIntent);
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
