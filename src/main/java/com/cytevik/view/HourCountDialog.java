/*
 * Shows a counter dialog with a confirm button, where two inputs act as plus and minus buttons on
 * count, which starts at 0. The plus, minus and confirm handlers read and write the
 * package-private fields directly. Confirming copies count into hourCount, reports count, price
 * and title to the OnDataLoadCompleteListener, and dismisses. The constructor does not show the
 * dialog; callers set title, description and price and then call show().
 */
package com.cytevik.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevik.R;
import com.cytevik.util.DisplayUtils;

public class HourCountDialog {
    Dialog dialog;
    TextView countText;
    TextView descText;
    TextView titleText;
    EditText increaseInput;
    EditText decreaseInput;
    Button confirmButton;

    public OnDataLoadCompleteListener dataLoadListener;
    // 屏幕宽度
    int screenWidth;
    // 屏幕高度
    int screenHeight;

    /**
     * Live counter changed by the plus and minus handlers. Dismissing does not reset it, so a
     * dialog shown again keeps the last value.
     */
    int count;
    /**
     * Count as of the last confirm. It stays 0 until the first confirm, and later plus or minus
     * taps do not change it.
     */
    int hourCount;
    Context context;
    /**
     * Passed unchanged to the listener on confirm; 0 unless setPrice was called.
     */
    int price;

    /**
     * 构造方法
     */
    @SuppressLint("InflateParams")
    public HourCountDialog(Context context) {
        count = 0;
        this.context = context;
        screenWidth = DisplayUtils.getWindowParams((Activity) context).widthPixels;
        screenHeight = DisplayUtils.getWindowParams((Activity) context).heightPixels;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_startphone_count, null);
        countText = (TextView) view.findViewById(R.id.tv_count);
        titleText = (TextView) view.findViewById(R.id.tv_count_title);
        descText = (TextView) view.findViewById(R.id.tv_desc);
        increaseInput = (EditText) view.findViewById(R.id.et_increase);
        decreaseInput = (EditText) view.findViewById(R.id.et_reduction);
        confirmButton = (Button) view.findViewById(R.id.btn_confirm);

        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        // 显示初始数据
        countText.setText(count + "");

        // 设置监听
        increaseInput.setOnClickListener(new IncreaseClickListener(this));
        decreaseInput.setOnClickListener(new DecreaseClickListener(this));
        confirmButton.setOnClickListener(new CountConfirmClickListener(this));
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 获取标题文本
     */
    public String getExtraTitle() {
        // Trimmed, unlike the title text the confirm handler passes to the listener.
        return titleText.getText().toString().trim();
    }

    /**
     * 获取数量
     */
    public int getHourCount() {
        return hourCount;
    }

    /**
     * 设置描述
     */
    public void setDesc(String desc) {
        descText.setText(desc);
    }

    /**
     * 设置数据加载监听
     */
    public void setOnDataLoadCompleteListener(OnDataLoadCompleteListener listener) {
        dataLoadListener = listener;
    }

    /**
     * 设置价格
     */
    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * 显示对话框
     */
    public void show() {
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.7);
        // Example: a 1920 pixel tall screen gives a 672 pixel tall window.
        params.height = (int) (screenHeight * 0.35);

        dialog.getWindow().setAttributes(params);
    }
}
