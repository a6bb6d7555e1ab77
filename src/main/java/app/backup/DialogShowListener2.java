package app.backup;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final ImportSelectDataFragment host;
    public DialogShowListener2(ImportSelectDataFragment host)
    {
        this.host = host;
    }
    private Object dispatchDialogShow(int selector, Object... args)
    {
        Object ret = null;
        switch(selector % (0x5404debf ^ SeedGenerator.seedInt()))
        {
            case 3981:
                DialogInterface dialog = (DialogInterface)args[0];
                AlertDialog alertDialog = (AlertDialog)ImportSelectDataFragment.newInstance(227, host);
                Button button = alertDialog.getButton(-2);
                button.setOnClickListener(new ClickListener(this));
                break;

        }
        return ret;
    }

    public Object dispatch(int selector, Object... args)
    {
        return dispatchDialogShow(selector, args);
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        dispatchDialogShow(486183, dialog);
    }
}
