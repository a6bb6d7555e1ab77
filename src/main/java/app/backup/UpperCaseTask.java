/*
 * Sets DelayedInvoker.label to DelayedInvoker.target upper-cased using the default locale.
 */
package app.backup;

public class UpperCaseTask implements Runnable{
    @Override
    public void run() {
        DelayedInvoker.label = DelayedInvoker.target.toUpperCase();
    }
}
