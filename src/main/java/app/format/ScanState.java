/*
 * Global cancellation flag that FileScanner.collectFiles checks while it recurses.
 */
package app.format;

public final class ScanState {
    public static boolean cancelled;
}
