/*
 * No-argument function object that, when invoked, starts the settings screen from the main screen
 * and returns Unit.
 */
package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdTotalMain;

public final class OpenSettingsAction extends kotlin.jvm.internal.Lambda<java.lang.Object> implements kotlin.jvm.functions.Function0<java.lang.Object> {
    public final ThirdTotalMain main;

    public OpenSettingsAction(com.dorratia.totalcleaner.totalUi.ThirdTotalMain main) {
        super(0);
        this.main = main;
    }

    @Override
    public final java.lang.Object invoke() {
        // The main screen serves as the Context both for building the explicit Intent and for
        // starting it.
        android.content.Context context = main;
        context.startActivity(new android.content.Intent(context, com.dorratia.totalcleaner.totalUi.ThirdTotalSetting.class));
        return kotlin.Unit.INSTANCE;
    }
}
