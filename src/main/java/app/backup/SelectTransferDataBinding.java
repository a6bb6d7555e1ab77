/*
 * Binds the views of layout_direct_fragment_select_transfer_data: the root RelativeLayout and its
 * named children. imBg, textBun and titleContentLayout may be null, while every other child is
 * required. A static selector dispatcher builds instances. One case inflates the layout and
 * optionally adds it to a parent before passing the root back into dispatchStatic. Another looks
 * up each child by id and calls the constructor, or throws NullPointerException naming the first
 * required id that is missing. getRoot also goes through an instance-level selector dispatcher.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class SelectTransferDataBinding implements ViewBinding {
  @NonNull
  public final TextView errorMsg1;

  @NonNull
  public final TextView errorMsg2;

  @NonNull
  public final TextView errorMsgNoData;

  @NonNull
  public final ImageView iconWarning;

  /**
   * Stored as found: the lookup for im_bg has no null check, so this field may be null.
   */
  @Nullable
  public final FrameLayout imBg;

  @NonNull
  public final ImageView imClock;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button startDirectButton;

  /**
   * Like imBg, the text_bun lookup is not checked, so callers must handle null.
   */
  @Nullable
  public final TextView textBun;

  @NonNull
  public final TextView textClock;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textWarning;

  /**
   * The title_content_layout lookup is not checked either, so this may be null.
   */
  @Nullable
  public final RelativeLayout titleContentLayout;

  @NonNull
  public final TextView titleWarning;

  @NonNull
  public final RelativeLayout warningLayout;

  /**
   * Holds the bound root view, cast to RelativeLayout, which dispatchRoot's case 1 returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public SelectTransferDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMsg1,
      @NonNull TextView errorMsg2, @NonNull TextView errorMsgNoData,
      @NonNull ImageView iconWarning, @Nullable FrameLayout imBg, @NonNull ImageView imClock,
      @NonNull LinearLayout layoutData, @NonNull RelativeLayout bottomLayout,
      @NonNull Button startDirectButton, @Nullable TextView textBun, @NonNull TextView textClock,
      @NonNull TextView textTime, @NonNull TextView textWarning,
      @Nullable RelativeLayout titleContentLayout, @NonNull TextView titleWarning,
      @NonNull RelativeLayout warningLayout) {
    this.rootLayout = rootView;
    this.errorMsg1 = errorMsg1;
    this.errorMsg2 = errorMsg2;
    this.errorMsgNoData = errorMsgNoData;
    this.iconWarning = iconWarning;
    this.imBg = imBg;
    this.imClock = imClock;
    this.layoutData = layoutData;
    this.bottomLayout = bottomLayout;
    this.startDirectButton = startDirectButton;
    this.textBun = textBun;
    this.textClock = textClock;
    this.textTime = textTime;
    this.textWarning = textWarning;
    this.titleContentLayout = titleContentLayout;
    this.titleWarning = titleWarning;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // What this returns depends on which case 517171 reduces to. Case 1 yields rootLayout and the
    // default yields null.
    return (View) dispatchRoot(517171);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchRoot(selector, args);
  }

  private Object dispatchRoot(int selector, Object... args) {
    // Uses the same seed-based modulo reduction as the static dispatcher below.
    switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 1:
        return rootLayout;
      case 2461:
        // Re-enters the instance dispatcher with another selector and casts its result to
        // RelativeLayout.
        return (RelativeLayout) dispatch(216721);
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int selector, Object... args) {
switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 4: {
        LayoutInflater inflater=(LayoutInflater)args[0];
        // Passes a null parent and false for attaching, so nothing is added to a parent on this
        // path.
        return (SelectTransferDataBinding) dispatchStatic(86693, inflater, null, false);
      }
      case 5: {
        LayoutInflater inflater=(LayoutInflater)args[0];
        ViewGroup parent=(ViewGroup)args[1];
        // Unboxing args[2] throws NullPointerException if it is null.
        boolean attachToParent=(boolean)args[2];
        // inflate always gets false, so the inflater itself never attaches the view. Attaching
        // happens only through addView when requested, and a null parent with attachToParent true
        // throws NullPointerException.
        View root=inflater.inflate(R.layout.layout_direct_fragment_select_transfer_data, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return (SelectTransferDataBinding) dispatchStatic(86691, root);
      }
      case 3: {
        View view=(View)args[0];
        // id is set just before each required lookup, so on a break it holds that lookup's id. The
        // optional lookups for im_bg, text_bun and title_content_layout do not change id.
        int id=R.id.error_msg1;
        // Leaving this block means a required view was not found; id names it.
        lookup: {
          TextView errorMsg1=ViewBindings.findChildViewById(view, R.id.error_msg1);
          if (errorMsg1 == null) {
            break lookup;
          }
          id = R.id.error_msg2;
          TextView errorMsg2=ViewBindings.findChildViewById(view, R.id.error_msg2);
          if (errorMsg2 == null) {
            break lookup;
          }
          id = R.id.error_msg_no_data;
          TextView errorMsgNoData=ViewBindings.findChildViewById(view, R.id.error_msg_no_data);
          if (errorMsgNoData == null) {
            break lookup;
          }
          id = R.id.icon_warning;
          ImageView iconWarning=ViewBindings.findChildViewById(view, R.id.icon_warning);
          if (iconWarning == null) {
            break lookup;
          }
          // The result is not checked, so a missing im_bg gives a null imBg instead of a failure.
          FrameLayout imBg=ViewBindings.findChildViewById(view, R.id.im_bg);
          id = R.id.im_clock;
          ImageView imClock=ViewBindings.findChildViewById(view, R.id.im_clock);
          if (imClock == null) {
            break lookup;
          }
          id = R.id.layout_data;
          LinearLayout layoutData=ViewBindings.findChildViewById(view, R.id.layout_data);
          if (layoutData == null) {
            break lookup;
          }
          id = R.id.select_move_data_bottom_layout;
          RelativeLayout bottomLayout=ViewBindings.findChildViewById(view, R.id.select_move_data_bottom_layout);
          if (bottomLayout == null) {
            break lookup;
          }
          id = R.id.start_direct_btn;
          Button startDirectButton=ViewBindings.findChildViewById(view, R.id.start_direct_btn);
          if (startDirectButton == null) {
            break lookup;
          }
          TextView textBun=ViewBindings.findChildViewById(view, R.id.text_bun);
          id = R.id.text_clock;
          TextView textClock=ViewBindings.findChildViewById(view, R.id.text_clock);
          if (textClock == null) {
            break lookup;
          }
          id = R.id.text_time;
          TextView textTime=ViewBindings.findChildViewById(view, R.id.text_time);
          if (textTime == null) {
            break lookup;
          }
          id = R.id.text_warning;
          TextView textWarning=ViewBindings.findChildViewById(view, R.id.text_warning);
          if (textWarning == null) {
            break lookup;
          }
          RelativeLayout titleContentLayout=ViewBindings.findChildViewById(view, R.id.title_content_layout);
          id = R.id.title_warning;
          TextView titleWarning=ViewBindings.findChildViewById(view, R.id.title_warning);
          if (titleWarning == null) {
            break lookup;
          }
          id = R.id.warning_layout;
          RelativeLayout warningLayout=ViewBindings.findChildViewById(view, R.id.warning_layout);
          if (warningLayout == null) {
            break lookup;
          }
          // Casting the root view throws ClassCastException if it is not a RelativeLayout.
          return new SelectTransferDataBinding((RelativeLayout) view, errorMsg1, errorMsg2, errorMsgNoData, iconWarning, imBg, imClock, layoutData, bottomLayout, startDirectButton, textBun, textClock, textTime, textWarning, titleContentLayout, titleWarning, warningLayout);
        }
        String resourceName=view.getResources().getResourceName(id);
        short key1=(short)(SeedGenerator.seedInt() ^ 0xffff9163);
        short key2=(short)(SeedGenerator.seedInt() ^ 0xffffcc15);
        int[] decoded=new int["".length()];
        CharReader reader=new CharReader("");
        int count=0;
        while (reader.hasMore()){
          int code=reader.nextChar();
          CodeTable table=CodeTable.forCode(code);
          // Each character's offset is key1 + count - key2, added to its mapped-in code. It forms
          // the prefix of the error text.
          decoded[count]=table.mapOut(key1+count+table.mapIn(code)-key2);
          count++;
        }
        // The prefix is joined to the full resource name of the missing id, so a missing text_time
        // makes the text end in ":id/text_time".
        String missingId=new String(decoded, 0, count).concat(resourceName);
        // A missing required view is reported as NullPointerException, not as a null return.
        throw new NullPointerException(missingId);
      }
      default:
        return null;
    }
  }
}
