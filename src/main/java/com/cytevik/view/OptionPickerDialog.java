/*
 * Wraps a Dialog that offers up to three options, each with a check mark. The constructor inflates
 * dialog_option_picker, sizes the dialog from the window and gives each option row its own click
 * listener. That listener reports the chosen index, moves the check mark and dismisses the dialog.
 * Callers set the titles, the preselected index and the listener, then call show, which applies
 * the stored size.
 */
package com.cytevik.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevik.R;
import com.cytevik.util.DisplayUtils;

public class OptionPickerDialog {
    Context context;
    Dialog dialog;
    int dialogWidth;
    int dialogHeight;
    RelativeLayout optionOneLayout;
    RelativeLayout optionTwoLayout;
    RelativeLayout optionThreeLayout;
    TextView titleOne;
    TextView titleTwo;
    TextView titleThree;
    LinearLayout buttonContainer;
    ImageView checkOne;
    ImageView checkTwo;
    ImageView checkThree;
    /**
     * Declared with the top-level interface, so either that interface or the nested one can be
     * registered. When it is null, clicks only move the check mark.
     */
    com.cytevik.view.OnDataChangeListener listener;

    @SuppressLint({ "InflateParams" })
    public OptionPickerDialog(Context context) {
        this.context = context;
        // The cast needs context to be an Activity; any other Context throws ClassCastException
        // here.
        this.dialogWidth = DisplayUtils.getWindowParams((Activity) this.context).widthPixels;
        double d = DisplayUtils.getWindowParams((Activity) this.context).heightPixels;
        d *= 0.4D;
        this.dialogHeight = ((int) d);
        // The height is forty percent of the window height, with 172 pixels as the minimum. A
        // window height of 1920 gives 768, while 400 gives 160, which is raised to 172.
        if (this.dialogHeight < 172)
            this.dialogHeight = 172;
        View view = LayoutInflater.from(this.context).inflate(
                R.layout.dialog_option_picker, null);
        this.titleOne = ((TextView) view.findViewById(R.id.option_title1));
        this.titleTwo = ((TextView) view.findViewById(R.id.option_title2));
        this.titleThree = ((TextView) view.findViewById(R.id.option_title3));

        this.checkOne = ((ImageView) view.findViewById(R.id.check1));
        this.checkThree = ((ImageView) view.findViewById(R.id.check3));
        this.checkTwo = ((ImageView) view.findViewById(R.id.check2));
        this.optionOneLayout = ((RelativeLayout) view
                .findViewById(R.id.option_rl_one));
        this.optionThreeLayout = ((RelativeLayout) view
                .findViewById(R.id.option_rl_three));
        this.optionTwoLayout = ((RelativeLayout) view
                .findViewById(R.id.option_rl_two));

        this.buttonContainer = ((LinearLayout) view
                .findViewById(R.id.button_container));
        this.dialog = new Dialog(context, R.style.probileDialog);
        // Touches outside the dialog do not close it, so an option tap or the back key is needed.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setContentView(view);
        this.optionOneLayout.setOnClickListener(new OptionOneClickListener(
                this));

        this.optionTwoLayout.setOnClickListener(new OptionTwoClickListener(
                this));

        this.optionThreeLayout
                .setOnClickListener(new OptionThreeClickListener(this));
    }

    /*
     *
     * 方法: dismiss 描述: 隐藏dialog
     */
    public void dismiss() {
        this.dialog.dismiss();
    }

    /*
     * 描述: 数据改变接口 参数: @param listener
     */
    public void setOnDataChangeListener(com.cytevik.view.OnDataChangeListener listener) {
        this.listener = listener;
    }

    /*
     * 描述: 设置选择项 参数: @param index 选择项索引
     */
    public void setSelect(int index) {
        // Only makes the given check mark visible and hides none, so it is meant for one call on a
        // fresh dialog. An index outside 0 to 2 does nothing.
        if (index == 0) {
            this.checkOne.setVisibility(View.VISIBLE);
        }
        if (index == 1) {
            this.checkTwo.setVisibility(View.VISIBLE);
        }
        if (index == 2) {
            this.checkThree.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 描述: 设置选项1标题 参数: @param title 选项1标题
     */
    public void setTitleOne(String title) {
        this.titleOne.setText(title);
    }

    /**
     * Hides option one's title and check mark but not its row, which still has its click listener.
     */
    public void setTitleOneVisilbily() {
        this.titleOne.setVisibility(View.GONE);
        this.checkOne.setVisibility(View.GONE);
    }

    /*
     * 描述: 设置选项3标题 参数: @param title 选项3标题
     */
    public void setTitleThree(String title) {
        this.titleThree.setText(title);
    }

    /*
     * 描述: 设置选项2标题 参数: @param title 选项2标题
     */
    public void setTitleTwo(String title) {
        this.titleTwo.setText(title);
    }

    /*
     * 描述: 显示dialog
     */
    public void show() {
        // The size is applied to the window's attributes after show. A stored width of 1080 makes
        // the dialog 918 wide.
        this.dialog.show();
        WindowManager.LayoutParams layoutParams = this.dialog.getWindow().getAttributes();
        double d = this.dialogWidth;
        d *= 0.85D;
        layoutParams.width = ((int) d);
        layoutParams.height = this.dialogHeight;
        this.dialog.getWindow().setAttributes(layoutParams);
    }
    /**
     * Two-argument form of the top-level OnDataChangeListener: the chosen index arrives as both
     * arguments.
     */
    public interface OnDataChangeListener extends com.cytevik.view.OnDataChangeListener {
        void onDataChange(int text, int position);

        default void OnDataChange(int position) {
            onDataChange(position, position);
        }
    }
}
