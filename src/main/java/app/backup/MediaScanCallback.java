/*
 * Receives media-scanner callbacks for a MediaScanManager and updates the owner's shared record of
 * pending scans. Both callbacks go through handleEvent, which selects a branch from its reduced
 * id. The connect branch logs around one owner call. The completion branch takes a lock object
 * from the owner, checks an owner flag, reports a Codes value, removes the finished path from a
 * path-keyed HashMap and calls the owner again. All owner state is reached through
 * MediaScanManager.dispatchAccessors with numeric codes, and the map and flag are touched here
 * only inside that lock.
 */
package app.backup;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

public class MediaScanCallback implements MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Owner whose lock object, flag, pending-path map and Codes reporting are all reached through
     * MediaScanManager.dispatchAccessors.
     */
    public final MediaScanManager owner;

    public MediaScanCallback(MediaScanManager owner) {
        this.owner = owner;
    }

    public MediaScanCallback(MediaScanManager owner, AccessMarker marker) {
        this(owner);
    }

    private Object handleEvent(int id, Object... args) {
        // The branch comes from id modulo 1409605311 XOR SeedGenerator.seedInt(); ids that reduce
        // to neither case do nothing, and every path returns null.
        switch (id % (1409605311 ^ SeedGenerator.seedInt())) {
            case 3857:
                String str1 = CodecUtils.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 25171));
                short s = (short) (SeedGenerator2.nextRandomInt() ^ 38458);
                short s2 = (short) (SeedGenerator2.nextRandomInt() ^ 42986);
                int[] iArr = new int["".length()];
                CharReader charReader = new CharReader("");
                int i = 0;
                while (charReader.hasMore()) {
                    int number = charReader.nextChar();
                    CodeTable of = CodeTable.forCode(number);
                    iArr[i] = of.mapOut(of.mapIn(number) - (s + i) - s2);
                    i++;
                }
                String str2 = new String(iArr, 0, i);
                // Logs at trace before and at fine after the owner call, with the same tag and
                // message pair.
                AppLog.trace(str1, str2);
                // Hands control back to the owner between the two log calls.
                MediaScanManager.dispatchAccessors(270912, this.owner);
                AppLog.fine(str1, str2);
                break;
            case 3960:
                // args[0] is the scanned path and args[1] the resulting Uri, which the media
                // scanner gives as null when scanning failed.
                String str3 = (String) args[0];
                Uri uri = (Uri) args[1];
                short shift = (short) (KeyStream.getCachedInt() ^ 53049);
                int[] iArr2 = new int["".length()];
                CharReader charReader2 = new CharReader("");
                int i2 = 0;
                while (charReader2.hasMore()) {
                    int number2 = charReader2.nextChar();
                    CodeTable of2 = CodeTable.forCode(number2);
                    iArr2[i2] = of2.mapOut(shift + shift + shift + i2 + of2.mapIn(number2));
                    i2++;
                }
                AppLog.trace(new String(iArr2, 0, i2), new StringBuilder(BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 62646), (short) (SeedGenerator.seedInt() ^ 60883))).append(str3).append(ReflectUtil.decodeKey("\r", (short) (KeyStream.getCachedInt() ^ 51667))).append(uri).append(CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 64651))).toString());
                // Every read and write of the owner's flag and pending map below happens while
                // holding the monitor of the object returned for 406363, so two completions
                // handled here cannot update the map at the same time.
                synchronized (MediaScanManager.dispatchAccessors(406363, this.owner)) {
                    // When this owner flag is true, no result is processed and the whole pending
                    // map is cleared instead.
                    if (!((Boolean) MediaScanManager.dispatchAccessors(287168, this.owner)).booleanValue()) {
                        // For a failed scan, the outcome reported depends on the long value
                        // returned by AppCheck.invoke2(16321).
                        if (uri == null) {
                            String str5 = StringDecoder.decodeWith("", (short) (MersenneTwister.nextSeedInt() ^ 29648));
                            short randomInt5 = (short) (RandomSeeds.randomInt() ^ 10369);
                            int[] iArr6 = new int["".length()];
                            CharReader charReader6 = new CharReader("");
                            int i6 = 0;
                            while (charReader6.hasMore()) {
                                int number6 = charReader6.nextChar();
                                CodeTable of6 = CodeTable.forCode(number6);
                                iArr6[i6] = of6.mapOut(of6.mapIn(number6) - (randomInt5 + randomInt5 + randomInt5 + i6));
                                i6++;
                            }
                            AppLog.info(str5, new String(iArr6, 0, i6));
                            // Below 209715200 the owner gets Codes.LOW_STORAGE and the file at the
                            // path is deleted if it exists. Otherwise the owner gets
                            // Codes.SCAN_DONE even though no Uri came back. For example a value of
                            // 100000000 takes the LOW_STORAGE branch.
                            if (((Long) AppCheck.invoke2(16321)).longValue() < 209715200) {
                                Codes codes2 = (Codes) MediaScanManager.dispatchAccessors(130047, owner, Codes.LOW_STORAGE);
                                File file = new File(str3);
                                // A failed delete is only logged; the path is still removed from
                                // the pending map afterwards.
                                if (file.exists() && !file.delete()) {
                                    short randomInt = (short) (RandomSeeds.randomInt() ^ 11044);
                                    short randomInt2 = (short) (RandomSeeds.randomInt() ^ 11464);
                                    int[] iArr3 = new int["".length()];
                                    CharReader charReader3 = new CharReader("");
                                    int i3 = 0;
                                    while (charReader3.hasMore()) {
                                        int number3 = charReader3.nextChar();
                                        CodeTable of3 = CodeTable.forCode(number3);
                                        iArr3[i3] = of3.mapOut(randomInt + i3 + of3.mapIn(number3) - randomInt2);
                                        i3++;
                                    }
                                    String str4 = new String(iArr3, 0, i3);
                                    short seedInt = (short) (SeedGenerator2.nextRandomInt() ^ 44156);
                                    short seedInt2 = (short) (SeedGenerator2.nextRandomInt() ^ 57152);
                                    int[] iArr4 = new int["".length()];
                                    CharReader charReader4 = new CharReader("");
                                    int i4 = 0;
                                    while (charReader4.hasMore()) {
                                        int number4 = charReader4.nextChar();
                                        CodeTable of4 = CodeTable.forCode(number4);
                                        iArr4[i4] = of4.mapOut(((i4 * seedInt2) ^ seedInt) + of4.mapIn(number4));
                                        i4++;
                                    }
                                    AppLog.info(str4, new String(iArr4, 0, i4));
                                }
                            } else {
                                Codes codes3 = (Codes) MediaScanManager.dispatchAccessors(130047, owner, Codes.SCAN_DONE);
                            }
                            ((HashMap) MediaScanManager.dispatchAccessors(195064, this.owner)).remove(str3);
                            // The failure path and the known-path success both call the owner with
                            // 249245 after removing the path, so that call sees the map without
                            // this entry.
                            MediaScanManager.dispatchAccessors(249245, this.owner);
                        } else if (((HashMap) MediaScanManager.dispatchAccessors(195064, this.owner)).get(str3) != null) {
                            ((HashMap) MediaScanManager.dispatchAccessors(195064, this.owner)).remove(str3);
                            // A non-null Uri counts only if its path is still pending; the path is
                            // removed first, then SCAN_DONE is reported.
                            Codes codes4 = (Codes) MediaScanManager.dispatchAccessors(130047, owner, Codes.SCAN_DONE);
                            MediaScanManager.dispatchAccessors(249245, this.owner);
                        } else {
                            // A Uri for a path not in the map, such as one already removed or
                            // cleared, is only logged and changes no state.
                            short randomInt3 = (short) (RandomSeeds.randomInt() ^ 22694);
                            short randomInt4 = (short) (RandomSeeds.randomInt() ^ 26514);
                            int[] iArr5 = new int["".length()];
                            CharReader charReader5 = new CharReader("");
                            int i5 = 0;
                            while (charReader5.hasMore()) {
                                int number5 = charReader5.nextChar();
                                CodeTable of5 = CodeTable.forCode(number5);
                                iArr5[i5] = of5.mapOut(of5.mapIn(number5) - ((i5 * randomInt4) ^ randomInt3));
                                i5++;
                            }
                            AppLog.info(new String(iArr5, 0, i5), BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 4029), (short) (RandomSeeds.randomInt() ^ 69)));
                        }
                    } else {
                        ((HashMap) MediaScanManager.dispatchAccessors(195064, this.owner)).clear();
                    }
                }
                // Logged for every completion after the lock is released, whichever branch ran.
                String str6 = CryptoUtil.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 62456), (short) (SeedGenerator2.nextRandomInt() ^ 40343));
                short seedInt3 = (short) (MersenneTwister.nextSeedInt() ^ 23654);
                int[] iArr7 = new int["".length()];
                CharReader charReader7 = new CharReader("");
                int i7 = 0;
                while (charReader7.hasMore()) {
                    int number7 = charReader7.nextChar();
                    CodeTable of7 = CodeTable.forCode(number7);
                    iArr7[i7] = of7.mapOut(of7.mapIn(number7) - (seedInt3 + seedInt3 + i7));
                    i7++;
                }
                AppLog.fine(str6, new String(iArr7, 0, i7));
                break;
        }
        return null;
    }

    public Object dispatch(int operationCode, Object... params) {
        return handleEvent(operationCode, params);
    }

    @Override
    public void onMediaScannerConnected() {
        // Connection and completion both go through handleEvent; the ids used here must reduce to
        // the matching cases for either callback to have any effect.
        handleEvent(79709);
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        handleEvent(47304, str, uri);
    }
}
