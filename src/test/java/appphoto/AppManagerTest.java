/*
 * Robolectric tests for the app manager screen. Before each test, four packages go into the shadow
 * package manager, one of them flagged as a system app. open starts the activity and polls until
 * its adapter exists, then lays out the list so that row views exist. The tests tick row boxes or
 * the header box, tap the action and confirm buttons, and then read the started intents: uninstall
 * intents carry package names, and with nothing selected the complete screen opens.
 */
package appphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager;
import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Before
    public void installApps() {
        // Installed out of label order, so row indices in the tests (0 is Alpha, 2 is Gamma) check
        // that the screen sorts rows by label.
        install("com.example.beta", "Beta", 0);
        install("com.example.alpha", "Alpha", 0);
        install("com.example.gamma", "Gamma", 0);
        // FLAG_SYSTEM marks this package as a system app; the expected "3 apps" and row count
        // leave it out.
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
    }

    private static void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.requestedPermissions = new String[]{"android.permission.INTERNET"};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
        info.applicationInfo.flags = flags;
        // installPackage registers the info with Robolectric's shadow package manager, so the
        // screen's package queries see it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Starts the screen and waits for the listing thread and the main-thread fill. */
    private static ThirdThirdTotalAppManager open() throws InterruptedException {
        ThirdThirdTotalAppManager screen = Robolectric.buildActivity(ThirdThirdTotalAppManager.class).setup().get();
        // Up to 500 rounds of 10 ms, about 5 s; each round idles the main looper so work posted
        // from the listing thread runs, and the loop stops once totalAdapter is set.
        for (int i = 0; i < 500 && screen.totalAdapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A ListView creates no child rows until it is measured and laid out; without this,
        // getChildAt in rowBox returns null.
        screen.totalBinding.listView.measure(0, 0);
        screen.totalBinding.listView.layout(0, 0, 480, 800);
        return screen;
    }

    private static CheckBox rowBox(ThirdThirdTotalAppManager screen, int row) {
        return screen.totalBinding.listView.getChildAt(row).findViewById(R.id.total_app_check);
    }

    @Test
    public void listsUserAppsAndUninstallsTheSelectedAfterConfirming() throws Exception {
        ThirdThirdTotalAppManager screen = open();
        assertEquals("3 apps", screen.totalBinding.summaryText.getText().toString());
        assertEquals(3, screen.totalBinding.listView.getCount());
        // After the label sort, rows 0 and 2 are Alpha and Gamma.
        rowBox(screen, 0).performClick();
        rowBox(screen, 2).performClick();
        assertEquals(List.of("com.example.alpha", "com.example.gamma"), uninstallSelected(screen));
    }

    @Test
    public void selectAllAfterTickingOneUninstallsEachAppOnce() throws Exception {
        ThirdThirdTotalAppManager screen = open();
        rowBox(screen, 0).performClick();
        // Alpha is already ticked, so the expected list, which holds each package once, shows that
        // select-all does not add it a second time.
        screen.totalBinding.allCheck.performClick();
        assertEquals(List.of("com.example.alpha", "com.example.beta", "com.example.gamma"),
                uninstallSelected(screen));
    }

    /** Taps Uninstall and Confirm; answers the packages of the uninstall intents, sorted. */
    private static List<String> uninstallSelected(ThirdThirdTotalAppManager screen) {
        screen.totalBinding.actionText.performClick();
        screen.getWindow().getDecorView().findViewById(R.id.total_bt_enter).performClick();
        List<String> uninstalled = new ArrayList<>();
        // Drains every started intent in order; each must be an uninstall whose data URI's
        // scheme-specific part is the package name.
        for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, intent.getAction());
            uninstalled.add(intent.getData().getSchemeSpecificPart());
        }
        // sort(null) uses natural order, so the comparison does not depend on the order in which
        // the screen starts the intents.
        uninstalled.sort(null);
        return uninstalled;
    }

    @Test
    public void headerBoxFollowsRowsAndClearingItLeadsToComplete() throws Exception {
        ThirdThirdTotalAppManager screen = open();
        CheckBox header = screen.totalBinding.allCheck;
        for (int row = 0; row < 3; row++) {
            rowBox(screen, row).performClick();
        }
        // Ticking all three rows one by one also checks the header box.
        assertTrue(header.isChecked());
        header.performClick();
        assertTrue(screen.totalAdapter.selected.isEmpty());
        // With the selection empty, the action goes to the complete screen and finishes instead of
        // uninstalling.
        screen.totalBinding.actionText.performClick();
        assertEquals(ThirdTotalComplete.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
