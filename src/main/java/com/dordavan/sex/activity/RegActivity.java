/*
 * Registration screen that reuses the login layout with relabelled texts and an agreement checkbox
 * made visible. The register button checks the agreement, then the account and password, and then
 * calls ProfileManager.preRegister with this activity as the callback. A successful reply carries
 * a profile whose account and skey are passed on to RegStepActivity, and this screen then closes.
 * A failure shows a centred toast. The destroyed flag makes onResult ignore replies that arrive
 * after onDestroy.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.tendcloud.tenddata.TCAgent;

import unnamed.HttpUtil;
import unnamed.ProfileManager;
import unnamed.ServiceResult;
import unnamed.LoadingDialog;
import unnamed.CommandCallback;

public class RegActivity  extends BaseActivity implements View.OnClickListener, CommandCallback {

    private EditText usernameInput;
    private EditText pwdInput;
    private TextView registerButton;
    private TextView loginLinkView;

    private Dialog loadingDialog;
    private ProfileManager registerService;

    private TextView backView;

    private CheckBox notifyCheck;
    private LinearLayout notifyLayout;
    private TextView ruleView;

    @Override
    public final void onResult(String action, boolean success, Object result) {
        if (!destroyed) {
            if ("preregister".equals(action)) {
                loadingDialog.dismiss();
                if (!success) {
                    ServiceResult resp = (ServiceResult) result;
                    Toast regMessage = null;
                    if (resp.code == 106) {// 号码已被注册
                        regMessage = Toast.makeText(application.getApplicationContext(), "该号码已被他人注册！", Toast.LENGTH_SHORT);
                    } else {
                        regMessage = Toast.makeText(application.getApplicationContext(), "系统繁忙,请稍后重试！error_code=" + resp.code, Toast.LENGTH_SHORT);
                    }
                    regMessage.setGravity(Gravity.CENTER, 0, 0);
                    regMessage.show();
                } else {
                    // On success the result is cast to a profile instead; its account and skey are
                    // the only values passed on to the next step.
                    PbServiceMsgNew$Profile profile = (PbServiceMsgNew$Profile) result;
                    String account = profile.getAccount();
                    String skey = profile.getSkey();

                    Intent intent = new Intent();
                    intent.putExtra("account", account);
                    intent.putExtra("skey", skey);
                    intent.setClass(RegActivity.this, RegStepActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * Checked by onResult and only ever set to true in onDestroy.
     */
    private boolean destroyed = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button1: {
                // The checks run in order, and only the first one that fails shows its toast. Both
                // inputs are trimmed first, so " 1234 " becomes "1234" and fails the length check.
                // "abc12" is non-empty but fails the numeric check. The account length counts
                // characters, while the password is measured with HttpUtil.byteLength.
                if (!notifyCheck.isChecked()) {
                    Toast.makeText(application.getApplicationContext(), "请先同意产品使用协议！", Toast.LENGTH_SHORT).show();
                } else {
                    String username = usernameInput.getText().toString().trim();
                    String pwd = pwdInput.getText().toString().trim();
                    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd)) {
                        Toast.makeText(RegActivity.this, "帐号或密码不能为空!", Toast.LENGTH_SHORT).show();
                    } else if (!HttpUtil.isNumeric(username)) {
                        Toast.makeText(RegActivity.this, "帐号只能为数字且不能为空!", Toast.LENGTH_SHORT).show();
                    } else if (username.length() < 5 || HttpUtil.byteLength(pwd) < 5) {
                        Toast.makeText(RegActivity.this, "帐号或密码长度不能少于5位!", Toast.LENGTH_SHORT).show();
                    } else {
                        loadingDialog.show();
                        registerService.preRegister(username, pwd, this);
                    }
                }
                break;
            }
            case R.id.login_button2: {
                Intent intent = new Intent();
                intent.setClass(RegActivity.this, LoginActivity.class);
                startActivity(intent);
                // Slides in from the left and finishes, so pressing back from login does not
                // return here.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                break;
            }
            case R.id.back: {
                finish();
                break;
            }
            case R.id.read_rule: {
                Intent intent = new Intent();
                intent.setClass(this, NotifyActivity.class);
                // NotifyActivity receives the "ACTION_RULE" action to select the agreement text.
                intent.setAction("ACTION_RULE");
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_login);
        backView = (TextView) findViewById(R.id.back);
        loadingDialog = new LoadingDialog(this);
        notifyLayout = (LinearLayout) findViewById(R.id.check_notify_layout);
        // The layout is shared with login, so the agreement checkbox row is switched to visible
        // here.
        notifyLayout.setVisibility(View.VISIBLE);
        notifyCheck = (CheckBox) findViewById(R.id.check_notify);
        ruleView = (TextView) findViewById(R.id.read_rule);
        usernameInput = (EditText) findViewById(R.id.input_username);
        pwdInput = (EditText) findViewById(R.id.input_pwd);
        registerButton = (TextView) findViewById(R.id.login_button1);
        loginLinkView = (TextView) findViewById(R.id.login_button2);
        backView.setText("注册");
        registerButton.setText("注册");
        loginLinkView.setText("已有帐号?点此登录");
        backView.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        loginLinkView.setOnClickListener(this);
        ruleView.setOnClickListener(this);
        // Cast from the application's handler registered under 3; onClick uses it to start
        // preRegister.
        registerService = (ProfileManager) application.getTaskHandler(3);
    }

    @Override
    protected void onDestroy() {
        // The flag is set before super.onDestroy() so any callback arriving from then on is
        // dropped; the loading dialog goes with the screen.
        destroyed = true;
        loadingDialog.dismiss();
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
