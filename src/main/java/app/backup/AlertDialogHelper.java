package app.backup;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The common alert dialog of the screens: title, message, OK/cancel buttons and an optional view,
 * set through invoke(opcode, ...) before it is shown. DialogBase keeps the title, the buttons and the
 * cancel settings; the buttons reach their listeners through DialogClickForwarder / DialogClickListener8.
 */
public class AlertDialogHelper extends DialogBase {
    public AlertDialog dialog = null;
    public View customView = null;
    public String text = null;
    public DialogInterface.OnClickListener clickListener = new DialogClickForwarder(this);

    public AlertDialogHelper(Context context) {
        super(context);
    }

    private Object handle(int op, Object... args) {
        int code = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 1:
                // close the dialog
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                return null;
            case 11: {
                // build and show the dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setOnKeyListener(keyListener);
                if (message != null) {
                    builder.setTitle(message);
                }
                if (text != null) {
                    builder.setMessage(text);
                }
                if (positiveAction != null) {
                    builder.setPositiveButton(positiveAction, clickListener);
                }
                if (negativeAction != null) {
                    builder.setNegativeButton(negativeAction, new DialogClickListener8(this));
                }
                builder.setCancelable(canceled);
                if (canceled) {
                    builder.setOnCancelListener(cancelListener);
                }
                if (customView != null) {
                    builder.setView(customView);
                }
                dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                if (Build.VERSION.SDK_INT >= 33) {
                    dialog.getOnBackPressedDispatcher().addCallback(dialog, backCallback);
                }
                dialog.show();
                return null;
            }
            case 15:
                // message
                text = (String) args[0];
                return null;
            case 16:
                // message, also on the dialog when it is showing
                text = (String) args[0];
                if (dialog != null) {
                    dialog.setMessage(text);
                }
                return null;
            case 17:
                customView = (View) args[0];
                return null;
            default:
                return super.invoke(code, args);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }

    public Object invokeMethod(int op, Object... args) {
        return handle(op, args);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    public Object apply(int op, Object... args) {
        return handle(op, args);
    }

    public Object execute(int op, Object... args) {
        return handle(op, args);
    }

    public static Object accessMember(int op, Object... args) {
        AlertDialogHelper helper = (AlertDialogHelper) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 25:
                return helper.positiveListener;
            case 26:
                return helper.negativeListener;
            default:
                return null;
        }
    }

    public static Object getListener(int op, Object... args) {
        return accessMember(op, args);
    }
}
