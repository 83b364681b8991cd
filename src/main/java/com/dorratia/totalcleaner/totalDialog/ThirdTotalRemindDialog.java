/*
 * A bottom popup like the permission dialog, but over dialog_total_remind, whose title, content
 * and enter-button text can be replaced before it opens. Callers set titleText, contentText,
 * enterText and enterClickListener on the instance. onCreate then copies each non-empty text into
 * its lazily found TextView and attaches the listener. The return button gets an
 * ActionClickListener built with 0 and this dialog.
 */
package com.dorratia.totalcleaner.totalDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.dialog.ActionClickListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdTotalRemindDialog extends BottomPopupView {
    public static final int DEFAULT_FLAG = 0;
    public View.OnClickListener enterClickListener;
    /**
     * Each Lazy finds its view by id on its first getValue and caches it, so the lookup happens
     * only after the popup layout exists.
     */
    public final Lazy titleView = LazyKt.lazy(new TitleViewProvider());
    public final Lazy contentView = LazyKt.lazy(new ContentViewProvider());
    public final Lazy returnButton = LazyKt.lazy(new ReturnButtonProvider());
    public final Lazy enterButton = LazyKt.lazy(new EnterButtonProvider());
    public View.OnClickListener returnClickListener = null;
    // Set by the callers; the dialog itself never runs it.
    public Function0 resultCallback;
    /**
     * These are empty by default, and an empty string keeps the text the layout defines, because
     * onCreate calls setText only when the length is above zero. For example, leaving titleText as
     * "" and setting enterText to "OK" changes only the button label.
     */
    public String enterText = "";
    public String titleText = "";
    public String contentText = "";

    public final class TitleViewProvider extends Lambda<Object> implements Function0<Object> {
        public TitleViewProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The id is looked up in the dialog_total_remind layout, so it must exist there or the
            // getter's null check throws.
            return ThirdTotalRemindDialog.this.findViewById(com.aoudldgs.silkznyp.totalthird.R.id.total_tv_title);
        }
    }

    public final class ContentViewProvider extends Lambda<Object> implements Function0<Object> {
        public ContentViewProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ThirdTotalRemindDialog.this.findViewById(com.aoudldgs.silkznyp.totalthird.R.id.total_tv_content);
        }
    }

    public final class ReturnButtonProvider extends Lambda<Object> implements Function0<Object> {
        public ReturnButtonProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ThirdTotalRemindDialog.this.findViewById(com.aoudldgs.silkznyp.totalthird.R.id.total_bt_return);
        }
    }

    public final class EnterButtonProvider extends Lambda<Object> implements Function0<Object> {
        public EnterButtonProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ThirdTotalRemindDialog.this.findViewById(com.aoudldgs.silkznyp.totalthird.R.id.total_bt_enter);
        }
    }

    public ThirdTotalRemindDialog(Context cxt) {
        super(cxt);
        Intrinsics.checkNotNullParameter(cxt, "cxt");
    }

    private final TextView getTotalBtEnter() {
        Object value = this.enterButton.getValue();
        // This fails with an exception when the layout lacks the id, instead of handing a null
        // view to setText.
        Intrinsics.checkNotNullExpressionValue(value, "<get-totalBtEnter>(...)");
        return (TextView) value;
    }

    private final TextView getTotalBtReturn() {
        Object value = this.returnButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-totalBtReturn>(...)");
        return (TextView) value;
    }

    private final TextView getTotalTvContent() {
        Object value = this.contentView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-totalTvContent>(...)");
        return (TextView) value;
    }

    private final TextView getTotalTvTitle() {
        Object value = this.titleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-totalTvTitle>(...)");
        return (TextView) value;
    }

    @Override // com.lxj.xpopup.core.BasePopupView
    public int getImplLayoutId() {
        return com.aoudldgs.silkznyp.totalthird.R.layout.dialog_total_remind;
    }

    @Override
    public final void onCreate() {
        View totalBtReturn = getTotalBtReturn();
        totalBtReturn.setOnClickListener(new ActionClickListener(0, this));
        String enter = this.enterText;
        // The strings are non-null by default, but a caller that assigns null would make length()
        // throw here.
        if (enter.length() > 0) {
            getTotalBtEnter().setText(enter);
        }
        String title = this.titleText;
        if (title.length() > 0) {
            getTotalTvTitle().setText(title);
        }
        String content = this.contentText;
        if (content.length() > 0) {
            getTotalTvContent().setText(content);
        }
        // The listener is read once, at creation, so it must be set before the popup is shown.
        // Null leaves the enter button without a click handler from this class.
        View.OnClickListener onClickListener = this.enterClickListener;
        if (onClickListener != null) {
            getTotalBtEnter().setOnClickListener(onClickListener);
        }
    }
}
