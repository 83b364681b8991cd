/*
 * Click listener for the junk-detail screen that picks one of three actions by its stored number.
 * Action 0 runs the screen's onActionClick, and action 1 only recomputes the selected size. Any
 * other action treats the all checkbox as a master switch for the log, tmp and apk checkboxes.
 * Only that last branch reads the screen's totalBinding, which must be set before a click, or a
 * Kotlin uninitialized-property exception is thrown.
 */
package app.cleaner.handlers;

import android.view.View;

import com.dorratia.totalcleaner.totalUi.ThirdTotalJunkDetail;

import app.ui.binding.JunkDetailHolder;

import kotlin.jvm.internal.Intrinsics;

public final class JunkDetailClickHandler implements android.view.View.OnClickListener {

    // Selects which of the screen's click actions this listener performs.
    public final int action;
    public final ThirdTotalJunkDetail detail;

    /**
     * The index is stored unchanged, so any value other than 0 or 1 selects the master-switch
     * branch.
     */
    public JunkDetailClickHandler(ThirdTotalJunkDetail detail, int index) {
        this.action = index;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        ThirdTotalJunkDetail detail = this.detail;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(detail, "this$0");
                detail.onActionClick();
                return;
            // Action 1 sets no checkbox itself and only calls updateSelectedSize.
            case 1:
                Intrinsics.checkNotNullParameter(detail, "this$0");
                detail.updateSelectedSize();
                return;
            default:
                Intrinsics.checkNotNullParameter(detail, "this$0");
                JunkDetailHolder binding = detail.totalBinding;
                if (binding != null) {
                    // The all checkbox is the master. Its state is copied to the log, tmp and apk
                    // checkboxes before the size is recomputed, so the total sees the
                    // updated boxes. Each read of totalBinding throws if the binding is not set
                    // yet.
                    boolean isChecked = binding.allCheck.isChecked();
                    // totalBinding is read again before each setChecked rather than reusing
                    // binding, so each write passes its own null check.
                    JunkDetailHolder binding2 = detail.totalBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                        throw null;
                    }
                    binding2.logCheck.setChecked(isChecked);
                    JunkDetailHolder binding3 = detail.totalBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                        throw null;
                    }
                    binding3.tmpCheck.setChecked(isChecked);
                    JunkDetailHolder binding4 = detail.totalBinding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                        throw null;
                    }
                    binding4.apkCheck.setChecked(isChecked);
                    detail.updateSelectedSize();
                    return;
                }
                // Reached only when totalBinding is null at the first read.
                // throwUninitializedPropertyAccessException always throws, so throw null is never
                // executed.
                Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                throw null;
        }
    }
}
