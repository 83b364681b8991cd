package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;

import app.format.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Both mode branches perform the same deletions, so the value of mode does not change the outcome.
 */
public final class LargeFilesResetTask implements Runnable {

    public final int mode;

    public final ArrayList primaryFiles;
    public final ArrayList secondaryFiles;
    public final ThirdThirdTotalLargeFiles files;

    public LargeFilesResetTask(ArrayList primaryFiles, ArrayList secondaryFiles, ThirdThirdTotalLargeFiles files, int mode) {
        this.mode = mode;
        this.primaryFiles = primaryFiles;
        this.secondaryFiles = secondaryFiles;
        this.files = files;
    }

    public final void run() {
        int mode = this.mode;
        ArrayList secondary = this.secondaryFiles;
        ArrayList primary = this.primaryFiles;
        ThirdThirdTotalLargeFiles files = this.files;
        switch(mode) {
            case 0:
                Intrinsics.checkNotNullParameter(files, "this$0");
                // A null primary list throws before anything is deleted. A null secondary list
                // throws only after primary has already been deleted.
                Intrinsics.checkNotNull(primary);
                FileUtils.deleteAll(primary);
                Intrinsics.checkNotNull(secondary);
                FileUtils.deleteAll(secondary);
                // selectedFiles is read from files when the task runs, not when it is constructed.
                FileUtils.deleteAll(files.selectedFiles);
                return;
            default:
                Intrinsics.checkNotNullParameter(files, "this$0");
                Intrinsics.checkNotNull(primary);
                FileUtils.deleteAll(primary);
                Intrinsics.checkNotNull(secondary);
                FileUtils.deleteAll(secondary);
                FileUtils.deleteAll(files.selectedFiles);
      }
   }
}
