/*
 * Supplies the row views for a list of account-name strings on the account copy screen. getView
 * reuses or inflates a row layout, then fills it through three binders in a fixed order: header
 * icon, account text, then the set button. The row's button is stored as the view's tag at
 * inflation, because bindSetButton later overwrites view ids with the row position and reused rows
 * must still reach it. When CalendarConfig.mode is not RELEASE, the last entry is shown as a
 * phone-number row with a phone icon and suffix text. Each method wraps its work in AppLog.trace
 * and AppLog.fine calls that take a pair of label strings built on entry.
 */
package app.backup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;
import com.ixvano.android.sdcardbackup.view.ActivityBase;

/**
 * 端末アカウント情報リストアダプター<br>
 * 
 * [機 能] リスト要素のViewをカスタマイズ。<br>
 *
 */
public class AccountListAdapter extends ArrayAdapter<String> {
    
    /** アカウントコピー画面 */
    public final AccountCopyActivity activity;
    /** インフレータ */
    public final LayoutInflater inflater;
    /** アカウント名配列 */
    public String[] accounts;
    /** ActivityBase */
    public ActivityBase baseActivity;
    
    /**
     * コンストラクタ<br>
     * 
     * <br>
     * @param activity AccountCopyActivity
     * @param context コンテキスト
     * @param textViewResourceId リソースID
     * @param inflater インフレータ
     * @param accounts アカウント文字列配列
     */
    public AccountListAdapter(AccountCopyActivity activity, Context context, int textViewResourceId,
            LayoutInflater inflater, String[] accounts) {
        // The same array is kept in accounts, and the binders index it directly by position.
        super(context, textViewResourceId, accounts);
        this.activity = activity;
        this.inflater = inflater;
        this.accounts = accounts;
        // The context must be an ActivityBase, or this cast throws ClassCastException; the result
        // is handed to every button click listener.
        baseActivity = (ActivityBase)context;
    }
    
    /* 
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds the two log labels character by character: CharMapper maps each code point to a
        // value, which is shifted by a key from a seed and the index and then mapped back.
        short startKey = (short) (SaltSeed.value() ^ 0xffff9cfc);
        int[] startCodes = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startIndex = 0;
        while (startCursor.hasNext()) {
            int ch = startCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(ch);
            int value = mapper.toValue(ch);
            short[] keys = KeyTable.keys;
            startCodes[startIndex] = mapper.fromValue((keys[startIndex % keys.length] ^ startKey + startKey + startIndex) + value);
            startIndex++;
        }
        final String FLG = new String(startCodes, 0, startIndex);
        short endKey = (short) (ShiftSeed.value() ^ 0x3b82);
        short endOffset = (short) (ShiftSeed.value() ^ 0xd59);
        int[] endCodes = new int[""
                .length()];
        CharCursor endCursor = new CharCursor("");
        int endIndex = 0;
        while (endCursor.hasNext()) {
            int ch = endCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(ch);
            endCodes[endIndex] = mapper.fromValue(mapper.toValue(ch) - (endKey + endIndex) - endOffset);
            endIndex++;
        }
        final String FLGEND = new String(endCodes, 0, endIndex);
        AppLog.trace(FLG, FLGEND);
        // A recycled convertView already carries the button in its tag from an earlier inflation,
        // so only freshly inflated rows need the tag set.
        View view = convertView;
        if (null == convertView) {
            // リストの要素Viewが生成されていない場合、新規に生成
            view = inflater.inflate(R.layout.layout_account_copy_listitem, null);
            // ボタンのIDは表示位置で上書きされるため、再利用時に取り出せるよう保持する
            view.setTag(view.findViewById(R.id.setButton));
        }
        
        // ヘッダーアイコン設定
        bindHeaderIcon(view, position);

        // アカウント名設定
        bindAccountText(view, position);

        // ボタン設定
        bindSetButton(view, position);

        // Closes the trace opened at entry, after all three binders have run.
        AppLog.fine(FLG, FLGEND);
        return view;
    }
    
    /**
     * ヘッダーアイコン設定<br>
     * 
     * <br>
     * @param view view
     * @param position 表示位置
     */
    private void bindHeaderIcon(View view, int position) {
        // Builds this method's log labels with the same per-character keyed mapping that getView
        // uses.
        short startKey = (short) (ShiftSeed.value() ^ 0x11a9);
        int[] startCodes = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startIndex = 0;
        while (startCursor.hasNext()) {
            int ch = startCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(ch);
            startCodes[startIndex] = mapper.fromValue(mapper.toValue(ch) - (startKey ^ startIndex));
            startIndex++;
        }
        final String FLG = new String(startCodes, 0, startIndex);
        short endKey = (short) (OffsetSeed.value() ^ 0x637f);
        int[] endCodes = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endIndex = 0;
        while (endCursor.hasNext()) {
            int ch = endCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(ch);
            int value = mapper.toValue(ch);
            short[] keys = KeyTable.keys;
            endCodes[endIndex] = mapper.fromValue(value - (keys[endIndex % keys.length] ^ endKey + endIndex));
            endIndex++;
        }
        final String FLGEND = new String(endCodes, 0, endIndex);
        AppLog.trace(FLG, FLGEND);
        // If the layout has no headerIcon view, the icon step is skipped.
        ImageView iv = (ImageView) view.findViewById(R.id.headerIcon);
        if (null != iv) {
            // The phone icon is used when the build mode is not RELEASE and this is the last row
            // (for example, position 4 of 5 accounts), or when the static dispatch on the activity
            // returns no Drawable.
            if (((CalendarConfig.mode != BuildMode.RELEASE) && (position == (accounts.length-1)))
                    || (null == (Drawable) AccountCopyActivity.callStaticDispatch(520234, activity))) {
                // デバッグ時の末尾要素、またはアイコンが取得できない場合は電話番号のアイコンを表示する
                iv.setImageResource(R.drawable.ic_icon_application_phone);
            } else {
                // 画面から取得したアイコンを表示する
                iv.setImageDrawable((Drawable) AccountCopyActivity.callStaticDispatch(520234, activity));
            }
        }
        // Pairs with the trace call at entry.
        AppLog.fine(FLG, FLGEND);
    }
    
    /**
     * アカウント名設定<br>
     * 
     * <br>
     * @param view view
     * @param position 表示位置
     */
    private void bindAccountText(View view, int position) {
        // The labels here come from decoder helpers that take seed-derived keys, not from an
        // inline loop.
        final String FLG = StringDecoder.decode("", (short) (CipherSeed.value() ^ 0xffff9c1c),
                (short) (CipherSeed.value() ^ 0xffffeaf0));
        final String FLGEND = TextDecoder.decode("",
                (short) (MaskSeed.value() ^ 0xffff9880));
        AppLog.trace(FLG, FLGEND);
        TextView tv =(TextView) view.findViewById(R.id.textAccount);
        if (null != tv) {
            // Guards the array index, so for 3 accounts a position of 3 or more leaves the text
            // view unchanged.
            if (accounts.length > position) {
                tv.setText(accounts[position]);
                
                // accounts.length == position + 1 selects the last element, for example position 2
                // of 3.
                if ((CalendarConfig.mode != BuildMode.RELEASE) && (accounts.length == (position + 1))) {
                    // DEBUG：末尾要素に電話番号の表示文言を設定
                    TextView tm = (TextView)view.findViewById(R.id.textSuffix);
                    if (null != tm) {
                        // The suffix text is only set here; nothing in this method clears it on
                        // other rows.
                        tm.setText(activity.getString((R.string.disp_menu_account_copy_phone_number)));
                    }
                }
            }
        }
        AppLog.fine(FLG, FLGEND);
    }
    
    /**
     * ボタン設定<br>
     * 
     * <br>
     * @param view view
     * @param position 表示位置
     */
    private void bindSetButton(View view, int position) {
        // The log labels are built by decoder helpers from keys derived from ShiftSeed and
        // PadSeed.
        final String FLG = LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0x4a9));
        final String FLGEND = NameDecoder.decodePair("",
                (short) (PadSeed.value() ^ 0x70d4), (short) (PadSeed.value() ^ 0x71d1));
        AppLog.trace(FLG, FLGEND);
        
        // The row's own id is replaced by its position, which is why the button is fetched from
        // the tag and not by resource id.
        view.setId(position);
        // The tag is only set in getView at inflation, so this assumes the view came from this
        // adapter.
        Button button = (Button) view.getTag();
        if (null != button) {
            // The button's id now carries the row position.
            button.setId(position);
            // ボタン押下したときに呼び出されるリスナ
            button.setOnClickListener(new ButtonClickListener(this, baseActivity));
        }

        AppLog.fine(FLG, FLGEND);
    }
}
