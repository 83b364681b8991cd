/*
 * Robolectric tests that pass an integer action id and a target object to ActionClickListener or
 * TotalClickHandler, call onClick, and check the state the target ends in. The picker, clear-text,
 * date-order and password cases each build their target directly. The last case measures and lays
 * out a RecyclerView so that an ExpandableAdapter row exists at a real adapter position and can be
 * clicked.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ChildViewHolder;
import adapter.ExpandableAdapter;
import app.ui.dialog.ActionClickListener;
import app.ui.dialog.TotalClickHandler;
import com.google.android.material.datepicker.MaterialDatePicker;
import textfield.ClearTextDelegate;
import textfield.DateComparator;
import textfield.PasswordToggleDelegate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickBranchTest {
    /**
     * Shared application context from Robolectric, used to build every view in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pickerToggleFlipsInputModeAndDescriptionAndConfirmFollowsSelection() {
        // A one-element array, so the lambda the picker holds sees the value change between the
        // two clicks.
        boolean[] complete = {true};
        MaterialDatePicker picker = new MaterialDatePicker(context, () -> complete[0]);
        ActionClickListener toggle = new ActionClickListener(5, picker);
        // Id 5 makes the click toggle the picker. The first click goes to input mode 1, and the
        // content description then names the mode the next click would switch back to.
        toggle.onClick(picker.headerToggleButton);
        assertEquals(1, picker.inputMode);
        assertEquals("Switch to calendar input mode", picker.headerToggleButton.getContentDescription());
        assertTrue(picker.confirmButton.isEnabled());
        assertTrue(picker.headerToggleButton.isChecked());
        // The picker now reports an incomplete selection, so after the second click the confirm
        // button should be disabled.
        complete[0] = false;
        toggle.onClick(picker.headerToggleButton);
        assertEquals(0, picker.inputMode);
        assertEquals("Switch to text input mode", picker.headerToggleButton.getContentDescription());
        assertFalse(picker.confirmButton.isEnabled());
        assertFalse(picker.headerToggleButton.isChecked());
    }

    @Test
    public void clearEmptiesTheFieldAndHidesItsButton() {
        EditText field = new EditText(context);
        field.setText("junk");
        View clear = new View(context);
        // Id 6 sends the click to the ClearTextDelegate, which empties the field and sets the
        // clear view to GONE.
        new ActionClickListener(6, new ClearTextDelegate(field, clear)).onClick(clear);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void otherActionIdsFlipTheDateOrder() {
        DateComparator order = new DateComparator();
        Date older = new Date(1000), newer = new Date(2000);
        assertTrue(order.compare(older, newer) < 0);
        // Id 9 is neither 5 nor 6 and reverses the comparator. A null view is passed, so this
        // branch runs without touching the view.
        new ActionClickListener(9, order).onClick(null);
        assertTrue(order.compare(older, newer) > 0);
    }

    @Test
    public void passwordToggleShowsAndHidesTextKeepingTheCursor() {
        EditText field = new EditText(context);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is placed mid-text so the test can check it stays at 3 when the
        // transformation method is swapped.
        field.setSelection(3);
        CheckBox toggle = new CheckBox(context);
        // Each click with id 7 flips between plain and masked text and mirrors the state onto the
        // check box.
        TotalClickHandler click = new TotalClickHandler(7, new PasswordToggleDelegate(field, toggle));
        click.onClick(toggle);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(toggle.isChecked());
        click.onClick(toggle);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertFalse(toggle.isChecked());
    }

    @Test
    public void rowClickReportsItemPositionAfterHeaders() {
        // Two header rows come before the items, and every row is 40 px tall, so the positions
        // seen by the adapter and by the click callback differ by 2.
        ExpandableAdapter adapter = new ExpandableAdapter() {
            public int headerCount() {
                return 2;
            }

            public int getItemCount() {
                return 10;
            }

            public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new ChildViewHolder(row);
            }

            public void onBindViewHolder(ChildViewHolder holder, int position) {
            }
        };
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // At 400 by 800 px and 40 px per row, all 10 rows fit, so positions 2 and 5 have laid-out
        // view holders when they are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        View row = list.findViewHolderForAdapterPosition(5).itemView;
        assertTrue(row.performClick()); // the adapter's own handler; no listener: nothing happens
        List<Integer> clicked = new ArrayList<>();
        // From here on, each row click is reported through this method reference into the clicked
        // list.
        adapter.onItemClickListener = clicked::add;
        row.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Adapter position 5 minus the two headers gives 3, and position 2 gives 0, in the order
        // the rows were clicked.
        assertEquals(List.of(3, 0), clicked);
    }
}
