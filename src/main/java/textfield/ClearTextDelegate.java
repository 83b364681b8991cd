package textfield;

import android.view.View;
import android.widget.EditText;

/**
 * Clear button of a text field: ActionClickListener 6 empties inputField, then the button shows
 * only while the field holds text.
 */
public final class ClearTextDelegate {
    public EditText inputField;
    public final View clearButton;

    public ClearTextDelegate(EditText inputField, View clearButton) {
        this.inputField = inputField;
        this.clearButton = clearButton;
    }

    public void refreshClearState() {
        this.clearButton.setVisibility(this.inputField.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
