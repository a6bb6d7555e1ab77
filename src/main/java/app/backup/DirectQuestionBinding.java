/*
 * Binds the views of the layout_direct_fragment_question layout into one holder, whose final
 * fields each keep one looked-up view. Inflation and binding go through the static
 * dispatchInflate. One case inflates with no parent, another inflates under an optional parent and
 * then binds, and the binding case finds each view by id and builds the holder. If a view is
 * absent, binding fails with a NullPointerException naming the first missing id. getRoot and
 * dispatch go through dispatchRoot, which returns the stored root view, and every case is chosen
 * by the selector's remainder modulo a seed-derived value.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * Implements ViewBinding so callers reach the layout's root through getRoot; an instance only
 * holds references and does no lookups after construction.
 */
public final class DirectQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the binding case casts the bound view to RelativeLayout, so a
   * root of any other view type fails with ClassCastException before this is set.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The question1 fields hold the views found under the ids prefixed question1_ in the binding
   * case; each is non-null because that case throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView question1Content1;

  @NonNull
  public final TextView question1Content1Dummy;

  @NonNull
  public final ImageView question1CurrentPhoneIcon;

  @NonNull
  public final RelativeLayout question1GrayBackgroundLayout;

  @NonNull
  public final RelativeLayout question1LeftSquare;

  @NonNull
  public final TextView question1LeftTitle;

  @NonNull
  public final ImageView question1NewPhoneIcon;

  @NonNull
  public final ImageView question1RightArrow;

  @NonNull
  public final RelativeLayout question1RightSquare;

  @NonNull
  public final TextView question1RightTitle;

  /**
   * The question2 fields keep the same rule for the ids prefixed question2_, which are looked up
   * after all of the question1 ones.
   */
  @NonNull
  public final ImageView question2CurrentArrowIcon;

  @NonNull
  public final ImageView question2CurrentNewIcon;

  @NonNull
  public final ImageView question2CurrentPhoneBalloon;

  @NonNull
  public final RelativeLayout question2CurrentPhoneLayout;

  /**
   * The view under each Button id is assigned to a Button local during binding, so it must be a
   * Button or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final Button question2CurrentPhoneRedBtn1;

  @NonNull
  public final Button question2CurrentPhoneRedBtn2;

  @NonNull
  public final RelativeLayout question2CurrentPhoneWhiteRound;

  @NonNull
  public final ImageView question2NewPhoneBalloon;

  @NonNull
  public final RelativeLayout question2NewPhoneLayout;

  @NonNull
  public final Button question2NewPhoneRedBtn1;

  @NonNull
  public final Button question2NewPhoneRedBtn2;

  @NonNull
  public final RelativeLayout question2NewPhoneWhiteRound;

  public DirectQuestionBinding(@NonNull RelativeLayout rootView, @NonNull TextView question1Content1,
      @NonNull TextView question1Content1Dummy, @NonNull ImageView question1CurrentPhoneIcon,
      @NonNull RelativeLayout question1GrayBackgroundLayout,
      @NonNull RelativeLayout question1LeftSquare, @NonNull TextView question1LeftTitle,
      @NonNull ImageView question1NewPhoneIcon, @NonNull ImageView question1RightArrow,
      @NonNull RelativeLayout question1RightSquare, @NonNull TextView question1RightTitle,
      @NonNull ImageView question2CurrentArrowIcon, @NonNull ImageView question2CurrentNewIcon,
      @NonNull ImageView question2CurrentPhoneBalloon,
      @NonNull RelativeLayout question2CurrentPhoneLayout,
      @NonNull Button question2CurrentPhoneRedBtn1, @NonNull Button question2CurrentPhoneRedBtn2,
      @NonNull RelativeLayout question2CurrentPhoneWhiteRound,
      @NonNull ImageView question2NewPhoneBalloon, @NonNull RelativeLayout question2NewPhoneLayout,
      @NonNull Button question2NewPhoneRedBtn1, @NonNull Button question2NewPhoneRedBtn2,
      @NonNull RelativeLayout question2NewPhoneWhiteRound) {
    this.rootView = rootView;
    this.question1Content1 = question1Content1;
    this.question1Content1Dummy = question1Content1Dummy;
    this.question1CurrentPhoneIcon = question1CurrentPhoneIcon;
    this.question1GrayBackgroundLayout = question1GrayBackgroundLayout;
    this.question1LeftSquare = question1LeftSquare;
    this.question1LeftTitle = question1LeftTitle;
    this.question1NewPhoneIcon = question1NewPhoneIcon;
    this.question1RightArrow = question1RightArrow;
    this.question1RightSquare = question1RightSquare;
    this.question1RightTitle = question1RightTitle;
    this.question2CurrentArrowIcon = question2CurrentArrowIcon;
    this.question2CurrentNewIcon = question2CurrentNewIcon;
    this.question2CurrentPhoneBalloon = question2CurrentPhoneBalloon;
    this.question2CurrentPhoneLayout = question2CurrentPhoneLayout;
    this.question2CurrentPhoneRedBtn1 = question2CurrentPhoneRedBtn1;
    this.question2CurrentPhoneRedBtn2 = question2CurrentPhoneRedBtn2;
    this.question2CurrentPhoneWhiteRound = question2CurrentPhoneWhiteRound;
    this.question2NewPhoneBalloon = question2NewPhoneBalloon;
    this.question2NewPhoneLayout = question2NewPhoneLayout;
    this.question2NewPhoneRedBtn1 = question2NewPhoneRedBtn1;
    this.question2NewPhoneRedBtn2 = question2NewPhoneRedBtn2;
    this.question2NewPhoneWhiteRound = question2NewPhoneWhiteRound;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever dispatchRoot yields for this selector, cast to View: rootView in case 1, a
    // re-entry through dispatch in case 2461, and null for any other remainder.
    return (View) dispatchRoot(45805);
  }

  /**
   * Static entry point for creating bindings; args must match the order and types each case casts,
   * or the call fails with ClassCastException or ArrayIndexOutOfBoundsException.
   */
  public static Object dispatchInflate(int selector, Object...args) {
    switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
    case 4: {
      LayoutInflater inflater = (LayoutInflater)args[0];
      // Re-enters dispatchInflate with (inflater, null, false), so the layout is inflated without
      // a parent and attached nowhere.
      return (DirectQuestionBinding) dispatchInflate(536387, inflater, null, false);
    }
    case 5: {
      LayoutInflater inflater = (LayoutInflater)args[0];
      ViewGroup parent = (ViewGroup)args[1];
      boolean attachToParent = ((Boolean)args[2]).booleanValue();
      // Inflating with attachToRoot false makes inflate return the layout's own root rather than
      // the parent, which the bind step needs; attaching is then done by hand.
      View root = inflater.inflate(R.layout.layout_direct_fragment_question, parent, false);
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      // Hands the inflated root to the binding case and returns its result as is.
      return (DirectQuestionBinding) dispatchInflate(308829, root);
    }
    case 3: {
      View rootView = (View)args[0];
      // Holds the id of the view being looked up, for the error message.
      int id;
      // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
      // naming the missing view; lookups run in field order and the first absent view ends the
      // search.
      missingId: {
        id = R.id.question1_content1;
        TextView question1Content1 = ViewBindings.findChildViewById(rootView, id);
        if (question1Content1 == null) {
          break missingId;
        }

        id = R.id.question1_content1_dummy;
        TextView question1Content1Dummy = ViewBindings.findChildViewById(rootView, id);
        if (question1Content1Dummy == null) {
          break missingId;
        }

        id = R.id.question1_current_phone_icon;
        ImageView question1CurrentPhoneIcon = ViewBindings.findChildViewById(rootView, id);
        if (question1CurrentPhoneIcon == null) {
          break missingId;
        }

        id = R.id.question1_gray_background_layout;
        RelativeLayout question1GrayBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
        if (question1GrayBackgroundLayout == null) {
          break missingId;
        }

        id = R.id.question1_left_square;
        RelativeLayout question1LeftSquare = ViewBindings.findChildViewById(rootView, id);
        if (question1LeftSquare == null) {
          break missingId;
        }

        id = R.id.question1_left_title;
        TextView question1LeftTitle = ViewBindings.findChildViewById(rootView, id);
        if (question1LeftTitle == null) {
          break missingId;
        }

        id = R.id.question1_new_phone_icon;
        ImageView question1NewPhoneIcon = ViewBindings.findChildViewById(rootView, id);
        if (question1NewPhoneIcon == null) {
          break missingId;
        }

        id = R.id.question1_right_arrow;
        ImageView question1RightArrow = ViewBindings.findChildViewById(rootView, id);
        if (question1RightArrow == null) {
          break missingId;
        }

        id = R.id.question1_right_square;
        RelativeLayout question1RightSquare = ViewBindings.findChildViewById(rootView, id);
        if (question1RightSquare == null) {
          break missingId;
        }

        id = R.id.question1_right_title;
        TextView question1RightTitle = ViewBindings.findChildViewById(rootView, id);
        if (question1RightTitle == null) {
          break missingId;
        }

        id = R.id.question2_current_arrow_icon;
        ImageView question2CurrentArrowIcon = ViewBindings.findChildViewById(rootView, id);
        if (question2CurrentArrowIcon == null) {
          break missingId;
        }

        id = R.id.question2_current_new_icon;
        ImageView question2CurrentNewIcon = ViewBindings.findChildViewById(rootView, id);
        if (question2CurrentNewIcon == null) {
          break missingId;
        }

        id = R.id.question2_current_phone_balloon;
        ImageView question2CurrentPhoneBalloon = ViewBindings.findChildViewById(rootView, id);
        if (question2CurrentPhoneBalloon == null) {
          break missingId;
        }

        id = R.id.question2_current_phone_layout;
        RelativeLayout question2CurrentPhoneLayout = ViewBindings.findChildViewById(rootView, id);
        if (question2CurrentPhoneLayout == null) {
          break missingId;
        }

        id = R.id.question2_current_phone_red_btn1;
        Button question2CurrentPhoneRedBtn1 = ViewBindings.findChildViewById(rootView, id);
        if (question2CurrentPhoneRedBtn1 == null) {
          break missingId;
        }

        id = R.id.question2_current_phone_red_btn2;
        Button question2CurrentPhoneRedBtn2 = ViewBindings.findChildViewById(rootView, id);
        if (question2CurrentPhoneRedBtn2 == null) {
          break missingId;
        }

        id = R.id.question2_current_phone_white_round;
        RelativeLayout question2CurrentPhoneWhiteRound = ViewBindings.findChildViewById(rootView, id);
        if (question2CurrentPhoneWhiteRound == null) {
          break missingId;
        }

        id = R.id.question2_new_phone_balloon;
        ImageView question2NewPhoneBalloon = ViewBindings.findChildViewById(rootView, id);
        if (question2NewPhoneBalloon == null) {
          break missingId;
        }

        id = R.id.question2_new_phone_layout;
        RelativeLayout question2NewPhoneLayout = ViewBindings.findChildViewById(rootView, id);
        if (question2NewPhoneLayout == null) {
          break missingId;
        }

        id = R.id.question2_new_phone_red_btn1;
        Button question2NewPhoneRedBtn1 = ViewBindings.findChildViewById(rootView, id);
        if (question2NewPhoneRedBtn1 == null) {
          break missingId;
        }

        id = R.id.question2_new_phone_red_btn2;
        Button question2NewPhoneRedBtn2 = ViewBindings.findChildViewById(rootView, id);
        if (question2NewPhoneRedBtn2 == null) {
          break missingId;
        }

        id = R.id.question2_new_phone_white_round;
        RelativeLayout question2NewPhoneWhiteRound = ViewBindings.findChildViewById(rootView, id);
        if (question2NewPhoneWhiteRound == null) {
          break missingId;
        }

        // Reached only when all twenty-two lookups have found a view.
        return new DirectQuestionBinding((RelativeLayout) rootView, question1Content1,
            question1Content1Dummy, question1CurrentPhoneIcon, question1GrayBackgroundLayout,
            question1LeftSquare, question1LeftTitle, question1NewPhoneIcon, question1RightArrow,
            question1RightSquare, question1RightTitle, question2CurrentArrowIcon,
            question2CurrentNewIcon, question2CurrentPhoneBalloon, question2CurrentPhoneLayout,
            question2CurrentPhoneRedBtn1, question2CurrentPhoneRedBtn2, question2CurrentPhoneWhiteRound,
            question2NewPhoneBalloon, question2NewPhoneLayout, question2NewPhoneRedBtn1, question2NewPhoneRedBtn2,
            question2NewPhoneWhiteRound);
      }
      // getResourceName turns the numeric id into its full resource name, so the message names the
      // missing view rather than showing a number; it throws Resources.NotFoundException for an id
      // the resources don't know.
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name is appended to the text MessageDecoder returns.
      throw new NullPointerException(MessageDecoder.decode("", (short) (KeySeed.currentKey() ^ 0x7e25)).concat(missingId));
    }
    default:
      // Any remainder other than 3, 4 or 5 yields null, so a wrong selector shows up as a null
      // result rather than an exception.
      return null;
    }
  }

  /**
   * Reached only through dispatch and getRoot; it reads only rootView, which the constructor set.
   */
  private Object dispatchRoot(int selector, Object...args) {
    switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
    case 1:
      return rootView;
    case 2461:
      // Re-enters the public dispatch, which comes straight back here with the new selector, and
      // casts the result to RelativeLayout.
      return (RelativeLayout) dispatch(86689);
    default:
      return null;
    }
  }

  /**
   * Public entry that forwards unchanged to dispatchRoot.
   */
  public Object dispatch(int selector, Object...args) {
    return dispatchRoot(selector, args);
  }
}
