/*
 * Robolectric tests for the junk scan and its detail screen. scan starts the scan activity, polls
 * until it starts the detail screen, and returns that intent, whose string-array extras are keyed
 * by suffix (.log, .tmp, .apk). The detail tests tick category boxes and the master box, read the
 * formatted selected size, and answer the clean dialog with enter or return, then check which
 * files remain and which activity starts next.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;
import com.dorratia.totalcleaner.totalUi.ThirdTotalJunk;
import com.dorratia.totalcleaner.totalUi.ThirdTotalJunkDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {
    private static File make(String path, int size) throws Exception {
        // Paths are relative to the external storage root, the tree the scan searches.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are all zero; only the length matters, for the size totals.
            out.write(new byte[size]);
        }
        return file;
    }

    /** Starts the scan and waits for it to hand over to the detail screen. */
    private static Intent scan() throws Exception {
        ThirdTotalJunk junk = Robolectric.buildActivity(ThirdTotalJunk.class).setup().get();
        // Waits up to 10 s for the scan to start another activity, idling the main looper and
        // sleeping 10 ms each round.
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        while ((next = shadowOf(junk).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(ThirdTotalJunkDetail.class.getName(), next.getComponent().getClassName());
        // At handover the status reads 100, each category icon is shown, the log progress is
        // hidden and the scan screen is finishing.
        assertEquals("100", junk.totalBinding.statusText.getText().toString());
        assertEquals(View.VISIBLE, junk.totalBinding.logIcon.getVisibility());
        assertEquals(View.VISIBLE, junk.totalBinding.tmpIcon.getVisibility());
        assertEquals(View.VISIBLE, junk.totalBinding.apkIcon.getVisibility());
        assertEquals(View.GONE, junk.totalBinding.logProgress.getVisibility());
        assertTrue(junk.isFinishing());
        return next;
    }

    private static void click(ThirdTotalJunkDetail detail, View view) {
        view.performClick();
        // Idles the main looper so work posted by the click runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanFindsJunkAndCleanDeletesOnlyCheckedCategories() throws Exception {
        // One file per junk suffix at different depths, with sizes 1000, 2000 and 4000 bytes.
        File log = make("Android/data/app/a.log", 1000);
        File tmp = make("Download/deep/dir/b.tmp", 2000);
        File apk = make("c.apk", 4000);
        // Not junk: other suffixes, a bare suffix, an undotted look-alike, a suffix mid-name.
        File[] keep = {make("notes.txt", 10), make("Download/.log", 10), make("catalog", 10),
                make("backup.apk.bak", 10), make("x.tmp/inner.txt", 10)};

        Intent intent = scan();
        // Each extra holds only the paths ending in its suffix; none of the keep files appears.
        assertEquals(new HashSet<>(Arrays.asList(log.getPath())),
                new HashSet<>(Arrays.asList(intent.getStringArrayExtra(".log"))));
        assertEquals(Arrays.asList(tmp.getPath()), Arrays.asList(intent.getStringArrayExtra(".tmp")));
        assertEquals(Arrays.asList(apk.getPath()), Arrays.asList(intent.getStringArrayExtra(".apk")));

        ThirdTotalJunkDetail detail = Robolectric.buildActivity(ThirdTotalJunkDetail.class, intent).setup().get();
        // 1000 + 2000 + 4000 = 7000 bytes, and 7000 / 1024 = 6.836, shown as "6.84KB": KB means
        // 1024 bytes, with two decimals.
        assertEquals("6.84KB", detail.totalBinding.selectedSizeText.getText().toString());
        assertEquals("3 junk files found", detail.totalBinding.junkCountText.getText().toString());

        // Unchecking the temporary files drops their size and the master box.
        click(detail, detail.totalBinding.tmpCheck);
        // Without the .tmp file: 5000 / 1024 = 4.883, shown as "4.88KB".
        assertEquals("4.88KB", detail.totalBinding.selectedSizeText.getText().toString());
        assertFalse(detail.totalBinding.allCheck.isChecked());

        // Clean opens a confirm dialog whose enter button is found in the activity window's decor
        // view.
        click(detail, detail.totalBinding.cleanButton);
        click(detail, detail.getWindow().getDecorView().findViewById(R.id.total_bt_enter));
        // Only checked categories are deleted; the unticked .tmp file and every keep file remain.
        assertFalse(log.exists());
        assertFalse(apk.exists());
        assertTrue(tmp.exists());
        for (File file : keep) {
            assertTrue(file.exists());
        }
        Intent complete = shadowOf(detail).getNextStartedActivity();
        assertEquals(ThirdTotalComplete.class.getName(), complete.getComponent().getClassName());
        // The complete screen is opened with TOTAL_FROM set to 1.
        assertEquals(1, complete.getIntExtra("TOTAL_FROM", 0));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void noJunkShowsZeroAndCleansNothing() throws Exception {
        // A .pdf matches no junk suffix, so the scan finds nothing; confirming then deletes
        // nothing and still opens the complete screen.
        File keep = make("Documents/report.pdf", 100);
        ThirdTotalJunkDetail detail = Robolectric.buildActivity(ThirdTotalJunkDetail.class, scan()).setup().get();
        assertEquals("0B", detail.totalBinding.selectedSizeText.getText().toString());
        assertEquals("0 junk files found", detail.totalBinding.junkCountText.getText().toString());
        click(detail, detail.totalBinding.cleanButton);
        click(detail, detail.getWindow().getDecorView().findViewById(R.id.total_bt_enter));
        assertTrue(keep.exists());
        assertEquals(ThirdTotalComplete.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void masterBoxSetsCategoriesAndReturnLeavesWithoutCleaning() throws Exception {
        File log = make("a.log", 2048);
        ThirdTotalJunkDetail detail = Robolectric.buildActivity(ThirdTotalJunkDetail.class, scan()).setup().get();
        // The master box starts checked; one click unticks all three categories, and a second
        // click ticks them again: 2048 / 1024 shows as "2.00KB".
        click(detail, detail.totalBinding.allCheck);
        assertFalse(detail.totalBinding.logCheck.isChecked() || detail.totalBinding.tmpCheck.isChecked()
                || detail.totalBinding.apkCheck.isChecked());
        assertEquals("0B", detail.totalBinding.selectedSizeText.getText().toString());
        click(detail, detail.totalBinding.allCheck);
        assertEquals("2.00KB", detail.totalBinding.selectedSizeText.getText().toString());

        click(detail, detail.totalBinding.cleanButton);
        // Return closes the dialog without cleaning: the file stays, the screen finishes, the
        // return button leaves the window and no activity is started.
        View dialogView = detail.getWindow().getDecorView().findViewById(R.id.total_bt_return);
        click(detail, dialogView);
        assertTrue(log.exists());
        assertTrue(detail.isFinishing());
        assertEquals(null, detail.getWindow().getDecorView().findViewById(R.id.total_bt_return));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
