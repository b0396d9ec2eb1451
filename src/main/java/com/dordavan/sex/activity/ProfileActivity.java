/*
 * Shows another user's profile, or the viewer's own, together with that user's posts in one
 * scrolling list. onCreate reads the target profile from the launching intent's "toProfile" extra,
 * fills a header view with the account, nickname, sex, city, face and matched interest tags, then
 * requests the first page of posts. Each page comes back through the action-based onResult, which
 * appends it to postAdapter; reaching the list bottom triggers the no-argument onResult, which
 * requests the page after the adapter's last post. For other users, the "more" button opens a
 * two-button dialog, and the report dialog and report flow are opened through static helpers that
 * take the activity as an argument.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.custom.vg.list.CustomListView;
import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLImageView;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostList;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$PostReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.view.FooterMoreView;
import com.dordavan.sex.view.MyListView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProfileCoverClickListener;
import unnamed.ProfileDialogClickListener;
import unnamed.ProfileReportClickListener;
import unnamed.ReportService;
import unnamed.ConfManager;
import unnamed.PostManager;
import unnamed.ServiceResult;
import unnamed.PostAdapter;
import unnamed.TagListAdapter;
import unnamed.InterestTag;
import unnamed.LoadingDialog;
import unnamed.OnResultListener;
import unnamed.ReportDialog;
import unnamed.CommonDialog;
import unnamed.CommandCallback;

/**
 * 用户资料
 */
public class ProfileActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, OnResultListener, CommandCallback {
    private static final String TAG = ProfileActivity.class.getSimpleName();
    private URLImageView faceView;
    private TextView accountView;
    private TextView nickNameView;
    private TextView sexView;
    private TextView cityView;
    private Drawable manFace;
    private Drawable womanFace;
    private TextView backView;
    private TextView editView;
    private LinearLayout moreLayout;
    /**
     * Hidden when viewing oneself or when the launcher passes hideChatBtn=true; otherwise it opens
     * ChatActivity.
     */
    private TextView chatIconView;// 与对方聊天

    private View headView;
    private MyListView newsList;
    private PostAdapter postAdapter;
    private FooterMoreView footerView;

    /**
     * Public and replaced in onCreate by the application's own profile when the target account is
     * the logged-in user's.
     */
    public PbServiceMsgNew$Profile profile;
    /**
     * Fetched in onCreate and again lazily in loadPosts, so loadPosts still works if it is reached
     * while this is null.
     */
    private PostManager postRequester;

    /**
     * Shown only before the first page is requested, but dismissed on every post reply, including
     * later pages.
     */
    private Dialog loadingDialog;

    @Override
    public final void onResult() {
        // 继续加载帖子
        PbServiceMsgNew$Post lastPost = postAdapter.getLastPost();
        if (lastPost != null) {
            footerView.showLoading();
            loadPosts(lastPost.getPostId());
        } else {
            loadPosts(0);
        }
    }

    /**
     * 加载该用户的帖子
     *
     * @param postId 起始帖子ID，0表示从头加载
     */
    private void loadPosts(long postId) {
        if (postRequester == null) {
            postRequester = (PostManager) application.getTaskHandler(2);
        }
        PbServiceMsgNew$PostReq$Builder builder = PbServiceMsgNew$PostReq.newBuilder();
        builder.setNum(PostManager.POSTS_PER_PAGE);
        builder.setAccount(profile.getAccount());
        if (postId > 0) {
            builder.setDirection(PostManager.DIRECTION_FORWARD);
            builder.setFirstId(postId);
        }
        postRequester.getPost(builder.build(), this);
    }

    private CustomListView tagListView;
    private TagListAdapter tagAdapter;
    private ConfManager tagManager;

    @Override
    public final void onResult(String action, boolean success, Object result) {
        if ("report".equals(action)) {
            Toast tst = null;
            if (success) {
                tst = Toast.makeText(application.getApplicationContext(), "操作成功！", Toast.LENGTH_SHORT);
            } else {
                tst = Toast.makeText(application.getApplicationContext(), (String) result, Toast.LENGTH_SHORT);
            }
            tst.show();
        } else if ("getpost".equals(action)) {
            // Dismissed on every reply, whether or not the dialog is showing at the time.
            loadingDialog.dismiss();
            PbServiceMsgNew$PostList plist = null;
            List<PbServiceMsgNew$Post> postList = null;

            if (success) {
                plist = (PbServiceMsgNew$PostList) result;
                postList = plist.getPostInfoList();
            }
            if (success) {
                postAdapter.addPosts(postList);
            } else {
                ServiceResult resp = (ServiceResult) result;
                switch (resp.code) {
                    case 110: {// 已经没有更多帖子
                        // The "bottom reached" toast only appears when posts are already listed,
                        // so a user with no posts at all gets no message.
                        if (postAdapter.getCount() > 0) {
                            Toast.makeText(ProfileActivity.this, "已经到底", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Runs for both success and failure, so the list and footer always leave the loading
            // state, even after an error code that has no toast of its own.
            postAdapter.notifyDataSetChanged();
            newsList.finishLoadMore();
            footerView.hideFooter();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            case R.id.rightBtn: {// 编辑
                Intent intent = new Intent();
                intent.setClass(this, UpdateProfileActivity.class);
                startActivity(intent);
                // Finishing means the back stack no longer holds this screen with the profile as
                // it was before editing.
                finish();
                break;
            }
            case R.id.chatIcon: {// 跟他/她聊天
                Intent intent = new Intent();
                intent.setClass(this, ChatActivity.class);
                // Uses the same "toProfile" key that onCreate reads, so a ChatActivity can receive
                // the same Serializable profile object.
                intent.putExtra("toProfile", profile);
                startActivity(intent);
                break;
            }
            case R.id.moreBtn: {// 更多操作
                // The dialog is created once and reused; its title, button texts and listeners are
                // set again on every tap, after show().
                if (moreDialog == null) {
                    moreDialog = new CommonDialog(this);
                }
                moreDialog.show();
                Button firstBtn = (Button) moreDialog.findViewById(R.id.dialog_button_1);
                Button secondBtn = (Button) moreDialog.findViewById(R.id.dialog_button_2);
                moreDialog.setTitle("更多");
                firstBtn.setText("赠送VIP给TA");
                secondBtn.setText("举报该用户");
                firstBtn.setOnClickListener(moreListener);
                secondBtn.setOnClickListener(moreListener);
            }
            default: {
                break;
            }
        }
    }

    /**
     * Public, like actionDialog and reportService below, so code outside the activity can reach
     * them.
     */
    public CommonDialog moreDialog;// 更多对话框
    /**
     * All three listeners are built during field initialisation, before onCreate, each holding
     * this activity. defaultListener goes to PostAdapter, moreListener to the "more" dialog's
     * buttons and actionListener to the four report-dialog buttons.
     */
    private View.OnClickListener defaultListener = new ProfileCoverClickListener(this);
    private View.OnClickListener moreListener = new ProfileDialogClickListener(this);
    private View.OnClickListener actionListener = new ProfileReportClickListener(this);

    public Dialog actionDialog;
    public ReportService reportService;

    /**
     * Static accessors that take the activity explicitly and expose its application, the report
     * dialog and the report flow to code holding an activity reference.
     */
    public static BaseApplication getApp(ProfileActivity activity) {
        return activity.application;
    }

    /**
     * Creates the ReportDialog once, and on every call shows it and wires all four of its buttons
     * to the same actionListener.
     */
    public static void showActionDialog(ProfileActivity activity) {
        if (activity.actionDialog == null) {
            activity.actionDialog = new ReportDialog(activity);
        }
        activity.actionDialog.show();
        Button firstBtn = (Button) activity.actionDialog.findViewById(R.id.dialog_button_1);
        Button secondBtn = (Button) activity.actionDialog.findViewById(R.id.dialog_button_2);
        Button thirdBtn = (Button) activity.actionDialog.findViewById(R.id.dialog_button_3);
        Button fourthBtn = (Button) activity.actionDialog.findViewById(R.id.dialog_button_4);
        firstBtn.setOnClickListener(activity.actionListener);
        secondBtn.setOnClickListener(activity.actionListener);
        thirdBtn.setOnClickListener(activity.actionListener);
        fourthBtn.setOnClickListener(activity.actionListener);
    }

    /**
     * Opens ReportUserActivity for the profile's account with actionType 2 and the chosen
     * description.
     */
    public static void reportUser(ProfileActivity activity, String reportDesc) {
        Intent intent = new Intent();
        intent.putExtra("actionType", 2);
        intent.putExtra("account", activity.profile.getAccount());
        intent.putExtra("desc", reportDesc);
        intent.setClass(activity, ReportUserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When not logged in, the method only redirects, so no layout is set and none of the
        // fields below are initialised.
        if (!application.isLoggedIn()) {
            redirectToLogin(getIntent());
        } else {
            setContentView(R.layout.page_profile);

            profile = (PbServiceMsgNew$Profile) getIntent().getSerializableExtra("toProfile");
            // A missing profile or empty account ends the screen. The return is needed because
            // finish() does not stop the rest of onCreate from running.
            if (profile == null || TextUtils.isEmpty(profile.getAccount())) {
                finish();
                return;
            }
            boolean hideChatBtn = getIntent().getBooleanExtra("hideChatBtn", false);

            loadingDialog = new LoadingDialog(this);
            postRequester = (PostManager) application.getTaskHandler(2);
            reportService = (ReportService) application.getTaskHandler(7);
            tagManager = (ConfManager) application.getTaskHandler(5);

            manFace = getResources().getDrawable(R.drawable.profile_face_man);
            womanFace = getResources().getDrawable(R.drawable.profile_face_woman);

            backView = (TextView) findViewById(R.id.back);

            newsList = (MyListView) findViewById(R.id.newsList);
            faceView = (URLImageView) findViewById(R.id.face);
            accountView = (TextView) findViewById(R.id.account);
            nickNameView = (TextView) findViewById(R.id.nickName);
            sexView = (TextView) findViewById(R.id.sex);
            cityView = (TextView) findViewById(R.id.city);
            chatIconView = (TextView) findViewById(R.id.chatIcon);

            // Compared against the account before the profile is replaced. When this is the user's
            // own account, the fresher application profile is used for everything displayed below.
            boolean isMyself = profile.getAccount().equals(application.getAccount());
            if (isMyself) {// 看自己
                profile = application.getProfile();// 使用自己的最新资料
                chatIconView.setVisibility(View.GONE);
                editView = (TextView) findViewById(R.id.rightBtn);
                editView.setVisibility(View.VISIBLE);
                editView.setOnClickListener(this);
            } else {// 看别人
                if (hideChatBtn) {
                    chatIconView.setVisibility(View.GONE);
                } else {
                    chatIconView.setOnClickListener(this);
                }
                moreLayout = (LinearLayout) findViewById(R.id.moreBtn);
                moreLayout.setVisibility(View.VISIBLE);
                moreLayout.setOnClickListener(this);
            }
            if (isMyself) {
                accountView.setText("账号：" + profile.getAccount());
            } else {
                accountView.setVisibility(View.GONE);
            }
            // Falls back to the account when the nickname is empty. The result also becomes the
            // back button's label.
            String nickName = "";
            if (!TextUtils.isEmpty(profile.getNickName())) {
                nickName = profile.getNickName();
            } else {
                nickName = profile.getAccount();
            }
            nickNameView.setText("昵称：" + nickName);
            // Only sex value 2 is labelled female. Every other value, including 0, is shown as
            // male.
            sexView.setText("性别：" + (profile.getSex() == 2 ? "女" : "男"));
            if (TextUtils.isEmpty(profile.getProvince())) {
                cityView.setText("城市：未知");
            } else {
                // Only the province is checked. City and district are appended with no separator,
                // even if they are empty.
                cityView.setText("城市：" + profile.getProvince() + profile.getCity() + profile.getDistrict());
            }
            backView.setText(nickName);
            backView.setOnClickListener(this);

            postAdapter = new PostAdapter(application, defaultListener);
            footerView = new FooterMoreView(this);
            footerView.initView();
            headView = LayoutInflater.from(this).inflate(R.layout.page_profile_head, null);
            tagListView = (CustomListView) (headView.findViewById(R.id.tagListView));
            tagListView.setDividerWidth(5);
            tagListView.setDividerHeight(5);
            tagAdapter = new TagListAdapter(this);

            // 只显示该用户拥有的兴趣标签（按位匹配）
            List<InterestTag> usetagList = new ArrayList<InterestTag>();
            List<InterestTag> tagList = tagManager.getUsertagList();
            long myTag = profile.getTag();
            if (myTag > 0 && tagList.size() > 0) {
                for (InterestTag tag : tagList) {
                    if ((tag.id & myTag) == tag.id) {
                        usetagList.add(tag);
                    }
                }
            }
            tagAdapter.tags = usetagList;
            tagListView.setAdapter(tagAdapter);

            newsList.addHeaderView(headView);
            // The header sits inside the post list, so it gets no click listener and is disabled,
            // keeping it from acting as a selectable row.
            headView.setOnClickListener(null);
            headView.setEnabled(false);
            newsList.addFooterView(footerView);
            newsList.setAdapter(postAdapter);
            newsList.setOnItemClickListener(this);
            newsList.setOnBottomListener(this);

            // The fallback face treats only sex 1 as male. The same fallback is passed as both
            // drawable arguments when loading the remote icon.
            Drawable defaultFace = (profile.getSex() == 1 ? manFace : womanFace);
            if (profile.getIcon() != null && !TextUtils.isEmpty(profile.getIcon())) {
                faceView.setImageDrawable(URLDrawable.getDrawable(profile.getIcon(), defaultFace, defaultFace));
            } else {
                faceView.setImageDrawable(defaultFace);
            }
            // Paired with the dismiss in the "getpost" branch of onResult, which hides the dialog
            // once the first page arrives or fails.
            loadingDialog.show();
            loadPosts(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View paramView, int position, long id) {
        // 用户资料列表中不允许点击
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
