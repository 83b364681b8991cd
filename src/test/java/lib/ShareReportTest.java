/*
 * Robolectric tests for ShareLauncher and BackgroundTask. ShareLauncher turns a list of file paths
 * into one ACTION_SEND_MULTIPLE intent of content URIs. From an activity, even one behind a
 * ContextWrapper, it starts that intent for a result; from the application it starts a new task;
 * and when its allow flag is false it starts nothing. BackgroundTask, when run directly, hands its
 * items to a callback inside one Report.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import app.format.BackgroundTask;
import app.format.ShareLauncher;
import reports.Report;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareReportTest {
    /**
     * Two absolute paths, one image and one video, kept in this order in the URIs shared below.
     */
    private final ArrayList<String> paths = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.mp4"));

    @Test
    public void shareFromActivityStartsOneIntentForResult() {
        // A fully set-up activity, so its shadow can record the activities started from it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the activity is found behind a wrapper
        new ShareLauncher(new ContextWrapper(activity)).share(paths, true);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The request code is checked as a fixed value, 1025.
        assertEquals(1025, started.requestCode);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, started.intent.getAction());
        ArrayList<Uri> uris = started.intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
        // Each absolute path is appended after a root segment of the app's file provider
        // authority, keeping the input order.
        assertEquals(Arrays.asList(Uri.parse("content://com.aoudldgs.silkznyp.totalthird.fileprovider/root/sdcard/a.jpg"),
                Uri.parse("content://com.aoudldgs.silkznyp.totalthird.fileprovider/root/sdcard/b.mp4")), uris);
        // Only one intent was started for the two files.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void shareFromApplicationStartsNewTaskAndAllowFalseStartsNone() {
        Application app = RuntimeEnvironment.getApplication();
        // With allow set to false, share starts no activity.
        new ShareLauncher(app).share(paths, false);
        assertNull(shadowOf(app).getNextStartedActivity());
        new ShareLauncher(app).share(paths, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Started from a non-activity context, the intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(2, intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class).size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void reportCallbackReceivesTheItems() {
        ArrayList<Object> items = new ArrayList<>(Arrays.asList("cache", "logs"));
        List<Report> reports = new ArrayList<>();
        // The cast picks BackCallback as the callback type for the method reference. run() is
        // called on the test thread, so the report arrives before the assertions.
        new BackgroundTask(RuntimeEnvironment.getApplication(), items, (callbacks.BackCallback) reports::add, 1).run();
        assertEquals(1, reports.size());
        // The report holds a list equal to the one given to the task.
        assertEquals(items, reports.get(0).items);
    }
}
