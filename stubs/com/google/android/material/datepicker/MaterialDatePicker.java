/*
 * Stand-in for Material's MaterialDatePicker, whose members read here are private in the real
 * library: it holds the confirm button, the header toggle (a ToggleButton stands in for
 * CheckableImageButton), the input mode and the date selector; startPickerFragment() shows the
 * picker for the current input mode by setting the toggle's checked state to match it.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.ToggleButton;

public class MaterialDatePicker {
    public final Button confirmButton;
    public final ToggleButton headerToggleButton;
    // 0 is the calendar, 1 text input
    public int inputMode;
    private final DateSelector dateSelector;

    public MaterialDatePicker(Context context, DateSelector dateSelector) {
        this.confirmButton = new Button(context);
        this.headerToggleButton = new ToggleButton(context);
        this.dateSelector = dateSelector;
    }

    public DateSelector getDateSelector() {
        return this.dateSelector;
    }

    public void startPickerFragment() {
        this.headerToggleButton.setChecked(this.inputMode == 1);
    }

    public interface DateSelector {
        boolean isSelectionComplete();
    }
}
