/*
 * Static helpers for file sizes and bulk file work: readable size strings, summed lengths,
 * deleting listed items, and collecting files of at least 2 MiB as FileItem entries.
 */
package app.format;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import model.FileItem;

public final class FileUtils {
    public static String formatSize(long size) {
        // The number and the unit use the same strictly greater thresholds, so 1536 gives 1.50KB
        // and exactly 1024 gives 1024B.
        return formatNumber(size) + sizeUnit(size);
    }

    public static void deleteAll(ArrayList lists) {
        Iterator it = lists.iterator();
        while (it.hasNext()) {
            String s = ((FileItem) it.next()).uri.getPath();
            // A URI without a path becomes an empty string. The delete result is ignored, so a
            // failed delete is silent.
            if (s == null) {
                s = "";
            }
            new File(s).delete();
        }
    }

    public static String sizeUnit(long size) {
        return size > 1073741824 ? "GB" : size > 1048576 ? "MB" : size > 1024 ? "KB" : "B";
    }

    public static long totalSize(List list) {
        Iterator i = list.iterator();
        long sum = 0L;
        while (i.hasNext()) {
            // Every element must be a File, or the cast throws.
            sum += ((File) i.next()).length();
        }
        return sum;
    }

    public static ArrayList findLargeFiles(File path) {
        ArrayList out = new ArrayList();
        if (path.exists()) {
            if (path.isDirectory()) {
                File[] files = path.listFiles();
                // listFiles returns null on an I/O error; that directory then adds nothing.
                if (files != null) {
                    for (File f : files) {
                        out.addAll(findLargeFiles(f));
                    }
                }
            } else if (path.length() >= 2097152L) {
                String name = path.getName();
                Uri uri = Uri.fromFile(path);
                String date = DateFormatter.format(path.lastModified());
                long len = path.length();
                // Each entry gets its own 1x1 bitmap as its image.
                Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                out.add(new FileItem(name, uri, date, len, placeholder));
            }
        }
        return out;
    }

    public static String formatNumber(long value) {
        String formatted;
        if (value > 1073741824) {
            // String.format uses the default locale here, so the decimal separator may be a comma.
            formatted = String.format("%.2f", Arrays.copyOf(new Object[]{(double) value / 1073741824}, 1));
        } else if (value > 1048576) {
            formatted = String.format("%.2f", Arrays.copyOf(new Object[]{(double) value / 1048576}, 1));
        } else if (value > 1024) {
            formatted = String.format("%.2f", Arrays.copyOf(new Object[]{(double) value / 1024}, 1));
        } else {
            formatted = String.valueOf(value);
        }
        return formatted;
    }
}
