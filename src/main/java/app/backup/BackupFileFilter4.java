/*
 * Decides which directory entries a backup scan takes: outside four path prefixes it accepts
 * subdirectories and files with a matching extension, unless they lie under a destination path
 * built from the storage's label, and under those prefixes it accepts only one computed file name.
 * accept() passes its arguments to handleEvent with a fixed id. handleEvent reduces that id modulo
 * a value derived from SeedGenerator.seedInt(), and the remainder selects the filtering case. The
 * filter keeps no mutable state, so one instance serves any number of calls.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public class BackupFileFilter4 implements FilenameFilter {
	/**
	 * Only its label is read, to build the destination path whose contents are rejected.
	 */
	public final BackupTask		storage;
	/**
	 * Each is compared with String.startsWith against the parent directory's absolute path, so it
	 * is a plain text prefix, not a match on whole path segments.
	 */
	public final String			excludedPrefixOne, excludedPrefixTwo, excludedPrefixThree, excludedPrefixFour;
	
	/** Constructor.
	 * 
	 * @param storage	バックアップ処理
	 * @param excludedPrefixOne	特定のファイル名のみ受け入れるpathのprefix 
	 * @param excludedPrefixTwo	特定のファイル名のみ受け入れるpathのprefix
	 * @param excludedPrefixThree	特定のファイル名のみ受け入れるpathのprefix 
	 * @param excludedPrefixFour	特定のファイル名のみ受け入れるpathのprefix
	 */
	public BackupFileFilter4(BackupTask storage, String excludedPrefixOne, String excludedPrefixTwo, String excludedPrefixThree, String excludedPrefixFour) {
		this.storage = storage;
		this.excludedPrefixOne = excludedPrefixOne;
		this.excludedPrefixTwo = excludedPrefixTwo;
		this.excludedPrefixThree = excludedPrefixThree;
		this.excludedPrefixFour = excludedPrefixFour;
	}
	
	/**
	 * {@link java.io.FilenameFilter#accept(File, String)}の実装
	 */
	@Override
	public boolean accept(File dir, String filename)	{
		// The result is unboxed to boolean, so this id must reduce to the filtering case; any
		// other case returns null.
		return (Boolean) handleEvent(114385, dir, filename);
	}

        public Object handleEvent(int command, Object... values) {
            switch (command % (0x5404debf ^ (SeedGenerator.seedInt()))) {
                case 607: {
                    File dir			= (File)(values[0]);
                    String filename		= (String)(values[1]);
                    // Starts false, so a null dir or filename, or any branch that does not set it,
                    // means rejection.
                    boolean accepted = false;
                    if (dir != null &&
                            filename != null ) {
                        // A directory matching any one of the four prefixes skips every check
                        // below and goes to the else-if branch, where even subdirectories are
                        // rejected unless their name equals one computed name exactly.
                        if (!dir.getAbsolutePath().startsWith(excludedPrefixOne) && !dir.getAbsolutePath().startsWith(excludedPrefixTwo) && !dir.getAbsolutePath().startsWith(excludedPrefixThree) && !dir.getAbsolutePath().startsWith(excludedPrefixFour)) {
                            File target			= new File(dir, filename);
                            // Recomputed on every call from storage.label; any entry whose
                            // absolute path starts with it is rejected, directories included.
                            String			escapeDestPath = (String)StorageHelper2.dispatchUtil(260082,
                                    storage.label)+ReflectUtil.decodeText("", (short)(MersenneTwister.nextSeedInt() ^ 0x396d));
                            /* 退避先配下は対象外 */
                            if ( !target.getAbsolutePath().startsWith(escapeDestPath) ) {
                                // Directories are accepted whatever their name, before any
                                // extension test.
                                if ((target.isDirectory())) {	/* ディレクトリ */
                                    accepted = true;
                                } else {
                                    // first and second shift each code point by first + index +
                                    // second to build the separator passed to split; chars has one
                                    // slot per char of the source, never fewer than its code
                                    // points, and only the first index slots are used.
                                    short first = (short)(SeedGenerator2.nextRandomInt() ^ 0xffff932d);
                                    short second = (short)(SeedGenerator2.nextRandomInt() ^ 0xffff91a5);
                                    int[] chars = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                        chars[index] = codec.fromCode(first + index + codec.toCode(codePoint) + second);
                                        index++;
                                    }
                                    // split treats the separator as a regular expression and drops
                                    // trailing empty pieces, so exactly two pieces means one
                                    // separator with text after it: a name with two separators
                                    // gives three pieces and is rejected, and a name ending in the
                                    // separator gives one piece.
                                    String[] array		= filename.split(new String(chars, 0, index));
                                    if (array.length == 2) {
                                        String extension = array[1];
                                        String expected = BackupUtils.decodeText("", (short)(RandomSeeds.randomInt() ^ 0x720f));
                                        // Only the all-lowercase or all-uppercase form of the
                                        // expected extension passes, so for an expected "ab" both
                                        // "ab" and "AB" are accepted but "Ab" is not.
                                        if (extension.equals(expected.toLowerCase()) ||
                                                array[1].equals(expected.toUpperCase())) {
                                            /* ファイルで拡張子が正しいものはentry */
                                            accepted = true;
                                        }
                                    }
                                }
                            }
                        } else if ( filename.equals(CryptoUtil2.decodeString("", (short)(StateRegister.loadCachedHash() ^ 0x5156))) ) {
                            /* 指定prefix配下では特定のファイル名のみ受け入れる */
                            accepted = true;
                        }
                    }
                    return accepted;
                }
                default:
                    // Unmatched remainders return null rather than a Boolean.
                    return null;
            }
        }
    }
