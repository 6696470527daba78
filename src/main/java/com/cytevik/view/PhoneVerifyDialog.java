/*
 * Builds a confirm-and-cancel dialog whose title is set through setTitlePhone. The constructor
 * wires confirm to a PhoneConfirmClickListener and cancel to a DialogDismissListener, both given
 * this dialog. It then immediately sends a CompanyInfoRequest whose CompanyInfoCallback also
 * receives this dialog. The dialog stays hidden until show() is called, which sizes it to 70% of
 * the screen width and 20% of its height.
 */
package com.cytevik.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.R;
import com.cytevik.api.CompanyInfoRequest;
import com.cytevik.util.DisplayUtils;

public class PhoneVerifyDialog {
    // 屏幕宽度
    int screenWidth;
    // 屏幕高度
    int screenHeight;

    Dialog dialog;
    TextView titleText;
    LinearLayout confirmLayout;
    LinearLayout cancelLayout;

    Context context;
    String phone;

    /**
     * 构造方法
     */
    @SuppressLint("InflateParams")
    public PhoneVerifyDialog(Context context) {
        this.context = context;
        // The cast requires an Activity context; any other Context throws ClassCastException.
        screenWidth = DisplayUtils.getWindowParams((Activity) context).widthPixels;
        screenHeight = DisplayUtils.getWindowParams((Activity) context).heightPixels;

        // Inflated without a parent; setContentView below attaches it to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_startphone_verify, null);
        titleText = (TextView) view.findViewById(R.id.tv_verify_title);
        confirmLayout = (LinearLayout) view.findViewById(R.id.ll_confirm);
        cancelLayout = (LinearLayout) view.findViewById(R.id.ll_cancel);

        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        // 设置监听
        confirmLayout.setOnClickListener(new PhoneConfirmClickListener(this, context));
        cancelLayout.setOnClickListener(new DialogDismissListener(this));

        // 发送请求
        sendRequest();
    }

    /**
     * 发送请求
     */
    private void sendRequest() {
        // 创建请求
        CompanyInfoRequest request = new CompanyInfoRequest();
        // 发送请求
        request.send(new CompanyInfoCallback(this));
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 设置标题
     */
    public void setTitlePhone(String title) {
        titleText.setText(title);
    }

    /**
     * 显示对话框
     */
    public void show() {
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.7);
        // Example: a 1080x1920 screen gives a 756 by 384 pixel window.
        params.height = (int) (screenHeight * 0.2);

        dialog.getWindow().setAttributes(params);
    }
}
