package app.backup;

import java.util.HashMap;

public class ModeMap2 extends HashMap<Step, ItemViewKind> {
    public ModeMap2() {
        super();
        put(
                Step.STANDARD_FIRST,
                ItemViewKind.STANDARD
        );
        put(
                Step.STANDARD_SECOND,
                ItemViewKind.STANDARD
        );
        put(
                Step.STANDARD_THIRD,
                ItemViewKind.STANDARD
        );
        put(
                Step.ALTERNATE_FIRST,
                ItemViewKind.ALTERNATE
        );
        put(
                Step.ALTERNATE_SECOND,
                ItemViewKind.ALTERNATE
        );
        put(
                Step.ALTERNATE_THIRD,
                ItemViewKind.ALTERNATE
        );
    }
}
