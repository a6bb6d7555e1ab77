/*
 * Passes reads through to a wrapped source, but records any IOException in the owning body before
 * rethrowing, so the body can report the failure after the stream closes.
 */
package app.backup;

import java.io.IOException;

public class ErrorRecordingSource extends DelegatingSource {
	public final ExceptionCatchingBody body;

	public ErrorRecordingSource(ExceptionCatchingBody body,
			Source source) {
		super(source);
		this.body = body;
	}

	@Override
	public long read(Buffer2 buffer, long byteCount) throws IOException {
		long result;
		try {
			result = super.read(buffer, byteCount);
		} catch (IOException ioexception) {
			body.caught = ioexception;
			throw ioexception;
		}
		return result;
	}
}
