package app.backup;

import android.content.Context;

/** The name a data kind is shown under: its export-preference string where the app has one. */
public class KindNames {

    public static Object invokeStatic(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 34: {
                Context context = (Context) args[0];
                FileKind kind = (FileKind) args[1];
                int id = context.getResources().getIdentifier("disp_menu_exportpreference_"
                        + kind.name().toLowerCase(java.util.Locale.US), "string", context.getPackageName());
                return id != 0 ? context.getString(id) : kind.name();
            }
            default:
                return null;
        }
    }
}
