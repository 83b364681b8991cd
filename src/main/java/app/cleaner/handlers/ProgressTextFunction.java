/*
 * Kotlin one-argument function that shows a numeric progress value as whole-number text in the
 * junk screen's status text view. The generic invoke unboxes its argument as a Number and hands a
 * float to the private overload.
 */
package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdTotalJunk;

import app.ui.binding.ProgressHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressTextFunction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ThirdTotalJunk junk;

    public ProgressTextFunction(ThirdTotalJunk junk) {
        super(1);
        this.junk = junk;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object value) {
        // An argument that is not a Number throws ClassCastException here.
        invoke(((Number) value).floatValue());
        return Unit.INSTANCE;
    }

    private void invoke(float f) {
        ProgressHolder progressHolder = this.junk.totalBinding;
        if (progressHolder != null) {
            // The int cast drops the fraction toward zero, so 42.9 shows as "42".
            progressHolder.statusText.setText(String.valueOf((int) f));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
            throw null;
        }
    }
}
