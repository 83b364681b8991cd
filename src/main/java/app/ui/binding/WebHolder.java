/*
 * Keeps the WebView and back icon of one layout; the root ConstraintLayout passed in is not
 * stored.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebHolder {
    public final WebView webView;
    public final ImageView backIcon;

    public WebHolder(ConstraintLayout constraintLayout, ImageView backIcon, WebView webView) {
        this.webView = webView;
        this.backIcon = backIcon;
    }
}
