/*
 * Robolectric tests for the large files screen. Files of set lengths are created on external
 * storage, and open waits until either the content or the empty layout shows. The tests expect
 * files of at least 2 MB to be split into pictures, videos and others, largest first, with
 * per-group sizes. Row, group and select-all boxes drive a "Delete" total without counting a file
 * twice, and the delete and back dialogs decide what is removed.
 */
package largefiles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;
import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.FileItem;

@RunWith(RobolectricTestRunner.class)
public class LargeFilesTest {
    /**
     * 2^20 bytes; the expected "8.00MB"-style texts divide by this.
     */
    static final long MB = 1048576;

    static File make(String name, long size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            // setLength gives the file its length without writing data, so multi-megabyte files
            // are cheap to create.
            r.setLength(size);
        }
        return f;
    }

    static void await(BooleanSupplier done) throws Exception {
        // The 10 s deadline is checked before each round, so a condition that never holds fails
        // with "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static ThirdThirdTotalLargeFiles open() throws Exception {
        ThirdThirdTotalLargeFiles a = Robolectric.buildActivity(ThirdThirdTotalLargeFiles.class).setup().get();
        // Loading ends in one of two states: content shown or the empty footer shown.
        await(() -> a.totalBinding.contentLayout.getVisibility() == View.VISIBLE
                || a.totalBinding.emptyLayout.getVisibility() == View.VISIBLE);
        return a;
    }

    static List<String> names(List<FileItem> items) {
        List<String> out = new ArrayList<>();
        for (FileItem i : items) out.add(i.name);
        return out;
    }

    static File[] makeAll() throws Exception {
        List<File> files = new ArrayList<>();
        for (String ext : new String[]{"jpg", "mp4", "pdf"})
            for (int mb : new int[]{1, 3, 5}) files.add(make(mb + "." + ext, mb * MB));
        return files.toArray(new File[0]);
    }

    static CheckBox rowBox(ListView list, int pos, int id) {
        // Builds a fresh row view from the adapter on each call, so the ListView need not be laid
        // out; a box needed again must be fetched again.
        return list.getAdapter().getView(pos, null, list).findViewById(id);
    }

    static void click(ThirdThirdTotalLargeFiles a, int id) {
        // Searches the whole window, which is how the dialog buttons are reached.
        a.getWindow().getDecorView().findViewById(id).performClick();
    }

    /** As a user does it: listed groups, one image and one video selected, delete confirmed. */
    @Test
    public void selectedImageAndVideoAreDeletedAfterConfirm() throws Exception {
        File[] f = makeAll(); // f[1] = 3.jpg, f[5] = 5.mp4
        ThirdThirdTotalLargeFiles a = open();
        // The 1 MB files are left out and the rest are sorted largest first, so each group totals
        // 5 + 3 = 8.00MB.
        assertEquals(List.of("5.jpg", "3.jpg"), names(a.imageFiles));
        assertEquals(List.of("5.mp4", "3.mp4"), names(a.totalLargeFileVideoAdapter.dataList));
        assertEquals(List.of("5.pdf", "3.pdf"), names(a.totalAdapterOther.dataList));
        // pictureRow holds one child per listed image.
        assertEquals(2, a.totalBinding.pictureRow.getChildCount());
        assertEquals("8.00MB", a.totalBinding.pictureSizeText.getText().toString());
        assertEquals("8.00MB", a.totalBinding.videoSizeText.getText().toString());
        assertEquals("8.00MB", a.totalBinding.othersSizeText.getText().toString());

        // Picture child 1 is 3.jpg and video row 0 is 5.mp4, so 3 + 5 gives "Delete 8.00MB".
        a.totalBinding.pictureRow.getChildAt(1).findViewById(R.id.total_grid_check).performClick();
        rowBox(a.totalBinding.videoList, 0, R.id.total_video_check).performClick();
        assertEquals("Delete 8.00MB", a.totalBinding.actionText.getText().toString());

        a.totalBinding.actionText.performClick();
        click(a, R.id.total_bt_return); // return only dismisses
        // After return, the confirm button is gone from the window.
        assertNull(a.getWindow().getDecorView().findViewById(R.id.total_bt_enter));
        a.totalBinding.actionText.performClick();
        click(a, R.id.total_bt_enter);
        // Waits for the two deletions, then 100 ms more so any extra deletion would show; only
        // indices 1 and 5 may be gone.
        await(() -> !f[1].exists() && !f[5].exists());
        Thread.sleep(100);
        for (int i = 0; i < f.length; i++) assertEquals(f[i].getName(), i != 1 && i != 5, f[i].exists());
        assertEquals(ThirdTotalComplete.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyStorageShowsFooter() throws Exception {
        make("small.mp4", MB);
        ThirdThirdTotalLargeFiles a = open();
        assertEquals(View.VISIBLE, a.totalBinding.emptyLayout.getVisibility());
        assertEquals(View.GONE, a.totalBinding.contentLayout.getVisibility());
    }

    /** Back asks first: with nothing selected enter deletes nothing; return leaves the screen. */
    @Test
    public void backDialogDeletesOnlyTheSelection() throws Exception {
        File[] f = makeAll();
        ThirdThirdTotalLargeFiles a = open();
        // Back with nothing selected opens a dialog; return finishes the screen without starting
        // another activity.
        a.totalBinding.titleBinding.backIcon.performClick();
        click(a, R.id.total_bt_return);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A second screen: enter with an empty selection starts the next activity, and after 300
        // ms all nine files still exist.
        ThirdThirdTotalLargeFiles b = open();
        b.totalBinding.titleBinding.backIcon.performClick();
        click(b, R.id.total_bt_enter);
        assertNotNull(shadowOf(b).getNextStartedActivity());
        Thread.sleep(300);
        for (File file : f) assertTrue(file.getName(), file.exists());
    }

    /** Extension case, nested folders, the 2 MB bound and a '#' in the name. */
    @Test
    public void groupingRules() throws Exception {
        // Upper-case extensions still group (JPG as image, MKV as video), nested folders are
        // searched, 2 MB minus one byte is left out so 2 MB is the inclusive bound, and .bin falls
        // into others.
        make("A.JPG", 3 * MB);
        File hash = make("dir/sub/clip #1.MKV", 2 * MB);
        make("just-under.mp4", 2 * MB - 1);
        make("doc.bin", 4 * MB);
        ThirdThirdTotalLargeFiles a = open();
        assertEquals(List.of("A.JPG"), names(a.imageFiles));
        assertEquals(List.of("clip #1.MKV"), names(a.videoFiles));
        assertEquals(List.of("doc.bin"), names(a.otherFiles));
        rowBox(a.totalBinding.videoList, 0, R.id.total_video_check).performClick();
        a.totalBinding.actionText.performClick();
        click(a, R.id.total_bt_enter);
        // The '#' in the name must not stop the selected video from being deleted.
        await(() -> !hash.exists());
    }

    /** Group boxes follow their items; the selected size never counts a file twice. */
    @Test
    public void selectionRules() throws Exception {
        makeAll();
        ThirdThirdTotalLargeFiles a = open();
        CheckBox video = rowBox(a.totalBinding.videoList, 1, R.id.total_video_check);
        // Row 1 is 3.mp4; ticking one of two videos leaves the group box unchecked.
        video.performClick(); // 3 MB video
        assertFalse(a.totalBinding.videoCheck.isChecked());
        // The group box selects both videos: 5 + 3 = 8, with 3.mp4 counted once.
        a.totalBinding.videoCheck.performClick(); // all videos
        assertEquals("Delete 8.00MB", a.totalBinding.actionText.getText().toString());
        video = rowBox(a.totalBinding.videoList, 1, R.id.total_video_check);
        // Unticking 3.mp4 leaves only 5.mp4 selected: "Delete 5.00MB".
        video.performClick(); // unselect the 3 MB video again
        assertFalse(a.totalBinding.videoCheck.isChecked());
        assertEquals(List.of("5.mp4"), names(a.totalLargeFileVideoAdapter.selected));
        assertEquals("Delete 5.00MB", a.totalBinding.actionText.getText().toString());

        // Select-all checks all three group boxes: 3 × 8 = 24 MB.
        a.totalBinding.selectAllCheck.performClick();
        assertTrue(a.totalBinding.pictureCheck.isChecked() && a.totalBinding.videoCheck.isChecked()
                && a.totalBinding.othersCheck.isChecked());
        assertEquals("Delete 24.00MB", a.totalBinding.actionText.getText().toString());
        // Unticking 5.pdf (others row 0) and then 5.jpg (picture child 0) clears both group boxes:
        // 24 − 5 − 5 = 14 MB.
        rowBox(a.totalBinding.othersList, 0, R.id.total_large_file_check).performClick();
        assertFalse(a.totalBinding.othersCheck.isChecked());
        a.totalBinding.pictureRow.getChildAt(0).findViewById(R.id.total_grid_check).performClick();
        assertFalse(a.totalBinding.pictureCheck.isChecked());
        assertEquals("Delete 14.00MB", a.totalBinding.actionText.getText().toString());
        // Re-ticking the others box adds 5.pdf back, 14 + 5 = 19, while 3.pdf, already selected,
        // is not counted twice.
        a.totalBinding.othersCheck.performClick();
        assertEquals("Delete 19.00MB", a.totalBinding.actionText.getText().toString());

        // The video arrow hides and shows the video list in turn.
        a.totalBinding.videoArrow.performClick();
        assertEquals(View.GONE, a.totalBinding.videoList.getVisibility());
        a.totalBinding.videoArrow.performClick();
        assertEquals(View.VISIBLE, a.totalBinding.videoList.getVisibility());
    }
}
