/*
 * Wraps an Activity or a Context in a small target type and starts intents from it. ContextTarget
 * uses startActivity, and ActivityTarget uses startActivityForResult with the caller's request
 * code.
 */
package launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts intents from an activity (with a result) or from any other context.
 */
public final class ShareIntents {

    public static final class ActivityTarget {
        public final Activity activity;

        public ActivityTarget(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class ContextTarget {
        public final Context context;

        public ContextTarget(Context context) {
            this.context = context;
        }
    }

    public static void start(ContextTarget target, Intent intent) {
        target.context.startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult with the same requestCode.
     */
    public static void startForResult(ActivityTarget target, Intent intent, int requestCode) {
        target.activity.startActivityForResult(intent, requestCode);
    }
}
