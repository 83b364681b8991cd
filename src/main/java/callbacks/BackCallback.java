package callbacks;

import reports.Report;

/**
 * Receives the report a background task built.
 */
public interface BackCallback {
    void onResult(Report report);
}
