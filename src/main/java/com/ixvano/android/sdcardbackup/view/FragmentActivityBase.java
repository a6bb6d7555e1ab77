/*
 * Hosts fragments in R.id.container and drives the support action bar and the fragment back stack
 * for a screen. Each public operation calls dispatchFragment with a fixed call id. That id is
 * reduced modulo a number derived from ModuleKey.value(), and the remainder selects a switch case;
 * remainders with no case go to the parent's invoke. Each case builds a log prefix, message and
 * tag from keyed character loops or decoder calls, writes AppLog.trace, does its fragment or
 * action bar work, then writes AppLog.fine with the prefix, getSeparator() and a closing text.
 * Subclasses supply createFragment, shouldShowHomeAsUp and getSeparator, and onCreate sets the
 * content layout that the fragment transactions rely on.
 */
package com.ixvano.android.sdcardbackup.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.R;

import java.util.List;

import app.backup.AppLog;
import app.backup.BaseFragment;
import app.backup.CharReader;
import app.backup.ClassKey;
import app.backup.CodeTable;
import app.backup.FragmentController;
import app.backup.Guard;
import app.backup.KeyedDecoder;
import app.backup.LabelDecoder;
import app.backup.LocalKey;
import app.backup.MaskDecoder;
import app.backup.ModuleKey;
import app.backup.RuntimeKey;
import app.backup.SessionKey;
import app.backup.ShiftDecoder;
import app.backup.ShortTable;
import app.backup.StaticKey;
import app.backup.StringDecoder;
import app.backup.TableDecoder;
import app.backup.TableKey;
import app.backup.TextDecoder;
import app.backup.ViewKey;

/**
 * Abstract base for concrete screen activities: subclasses implement the three abstract hooks, and
 * the FragmentController methods let fragments change the title, navigate and replace content
 * through this activity.
 */
public abstract class FragmentActivityBase extends ActivityBase implements FragmentController {
    /**
     * Assigned once in the static initializer from RuntimeKey and SessionKey values, and fixed for
     * the life of the class after that.
     */
    public static final String LOG_PREFIX;

    /**
     * Built character by character in the static initializer, using a short key mixed from
     * StaticKey and LocalKey values.
     */
    public static final String LOG_TAG;

    static {
        int runtimeKey = RuntimeKey.value();
        // -365937148 is the signed form of 0xea303e04, and (~C & r) | (~r & C) equals r ^ C, so
        // prefixMask is runtimeKey XOR 0xea303e04.
        int prefixMask = ~-365937148 & runtimeKey | ~runtimeKey & 0xea303e04;
        int sessionKey = SessionKey.value();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is sessionKey ^ prefixMask, and the cast to
        // short keeps only its low 16 bits.
        LOG_PREFIX = StringDecoder.decode("", (short) ((sessionKey | prefixMask) & (~sessionKey | ~prefixMask)));
        int staticKey = StaticKey.value();
        // tagMask is built only from constants, so it is the same on every run; only the values
        // read from StaticKey and LocalKey vary.
        int tagMask = ~1752363850 & 0x6f53b280 | ~1867756160 & 0x6872f34a;
        int mixedKey = (staticKey | tagMask) & (~staticKey | ~tagMask);
        int localKey = LocalKey.value();
        // Both mixes use the same XOR form, so tagKey is the low 16 bits of staticKey ^ tagMask ^
        // localKey.
        short tagKey = (short) ((localKey | mixedKey) & (~localKey | ~mixedKey));
        // 文字ごとにキーを加えて復号
        int[] codes = new int["".length()];
        // The array is sized to the source length, and index counts the characters actually
        // written, so new String(codes, 0, index) takes exactly the filled slots.
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            // CodeTable.of picks a table for each character; toCode maps the character into that
            // table's code space, and toChar maps the shifted code back to a character.
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            // The key changes with position: tagKey ^ index. For a tagKey of 0x10, indexes 0, 1
            // and 2 get keys 0x10, 0x11 and 0x12.
            int shift = tagKey ^ index;
            // (shift & code) + (shift | code) always equals shift + code. For shift 5 and code 3
            // this is 1 + 7 = 8.
            codes[index] = table.toChar((shift & code) + (shift | code));
            index++;
        }
        LOG_TAG = new String(codes, 0, index);
    }

    // 呼び出しIDから処理を選択し、該当しないIDは親クラスへ渡す
    private Object dispatchFragment(int callId, Object... args) {
        // result stays null for the cases that only perform an action; only the tag lookup,
        // current-fragment and menu cases assign it.
        Object result = null;
        // Java's % keeps the sign of the dividend, and every call id used in this file is
        // positive, so caseId is zero or positive. ModuleKey.value() is read on every call, so the
        // choice of case follows whatever value it returns, and a zero divisor would throw
        // ArithmeticException.
        int caseId = callId % (0x5404debf ^ ModuleKey.value());
        switch (caseId) {
            case 77:
                {
                    // args[0] is cast to String, so a value of another type throws
                    // ClassCastException and an empty args array throws
                    // ArrayIndexOutOfBoundsException.
                    String title = (String) args[0];
                    String prefix = TextDecoder.decode("", (short) (ModuleKey.value() ^ 0xfffff10c));
                    StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
                    String suffix = LabelDecoder.decodePair("", (short) (LocalKey.value() ^ 0x417c),
                            (short) (LocalKey.value() ^ 0x42be));
                    String message = builder.append(suffix).toString();
                    String tag = TextDecoder.decodeText("", (short) (TableKey.value() ^ 0xffffa267));
                    AppLog.trace(tag, message);
                    // The custom view is inflated with no parent, and its titleText TextView
                    // receives the title before the view is handed to the action bar.
                    final View actionBarView = View.inflate(this, R.layout.layout_action_bar_custom, null);
                    ((TextView) actionBarView.findViewById(R.id.titleText)).setText(title);
                    final ActionBar actionBar = getSupportActionBar();
                    // getSupportActionBar() returns null when the theme provides no action bar; in
                    // that case the view is built but never shown.
                    if (actionBar != null) {
                        actionBar.setCustomView(actionBarView);
                        // setDisplayOptions(int) replaces every display flag, so only the custom
                        // view stays enabled and the default title and up arrow are hidden.
                        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                    }
                    // The closing log repeats the prefix and suffix that framed the trace line, so
                    // each action is logged as a start and end pair under one tag.
                    AppLog.fine(tag, new StringBuilder(prefix).append(getSeparator()).append(suffix).toString());
                    break;
                }
            case 92:
                {
                    // findFragmentByTag returns null when no fragment carries the tag, and that
                    // null becomes the result.
                    String tag = (String) args[0];
                    // 動的Fragment取得
                    result = getSupportFragmentManager().findFragmentByTag(tag);
                    break;
                }
            case 94:
                {
                    // getFragments() lists the fragments the manager currently holds, and the last
                    // entry is taken as the current one.
                    final List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    // An empty list yields null rather than an exception, so callers of
                    // getCurrentFragment have to handle null.
                    result = !fragments.isEmpty() ? fragments.get(fragments.size() - 1) : null;
                    break;
                }
            case 99:
                {
                    MenuItem item = (MenuItem) args[0];
                    // key and offset both come from TableKey.value(), and each code becomes key +
                    // index + code - offset. For example, key 20, offset 5, index 2 and code 40
                    // give 57.
                    short key = (short) (TableKey.value() ^ 0xffffafe1);
                    short offset = (short) (TableKey.value() ^ 0xffffb0bc);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        codes[index] = table.toChar(key + index + table.toCode(ch) - offset);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
                    short suffixKey = (short) (LocalKey.value() ^ 0x5c9f);
                    short suffixStep = (short) (LocalKey.value() ^ 0x5e72);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int ch = suffixReader.next();
                        CodeTable table = CodeTable.of(ch);
                        // Multiplication binds before XOR, so the amount added is (suffixIndex *
                        // suffixStep) ^ suffixKey, which changes at each position.
                        suffixCodes[suffixIndex] = table.toChar((suffixIndex * suffixStep ^ suffixKey) + table.toCode(ch));
                        suffixIndex++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixIndex);
                    String message = builder.append(suffix).toString();
                    String tag = KeyedDecoder.decode("", (short) (TableKey.value() ^ 0xfffffa79),
                            (short) (TableKey.value() ^ 0xffff913b));
                    AppLog.trace(tag, message);
                    boolean handled;
                    // Only the home/up item is handled here; every other menu item falls through
                    // to the parent's onOptionsItemSelected.
                    if (item.getItemId() == android.R.id.home) {
                        Fragment fragment = getCurrentFragment();
                        // A null current fragment, or one that is not a BaseFragment, is skipped,
                        // but the home press still counts as handled.
                        if (fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).invoke(146288);
                        }
                        handled = true;
                    } else {
                        handled = super.onOptionsItemSelected(item);
                    }
                    AppLog.fine(tag, new StringBuilder(prefix).append(getSeparator()).append(suffix).toString());
                    // The boolean is boxed into result; onOptionsItemSelected unboxes it, so a
                    // null here would make that unboxing throw.
                    result = handled;
                    break;
                }
            case 402:
                {
                    // args[0] is a string resource id and args[1] the up-arrow flag; both are
                    // unboxed, so a null in either slot throws NullPointerException.
                    int labelResId = (Integer) args[0];
                    boolean isShowHomeAsUp = (Boolean) args[1];
                    short key = (short) (RuntimeKey.value() ^ 0xfffff3ce);
                    short step = (short) (RuntimeKey.value() ^ 0xffffae20);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        // Here the per-position amount (index * step) ^ key is subtracted from the
                        // code instead of added.
                        codes[index] = table.toChar(table.toCode(ch) - (index * step ^ key));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
                    short suffixKey = (short) (ViewKey.value() ^ 0x77b9);
                    short suffixStep = (short) (ViewKey.value() ^ 0x2819);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int ch = suffixReader.next();
                        CodeTable table = CodeTable.of(ch);
                        int code = table.toCode(ch);
                        short[] values = ShortTable.values;
                        suffixCodes[suffixIndex] = table.toChar(
                                (values[suffixIndex % values.length] ^ suffixKey + suffixKey + suffixIndex * suffixStep) + code);
                        suffixIndex++;
                    }
                    // The trace message carries the resource id and the flag value as raw numbers
                    // and booleans, not the resolved title text.
                    String message = builder.append(new String(suffixCodes, 0, suffixIndex)).append(labelResId)
                            .append(ShiftDecoder.decodePair("", (short) (StaticKey.value() ^ 0x2355),
                            (short) (StaticKey.value() ^ 0x4bb4))).append(isShowHomeAsUp).toString();
                    String tag = StringDecoder.decode("", (short) (TableKey.value() ^ 0xffffc1fd));
                    AppLog.trace(tag, message);
                    // The title string is resolved from the resource id and passed to
                    // setActionBarTitle, which goes back through dispatchFragment.
                    setActionBarTitle(getResources().getString(labelResId));
                    final ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(isShowHomeAsUp);
                        // Passing null to setHomeAsUpIndicator restores the theme's default up
                        // indicator and drops any icon set earlier by the icon variant.
                        actionBar.setHomeAsUpIndicator(null);
                    }
                    AppLog.fine(tag,
                            new StringBuilder(prefix).append(getSeparator())
                            .append(TextDecoder.decodeLabel("",
                            (short) (SessionKey.value() ^ 0xffff9f43))).toString());
                    break;
                }
            case 417:
                {
                    // Both arguments are resource ids passed as boxed Integers; the label is used
                    // for the title and the icon for the up indicator.
                    int labelResId = (Integer) args[0];
                    int iconResId = (Integer) args[1];
                    String prefix = ShiftDecoder.decode("", (short) (LocalKey.value() ^ 0x5b0b));
                    StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
                    short key = (short) (ClassKey.value() ^ 0x7c92);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        // Each code gets key + index added, so each character is shifted one more
                        // than the character before it.
                        codes[index] = table.toChar(key + index + table.toCode(ch));
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).append(labelResId)
                            .append(TableDecoder.decode("", (short) (LocalKey.value() ^ 0x31c7))).append(iconResId)
                            .toString();
                    short tagKey = (short) (ModuleKey.value() ^ 0xfffff728);
                    // tagOffset is subtracted after the position key is added, so the net shift is
                    // tagKey - tagOffset + tagIndex.
                    short tagOffset = (short) (ModuleKey.value() ^ 0xffff8fd3);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.of(ch);
                        tagCodes[tagIndex] = table.toChar(tagKey + tagIndex + table.toCode(ch) - tagOffset);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, message);
                    setActionBarTitle(getResources().getString(labelResId));
                    final ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        // The drawable is loaded with the action bar's themed context, so any
                        // theme attributes it uses resolve against the bar's theme.
                        final Drawable icon = ContextCompat.getDrawable(actionBar.getThemedContext(), iconResId);
                        // When the icon cannot be loaded, the up flag and the indicator are left
                        // unchanged, even though the title has already been set.
                        if (icon != null) {
                            actionBar.setDisplayHomeAsUpEnabled(true);
                            // DrawableCompat.wrap returns a drawable that can be tinted through
                            // DrawableCompat on older platform levels as well.
                            actionBar.setHomeAsUpIndicator(DrawableCompat.wrap(icon));
                        }
                    }
                    StringBuilder endBuilder = new StringBuilder(prefix).append(getSeparator());
                    short endKey = (short) (TableKey.value() ^ 0xffffb27e);
                    short endStep = (short) (TableKey.value() ^ 0xffffcb02);
                    int[] endCodes = new int["".length()];
                    CharReader endReader = new CharReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int ch = endReader.next();
                        CodeTable table = CodeTable.of(ch);
                        endCodes[endIndex] = table.toChar((endIndex * endStep ^ endKey) + table.toCode(ch));
                        endIndex++;
                    }
                    AppLog.fine(tag, endBuilder.append(new String(endCodes, 0, endIndex)).toString());
                    break;
                }
            case 418:
                {
                    // In this loop the position key is key ^ index, added to the code.
                    short key = (short) (StaticKey.value() ^ 0x7335);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        codes[index] = table.toChar((key ^ index) + table.toCode(ch));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
                    String suffix = TableDecoder.decodePair("", (short) (LocalKey.value() ^ 0x2f2),
                            (short) (LocalKey.value() ^ 0x4e3c));
                    String message = builder.append(suffix).toString();
                    String tag = LabelDecoder.decode("", (short) (TableKey.value() ^ 0xffffed35));
                    AppLog.trace(tag, message);
                    // With an empty back stack there is nothing to pop, so the activity finishes
                    // instead.
                    if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
                        finish();
                    } else {
                        // 最初のエントリまで含めてスタックを戻す
                        final FragmentManager fragmentManager = getSupportFragmentManager();
                        // The id of the bottom entry is taken so that popping back to it covers
                        // the whole stack.
                        int entryId = fragmentManager.getBackStackEntryAt(0).getId();
                        try {
                            // Any exception from Guard.check() is caught and dropped, so the pop
                            // below runs whatever the check does.
                            Guard.check();
                        } catch (Exception e) {}
                        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the bottom entry
                        // is popped too, restoring the container to its state before the first
                        // push. The pop is asynchronous and runs when the manager next executes
                        // pending operations.
                        fragmentManager.popBackStack(entryId, 1);
                    }
                    AppLog.fine(tag, new StringBuilder(prefix).append(getSeparator()).append(suffix).toString());
                    break;
                }
            case 541:
                {
                    // args[0] is the fragment to show; args[1] names both the back-stack entry and
                    // the fragment tag that later findFragmentByTag lookups use.
                    BaseFragment fragment = (BaseFragment) args[0];
                    String fragmentTag = (String) args[1];
                    String prefix = TableDecoder.decodePair("", (short) (LocalKey.value() ^ 0x4a16),
                            (short) (LocalKey.value() ^ 0x7751));
                    // The message embeds fragment.invoke(189640) cast to String, so that call has
                    // to return a String or null or the cast throws.
                    String message = new StringBuilder(prefix).append(getSeparator())
                            .append(LabelDecoder.decode("", (short) (TableKey.value() ^ 0xfffff511)))
                            .append((String) fragment.invoke(189640))
                            .append(MaskDecoder.decode("", (short) (StaticKey.value() ^ 0x14fb))).append(fragmentTag)
                            .toString();
                    short tagKey = (short) (RuntimeKey.value() ^ 0xfffffde9);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.of(ch);
                        int code = table.toCode(ch);
                        short[] values = ShortTable.values;
                        // + binds before ^, so each table value is XORed with tagKey + tagKey +
                        // tagIndex, and that sum is added to the code.
                        tagCodes[tagIndex] = table.toChar((values[tagIndex % values.length] ^ tagKey + tagKey + tagIndex) + code);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, message);
                    // 動的Fragment取得と再生成
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    try {
                        Guard.check();
                    } catch (Exception e) {}
                    // A new transaction is begun for each replacement; nothing is shared between
                    // calls.
                    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // backpressed時Popする対象スタックにのPush。
                    fragmentTransaction.addToBackStack(fragmentTag);
                    try {
                        Guard.check();
                    } catch (Exception e) {}
                    // replace removes the fragments currently in R.id.container and adds the given
                    // one under fragmentTag. Because the transaction was added to the back stack
                    // first, popping that entry reverses the replace.
                    fragmentTransaction.replace(R.id.container, fragment, fragmentTag);
                    // commitAllowingStateLoss does not throw if the activity has already saved its
                    // state, but a change made then can be lost when the activity is restored.
                    fragmentTransaction.commitAllowingStateLoss();
                    StringBuilder endBuilder = new StringBuilder(prefix).append(getSeparator());
                    short endKey = (short) (RuntimeKey.value() ^ 0xffffbb39);
                    short endOffset = (short) (RuntimeKey.value() ^ 0xffff976e);
                    int[] endCodes = new int["".length()];
                    CharReader endReader = new CharReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int ch = endReader.next();
                        CodeTable table = CodeTable.of(ch);
                        // Here both the position key (endKey + endIndex) and endOffset are
                        // subtracted from each code.
                        endCodes[endIndex] = table.toChar(table.toCode(ch) - (endKey + endIndex) - endOffset);
                        endIndex++;
                    }
                    AppLog.fine(tag, endBuilder.append(new String(endCodes, 0, endIndex)).toString());
                    break;
                }
            case 3096:
                {
                    String prefix = LabelDecoder.decodeOffset("",
                            (short) (RuntimeKey.value() ^ 0xffffb5b6), (short) (RuntimeKey.value() ^ 0xffff8aa1));
                    StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
                    String suffix = ShiftDecoder.decodePair("", (short) (ViewKey.value() ^ 0x73cc),
                            (short) (ViewKey.value() ^ 0x7da7));
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (RuntimeKey.value() ^ 0xffff943c);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.of(ch);
                        // The per-position amount is tagKey doubled plus the index, subtracted
                        // from each code.
                        tagCodes[tagIndex] = table.toChar(table.toCode(ch) - (tagKey + tagKey + tagIndex));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, message);
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    // When the back stack is empty the activity finishes instead of popping.
                    if (fragmentManager.getBackStackEntryCount() < 1) {
                        finish();
                    } else {
                        try {
                            Guard.check();
                        } catch (Exception e) {}
                        // popBackStack() reverses only the most recent back-stack transaction and
                        // runs asynchronously.
                        fragmentManager.popBackStack();
                    }
                    AppLog.fine(tag, new StringBuilder(prefix).append(getSeparator()).append(suffix).toString());
                    break;
                }
            case 3475:
                {
                    // Expects four arguments in this order: title string id, up flag, button label
                    // id and click listener; the first three are unboxed and the last is cast to
                    // View.OnClickListener.
                    int titleText = (Integer) args[0];
                    boolean isShowHomeAsUp = (Boolean) args[1];
                    int buttonText = (Integer) args[2];
                    View.OnClickListener listener = (View.OnClickListener) args[3];
                    short key = (short) (LocalKey.value() ^ 0x331f);
                    short offset = (short) (LocalKey.value() ^ 0x738f);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        // Both key and offset are added along with the index, so the net shift is
                        // key + offset + index.
                        codes[index] = table.toChar(key + index + table.toCode(ch) + offset);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
                    short titleKey = (short) (ModuleKey.value() ^ 0xffffe9bc);
                    int[] titleCodes = new int["".length()];
                    CharReader titleReader = new CharReader("");
                    int titleIndex = 0;
                    while (titleReader.hasNext()) {
                        int ch = titleReader.next();
                        CodeTable table = CodeTable.of(ch);
                        titleCodes[titleIndex] = table.toChar(table.toCode(ch) - (titleKey ^ titleIndex));
                        titleIndex++;
                    }
                    StringBuilder titleBuilder = builder.append(new String(titleCodes, 0, titleIndex)).append(titleText);
                    short flagKey = (short) (RuntimeKey.value() ^ 0xffffcf21);
                    int[] flagCodes = new int["".length()];
                    CharReader flagReader = new CharReader("");
                    int flagIndex = 0;
                    while (flagReader.hasNext()) {
                        int ch = flagReader.next();
                        CodeTable table = CodeTable.of(ch);
                        int code = table.toCode(ch);
                        short[] values = ShortTable.values;
                        // + binds before ^, so each table value is XORed with flagKey + flagIndex,
                        // and that result is subtracted from the code.
                        flagCodes[flagIndex] = table.toChar(code - (values[flagIndex % values.length] ^ flagKey + flagIndex));
                        flagIndex++;
                    }
                    String message = titleBuilder.append(new String(flagCodes, 0, flagIndex)).append(isShowHomeAsUp)
                            .append(TableDecoder.decodeText("",
                            (short) (SessionKey.value() ^ 0xffffde5f))).append(buttonText).toString();
                    short tagKey = (short) (TableKey.value() ^ 0xffff9d61);
                    short tagOffset = (short) (TableKey.value() ^ 0xffff87f4);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.of(ch);
                        tagCodes[tagIndex] = table.toChar(table.toCode(ch) - (tagKey + tagIndex) - tagOffset);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, message);

                    // Custom actionbarの表示を設定
                    final View customActionBar = View.inflate(this, R.layout.layout_action_bar_custom, null);
                    // タイトルをセット
                    ((TextView) customActionBar.findViewById(R.id.titleText)).setText(titleText);

                    // ボタンをセット
                    ((TextView) customActionBar.findViewById(R.id.actionBarButtonText)).setText(buttonText);
                    // The button is made visible and then given the caller's listener; a null
                    // listener leaves it with no click action.
                    final View buttonView = customActionBar.findViewById(R.id.actionBarButton);
                    buttonView.setVisibility(View.VISIBLE);
                    buttonView.setOnClickListener(listener);

                    final ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setCustomView(customActionBar);
                        // setDisplayOptions clears every other flag, so the up arrow is enabled
                        // again afterwards from isShowHomeAsUp. Swapping these two calls would
                        // always hide the arrow.
                        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                        actionBar.setDisplayHomeAsUpEnabled(isShowHomeAsUp);
                        // A null indicator falls back to the theme default, so an icon set by the
                        // icon variant does not carry over to this bar.
                        actionBar.setHomeAsUpIndicator(null);
                    }
                    StringBuilder endBuilder = new StringBuilder(prefix).append(getSeparator());
                    short endKey = (short) (RuntimeKey.value() ^ 0xfffff5ee);
                    int[] endCodes = new int["".length()];
                    CharReader endReader = new CharReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int ch = endReader.next();
                        CodeTable table = CodeTable.of(ch);
                        // The key is added three times, plus the index, to each code.
                        endCodes[endIndex] = table.toChar(endKey + endKey + endKey + endIndex + table.toCode(ch));
                        endIndex++;
                    }
                    AppLog.fine(tag, endBuilder.append(new String(endCodes, 0, endIndex)).toString());
                    break;
                }
            case 5108:
                {
                    String prefix = MaskDecoder.decode("", (short) (RuntimeKey.value() ^ 0xffffcaaa));
                    StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
                    short suffixKey = (short) (TableKey.value() ^ 0xffffa061);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int ch = suffixReader.next();
                        CodeTable table = CodeTable.of(ch);
                        int code = table.toCode(ch);
                        short[] values = ShortTable.values;
                        // + binds before ^, so each table value is XORed with suffixKey doubled
                        // plus suffixIndex before being added to the code.
                        suffixCodes[suffixIndex] = table.toChar((values[suffixIndex % values.length] ^ suffixKey + suffixKey + suffixIndex) + code);
                        suffixIndex++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixIndex);
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (ModuleKey.value() ^ 0xffffcec0);
                    short tagOffset = (short) (ModuleKey.value() ^ 0xffff8ce2);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.of(ch);
                        tagCodes[tagIndex] = table.toChar(table.toCode(ch) - (tagKey + tagIndex) - tagOffset);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, message);
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    try {
                        Guard.check();
                    } catch (Exception e) {}
                    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // createFragment is the subclass hook. Its fragment replaces the container
                    // content without a back-stack entry, so back navigation cannot return to what
                    // was there before.
                    Fragment fragment = createFragment();
                    try {
                        Guard.check();
                    } catch (Exception e) {}
                    fragmentTransaction.replace(R.id.container, fragment);
                    // commit() throws IllegalStateException if it is called after the activity
                    // saved its state, unlike the commitAllowingStateLoss used for tagged
                    // replacement.
                    fragmentTransaction.commit();
                    AppLog.fine(tag, new StringBuilder(prefix).append(getSeparator()).append(suffix).toString());
                    break;
                }
            case 5187:
                {
                    String prefix = TextDecoder.decode("",
                            (short) (ModuleKey.value() ^ 0xfffff55e));
                    StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
                    short suffixKey = (short) (TableKey.value() ^ 0xffffcf26);
                    short suffixOffset = (short) (TableKey.value() ^ 0xffff9b19);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int ch = suffixReader.next();
                        CodeTable table = CodeTable.of(ch);
                        // The position key is subtracted and the offset added, so the net shift is
                        // suffixOffset - suffixKey - suffixIndex.
                        suffixCodes[suffixIndex] = table.toChar(table.toCode(ch) - (suffixKey + suffixIndex) + suffixOffset);
                        suffixIndex++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixIndex);
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (RuntimeKey.value() ^ 0xffffc727);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.of(ch);
                        tagCodes[tagIndex] = table.toChar(table.toCode(ch) - (tagKey + tagIndex));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, message);
                    // returnToTop() is inherited from the parent chain; this case only wraps it
                    // with the trace and closing logs.
                    returnToTop();
                    AppLog.fine(tag, new StringBuilder(prefix).append(getSeparator()).append(suffix).toString());
                    break;
                }
            default:
                // The reduced caseId, not the original callId, goes to the parent, so the parent
                // matches its cases on the same remainder.
                return super.invoke(caseId, args);
        }
        return result;
    }

    @Override
    public Object invoke(int callId, Object... args) {
        // Public entry point for call ids; it forwards straight to dispatchFragment with the
        // arguments unchanged.
        return dispatchFragment(callId, args);
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        // Goes through invoke rather than dispatchFragment directly, so a subclass that overrides
        // invoke also sees every dispatch call.
        return invoke(callId, args);
    }

    /**
     * Actionbarにlabel表示および、back指定処理
     * @param labelResId  label id
     * @param isShowHomeAsUp   backを表示するのかの設定Flag<p>
     *   true：backを表示する場合<br>
     *   false：backを表示しない場合
     */
    @Override
    public void showTitle(int labelResId, boolean isShowHomeAsUp) {
        // The id is reduced inside dispatchFragment to pick a case, and the resource id and flag
        // arrive boxed in args in that order.
        dispatchFragment(417588, labelResId, isShowHomeAsUp);
    }

    /**
     * FragmentにてActionBar表示設定
     * @param labelResId  label id
     * @param iconResId        icon id
     */
    @Override
    public void showTitleWithIcon(int labelResId, int iconResId) {
        // Both resource ids arrive boxed in args, label first and icon second.
        dispatchFragment(32925, labelResId, iconResId);
    }

    /** Goes back to the fragment put on the back stack under the given name. */
    public void popBackStack(String name) {
        // Flag 0 keeps the named entry and pops only the entries added after it; unlike the other
        // operations, this one calls the manager directly without logging.
        getSupportFragmentManager().popBackStack(name, 0);
    }

    public Fragment findFragment(String tag) {
        // The cast assumes the selected case returns a Fragment or null.
        return (Fragment) dispatchFragment(249320, tag);
    }

    @Override
    public void popBackStackToRoot() {
        // Takes no arguments, so the case it reaches must not read args.
        dispatchFragment(385096);
    }

    @Override
    public void replaceFragment(BaseFragment fragment, String tag) {
        // Fragment and tag are passed in that order; the receiving case casts args[0] to
        // BaseFragment and args[1] to String.
        dispatchFragment(157663, fragment, tag);
    }

    /**
     * Decides in onCreate whether the initial fragment is shown.
     */
    public abstract boolean shouldShowHomeAsUp();

    /**
     * 画面生成時に表示するFragment
     */
    public abstract Fragment createFragment();

    /**
     * バックスタックを1つ戻す。スタックが空の場合は画面を終了する
     */
    @Override
    public void goBack() {
        // Passes no arguments; the behaviour follows the case chosen from the reduced id.
        dispatchFragment(339012);
    }

    @Override
    public void setActionBarTitle(String title) {
        // The title string is the only argument and is cast back to String by the receiving case.
        dispatchFragment(330575, title);
    }

    public Fragment getCurrentFragment() {
        // The cast assumes the selected case returns a Fragment or null; with no fragments held
        // the result is null.
        return (Fragment) dispatchFragment(119290);
    }

    /**
     * Actionbarにcustom viewを設置
     * @param titleText        title text id
     * @param isShowHomeAsUp   back press表示,非表示フラグ  <p>
     * true：BackButtonを表示する場合<br>
     * false：BackButtonを表示しない場合
     * @param buttonText       ボタンText id
     * @param listener         ボタンListener
     */
    @Override
    public void showTitleWithButton(int titleText, boolean isShowHomeAsUp, int buttonText,
            View.OnClickListener listener) {
        // Four values are packed in a fixed order that the receiving case unpacks by position.
        dispatchFragment(268957, titleText, isShowHomeAsUp, buttonText, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // In this loop the position key is prefixKey doubled plus the index, added to each code.
        short prefixKey = (short) (ViewKey.value() ^ 0x6b54);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            codes[index] = table.toChar(prefixKey + prefixKey + index + table.toCode(ch));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(getSeparator());
        short suffixKey = (short) (SessionKey.value() ^ 0xffffb62f);
        int[] suffixCodes = new int["".length()];
        CharReader suffixReader = new CharReader("");
        int suffixIndex = 0;
        while (suffixReader.hasNext()) {
            int ch = suffixReader.next();
            CodeTable table = CodeTable.of(ch);
            suffixCodes[suffixIndex] = table.toChar(suffixKey + suffixIndex + table.toCode(ch));
            suffixIndex++;
        }
        String suffix = new String(suffixCodes, 0, suffixIndex);
        String message = builder.append(suffix).toString();
        // The same tag is used for the trace line here and for the closing log at the end of
        // onCreate.
        String tag = TableDecoder.decode("", (short) (StaticKey.value() ^ 0x2821));
        AppLog.trace(tag, message);
        // super.onCreate runs after the trace line but before setContentView, so the parent's
        // setup is complete when the layout is set.
        super.onCreate(savedInstanceState);

        // Fragmentレイアウト部分の設定
        setContentView(R.layout.layout_fragment_base);

        // The initial fragment is shown only when shouldShowHomeAsUp() returns true; otherwise the
        // container stays empty until a later replacement fills it.
        if (shouldShowHomeAsUp()) {
            showInitialFragment();
        }

        // The closing log repeats prefix and suffix, so onCreate is logged as a start and end pair
        // like the dispatched cases.
        AppLog.fine(tag, new StringBuilder(prefix).append(getSeparator()).append(suffix).toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selected case must return a Boolean; unboxing a null result throws
        // NullPointerException.
        return (Boolean) dispatchFragment(536481, item);
    }

    @Override
    public void showInitialFragment() {
        // Delegates with no arguments; which case runs depends on the remainder computed in
        // dispatchFragment.
        dispatchFragment(411458);
    }

    @Override
    public void requestAction() {
        // Also passes no arguments, so the case reached must not read args.
        dispatchFragment(541569);
    }

    /**
     * Supplies the text placed between each log prefix and its suffix, in both the trace and the
     * closing lines.
     */
    public abstract String getSeparator();
}
