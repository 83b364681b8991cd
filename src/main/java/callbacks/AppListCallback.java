package callbacks;

import java.util.List;

import model.AppItem;

/**
 * Receives the apps that a background listing found.
 */
public interface AppListCallback {
    void onAppsLoaded(List<AppItem> apps);
}
