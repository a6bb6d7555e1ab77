/*
 * Holds the views of the account-copy layout and creates them through a numbered static
 * dispatcher. One branch inflates the layout, attaches it to a parent if asked, and passes the
 * root view on. Another branch looks up each child view by ID and builds the binding from them.
 * Instance access to the root goes through dispatchInternal, which both getRoot and dispatch call.
 * Each switch picks its case from the state number taken modulo a divisor derived from
 * SeedProvider.seedInt(), and a remainder with no case yields null instead of throwing.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/** Views のバインドクラス。 */
public final class AccountCopyBinding implements ViewBinding {

  /**
   * The ID-lookup branch casts the inflated root view to RelativeLayout, so the layout's root
   * element must be of that type.
   */
  public final RelativeLayout rootLayout;

  public final LinearLayout copyTitle;

  public final TextView copyTitleText;
  public final ListView accountListView;

  public AccountCopyBinding(final RelativeLayout rootLayout,
      final LinearLayout copyTitle, final TextView copyTitleText,
      final ListView accountListView) {
    this.rootLayout = rootLayout;
    this.copyTitle = copyTitle;
    this.copyTitleText = copyTitleText;
    this.accountListView = accountListView;
  }

  /**
   * Returns the stored root for one remainder. For the other listed remainder it calls dispatch
   * again with a new state number and casts the result. Any other remainder gives null.
   */
  private Object dispatchInternal(final int state, final Object... arguments) {
    RelativeLayout root;
    switch (state % (0x5404debf ^ SeedProvider.seedInt())) {
      case 1:
        root = rootLayout;
        break;
      case 2461:
        root = (RelativeLayout) dispatch(297991);
        break;
      default:
        return null;
    }
    return root;
  }

  /** 番号に応じてバインドの生成処理を振り分ける。 */
  public static Object dispatchStatic(final int state, final Object... arguments) {
    AccountCopyBinding binding;
    switch (state % (0x5404debf ^ SeedProvider.seedInt())) {
      case 3:
        {
          // ルートビューからバインドを生成する。見つからなかった ID を例外に含める
          final View rootView = (View) arguments[0];
          // id always holds the last child ID searched, so the exception below names the first
          // view that was not found. For example, if the title is found but its text view is not,
          // id holds the text view's ID when the throw is reached.
          int id = R.id.account_copy_title;
          final LinearLayout copyTitle =
              (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.account_copy_title);
          if (copyTitle != null) {
            id = R.id.account_copy_title_text;
            final TextView copyTitleText =
                (TextView) ViewBindings.findChildViewById(rootView, R.id.account_copy_title_text);
            if (copyTitleText != null) {
              id = R.id.accountListView;
              final ListView accountListView =
                  (ListView) ViewBindings.findChildViewById(rootView, R.id.accountListView);
              if (accountListView != null) {
                // All three children were found, so the binding is built and break skips the throw
                // below.
                binding = new AccountCopyBinding((RelativeLayout) rootView, copyTitle, copyTitleText,
                    accountListView);
                break;
              }
            }
          }
          // Reached only when a lookup returned null; getResourceName turns the last tried ID into
          // a readable resource name for the message.
          final String missingId = rootView.getResources().getResourceName(id);
          // The failure is raised as a NullPointerException whose message is text from
          // StringDecoder followed by the missing view's resource name.
          throw new NullPointerException(StringDecoder.decodePair("",
              (short) (KeyStream.getCachedInt() ^ 0xffffa273),
              (short) (KeyStream.getCachedInt() ^ 0xffffb94d)).concat(missingId));
        }
      // Calls dispatchStatic again with the inflater, a null parent and an attach flag of false,
      // the three arguments the inflate branch reads.
      case 4:
        // 親ビューなしでレイアウトを生成する
        binding = (AccountCopyBinding) dispatchStatic(200471, (LayoutInflater) arguments[0], null, false);
        break;
      case 5:
        {
          // レイアウトを生成し、指定があれば親ビューに追加する
          final LayoutInflater inflater = (LayoutInflater) arguments[0];
          final ViewGroup parent = (ViewGroup) arguments[1];
          final boolean attachToParent = (Boolean) arguments[2];
          // Inflating with attachToRoot false and then calling addView keeps attachment under the
          // flag's control. With a null parent the flag must be false, or addView is called on
          // null.
          final View root = inflater.inflate(R.layout.layout_account_copy, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          // Hands the new root to dispatchStatic as the single argument the ID-lookup branch
          // reads, and casts the result to the binding.
          binding = (AccountCopyBinding) dispatchStatic(433443, root);
          break;
        }
      default:
        return null;
    }
    return binding;
  }

  public Object dispatch(final int state, final Object... arguments) {
    return dispatchInternal(state, arguments);
  }

  @Override
  public View getRoot() {
    // The returned object is cast to View. If the fixed state does not reach the root case,
    // getRoot returns null.
    return (View) dispatchInternal(148747);
  }
}
