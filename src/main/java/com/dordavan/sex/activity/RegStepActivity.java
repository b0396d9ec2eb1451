/*
 * Runs a four-page registration wizard held in a ViewFlipper: nickname, gender, city and interest
 * tags. onCreate reads account and skey from the launching Intent and builds each page through
 * createStepView, which also wires the gender buttons, the city picker and the tag list. Each
 * press of the next button checks the page being shown, copies its value into the nickname,
 * gender, province, city and district fields, and flips forward. On the last page the selected
 * tags are folded into a mask and completeRegister is called with this activity as callback.
 * onResult then closes the loading dialog, shows a toast and finishes on both success and failure.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.city.CityPicker;
import com.tendcloud.tenddata.TCAgent;

import java.util.Iterator;
import java.util.List;

import unnamed.ConfManager;
import unnamed.ProfileManager;
import unnamed.ServiceResult;
import unnamed.TagAdapter;
import unnamed.TagViewHolder;
import unnamed.InterestTag;
import unnamed.LoadingDialog;
import unnamed.CommandCallback;

/**
 * Handles three kinds of events: view clicks, taps on rows of the tag list, and results from the
 * profile service.
 */
public class RegStepActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
  CommandCallback
{
  private InputMethodManager inputMethodManager;
  private TextView backButton;
  private TextView nextButton;
  private CityPicker cityPicker;
  private LayoutInflater inflater;
  private ViewFlipper flipper;
  private ListView tagList;
  private TagAdapter tagAdapter;
  private Animation inAnim;
  private Animation outAnim;
  private String nickname = "";
  /**
   * Starts at 1, and the tap handlers only ever set 1 or 2, so the gender page passes even if
   * neither option is tapped.
   */
  private int gender = 1;
  /**
   * The three location fields stay empty until the city page is inflated, when createStepView
   * seeds them from the picker's initial selection.
   */
  private String province = "";
  private String city = "";
  private String district = "";
  private ConfManager configLoader;
  private ProfileManager registerService;
  private Dialog progressDialog;
  /**
   * account and skey come from the launching Intent and are passed unchanged to completeRegister.
   */
  private String account;
  private String skey;
  private View genderStepView;
  private View cityStepView;

  @Override
  public final void onResult(String paramString, boolean paramBoolean, Object paramObject) {
    // Results with any other name are ignored.
    if ("postregister".equals(paramString))
    {
      // The dialog and the disabled next button were set up just before completeRegister, so both
      // are undone before the outcome is handled.
      this.progressDialog.dismiss();
      this.nextButton.setEnabled(true);
      if (!paramBoolean)
      {
        // On failure the payload is cast to ServiceResult, so the service must deliver that type
        // whenever the flag is false.
        ServiceResult localServiceResult = (ServiceResult)paramObject;
        Toast localToast;
        // Code 106 gets a message saying the number is already registered. Any other code gets a
        // generic busy message with the code appended.
        if (localServiceResult.code == 106)
          localToast = Toast.makeText(this.app.getApplicationContext(), "该号码已被他人注册！", Toast.LENGTH_SHORT);
        else
        {
          localToast = Toast.makeText(this.app.getApplicationContext(), "系统繁忙,请稍后重试！error_code=" + localServiceResult.code, Toast.LENGTH_SHORT);
        }
        localToast.setGravity(Gravity.CENTER, 0, 0);
        localToast.show();
        // A failed registration also closes the screen, so the user has to start registration
        // again.
        finish();
      }
      else {
        Toast localToast = Toast.makeText(this.app.getApplicationContext(), "恭喜您,注册成功！", Toast.LENGTH_SHORT);
        localToast.setGravity(Gravity.CENTER, 0, 0);
        localToast.show();
        finish();
      }
    }
  }

  @Override
  public void onClick(View paramView) {
    // Shared handler for the back button, the next button and the two gender options.
    switch (paramView.getId())
    {
    case R.id.back:
      finish();
      break;
    case R.id.next:
      // getDisplayedChild is zero-based, so page one is 0. The inner switch turns it into the
      // one-based number of the page shown after the flip.
      int i = this.flipper.getDisplayedChild();
      int pageCount = this.flipper.getChildCount();
      // This prefix is replaced by the submit label when the city page is left, because the page
      // reached next sends the request.
      String buttonLabel = "下一步 ";
      View localView = this.flipper.getCurrentView();
      // i is turned from the shown page index into the number of the step shown next
      switch (i)
      {
      case 0:
        String nicknameText = ((EditText)localView.findViewById(R.id.input_nickname)).getText().toString();
        // The trimmed length must be 2 to 6 inclusive. For example, "  ab " trims to "ab" with
        // length 2 and is accepted, while a single character is rejected without flipping.
        if ((nicknameText.trim().length() < 2) || (nicknameText.trim().length() > 6)) {
          Toast.makeText(localView.getContext(), "昵称长度不正确，请重新输入！", Toast.LENGTH_SHORT).show();
          return;
        }
        this.nickname = nicknameText.trim();
        // Hides the soft keyboard opened by the nickname field before the page slides away.
        this.inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        i = 2;
        break;
      case 1:
        if ((this.gender == 1) || (this.gender == 2))
          i = 3;
        else {
          Toast.makeText(this.app.getApplicationContext(), "请选择性别！", Toast.LENGTH_SHORT).show();
          return;
        }
        break;
      // The picker values are read at the moment of the press, and a blank province, city or
      // district keeps the user on this page.
      case 2:
        i = 4;
        this.province = this.cityPicker.getProvince();
        this.city = this.cityPicker.getCity();
        this.district = this.cityPicker.getDistrict();
        if ((this.province.trim().length() <= 0) || (this.city.trim().length() <= 0) || (this.district.trim().length() <= 0)) {
          Toast.makeText(this.app.getApplicationContext(), "城市选择不正确！", Toast.LENGTH_SHORT).show();
          return;
        }

        buttonLabel = "提交 ";
        break;
      // The tag page is last. It never flips; it either returns with a toast or sends the request.
      case 3:
        long tagMask = 0L;
        List localList = this.tagAdapter.getSelectedTags();
        if (localList.size() <= 0) {
          Toast.makeText(this.app.getApplicationContext(), "请选择您的能力标签！", Toast.LENGTH_SHORT).show();
          return;
        }
        // Every earlier value is checked again before sending. If any is missing, the activity
        // closes instead of going back to that page.
        if ((this.nickname.length() < 2) || (this.gender == 0) || (this.province.trim().length() <= 0) || (this.city.trim().length() <= 0) || (this.district.trim().length() <= 0)) {
          Toast.makeText(this.app.getApplicationContext(), "注册失败,您的注册信息不全,请重新注册！", Toast.LENGTH_SHORT).show();

          finish();
          return;
        }
        // The dialog stays up and the button stays disabled until onResult, which blocks a second
        // submit while the request is in flight.
        this.progressDialog.show();
        this.nextButton.setEnabled(false);

        // the selected tag ids are combined into one bit mask
        Iterator localIterator = localList.iterator();
        while (localIterator.hasNext()) {
          InterestTag localInterestTag = (InterestTag)localIterator.next();
          // Tag ids are ORed together. For example, tags with ids 1 and 4 give a mask of 5.
          tagMask |= localInterestTag.id;
        }
        this.registerService.completeRegister(this.account, this.skey, this.nickname, this.gender, tagMask, this.province, this.city, this.district, this);
        return;
      default:
        i = 1;
      }

      // For example, leaving page 0 of 4 gives i = 2 and the label "下一步 2/4". Leaving the city
      // page gives "提交 4/4".
      buttonLabel = new StringBuilder(String.valueOf(buttonLabel)).append(i).append("/").append(pageCount).toString();

      // The same left-in and left-out animations are set before every forward flip.
      this.flipper.setInAnimation(this.inAnim);
      this.flipper.setOutAnimation(this.outAnim);
      this.flipper.showNext();
      this.nextButton.setText(buttonLabel);
      break;
    // The chosen option is painted #46A5CE and the other #333333, and gender records which one is
    // chosen.
    case R.id.checkMan:
      this.gender = 1;
      RelativeLayout localRelativeLayout3 = (RelativeLayout)this.genderStepView.findViewById(R.id.checkMan);
      RelativeLayout localRelativeLayout4 = (RelativeLayout)this.genderStepView.findViewById(R.id.checkWoman);
      localRelativeLayout3.setBackgroundColor(Color.parseColor("#46A5CE"));
      localRelativeLayout4.setBackgroundColor(Color.parseColor("#333333"));
      break;
    case R.id.checkWoman:
      this.gender = 2;
      RelativeLayout localRelativeLayout1 = (RelativeLayout)this.genderStepView.findViewById(R.id.checkMan);
      RelativeLayout localRelativeLayout2 = (RelativeLayout)this.genderStepView.findViewById(R.id.checkWoman);
      localRelativeLayout1.setBackgroundColor(Color.parseColor("#333333"));
      localRelativeLayout2.setBackgroundColor(Color.parseColor("#46A5CE"));
    }
  }

  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    Intent localIntent = getIntent();
    this.account = localIntent.getStringExtra("account");
    this.skey = localIntent.getStringExtra("skey");
    // finish() only schedules closing, so the setup below still runs when an extra is missing.
    if ((this.account == null) || (this.skey == null)) {
      Toast.makeText(this.app.getApplicationContext(), "注册失败,您的注册信息有误,请重新注册！", Toast.LENGTH_SHORT).show();
      finish();
    }
    setContentView(R.layout.page_reg_step);

    this.inputMethodManager = ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE));

    // configLoader must be set before the pages are built, because createStepView reads the tag
    // list from it when it builds the tag page.
    this.configLoader = ((ConfManager)this.app.getTaskHandler(5));
    this.registerService = ((ProfileManager)this.app.getTaskHandler(3));

    this.progressDialog = new LoadingDialog(this);

    this.backButton = ((TextView)findViewById(R.id.back));
    this.nextButton = ((TextView)findViewById(R.id.next));
    this.backButton.setOnClickListener(this);
    this.nextButton.setOnClickListener(this);

    this.inflater = LayoutInflater.from(this);
    this.flipper = ((ViewFlipper)findViewById(R.id.regViewFlipper));
    // The order of addView sets the page indexes 0 to 3 that onClick switches on.
    this.flipper.addView(createStepView(R.layout.page_reg_step1));
    this.flipper.addView(createStepView(R.layout.page_reg_step2));
    this.flipper.addView(createStepView(R.layout.page_reg_step3));
    this.flipper.addView(createStepView(R.layout.page_reg_step4));

    this.inAnim = AnimationUtils.loadAnimation(this, R.anim.left_in);
    this.outAnim = AnimationUtils.loadAnimation(this, R.anim.left_out);
    AnimationUtils.loadAnimation(this, R.anim.right_in);
    AnimationUtils.loadAnimation(this, R.anim.right_out);
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
    // The adapter stores a TagViewHolder as the row tag. Rows without a holder or without a bound
    // tag are ignored.
    TagViewHolder localTagViewHolder = (TagViewHolder)paramView.getTag();
    if ((localTagViewHolder == null) || (localTagViewHolder.tag == null))
      return;
    // Selection is toggled by tag id, and getSelectedTags later reads it back when the form is
    // submitted.
    this.tagAdapter.toggleTag(localTagViewHolder.tag.id);
  }

  @Override
  protected void onPause()
  {
    // Reports the pause and resume of this screen to the analytics agent.
    TCAgent.onPause(this);
    super.onPause();
  }

  @Override
  protected void onResume()
  {
    TCAgent.onResume(this);
    super.onResume();
  }

  /**
   * Inflates a page without a parent and, for the gender, city and tag layouts, keeps references
   * and attaches listeners. The nickname layout is returned as it is.
   */
  private View createStepView(int paramInt) {
    View localView = this.inflater.inflate(paramInt, null);
    switch (paramInt)
    {
    case R.layout.page_reg_step2:
      this.genderStepView = localView;
      RelativeLayout localRelativeLayout1 = (RelativeLayout)this.genderStepView.findViewById(R.id.checkMan);
      RelativeLayout localRelativeLayout2 = (RelativeLayout)this.genderStepView.findViewById(R.id.checkWoman);
      localRelativeLayout1.setOnClickListener(this);
      localRelativeLayout2.setOnClickListener(this);
      break;
    case R.layout.page_reg_step3:
      cityStepView = localView;
      cityPicker = ((CityPicker)cityStepView.findViewById(R.id.citypicker));
      // Seeds the location fields with the picker's starting values. They are read again when the
      // city page is confirmed.
      province = cityPicker.getProvince();
      city = cityPicker.getCity();
      district = cityPicker.getDistrict();
      break;
    case R.layout.page_reg_step4:
      List localList = this.configLoader.getUsertagList();
      // The tag list comes from the configuration loaded earlier through ConfManager, and its rows
      // call back into onItemClick.
      this.tagAdapter = new TagAdapter(this.app);
      this.tagAdapter.setTags(localList);
      this.tagList = ((ListView)localView.findViewById(R.id.tagList));
      this.tagList.setAdapter(this.tagAdapter);
      this.tagList.setOnItemClickListener(this);
    }

    return localView;
  }
}
