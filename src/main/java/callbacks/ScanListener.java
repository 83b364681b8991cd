package callbacks;

/**
 * Told how a storage scan goes.
 */
public interface ScanListener {
}
