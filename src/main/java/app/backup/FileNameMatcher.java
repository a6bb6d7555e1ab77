/*
 * Filters directory entries for a backup scan and accepts a name only when checks from the owning
 * BackupTask pass. An entry whose parent path starts with rootDir or altPrefix must split into
 * exactly two parts on a built separator. Its second part must pass the task's check, and its
 * first part must hold a parseable long after a second split; each rejection is logged with the
 * task's logPrefix. Any other entry is rejected when its full path starts with a prefix built from
 * the task's label, and accepted when it is a directory. A remaining file needs a two-part name
 * whose second part passes a different task check.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public class FileNameMatcher implements FilenameFilter {
    /**
     * Task that supplies logPrefix, label and both name checks this filter delegates to.
     */
    public final BackupTask settings;
    /**
     * Path prefixes compared against the parent directory's absolute path; a match with either
     * selects the strict naming rules.
     */
    public final String rootDir;
    public final String altPrefix;

    public FileNameMatcher(BackupTask backupTask, String str, String str2) {
        this.settings = backupTask;
        this.rootDir = str;
        this.altPrefix = str2;
    }

    /**
     * Single entry point for both invoke and accept. The id is reduced by a modulus before a case
     * is chosen, and an id that lands on no case returns null.
     */
    private Object handleCall(int methodId, Object... args) {
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 607: {
                File file = (File) args[0];
                String name = (String) args[1];
                // A null directory or name is rejected at once, before any path or split call
                // could throw.
                if (file == null || name == null) {
                    return false;
                }
                // Computed here but only consulted below, together with the altPrefix test.
                boolean inRoot = file.getAbsolutePath().startsWith(this.rootDir);

                // Split pattern for the file name
                short separatorKey = (short) (PcgRandom.getSeedInt() ^ 0xffff9261);
                // The array is sized from the input's length and filled one code point at a time.
                // Each point is mixed with a rotating KeyTable.KEY entry, the key and its
                // position, so the separator has as many points as its input.
                int[] separatorChars = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] key = KeyTable.KEY;
                    separatorChars[separatorLength] = codec.fromValue((key[separatorLength % key.length] ^ separatorKey + separatorKey + separatorLength) + value);
                    separatorLength++;
                }
                String separator = new String(separatorChars, 0, separatorLength);

                if (inRoot || file.getAbsolutePath().startsWith(this.altPrefix)) {
                    // String.split treats the separator as a regular expression, not as literal
                    // text.
                    String[] parts = name.split(separator);
                    int length = parts.length;

                    short detailKey = (short) (StateRegister.loadCachedHash() ^ 0x2b59);
                    int[] detailChars = new int["".length()];
                    CodePointIterator detailIterator = new CodePointIterator("");
                    int detailLength = 0;
                    while (detailIterator.hasNext()) {
                        int codePoint = detailIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        detailChars[detailLength] = codec.fromValue(detailKey + detailKey + detailKey + detailLength + codec.toValue(codePoint));
                        detailLength++;
                    }
                    String detail = new String(detailChars, 0, detailLength);

                    short tagKey = (short) (SeedSource.nextSeed() ^ 0x892);
                    short tagOffset = (short) (SeedSource.nextSeed() ^ 0x5c5e);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagLength) + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);

                    // Exactly two parts are required, so a name where the separator appears twice
                    // or not at all is logged and rejected.
                    if (length != 2) {
                        AppLog.debug(tag, this.settings.logPrefix + detail + name);
                        return false;
                    }
                    // The second part must pass the task's check under id 531013, or the name is
                    // logged and rejected.
                    if (!(Boolean) this.settings.invoke(531013, parts[1])) {
                        AppLog.debug(tag, this.settings.logPrefix + detail + name);
                        return false;
                    }
                    String idSeparator = ShortKeyDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffff8e69));
                    // Indexing [1] throws when the first part has no second segment, and the catch
                    // turns that into a rejection. For example, a second segment of 42 parses and
                    // the name is accepted, while 4a2 throws NumberFormatException and the name is
                    // rejected.
                    try {
                        // The first part must carry a numeric value after the second separator
                        Long.valueOf(parts[0].split(idSeparator)[1]);
                    } catch (Exception e) {
                        AppLog.debug(tag, this.settings.logPrefix + detail + name);
                        return false;
                    }
                    return true;
                }

                // Outside both prefixes, the entry is resolved to a full child path so it can be
                // matched against the excluded prefix and probed as a directory.
                File child = new File(file, name);
                StringBuilder builder = new StringBuilder().append((String) StorageHelper2.dispatchUtil(260082, this.settings.label));
                short suffixKey = (short) (PcgRandom.getSeedInt() ^ 0xffffd0e4);
                short suffixOffset = (short) (PcgRandom.getSeedInt() ^ 0xffffc2e0);
                int[] suffixChars = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixLength) - suffixOffset);
                    suffixLength++;
                }
                String excludedPrefix = builder.append(new String(suffixChars, 0, suffixLength)).toString();
                // This test runs before isDirectory, so anything under the label-derived prefix is
                // skipped even when it is a directory.
                if (child.getAbsolutePath().startsWith(excludedPrefix)) {
                    return false;
                }
                // Directories pass without a name check, so the scan can descend into them.
                if (child.isDirectory()) {
                    return true;
                }
                String[] parts = name.split(separator);
                // A plain file needs a two-part name whose second part passes the task check under
                // id 178843. This is a different id from the one used inside the root prefixes.
                return parts.length == 2 && (Boolean) this.settings.invoke(178843, parts[1]);
            }
            default:
                return null;
        }
    }

    /**
     * Public passthrough that lets other classes reach handleCall with their own ids.
     */
    public Object invoke(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    @Override
    public boolean accept(File file, String name) {
        // Casts the dispatcher's result to Boolean to meet the FilenameFilter contract.
        return (Boolean) handleCall(146893, file, name);
    }
}
