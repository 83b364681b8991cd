/*
 * Tests for ThirdTotalRemindDialog, LoadingDialog, and the loading wait on the large-files screen.
 * Dialogs are shown over a bare Activity, and their views are looked up in that activity's decor
 * view. A lookup that returns null after a click therefore means the dialog's views have left the
 * window.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;

import app.ui.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Test
    public void remindDialogShowsItsTextsReturnDismissesAndEnterConfirms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda hand the clicked view back, since a lambda can only
        // capture effectively final locals.
        View[] confirmed = new View[1];
        ThirdTotalRemindDialog dialog = new ThirdTotalRemindDialog(activity);
        // The texts and the listener are assigned as fields before show(), and the asserts below
        // expect them in the title and content views.
        dialog.titleText = "Title";
        dialog.contentText = "Content";
        dialog.enterClickListener = view -> confirmed[0] = view;
        dialog.show();
        View decor = activity.getWindow().getDecorView();
        assertEquals("Title", ((TextView) decor.findViewById(R.id.total_tv_title)).getText().toString());
        assertEquals("Content", ((TextView) decor.findViewById(R.id.total_tv_content)).getText().toString());
        // No enter text is set, so the enter button is expected to carry the third_total_confirm
        // string.
        assertEquals(activity.getString(R.string.third_total_confirm), ((TextView) decor.findViewById(R.id.total_bt_enter)).getText().toString());
        decor.findViewById(R.id.total_bt_enter).performClick();
        // assertSame checks that the listener receives the enter button itself, not some other
        // view.
        assertSame(decor.findViewById(R.id.total_bt_enter), confirmed[0]);
        decor.findViewById(R.id.total_bt_return).performClick();
        // Without a return listener, return dismisses the dialog, so its button can no longer be
        // found.
        assertNull(decor.findViewById(R.id.total_bt_return));
    }

    @Test
    public void aReturnListenerTakesThePlaceOfDismissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] returned = new boolean[1];
        ThirdTotalRemindDialog dialog = new ThirdTotalRemindDialog(activity);
        dialog.returnClickListener = view -> returned[0] = true;
        dialog.show();
        activity.getWindow().getDecorView().findViewById(R.id.total_bt_return).performClick();
        assertTrue(returned[0]);
        // Once a return listener is set, return runs only that listener and the dialog stays
        // attached.
        assertTrue(dialog.isAttachedToWindow());
    }

    @Test
    public void largeFilesWaitsBehindTheLoadingDialogUntilItsScanEnds() throws Exception {
        ThirdThirdTotalLargeFiles screen = Robolectric.buildActivity(ThirdThirdTotalLargeFiles.class).setup().get();
        // The scan finishes off the main thread. Every 10 ms, for up to 10 s, the loop checks that
        // the loading dialog is still up until imageFiles is filled in.
        for (long end = System.currentTimeMillis() + 10000; screen.imageFiles == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            assertTrue(screen.loadingDialog.isShowing());
        }
        // Idling runs the main-thread work posted when the scan ends, which is what hides the
        // dialog.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.loadingDialog.isShowing());
        // No files are placed in storage beforehand, so the scan result is expected to show the
        // empty layout.
        assertEquals(View.VISIBLE, screen.totalBinding.emptyLayout.getVisibility());
    }

    @Test
    public void loadingDialogCancelsOnATouchOutside() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // A down event followed by an up event at (-50, -50) falls outside the dialog window.
        // Dialog.onTouchEvent cancels on such a touch when the dialog closes on outside touches.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -50, -50, 0));
        dialog.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, -50, -50, 0));
        assertFalse(dialog.isShowing());
    }
}
