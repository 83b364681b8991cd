/*
 * Holds scan state rooted at external storage, with helpers that build a suffix regex and list
 * files recursively.
 */
package app.format;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import callbacks.ScanListener;
import text.TextHelper;

public final class FileScanner {
    public ArrayList selected;
    public final File storageRoot;
    public ArrayList found;
    public ScanListener listener;
    public ArrayList excluded;
    public final ArrayList fileList = new ArrayList<>();

    public FileScanner() {
        this.storageRoot = Environment.getExternalStorageDirectory();
    }

    public static String suffixPattern(String suffix) {
        // The leading .+ requires at least one character before the suffix, and $ anchors the
        // match at the end.
        return ".+" + TextHelper.toRegexPart(suffix, "\\.") + "$";
    }

    public static ArrayList<File> collectFiles(File dir) {
        ArrayList<File> result = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Once ScanState.cancelled is set, the remaining entries are skipped and a partial
                // list is returned.
                if (!ScanState.cancelled) {
                    if (file.isDirectory()) {
                        result.addAll(collectFiles(file));
                    } else {
                        result.add(file);
                    }
                }
            }
        }
        return result;
    }
}
