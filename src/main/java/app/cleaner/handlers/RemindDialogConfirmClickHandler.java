/*
 * Confirm handler for the large-files remind dialog. It starts a LargeFilesDeleteTask on a new
 * thread with the selected other files and videos, then dismisses the dialog, opens
 * ThirdTotalComplete and finishes the large-files screen.
 */
package app.cleaner.handlers;

import android.content.Intent;
import android.view.View;

import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;
import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RemindDialogConfirmClickHandler implements android.view.View.OnClickListener {

    public final ThirdTotalRemindDialog dialog;
    public final ThirdThirdTotalLargeFiles largeFiles;
    public final ArrayList selectedOthers;
    public final ArrayList selectedVideos;

    public RemindDialogConfirmClickHandler(ThirdTotalRemindDialog dialog, ThirdThirdTotalLargeFiles largeFiles, ArrayList selectedOthers, ArrayList selectedVideos) {
        this.dialog = dialog;
        this.largeFiles = largeFiles;
        this.selectedOthers = selectedOthers;
        this.selectedVideos = selectedVideos;
    }

    @Override
    public final void onClick(View view) {
        BottomPopupView dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$remindDialog");
        ThirdThirdTotalLargeFiles largeFiles = this.largeFiles;
        Intrinsics.checkNotNullParameter(largeFiles, "this$0");
        // The task runs on its own thread while the screens move on, so nothing here waits for it,
        // and the completion screen can open before the task ends.
        new Thread(new LargeFilesDeleteTask(this.selectedOthers, this.selectedVideos, largeFiles, 1)).start();
        dialog.dismiss();
        // The completion screen is started before finish, so the large-files screen is replaced
        // rather than just closed.
        largeFiles.startActivity(new Intent(largeFiles, ThirdTotalComplete.class));
        largeFiles.finish();
    }
}
