package app.cleaner.handlers;

import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;

import java.util.ArrayList;

/**
 * Starts LargeFilesResetTask in mode 0 on a new thread and does not wait for it.
 */
public final class DeleteLargeFilesClickListener implements android.view.View.OnClickListener {
    public final ThirdTotalRemindDialog dialog;
    public final ThirdThirdTotalLargeFiles files;
    public final ArrayList paths;
    public final ArrayList selected;

    public DeleteLargeFilesClickListener(com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog thirdTotalRemindDialog, com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles thirdThirdTotalLargeFiles, java.util.ArrayList arrayList, java.util.ArrayList arrayList2) {
        this.dialog = thirdTotalRemindDialog;
        this.files = thirdThirdTotalLargeFiles;
        this.paths = arrayList;
        this.selected = arrayList2;
    }

    public final void onClick(android.view.View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "$thirdTotalRemindDialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.files, "this$0");
        // The dialog is dismissed, the completion screen opens and this screen finishes while the
        // task may still be running. paths and selected go to the task as the same lists, not
        // copies.
        new java.lang.Thread(new LargeFilesResetTask(this.paths, this.selected, this.files, 0)).start();
        this.dialog.dismiss();
        this.files.startActivity(new android.content.Intent(this.files, com.dorratia.totalcleaner.totalUi.ThirdTotalComplete.class));
        this.files.finish();
    }
}
