package app.backup;

import dalvik.system.VMDebug;

public class DebuggerUtilsKt {

	/**
	 * Check if debugger is attached.
	 *
	 * @return true/false
	 */
	public static boolean isDebuggerAttached() {
		return VMDebug.isDebuggerConnected();
	}

	/**
	 * Run checks in this method.
	 */
	public static void checkEnvironment() throws Throwable {
		if (ReflectUtil.checkAvailable() || CodecUtils.runHiddenCheck() || BitStringUtils.checkState()) {
			StringDecoder.sendMessage();
			return;
		}

		BackupUtils.sendMessage();
	}

}
