/*
 * Opens AddLovePetActivity when the add-pet entry is tapped, reaching the screen through the
 * PetListCallback that created this listener.
 */
package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;

class AddPetClickListener implements View.OnClickListener {
    final PetListCallback parent;

    AddPetClickListener(PetListCallback petListCallback) {
        parent = petListCallback;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.activity, AddLovePetActivity.class);
        parent.activity.startActivity(intent);
    }
}
