/*
 * Contract for a screen that handles events and messages, manages busy and reset state, closes a
 * select dialog, builds SimSessions for ExportItems and routes numbered commands.
 */
package app.backup;

public interface ScreenOperations {

	void onEvent( ResultCode3 evt );

	void stop();

	SimSession createSession( ExportItem item );

	String describe();

	void closeSelectDialog();

	void showMessage(ExportItem item, EventType type, int toast, String res);

	void setBusy(boolean isBusy);

	void reset();

	Object invoke(int command, Object... a);

}
