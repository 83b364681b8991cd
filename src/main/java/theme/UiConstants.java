/*
 * Shared UI values; the colours are parsed from hex strings once, when the class is first loaded.
 */
package theme;

import android.graphics.Color;

public final class UiConstants {

    public static final int ANIMATION_DURATION = 300;

    public static final int DARK_BACKGROUND = Color.parseColor("#121212");

    public static final int SCRIM_LIGHT = Color.parseColor("#55000000");
    public static final int SCRIM_MEDIUM = Color.parseColor("#7F000000");
}
