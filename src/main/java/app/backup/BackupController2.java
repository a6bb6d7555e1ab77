/*
 * Declares the controller contract: running state, reset, release, result code and mask-keyed
 * dispatch.
 */
package app.backup;

/**
 * コントローラインターフェース
 */
public interface BackupController2 {

	boolean isRunning();

	void reset();

	void release();

	/** コントローラの結果コードを返却 */
	ResultCode3 getResultCode();

	Object dispatch( int _mask, Object... _payload );
}
