package textfield;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders dates oldest first; a click (ActionClickListener's default branch) flips it to newest
 * first and back.
 */
public final class DateComparator implements Comparator<Date> {
    public boolean newestFirst;

    @Override
    public int compare(Date first, Date second) {
        int order = first.compareTo(second);
        return this.newestFirst ? -order : order;
    }

    public void handleClick() {
        this.newestFirst = !this.newestFirst;
    }
}
