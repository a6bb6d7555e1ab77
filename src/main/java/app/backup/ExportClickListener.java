package app.backup;

import android.view.View;

public class ExportClickListener implements View.OnClickListener {
   public final DecryptionDialogFragment owner;

   public ExportClickListener(DecryptionDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      this.handleClick(155404, view);
   }

   private Object handleClick(int code, Object... args) {
      switch(code % (0x5404debf ^ SeedGenerator.seedInt())) {
         case 3700 : {
            View view = (View)args[0];
            String tag = ReflectUtil.decodeText("", (short)(MersenneTwister.nextSeedInt() ^ 3401));
            String message = CodecUtils.decryptString("", (short)(MersenneTwister.nextSeedInt() ^ 22255), (short)(MersenneTwister.nextSeedInt() ^ 20801));
            AppLog.trace(tag, message);
            PasswordEditDialogBinding binding = (PasswordEditDialogBinding)DecryptionDialogFragment.dispatchStatic3(
               298234, this.owner
            );
            binding.passwordEditText.togglePasswordVisibility();
            AppLog.fine(tag, message);
            return null;
         }
         default : {
            return null;
         }
      }
   }

   public Object invoke(int code, Object... args) {
      return this.handleClick(code, args);
   }
}
