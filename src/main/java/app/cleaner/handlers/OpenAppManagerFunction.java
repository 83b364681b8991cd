/*
 * Kotlin no-argument function that, when invoked, starts ThirdThirdTotalAppManager from the main
 * screen with an explicit Intent and returns Unit.
 */
package app.cleaner.handlers;

import android.content.Intent;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager;
import com.dorratia.totalcleaner.totalUi.ThirdTotalMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppManagerFunction extends Lambda<Unit> implements Function0<Unit> {
    public final ThirdTotalMain main;

    public OpenAppManagerFunction(ThirdTotalMain mainActivity) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.main = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.main.startActivity(new Intent(this.main, ThirdThirdTotalAppManager.class));
        return Unit.INSTANCE;
    }
}
