/*
 * Orders FileItems by size, largest first, because obj2's size is compared against obj's.
 */
package app.cleaner.handlers;

public final class SizeComparator<T> implements java.util.Comparator {
    public SizeComparator() {
    }

    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((model.FileItem) obj2).size, ((model.FileItem) obj).size);
    }
}
