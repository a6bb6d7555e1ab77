/*
 * Shows a screen where, for each registered data kind that has a starting position in the
 * launching intent, the user picks a save mode from a spinner, then returns every kind's chosen
 * position as result extras. Most lifecycle and click work goes through one private dispatch
 * method, which picks a handler from the remainder of an integer key. onResume, onDestroy,
 * onClick, onConfigurationChanged and setActionBarTitle therefore only pass a key and their
 * argument. Rows are inflated per kind and given ids of the kind's ordinal plus a fixed offset,
 * and later lookups find spinners by ordinal plus 30000, so writers and readers of those ids must
 * agree. A configuration change rebuilds the screen through the same key onCreate uses and carries
 * spinner positions across, while boolean preferences written on destroy and read on resume decide
 * whether a dialog is dismissed.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.DataKindRegistry;
import app.backup.FileKind;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.ProviderClientHelper;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;

/**
 * Extends the direct-data base activity and acts as its own click listener; the change button is
 * the only view registered with it here.
 */
public class SelectSaveMethodActivity extends DirectDataActivityBase implements View.OnClickListener {
    /**
     * These four constants are built once by the static initializer below, by mapping characters
     * through code tables with offsets taken from runtime seed sources, so their values depend on
     * what those seed calls return at class load.
     */
    public static final String firstKey;
    public static final String secondKey;
    public static final String thirdKey;
    public static final String fourthKey;
    // View id offsets per data kind: icon, text and spinner
    public final int iconIdBase = 10000;
    /**
     * These match the literal offsets used when row view ids are assigned and looked up. A kind
     * with ordinal 2 gets icon id 10002, text id 20002 and spinner id 30002.
     */
    public final int textIdBase = 20000;
    public final int spinnerIdBase = 30000;

    static {
        // The base offset for the first key mixes a seed with a constant through (~K & s | ~s &
        // K), which is simply s XOR K.
        int seed = KeyStream.getCachedInt();
        int mask = 0x149a5814 ^ 0x73ac28bd;
        short base = (short) (PcgRandom.getSeedInt() ^ (~119634990 & seed | ~seed & 0x7217c2e));
        short step = (short) (PcgRandom.getSeedInt() ^ (~1731609428 & mask | ~mask & 0x67364354));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            int value = base + count + table.toValue(ch);
            // (value & step) + (value | step) always equals value + step, so each code is shifted
            // by base, position and step. For value 5 and step 3 it gives 1 + 7 = 8.
            codes[count] = table.fromValue((value & step) + (value | step));
            count++;
        }
        firstKey = new String(codes, 0, count);
        int secondSeed = MersenneTwister.nextSeedInt() ^ 0xa1714f5;
        short secondBase = (short) (SeedGenerator.seedInt() ^ secondSeed);
        int[] secondCodes = new int["".length()];
        CharReader secondReader = new CharReader("");
        int secondCount = 0;
        while (secondReader.hasNext()) {
            int ch = secondReader.next();
            CodeTable table = CodeTable.of(ch);
            // Each character is shifted down by (~n & b | ~b & n), which is the position n XOR the
            // base b.
            secondCodes[secondCount] = table.fromValue(table.toValue(ch) - (~secondCount & secondBase | ~secondBase & secondCount));
            secondCount++;
        }
        secondKey = new String(secondCodes, 0, secondCount);
        int thirdSeed = RandomSeeds.randomInt();
        // (A | B) & (~A | ~B) is A XOR B, and both decimal constants equal the hex constants
        // before them, so the mask is the XOR of the two hex values.
        int thirdMask = (0x6b3390fa | 0x32f4f603) & (~1798541562 | ~854914563);
        thirdKey = ReflectUtil.decodeName("",
                (short) (SeedGenerator.seedInt() ^ (~thirdMask & thirdSeed | ~thirdSeed & thirdMask)));
        int fourthSeed = PcgRandom.getSeedInt() ^ 0x2f0d5791;
        int fourthMask = PcgRandom.getSeedInt();
        // The fourth base is the XOR of the two seed values, written as (~a & b | ~b & a).
        short fourthBase = (short) (~fourthSeed & fourthMask | ~fourthMask & fourthSeed);
        int[] fourthCodes = new int["".length()];
        CharReader fourthReader = new CharReader("");
        int fourthCount = 0;
        while (fourthReader.hasNext()) {
            int ch = fourthReader.next();
            CodeTable table = CodeTable.of(ch);
            int charValue = table.toValue(ch);
            short[] values = ShortTable.values;
            // The modulo wraps the position, so positions past the table's length reuse its
            // entries from the start.
            short tableValue = values[fourthCount % values.length];
            int sum = fourthBase;
            int carry = fourthBase;
            // This loop adds without the + operator: XOR gives the sum bits and the shifted AND
            // gives the carries, until no carry remains. sum therefore ends as twice fourthBase;
            // for 3 + 3 the steps are (0, carry 6), then (6, carry 0).
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + fourthCount;
            // This is the table value XOR the offset, written as (t | o) & (~t | ~o).
            int result = (tableValue | offset) & (~tableValue | ~offset);
            // Adds the character's table value to result with the same carry loop.
            while (charValue != 0) {
                int partial = result ^ charValue;
                charValue = (result & charValue) << 1;
                result = partial;
            }
            fourthCodes[fourthCount] = table.fromValue(result);
            int increment = 1;
            // Increments fourthCount by one through carry addition. Starting from 3, the steps
            // give 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
            while (increment != 0) {
                int partial = fourthCount ^ increment;
                increment = (fourthCount & increment) << 1;
                fourthCount = partial;
            }
        }
        // fourthCount serves as both the loop index and the final length, so it must only change
        // in the increment loop above.
        fourthKey = new String(fourthCodes, 0, fourthCount);
    }

    // Routes each call to its handler by the remainder of the key
    private Object dispatch(int i, Object... objArr) {
        // The divisor is a constant XORed with a runtime seed, so which case a given key reaches
        // is decided at call time. The default branch forwards the remainder, not the original
        // key, to the base class.
        int route = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (route) {
            case 78: {
                String str = BackupUtils.decode("", (short) (SplitMixRandom.nextInt() ^ 0xffff9518));
                String str3 = BitStringUtils.unshiftString("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0xffffbbc4), (short) (MersenneTwister.nextSeedInt() ^ 0xffff8c09));
                AppLog.trace(str, str3);
                // Turns on the home button and replaces its indicator with the close drawable. The
                // drawable is wrapped with DrawableCompat so it can take tinting through that
                // class.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                Drawable wrap = DrawableCompat.wrap(ContextCompat.getDrawable(getSupportActionBar().getThemedContext(), R.drawable.ic_close));
                getSupportActionBar().setHomeAsUpIndicator(wrap);
                AppLog.fine(str, str3);
                return null;
            }
            case 108: {
                // Expects a LinearLayout as the only argument and appends one thin view to it.
                LinearLayout linearLayout = (LinearLayout) objArr[0];
                short base = (short) (StateRegister.loadCachedHash() ^ 0x6d78);
                short step = (short) (StateRegister.loadCachedHash() ^ 0xc5d);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[count] = table.fromValue(table.toValue(ch) - (base + count) - step);
                    count++;
                }
                String str4 = new String(codes, 0, count);
                short methodBase = (short) (SplitMixRandom.nextInt() ^ 0xffffeb12);
                int[] methodCodes = new int["".length()];
                CharReader methodReader = new CharReader("");
                int methodCount = 0;
                while (methodReader.hasNext()) {
                    int ch = methodReader.next();
                    CodeTable table = CodeTable.of(ch);
                    methodCodes[methodCount] = table.fromValue(methodBase + methodBase + methodBase + methodCount + table.toValue(ch));
                    methodCount++;
                }
                String method = new String(methodCodes, 0, methodCount);
                AppLog.trace(str4, method);
                // Converts dp to pixels with rounding. At density 1.5 the height is (int)(1.5 +
                // 0.5) = 2, the start margin is (int)24.5 = 24 and the end margin is (int)12.5 =
                // 12.
                float f = getResources().getDisplayMetrics().density;
                View view = new View(this);
                // -1 is MATCH_PARENT, so the view spans the layout's width; the height of 1 is
                // replaced just below by the density-scaled value.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 1);
                layoutParams.width = -1;
                int i2 = (int) ((f * 1.0f) + 0.5f);
                layoutParams.height = i2;
                // Only the left and right margins change; the top and bottom keep the values the
                // params already hold.
                layoutParams.setMargins((int) ((f * 16.0f) + 0.5f), layoutParams.topMargin, (int) ((8.0f * f) + 0.5f), layoutParams.bottomMargin);
                // The base class's static dispatcher turns the divider color resource into the
                // drawable used as the background.
                view.setBackground((Drawable) ActivityBase.dispatchStaticCall(379466, this, Integer.valueOf(R.color.color_divider_main), null));
                linearLayout.addView(view, layoutParams);
                AppLog.fine(str4, method);
                return null;
            }
            case 109: {
                String str5 = BitStringUtils.unshiftString("",
                        (short) (KeyStream.getCachedInt() ^ 0x3304), (short) (KeyStream.getCachedInt() ^ 0x6e25));
                String method = BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0xffff8800));
                AppLog.trace(str5, method);
                // The content view is set before the nested dispatch and every findViewById in
                // this handler, because they all work against this layout.
                setContentView(R.layout.layout_direct_change_save_way);
                dispatch(493148);
                logEvent(getString(R.string.deliver_title_addsel));
                TextView textView = (TextView) findViewById(R.id.add_sel_str2);
                String string = getResources().getString(R.string.addsel_str2);
                String string2 = getResources().getString(R.string.addsel_str3);
                // Builds the intro text from pieces: a decoded prefix, the overwrite label, a
                // separator, the second resource string, another decoded part, the add label, the
                // same separator again and the third resource string.
                StringBuilder sb = new StringBuilder(CodecUtils.decryptText("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffd393)));
                sb.append(getResources().getString(R.string.text_overwrite));
                String str6 = CryptoUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0xffffd721));
                sb.append(str6);
                sb.append(string);
                short base = (short) (RandomSeeds.randomInt() ^ 0xffffb403);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[count] = table.fromValue(table.toValue(ch) - (base + base + base + count));
                    count++;
                }
                sb.append(new String(codes, 0, count));
                sb.append(getResources().getString(R.string.text_add));
                sb.append(str6);
                sb.append(string2);
                // The helper's result is cast to Spanned, so for this assembled string it has to
                // return styled text.
                textView.setText((Spanned) ProviderClientHelper.dispatchHelper(270903, sb.toString()));
                // Preselects each kind's spinner from the launching intent. Kinds without a row
                // have no spinner, and the null check skips them.
                for (FileKind fileKind : DataKindRegistry.getKinds()) {
                    Spinner spinner = (Spinner) findViewById(fileKind.ordinal() + 30000);
                    if (spinner != null) {
                        String str7 = null;
                        // Only PRIMARY and SECONDARY get an extra key. Any other kind leaves str7
                        // null, so its spinner keeps its default selection.
                        switch (fileKind) {
                            case PRIMARY: {
                                short keyBase = (short) (PcgRandom.getSeedInt() ^ 0x5d0a);
                                short keyStep = (short) (PcgRandom.getSeedInt() ^ 0x2812);
                                int[] keyCodes = new int["".length()];
                                CharReader keyReader = new CharReader("");
                                int keyCount = 0;
                                while (keyReader.hasNext()) {
                                    int ch = keyReader.next();
                                    CodeTable table = CodeTable.of(ch);
                                    keyCodes[keyCount] = table.fromValue((keyCount * keyStep ^ keyBase) + table.toValue(ch));
                                    keyCount++;
                                }
                                str7 = new String(keyCodes, 0, keyCount);
                                break;
                            }
                            case SECONDARY: {
                                short keyBase = (short) (SplitMixRandom.nextInt() ^ 0xfffff7f4);
                                short keyStep = (short) (SplitMixRandom.nextInt() ^ 0xffffbfeb);
                                int[] keyCodes = new int["".length()];
                                CharReader keyReader = new CharReader("");
                                int keyCount = 0;
                                while (keyReader.hasNext()) {
                                    int ch = keyReader.next();
                                    CodeTable table = CodeTable.of(ch);
                                    keyCodes[keyCount] = table.fromValue(keyBase + keyCount + table.toValue(ch) - keyStep);
                                    keyCount++;
                                }
                                str7 = new String(keyCodes, 0, keyCount);
                                break;
                            }
                        }
                        if (str7 != null) {
                            int intExtra = getIntent().getIntExtra(str7, -1);
                            // -1 is both the default for a missing extra and the marker for
                            // skipping, so only an extra of 0 or more selects a position.
                            if (intExtra != -1) {
                                spinner.setSelection(intExtra);
                            }
                        }
                    }
                }
                // Registers this activity as the change button's listener, so its clicks arrive at
                // onClick.
                findViewById(R.id.change_btn).setOnClickListener(this);
                AppLog.fine(str5, method);
                return null;
            }
            case 110: {
                short base = (short) (KeyStream.getCachedInt() ^ 0x6f2a);
                short step = (short) (KeyStream.getCachedInt() ^ 0x779c);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[count] = table.fromValue(table.toValue(ch) - (count * step ^ base));
                    count++;
                }
                String str8 = new String(codes, 0, count);
                String method = BitStringUtils.unshiftPair("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0xffffb17d), (short) (MersenneTwister.nextSeedInt() ^ 0xffffeee3));
                AppLog.trace(str8, method);
                // Builds one row per kind, but only when the launching intent carries a
                // non-negative position for that kind.
                LayoutInflater layoutInflater = getLayoutInflater();
                LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.change_data_layout);
                for (FileKind fileKind2 : DataKindRegistry.getKinds()) {
                    String str9 = null;
                    switch (fileKind2) {
                        case PRIMARY:
                            str9 = CryptoUtil2.decodeSingle("", (short) (RandomSeeds.randomInt() ^ 0xffffc8f6));
                            break;
                        case SECONDARY:
                            str9 = CodecUtils.decryptWithKey("",
                                    (short) (SplitMixRandom.nextInt() ^ 0xffffdd3e), (short) (SplitMixRandom.nextInt() ^ 0xffffb419));
                            break;
                    }
                    // A kind whose extra is missing or negative gets no row, so its ids never
                    // exist and later findViewById calls for it return null.
                    if (str9 != null && getIntent().getIntExtra(str9, -1) >= 0) {
                        // Inflates with attachToRoot false so the row can receive its ids before
                        // the addView at the end of this iteration.
                        RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.layout_direct_change_save_way_listitem, linearLayout2, false);
                        // The container is passed under this key before each row is added and once
                        // more after the loop.
                        dispatch(487728, linearLayout2);
                        int ordinal = fileKind2.ordinal();
                        // The row itself takes the bare ordinal as its id. Its children take the
                        // ordinal plus 10000, 20000 and 30000, so ids for different kinds and
                        // roles do not collide.
                        relativeLayout.setId(ordinal);
                        ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.icon_base);
                        int ordinal2 = (fileKind2.ordinal() + 10000);
                        if (imageView != null) {
                            imageView.setId(ordinal2);
                            Drawable drawable = (Drawable) ActivityBase.dispatchStaticCall(379466, this,
                                    ((Integer) AppCheck.invoke2(238425, fileKind2)).intValue(), null);
                            if (drawable != null) {
                                imageView.setImageDrawable(drawable);
                            }
                        }
                        TextView textView2 = (TextView) relativeLayout.findViewById(R.id.text_base);
                        int ordinal3 = (fileKind2.ordinal() + 20000);
                        if (textView2 != null) {
                            textView2.setId(ordinal3);
                            String str10 = (String) AppCheck.invoke2(482236, this, fileKind2);
                            if (str10 != null) {
                                textView2.setText(str10);
                            }
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) textView2.getLayoutParams();
                            // Rule 17 is RelativeLayout.END_OF, which places the text after the
                            // icon. The rule points at the icon's new id, which is why the icon's
                            // id is set first.
                            layoutParams2.addRule(17, ordinal2);
                            textView2.setLayoutParams(layoutParams2);
                        }
                        Spinner spinner2 = (Spinner) relativeLayout.findViewById(R.id.spinner_base);
                        int ordinal4 = (fileKind2.ordinal() + 30000);
                        if (spinner2 != null) {
                            // The spinner is placed after the text through END_OF, pointing at the
                            // text's new id.
                            spinner2.setId(ordinal4);
                            ((RelativeLayout.LayoutParams) spinner2.getLayoutParams()).addRule(17, ordinal3);
                        }
                        linearLayout2.addView(relativeLayout);
                    }
                }
                dispatch(487728, linearLayout2);
                AppLog.fine(str8, method);
                return null;
            }
            case 112: {
                short base = (short) (KeyStream.getCachedInt() ^ 0x435a);
                short step = (short) (KeyStream.getCachedInt() ^ 0x2650);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[count] = table.fromValue(table.toValue(ch) - (count * step ^ base));
                    count++;
                }
                String str11 = new String(codes, 0, count);
                String method = BitStringUtils.unshiftPair("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0x6416), (short) (SeedGenerator2.nextRandomInt() ^ 0x68ec));
                AppLog.trace(str11, method);
                // getChangingConfigurations is 0 unless the activity is being destroyed for a
                // configuration change, so the flag is written only on other destroys.
                if (getChangingConfigurations() < 1) {
                    // Stores true when isFinishing is false, meaning the activity is being
                    // destroyed without finish having been called.
                    boolean z = !isFinishing();
                    short nameBase = (short) (SplitMixRandom.nextInt() ^ 0xffffda01);
                    short nameStep = (short) (SplitMixRandom.nextInt() ^ 0xffffb371);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int nameCount = 0;
                    while (nameReader.hasNext()) {
                        int ch = nameReader.next();
                        CodeTable table = CodeTable.of(ch);
                        int charValue = table.toValue(ch);
                        short[] values = ShortTable.values;
                        // Subtracts the table value XOR (nameCount * nameStep + nameBase). In
                        // Java, + binds tighter than ^, so the product and the base are added
                        // before the XOR.
                        nameCodes[nameCount] = table.fromValue(charValue - (values[nameCount % values.length] ^ nameCount * nameStep + nameBase));
                        nameCount++;
                    }
                    String name = new String(nameCodes, 0, nameCount);
                    // The same decoded text is used as both the preferences file name and the key.
                    // Mode 0 is MODE_PRIVATE, and commit writes synchronously before
                    // super.onDestroy runs.
                    SharedPreferences.Editor edit = getSharedPreferences(name, 0).edit();
                    edit.putBoolean(name, z);
                    edit.commit();
                }
                // resetPreference runs whether or not the flag was written, and super.onDestroy
                // comes last in this destroy handler.
                resetPreference(CryptoUtil2.decodeSingle("", (short) (KeyStream.getCachedInt() ^ 0x12d2)));
                super.onDestroy();
                AppLog.fine(str11, method);
                return null;
            }
            case 113: {
                String str12 = BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0xffffc79d));
                String method = StringDecoder.decodePair("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0x1d7a), (short) (SeedGenerator2.nextRandomInt() ^ 0x17a6));
                AppLog.trace(str12, method);
                // super.onResume is called before the preference check below.
                super.onResume();
                String str13 = BitStringUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x6426));
                SharedPreferences sharedPreferences = getSharedPreferences(str13, 0);
                // Dismisses the dialog only when the stored flag is true and the paused field is
                // false. It then clears every key in that file, so the dismissal happens once per
                // stored flag.
                if (sharedPreferences.getBoolean(str13, false) && !this.paused) {
                    dismissDialog();
                    sharedPreferences.edit().clear().commit();
                }
                AppLog.fine(str12, method);
                return null;
            }
            case 3700: {
                View view2 = (View) objArr[0];
                short base = (short) (SeedGenerator.seedInt() ^ 0xffffd9cd);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[count] = table.fromValue((base ^ count) + table.toValue(ch));
                    count++;
                }
                String str14 = new String(codes, 0, count);
                short methodBase = (short) (StateRegister.loadCachedHash() ^ 0x5d04);
                short methodStep = (short) (StateRegister.loadCachedHash() ^ 0x4c97);
                int[] methodCodes = new int["".length()];
                CharReader methodReader = new CharReader("");
                int methodCount = 0;
                while (methodReader.hasNext()) {
                    int ch = methodReader.next();
                    CodeTable table = CodeTable.of(ch);
                    methodCodes[methodCount] = table.fromValue(methodBase + methodCount + table.toValue(ch) + methodStep);
                    methodCount++;
                }
                String method = new String(methodCodes, 0, methodCount);
                AppLog.trace(str14, method);
                // Only the change button produces a result; any other view that reaches this
                // handler is just logged.
                if (view2.getId() == R.id.change_btn) {
                    Intent intent = new Intent();
                    // A true boolean extra goes in first, followed by one int per kind that has a
                    // key.
                    intent.putExtra(BitStringUtils.decodeText("", (short) (RandomSeeds.randomInt() ^ 0xffff8632)), true);
                    Iterator<FileKind> it = DataKindRegistry.getKinds().iterator();
                    while (it.hasNext()) {
                        FileKind next = it.next();
                        String str15 = null;
                        switch (next) {
                            case PRIMARY: {
                                short keyBase = (short) (PcgRandom.getSeedInt() ^ 0x100d);
                                int[] keyCodes = new int["".length()];
                                CharReader keyReader = new CharReader("");
                                int keyCount = 0;
                                while (keyReader.hasNext()) {
                                    int ch = keyReader.next();
                                    CodeTable table = CodeTable.of(ch);
                                    int charValue = table.toValue(ch);
                                    short[] values = ShortTable.values;
                                    keyCodes[keyCount] = table.fromValue((values[keyCount % values.length] ^ keyBase + keyBase + keyCount) + charValue);
                                    keyCount++;
                                }
                                str15 = new String(keyCodes, 0, keyCount);
                                break;
                            }
                            case SECONDARY: {
                                short keyBase = (short) (MersenneTwister.nextSeedInt() ^ 0xffffed4a);
                                int[] keyCodes = new int["".length()];
                                CharReader keyReader = new CharReader("");
                                int keyCount = 0;
                                while (keyReader.hasNext()) {
                                    int ch = keyReader.next();
                                    CodeTable table = CodeTable.of(ch);
                                    int charValue = table.toValue(ch);
                                    short[] values = ShortTable.values;
                                    keyCodes[keyCount] = table.fromValue(charValue - (values[keyCount % values.length] ^ keyBase + keyCount));
                                    keyCount++;
                                }
                                str15 = new String(keyCodes, 0, keyCount);
                                break;
                            }
                        }
                        if (str15 != null) {
                            Spinner spinner3 = (Spinner) findViewById(next.ordinal() + 30000);
                            // A missing spinner sends -1, the same value the screen treats as "no
                            // selection" when it reads the launching intent.
                            intent.putExtra(str15, spinner3 != null ? spinner3.getSelectedItemPosition() : -1);
                        }
                    }
                    // -1 is Activity.RESULT_OK. finish then delivers this intent to the caller.
                    setResult(-1, intent);
                    finish();
                }
                AppLog.fine(str14, method);
                return null;
            }
            case 3707: {
                Configuration configuration = (Configuration) objArr[0];
                String str16 = CryptoUtil2.decodeWithKeys("",
                        (short) (StateRegister.loadCachedHash() ^ 0x3961), (short) (StateRegister.loadCachedHash() ^ 0x36bd));
                short base = (short) (PcgRandom.getSeedInt() ^ 0x389e);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.of(ch);
                    codes[count] = table.fromValue(base + base + base + count + table.toValue(ch));
                    count++;
                }
                String sb3 = new String(codes, 0, count);
                AppLog.trace(str16, sb3);
                // The next dispatch uses the key that onCreate uses to build the screen, so
                // spinner positions are saved here and put back afterwards.
                HashMap hashMap = new HashMap();
                ArrayList<FileKind> kinds = DataKindRegistry.getKinds();
                Iterator<FileKind> it2 = kinds.iterator();
                while (it2.hasNext()) {
                    FileKind next2 = it2.next();
                    Spinner spinner4 = (Spinner) findViewById(next2.ordinal() + 30000);
                    // A kind without a spinner is stored as -1, so every kind has an entry and the
                    // unboxing below never meets null.
                    hashMap.put(next2, Integer.valueOf(spinner4 != null ? spinner4.getSelectedItemPosition() : -1));
                }
                dispatch(195157);
                Iterator<FileKind> it3 = kinds.iterator();
                while (it3.hasNext()) {
                    FileKind next3 = it3.next();
                    Spinner spinner5 = (Spinner) findViewById(next3.ordinal() + 30000);
                    if (spinner5 != null) {
                        // Restores each saved position on the spinner found after the rebuild.
                        spinner5.setSelection(((Integer) hashMap.get(next3)).intValue());
                    }
                }
                // A paused activity dismisses its dialog here, before the framework handler runs.
                if (this.paused) {
                    dismissDialog();
                }
                super.onConfigurationChanged(configuration);
                AppLog.fine(str16, sb3);
                return null;
            }
            default:
                return super.invoke(route, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Overrides the base class's generic entry point so its keyed calls reach this dispatch;
        // routes not handled here go back to super.invoke.
        return dispatch(i, objArr);
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view on as the single argument.
        dispatch(220420, view);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Passes the new configuration on as the single argument; that handler calls
        // super.onConfigurationChanged itself.
        dispatch(274607, configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        short base = (short) (SeedGenerator2.nextRandomInt() ^ 0x292e);
        short step = (short) (SeedGenerator2.nextRandomInt() ^ 0x5fc1);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            // Each code is the table value minus (base + count), plus step.
            codes[count] = table.fromValue(table.toValue(ch) - (base + count) + step);
            count++;
        }
        String str = new String(codes, 0, count);
        short methodBase = (short) (RandomSeeds.randomInt() ^ 0xffffee14);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodCount = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            methodCodes[methodCount] = table.fromValue(table.toValue(ch) - (methodBase + methodCount));
            methodCount++;
        }
        String method = new String(methodCodes, 0, methodCount);
        AppLog.trace(str, method);
        // A preference is set before super.onCreate runs.
        putPreference(CodecUtils.decryptText("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffbe9d)));
        super.onCreate(bundle);
        // Builds the screen through the dispatch key that the configuration-change handler also
        // uses for its rebuild.
        dispatch(195157);
        boolean z = false;
        // A restored state bundle supplies the saved flag; a fresh start has no bundle and leaves
        // it false.
        if (bundle != null) {
            short keyBase = (short) (KeyStream.getCachedInt() ^ 0x5c41);
            int[] keyCodes = new int["".length()];
            CharReader keyReader = new CharReader("");
            int keyCount = 0;
            while (keyReader.hasNext()) {
                int ch = keyReader.next();
                CodeTable table = CodeTable.of(ch);
                keyCodes[keyCount] = table.fromValue(keyBase + keyCount + table.toValue(ch));
                keyCount++;
            }
            z = bundle.getBoolean(new String(keyCodes, 0, keyCount), false);
        }
        String charIndex = StringDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0xffff8d8e));
        // readPrefFlag and markCompleted receive the same decoded text, so the flag checked here
        // is the one that is marked below.
        boolean readPrefFlag = readPrefFlag(charIndex);
        StringBuilder sb = new StringBuilder(ReflectUtil.decodePair("",
                (short) (KeyStream.getCachedInt() ^ 0x7b0), (short) (KeyStream.getCachedInt() ^ 0x24cc)));
        sb.append(z);
        short labelBase = (short) (MersenneTwister.nextSeedInt() ^ 0xffffe52a);
        short labelStep = (short) (MersenneTwister.nextSeedInt() ^ 0xfffff58a);
        int[] labelCodes = new int["".length()];
        CharReader labelReader = new CharReader("");
        int labelCount = 0;
        while (labelReader.hasNext()) {
            int ch = labelReader.next();
            CodeTable table = CodeTable.of(ch);
            labelCodes[labelCount] = table.fromValue((labelCount * labelStep ^ labelBase) + table.toValue(ch));
            labelCount++;
        }
        AppLog.debug(str, sb.append(new String(labelCodes, 0, labelCount)).append(readPrefFlag).toString());
        // Finishes at once only when both the restored flag and the preference flag are true;
        // otherwise it marks the text completed and stays open. On a first launch there is no
        // bundle, so z is false and markCompleted runs.
        if (!z || !readPrefFlag) {
            markCompleted(charIndex);
        } else {
            finish();
        }
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display on while
        // this window is visible.
        getWindow().addFlags(128);
        AppLog.fine(str, method);
    }

    @Override
    public void onDestroy() {
        // Does not call super.onDestroy directly, so the handler this key reaches has to make that
        // call.
        dispatch(38038);
    }

    @Override
    public void onResume() {
        // Does not call super.onResume directly; the handler this key reaches has to.
        dispatch(108473);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        short base = (short) (RandomSeeds.randomInt() ^ 0xffff9a8c);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            int charValue = table.toValue(ch);
            short[] values = ShortTable.values;
            // Subtracts the table value XOR (base + count); the + is applied before the ^.
            codes[count] = table.fromValue(charValue - (values[count % values.length] ^ base + count));
            count++;
        }
        String str = new String(codes, 0, count);
        String method = StringDecoder.decodeWide("", (short) (StateRegister.loadCachedHash() ^ 0x26fe));
        AppLog.trace(str, method);
        // super.onSaveInstanceState runs first, and then a true boolean is added to the same
        // bundle under a decoded key.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(CryptoUtil2.decodeWithKeys("",
                (short) (SeedGenerator2.nextRandomInt() ^ 0x246), (short) (SeedGenerator2.nextRandomInt() ^ 0x24e3)), true);
        AppLog.fine(str, method);
    }

    @Override
    public void setActionBarTitle() {
        // Overrides the base class's title hook by passing only a key to dispatch.
        dispatch(514788);
    }
}
