/*
 * Click handler built around an ImportChangeSaveMethodFragment and an ExportItem. dispatch enters
 * authenticateCredentials, which on remainder 1 calls
 * ImportChangeSaveMethodFragment.invokeStatic(59795, controller, model) between trace and fine
 * logs.
 */
package app.backup;

import android.view.View;

public class ViewPresenter extends ActionClickListener {
   public final ImportChangeSaveMethodFragment controller;
   public final ExportItem model;

   public ViewPresenter(ImportChangeSaveMethodFragment controller, BaseFragment fragment, ExportItem model) {
      super(fragment);
      this.controller = controller;
      this.model = model;
   }

   private Object authenticateCredentials(int code, Object... args) {
      int reduced = code % (SeedGenerator.seedInt() ^ 0x5404debf);
      switch(reduced) {
      case 1:
         View view = (View)args[0];
         String tag = CodecUtils.decryptString("", (short)(SplitMixRandom.nextInt() ^ 0x6b30), (short)(SplitMixRandom.nextInt() ^ 0x7b16));
         String label = BackupUtils.decodeKeyed("", (short)(MersenneTwister.nextSeedInt() ^ 0x173));
         AppLog.trace(tag, label);
         ImportChangeSaveMethodFragment.invokeStatic(59795, this.controller, this.model);
         AppLog.fine(tag, label);
         break;
      default:
         // Other remainders go to ActionClickListener's dispatch with the reduced code rather than
         // the original, so the parent sees the value after the modulo.
         return super.dispatch(reduced, args);
      }

      return null;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.authenticateCredentials(code, args);
   }
}
