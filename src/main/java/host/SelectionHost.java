package host;

/**
 * Screen that hosts the video list and is told whether every video is selected.
 */
public interface SelectionHost {
    void setAllSelected(boolean allSelected);
}
