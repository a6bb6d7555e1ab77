package app.backup;

import java.util.List;

public interface TreeSource extends FragmentController {
    @Override
    Object invoke(int operation, Object... args);

    String describe();

    List<ExportItem> getItems();

    SimSession createSession(ExportItem enm);
}
