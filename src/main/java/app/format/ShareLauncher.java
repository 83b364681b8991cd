/*
 * Shares a list of paths through an intent built by ActivityUtils. The intent is started for a
 * result when an Activity can be found from the context, and started plainly otherwise.
 */
package app.format;

import launch.ActivityUtils;
import launch.ShareIntents;
import launch.ShareProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ShareLauncher implements ShareProvider {
    public final Context context;

    public ShareLauncher(Context context) {
        this.context = context;
    }

    @Override
    public final void prepare(ArrayList urls, boolean allow) {
    }

    @Override
    public final void share(ArrayList paths, boolean allow) {
        // When allow is false, nothing is launched.
        if (allow) {
            Context ctx = this.context;
            Activity activity = ActivityUtils.findActivity(ctx);
            if (activity != null) {
                Intent intent = ActivityUtils.createIntent(activity, paths);
                // 1025 is the request code the activity receives along with the result.
                ShareIntents.startForResult(new ShareIntents.ActivityTarget(activity), intent, 1025);
            } else {
                Intent intent = ActivityUtils.createIntent(ctx, paths);
                if (!(ctx instanceof Activity)) {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ShareIntents.start(new ShareIntents.ContextTarget(ctx), intent);
            }
        }
    }
}
