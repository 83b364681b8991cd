package app.cleaner.handlers;

import android.content.Intent;
import android.view.View;

import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;
import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm action of the reminder dialog on the large-files screen.
 */
public final class RemindDialogConfirmClickHandler implements android.view.View.OnClickListener {

    public final ThirdTotalRemindDialog dialog;
    public final ThirdThirdTotalLargeFiles largeFiles;
    public final ArrayList firstList;
    public final ArrayList secondList;

    public RemindDialogConfirmClickHandler(ThirdTotalRemindDialog thirdTotalRemindDialog, ThirdThirdTotalLargeFiles largeFiles, ArrayList arrayList, ArrayList arrayList2) {
        this.dialog = thirdTotalRemindDialog;
        this.largeFiles = largeFiles;
        this.firstList = arrayList;
        this.secondList = arrayList2;
    }

    @Override
    public final void onClick(View view) {
        BottomPopupView dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$remindDialog");
        ThirdThirdTotalLargeFiles largeFiles = this.largeFiles;
        Intrinsics.checkNotNullParameter(largeFiles, "this$0");
        // The reset work runs on a new thread, so the dialog closes and the next screen opens
        // without waiting. Nothing here waits for the thread or checks its result.
        new Thread(new LargeFilesResetTask(this.firstList, this.secondList, largeFiles, 1)).start();
        dialog.dismiss();
        // The large-files screen finishes right after starting the complete screen, so Back does
        // not return to it.
        largeFiles.startActivity(new Intent(largeFiles, ThirdTotalComplete.class));
        largeFiles.finish();
    }
}
