/*
 * Reacts to the outcome of configuring a camera capture session for a QrCameraFragment by logging
 * and by driving the fragment through its static dispatch codes. On failure it logs a built
 * message and makes three dispatch calls. On success it first checks that the camera device still
 * exists and that the fragment's state is CONFIGURING. It then records the session, switches the
 * state to PREVIEWING, picks an autofocus mode and starts a repeating capture request on the
 * handler the fragment supplies. Access and state errors from that start are logged as warnings,
 * and a closing message follows unless another exception escapes.
 */
package app.backup;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

/**
 * QrCameraFragmentのキャプチャセッション状態を処理する。
 */
public class CameraSessionCallback extends CameraCaptureSession.StateCallback {
	/**
	 * QrCameraFragment.
	 */
	public final QrCameraFragment controller;

	/**
	 * コンストラクタ。
	 * @param controller QrCameraFragment
	 */
	public CameraSessionCallback(final QrCameraFragment controller) {
		super();
		// Every dispatch call in this class passes this fragment, so the callback only ever acts
		// on the fragment it was built for.
		this.controller = controller;
	}

	@Override
	public void onConfigureFailed(
			final CameraCaptureSession cameraCaptureSession) {
		// Computed once and reused as the tag for all three log calls in this method.
		String tag = ReflectUtil.decodeText(
				"", (short) (PcgRandom.getSeedInt()
						^ 0xffffdac4));

		// The message is built one code point at a time: each one goes through the CodeTable
		// chosen for it and is shifted by index + a + key before mapping back.
		final short key = (short) (RandomSeeds.randomInt() ^ 0x6e);
		final short a = (short) (RandomSeeds.randomInt() ^ 0x1a67);
		final int[] chars = new int[
				"".length()];
		final CharReader reader = new CharReader(
				"");
		int index = 0;
		while (reader.hasMore()) {
			final int ordinal = reader.nextChar();
			final CodeTable map = CodeTable.forCode(ordinal);
			chars[index] = map.mapOut(
					index + a + map.mapIn(ordinal) + key);
			index += 1;
		}
		// Only the first index slots were filled, so only that prefix becomes the message.
		final String message = new String(chars, 0, index);
		AppLog.trace(tag, message);

		AppLog.notice(tag, BackupUtils.decodeText(
				"", (short) (MersenneTwister.nextSeedInt()
						^ 0x40b9)));

		// These three calls run in a fixed order after the failure is logged; 206109 is also the
		// first dispatch made in onConfigured, so both outcomes share that step.
		QrCameraFragment.dispatchStatic(206109, controller);

		QrCameraFragment.dispatchStatic(309018, controller);

		QrCameraFragment.dispatchStatic(433631, controller);

		// The same message is logged again at fine level once the dispatch calls have returned.
		AppLog.fine(tag, message);
	}

	@Override
	public void onConfigured(final CameraCaptureSession session) {
		// The shift is a ShortTable.keyTable entry picked by index modulo the table length, so the
		// table repeats for long text. Because + binds tighter than ^, each entry is XORed with
		// (key + index).
		final short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffefa4);
		final int[] chars = new int[
				"".length()];
		final CharReader reader = new CharReader(
				"");
		int index = 0;
		while (reader.hasMore()) {
			final int ordinal = reader.nextChar();
			final CodeTable map = CodeTable.forCode(ordinal);
			final int code = map.mapIn(ordinal);
			final short[] table = ShortTable.keyTable;
			chars[index] = map.mapOut(
					code - (table[index % table.length] ^ key + index));
			index += 1;
		}
		// The current CameraState from dispatch 216946 is appended; it is read here, before any
		// state change below.
		final String message = new StringBuilder(new String(chars, 0, index))
				.append((CameraState) QrCameraFragment.dispatchStatic(216946, controller))
				.toString();

		String tag = CodecUtils.decryptWithKey(
				"", (short) (SeedGenerator.seedInt()
						^ 0xffffad6a));

		AppLog.trace(tag, message);

		QrCameraFragment.dispatchStatic(206109, controller);

		// If the camera device is already null, a notice is logged and the method returns without
		// storing the session or changing the state.
		if (QrCameraFragment.getCameraDevice(controller)
				== null) {
			AppLog.notice(tag, BitStringUtils.unshiftString(
					"", (short) (MersenneTwister.nextSeedInt()
						^ 0x5cf8), (short) (MersenneTwister.nextSeedInt()
						^ 0x7b76)));
			return;
		}

		// The state is read again. If it is not CONFIGURING, the session is not used and 433631
		// runs instead, the same last call the failure path makes.
		if ((CameraState) QrCameraFragment.dispatchStatic(216946, controller)
				!= CameraState.CONFIGURING) {
			QrCameraFragment.dispatchStatic(433631, controller);

			return;
		}

		// The state and the session are stored before the request is built, so the fragment
		// already knows this session when the repeating request starts.
		QrCameraFragment.dispatchStatic(477011, controller, CameraState.PREVIEWING);

		QrCameraFragment.setCaptureSession(controller, session);

		try {
			// The boolean from 487815 picks the autofocus mode: true gives AUTO, false gives
			// CONTINUOUS_PICTURE. Both branches first pass the flag to 178991 and discard its
			// result.
			if ((Boolean) QrCameraFragment.dispatchStatic(487815, controller)) {
				final boolean autoFocusMode = true;
				((Boolean) QrCameraFragment.dispatchStatic(178991, controller,
						autoFocusMode)).booleanValue();

				QrCameraFragment.getCaptureRequestBuilder(controller).set(
						CaptureRequest.CONTROL_AF_MODE,
						CaptureRequest.CONTROL_AF_MODE_AUTO);
			} else {
				final boolean autoFocusMode = false;
				((Boolean) QrCameraFragment.dispatchStatic(178991, controller,
						autoFocusMode)).booleanValue();

				QrCameraFragment.getCaptureRequestBuilder(controller).set(
						CaptureRequest.CONTROL_AF_MODE,
						CaptureRequest
						.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
			}
			// Built only after the AF mode is set, so the request carries the chosen mode.
			final CaptureRequest request = QrCameraFragment
					.getCaptureRequestBuilder(controller).build();

			// The session is read back from the fragment and null-checked; the repeating request
			// uses the fragment's capture callback and the handler from 379460.
			if (QrCameraFragment.getCaptureSession(controller)
					!= null) {
				QrCameraFragment.getCaptureSession(controller)
						.setRepeatingRequest(request,
						QrCameraFragment.getCaptureCallback(controller),
								(Handler) QrCameraFragment.dispatchStatic(379460, controller));
			}
		} catch (final CameraAccessException e) {
			// Each caught exception gets a warning whose text is built by its own key formula,
			// with the throwable attached.
			final short errorKey = (short) (PcgRandom.getSeedInt() ^ 0xfffffe3c);
			final short errorOffset = (short) (PcgRandom.getSeedInt() ^ 0xffff9eec);
			final int[] errorChars = new int[
					"".length()];
			final CharReader errorReader = new CharReader(
					"");
			int errorIndex = 0;
			while (errorReader.hasMore()) {
				final int ordinal = errorReader.nextChar();
				final CodeTable map = CodeTable.forCode(ordinal);
				errorChars[errorIndex] = map.mapOut(
						map.mapIn(ordinal) - (errorKey + errorIndex) + errorOffset);
				errorIndex += 1;
			}
			AppLog.warnWithThrowable(tag,
					new String(errorChars, 0, errorIndex), e);
		} catch (final IllegalStateException e) {
			// The key is added three times, so each code point shifts by 3 * errorKey +
			// errorIndex.
			final short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8f28);
			final int[] errorChars = new int[
					"".length()];
			final CharReader errorReader = new CharReader(
					"");
			int errorIndex = 0;
			while (errorReader.hasMore()) {
				final int ordinal = errorReader.nextChar();
				final CodeTable map = CodeTable.forCode(ordinal);
				errorChars[errorIndex] = map.mapOut(
						errorKey + errorKey + errorKey + errorIndex + map.mapIn(ordinal));
				errorIndex += 1;
			}
			AppLog.warnWithThrowable(tag,
					new String(errorChars, 0, errorIndex), e);
		}

		// Runs after the try on success and after either caught exception, logging a closing
		// message at fine level.
		final short endKey = (short) (MersenneTwister.nextSeedInt() ^ 0x20fe);
		final int[] endChars = new int[
				"".length()];
		final CharReader endReader = new CharReader(
				"");
		int endIndex = 0;
		while (endReader.hasMore()) {
			final int ordinal = endReader.nextChar();
			final CodeTable map = CodeTable.forCode(ordinal);
			endChars[endIndex] = map.mapOut(
					map.mapIn(ordinal) - (endKey + endIndex));
			endIndex += 1;
		}
		AppLog.fine(tag, new String(endChars, 0, endIndex));
	}
}
