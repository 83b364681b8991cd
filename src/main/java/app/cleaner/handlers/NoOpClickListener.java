/*
 * Click listener whose onClick ignores the clicked view and does nothing.
 */
package app.cleaner.handlers;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
