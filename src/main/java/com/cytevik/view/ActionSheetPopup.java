/*
 * Builds a popup anchored at the bottom with two option rows and a cancel button, inflated from
 * popup_from_bottom. Both option rows report to the one listener passed in, so the caller tells
 * them apart by view id. Cancel dismisses the popup through PopupCancelListener, and a tap above
 * pop_layout dismisses it through PopupTouchListener.
 */
package com.cytevik.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevik.R;

public class ActionSheetPopup extends PopupWindow {
    View contentView;
    private TextView firstOptionView;
    private TextView secondOptionView;

    private Button cancelButton;

    public ActionSheetPopup(Activity context, View.OnClickListener clicker) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.contentView = inflater.inflate(
                R.layout.popup_from_bottom, null);

        this.firstOptionView = ((TextView) this.contentView
                .findViewById(R.id.chose_photo));
        this.secondOptionView = ((TextView) this.contentView
                .findViewById(R.id.chose_camera));
        this.cancelButton = ((Button) this.contentView
                .findViewById(R.id.btn_cancel));

        // Cancel is handled here and never reaches the caller's listener.
        this.cancelButton.setOnClickListener(new PopupCancelListener(this));

        this.secondOptionView.setOnClickListener(clicker);

        this.firstOptionView.setOnClickListener(clicker);

        setContentView(this.contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable lets the popup take key input, such as back, while it is shown.
        setFocusable(true);

        setAnimationStyle(R.style.AnimBottom);

        setBackgroundDrawable(new ColorDrawable(-1342177280));

        // PopupTouchListener reads contentView, so contentView must be set before this listener is
        // attached.
        this.contentView.setOnTouchListener(new PopupTouchListener(this));
    }

}
