/*
 * Saves an edited profile field: unchanged text just closes the screen, and changed text is sent
 * only when the field being edited is the nickname.
 */
package com.cytevik.customerpet;

import android.view.View;

class ModifyPersonInfoSaveClickListener implements View.OnClickListener {
    final ModifyPersonInfoActivity activity;

    ModifyPersonInfoSaveClickListener(ModifyPersonInfoActivity modifyPersonInfoActivity) {
        activity = modifyPersonInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // modifiedInfo is stored on the activity before comparing, so sendRequest and later code
        // see the latest text.
        activity.modifiedInfo = activity.infoEdit.getText().toString();
        if (activity.info.equals(activity.modifiedInfo)) {
            activity.finish();
        } else if (activity.getIntent().getStringExtra("type") != null && activity.getIntent().getStringExtra("type").equals("nickname")) {
            activity.sendRequest(activity.modifiedInfo);
        }
    }
}
