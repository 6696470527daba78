/*
 * Routes every link clicked in the WebView back into that same view.
 */
package com.cytevik.customerpet;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutUsWebViewClient extends WebViewClient{
    final AboutUsActivity activity;
    
    AboutUsWebViewClient(AboutUsActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the host has taken over this URL; the loadUrl call
        // above is what actually loads it.
        return true;
    }
}
