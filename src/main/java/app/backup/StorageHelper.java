/*
 * Static helpers for folders granted through the storage access framework, each chosen by an
 * operation code passed to storageOp. One branch releases every persisted URI grant and clears a
 * saved preference. Others find the first persisted tree that still exists, walk a DocumentFile
 * tree down a relative path, or report whether the folder lookup succeeds. The rest test a picked
 * tree by resolving a fresh temporary path under it, or persist a read/write grant on a picked
 * URI. Two branches call storageOp recursively with other codes, and each branch brackets its work
 * with trace and fine log entries under a tag it builds at run time.
 */
package app.backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.UUID;

public class StorageHelper {
    static {
        // Runs at class load and fills the three decodedText fields; each value is built from
        // seed-dependent keys, so its content follows from what the seed sources return at load
        // time.
        int t = 0x2bb08fdc ^ 0x2bb0abbd;
        int mask = (0x1a334e25 | 0x33d8eaf1) & (~439569957 | ~869853937) ^ 0x29ebbd06;
        int i7 = PrimarySeedSource.randomInt();
        // (a | b) & (~a | ~b) equals a ^ b, so s is the low 16 bits of i7 XOR t; the s2 expression
        // below likewise reduces to i8 XOR mask.
        short s = (short) ((i7 | t) & (~i7 | ~t));
        int i8 = PrimarySeedSource.randomInt();
        short s2 = (short) (~mask & i8 | ~i8 & mask);
        int[] chars = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i9 = 0;
        // Each code point is shifted down by the key table entry at i9 modulo the table length,
        // XORed with i9 * s2 + s; the modulo wraps the index so the table repeats for long input.
        while (codePointIterator.hasMore()) {
            int nextChar = codePointIterator.nextChar();
            CharDecoder forCode = CharDecoder.forCode(nextChar);
            int mapIn = forCode.mapIn(nextChar);
            short[] table = KeyTable.keyTable;
            chars[i9] = forCode.mapOut(mapIn - (table[i9 % table.length] ^ ((i9 * s2) + s)));
            // (i & 1) + (i | 1) equals i + 1. For i9 = 2 it gives 0 + 3 = 3, and for i9 = 3 it
            // gives 1 + 3 = 4, so the index advances by one per code point.
            i9 = (i9 & 1) + (i9 | 1);
        }
        decodedTextA = new String(chars, 0, i9);
        decodedTextB = StringDecoderB.decodeString("", (short) (CachedSeedSource.getCachedInt() ^ (~-227995100 & 0xd968fb0 | ~227970992 & 0xf2691224)));
        int nextRandomInt = RandomSeedSource.nextRandomInt();
        // 0xa638b24f is the same int as -1506233777, so (n | C) & (~n | ~C) reduces to n ^ C;
        // because & binds tighter than ^, that result is then XORed with the BitKeys value.
        decodedTextC = StringDecoderC.decodeText("", (short) (BitKeys.nextSeedInt() ^ (nextRandomInt | 0xa638b24f) & (~nextRandomInt | ~-1506233777)));
    }

    public static final String decodedTextA;

    public static final String decodedTextB;

    public static final String decodedTextC;

    // Runs the storage operation selected by the given code.
    public static Object storageOp(int op, Object... args) {
        // The code is reduced modulo a seed-derived value and the remainder picks the case; a
        // remainder outside 3 to 8 returns null. A null result can therefore mean that nothing was
        // done as well as that nothing was found.
        switch (op % (0x5404debf ^ (KeyProvider2.seedInt()))) {
            // Case 3 (args: Context) forgets every granted folder by releasing each persisted URI
            // grant and then removing one key from a private preferences file.
            case 3:
                Context context = (Context) args[0];
                short s = (short) (SeedSource.nextInt() ^ 0xaf2);
                short shift = (short) (SeedSource.nextInt() ^ 0x54f3);
                int[] chars = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i = 0;
                while (codePointIterator.hasMore()) {
                    int nextChar = codePointIterator.nextChar();
                    CharDecoder forCode = CharDecoder.forCode(nextChar);
                    chars[i] = forCode.mapOut(s + i + forCode.mapIn(nextChar) + shift);
                    i++;
                }
                String str = new String(chars, 0, i);
                String decryptStrXor = StringDecoderF.decodeText("", (short) (KeyProvider.loadCachedHash() ^ 0xec9));
                AppLog.trace(str, decryptStrXor);
                // Releases with flags 3, the read (1) and write (2) grant flags together; a
                // SecurityException for one URI is only logged, so the loop still tries the rest.
                for (UriPermission next : context.getContentResolver().getPersistedUriPermissions()) {
                    try {
                        context.getContentResolver().releasePersistableUriPermission(next.getUri(), 3);
                    } catch (SecurityException unused) {
                        AppLog.debug(str, StringDecoderD2.decodeString("", (short) (KeyProvider2.seedInt() ^ 0xffffef12)));
                    }
                }
                short s2 = (short) (SeedSource.nextInt() ^ 0x309a);
                int[] chars2 = new int["".length()];
                int i2 = 0;
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                while (codePointIterator2.hasMore()) {
                    int nextChar2 = codePointIterator2.nextChar();
                    CharDecoder forCode2 = CharDecoder.forCode(nextChar2);
                    int mapIn = forCode2.mapIn(nextChar2);
                    short[] table = KeyTable.keyTable;
                    chars2[i2] = forCode2.mapOut((table[i2 % table.length] ^ (((s2 + s2) + i2))) + mapIn);
                    i2++;
                }
                // Mode 0 opens the preferences file as private to the app; its name is rebuilt at
                // run time from the key table and s2 rather than stored.
                SharedPreferences.Editor edit = context.getSharedPreferences(new String(chars2, 0, i2), 0).edit();
                short s3 = (short) (BitKeys.nextSeedInt() ^ 0x49fe);
                short shift2 = (short) (BitKeys.nextSeedInt() ^ 0x6d02);
                int[] chars3 = new int["".length()];
                int i3 = 0;
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                while (codePointIterator3.hasMore()) {
                    int nextChar3 = codePointIterator3.nextChar();
                    CharDecoder forCode3 = CharDecoder.forCode(nextChar3);
                    chars3[i3] = forCode3.mapOut((forCode3.mapIn(nextChar3) - (s3 + i3)) - shift2);
                    i3++;
                }
                edit.remove(new String(chars3, 0, i3));
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so this branch returns without waiting for the write.
                edit.apply();
                AppLog.fine(str, decryptStrXor);
                return null;
            // Case 4 (args: Context) returns the first persisted grant whose tree root still
            // exists as a DocumentFile, or null when none does; grants are tried in the order the
            // resolver lists them.
            case 4:
                Context context2 = (Context) args[0];
                short shift3 = (short) (KeyProvider.loadCachedHash() ^ 0x519);
                int[] chars4 = new int["".length()];
                CodePointIterator codePointIterator4 = new CodePointIterator("");
                int i4 = 0;
                while (codePointIterator4.hasMore()) {
                    int nextChar4 = codePointIterator4.nextChar();
                    CharDecoder forCode4 = CharDecoder.forCode(nextChar4);
                    chars4[i4] = forCode4.mapOut(shift3 + shift3 + shift3 + i4 + forCode4.mapIn(nextChar4));
                    i4++;
                }
                String str2 = new String(chars4, 0, i4);
                short s4 = (short) (KeyProvider2.seedInt() ^ 0xffff82a7);
                short shift4 = (short) (KeyProvider2.seedInt() ^ 0xffff8998);
                int[] chars5 = new int["".length()];
                CodePointIterator codePointIterator5 = new CodePointIterator("");
                int i5 = 0;
                while (codePointIterator5.hasMore()) {
                    int nextChar5 = codePointIterator5.nextChar();
                    CharDecoder forCode5 = CharDecoder.forCode(nextChar5);
                    chars5[i5] = forCode5.mapOut((forCode5.mapIn(nextChar5) - (s4 + i5)) + shift4);
                    i5++;
                }
                String str3 = new String(chars5, 0, i5);
                AppLog.trace(str2, str3);
                DocumentFile found = null;
                for (UriPermission uriPermission : context2.getContentResolver().getPersistedUriPermissions()) {
                    // Each grant URI is treated as a tree URI, and the first match breaks the
                    // loop, so later grants are never checked.
                    DocumentFile findFile = DocumentFile.fromTreeUri(context2, uriPermission.getUri());
                    if (findFile.exists()) {
                        AppLog.debug(str2, StringDecoderC.decodeLabel("", (short) (PrimarySeedSource.randomInt() ^ 0x2489)) + uriPermission.getUri().getPath());
                        found = findFile;
                        break;
                    }
                }
                AppLog.fine(str2, str3);
                return found;
            // Case 5 (args: root DocumentFile, base path, full path) finds the document for the
            // full path by stripping the base and descending one name at a time.
            case 5:
                DocumentFile documentFile = (DocumentFile) args[0];
                String str4 = (String) args[1];
                String str5 = (String) args[2];
                short shift5 = (short) (KeyProvider.loadCachedHash() ^ 0x3e6b);
                int[] chars6 = new int["".length()];
                int i6 = 0;
                CodePointIterator codePointIterator6 = new CodePointIterator("");
                while (codePointIterator6.hasMore()) {
                    int nextChar6 = codePointIterator6.nextChar();
                    CharDecoder forCode6 = CharDecoder.forCode(nextChar6);
                    chars6[i6] = forCode6.mapOut(shift5 + shift5 + i6 + forCode6.mapIn(nextChar6));
                    i6++;
                }
                String str6 = new String(chars6, 0, i6);
                String str7 = str6 + str4 + StringDecoderE.decodeWith("", (short) (SeedSource.nextInt() ^ 0x55ae)) + str5;
                short s5 = (short) (KeyProvider.loadCachedHash() ^ 0x3b37);
                int[] chars7 = new int["".length()];
                int i7 = 0;
                CodePointIterator codePointIterator7 = new CodePointIterator("");
                while (codePointIterator7.hasMore()) {
                    int nextChar7 = codePointIterator7.nextChar();
                    CharDecoder forCode7 = CharDecoder.forCode(nextChar7);
                    chars7[i7] = forCode7.mapOut(forCode7.mapIn(nextChar7) - ((s5 + s5 + s5) + i7));
                    i7++;
                }
                String str8 = new String(chars7, 0, i7);
                AppLog.trace(str8, str7);
                // replace removes every occurrence of the base string, not only a leading one, and
                // leaves the relative part of the path.
                String replace = str5.replace(str4, "");
                short s6 = (short) (RandomSeedSource.nextRandomInt() ^ 0xffff83cb);
                short shift6 = (short) (RandomSeedSource.nextRandomInt() ^ 0xffffa2fc);
                int[] chars8 = new int["".length()];
                int i8 = 0;
                CodePointIterator codePointIterator8 = new CodePointIterator("");
                while (codePointIterator8.hasMore()) {
                    int nextChar8 = codePointIterator8.nextChar();
                    CharDecoder forCode8 = CharDecoder.forCode(nextChar8);
                    chars8[i8] = forCode8.mapOut(((s6 + i8) + forCode8.mapIn(nextChar8)) - shift6);
                    i8++;
                }
                // split treats its argument as a regular expression and drops trailing empty
                // strings; leading empty entries are kept and are skipped below.
                String[] split = replace.split(new String(chars8, 0, i8));
                DocumentFile documentFile2 = documentFile;
                // For example, if the split gives ["", "b", "c"], the empty entry is skipped and
                // the result is root.findFile("b").findFile("c"); once a lookup returns null, the
                // null check stops further calls and null is returned.
                for (String str9 : split) {
                    if (!str9.isEmpty() && documentFile2 != null) {
                        documentFile2 = documentFile2.findFile(str9);
                    }
                }
                short s7 = (short) (CachedSeedSource.getCachedInt() ^ 0xffffe9f0);
                short shift7 = (short) (CachedSeedSource.getCachedInt() ^ 0xffffd007);
                int[] chars9 = new int["".length()];
                int i9 = 0;
                CodePointIterator codePointIterator9 = new CodePointIterator("");
                while (codePointIterator9.hasMore()) {
                    int nextChar9 = codePointIterator9.nextChar();
                    CharDecoder forCode9 = CharDecoder.forCode(nextChar9);
                    chars9[i9] = forCode9.mapOut((s7 ^ (i9 * shift7)) + forCode9.mapIn(nextChar9));
                    i9++;
                }
                AppLog.fine(str8, new String(chars9, 0, i9) + documentFile2);
                // Returns the root itself when no non-empty segment remains, and null when the
                // root passed in is null.
                return documentFile2;
            // Case 6 (args: Context) reports, as a Boolean, whether the recursive folder lookup
            // finds anything.
            case 6:
                Context context3 = (Context) args[0];
                short s8 = (short) (BitKeys.nextSeedInt() ^ 0x30f9);
                short shift8 = (short) (BitKeys.nextSeedInt() ^ 0x609e);
                int[] chars10 = new int["".length()];
                CodePointIterator codePointIterator10 = new CodePointIterator("");
                int i10 = 0;
                while (codePointIterator10.hasMore()) {
                    int nextChar10 = codePointIterator10.nextChar();
                    CharDecoder forCode10 = CharDecoder.forCode(nextChar10);
                    chars10[i10] = forCode10.mapOut(forCode10.mapIn(nextChar10) - ((i10 * shift8) ^ s8));
                    i10++;
                }
                String str10 = new String(chars10, 0, i10);
                String decryptStrCipher = StringDecoderF.decodeShifted("", (short) (KeyProvider.loadCachedHash() ^ 0x19e0), (short) (KeyProvider.loadCachedHash() ^ 0x483));
                AppLog.trace(decryptStrCipher, str10);
                // Recurses with the Context alone, the argument shape of the persisted-grant
                // lookup; any non-null result counts as having a folder.
                boolean hasFolder = storageOp(189634, context3) != null;
                short s9 = (short) (PrimarySeedSource.randomInt() ^ 0x336b);
                short shift9 = (short) (PrimarySeedSource.randomInt() ^ 0x156a);
                int[] chars11 = new int["".length()];
                int i11 = 0;
                CodePointIterator codePointIterator11 = new CodePointIterator("");
                while (codePointIterator11.hasMore()) {
                    int nextChar11 = codePointIterator11.nextChar();
                    CharDecoder forCode11 = CharDecoder.forCode(nextChar11);
                    int mapIn11 = forCode11.mapIn(nextChar11);
                    short[] table = KeyTable.keyTable;
                    chars11[i11] = forCode11.mapOut(mapIn11 - (table[i11 % table.length] ^ ((i11 * shift9) + s9)));
                    i11++;
                }
                String str11 = new String(chars11, 0, i11);
                AppLog.fine(decryptStrCipher, str11 + hasFolder);
                return hasFolder;
            // Case 7 (args: Context, tree Uri) checks whether a picked tree can resolve a path. It
            // makes a uniquely named temporary directory under a base path from AppCheck, resolves
            // that path inside the tree, and then deletes the directory.
            case 7:
                Context context4 = (Context) args[0];
                Uri uri = (Uri) args[1];
                String decryptStrCipher2 = StringDecoderB.decodeString("", (short) (BitKeys.nextSeedInt() ^ 0x594b));
                String str12 = decryptStrCipher2 + uri;
                String decryptStrXor2 = StringDecoderC.decodeText("", (short) (SeedSource.nextInt() ^ 0x6881));
                AppLog.trace(decryptStrXor2, str12);
                String str13 = (String) AppCheck.invoke2(303464, context4);
                boolean resolved = false;
                // An empty base path skips the check entirely, and the branch returns false.
                if (!str13.isEmpty()) {
                    // The random UUID in the last segment keeps repeated checks from landing on a
                    // directory left by an earlier run.
                    String tempPath = str13 + File.separatorChar
                            + DualKeyStringDecoder.decode("", (short) (PrimarySeedSource.randomInt() ^ 0x6804), (short) (PrimarySeedSource.randomInt() ^ 0x6e5e))
                            + UUID.randomUUID();
                    File file = new File(tempPath);
                    // The check runs only if the directory already exists or mkdirs creates it; if
                    // creation fails, the result stays false.
                    if (file.exists() || file.mkdirs()) {
                        // Passes the tree root, a second AppCheck path and the temporary path, the
                        // argument shape of the path walk; a non-null document means the tree
                        // reached the temporary directory.
                        if (storageOp(335921, DocumentFile.fromTreeUri(context4, uri), (String) AppCheck.invoke2(493096, context4), tempPath) != null) {
                            resolved = true;
                        }
                        // Deletes the temporary directory whatever the result; File.delete removes
                        // a directory only when it is empty, so a directory that has contents
                        // would remain.
                        file.delete();
                    }
                }
                String decryptStrXor3 = StringDecoderF.decodeText("", (short) (BitKeys.nextSeedInt() ^ 0x7989));
                AppLog.fine(decryptStrXor2, decryptStrXor3 + resolved);
                return resolved;
            // Case 8 (args: Context, Uri) keeps access to a picked URI across restarts by
            // persisting its grant, and returns null.
            case 8:
                Context context5 = (Context) args[0];
                Uri uri2 = (Uri) args[1];
                String decryptStrCipher3 = StringDecoderD2.decodeString("", (short) (KeyProvider.loadCachedHash() ^ 0x47e8));
                String str14 = decryptStrCipher3 + uri2;
                short shift11 = (short) (KeyProvider.loadCachedHash() ^ 0x44dc);
                int[] chars13 = new int["".length()];
                int i13 = 0;
                CodePointIterator codePointIterator13 = new CodePointIterator("");
                while (codePointIterator13.hasMore()) {
                    int nextChar13 = codePointIterator13.nextChar();
                    CharDecoder forCode13 = CharDecoder.forCode(nextChar13);
                    int mapIn2 = forCode13.mapIn(nextChar13);
                    short[] table2 = KeyTable.keyTable;
                    chars13[i13] = forCode13.mapOut((table2[i13 % table2.length] ^ (((shift11 + shift11) + i13))) + mapIn2);
                    i13++;
                }
                String str15 = new String(chars13, 0, i13);
                AppLog.trace(str15, str14);
                // Flags 3 request read and write together; nothing here catches exceptions from
                // the resolver, so any failure propagates to the caller.
                context5.getContentResolver().takePersistableUriPermission(uri2, 3);
                short s11 = (short) (CachedSeedSource.getCachedInt() ^ 0xffffe255);
                short s12 = (short) (CachedSeedSource.getCachedInt() ^ 0xffffc4b4);
                int[] chars14 = new int["".length()];
                int i14 = 0;
                CodePointIterator codePointIterator14 = new CodePointIterator("");
                while (codePointIterator14.hasMore()) {
                    int nextChar14 = codePointIterator14.nextChar();
                    CharDecoder forCode14 = CharDecoder.forCode(nextChar14);
                    chars14[i14] = forCode14.mapOut((forCode14.mapIn(nextChar14) - (s11 + i14)) - s12);
                    i14++;
                }
                AppLog.fine(str15, new String(chars14, 0, i14));
                return null;
        }
        return null;
    }
}
