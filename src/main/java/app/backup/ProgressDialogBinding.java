/*
 * Holds the views of the progress dialog layout and creates them from a layout inflater or an
 * existing view. getRoot and invoke go through a private switch, and the static bind takes an id
 * whose remainder modulo a seed-derived divisor chooses inflation, inflation without a parent, or
 * lookup of each child view. Lookup stops at the first missing id and throws with that resource
 * name appended.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * 進捗ダイアログ（layout_progress_dialog）のViewBinding。
 */
public final class ProgressDialogBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final ProgressBar progressBarLarge;

  public final LinearLayout listRoot;

  public final ProgressBar progressBar;

  public final ProgressBar progressBarIndeterminate;

  public final LinearLayout rootContainer;

  public final TextView textDoneNum;

  public final TextView textDontRemove;

  public final TextView textPercentage;

  public final TextView textRemainTime;

  public final TextView textTotalNum;

  public ProgressDialogBinding(LinearLayout rootLayout,
      ProgressBar progressBarLarge, LinearLayout listRoot,
      ProgressBar progressBar, ProgressBar progressBarIndeterminate,
      LinearLayout rootContainer, TextView textDoneNum,
      TextView textDontRemove, TextView textPercentage,
      TextView textRemainTime, TextView textTotalNum) {
    this.rootLayout = rootLayout;
    this.progressBarLarge = progressBarLarge;
    this.listRoot = listRoot;
    this.progressBar = progressBar;
    this.progressBarIndeterminate = progressBarIndeterminate;
    this.rootContainer = rootContainer;
    this.textDoneNum = textDoneNum;
    this.textDontRemove = textDontRemove;
    this.textPercentage = textPercentage;
    this.textRemainTime = textRemainTime;
    this.textTotalNum = textTotalNum;
  }

  @Override
  public View getRoot() {
    // Unmatched ids fall through to null, so getRoot returns null when the modulus misses both
    // branches.
    return (View) getRootLayout(349213);
  }

    private Object getRootLayout(int taskId, Object... payload) {

        switch (taskId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 0x1:
                return rootLayout;
            case 2461:
                // This branch re-enters invoke with another id, so its result depends on where
                // that id lands in the same switch.
                return (LinearLayout) invoke(5419);
        }
        return null;
    }

  public Object invoke(int taskId, Object... payload) {
    return getRootLayout(taskId, payload);
  }

  public static Object bind(int taskId, Object... payload) {
    switch (taskId % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 0x5:
        ViewGroup parent = (ViewGroup)payload[1];
        // The view is inflated without attaching, then added to the parent only if asked; a true
        // flag with a null parent throws here.
        boolean attachToParent = (boolean)((Boolean)payload[2]);
        int contentViewId = R.layout.layout_progress_dialog;
        View root = ((LayoutInflater)payload[0]).inflate(contentViewId, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return (ProgressDialogBinding) bind(200469,root);
      case 0x4:
        // Reuses the inflation branch with a null parent and no attachment.
        return (ProgressDialogBinding) bind(86693,(LayoutInflater)((payload[0])), null, false);
      case 0x3:
        View view = (View)payload[0];
        int id;
        // 見つからないIDがあれば抜けて例外を投げる
        missingId: {
          id = R.id.ProgressBarLarge;
          ProgressBar progressBarLarge = ViewBindings.findChildViewById(view,
              id);
          if (progressBarLarge == null) {
            break missingId;
          }

          id = R.id.listRoot;
          LinearLayout listRoot = ViewBindings.findChildViewById(view,
              id);
          if (listRoot == null) {
            break missingId;
          }

          id = R.id.progressBar;
          ProgressBar progressBar = ViewBindings.findChildViewById(view,
              id);
          if (progressBar == null) {
            break missingId;
          }

          id = R.id.progressBarIndeterminate;
          ProgressBar progressBarIndeterminate = ViewBindings.findChildViewById(view,
              id);
          if (progressBarIndeterminate == null) {
            break missingId;
          }

          // The root view itself is cast to LinearLayout, not looked up by id; any other root type
          // throws ClassCastException.
          LinearLayout rootContainer = (LinearLayout) view;

          id = R.id.textDoneNum;
          TextView textDoneNum = ViewBindings.findChildViewById(view,
              id);
          if (textDoneNum == null) {
            break missingId;
          }

          id = R.id.textDontRemove;
          TextView textDontRemove = ViewBindings.findChildViewById(view,
              id);
          if (textDontRemove == null) {
            break missingId;
          }

          id = R.id.textPercentage;
          TextView textPercentage = ViewBindings.findChildViewById(view,
              id);
          if (textPercentage == null) {
            break missingId;
          }

          id = R.id.textRemainTime;
          TextView textRemainTime = ViewBindings.findChildViewById(view,
              id);
          if (textRemainTime == null) {
            break missingId;
          }

          id = R.id.textTotalNum;
          TextView textTotalNum = ViewBindings.findChildViewById(view,
              id);
          if (textTotalNum == null) {
            break missingId;
          }

          // The same root view fills both the rootLayout and rootContainer fields.
          return new ProgressDialogBinding(rootContainer, progressBarLarge, listRoot,
              progressBar, progressBarIndeterminate, rootContainer, textDoneNum, textDontRemove,
              textPercentage, textRemainTime, textTotalNum);
        }
        // Reached only through a break, with id holding the first lookup that failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(CryptoUtil2.decodeString("",
            (short) (SeedGenerator.seedInt() ^ 0xffffbad2)).concat(missingId));
    }
   // Returned when the id's remainder matches none of the three branches.
   return null;
  }
}
