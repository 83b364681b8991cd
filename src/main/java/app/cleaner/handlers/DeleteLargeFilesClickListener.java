package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;

import java.util.ArrayList;

/**
 * Starts LargeFilesDeleteTask in mode 0 on a new thread and does not wait for it.
 */
public final class DeleteLargeFilesClickListener implements android.view.View.OnClickListener {
    public final ThirdTotalRemindDialog dialog;
    public final ThirdThirdTotalLargeFiles files;
    public final ArrayList selectedOthers;
    public final ArrayList selectedVideos;

    public DeleteLargeFilesClickListener(com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog dialog, com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles files, java.util.ArrayList selectedOthers, java.util.ArrayList selectedVideos) {
        this.dialog = dialog;
        this.files = files;
        this.selectedOthers = selectedOthers;
        this.selectedVideos = selectedVideos;
    }

    public final void onClick(android.view.View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "$thirdTotalRemindDialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.files, "this$0");
        // The dialog is dismissed, the completion screen opens and this screen finishes while the
        // task may still be running. selectedOthers and selectedVideos go to the task as the same
        // lists, not copies.
        new java.lang.Thread(new LargeFilesDeleteTask(this.selectedOthers, this.selectedVideos, this.files, 0)).start();
        this.dialog.dismiss();
        this.files.startActivity(new android.content.Intent(this.files, com.dorratia.totalcleaner.totalUi.ThirdTotalComplete.class));
        this.files.finish();
    }
}
