/*
 * Builds a modal dialog from the compressor layout by inflating it and then looking up four
 * required child views in a fixed order. Once all four are found, it wraps them and the root in a
 * ContentHolder binding and sets the root as the content. If any view is absent, construction
 * fails with an exception naming the first missing id.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.binding.ContentHolder;
import support.SupportUtils;

public final class CompressorDialog extends Dialog {

    /**
     * Holds the root layout and the four looked-up views; it is assigned only when every lookup
     * succeeds.
     */
    public final ContentHolder binding;

    public CompressorDialog(ThirdThirdTotalPhotoCompressor thirdThirdTotalPhotoCompressor) {
        super(thirdThirdTotalPhotoCompressor, R.style.total_dialog);
        View inflate = LayoutInflater.from(thirdThirdTotalPhotoCompressor).inflate(R.layout.dialog_total_compressor, null, false);
        // missingId is moved ahead before each lookup, so at the throw it names the view that
        // failed; for example, if the button and image are found but the end text is not, it holds
        // total_tv_end.
        int missingId = R.id.total_bt_compress;
        TextView compressButton = (TextView) SupportUtils.findChildViewById(inflate, R.id.total_bt_compress);
        if (compressButton != null) {
            missingId = R.id.total_iv_compress;
            RoundedImageView compressImage = (RoundedImageView) SupportUtils.findChildViewById(inflate, R.id.total_iv_compress);
            if (compressImage != null) {
                missingId = R.id.total_tv_end;
                TextView endText = (TextView) SupportUtils.findChildViewById(inflate, R.id.total_tv_end);
                if (endText != null) {
                    missingId = R.id.total_tv_start;
                    TextView startText = (TextView) SupportUtils.findChildViewById(inflate, R.id.total_tv_start);
                    if (startText != null) {
                        // This cast requires the layout's root element to be a RelativeLayout.
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        this.binding = new ContentHolder(relativeLayout, compressButton, compressImage, endText, startText);
                        setContentView(relativeLayout);
                        // Tapping outside the dialog does not dismiss it.
                        setCanceledOnTouchOutside(false);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
