package androidx.activity;

import android.content.Intent;

import com.dorratia.totalcleaner.totalUi.ThirdTotalLaunch;
import com.dorratia.totalcleaner.totalUi.ThirdTotalMain;

/**
 * Posted when the launch progress is full. Code 7: the launch screen opens the main screen and
 * closes.
 */
public final class OpenMainRunnable implements Runnable {
    public final int code;
    public final Object target;

    public OpenMainRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        ThirdTotalLaunch launch = (ThirdTotalLaunch) this.target;
        launch.startActivity(new Intent(launch, ThirdTotalMain.class));
        launch.finish();
    }
}
