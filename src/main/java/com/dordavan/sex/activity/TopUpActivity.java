/*
 * Collects prepaid-card details for a VIP purchase and submits them in two steps. onCreate reads
 * the month count and target profile from the intent, looks up the price in
 * OrderManager.PRICE_BY_DAYS and wires the views. The submit click checks the card inputs, shows
 * the loading dialog and asks the order service for an order. onResult then starts
 * TopUpCardRunnable with the order number, and handleMessage closes the screen once the reply
 * reports success. The card-type click lazily builds a bottom action sheet whose item clicks set
 * cardCode through onItemClick.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import unnamed.ActionSheet;
import unnamed.CardTypes;
import unnamed.ColoredText;
import unnamed.DismissClickListener;
import unnamed.ItemClickCallback;
import unnamed.LoadingDialog;
import unnamed.OrderManager;
import unnamed.TopUpCardRunnable;
import unnamed.CommandCallback;
import unnamed.ThreadManager;

/**
 * VIP充值
 */
public class TopUpActivity extends BaseActivity implements Handler.Callback, View.OnClickListener, ItemClickCallback, CommandCallback {

    /**
     * Shows the price looked up in onCreate, prefixed with a label.
     */
    private TextView moneyText;// 购买的价格
    private TextView cardTypeText;// 充值卡类型 默认是神州行
    private Button submitButton;// 提交按钮
    private EditText numberInput;// 充值卡号
    private EditText passwordInput;// 充值卡密码
    private EditText amountInput;// 充值卡金额

    private PbServiceMsgNew$Profile profile;
    /**
     * Overwritten in onCreate by the "month" extra, which defaults to 0, so this initial 1 never
     * reaches an order.
     */
    private int month = 1;
    /**
     * Looked up from OrderManager.PRICE_BY_DAYS with the month count as key.
     */
    public int price = 0;
    public String trueFlag = "true";
    public String openVipAction = "openvip";
    public String vipTag = "vip";

    public String monthText = "";
    public String amount = "";
    /**
     * cardNumber, cardPassword and amount are set from the inputs on each submit, before the order
     * request, so they already hold the entered values when the worker starts from onResult.
     */
    public String cardNumber = "";
    public String cardPassword = "";
    /**
     * Starts as the default card code and is replaced by the tag text of whichever sheet item the
     * user picks.
     */
    public String cardCode = "SZX";
    public String account = "";
    public String defaultDate = "2014-01-01 00:00:00";

    /**
     * Public and created in onCreate; it stays null if onCreate finishes early on bad parameters.
     */
    public Handler handler;
    /**
     * Task handler 4, cast to OrderManager; it receives the order request and answers through
     * onResult.
     */
    private OrderManager vipService;
    private Dialog progressDialog;

    /**
     * Loaded from CardTypes on the first card-type click and reused after that.
     */
    private List cardTypes;
    /**
     * Built once on the first card-type click; later clicks only rebuild its items and show it
     * again.
     */
    private ActionSheet cardTypeSheet;

    /**
     * 卡类型点击事件回调
     * 
     * @see unnamed.ItemClickCallback#onItemClick(android.view.View)
     */
    @Override
    public final void onItemClick(View view) {
        // Each sheet item view carries a ColoredText as its tag; the sheet routes item clicks here
        // because itemClickListener is set to this activity.
        ColoredText tag = (ColoredText) view.getTag();
        if (null != tag) {
            // The tag's text holds the card code sent with the order, and its label is shown.
            cardCode = tag.text;
            cardTypeText.setText(tag.label);
        } else {
            // 默认为神州行
            cardCode = "SZX";
            cardTypeText.setText("神州行");
        }
    }

    @Override
    public final void onResult(String tag, boolean success, Object arg) {
        // Only the "genorder" reply is handled; any other tag is ignored.
        if ("genorder".equals(tag)) {
            if (success) {
                String orderNo = (String) arg;
                // The order number from a successful request is handed to TopUpCardRunnable on a
                // worker thread; its outcome comes back through handleMessage as message 1.
                ThreadManager.execute(new TopUpCardRunnable(this, orderNo));
            } else {
                // A failed order request only closes the loading dialog, leaving the inputs filled
                // so the user can submit again.
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Callback interface for Handler
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                progressDialog.dismiss();
                String result = (String) msg.obj;
                // Success means any reply text containing "success"; a null reply counts as
                // failure and its toast then ends in "null".
                if (null != result && result.contains("success")) {
                    Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, "提交失败！" + result, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run too, which does nothing for a
        // plain Handler.
        return false;
    }

    /**
     * Callback interface for OnClickListener
     */
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.submit:
            cardNumber = numberInput.getText().toString();
            cardPassword = passwordInput.getText().toString();
            amount = amountInput.getText().toString();

            // All three fields must be non-empty; their format is not checked here.
            if (!TextUtils.isEmpty(cardNumber) && !TextUtils.isEmpty(cardPassword) && !TextUtils.isEmpty(amount)) {
                progressDialog.show();
                // The order asks for the same price as onCreate and for month × 31 days, so 3
                // months gives 93 days.
                vipService.requestOrder(((Integer) OrderManager.PRICE_BY_DAYS.get(month)).intValue(), month * 31,
                        profile.getAccount(), this);
                // Analytics event labelled with the month count, e.g. "CLICK.3.6" for six months.
                TCAgent.onEvent(application.getApplicationContext(), "VIP_OPEN", "CLICK.3." + month);
            } else {
                Toast.makeText(this, "提交失败，请检查您的充值卡信息是否输入正确！", Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.card_type:
            // 弹出选择器
            if (null == cardTypes) {
                cardTypes = CardTypes.getAll();
            }
            if (null == cardTypeSheet) {
                ActionSheet sheet = new ActionSheet(TopUpActivity.this);
                View sheetView = LayoutInflater.from(sheet.context).inflate(R.layout.view_actionsheet, null);
                // The sheet view takes the full display width so the dialog spans the screen.
                sheetView.setMinimumWidth(sheet.display.getWidth());
                sheet.scrollView = (ScrollView) sheetView.findViewById(R.id.sLayout_content);
                sheet.container = (LinearLayout) sheetView.findViewById(R.id.lLayout_content);
                sheet.titleView = (TextView) sheetView.findViewById(R.id.txt_title);
                sheet.cancelView = (TextView) sheetView.findViewById(R.id.txt_cancel);
                sheet.cancelView.setOnClickListener(new DismissClickListener(sheet));
                sheet.dialog = new Dialog(sheet.context, R.style.ActionSheetDialogStyle);
                sheet.dialog.setContentView(sheetView);
                Window window = sheet.dialog.getWindow();
                // Bottom-left gravity with x and y offsets of 0 keeps the sheet flush with the
                // bottom edge.
                window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.x = 0;
                attributes.y = 0;
                window.setAttributes(attributes);
                cardTypeSheet = sheet;
                cardTypeSheet.bottomMode = true;
                cardTypeSheet.titleView.setVisibility(View.VISIBLE);
                cardTypeSheet.titleView.setText("请选择操作");
                cardTypeSheet.titleView.setTextColor(Color.BLACK);
                // The back key and outside touches do not close the sheet; its cancel view carries
                // a DismissClickListener.
                cardTypeSheet.dialog.setCancelable(false);
                cardTypeSheet.dialog.setCanceledOnTouchOutside(false);
                cardTypeSheet.itemClickListener = this;
                cardTypeSheet.items = cardTypes;
            }
            // Called on every opening, including the first, after the items were assigned above.
            cardTypeSheet.buildItems();
            cardTypeSheet.dialog.show();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!application.isLoggedIn()) {
            finish();
        }
        Intent intent = getIntent();
        // A missing extra yields 0, which the check below rejects.
        month = intent.getIntExtra("month", 0);
        profile = (PbServiceMsgNew$Profile) intent.getSerializableExtra("toProfile");

        if (month <= 0 || profile == null) {
            Toast.makeText(this, "参数错误!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // init logic
        this.handler = new Handler(this);
        vipService = (OrderManager) application.getTaskHandler(4);
        // Auto-unboxing needs month to be a key of PRICE_BY_DAYS; a month without an entry gives
        // null and throws here.
        price = (Integer) OrderManager.PRICE_BY_DAYS.get(month);
        account = profile.getAccount();
        monthText = String.valueOf(month);

        // init view
        setContentView(R.layout.page_pay);
        moneyText = (TextView) findViewById(R.id.money);
        // init select card type view
        cardTypeText = (TextView) findViewById(R.id.card_type);
        cardTypeText.setOnClickListener(this);

        // init submit button
        submitButton = (Button) findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
        // init card info
        numberInput = (EditText) findViewById(R.id.number);
        passwordInput = (EditText) findViewById(R.id.password);
        amountInput = (EditText) findViewById(R.id.amount);

        moneyText.setText("服务金额：" + price);
        // Created last; submit, onResult and handleMessage all show or dismiss this dialog.
        progressDialog = new LoadingDialog(this);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first; it is null when onCreate finished early.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
