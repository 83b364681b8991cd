package host;

/**
 * Screen that hosts a list with check boxes and is told whether every item is selected.
 */
public interface AppSelectionHost {
    void onAllSelectedChanged(boolean allSelected);
}
