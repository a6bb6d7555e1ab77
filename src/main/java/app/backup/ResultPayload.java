/*
 * Groups a file path, an extras Bundle and a ResultReceiver into one object whose references are
 * fixed at construction.
 */
package app.backup;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class ResultPayload {

	public final ResultReceiver resultReceiver;
	public final Bundle extras;
	public final String filePath;

	/**
	 * コンストラクタ
	 */
	public ResultPayload(final String filePath, final Bundle bundle, final ResultReceiver resultReceiver) {
			this.filePath = filePath;
			this.extras = bundle;
			this.resultReceiver = resultReceiver;
	}

}
