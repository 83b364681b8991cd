package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;

import app.format.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Both mode branches perform the same deletions, so the value of mode does not change the outcome.
 */
public final class LargeFilesDeleteTask implements Runnable {

    public final int mode;

    public final ArrayList selectedOthers;
    public final ArrayList selectedVideos;
    public final ThirdThirdTotalLargeFiles files;

    public LargeFilesDeleteTask(ArrayList selectedOthers, ArrayList selectedVideos, ThirdThirdTotalLargeFiles files, int mode) {
        this.mode = mode;
        this.selectedOthers = selectedOthers;
        this.selectedVideos = selectedVideos;
        this.files = files;
    }

    public final void run() {
        int mode = this.mode;
        ArrayList videos = this.selectedVideos;
        ArrayList others = this.selectedOthers;
        ThirdThirdTotalLargeFiles files = this.files;
        switch(mode) {
            case 0:
                Intrinsics.checkNotNullParameter(files, "this$0");
                // A null others list throws before anything is deleted. A null videos list
                // throws only after others has already been deleted.
                Intrinsics.checkNotNull(others);
                FileUtils.deleteAll(others);
                Intrinsics.checkNotNull(videos);
                FileUtils.deleteAll(videos);
                // selectedFiles is read from files when the task runs, not when it is constructed.
                FileUtils.deleteAll(files.selectedFiles);
                return;
            default:
                Intrinsics.checkNotNullParameter(files, "this$0");
                Intrinsics.checkNotNull(others);
                FileUtils.deleteAll(others);
                Intrinsics.checkNotNull(videos);
                FileUtils.deleteAll(videos);
                FileUtils.deleteAll(files.selectedFiles);
      }
   }
}
