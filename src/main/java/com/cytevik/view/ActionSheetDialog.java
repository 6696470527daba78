/*
 * Inflates the action-sheet layout, binds its title and three rows, and wires each row to its own
 * click handler. The constructor shows the dialog right away, so setTitle and setItem1 to setItem3
 * change text on a dialog already on screen. The dialog is sized to 70% of the screen width and
 * 40% of its height. A handler reads dataChangeListener at tap time, so the listener can be set
 * after construction.
 */
package com.cytevik.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevik.R;
import com.cytevik.util.DisplayUtils;

/**
 * Three-item dialog that reports the tapped item's index to OnActionSheetChangeListener and then closes
 * itself.
 */
public class ActionSheetDialog {
    private AlertDialog dialog;
    private TextView item1Text;
    private TextView item2Text;
    private TextView item3Text;
    private TextView titleText;
    private LinearLayout item1Layout;
    private LinearLayout item2Layout;
    private LinearLayout item3Layout;
    // 数据接口
    OnActionSheetChangeListener dataChangeListener;
    
    // 屏幕宽度
    int screenWidth;
    // 屏幕高度
    int screenHeight;

    private Context context;

    /**
     * 构造方法
     */
    @SuppressLint("InflateParams")
	public ActionSheetDialog(Context context) {
        this.context = context;
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        screenWidth = DisplayUtils.getWindowParams((Activity)context).widthPixels;
        screenHeight = DisplayUtils.getWindowParams((Activity)context).heightPixels;
        
        dialog = new AlertDialog.Builder(context).create();
        // Inflated with no parent, so the layout's root params are not applied; setView then hands
        // the view to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_startphone, null);
        titleText = (TextView)view.findViewById(R.id.tv_title);
        item1Text = (TextView)view.findViewById(R.id.tv_item1);
        item2Text = (TextView)view.findViewById(R.id.tv_item2);
        item3Text = (TextView)view.findViewById(R.id.tv_item3);
        item1Layout = (LinearLayout)view.findViewById(R.id.ll_item1);
        item2Layout = (LinearLayout)view.findViewById(R.id.ll_item2);
        item3Layout = (LinearLayout)view.findViewById(R.id.ll_item3);
        dialog.setView(view);
        
        // 设置监听
        item1Layout.setOnClickListener(new FirstItemClickListener(this));
        item2Layout.setOnClickListener(new SecondItemClickListener(this));
        item3Layout.setOnClickListener(new ThirdItemClickListener(this));
        
        // 显示对话框
        show();
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 设置第一个选项
     */
    public void setItem1(final String item1) {
        this.item1Text.setText(item1);
    }

    /**
     * 设置第二个选项
     */
    public void setItem2(final String item2) {
        this.item2Text.setText(item2);
    }

    /**
     * 设置第三个选项
     */
    public void setItem3(final String item3) {
        this.item3Text.setText(item3);
    }

    /**
     * 设置接口
     */
    public void setOnDataChangeListener(final OnActionSheetChangeListener listener) {
        // Handlers read this field only when a row is tapped, so setting it after the constructor
        // has shown the dialog still takes effect.
        this.dataChangeListener = listener;
    }

    /**
     * 设置标题
     */
    public void setTitle(final String title) {
        this.titleText.setText(title);
    }

    /**
     * 显示对话框
     */
    public void show() {
        // Runs from the constructor and may run again later. Window attributes are read and
        // written after dialog.show(), and the size is reapplied on every call.
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Example: a 1080x1920 screen gives a 756 by 768 pixel window; the int casts drop any
        // fraction.
        params.width = (int)(screenWidth*0.7);
        params.height = (int)(screenHeight*0.4);
        
        dialog.getWindow().setAttributes(params);
    }
}
