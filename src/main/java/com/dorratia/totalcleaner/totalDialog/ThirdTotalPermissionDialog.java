/*
 * A bottom popup built on XPopup's BottomPopupView that shows the dialog_total_permission layout,
 * with a title, content text and two buttons. Each view is found by findViewById only on first
 * use, through a Kotlin Lazy whose provider inner class does the lookup and whose result is then
 * cached. On creation the return button gets a TotalClickHandler built with 0 and this dialog. The
 * enter button gets whatever enterClickListener the caller set beforehand.
 */
package com.dorratia.totalcleaner.totalDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.dialog.TotalClickHandler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdTotalPermissionDialog extends BottomPopupView {
    public static final int UNUSED_FLAG = 0;
    /**
     * Must be assigned before the popup's onCreate runs, because a listener set afterwards is
     * never attached; null leaves the enter button without a handler from this class.
     */
    public View.OnClickListener enterClickListener;
    /**
     * The lookups are deferred because the views exist only after the popup has inflated its
     * layout, so none of these getters may run before that.
     */
    public final Lazy titleView = LazyKt.lazy(new TitleViewProvider());
    public final Lazy contentView = LazyKt.lazy(new ContentViewProvider());
    public final Lazy returnButton = LazyKt.lazy(new ReturnButtonProvider());
    public final Lazy enterButton = LazyKt.lazy(new EnterButtonProvider());

    /**
     * Its invoke finds the title view by id in this dialog's inflated layout, and runs on the
     * first getValue of its Lazy.
     */
    public final class TitleViewProvider extends Lambda<Object> implements Function0<Object> {
        public TitleViewProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ThirdTotalPermissionDialog.this.findViewById(com.aoudldgs.silkznyp.totalthird.R.id.total_dialog_tv_title);
        }
    }

    public final class ContentViewProvider extends Lambda<Object> implements Function0<Object> {
        public ContentViewProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ThirdTotalPermissionDialog.this.findViewById(com.aoudldgs.silkznyp.totalthird.R.id.total_dialog_tv_content);
        }
    }

    public final class ReturnButtonProvider extends Lambda<Object> implements Function0<Object> {
        public ReturnButtonProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ThirdTotalPermissionDialog.this.findViewById(com.aoudldgs.silkznyp.totalthird.R.id.total_dialog_bt_return);
        }
    }

    public final class EnterButtonProvider extends Lambda<Object> implements Function0<Object> {
        public EnterButtonProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ThirdTotalPermissionDialog.this.findViewById(com.aoudldgs.silkznyp.totalthird.R.id.total_dialog_bt_enter);
        }
    }

    public ThirdTotalPermissionDialog(Context cxt) {
        super(cxt);
        Intrinsics.checkNotNullParameter(cxt, "cxt");
    }

    private final TextView getTotalDialogBtEnter() {
        Object value = this.enterButton.getValue();
        // This throws when the layout has no view with this id, so a missing view fails here. The
        // cast below fails if the id belongs to a view that is not a TextView.
        Intrinsics.checkNotNullExpressionValue(value, "<get-totalDialogBtEnter>(...)");
        return (TextView) value;
    }

    private final TextView getTotalDialogBtReturn() {
        Object value = this.returnButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-totalDialogBtReturn>(...)");
        return (TextView) value;
    }

    private final TextView getTotalDialogTvContent() {
        Object value = this.contentView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-totalDialogTvContent>(...)");
        return (TextView) value;
    }

    private final TextView getTotalDialogTvTitle() {
        Object value = this.titleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-totalDialogTvTitle>(...)");
        return (TextView) value;
    }

    @Override // com.lxj.xpopup.core.BasePopupView
    public int getImplLayoutId() {
        // XPopup inflates this layout into the popup, and every id that the providers search must
        // exist in it.
        return com.aoudldgs.silkznyp.totalthird.R.layout.dialog_total_permission;
    }

    @Override
    public final void onCreate() {
        getTotalDialogBtReturn().setOnClickListener(new TotalClickHandler(0, this));
        View.OnClickListener onClickListener = this.enterClickListener;
        if (onClickListener != null) {
            getTotalDialogBtEnter().setOnClickListener(onClickListener);
        }
    }
}
