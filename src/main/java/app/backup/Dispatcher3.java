/*
 * Declares an int-keyed, varargs dispatch entry point and access to an Android Bundle.
 */
package app.backup;

import android.os.Bundle;

public interface Dispatcher3 {
    public Object dispatch(int code, Object... args);

    public Bundle getBundle();
}
