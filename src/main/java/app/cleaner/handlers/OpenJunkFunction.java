/*
 * Kotlin no-argument function that, when invoked, asks the main screen to open ThirdTotalJunk
 * through its openActivity method and returns Unit.
 */
package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdTotalJunk;
import com.dorratia.totalcleaner.totalUi.ThirdTotalMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenJunkFunction extends Lambda<Unit> implements Function0<Unit> {
    public final ThirdTotalMain main;

    public OpenJunkFunction(ThirdTotalMain mainActivity) {
        // super(0) sets the lambda arity to zero, matching Function0.
        super(0);
        this.main = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.main.openActivity(ThirdTotalJunk.class);
        return Unit.INSTANCE;
    }
}
