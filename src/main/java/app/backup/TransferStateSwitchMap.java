package app.backup;

public class TransferStateSwitchMap {
	public static final int[] $SwitchMap$app$backup$TransferState = new int[TransferState.values().length];

	static {
		try {
			$SwitchMap$app$backup$TransferState[TransferState.READY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$backup$TransferState[TransferState.RUNNING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$backup$TransferState[TransferState.FINISHED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
