/*
 * Pairs the items a background task gathered with the context it ran in; Builder takes the context
 * first, setItems supplies the list, and build passes both to a new Report.
 */
package reports;

import android.content.Context;

import java.util.List;

/**
 * The items a background task gathered, with the context it ran in.
 */
public final class Report {
    public final Context context;
    public final List items;

    public Report(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public static final class Builder {
        public final Context context;
        public List items;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List items) {
            this.items = items;
            return this;
        }

        /**
         * items is still null here if setItems was never called.
         */
        public Report build() {
            return new Report(this.context, this.items);
        }
    }
}
