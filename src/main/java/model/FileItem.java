package model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One file shown in a list: its name, location, date text, size in bytes and thumbnail. selected
 * follows the row's check box.
 */
public final class FileItem {
    public final String name;
    public final Uri uri;
    public final String date;
    public final long size;
    public final Bitmap bitmap;
    public boolean selected;

    public FileItem(String name, Uri uri, String date, long size, Bitmap bitmap) {
        this.name = name;
        this.uri = uri;
        this.date = date;
        this.size = size;
        this.bitmap = bitmap;
    }
}
