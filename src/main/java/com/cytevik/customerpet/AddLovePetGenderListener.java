/*
 * Maps an action-sheet choice to the pet's sex, setting both the label shown on the add-pet screen
 * and the code stored in its sex field.
 */
package com.cytevik.customerpet;

import com.cytevik.view.OnActionSheetChangeListener;

class AddLovePetGenderListener implements OnActionSheetChangeListener {
    final AddLovePetActivity activity;

    AddLovePetGenderListener(AddLovePetActivity addLovePetActivity) {
        activity = addLovePetActivity;
    }

    @Override
    public void OnDataChange(int position) {
        // Position 0 stores "0" and position 1 stores "1"; any other position leaves both the
        // label and the code unchanged.
        switch (position) {
            case 0:
                activity.sexText.setText("男");
                activity.sex = "0";
                return;
            case 1:
                activity.sexText.setText("女");
                activity.sex = "1";
                return;
            default:
                return;
        }
    }
}
