/*
 * Binds the back icon and title text of a title-bar layout, looking both up by resource id and
 * failing at once when either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoudldgs.silkznyp.totalthird.R;

import viewutil.ViewFinder;

public final class TitleBarBinding {
    public final ImageView backIcon;
    public final TextView titleView;

    public TitleBarBinding(ImageView backIcon, TextView titleView) {
        this.backIcon = backIcon;
        this.titleView = titleView;
    }

    /**
     * Looks up the back icon, then the title; id always tracks the lookup in progress, so the
     * exception names the view that came back null. The root view must be a LinearLayout, as the
     * cast throws otherwise.
     */
    public static TitleBarBinding bind(View view) {
        int id = R.id.total_iv_back;
        ImageView backIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.total_iv_back);
        if (backIcon != null) {
            id = R.id.total_tv_title_bar;
            TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.total_tv_title_bar);
            if (titleView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new TitleBarBinding(backIcon, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
