/*
 * Chooses how to attach a suppressed exception: Throwable.addSuppressed where the runtime allows
 * it, otherwise the inherited PlatformImplementations behaviour. The choice uses an SDK level read
 * reflectively once, when SdkVersion is first loaded.
 */
package platform;

import android.os.Build;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public class SuppressedHelper extends kotlin.internal.PlatformImplementations {

    public static final class SdkVersion {
        public static final Integer SDK_INT;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when not running on Android
        static {
            Object INSTANCE;
            Integer nullable;
            try {
                Class<?> clazz = Class.forName("android.os.Build$VERSION");
                Field field = clazz.getField("SDK_INT");
                INSTANCE = field.get(null);
            } catch (Throwable throwable) {
                INSTANCE = null;
            }
            if (INSTANCE instanceof Integer) {
                nullable = (Integer) INSTANCE;
            } else {
                nullable = null;
            }
            // A zero or negative value is also treated as unknown and left null.
            SDK_INT = nullable != null && nullable.intValue() > 0 ? nullable : null;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Uses Throwable.addSuppressed unless running on Android below API 19
        if (!(SdkVersion.SDK_INT != null && SdkVersion.SDK_INT.intValue() < Build.VERSION_CODES.KITKAT)) {
            // An SDK of 19 or higher, or a null SDK_INT, takes this path; an SDK of 18 falls to
            // the inherited method.
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
