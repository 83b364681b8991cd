/*
 * No-argument function object that asks the main screen to open the ThirdTotalJunk activity when
 * invoked and returns Unit, so it can be passed wherever a Function0 is expected.
 */
package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdTotalJunk;
import com.dorratia.totalcleaner.totalUi.ThirdTotalMain;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainJunkFunction extends Lambda implements Function0 {

    public final ThirdTotalMain main;

    public MainJunkFunction(ThirdTotalMain main) {
        super(0);
        this.main = main;
    }

    public final Object invoke() {
        ThirdTotalMain main = this.main;
        main.openActivity(ThirdTotalJunk.class);
        return Unit.INSTANCE;
    }
}
