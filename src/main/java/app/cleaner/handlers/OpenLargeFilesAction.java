/*
 * Kotlin no-argument function object that, when invoked, asks the main screen's openActivity to
 * open the large files screen and returns Unit.
 */
package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdTotalMain;

public final class OpenLargeFilesAction extends kotlin.jvm.internal.Lambda<java.lang.Object> implements kotlin.jvm.functions.Function0<java.lang.Object> {
    public final ThirdTotalMain main;

    public OpenLargeFilesAction(com.dorratia.totalcleaner.totalUi.ThirdTotalMain main) {
        // The 0 passed up is the function's arity.
        super(0);
        this.main = main;
    }

    @Override
    public final java.lang.Object invoke() {
        this.main.openActivity(com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles.class);
        return kotlin.Unit.INSTANCE;
    }
}
