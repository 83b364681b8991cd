package com.dorratia.totalcleaner.totalDialog;

import functions.NoArgFunction;

import lazy.LazyValue;

import app.ui.dialog.TotalClickHandler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class ThirdTotalPermissionDialog extends BottomPopupView {
    public static final int UNUSED_FLAG = 0;
    public View.OnClickListener enterClickListener;
    /**
     * Each view is found with findViewById on the first getValue(), not at construction.
     */
    public final LazyValue titleView = new LazyValue(new TitleViewProvider());
    public final LazyValue contentView = new LazyValue(new ContentViewProvider());
    public final LazyValue returnButton = new LazyValue(new ReturnButtonProvider());
    public final LazyValue enterButton = new LazyValue(new EnterButtonProvider());

    public final class TitleViewProvider extends LambdaBase implements NoArgFunction {
        public TitleViewProvider() {
            super(0);
        }

        @Override
        public final Object call() {
            return ThirdTotalPermissionDialog.this.findViewById(com.cleaner.app.totalthird.R.id.total_dialog_tv_title);
        }
    }

    public final class ContentViewProvider extends LambdaBase implements NoArgFunction {
        public ContentViewProvider() {
            super(0);
        }

        @Override
        public final Object call() {
            return ThirdTotalPermissionDialog.this.findViewById(com.cleaner.app.totalthird.R.id.total_dialog_tv_content);
        }
    }

    public final class ReturnButtonProvider extends LambdaBase implements NoArgFunction {
        public ReturnButtonProvider() {
            super(0);
        }

        @Override
        public final Object call() {
            return ThirdTotalPermissionDialog.this.findViewById(com.cleaner.app.totalthird.R.id.total_dialog_bt_return);
        }
    }

    public final class EnterButtonProvider extends LambdaBase implements NoArgFunction {
        public EnterButtonProvider() {
            super(0);
        }

        @Override
        public final Object call() {
            return ThirdTotalPermissionDialog.this.findViewById(com.cleaner.app.totalthird.R.id.total_dialog_bt_enter);
        }
    }

    /**
     * The null check runs after super(cxt), so the superclass constructor has already received the
     * context.
     */
    public ThirdTotalPermissionDialog(Context cxt) {
        super(cxt);
        NullChecks.checkParameterNotNull(cxt, "cxt");
    }

    /**
     * The found view passes through checkValueNotNull before the cast to TextView.
     */
    private final TextView getTotalDialogBtEnter() {
        Object value = this.enterButton.getValue();
        NullChecks.checkValueNotNull(value, "<get-totalDialogBtEnter>(...)");
        return (TextView) value;
    }

    private final TextView getTotalDialogBtReturn() {
        Object value = this.returnButton.getValue();
        NullChecks.checkValueNotNull(value, "<get-totalDialogBtReturn>(...)");
        return (TextView) value;
    }

    private final TextView getTotalDialogTvContent() {
        Object value = this.contentView.getValue();
        NullChecks.checkValueNotNull(value, "<get-totalDialogTvContent>(...)");
        return (TextView) value;
    }

    private final TextView getTotalDialogTvTitle() {
        Object value = this.titleView.getValue();
        NullChecks.checkValueNotNull(value, "<get-totalDialogTvTitle>(...)");
        return (TextView) value;
    }

    @Override // com.lxj.xpopup.core.BasePopupView
    public int getImplLayoutId() {
        return com.cleaner.app.totalthird.R.layout.dialog_total_permission;
    }

    /**
     * enterClickListener is read once, here. Assign it before this runs, because later assignments
     * are never attached. If it is null, the enter button gets no listener from this class. The
     * return button always gets a TotalClickHandler built with 0 and this dialog.
     */
    @Override
    public final void r2TTAlrIo() {
        getTotalDialogBtReturn().setOnClickListener(new TotalClickHandler(0, this));
        View.OnClickListener onClickListener = this.enterClickListener;
        if (onClickListener != null) {
            getTotalDialogBtEnter().setOnClickListener(onClickListener);
        }
    }
}
