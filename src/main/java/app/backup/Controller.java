/*
 * Extends TreeSource with import status and timing queries, screen requests, a finish request, a
 * listener and code-based invoke.
 */
package app.backup;

public interface Controller extends TreeSource {
   Object invoke(int code, Object... args);

   void setListener(Callback listener);

   void showDataChangeScreen();

   boolean isImporting();

   ImportStatus getSource();

   long getStartTime();

   long getEndTime();

   long getDuration();

   void requestFinish();

   void showConfirmScreen();
}
