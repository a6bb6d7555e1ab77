/*
 * Turns a file path into a FileProvider content URI and grants another package read and/or write
 * access to it. A path is accepted only if its canonical form lies below one of the allowedRoots
 * joined to a base path. A missing file is first created, provided its parent is writable. Any
 * IOException along the way is logged and yields null instead of a URI. The class also builds a
 * package-specific directory string and sets its shared prefix strings once, at class load.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FileShareHelper {
    /**
     * Storage helper bound to the same Context; it decides whether a missing file's parent
     * directory may receive a new file.
     */
    public final StorageHelper2 dirTool;

    /**
     * Five constants computed once in the static initializer and never reassigned.
     */
    public static final String sharedPrefixA;
    public static final String sharedPrefixB;
    public static final String sharedPrefixC;
    public static final String sharedPrefixD;
    public static final String sharedPrefixE;

    /**
     * Root suffixes, each appended to the base path from invoke(108364) before canonicalizing; a
     * candidate file must fall strictly below one of them. Its contents come from TwoStringList.
     */
    public static final ArrayList<String> allowedRoots;

    static {
        // Each prefix is rebuilt from character codes by shifting every code point through its
        // CharMapper with a key and a position-dependent offset.
        short keyA = (short) (SaltSource.get() ^ 0x6541);
        int[] codesA = new int["".length()];
        CharCursor cursorA = new CharCursor("");
        int countA = 0;
        while (cursorA.hasMore()) {
            int ch = cursorA.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codesA[countA] = mapper.fromCode(mapper.toCode(ch) - (keyA + keyA + countA));
            countA++;
        }
        sharedPrefixA = new String(codesA, 0, countA);
        short keyB = (short) (KeyStream.getCachedInt() ^ 0x5f0e);
        int[] codesB = new int["".length()];
        CharCursor cursorB = new CharCursor("");
        int countB = 0;
        while (cursorB.hasMore()) {
            int ch = cursorB.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codesB[countB] = mapper.fromCode((keyB ^ countB) + mapper.toCode(ch));
            countB++;
        }
        sharedPrefixB = new String(codesB, 0, countB);
        sharedPrefixC = CodecUtils.decryptPair("", (short) (ShiftSource.get() ^ 0xffff8592), (short) (ShiftSource.get() ^ 0xffff9fd9));
        sharedPrefixD = KeyedDecoder.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x97e));
        sharedPrefixE = TextDecoder.decodeSingle("", (short) (MersenneTwister.nextSeedInt() ^ 0x2de8));
        allowedRoots = new TwoStringList();
    }

    public final Context context;
    /**
     * Package that receives the URI permission grants in case 1.
     */
    public final String packageName;
    public FileShareHelper(Context c, String pkg){
        // The same tag and message are logged at trace before the fields are set and at fine
        // after.
        String tag = CodecUtils.decryptMasked("", (short) (MaskSource.get() ^ 0xffffa66d));
        String message = BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x1a3a), (short) (MersenneTwister.nextSeedInt() ^ 0x3dd3));
        AppLog.trace(tag, message);

        this.context = c;
        dirTool = new StorageHelper2(c);
        packageName = pkg;

        AppLog.fine(tag, message);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    /**
     * Returns the granted URI for remainder 1, the built directory string for remainder 4, and
     * null for any other remainder or when case 1 fails. Case 1 needs args in order: the file
     * path, then a MimeConfig. An argument of the wrong type fails with ClassCastException.
     */
    public Object invoke(int VectorID,Object... args){
        int mask = 0x5404debf;
        switch (VectorID % (mask ^ SeedGenerator.seedInt())) {
            case 1:
                {
                    String fp = (String) args[0x0];
                    MimeConfig setting = (MimeConfig) args[0x1];
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffa15b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[count] = mapper.fromCode(mapper.toCode(ch) - (key + count));
                        count++;
                    }
                    // This prefix starts both the trace line that carries the requested path and
                    // the closing line that records the resulting URI.
                    String prefix = new String(codes, 0, count);
                    String a = new StringBuilder(prefix).append(fp).toString();
                    short tagKey = (short) (MaskSource.get() ^ 0xffff80db);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasMore()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        tagCodes[tagCount] = mapper.fromCode(tagKey + tagKey + tagCount + mapper.toCode(ch));
                        tagCount++;
                    }
                    String tag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(tag, a);

                    Uri rspUri;
                    try {
                        // only files below one of the allowed roots may be shared
                        boolean valid=false;
                        // getCanonicalPath resolves ".." segments and symbolic links, so a path
                        // such as root/../other cannot pass the prefix test through its spelling
                        // alone.
                        String canonicalPath = new File(fp).getCanonicalPath();
                        for(String potRoot :allowedRoots){
                            // A separator is appended to the canonical root so that a sibling
                            // sharing the name as a prefix is rejected. With a root of
                            // /base/files, /base/files/a.txt passes but /base/files2/a.txt does
                            // not, and the root directory itself also fails.
                            if(canonicalPath.startsWith(new File((String)invoke(108364) + potRoot).getCanonicalPath() + File.separator)){
                                valid=true;
                                break;
                            }
                        }

                        // Rejection is raised as an IOException, so it takes the same logging and
                        // null result as any other I/O failure.
                        if(!valid){
                            throw new IOException(TextDecoder.decodePair("", (short) (OffsetSource.get() ^ 0xffffa6fb), (short) (OffsetSource.get() ^ 0xffffe9d3)));
                        }

                        File f = new File(fp);
                        // A nonexistent target is created empty, but only after dirTool confirms
                        // that its parent is writable; otherwise an IOException aborts before any
                        // URI is made.
                        if(!f.exists()){
                            String pathParent = f.getParent();
                            if(!dirTool.isWritablePath(pathParent)){
                                short errKey = (short) (SaltSource.get() ^ 0x60ca);
                                int[] errCodes = new int["".length()];
                                CharCursor errCursor = new CharCursor("");
                                int errCount = 0;
                                while (errCursor.hasMore()) {
                                    int ch = errCursor.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    errCodes[errCount] = mapper.fromCode(errKey + errCount + mapper.toCode(ch));
                                    errCount++;
                                }
                                throw new IOException(new String(errCodes, 0, errCount));
                            }
                            f.createNewFile();
                        }

                        // The URI is built for the path as given in f, not its canonical form,
                        // using an authority string from a decoder helper.
                        rspUri = FileProvider.getUriForFile(context, CodecUtils.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0x6ef0)), f);
                        // The MimeConfig picks the flags: READ and WRITE grant one flag each, and
                        // READ_WRITE combines both with a bitwise OR. Any other value grants
                        // nothing but still returns the URI.
                        switch (setting){
                            case READ:
                                {
                                    this.context.grantUriPermission(this.packageName, rspUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    break;
                                }
                            case WRITE:
                                {
                                    this.context.grantUriPermission(this.packageName, rspUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    break;
                                }
                            case READ_WRITE:
                                {
                                    this.context.grantUriPermission(this.packageName, rspUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    break;
                                }
                            default:
                                break;
                        }
                    } catch (IOException ex){
                        // On failure the message and cause are logged under the same tag, and the
                        // method returns null.
                        AppLog.error(tag, BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x6a93), (short) (MersenneTwister.nextSeedInt() ^ 0x2aa0)), ex);
                        rspUri = null;
                    }

                    AppLog.fine(tag, new StringBuilder(prefix).append(rspUri).toString());
                    return rspUri;
                }
            case 4:
                {
                    // Joins CalendarConfig.BASE_DIR, a decoded piece, the context's own package
                    // name (not the packageName field) and a decoded suffix into one string;
                    // nothing is checked on disk.
                    StringBuilder builder = new StringBuilder().append(CalendarConfig.BASE_DIR)
                            .append(ReflectUtil.decodeOffsetKey("", (short) (KeyStream.getCachedInt() ^ 0x6a2f)))
                            .append(context.getPackageName());
                    short key = (short) (KeyStream.getCachedInt() ^ 0x6b80);
                    short step = (short) (KeyStream.getCachedInt() ^ 0x60a5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[count] = mapper.fromCode(mapper.toCode(ch) - (key + count) + step);
                        count++;
                    }

                    return builder.append(new String(codes, 0, count)).toString();
                }
        }
        return null;
    }

}
