/*
 * Tests for the launch and main screens, plus helpers that the other test classes share.
 * storageAccess sets the all-files app-op for this app's uid in the shadow AppOpsManager.
 * clickOpens clicks a view and reads the next started intent, and classOf turns that intent's
 * component into a Class. On the main screen, the junk entry leads to ThirdTotalPermission until
 * access is granted, while app manager and settings open directly.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;
import com.dorratia.totalcleaner.totalUi.ThirdTotalJunk;
import com.dorratia.totalcleaner.totalUi.ThirdTotalLaunch;
import com.dorratia.totalcleaner.totalUi.ThirdTotalMain;
import com.dorratia.totalcleaner.totalUi.ThirdTotalPermission;
import com.dorratia.totalcleaner.totalUi.ThirdTotalSetting;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class LaunchMainTest {
    /**
     * Grant maps to MODE_ALLOWED and denial to MODE_ERRORED. The mode is held by the shadow
     * service, so it must be set before the click or resume that reads it.
     */
    static void storageAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * getNextStartedActivity removes and returns the earliest unread start, so successive calls on
     * one activity see successive clicks. It returns null when nothing was started.
     */
    static Class<?> clickOpens(Activity activity, View view) {
        view.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    /**
     * The intent must name an explicit component. An unknown class name becomes an AssertionError,
     * so the test fails without declaring a checked exception.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launchFillsItsProgressThenOpensTheMainScreen() throws Exception {
        ThirdTotalLaunch launch = Robolectric.buildActivity(ThirdTotalLaunch.class).setup().get();
        Intent next = null;
        // Each 20 ms pass sleeps in real time and also idles the looper, so both clock-driven and
        // posted work can move forward. The loop stops after 15 s or once a start appears.
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launch).getNextStartedActivity();
        }
        assertEquals(ThirdTotalMain.class, classOf(next));
        // By the time the main screen is started, the progress bar must be full.
        assertEquals(launch.totalBinding.progressBar.getMax(), launch.totalBinding.progressBar.getProgress());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void headlineCountsUpToTheShareOfStorageInUse() {
        // The stats are 100 blocks in total with 60 free and 60 available, so (100 - 60) / 100
        // gives 40 percent in use, which is the expected headline.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 60, 60);
        ThirdTotalMain main = Robolectric.buildActivity(ThirdTotalMain.class).setup().get();
        // Advancing the looper clock by 5 s lets the count-up reach its final value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("40", main.totalBinding.secondText.getText().toString());
    }

    @Test
    public void entriesOpenTheirScreensAndStorageFeaturesAskForAccessFirst() {
        ThirdTotalMain main = Robolectric.buildActivity(ThirdTotalMain.class).setup().get();
        // With access denied, only the storage entry is redirected. footerView and checkView still
        // open their screens directly.
        storageAccess(false);
        assertEquals(ThirdTotalPermission.class, clickOpens(main, main.totalBinding.leftLayout));
        assertEquals(ThirdThirdTotalAppManager.class, clickOpens(main, main.totalBinding.footerView));
        assertEquals(ThirdTotalSetting.class, clickOpens(main, main.totalBinding.checkView));
        storageAccess(true);
        assertEquals(ThirdTotalJunk.class, clickOpens(main, main.totalBinding.leftLayout));
        // leftLayout and dividerView both lead to ThirdTotalJunk.
        assertEquals(ThirdTotalJunk.class, clickOpens(main, main.totalBinding.dividerView));
        assertEquals(ThirdThirdTotalLargeFiles.class, clickOpens(main, main.totalBinding.rightLayout));
        // tagObject needs a cast to View before it can be clicked.
        assertEquals(ThirdThirdTotalPhotoCompressor.class, clickOpens(main, (View) main.totalBinding.tagObject));
    }
}
