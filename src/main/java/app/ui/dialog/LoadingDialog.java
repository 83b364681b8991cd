/*
 * Shows the loading layout in a dialog using the total_dialog style, rejects a null context, and
 * lets a touch outside the dialog cancel it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.aoudldgs.silkznyp.totalthird.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.total_dialog);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(R.layout.dialog_total_loading);
        setCanceledOnTouchOutside(true);
    }
}
