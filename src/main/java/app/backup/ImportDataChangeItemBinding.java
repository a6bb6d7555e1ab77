/*
 * Holds typed references to every child view of the import-data change list item layout, so
 * callers skip repeated lookups. create inflates the layout, then binds it by looking up each
 * child id in turn. The first id that cannot be found stops the lookup with a NullPointerException
 * naming that resource. getRoot and dispatch both go through getRootLayout, which picks its result
 * by an integer code.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ImportDataChangeItemBinding
    implements ViewBinding {
  /**
   * The inflated item root; contentLayout holds the same object, because create passes the root
   * for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countUnit;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionText;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout detailCountSizeLayout;

  @NonNull
  public final LinearLayout detailDateLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final TextView sizeUnit;

  @NonNull
  public final TextView sizeValue;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView timeValue;

  /**
   * Stores each view as given, without checks; create only calls it after every lookup has
   * succeeded.
   */
  public ImportDataChangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull Button changeButton,
      @NonNull LinearLayout countLayout, @NonNull TextView countUnit, @NonNull TextView countValue,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView dateText,
      @NonNull ImageView functionIcon, @NonNull TextView functionText,
      @NonNull ConstraintLayout iconLayout, @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout detailCountSizeLayout, @NonNull LinearLayout detailDateLayout,
      @NonNull TextView noDataText, @NonNull LinearLayout sizeLayout, @NonNull TextView sizeUnit,
      @NonNull TextView sizeValue, @NonNull ConstraintLayout textLayout,
      @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.changeButton = changeButton;
    this.countLayout = countLayout;
    this.countUnit = countUnit;
    this.countValue = countValue;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.functionIcon = functionIcon;
    this.functionText = functionText;
    this.iconLayout = iconLayout;
    this.detailLayout = detailLayout;
    this.detailCountSizeLayout = detailCountSizeLayout;
    this.detailDateLayout = detailDateLayout;
    this.noDataText = noDataText;
    this.sizeLayout = sizeLayout;
    this.sizeUnit = sizeUnit;
    this.sizeValue = sizeValue;
    this.textLayout = textLayout;
    this.timeValue = timeValue;
  }

  /**
   * Case 1 returns the root view, case 2461 re-enters dispatch with another code, and every other
   * remainder yields null.
   */
  private Object getRootLayout(int i, Object ... args) {
    switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {

      case 1:
        return rootView;

      case 2461:
        return (ConstraintLayout) dispatch(346753);

      default:
        return null;

    }
  }

  public Object dispatch(int i, Object... args) {
    return getRootLayout(i, args);
  }

  @Override
  @NonNull
  public View getRoot() {
    // The result depends on which case 154165 selects; it is cast to View without further checks.
    return (View) getRootLayout(154165);
  }

  @NonNull
  public static Object create(int i2, Object ... argsIgnored) {

    switch (i2 % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 4:
        return (ImportDataChangeItemBinding) create(384683, (LayoutInflater) (argsIgnored[0]), null, false);

      case 5:
        LayoutInflater inflater = (LayoutInflater) (argsIgnored[0]);
        ViewGroup parent = (ViewGroup) (argsIgnored[1]);
        boolean attachToParent = (Boolean) (argsIgnored[2]);

        // Inflates with attachToRoot false, so the item root itself comes back; parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_fragment_import_data_change_listitem, parent,
            false);
        if (attachToParent) {
          // Attaching by hand keeps root as the value passed on, whereas attaching through inflate
          // would return the parent; a true flag requires a non-null parent.
          parent.addView(root);
        }
        return (ImportDataChangeItemBinding) create(363009, root);

      case 3:

        // id is updated before each lookup, so after any failed lookup it still names the first
        // missing child.
        View rootView = (View) (argsIgnored[0]);
        int id = R.id.button_layout;
        @Nullable

        ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonLayout != null) {
          id = R.id.change_button;

          Button changeButton = (Button) ViewBindings.findChildViewById(rootView, id);
          if (changeButton != null) {
            id = R.id.count_layout;
            @Nullable

            LinearLayout countLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (countLayout != null) {
              id = R.id.count_unit;

              TextView countUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (countUnit != null) {
                id = R.id.count_value;
                @Nullable

                TextView countValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (countValue != null) {

                  // The root itself serves as the content layout with no lookup; a root of another
                  // view type would fail this cast with ClassCastException.
                  ConstraintLayout contentLayout = (ConstraintLayout) rootView;

                  id = R.id.date_text;

                  TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (dateText != null) {
                    id = R.id.function_icon;

                    ImageView functionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (functionIcon != null) {
                      id = R.id.function_text;

                      TextView functionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (functionText != null) {
                        id = R.id.icon_layout;

                        ConstraintLayout iconLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (iconLayout != null) {
                          id = R.id.layoutDetail;

                          LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                          if (detailLayout != null) {
                            id = R.id.layoutDetailCountSize;

                            LinearLayout detailCountSizeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (detailCountSizeLayout != null) {
                              id = R.id.layoutDetailDate;

                              LinearLayout detailDateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                              if (detailDateLayout != null) {
                                id = R.id.no_data_text;

                                TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (noDataText != null) {
                                  id = R.id.size_layout;

                                  LinearLayout sizeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                  if (sizeLayout != null) {
                                    id = R.id.size_unit;

                                    TextView sizeUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (sizeUnit != null) {
                                      id = R.id.size_value;

                                      TextView sizeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                      if (sizeValue != null) {
                                        id = R.id.text_layout;

                                        ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (textLayout != null) {
                                          id = R.id.time_value;

                                          TextView timeValue =(TextView) ViewBindings.findChildViewById(rootView, id);
                                          if (timeValue != null) {

                                            // contentLayout is passed twice, filling both the
                                            // rootView and the contentLayout fields.
                                            return new ImportDataChangeItemBinding(contentLayout, buttonLayout,
                                                changeButton, countLayout, countUnit, countValue, contentLayout,
                                                dateText, functionIcon, functionText, iconLayout, detailLayout,
                                                detailCountSizeLayout, detailDateLayout, noDataText, sizeLayout,
                                                sizeUnit, sizeValue, textLayout, timeValue);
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
          }
        }

        // Reached only after a failed lookup; for example, if change_button is absent, id still
        // holds R.id.change_button and its full resource name goes into the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // The message prefix is decoded character by character through CodeTable.
        short messageKey = (short) (SplitMixRandom.nextInt() ^ 0x2b7b);
        // Each code is shifted by (n * messageStep) XOR messageKey, since * binds tighter than ^.
        short messageStep = (short) (SplitMixRandom.nextInt() ^ 0x6518);
        int[] messageCodes = new int["".length()];
        CharReader messageReader = new CharReader("");
        int messageLength = 0;
        while (messageReader.hasMore()) {
          int ch = messageReader.nextChar();
          CodeTable table = CodeTable.forCode(ch);
          messageCodes[messageLength] = table.mapOut((messageLength * messageStep ^ messageKey) + table.mapIn(ch));
          messageLength++;
        }
        // The decoded prefix is joined to the resource name, so the exception reports exactly
        // which child view was not found.
        throw new NullPointerException(new String(messageCodes, 0, messageLength).concat(missingResourceName));

      // Codes matching none of the three steps produce null rather than a binding.
      default:
        return null;
    }
  }
}
