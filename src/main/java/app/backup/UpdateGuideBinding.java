/*
 * A view binding for the update guide layout that holds the root RelativeLayout and sixteen child
 * views found by id. handleStaticCall can inflate the layout, optionally attaching it to a parent,
 * and then looks up each child in a fixed order. The binding is built only when every lookup
 * succeeds; the first missing view causes a NullPointerException that names its resource. getRoot
 * goes through handleCall, where one reduced opcode returns rootView.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * View binding for the layout_direct_self_app_update_guide.xml layout file.
 */
public final class UpdateGuideBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content1Txt;

  @NonNull
  public final TextView descriptionContentTxt;

  @NonNull
  public final RelativeLayout step1Layout;

  @NonNull
  public final RelativeLayout step2Layout;

  @NonNull
  public final RelativeLayout step3Layout;

  @NonNull
  public final RelativeLayout step4Layout;

  @NonNull
  public final TextView step1ContentTxt;

  @NonNull
  public final ImageView step1Img;

  @NonNull
  public final TextView step2ContentTxt;

  @NonNull
  public final ImageView step2Img;

  @NonNull
  public final ImageView step3ContentImg;

  @NonNull
  public final TextView step3ContentTxt;

  @NonNull
  public final ImageView step3Img;

  @NonNull
  public final TextView step4ContentTxt;

  @NonNull
  public final ImageView step4Img;

  /**
   * The update button is a RelativeLayout, so it is found and cast as one, not as a Button.
   */
  @NonNull
  public final RelativeLayout updateButton;

  public UpdateGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView content1Txt,
      @NonNull TextView descriptionContentTxt, @NonNull RelativeLayout step1Layout,
      @NonNull RelativeLayout step2Layout, @NonNull RelativeLayout step3Layout,
      @NonNull RelativeLayout step4Layout, @NonNull TextView step1ContentTxt,
      @NonNull ImageView step1Img, @NonNull TextView step2ContentTxt, @NonNull ImageView step2Img,
      @NonNull ImageView step3ContentImg, @NonNull TextView step3ContentTxt,
      @NonNull ImageView step3Img, @NonNull TextView step4ContentTxt, @NonNull ImageView step4Img,
      @NonNull RelativeLayout updateButton) {
    this.rootView = rootView;
    this.content1Txt = content1Txt;
    this.descriptionContentTxt = descriptionContentTxt;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.step3Layout = step3Layout;
    this.step4Layout = step4Layout;
    this.step1ContentTxt = step1ContentTxt;
    this.step1Img = step1Img;
    this.step2ContentTxt = step2ContentTxt;
    this.step2Img = step2Img;
    this.step3ContentImg = step3ContentImg;
    this.step3ContentTxt = step3ContentTxt;
    this.step3Img = step3Img;
    this.step4ContentTxt = step4ContentTxt;
    this.step4Img = step4Img;
    this.updateButton = updateButton;
  }

  /**
   * One reduced opcode returns rootView directly. Another re-enters through dispatch with a
   * different opcode and returns that result cast to RelativeLayout. Anything else returns null.
   */
  private Object handleCall(int opCode, Object... args) {
    RelativeLayout root;
    switch (opCode % (SeedUtil.seedInt() ^ 0x5404debf)) {
      case 1:
        root = this.rootView;
        break;
      case 2461:
        root = (RelativeLayout) dispatch(162541);
        break;
      default:
        return null;
    }
    return root;
  }

  public static Object handleStaticCall(int opCode, Object... args) {
    UpdateGuideBinding binding;
    switch (opCode % (SeedUtil.seedInt() ^ 0x5404debf)) {
      case 3: {
        // The view must be the layout's root and a RelativeLayout, since it is cast at the end.
        View view = (View) args[0];
        // missingId always holds the id being looked up. When a lookup returns null, the nesting
        // stops and that id reaches the error message; for example, a missing step2_img stops the
        // chain there and is named in the exception.
        int missingId = R.id.content1_txt;
        TextView content1Txt = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (content1Txt != null) {
          missingId = R.id.description_content_txt;
          TextView descriptionContentTxt = (TextView) ViewBindings.findChildViewById(view, missingId);
          if (descriptionContentTxt != null) {
            missingId = R.id.direct_self_app_update_guide_step1_layout;
            RelativeLayout step1Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (step1Layout != null) {
              missingId = R.id.direct_self_app_update_guide_step2_layout;
              RelativeLayout step2Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
              if (step2Layout != null) {
                missingId = R.id.direct_self_app_update_guide_step3_layout;
                RelativeLayout step3Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                if (step3Layout != null) {
                  missingId = R.id.direct_self_app_update_guide_step4_layout;
                  RelativeLayout step4Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                  if (step4Layout != null) {
                    missingId = R.id.step1_content_txt;
                    TextView step1ContentTxt = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (step1ContentTxt != null) {
                      missingId = R.id.step1_img;
                      ImageView step1Img = (ImageView) ViewBindings.findChildViewById(view, missingId);
                      if (step1Img != null) {
                        missingId = R.id.step2_content_txt;
                        TextView step2ContentTxt = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (step2ContentTxt != null) {
                          missingId = R.id.step2_img;
                          ImageView step2Img = (ImageView) ViewBindings.findChildViewById(view, missingId);
                          if (step2Img != null) {
                            missingId = R.id.step3_content_img;
                            ImageView step3ContentImg = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (step3ContentImg != null) {
                              missingId = R.id.step3_content_txt;
                              TextView step3ContentTxt = (TextView) ViewBindings.findChildViewById(view, missingId);
                              if (step3ContentTxt != null) {
                                missingId = R.id.step3_img;
                                ImageView step3Img = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (step3Img != null) {
                                  missingId = R.id.step4_content_txt;
                                  TextView step4ContentTxt = (TextView) ViewBindings.findChildViewById(view, missingId);
                                  if (step4ContentTxt != null) {
                                    missingId = R.id.step4_img;
                                    ImageView step4Img = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                    if (step4Img != null) {
                                      missingId = R.id.update_button;
                                      RelativeLayout updateButton = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                                      if (updateButton != null) {
                                        // Reached only after all sixteen lookups returned non-null
                                        // views.
                                        RelativeLayout rootView = (RelativeLayout) view;
                                        return new UpdateGuideBinding(rootView, content1Txt, descriptionContentTxt,
                                            step1Layout, step2Layout, step3Layout, step4Layout, step1ContentTxt,
                                            step1Img, step2ContentTxt, step2Img, step3ContentImg, step3ContentTxt,
                                            step3Img, step4ContentTxt, step4Img, updateButton);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to a
        // fixed prefix built by the loop below.
        String resourceName = view.getResources().getResourceName(missingId);
        short shift = (short) (KeyTable.nextSeedInt() ^ 0x4EB);
        short offset = (short) (KeyTable.nextSeedInt() ^ 0x48A7);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.more()) {
          int code = reader.next();
          CodeTable table = CodeTable.forCode(code);
          codes[index] = table.mapOut(table.mapIn(code) - (shift + index) - offset);
          index++;
        }
        String message = new String(codes, 0, index).concat(resourceName);
        throw new NullPointerException(message);
      }
      case 4:
        // Inflates without a parent and without attaching, by re-entering with a null parent and
        // false.
        binding = (UpdateGuideBinding) handleStaticCall(130037, (LayoutInflater) args[0], null, false);
        break;
      case 5: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        // The view is always inflated detached and added by hand afterwards. When attachToParent
        // is true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.layout_direct_self_app_update_guide, parent, false);
        if (attachToParent) {
          parent.addView(view);
        }
        // The inflated view goes back through handleStaticCall with another opcode to be bound.
        binding = (UpdateGuideBinding) handleStaticCall(124617, view);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  /**
   * Public entry that forwards any opcode and arguments to handleCall.
   */
  public Object dispatch(int opCode, Object... args) {
    return this.handleCall(opCode, args);
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns whatever handleCall yields for this fixed opcode, cast to View.
    return (View) this.handleCall(435901);
  }
}
