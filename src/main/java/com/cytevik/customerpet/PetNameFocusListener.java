/*
 * Copies the focus state of the watched view into nicknameEdit: losing focus makes the field
 * unfocusable, and gaining focus makes it focusable again.
 */
package com.cytevik.customerpet;

import android.view.View;

class PetNameFocusListener implements View.OnFocusChangeListener {
  final AddLovePetActivity activity;

  PetNameFocusListener(AddLovePetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      activity.nicknameEdit.setFocusable(false);
    } else {
      activity.nicknameEdit.setFocusable(true);
    }

  }
}
