/*
 * Keeps link navigation inside the same WebView: shouldOverrideUrlLoading loads each requested URL
 * in the view itself and returns true, so the system does not hand it to another app.
 */
package com.cytevik.customerpet;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CarouselWebViewClient extends WebViewClient {
  final CarouselPictureActivity activity;

  CarouselWebViewClient(CarouselPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
