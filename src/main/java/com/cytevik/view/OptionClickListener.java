/*
 * Click handler for one option row. It looks up the option text at the position fixed at
 * construction and passes it to the option view's listener, and does nothing when no listener is
 * set.
 */
package com.cytevik.view;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final OptionListAdapter adapter;
    private final int position;

    OptionClickListener(OptionListAdapter optionListAdapter, int position) {
        this.adapter = optionListAdapter;
        this.position = position;
    }

    public void onClick(View v) {
        if (this.adapter.optionView.onOptionClickListener != null)
            this.adapter.optionView.onOptionClickListener.onClick(this.adapter.optionView.options.get(this.position));
    }
}
