package launch;

import java.util.ArrayList;

/**
 * Shares a list of files; allow false means nothing is shared.
 */
public interface ShareProvider {
    void prepare(ArrayList urls, boolean allow);

    void share(ArrayList paths, boolean allow);
}
