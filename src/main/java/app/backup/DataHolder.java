/*
 * Subclass of MediaSessionCallback that holds the BundleUtil it is given, in a final field.
 */
package app.backup;

public class DataHolder extends MediaSessionCallback {

	public final BundleUtil data;

	public DataHolder(BundleUtil data) {
		this.data = data;
	}

}
