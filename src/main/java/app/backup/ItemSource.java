/*
 * Supplies export items, a carrier name and command-keyed calls.
 */
package app.backup;

import java.util.ArrayList;

public interface ItemSource {
    ArrayList<ExportItem> getItems();

    String getCarrierName();

    java.lang.Object invoke(int command, java.lang.Object... args);
}
