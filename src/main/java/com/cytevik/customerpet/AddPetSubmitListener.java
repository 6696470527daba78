/*
 * Forwards each tap on the view it is attached to to AddLovePetActivity.sendAddpetRequest, passing
 * nothing from the view.
 */
package com.cytevik.customerpet;

import android.view.View;

class AddPetSubmitListener implements View.OnClickListener {
    final AddLovePetActivity activity;

    AddPetSubmitListener(AddLovePetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendAddpetRequest();
    }

}
