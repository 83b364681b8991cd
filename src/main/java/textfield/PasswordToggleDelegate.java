package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

/**
 * Show/hide toggle of a password field: TotalClickHandler's default branch swaps the masking, then
 * the toggle is checked while the text shows.
 */
public final class PasswordToggleDelegate {
    public EditText passwordField;
    public final Checkable toggle;

    public PasswordToggleDelegate(EditText passwordField, Checkable toggle) {
        this.passwordField = passwordField;
        this.toggle = toggle;
    }

    public void refreshToggleState() {
        this.toggle.setChecked(!(this.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
