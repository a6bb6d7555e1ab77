/*
 * MediaSessionCallback subclass that keeps the BundleUtil passed at construction.
 */
package app.backup;

public class DelegatingBase extends MediaSessionCallback {
    public final BundleUtil delegate;

    public DelegatingBase(BundleUtil wrapper) {
        this.delegate = wrapper;
    }
}
