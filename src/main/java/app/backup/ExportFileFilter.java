package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public class ExportFileFilter implements FilenameFilter {
   public final AbstractTransferWorker owner;

   public ExportFileFilter(AbstractTransferWorker owner) {
      this.owner = owner;
   }

   @Override
   public boolean accept(File dir, String name) {
      return (Boolean)dispatchAccept(309433, dir, name);
   }

   private Object dispatchAccept(int code, Object... args) {
      File dir;
      String name;
      switch(code % (0x5404debf ^ SeedGenerator.seedInt())) {
         case 607 : {
            dir = (File)args[0];
            name = (String) args[1];
            // Accepts only the name supplied by the owner
            return name != null
                  && name.equals((String)this.owner.dispatch2(28));
         }
         default : {
            return null;
         }
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchAccept(code, args);
   }
}
