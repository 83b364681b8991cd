package launch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public final class ActivityUtils {

    /**
     * Unwraps ContextWrappers down to the activity underneath; null when there is none, as for the
     * application context.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A send-multiple intent carrying each path as a content uri of the app's file provider in
     * EXTRA_STREAM, readable by the app that takes it.
     */
    public static Intent createIntent(Context context, ArrayList paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object path : paths) {
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(String.valueOf(path))));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
