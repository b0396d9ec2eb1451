/*
 * Edits the logged-in user's nickname, avatar, region and interest tags, then sends them to the
 * profile service. onCreate fills the form from application.getProfile() and turns the profile's
 * tag bit mask into InterestTag objects with tagsForMask. Several child screens answer through
 * onActivityResult: request 100 brings a new tag mask, request 12 the picture-source choice, and
 * requests 11 and 10 the camera and crop steps that leave the scaled avatar in the temp image
 * file. The submit click validates the nickname and region, packs the tags back into a mask with
 * toTagMask and calls improveProfile, whose reply reaches onResult.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.city.CityPicker;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLImageView;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.view.MyViewGroup;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CityChooseDialog;
import unnamed.ConfManager;
import unnamed.InterestTag;
import unnamed.LoadingDialog;
import unnamed.ProfileManager;
import unnamed.CommandCallback;
import unnamed.ServiceResult;
import unnamed.UrlUtils;

/**
 * 修改基本资料
 */
public class UpdateProfileActivity extends BaseActivity implements View.OnClickListener, CommandCallback {

    private static String TAG = UpdateProfileActivity.class.getSimpleName();

    private TextView backButton;
    private TextView submitView;
    private EditText nicknameInput;

    private URLImageView faceImage;
    private TextView sexText;
    private TextView cityText;
    private EditText provinceInput;
    private EditText cityInput;
    private EditText districtInput;
    /**
     * Set only when a crop result arrives; it stays null when the avatar was not changed and is
     * passed to improveProfile as it stands.
     */
    private String avatarPath;// 头像
    private PbServiceMsgNew$Profile profile;
    private ProfileManager profileService;

    private ImageView abilityAddButton;
    /**
     * InterestTag objects shown as chips in tagLayout; replaced as a whole whenever a new mask
     * comes back.
     */
    private List userTags;
    private MyViewGroup tagLayout;
    private ConfManager tagManager;
    private Dialog progressDialog;

    /**
     * Created in onCreate; the picker and its button inside it are looked up only when the city
     * label is clicked.
     */
    private Dialog cityDialog = null;
    private Button cityChooseButton;
    private CityPicker cityPicker;

    /**
     * Each tag id is a bit flag, so OR-ing them gives one mask: ids 1, 4 and 16 give 21. An empty
     * list gives 0, and a repeated id changes nothing.
     */
    private static long toTagMask(List userTags) {
        long mask = 0L;
        for (Object obj : userTags) {
            InterestTag tag = (InterestTag) obj;
            mask |= tag.id;
        }
        return mask;
    }

    /**
     * A tag is kept when all of its bits are set in the mask: mask 21 keeps ids 1, 4 and 16 but
     * not 2. A mask of 0 or below returns an empty list, so a mask using the sign bit matches
     * nothing.
     */
    private List tagsForMask(long mask) {
        List tags = new ArrayList();
        List tagList = tagManager.getUsertagList();
        if (mask > 0 && tagList.size() > 0) {
            for (Object obj : tagList) {
                InterestTag tag = (InterestTag) obj;
                if ((tag.id & mask) == tag.id) {
                    tags.add(tag);
                }
            }
        }
        return tags;
    }

    /**
     * Clears and rebuilds every chip on each call, so it always mirrors the current userTags.
     */
    private void showTags() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        tagLayout.removeAllViews();
        for (Object obj : userTags) {
            InterestTag tag = (InterestTag) obj;
            View item = inflater.inflate(R.layout.template_info_tag, null);
            TextView textView = (TextView) item.findViewById(R.id.tag_name);
            textView.setText(tag.name);
            tagLayout.addView(item);
        }
    }

    @Override
    public final void onResult(String tag, boolean success, Object arg) {
        // Both outcomes first close the dialog and re-enable submit, which the submit click
        // disabled.
        if ("improveprofile".equals(tag)) {
            progressDialog.dismiss();
            submitView.setEnabled(true);
            if (!success) {
                // On failure the argument is a ServiceResult whose code is shown to the user.
                ServiceResult result = (ServiceResult) arg;
                Toast t = Toast.makeText(application.getApplicationContext(),
                        "修改失败，errorCode=" + result.code,
                        Toast.LENGTH_SHORT);
                t.setGravity(Gravity.CENTER, 0, 0);
                t.show();
            } else {
                Toast t = Toast.makeText(application.getApplicationContext(),
                        "修改成功！", Toast.LENGTH_SHORT);
                t.setGravity(Gravity.CENTER, 0, 0);
                t.show();

                finish();
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 is what UpdateUserTagActivity sets on submit; its back button gives a
        // different code, falls to the else branch and matches none of the request codes there.
        if (100 == requestCode && resultCode == 1
                && data != null) {
            // 返回到兴趣标签
            long tagsMask = data.getLongExtra("userTag", 0);
            // 转化成tags 显示
            userTags = tagsForMask(tagsMask);
            showTags();
        } else {
            // The same temp file serves as the crop target and the camera output, so each step
            // overwrites the previous image; a cancelled step leaves it as it was.
            File file = UrlUtils.createImageFile();
            Uri uri = Uri.fromFile(file);// 获取剪切之后的URI
            Uri camera = Uri.fromFile(file);

            // Request 12 is the answer from NotifyActivity: type 1 starts a pick-and-crop and type
            // 2 the camera, and both paths end in request 10; any other type does nothing.
            if (12 == requestCode) {
                /**
                 * 选择完成之后返回的内容， 1 直接剪切 2 拍摄照片需剪切
                 */
                if (data != null) {
                    int resultType = data.getIntExtra("type", 0);
                    if (resultType == 1) {
                        startActivityForResult(
                                UrlUtils.buildPickCropIntent(uri, true, 1, 1, 250, 250),
                                10);
                    } else if (resultType == 2) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, camera);
                        startActivityForResult(intent,
                                11);
                    }
                }
            } else if (10 == requestCode && resultCode == RESULT_OK) {
                /**
                 * 头像剪切处理
                 */
                if (file != null && file.exists()) {
                    avatarPath = file.getAbsolutePath();
                    // Both size limits scale with screen density: at density 2.0 the decode
                    // targets 260 by 260 px and scaleBitmap gets 130 as its float argument.
                    Bitmap bitmap = UrlUtils.decodeSampledBitmap(avatarPath,
                            BaseApplication.density * 130F, BaseApplication.density * 130F, 20);
                    bitmap = UrlUtils.scaleBitmap(bitmap,
                            BaseApplication.density * 130F / 2, (int) (BaseApplication.density * 130F),
                            (int) (BaseApplication.density * 130F));
                    if (bitmap != null) {
                        // The processed bitmap overwrites the cropped file, so avatarPath points
                        // to the image shown here.
                        UrlUtils.saveBitmap(bitmap, file.getAbsolutePath());
                        faceImage.setImageBitmap(bitmap);
                    }
                }
            } else if (11 == requestCode && resultCode == RESULT_OK) {
                /**
                 * 拍照处理
                 */
                try {
                    startActivityForResult(
                            UrlUtils.getCameraCropIntent(camera, true, 1, 1, 250, 250),
                            10);
                } catch (Exception e) {
                    // If no activity handles the crop intent, startActivityForResult throws; the
                    // error is only logged and the old avatar stays.
                    Log.e(TAG, "onActivityResult Exception", e);
                }
            }
        }
    }

    /**
     * Callback interface for OnClickListener
     */
    public void onClick(View v) {
        switch (v.getId()) {
        // 城市选择
            case R.id.cityChooseBtn:
                // The picker is only set once the city dialog has been opened through the city
                // label.
                if (null != cityPicker) {
                    String province = cityPicker.getProvince();
                    String city = cityPicker.getCity();
                    String district = cityPicker.getDistrict();
                    // The chosen region goes both into the three inputs, which submit reads, and
                    // into the visible label.
                    provinceInput.setText(province);
                    cityInput.setText(city);
                    districtInput.setText(district);
                    cityText.setText(province + " " + city + " " + district);
                    cityDialog.dismiss();
                }
                break;
            // 返回
            case R.id.back:
                finish();
                break;
            case R.id.changeface:
                Intent intent = new Intent();
                intent.setAction("ACTION_UPDATE_PIC");
                intent.setClass(UpdateProfileActivity.this, NotifyActivity.class);
                // The picture-source choice comes back as request 12 in onActivityResult.
                startActivityForResult(intent, 12);
                break;
            case R.id.cityshow:
                // The picker and its button are looked up after show, and the button listener is
                // set again on each opening.
                cityDialog.show();
                // 添加对话框的内容
                cityDialog.setTitle("城市选择");
                cityPicker = (CityPicker) cityDialog.findViewById(R.id.citypicker);
                cityChooseButton = (Button) cityDialog.findViewById(R.id.cityChooseBtn);
                cityChooseButton.setOnClickListener(this);
                break;
            case R.id.ability_add:
                Intent in = new Intent();
                // The current mask goes along so the tag screen starts with these tags selected.
                in.putExtra("userTag", toTagMask(userTags));
                in.setClass(UpdateProfileActivity.this, UpdateUserTagActivity.class);
                startActivityForResult(in, 100);
                break;
            case R.id.submit:
                String nickname = this.nicknameInput.getText().toString();
                if (TextUtils.isEmpty(nickname)) {
                    Toast.makeText(this, "昵称不能为空!", Toast.LENGTH_SHORT).show();
                } else if (nickname.length() > 10) {
                    Toast.makeText(this, "昵称不能超过5个汉字!", Toast.LENGTH_SHORT).show();
                } else if (provinceInput.getText().toString().trim().length() > 0
                        || cityInput.getText().toString().trim().length() > 0
                        || districtInput.getText().toString().trim().length() > 0) {
                    long mask = toTagMask(userTags);
                    // Submit stays disabled until onResult re-enables it, so a second tap cannot
                    // send a second request meanwhile.
                    this.submitView.setEnabled(false);
                    progressDialog.show();
                    profileService.improveProfile(nickname, avatarPath,
                            provinceInput.getText().toString(),
                            cityInput.getText().toString(),
                            districtInput.getText().toString(), mask, this);
                } else {
                    Toast.makeText(this, "您还没有选择城市！", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!application.isLoggedIn()) {
            // A logged-out user is redirected, and none of the views below are set up.
            redirectToLogin(getIntent());
        } else {
            setContentView(R.layout.page_account_info);
            backButton = (TextView) findViewById(R.id.back);
            this.nicknameInput = (EditText) findViewById(R.id.input_nickname);
            Editable etext = this.nicknameInput.getText();
            if (etext instanceof Spannable) {
                Selection.setSelection((Spannable) etext, etext.length());
            }

            this.submitView = (TextView) findViewById(R.id.submit);
            this.faceImage = (URLImageView) findViewById(R.id.changeface);
            this.sexText = (TextView) findViewById(R.id.sex);
            this.cityText = (TextView) findViewById(R.id.cityshow);
            this.provinceInput = (EditText) findViewById(R.id.province);
            this.cityInput = (EditText) findViewById(R.id.city);
            this.districtInput = (EditText) findViewById(R.id.district);
            this.abilityAddButton = (ImageView) findViewById(R.id.ability_add);
            this.tagLayout = (MyViewGroup) findViewById(R.id.myViewGroup);

            // 设置按钮的点击事件和结果
            backButton.setOnClickListener(this);
            this.abilityAddButton.setOnClickListener(this);
            this.submitView.setOnClickListener(this);
            // Task handler 3 is the profile service and 5 the tag configuration.
            profileService = (ProfileManager) application
                    .getTaskHandler(3);
            tagManager = (ConfManager) application
                    .getTaskHandler(5);

            profile = application.getProfile();
            this.nicknameInput.setText(profile.getNickName());
            // 改变头像
            faceImage.setOnClickListener(this);
            // The face_default drawable is passed as both fallback arguments of
            // URLDrawable.getDrawable.
            if (null != profile.getIcon() && !TextUtils.isEmpty(profile.getIcon())) {
                Drawable defaultPic = getResources().getDrawable(R.drawable.face_default);
                faceImage.setImageDrawable(URLDrawable.getDrawable(profile.getIcon(),
                        defaultPic, defaultPic));
            }
            // Sex value 2 shows as female; any other value shows as male.
            sexText.setText(profile.getSex() == 2 ? "女" : "男");
            String city = profile.getProvince() + " " + profile.getCity() + " "
                    + profile.getDistrict();
            // Three empty parts join to two spaces, which trim to nothing, so the label shows "未知"
            // and the inputs stay empty until a city is chosen.
            if (city.trim().length() <= 0) {
                city = "未知";
            } else {
                // 设置当前的地区列表
                provinceInput.setText(profile.getProvince());
                cityInput.setText(profile.getCity());
                districtInput.setText(profile.getDistrict());
            }
            cityText.setText(city);
            cityText.setOnClickListener(this);
            cityDialog = new CityChooseDialog(this);

            // Initial tags come from the profile's stored mask.
            userTags = tagsForMask(profile.getTag());
            showTags();
            progressDialog = new LoadingDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The temp image from camera or crop is removed, so the next visit starts without a
        // leftover picture.
        File file = UrlUtils.createImageFile();
        if (file.exists()) {
            file.delete();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Analytics page tracking, paired with TCAgent.onResume below.
        TCAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        TCAgent.onResume(this);
        super.onResume();
    }
}
