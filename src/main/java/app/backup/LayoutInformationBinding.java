/*
 * Holds typed references to the views of the layout_information layout and builds them from an
 * inflated or existing view. bindOrInflate is a static selector switch. One case inflates the
 * layout, optionally attaches it and binds it, and another inflates with no parent. A third finds
 * each child by id and builds the binding, throwing NullPointerException with the first id not
 * found. getRoot and dispatch share runRootLookup, which returns rootLayout or re-enters dispatch.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class LayoutInformationBinding implements ViewBinding {
    public final TextView appNameText;
    public final TextView appTitleText;
    public final ImageView imageView;
    public final LinearLayout inScrollLayout;
    public final TextView presenterNameText;
    public final TextView presenterTitleText;
    public final ScrollView scrollView;
    public final RelativeLayout rootLayout;
    public final TextView contentText;
    /**
     * versionCheckButton is typed as a RelativeLayout, and the bind case casts it that way, so the
     * layout must declare that view type.
     */
    public final RelativeLayout versionCheckButton;
    public final TextView versionNameText;
    public final TextView versionTitleText;

    /**
     * Parameter order differs from field order: rootLayout comes first, and the bind case passes
     * the root view in that slot.
     */
    public LayoutInformationBinding(RelativeLayout rootLayout, TextView appNameText, TextView appTitleText, ImageView imageView, LinearLayout inScrollLayout, TextView presenterNameText, TextView presenterTitleText, ScrollView scrollView, TextView contentText, RelativeLayout versionCheckButton, TextView versionNameText, TextView versionTitleText) {
        this.rootLayout = rootLayout;
        this.appNameText = appNameText;
        this.appTitleText = appTitleText;
        this.imageView = imageView;
        this.inScrollLayout = inScrollLayout;
        this.presenterNameText = presenterNameText;
        this.presenterTitleText = presenterTitleText;
        this.scrollView = scrollView;
        this.contentText = contentText;
        this.versionCheckButton = versionCheckButton;
        this.versionNameText = versionNameText;
        this.versionTitleText = versionTitleText;
    }

    private Object runRootLookup(int i, Object... args) {
        RelativeLayout relativeLayout = null;
        // Remainders other than 1 and 2461 leave relativeLayout null, so this returns null when
        // the selector misses both.
        switch (i % (0x5404debf ^ TransitIdentifierTypeCall.getCallCount())) {
            case 1:
                relativeLayout = this.rootLayout;
                break;
            case 2461:
                // Resolves by a second pass through dispatch with selector 476785, which reaches
                // this same switch again.
                relativeLayout = (RelativeLayout) dispatch(476785, new Object[0]);
                break;
        }
        return relativeLayout;
    }

    public Object dispatch(int i, Object... args) {
        return runRootLookup(i, args);
    }

    @Override
    public View getRoot() {
        // getRoot casts the lookup result to View; a null from an unmatched remainder passes
        // through the cast and is returned.
        return (View) runRootLookup(343795);
    }

    public static Object bindOrInflate(int i, Object... args) {
        switch (i % (0x5404debf ^ TransitIdentifierTypeCall.getCallCount())) {
            case 3:
                View view = (View) args[0];
                // missingId is set before each lookup, so when a lookup returns null and the
                // nesting falls through, it holds the id that failed; if imageview is absent,
                // missingId is R.id.imageview while both text views before it were found.
                int missingId = R.id.app_name_text;
                TextView appNameText = (TextView) ViewBindings.findChildViewById(view, R.id.app_name_text);
                if (appNameText != null) {
                    missingId = R.id.app_title_text;
                    TextView appTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.app_title_text);
                    if (appTitleText != null) {
                        missingId = R.id.imageview;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageview);
                        if (imageView != null) {
                            missingId = R.id.in_scroll_layout;
                            LinearLayout inScrollLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.in_scroll_layout);
                            if (inScrollLayout != null) {
                                missingId = R.id.presenter_name_text;
                                TextView presenterNameText = (TextView) ViewBindings.findChildViewById(view, R.id.presenter_name_text);
                                if (presenterNameText != null) {
                                    missingId = R.id.presenter_title_text;
                                    TextView presenterTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.presenter_title_text);
                                    if (presenterTitleText != null) {
                                        missingId = R.id.scrollview;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollview);
                                        if (scrollView != null) {
                                            missingId = R.id.textView;
                                            TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                                            if (contentText != null) {
                                                missingId = R.id.version_check_button;
                                                RelativeLayout versionCheckButton = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.version_check_button);
                                                if (versionCheckButton != null) {
                                                    missingId = R.id.version_name_text;
                                                    TextView versionNameText = (TextView) ViewBindings.findChildViewById(view, R.id.version_name_text);
                                                    if (versionNameText != null) {
                                                        missingId = R.id.version_title_text;
                                                        TextView versionTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.version_title_text);
                                                        if (versionTitleText != null) {
                                                            // The root view is cast to RelativeLayout, so
                                                            // binding a view of another type throws
                                                            // ClassCastException even when every child exists.
                                                            return new LayoutInformationBinding((RelativeLayout) view, appNameText, appTitleText, imageView, inScrollLayout, presenterNameText, presenterTitleText, scrollView, contentText, versionCheckButton, versionNameText, versionTitleText);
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
                // getResourceName turns the failing id into its full resource name, which is
                // appended to a decoded prefix for the exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(TextDecoder.decode("", (short) (TransitIdentifier.getCallCount() ^ 0xffffab70)).concat(resourceName));
            case 4:
                // Varargs packs the inflater, a null parent and false into args, the same
                // three-argument shape that case 5 reads.
                return (LayoutInformationBinding) bindOrInflate(270905, (LayoutInflater) args[0], null, false);
            case 5:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflating with attachToRoot false returns the inflated view itself for binding,
                // while a non-null parent still supplies its layout params.
                View inflate = layoutInflater.inflate(R.layout.layout_information, viewGroup, false);
                // With attachToParent true and a null parent, addView is called on null and
                // throws.
                if (attachToParent) {
                    viewGroup.addView(inflate);
                }
                // The inflated view is bound through another pass of this same selector switch.
                return (LayoutInformationBinding) bindOrInflate(113781, inflate);
            default:
                // Unmatched remainders return null, and the callers' casts pass that null on.
                return null;
        }
    }
}
