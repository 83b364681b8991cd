/*
 * Tests for ThirdTotalPermission. Each test first denies storage access through
 * LaunchMainTest.storageAccess so the screen stays open. The tests check how its confirm dialog
 * behaves and the three ways the screen closes: bodyView, headerText, or a resume after access is
 * granted.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.ViewGroup;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalUi.ThirdTotalPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    @Test
    public void allowShowsTheDialogWhoseReturnDismissesAndWhoseEnterAsksForAccess() {
        LaunchMainTest.storageAccess(false);
        ThirdTotalPermission screen = Robolectric.buildActivity(ThirdTotalPermission.class).setup().get();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // footerLayout shows a dialog whose return and enter buttons are found in the screen's
        // decor view.
        screen.totalBinding.footerLayout.performClick();
        decor.findViewById(R.id.total_dialog_bt_return).performClick();
        assertNull(decor.findViewById(R.id.total_dialog_bt_return));
        // Returning from the dialog starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The first dialog has been dismissed, so a second click opens it afresh.
        screen.totalBinding.footerLayout.performClick();
        decor.findViewById(R.id.total_dialog_bt_enter).performClick();
        assertNull(decor.findViewById(R.id.total_dialog_bt_enter));
        // Enter dismisses the dialog and opens the system page for all-files access, while the
        // screen itself stays open.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void screenClosesByItsButtonsOrOnceAccessIsGiven() {
        LaunchMainTest.storageAccess(false);
        ThirdTotalPermission closed = Robolectric.buildActivity(ThirdTotalPermission.class).setup().get();
        closed.totalBinding.bodyView.performClick();
        assertTrue(closed.isFinishing());
        ThirdTotalPermission later = Robolectric.buildActivity(ThirdTotalPermission.class).setup().get();
        later.totalBinding.headerText.performClick();
        assertTrue(later.isFinishing());

        // The controller is kept so the lifecycle can be driven by hand: pause, grant access, then
        // resume. The screen is expected to finish on that resume.
        ActivityController<ThirdTotalPermission> waiting = Robolectric.buildActivity(ThirdTotalPermission.class).setup();
        waiting.pause();
        LaunchMainTest.storageAccess(true);
        waiting.resume();
        assertTrue(waiting.get().isFinishing());
    }
}
