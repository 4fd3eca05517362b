package callbacks;

/**
 * The editor that the item adapters report to; the adapters hand it back to the editor's own
 * methods.
 */
public interface EditorCallback {
}
