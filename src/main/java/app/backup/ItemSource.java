package app.backup;

import java.util.ArrayList;

public interface ItemSource {
    ArrayList<ExportTarget> getItems();

    String getCarrierName();

    java.lang.Object invoke(int command, java.lang.Object... args);
}
