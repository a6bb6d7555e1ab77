package app.backup;

import android.os.Bundle;
import java.util.List;

/** A subscription to one parent id: its callbacks and the options each of them subscribed with, in the same order. */
public interface SessionsByOptions {
    List<BrowserServiceBase> getSessions();

    List<Bundle> getOptionsList();
}
