package com.cytevik.view;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final OptionListAdapter adapter;
    private final int position;

    OptionClickListener(OptionListAdapter optionListAdapter, int paramInt) {
        this.adapter = optionListAdapter;
        this.position = paramInt;
    }

    /**
     * Passes the option text at the captured position. Does nothing when no listener is set.
     */
    public void onClick(View paramView) {
        if (this.adapter.optionView.onOptionClickListener != null)
            this.adapter.optionView.onOptionClickListener.onClick(this.adapter.optionView.options.get(this.position));
    }
}
