/*
 * Interface for an engine that reports its settings, a Ledger state, start and end times, its item
 * list and total bytes. Callers can record per-item events, look up an item's SimSession and check
 * for cancellation.
 */
package app.backup;

import java.util.ArrayList;

public interface BackupEngine
{

	public abstract ResultCode3 getSettings();




	public abstract Ledger getState();




	/**
	 * Takes an integer selector and arguments; what each selector does is up to the
	 * implementation.
	 */
	public abstract Object invoke(int ordinal, Object... params);



	public abstract long getStartTime();




	public abstract long getEndTime();




	public abstract void recordEvent(ExportItem item, EventType type, int errorCode, String message);




	public abstract String getCarrierName();




	public abstract boolean isCancelled();




	public abstract SimSession findItem(ExportItem item);




	public abstract long getTotalBytes();




	public abstract ArrayList<ExportItem> getItems();




}
