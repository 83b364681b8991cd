package model;

import android.graphics.drawable.Drawable;

/**
 * One installed app: label, icon, package, requested permissions, first install time and APK size.
 */
public final class AppItem {
    public final String name;
    public final Drawable icon;
    public final String packageName;
    public final String[] permissions;
    public final long date;
    public final long size;
    public boolean selected;

    public AppItem(String name, Drawable icon, String packageName, String[] permissions, long date, long size) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
        this.permissions = permissions;
        this.date = date;
        this.size = size;
    }
}
