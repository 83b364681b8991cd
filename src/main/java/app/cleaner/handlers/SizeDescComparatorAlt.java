/*
 * Same descending-size ordering: the second item's size is compared against the first's, so larger
 * files sort earlier.
 */
package app.cleaner.handlers;

import kotlin.comparisons.ComparisonsKt;

import model.FileItem;

import java.util.Comparator;

public final class SizeDescComparatorAlt<T> implements Comparator {

    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FileItem)second).size, ((FileItem)first).size);
    }
}
