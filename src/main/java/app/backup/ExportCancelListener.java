/*
 * Cancel listener for an AutoExportTranslucentActivity. On cancel, it goes through the activity's
 * static dispatcher to look up an AlertDialogHelper for the activity. If one is found, it invokes
 * that helper and then passes null for the activity. In every case it then makes two more static
 * calls, one with false and one with the activity.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

public class ExportCancelListener implements DialogInterface.OnCancelListener{
    
    public final AutoExportTranslucentActivity mAutoExportTranslucentActivity;

    public ExportCancelListener(AutoExportTranslucentActivity autoExportTranslucentActivity) {
        super();
        mAutoExportTranslucentActivity = autoExportTranslucentActivity;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        dispatch(74115, dialog);

    }
    public Object dispatch(int command, Object... args) {
        int derivedId_ = command % (0x5404debf ^ SeedGenerator.seedInt());
        switch(derivedId_) {
         	    case 3681: {
            DialogInterface dialog = (DialogInterface)args[0]; 
              // The helper is looked up twice: once for the null check and once for the invoke
              // call. Both that call and the following call with null are skipped when the first
              // lookup returns null.
              if((AlertDialogHelper)AutoExportTranslucentActivity.dispatchStatic(514770, mAutoExportTranslucentActivity)!=null){
                  ((AlertDialogHelper)AutoExportTranslucentActivity.dispatchStatic(514770, mAutoExportTranslucentActivity)).invoke(27091);
                  AutoExportTranslucentActivity.dispatchStatic(460591, mAutoExportTranslucentActivity, null);
              }
                 // These two calls run whether or not a helper was found.
                 AutoExportTranslucentActivity.dispatchStatic(335978, false);
                AutoExportTranslucentActivity.dispatchStatic(455177, mAutoExportTranslucentActivity);
            return null;
   	    }     
			
         default: {
            return null;
         }
    	}
    
      }
}
