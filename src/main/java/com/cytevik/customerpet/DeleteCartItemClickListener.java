/*
 * Asks for confirmation before removing a selected service from the cart list. Each tap opens a
 * dialog whose DeleteConfirmClickListener gets the tapped position, which indexes selectedServices
 * directly with no offset.
 */
package com.cytevik.customerpet;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class DeleteCartItemClickListener implements AdapterView.OnItemClickListener {
  final BeautySelectServiceActivity activity;

  DeleteCartItemClickListener(BeautySelectServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage("确定要删除吗?");
    builder.setTitle("提示");
    DeleteConfirmClickListener listener = new DeleteConfirmClickListener(this, position);
    builder.setPositiveButton("确定", listener);
    builder.setNegativeButton("取消", listener);
    builder.show();
  }
}
