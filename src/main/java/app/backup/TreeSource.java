package app.backup;

import java.util.List;

public interface TreeSource extends FragmentController {
    @Override
    Object dispatch(int operation, Object... args);

    String describe();

    List<ExportItem> getItems();

    SimSession createSession(ExportItem enm);
}
