/*
 * Loads the privacy page from the app's assets into the WebView once in onCreate, and hands the
 * back icon to TotalClickHandler type 6.
 */
package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;

import app.ui.binding.WebHolder;
import app.ui.dialog.TotalClickHandler;

/**
 * Shows the privacy page that ships in the app's assets.
 */
public final class ThirdTotalWebView extends Activity {
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public WebHolder totalBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_web_view);
        this.totalBinding = new WebHolder((ConstraintLayout) findViewById(R.id.total_web_root),
                findViewById(R.id.total_iv_back), findViewById(R.id.total_web_view));
        this.totalBinding.backIcon.setOnClickListener(new TotalClickHandler(6, this));
        this.totalBinding.webView.loadUrl(PRIVACY_URL);
    }
}
