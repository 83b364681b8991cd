/*
 * Routes a view click to one of several behaviours, chosen by the integer action id stored with an
 * untyped target object. The constructor pairs the id with its target, and onClick casts that
 * target to the type its branch expects, so a mismatched pair fails with a ClassCastException only
 * when the view is clicked. Ids 0 to 6 have their own branches, and any other id treats the target
 * as a DateComparator.
 */
package app.ui.dialog;

import textfield.ClearTextDelegate;
import textfield.DateComparator;

import kotlin.Unit;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;
import com.dorratia.totalcleaner.totalUi.ThirdTotalPermission;
import com.dorratia.totalcleaner.totalUi.ThirdTotalPhotoCompressorSuccess;
import com.dorratia.totalcleaner.totalUi.ThirdTotalSetting;
import com.dorratia.totalcleaner.totalUi.ThirdTotalWebView;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 6 are specific cases, and every other value goes to the
     * default branch.
     */
    public final int actionId;

    /**
     * The object the chosen branch acts on; its runtime type must match that branch's cast.
     */
    public final Object target;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionId;
        int newInputMode = 0;
        Object receiver = this.target;
        switch (actionType) {
            case 0:
                ThirdTotalRemindDialog thirdTotalRemindDialog = (ThirdTotalRemindDialog) receiver;
                Intrinsics.checkNotNullParameter(thirdTotalRemindDialog, "this$0");
                // If the dialog has a return listener, it handles the click and the dialog stays
                // open; only when none is set does the dialog dismiss itself.
                View.OnClickListener onClickListener = thirdTotalRemindDialog.returnClickListener;
                Unit unit;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    thirdTotalRemindDialog.dismiss();
                    break;
                }
                break;
            case 1:
                Function0 action = (Function0) receiver;
                // Throws if the stored action is null, before it is invoked.
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                break;
            case 2:
                ThirdTotalPermission thirdTotalPermission = (ThirdTotalPermission) receiver;
                Intrinsics.checkNotNullParameter(thirdTotalPermission, "this$0");
                thirdTotalPermission.finish();
                break;
            case 3:
                ThirdTotalPhotoCompressorSuccess thirdTotalPhotoCompressorSuccess = (ThirdTotalPhotoCompressorSuccess) receiver;
                Intrinsics.checkNotNullParameter(thirdTotalPhotoCompressorSuccess, "this$0");
                thirdTotalPhotoCompressorSuccess.finish();
                break;
            case 4:
                ThirdTotalSetting thirdTotalSetting = (ThirdTotalSetting) receiver;
                Intrinsics.checkNotNullParameter(thirdTotalSetting, "this$0");
                thirdTotalSetting.startActivity(new Intent(thirdTotalSetting, ThirdTotalWebView.class));
                break;
            case 5:
                MaterialDatePicker datePicker = (MaterialDatePicker) receiver;
                // The confirm button is re-enabled from whether the current selection is complete,
                // before the mode switch.
                datePicker.confirmButton.setEnabled(datePicker.getDateSelector().isSelectionComplete());
                datePicker.headerToggleButton.toggle();
                // Flips the mode: 1 becomes 0 and any other value becomes 1, so for example 0
                // gives 1 and 2 also gives 1.
                if (datePicker.inputMode != 1) {
                    newInputMode = 1;
                }
                datePicker.inputMode = newInputMode;
                // The content description is chosen from the new inputMode, so it is read after
                // the assignment above.
                String string = datePicker.headerToggleButton.getContext().getString(datePicker.inputMode == 1 ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode);
                datePicker.headerToggleButton.setContentDescription(string);
                // Runs after inputMode is updated, so the picker fragment sees the new mode.
                datePicker.startPickerFragment();
                break;
            case 6:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) receiver;
                EditText editText = clearTextDelegate.inputField;
                // With no input field attached, the click does nothing and the clear state is not
                // refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshClearState();
                    break;
                } else {
                    return;
                }
            default:
                ((DateComparator) receiver).handleClick();
                break;
        }
    }
}
