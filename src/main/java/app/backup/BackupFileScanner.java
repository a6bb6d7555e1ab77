/*
 * A transfer worker that scans a list of files for backup, builds storage paths and checks an
 * access policy. Every operation goes through runStep, a switch on the selector's remainder by a
 * seed-derived divisor. isPolicyAllowed and filterFiles call runStep with fixed selectors. Any
 * case runStep does not handle goes to the parent's dispatch2, so this class and its parent share
 * one selector space. filterFiles adds to the inherited counters elapsed and fileLength as it
 * accepts files, and most cases write a trace log on entry and a fine log on exit.
 */
package app.backup;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class BackupFileScanner extends AbstractTransferWorker {
    private Object runStep(int _m, Object... _p) {
        // Only the remainder is kept: it is matched below and is also what the default case hands
        // to the parent, not the original _m.
        int key = _m % (0x5404debf ^ SeedGenerator.seedInt());
        switch (key) {
            case 5: {
                // second holds name/value entries read by index through PairList.dispatch. The
                // result is true only when the scan runs past the last entry after seeing both
                // required entries. Any early break leaves it false.
                final Pair<String, PairList> accessInfo = (Pair) _p[0];
                boolean allowed = false;
                if (accessInfo.first != null) {
                    String first = (String) accessInfo.first;
                    // Decode the policy name
                    short seedA = (short) (SeedGenerator.seedInt() ^ (-17612));
                    // The policy name is built by moving each code point's CharMapper index by
                    // seedA plus its position minus seedB.
                    short seedB = (short) (SeedGenerator.seedInt() ^ (-13613));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        codes[index] = mapper.fromIndex(seedA + index + mapper.toIndex(codePoint) - seedB);
                        index++;
                    }
                    String policyName = new String(codes, 0, index);
                    // A different first value, or a null entry list, skips the scan entirely and
                    // returns false.
                    if (first.equals(policyName) && accessInfo.second != null) {
                        boolean find = false;
                        boolean include = false;
                        int i = 0;
                        while (true) {
                            // The entry count is read again on every pass, and reaching it is the
                            // only path that can set allowed. For example, with two entries, the
                            // required name with value "x" and the policy name with the expected
                            // value, both flags are set and i reaches 2, giving true.
                            if (i >= ((Integer) ((PairList) accessInfo.second).dispatch(48764)).intValue()) {
                                allowed = find && include;
                                break;
                            }
                            String logicName = (String) ((PairList) accessInfo.second).dispatch(232977, Integer.valueOf(i));
                            // A null name ends the scan with false, even when both flags are
                            // already set.
                            if (logicName == null) {
                                break;
                            }
                            // Decode the name of the required entry
                            short nameSeedA = (short) (PcgRandom.getSeedInt() ^ (-4060));
                            short nameSeedB = (short) (PcgRandom.getSeedInt() ^ (-4428));
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameIndex = 0;
                            // Here each index is raised by position times nameSeedB, XOR
                            // nameSeedA.
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                nameCodes[nameIndex] = mapper.fromIndex((nameIndex * nameSeedB ^ nameSeedA) + mapper.toIndex(codePoint));
                                nameIndex++;
                            }
                            // This entry's value is read with a different selector from the one
                            // used for the policy entry below, and it must be non-empty.
                            if (logicName.equals(new String(nameCodes, 0, nameIndex))) {
                                String value = (String) ((PairList) accessInfo.second).dispatch(346756, Integer.valueOf(i));
                                // A null or empty value stops the scan, so the earlier example
                                // with value "" at index 0 returns false at once.
                                if (value == null || value.isEmpty()) {
                                    break;
                                }
                                find = true;
                            } else if (logicName.equals(policyName)) {
                                String value = (String) ((PairList) accessInfo.second).dispatch(422608, Integer.valueOf(i));
                                if (value == null || !value.equals(StringDecoder.decodeWithKeys("", (short) (SeedCache.currentSeed() ^ 24656), (short) (SeedCache.currentSeed() ^ 29335)))) {
                                    break;
                                }
                                include = true;
                            }
                            i++;
                        }
                    }
                }
                return Boolean.valueOf(allowed);
            }
            case 28: {
                // Logs with tag plus suffix, then returns a name whose indexes are lowered by
                // twice seed plus each position.
                String suffix = BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 20079), (short) (StateRegister.loadCachedHash() ^ 14637));
                String TAG = this.tag + suffix;
                String lm = CryptoUtil.decodeTextWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ (-16659)), (short) (SeedGenerator2.nextRandomInt() ^ (-15781)));
                AppLog.trace(lm, TAG);
                AppLog.fine(lm, this.tag + suffix);
                // Decode the returned name
                short seed = (short) (StateRegister.loadCachedHash() ^ 3471);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + seed + index));
                    index++;
                }
                return new String(codes, 0, index);
            }
            case 30: {
                // Builds a path from the string StorageHelper2 returns for label; creatable
                // selects which of two suffixes is appended.
                boolean creatable = ((Boolean) _p[0]).booleanValue();
                EventType event = (EventType) _p[1];
                String suffix = ReflectUtil.decodeName("", (short) (SeedGenerator.seedInt() ^ (-2140)));
                String TAG2 = this.tag + suffix;
                // Decode the log message
                short seedA = (short) (PcgRandom.getSeedInt() ^ (-16872));
                short seedB = (short) (PcgRandom.getSeedInt() ^ (-23410));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    codes[index] = mapper.fromIndex(seedA + index + mapper.toIndex(codePoint) + seedB);
                    index++;
                }
                String lm2 = new String(codes, 0, index);
                AppLog.trace(lm2, TAG2);
                AppLog.fine(lm2, this.tag + suffix);
                if (creatable) {
                    StringBuilder builder = new StringBuilder().append((String) StorageHelper2.dispatchUtil(260082, this.label));
                    // Decode the path suffix
                    short suffixSeed = (short) (PcgRandom.getSeedInt() ^ (-6191));
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        suffixCodes[suffixIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixSeed ^ suffixIndex));
                        suffixIndex++;
                    }
                    return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                }
                // Without creatable, a different suffix from CryptoUtil2 is appended to the same
                // base.
                return ((String) StorageHelper2.dispatchUtil(260082, this.label)) + CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ (-28851)));
            }
            case 32: {
                // Same shape as the case above, but the path is rooted at the files directory path
                // that AppCheck gives for this.context.
                boolean creatable2 = ((Boolean) _p[0]).booleanValue();
                EventType event2 = (EventType) _p[1];
                String suffix = CodecUtils.decryptShifted("", (short) (PcgRandom.getSeedInt() ^ (-1048)));
                String TAG3 = this.tag + suffix;
                // Decode the log message
                short seedA = (short) (SeedGenerator2.nextRandomInt() ^ (-7681));
                short seedB = (short) (SeedGenerator2.nextRandomInt() ^ (-6957));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (seedA + index) - seedB);
                    index++;
                }
                String lm3 = new String(codes, 0, index);
                AppLog.trace(lm3, TAG3);
                AppLog.fine(lm3, this.tag + suffix);
                if (creatable2) {
                    StringBuilder builder = new StringBuilder().append(AppCheck.getFilesDirPath(this.context));
                    // Decode the path suffix
                    short suffixSeed = (short) (PcgRandom.getSeedInt() ^ (-4344));
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        suffixCodes[suffixIndex] = mapper.fromIndex(suffixSeed + suffixSeed + suffixSeed + suffixIndex + mapper.toIndex(codePoint));
                        suffixIndex++;
                    }
                    return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                }
                // The non-creatable path uses a suffix from BackupUtils instead.
                return AppCheck.getFilesDirPath(this.context) + BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ (-17154)), (short) (PcgRandom.getSeedInt() ^ (-21382)));
            }
            case 38: {
                String suffix = ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ (-718)));
                String TAG4 = this.tag + suffix;
                String lm4 = CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ (-26932)));
                AppLog.trace(lm4, TAG4);
                AppLog.fine(lm4, this.tag + suffix);
                // Logs and returns ExportItem.DEFAULT regardless of arguments.
                return ExportItem.DEFAULT;
            }
            case 43:
                // Returns a string from StringDecoder with no logging.
                return StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ (-16220)));
            case 44: {
                // Returns null for a null or empty list; otherwise it returns a new list of the
                // files accepted below.
                ArrayList<File> targetList = (ArrayList) _p[0];
                boolean includeSubFolder = ((Boolean) _p[1]).booleanValue();
                boolean zeroFile = ((Boolean) _p[2]).booleanValue();
                String filterQuery = (String) _p[3];
                // Decode the log tag suffix
                short seed = (short) (MersenneTwister.nextSeedInt() ^ 23902);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + seed + seed + index));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String TAG5 = this.tag + suffix;
                String lm5 = CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 1721), (short) (MersenneTwister.nextSeedInt() ^ 28114));
                AppLog.trace(lm5, TAG5);
                if (targetList == null || targetList.size() <= 0) {
                    // The early exit logs with a different suffix from the normal exit below.
                    AppLog.fine(lm5, this.tag + TextCodec.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ (-18110)), (short) (SeedGenerator2.nextRandomInt() ^ (-31582))));
                    return null;
                }
                ArrayList<File> accessible = new ArrayList<>();
                Iterator<File> it = targetList.iterator();
                while (it.hasNext()) {
                    File each = it.next();
                    // Runs once per file before the file is examined; its result is not used.
                    dispatch2(3);
                    // A file is tested and added only when includeSubFolder is false.
                    if (!includeSubFolder) {
                        // A file with data is accepted, and elapsed and fileLength grow with it:
                        // files of 10 and 20 bytes raise elapsed by 2 and fileLength by 30.
                        if (each.length() > 0) {
                            this.elapsed++;
                            accessible.add(each);
                            this.fileLength += each.length();
                        } else {
                            // A zero-length file, which File.length() also reports for a missing
                            // file, is checked by path through the parent. Any result other than
                            // OK throws WrappedRuntimeException, so no list is returned, but
                            // counter increments already made stay.
                            ResultCode3 ra = (ResultCode3) dispatch2(428061, each.getPath());
                            if (ra != ResultCode3.OK) {
                                throw new WrappedRuntimeException(ra);
                            }
                        }
                    }
                }
                AppLog.fine(lm5, this.tag + suffix);
                return accessible;
            }
            default:
                // Unhandled keys go to AbstractTransferWorker with the reduced key, so the
                // parent's cases see the remainder.
                return super.dispatch2(key, _p);
        }
    }

    /**
     * Chains to the one-argument constructor first, so the parent setup and its log happen before
     * label is set.
     */
    public BackupFileScanner(Context _context, String _label) {
        this(_context);
        String suffix = CryptoUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ (-7768)));
        String TAG7 = this.tag + suffix;
        // Decode the log message
        short seed = (short) (RandomSeeds.randomInt() ^ 13601);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            codes[index] = mapper.fromIndex(seed + index + mapper.toIndex(codePoint));
            index++;
        }
        String lm7 = new String(codes, 0, index);
        AppLog.trace(lm7, TAG7);
        // label is assigned after the trace log and then shown in the debug log; case 30 uses it
        // when building paths.
        this.label = _label;
        AppLog.debug(lm7, this.tag + CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 26000)) + this.label);
        AppLog.fine(lm7, this.tag + suffix);
    }

    /**
     * Does not assign label, so path building in case 30 gets whatever label the parent leaves.
     */
    public BackupFileScanner(Context _context) {
        super(_context);
        String suffix = BackupUtils.decodeOffset("", (short) (SeedGenerator2.nextRandomInt() ^ (-31676)), (short) (SeedGenerator2.nextRandomInt() ^ (-14800)));
        String TAG6 = this.tag + suffix;
        // Decode the log message
        short seed = (short) (RandomSeeds.randomInt() ^ 22548);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + index));
            index++;
        }
        String lm6 = new String(codes, 0, index);
        AppLog.trace(lm6, TAG6);
        AppLog.fine(lm6, this.tag + suffix);
    }

    /**
     * Routes every selector through runStep, so calls made from the parent reach this class's
     * cases before falling back.
     */
    @Override
    public Object dispatch2(int _m, Object... _p) {
        return runStep(_m, _p);
    }

    @Override
    public boolean isPolicyAllowed(Pair<String, PairList> _policy) {
        // Unboxes the Boolean that case 5 builds; a null first or a non-matching policy name gives
        // false.
        return ((Boolean) runStep(5, _policy)).booleanValue();
    }

    @Override
    public ArrayList<File> filterFiles(ArrayList<File> _existDirs, boolean _includeSubFolder, boolean _zeroFile, String _filterName) {
        // The booleans are boxed to fit the varargs signature; the result is null for a null or
        // empty input list.
        return (ArrayList) runStep(395558, _existDirs, Boolean.valueOf(_includeSubFolder), Boolean.valueOf(_zeroFile), _filterName);
    }
}
