/*
 * Holds one attribution record: a type, source and campaign strings, ad and keyword details, and
 * counts and amounts in which a negative value means unset. Every operation runs through dispatch,
 * which picks a case from an integer opcode. Setter cases store one field and return the instance
 * so calls can chain. Other cases merge another record, compute a percentage, check the record
 * against its type, or build its text form. The constructor builds the parameter key strings and
 * replaces the shared static paramKeys map, which the subSource setter reads. fillBundle logs the
 * record, asks dispatch whether it is valid, and only then copies the set fields into a Bundle
 * under generated keys.
 */
package app.backup;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Mutable record with public fields; most of its behaviour is reached through dispatch, and
 * fillBundle is the only method that writes to another object.
 */
public class AttributionData {
    /**
     * Class-wide strings assigned once in the static initializer from seed-derived shorts.
     */
    public static final String defaultTextOne;
    public static final String defaultTextTwo;
    /**
     * Key strings built per instance in the constructor; the constructor also stores them as
     * values in the shared paramKeys map.
     */
    public final String sourceKey;
    public final String campaignKey;
    public final String adgroupKey;
    public final String creativeKey;
    public final String keywordKey;
    public final String trackerKey;
    public final String referrerKey;
    /**
     * The source value steers the merge, the validity check and which numeric entries fillBundle
     * writes.
     */
    public String source = null;
    public String campaign = null;
    /**
     * -1 marks an amount as unset: the merge, the validity check and fillBundle all treat a
     * negative amount or count as absent.
     */
    public long primaryAmount = -1L;
    public long secondaryAmount = -1L;
    /**
     * Starts at 0 rather than -1 and is written only by the merge and opcode case 8; fillBundle
     * emits it only when both other amounts are non-negative.
     */
    public long tertiaryAmount = 0L;
    public String adgroup = null;
    public String adId = null;
    public String keyword = null;
    public String subSource = null;
    public String creative = null;
    /**
     * Counts use the same negative-means-unset rule; the validity check needs both to be
     * non-negative only in some cases (see case 29).
     */
    public long primaryCount = -1L;
    public long secondaryCount = -1L;
    /**
     * Left without an initializer here, but the constructor sets it to "" rather than null.
     */
    public String notes;
    public String extra = null;
    /**
     * Read by case 7 and written by case 25 only.
     */
    public boolean organicFlag = false;
    public final String deviceIdKey;
    /**
     * Set from the constructor argument; case 29 uses it to decide which optional fields must be
     * present.
     */
    public String type;
    /**
     * A single static map shared by all instances; every constructor call replaces it, so case 12
     * always reads the keys of the most recently built instance.
     */
    public static Map<Object, String> paramKeys = null;

    /**
     * Forwards the opcode and arguments to dispatch unchanged; the merge case uses it to recompute
     * tertiaryAmount.
     */
    public Object invoke(int cmd, Object... args) {
        return dispatch(cmd, args);
    }

    @Override
    public String toString() {
        // Uses a fixed opcode and casts the result to String, so that opcode has to reduce to a
        // case that returns a String.
        return (String) dispatch(292227);
    }

    // Runs the operation selected by the opcode; setters return this instance
    public Object dispatch(int opcode, Object... params) {
        // The opcode is reduced modulo a value derived from SeedGenerator.seedInt() on every call,
        // and the remainder picks the case, so callers pass large fixed numbers rather than the
        // case labels. Java's % keeps the sign of the dividend, so a negative opcode can only
        // reach cases with a negative remainder, and the default returns null.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                // Merges another record into this one
                AttributionData other = (AttributionData) params[0];
                // When the other record is null or has no source, the call returns at once and no
                // counts or strings are merged.
                if (other == null || other.source == null) {
                    return this;
                }
                // An existing source is replaced only when it equals the string built below; any
                // other existing source stays, while the remaining fields are still merged.
                if (this.source != null) {
                    short s1 = (short) (SeedGenerator.seedInt() ^ 0xffffe00f);
                    short s2 = (short) (SeedGenerator.seedInt() ^ 0xffffa766);
                    int[] iArr = new int["".length()];
                    CharReader charReader = new CharReader("");
                    int i = 0;
                    // Builds a string one code point at a time. Each character from the reader is
                    // mapped into a code by its CodeTable, shifted by an offset made from the seed
                    // shorts and the index, and mapped back out. The int array is sized to the
                    // input length, and new String(int[], 0, i) turns the code points into text.
                    // The other loops in this class follow the same pattern with different offset
                    // formulas.
                    while (charReader.hasMore()) {
                        int c = charReader.nextChar();
                        CodeTable codeTable = CodeTable.forCode(c);
                        iArr[i] = codeTable.mapOut(codeTable.mapIn(c) - (s1 + i) + s2);
                        i++;
                    }
                    if (new String(iArr, 0, i).equals(this.source)) {
                        this.source = other.source;
                    }
                } else {
                    // With no source yet, the other record's source is taken as is, including when
                    // it differs from the built string.
                    this.source = other.source;
                }
                // For each count and amount, a negative value in the other record keeps this one;
                // otherwise the sum uses this value clamped at 0. Examples: this -1, other 3 gives
                // 0+3=3; this 5, other 2 gives 7; this 5, other -1 stays 5.
                this.primaryCount = other.primaryCount < 0 ? this.primaryCount : Math.max(this.primaryCount, 0L) + other.primaryCount;
                this.secondaryCount = other.secondaryCount < 0 ? this.secondaryCount : Math.max(this.secondaryCount, 0L) + other.secondaryCount;
                this.primaryAmount = other.primaryAmount < 0 ? this.primaryAmount : Math.max(this.primaryAmount, 0L) + other.primaryAmount;
                this.secondaryAmount = other.secondaryAmount < 0 ? this.secondaryAmount : Math.max(this.secondaryAmount, 0L) + other.secondaryAmount;
                // These strings are overwritten unconditionally, so a null or empty field in the
                // other record clears the value here.
                this.campaign = other.campaign;
                this.notes = other.notes;
                this.keyword = other.keyword;
                this.extra = other.extra;
                this.creative = other.creative;
                // Recomputed from the merged secondaryAmount through invoke. The result is cast to
                // Long, so the opcode must reach a case that returns a Long.
                this.tertiaryAmount = (Long) invoke(43346, this.secondaryAmount);
                return this;
            }
            case 2: {
                // Percentage difference of primaryAmount relative to the given base
                Object arg = params[0];
                // The argument must be a non-null Long; null fails on unboxing and any other type
                // fails the cast.
                long base = (Long) arg;
                long percent;
                // A zero base returns 0, because dividing a double by zero would give Infinity or
                // NaN before the cast.
                if (base == 0) {
                    percent = 0;
                } else {
                    double amount = this.primaryAmount;
                    double divisor = base;
                    // Result is (amount - base) / base * 100, truncated toward zero by the long
                    // cast. Examples: amount 150, base 100 gives 50; amount 50, base 200 gives
                    // -75; an unset amount of -1 with base 100 gives -101.
                    percent = (long) ((amount - divisor) / divisor * 100.0);
                }
                return percent;
            }
            case 3: {
                return this.type;
            }
            case 4: {
                return this.subSource;
            }
            case 6: {
                return this.source;
            }
            case 7: {
                // Autoboxed to Boolean for the Object return type.
                return this.organicFlag;
            }
            case 8:
                // Stores the value as is; a null argument throws on unboxing.
                this.tertiaryAmount = (Long) params[0];
                return this;
            case 9: {
                Object arg = params[0];
                String value = (String) arg;
                this.type = value;
                return this;
            }
            case 10: {
                Object arg = params[0];
                // Long setters all unbox their argument, so passing null throws
                // NullPointerException.
                long value = (Long) arg;
                this.primaryCount = value;
                return this;
            }
            case 11: {
                Object arg = params[0];
                long value = (Long) arg;
                this.secondaryCount = value;
                return this;
            }
            case 12: {
                Object arg = params[0];
                Object key = (Object) arg;
                // Looks the argument up in the shared paramKeys map; a key that is not present
                // sets subSource to null.
                String mapped = paramKeys.get(key);
                this.subSource = mapped;
                return this;
            }
            case 13: {
                Object arg = params[0];
                // String setters accept null and store it, which later counts as empty in the
                // checks of case 29 and fillBundle.
                String value = (String) arg;
                this.extra = value;
                return this;
            }
            case 14: {
                Object arg = params[0];
                String value = (String) arg;
                this.campaign = value;
                return this;
            }
            case 15: {
                Object arg = params[0];
                String value = (String) arg;
                this.keyword = value;
                return this;
            }
            case 16: {
                Object arg = params[0];
                long value = (Long) arg;
                this.primaryAmount = value;
                return this;
            }
            case 17: {
                Object arg = params[0];
                String value = (String) arg;
                this.adId = value;
                return this;
            }
            case 18: {
                Object arg = params[0];
                String value = (String) arg;
                this.adgroup = value;
                return this;
            }
            case 19: {
                Object arg = params[0];
                String value = (String) arg;
                this.creative = value;
                return this;
            }
            case 20: {
                Object arg = params[0];
                String value = (String) arg;
                this.source = value;
                return this;
            }
            case 21: {
                Object arg = params[0];
                // The argument must be a Codes value; it is passed to CodeLookup below.
                Codes codes = (Codes) arg;
                short s3 = (short) (SeedGenerator.seedInt() ^ 0xffff94a3);
                int[] iArr2 = new int["".length()];
                CharReader charReader2 = new CharReader("");
                int d = 0;
                while (charReader2.hasMore()) {
                    int e = charReader2.nextChar();
                    CodeTable codeTable2 = CodeTable.forCode(e);
                    iArr2[d] = codeTable2.mapOut(s3 + s3 + d + codeTable2.mapIn(e));
                    d++;
                }
                String prefix = new String(iArr2, 0, d);
                // Replaces any previous source with the built prefix followed by the String that
                // CodeLookup.call returns for the code.
                this.source = new StringBuilder(prefix).append((String) CodeLookup.call(487626, codes)).toString();
                return this;
            }
            case 22: {
                Object arg = params[0];
                ResultCode3 resultCode = (ResultCode3) arg;
                // Cases 22 and 23 share the shape of case 21 but build the prefix with a different
                // helper and append the text that ResultLookup.call returns for a ResultCode3.
                String prefix = StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x2812));
                this.source = new StringBuilder(prefix).append((String) ResultLookup.call(357595, resultCode)).toString();
                return this;
            }
            case 23: {
                Object arg = params[0];
                ResultCode3 resultCode = (ResultCode3) arg;
                String prefix = CodecUtils.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x16e8));
                this.source = new StringBuilder(prefix).append((String) ResultLookup.call(0x2f9f0, resultCode)).toString();
                return this;
            }
            case 24: {
                Object arg = params[0];
                long value = (Long) arg;
                this.secondaryAmount = value;
                return this;
            }
            case 25:
                // Unlike the other setters it breaks out of the switch, so the call returns null
                // from the end of the method instead of this.
                this.organicFlag = (Boolean) params[0];
                break;
            case 26: {
                Object arg = params[0];
                String value = (String) arg;
                this.notes = value;
                return this;
            }
            case 29: {
                // Checks that the fields required for the current type are present
                boolean empty = TextUtils.isEmpty(this.type);
                boolean valid = false;
                // The first gate needs a non-empty type, source and campaign. It then needs either
                // a source that differs from the string decoded here, or, for that source, a type
                // equal to the ACTION_INSTALL string or both amounts non-negative, together with
                // an empty subSource or both counts non-negative. && binds tighter than || in this
                // expression. Example: for that source, a type other than install and
                // primaryAmount -1 fails the gate.
                if (!empty && !TextUtils.isEmpty(this.source) && !TextUtils.isEmpty(this.campaign)
                        && (!ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffc6e8)).equals(this.source)
                        || (((String) Action.ACTION_INSTALL.invoke(335917)).equals(this.type)
                        || this.primaryAmount >= 0 && this.secondaryAmount >= 0)
                        && (TextUtils.isEmpty(this.subSource) || this.primaryCount >= 0 && this.secondaryCount >= 0))) {
                    // Without a subSource, the purchase type needs adgroup and adId, the signup
                    // type needs keyword, and any other type passes.
                    if (TextUtils.isEmpty(this.subSource)) {
                        if (((String) Action.ACTION_PURCHASE.invoke(368425)).equals(this.type)) {
                            if (!TextUtils.isEmpty(this.adgroup) && !TextUtils.isEmpty(this.adId)) {
                                valid = true;
                            }
                        } else if (((String) Action.ACTION_SIGNUP.invoke(390097)).equals(this.type)) {
                            valid = !TextUtils.isEmpty(this.keyword);
                        } else {
                            valid = true;
                        }
                    } else if (((String) Action.ACTION_PURCHASE.invoke(243811)).equals(this.type)) {
                        if (!TextUtils.isEmpty(this.adgroup) && !TextUtils.isEmpty(this.adId)
                                && !TextUtils.isEmpty(this.creative)) {
                            valid = true;
                        }
                    } else if (((String) Action.ACTION_VIEW.invoke(514711)).equals(this.type)) {
                        if (!TextUtils.isEmpty(this.extra) && !TextUtils.isEmpty(this.creative)) {
                            valid = true;
                        }
                    } else {
                        valid = true;
                    }
                }
                // Returned as Boolean; fillBundle relies on this case to decide whether anything
                // is written.
                return valid;
            }
            // Builds the text form of the record by pairing a generated label with each field
            // value.
            case 5073: {
                short ss = (short) (SplitMixRandom.nextInt() ^ 0x6233);
                short ss2 = (short) (SplitMixRandom.nextInt() ^ 0x7485);
                int[] iArr3 = new int[""
                        .length()];
                CharReader reader = new CharReader("");
                int j = 0;
                while (reader.hasMore()) {
                    int k = reader.nextChar();
                    CodeTable codeTable3 = CodeTable.forCode(k);
                    iArr3[j] = codeTable3.mapOut(ss + j + codeTable3.mapIn(k) - ss2);
                    j++;
                }
                String typeLabel = new String(iArr3, 0, j);
                // The labels are made either by the inline code-point loops or by helper decoders,
                // each with its own seed-derived shorts; some loop results are appended directly
                // without a named variable.
                String subSourceLabel = BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff31d), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd22a));
                short ss3 = (short) (KeyStream.getCachedInt() ^ 0xffff9fa7);
                short ss1 = (short) (KeyStream.getCachedInt() ^ 0xffffc1c3);
                int[] iArr4 = new int["".length()];
                CharReader charReader3 = new CharReader("");
                int index = 0;
                while (charReader3.hasMore()) {
                    int char1 = charReader3.nextChar();
                    CodeTable codeTable = CodeTable.forCode(char1);
                    iArr4[index] = codeTable.mapOut(codeTable.mapIn(char1) - (ss3 ^ index * ss1));
                    index++;
                }
                String campaignLabel = BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffb007), (short) (PcgRandom.getSeedInt() ^ 0xffffe085));
                String primaryAmountLabel = CryptoUtil.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x14dd), (short) (RandomSeeds.randomInt() ^ 0x4ec8));
                short ss4 = (short) (MersenneTwister.nextSeedInt() ^ 0x5433);
                int[] iArr1 = new int["".length()];
                CharReader reader1 = new CharReader("");
                int i2 = 0;
                while (reader1.hasMore()) {
                    int right = reader1.nextChar();
                    CodeTable codeTable2 = CodeTable.forCode(right);
                    iArr1[i2] = codeTable2.mapOut(codeTable2.mapIn(right) - (ss4 + ss4 + i2));
                    i2++;
                }
                short ss5 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa6c5);
                int[] iArr2 = new int["".length()];
                CharReader charReader = new CharReader("");
                int div = 0;
                while (charReader.hasMore()) {
                    int rem = charReader.nextChar();
                    CodeTable codeTable1 = CodeTable.forCode(rem);
                    iArr2[div] = codeTable1.mapOut((ss5 ^ div) + codeTable1.mapIn(rem));
                    div++;
                }
                String tertiaryAmountLabel = new String(iArr2, 0, div);
                short ss6 = (short) (SplitMixRandom.nextInt() ^ 0x745f);
                short ss7 = (short) (SplitMixRandom.nextInt() ^ 0x3365);
                int[] iArr = new int["".length()];
                CharReader charReader1 = new CharReader("");
                int i1 = 0;
                while (charReader1.hasMore()) {
                    int or = charReader1.nextChar();
                    CodeTable codeTable = CodeTable.forCode(or);
                    iArr[i1] = codeTable.mapOut(ss6 + i1 + codeTable.mapIn(or) + ss7);
                    i1++;
                }
                String adgroupLabel = new String(iArr, 0, i1);
                short ss8 = (short) (StateRegister.loadCachedHash() ^ 0x1f54);
                int[] iArr5 = new int["".length()];
                CharReader charReader4 = new CharReader("");
                int mod = 0;
                while (charReader4.hasMore()) {
                    int sub = charReader4.nextChar();
                    CodeTable codeTable = CodeTable.forCode(sub);
                    iArr5[mod] = codeTable.mapOut(codeTable.mapIn(sub) - (ss8 ^ mod));
                    mod++;
                }
                String keywordLabel = CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x41f6));
                String creativeLabel = CodecUtils.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffd863));
                short ss9 = (short) (KeyStream.getCachedInt() ^ 0xffffb0e5);
                short ss10 = (short) (KeyStream.getCachedInt() ^ 0xffffbb34);
                int[] iArr6 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int i3 = 0;
                while (reader2.hasMore()) {
                    int i4 = reader2.nextChar();
                    CodeTable codeTable4 = CodeTable.forCode(i4);
                    iArr6[i3] = codeTable4.mapOut(codeTable4.mapIn(i4) - (ss9 + i3) - ss10);
                    i3++;
                }
                String primaryCountLabel = new String(iArr6, 0, i3);
                short ss11 = (short) (MersenneTwister.nextSeedInt() ^ 0x388b);
                int[] iArr7 = new int["".length()];
                CharReader charReader5 = new CharReader("");
                int i5 = 0;
                while (charReader5.hasMore()) {
                    int i6 = charReader5.nextChar();
                    CodeTable codeTable = CodeTable.forCode(i6);
                    iArr7[i5] = codeTable.mapOut(ss11 + ss11 + ss11 + i5 + codeTable.mapIn(i6));
                    i5++;
                }
                String secondaryCountLabel = new String(iArr7, 0, i5);
                short ss12 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff2f9);
                short ss13 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbb6b);
                int[] iArr8 = new int["".length()];
                CharReader charReader6 = new CharReader("");
                int i7 = 0;
                while (charReader6.hasMore()) {
                    int i8 = charReader6.nextChar();
                    CodeTable codeTable7 = CodeTable.forCode(i8);
                    iArr8[i7] = codeTable7.mapOut(codeTable7.mapIn(i8) - (ss12 + i7) + ss13);
                    i7++;
                }
                String notesLabel = new String(iArr8, 0, i7);
                short ss14 = (short) (MersenneTwister.nextSeedInt() ^ 0x431f);
                int[] iArr9 = new int["".length()];
                CharReader reader3 = new CharReader("");
                int i9 = 0;
                while (reader3.hasMore()) {
                    int i10 = reader3.nextChar();
                    CodeTable codeTable8 = CodeTable.forCode(i10);
                    iArr9[i9] = codeTable8.mapOut(codeTable8.mapIn(i10) - (ss14 + i9));
                    i9++;
                }
                String suffix = CryptoUtil.decodeSimple("", (short) (RandomSeeds.randomInt() ^ 0x34c));
                // Order of fields: type, subSource, source, campaign, primaryAmount,
                // secondaryAmount, tertiaryAmount, adgroup, adId, keyword, creative, primaryCount,
                // secondaryCount, notes, extra, then a suffix. StringBuilder writes a null field
                // as "null" and a long in decimal, so unset amounts appear as -1.
                return new StringBuilder(typeLabel).append(this.type)
                        .append(subSourceLabel)
                        .append(this.subSource)
                        .append(new String(iArr4, 0, index))
                        .append(this.source)
                        .append(campaignLabel)
                        .append(this.campaign)
                        .append(primaryAmountLabel)
                        .append(this.primaryAmount)
                        .append(new String(iArr1, 0, i2))
                        .append(this.secondaryAmount)
                        .append(tertiaryAmountLabel)
                        .append(this.tertiaryAmount)
                        .append(adgroupLabel)
                        .append(this.adgroup)
                        .append(new String(iArr5, 0, mod))
                        .append(this.adId)
                        .append(keywordLabel)
                        .append(this.keyword)
                        .append(creativeLabel)
                        .append(this.creative)
                        .append(primaryCountLabel)
                        .append(this.primaryCount)
                        .append(secondaryCountLabel)
                        .append(this.secondaryCount)
                        .append(notesLabel)
                        .append(this.notes)
                        .append(new String(iArr9, 0, i9))
                        .append(this.extra)
                        .append(suffix)
                        .toString();
            }
            // Remainders with no case, including the negative ones, return null.
            default: {
                return null;
            }
        }
        // Reached only through the break in case 25.
        return null;
    }

    /**
     * Builds all key strings before the map is filled, because the map stores their values; the
     * order within the key strings does not matter.
     */
    public AttributionData(String str) {
        // Each key is made either by a helper decoder or by an inline code-point loop, each with
        // its own seed-derived shorts.
        this.deviceIdKey = CryptoUtil.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x5a84), (short) (SplitMixRandom.nextInt() ^ 0x4a1e));
        short ss = (short) (SeedGenerator.seedInt() ^ 0xffffad49);
        int[] iArr = new int["".length()];
        CharReader charReader = new CharReader("");
        int i = 0;
        while (charReader.hasMore()) {
            int c = charReader.nextChar();
            CodeTable codeTable = CodeTable.forCode(c);
            iArr[i] = codeTable.mapOut(codeTable.mapIn(c) - (ss + ss + i));
            i++;
        }
        this.sourceKey = new String(iArr, 0, i);
        short ss1 = (short) (PcgRandom.getSeedInt() ^ 0xffffcefd);
        int[] iArr1 = new int["".length()];
        CharReader charReader2 = new CharReader("");
        int i1 = 0;
        while (charReader2.hasMore()) {
            int i2 = charReader2.nextChar();
            CodeTable codeTable1 = CodeTable.forCode(i2);
            iArr1[i1] = codeTable1.mapOut((ss1 ^ i1) + codeTable1.mapIn(i2));
            i1++;
        }
        this.campaignKey = new String(iArr1, 0, i1);
        short ss2 = (short) (MersenneTwister.nextSeedInt() ^ 0x1011);
        short ss3 = (short) (MersenneTwister.nextSeedInt() ^ 0x7830);
        int[] iArr2 = new int["".length()];
        CharReader charReader1 = new CharReader("");
        int i3 = 0;
        while (charReader1.hasMore()) {
            int i4 = charReader1.nextChar();
            CodeTable codeTable = CodeTable.forCode(i4);
            iArr2[i3] = codeTable.mapOut(ss2 + i3 + codeTable.mapIn(i4) + ss3);
            i3++;
        }
        this.adgroupKey = new String(iArr2, 0, i3);
        short ss4 = (short) (KeyStream.getCachedInt() ^ 0xffff9750);
        int[] iArr3 = new int["".length()];
        CharReader charReader3 = new CharReader("");
        int i5 = 0;
        while (charReader3.hasMore()) {
            int i6 = charReader3.nextChar();
            CodeTable codeTable = CodeTable.forCode(i6);
            iArr3[i5] = codeTable.mapOut(codeTable.mapIn(i6) - (ss4 ^ i5));
            i5++;
        }
        this.creativeKey = new String(iArr3, 0, i5);
        this.keywordKey = CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffff9c52));
        short ss5 = (short) (RandomSeeds.randomInt() ^ 0x6140);
        int[] iArr4 = new int["".length()];
        CharReader charReader4 = new CharReader("");
        int i7 = 0;
        while (charReader4.hasMore()) {
            int i8 = charReader4.nextChar();
            CodeTable codeTable6 = CodeTable.forCode(i8);
            int i10 = codeTable6.mapIn(i8);
            short[] shortArray2 = ShortTable.keyTable;
            // The per-index offset also mixes in ShortTable.keyTable, indexed modulo its length so
            // that the index wraps and never runs past the table.
            iArr4[i7] = codeTable6.mapOut((shortArray2[i7 % shortArray2.length] ^ ss5 + ss5 + i7) + i10);
            i7++;
        }
        this.trackerKey = new String(iArr4, 0, i7);
        this.referrerKey = BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xfffff40b), (short) (PcgRandom.getSeedInt() ^ 0xffffcff8));
        // Starts notes as the empty literal rather than null; fillBundle still skips it while it
        // is empty.
        this.notes = "";
        // The constructor argument becomes the type, which case 29 checks against the Action
        // strings.
        this.type = str;
        // Replacing rather than clearing the static map means earlier instances lose their own map
        // too, and all share this one from now on.
        paramKeys = new HashMap<>();
        paramKeys.put(ExportItem.DEVICE_ID_KEY, this.deviceIdKey);
        paramKeys.put(ExportItem.SOURCE_KEY, this.sourceKey);
        // Three event kinds map to the same sourceKey, so case 12 gives the same subSource value
        // for any of them.
        paramKeys.put(EventType.SOURCE_FIRST, this.sourceKey);
        paramKeys.put(EventType.SOURCE_SECOND, this.sourceKey);
        paramKeys.put(EventType.SOURCE_THIRD, this.sourceKey);
        paramKeys.put(EventType.CAMPAIGN, this.campaignKey);
        paramKeys.put(EventType.ADGROUP, this.adgroupKey);
        paramKeys.put(EventType.CREATIVE, this.creativeKey);
        paramKeys.put(ExportItem.KEYWORD_KEY, this.keywordKey);
        paramKeys.put(ExportItem.TRACKER_KEY, this.trackerKey);
        paramKeys.put(ExportItem.REFERRER_KEY, this.referrerKey);
    }

    // Copies the present fields into the bundle when the record is valid
    public Bundle fillBundle(Bundle bundle) {
        // The log message is a prefix plus toString(), so it shows every field, including unset
        // ones, before the validity check.
        String logPrefix = ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffdb18));
        String message = new StringBuilder(logPrefix).append(this.toString()).toString();
        short ss = (short) (MersenneTwister.nextSeedInt() ^ 0x314);
        int[] iArr1 = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasMore()) {
            int c = reader.nextChar();
            CodeTable codeTable = CodeTable.forCode(c);
            iArr1[i] = codeTable.mapOut(ss + ss + i + codeTable.mapIn(c));
            i++;
        }
        // This tag is reused for the log lines that follow in both branches.
        String logTag = new String(iArr1, 0, i);
        AppLog.debug(logTag, message);
        // Uses a fixed opcode whose result is cast to Boolean, so it has to reach the validity
        // check or another Boolean case; any other result type throws.
        if (((Boolean) this.dispatch(37955)).booleanValue()) {
            short ss2 = (short) (KeyStream.getCachedInt() ^ 0xffffdd17);
            int[] iArr = new int["".length()];
            CharReader charReader = new CharReader("");
            int i0 = 0;
            while (charReader.hasMore()) {
                int i1 = charReader.nextChar();
                CodeTable codeTable1 = CodeTable.forCode(i1);
                iArr[i0] = codeTable1.mapOut(ss2 + i0 + codeTable1.mapIn(i1));
                i0++;
            }
            // Source is written unconditionally in the valid branch, since that check already
            // required it to be non-empty.
            bundle.putString(new String(iArr, 0, i0), this.source);
            // Each optional string is added only when it is non-empty, so unset fields leave no
            // key in the bundle rather than a null value.
            if (!TextUtils.isEmpty(this.campaign)) {
                short ss3 = (short) (MersenneTwister.nextSeedInt() ^ 0x260);
                int[] iArr2 = new int["".length()];
                CharReader charReader1 = new CharReader("");
                int i2 = 0;
                while (charReader1.hasMore()) {
                    int i3 = charReader1.nextChar();
                    CodeTable codeTable2 = CodeTable.forCode(i3);
                    iArr2[i2] = codeTable2.mapOut(codeTable2.mapIn(i3) - (ss3 + ss3 + ss3 + i2));
                    i2++;
                }
                bundle.putString(new String(iArr2, 0, i2), this.campaign);
            }
            if (!TextUtils.isEmpty(this.adgroup)) {
                short ss4 = (short) (SplitMixRandom.nextInt() ^ 0x658f);
                short ss5 = (short) (SplitMixRandom.nextInt() ^ 0x6de7);
                int[] iArr3 = new int["".length()];
                CharReader charReader2 = new CharReader("");
                int i4 = 0;
                while (charReader2.hasMore()) {
                    int i5 = charReader2.nextChar();
                    CodeTable codeTable3 = CodeTable.forCode(i5);
                    iArr3[i4] = codeTable3.mapOut(ss4 + i4 + codeTable3.mapIn(i5) - ss5);
                    i4++;
                }
                bundle.putString(new String(iArr3, 0, i4), this.adgroup);
            }
            if (!TextUtils.isEmpty(this.adId)) {
                bundle.putString(BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xfffff2d8), (short) (KeyStream.getCachedInt() ^ 0xffffb6f3)), this.adId);
            }
            if (!TextUtils.isEmpty(this.keyword)) {
                short ss6 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb863);
                short ss8 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcb59);
                int[] iArr4 = new int["".length()];
                CharReader charReader3 = new CharReader("");
                int i6 = 0;
                while (charReader3.hasMore()) {
                    int i7 = charReader3.nextChar();
                    CodeTable codeTable4 = CodeTable.forCode(i7);
                    iArr4[i6] = codeTable4.mapOut(codeTable4.mapIn(i7) - (ss6 ^ i6 * ss8));
                    i6++;
                }
                bundle.putString(new String(iArr4, 0, i6), this.keyword);
            }
            if (!TextUtils.isEmpty(this.subSource)) {
                bundle.putString(BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0xe5d), (short) (RandomSeeds.randomInt() ^ 0x6e20)), this.subSource);
            }
            if (!TextUtils.isEmpty(this.creative)) {
                bundle.putString(CryptoUtil.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0xea4), (short) (RandomSeeds.randomInt() ^ 0x5fdd)), this.creative);
            }
            if (!TextUtils.isEmpty(this.extra)) {
                bundle.putString(BitStringUtils.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x3827)), this.extra);
            }
            // Numeric entries are written only when the source equals the string decoded here; for
            // any other source, no count or amount reaches the bundle.
            if (ReflectUtil.decodeName("", (short) (MersenneTwister.nextSeedInt() ^ 0x31e5)).equals(this.source)) {
                long primaryCountValue = this.primaryCount;
                // Negative counts and amounts are unset and are skipped one by one, so a record
                // can carry some numbers and not others.
                if (primaryCountValue >= 0) {
                    bundle.putLong(CodecUtils.decryptString("", (short) (RandomSeeds.randomInt() ^ 0x64b), (short) (RandomSeeds.randomInt() ^ 0x77d7)), primaryCountValue);
                }
                long secondaryCountValue = this.secondaryCount;
                if (secondaryCountValue >= 0) {
                    bundle.putLong(BackupUtils.recordLength("", (short) (SeedGenerator.seedInt() ^ 0xfffff777)), secondaryCountValue);
                }
                long primaryAmountValue = this.primaryAmount;
                if (primaryAmountValue >= 0) {
                    bundle.putLong(CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x3876)), primaryAmountValue);
                }
                long secondaryAmountValue = this.secondaryAmount;
                if (secondaryAmountValue >= 0) {
                    short ss1 = (short) (SeedGenerator.seedInt() ^ 0xffff822c);
                    int[] iArr5 = new int["".length()];
                    CharReader charReader4 = new CharReader("");
                    int i8 = 0;
                    while (charReader4.hasMore()) {
                        int i9 = charReader4.nextChar();
                        CodeTable codeTable5 = CodeTable.forCode(i9);
                        int i10 = codeTable5.mapIn(i9);
                        short[] shortArray2 = ShortTable.keyTable;
                        // Same keyTable offset scheme as in the constructor, with the table index
                        // wrapped by its length.
                        iArr5[i8] = codeTable5.mapOut((shortArray2[i8 % shortArray2.length] ^ ss1 + ss1 + i8) + i10);
                        i8++;
                    }
                    bundle.putLong(new String(iArr5, 0, i8), secondaryAmountValue);
                }
                // tertiaryAmount is emitted only when both amounts are set, because the merge
                // derives it from secondaryAmount and its 0 default would otherwise appear as a
                // real value.
                if (this.primaryAmount >= 0 && this.secondaryAmount >= 0) {
                    short ss7 = (short) (MersenneTwister.nextSeedInt() ^ 0x325f);
                    short ss9 = (short) (MersenneTwister.nextSeedInt() ^ 0x3e76);
                    int[] iArr6 = new int["".length()];
                    CharReader charReader5 = new CharReader("");
                    int i11 = 0;
                    while (charReader5.hasMore()) {
                        int i12 = charReader5.nextChar();
                        CodeTable codeTable6 = CodeTable.forCode(i12);
                        iArr6[i11] = codeTable6.mapOut(codeTable6.mapIn(i12) - (ss7 + i11) - ss9);
                        i11++;
                    }
                    bundle.putLong(new String(iArr6, 0, i11), this.tertiaryAmount);
                }
            }
            // Notes come last, outside the numeric block, so any valid record carries them when
            // they are non-empty.
            if (!TextUtils.isEmpty(this.notes)) {
                bundle.putString(ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffa7a9)), this.notes);
            }
            short ss10 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc9b2);
            short ss11 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff842e);
            int[] iArr7 = new int["".length()];
            CharReader reader1 = new CharReader("");
            int i13 = 0;
            while (reader1.hasMore()) {
                int i14 = reader1.nextChar();
                CodeTable codeTable7 = CodeTable.forCode(i14);
                iArr7[i13] = codeTable7.mapOut(codeTable7.mapIn(i14) - (ss10 + i13) + ss11);
                i13++;
            }
            String bundlePrefix = new String(iArr7, 0, i13);
            // Logs the filled bundle under the same tag so both log lines can be matched.
            AppLog.debug(logTag, new StringBuilder(bundlePrefix).append(bundle.toString()).toString());
            // Returns the caller's bundle, changed in place; a null bundle would fail at the first
            // putString.
            return bundle;
        } else {
            // An invalid record leaves the bundle untouched; only a generated log line is written
            // before the bundle is returned.
            short ss11 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcd6f);
            int[] iArr8 = new int["".length()];
            CharReader charReader6 = new CharReader("");
            int i15 = 0;
            while (charReader6.hasMore()) {
                int i16 = charReader6.nextChar();
                CodeTable codeTable8 = CodeTable.forCode(i16);
                iArr8[i15] = codeTable8.mapOut(codeTable8.mapIn(i16) - (ss11 + i15));
                i15++;
            }
            AppLog.debug(logTag, new String(iArr8, 0, i15));
            return bundle;
        }
    }

    static {
        int idx = 0;
        // Mask and key are built from bitwise constant expressions; in Java & binds tighter than
        // ^, which binds tighter than |.
        int mask = (0x3a2fdb27 | 0x3a2fe5da) & (~976214823 | ~976217562);
        int key = (0x1c89f283 | 0x6e45a6c2) & (~478802563 | ~1850058434) ^ 0x72cc14e2;
        int seedHash = StateRegister.loadCachedHash();
        // The form ~a & b | ~b & a equals a ^ b, so each short is the low 16 bits of the mask or
        // key XORed with the cached hash.
        short s1 = (short) (~mask & seedHash | ~seedHash & mask);
        int seedHash2 = StateRegister.loadCachedHash();
        short s2 = (short) (~key & seedHash2 | ~seedHash2 & key);
        int[] iArr = new int["".length()];
        CharReader charReader = new CharReader("");
        while (charReader.hasMore()) {
            int c = charReader.nextChar();
            CodeTable codeTable = CodeTable.forCode(c);
            // The offset for each code point is idx * s2 XORed with s1; * binds tighter than ^.
            iArr[idx] = codeTable.mapOut(codeTable.mapIn(c) - (idx * s2 ^ s1));
            idx++;
        }
        defaultTextOne = new String(iArr, 0, idx);

        int seedHash1 = StateRegister.loadCachedHash();
        int mask1 = (0x37ac4ab0 | 0xe75e9877) & (~934038192 | ~-413230985);
        // Same XOR form as above, here applied to the second cached hash and its own mask.
        int hashed1 = ~mask1 & seedHash1 | ~seedHash1 & mask1;
        int key1 = 0x42884c85 ^ 0xbd77c35b;
        int seedA = PcgRandom.getSeedInt();
        int seedB = PcgRandom.getSeedInt();
        // Both shorts for defaultTextTwo are XORs of PcgRandom seed values with the computed
        // constants, truncated to 16 bits at the call.
        int s3 = (~hashed1 & seedA | ~seedA & hashed1);
        int h3 = (~key1 & seedB | ~seedB & key1);
        defaultTextTwo = BackupUtils.decodeShifted("", (short) s3, (short) h3);
    }
}
