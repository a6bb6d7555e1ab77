/*
 * A bundle of request settings (target, body, headers, four timeouts and three flags) filled once
 * by the constructor, with enabled the only field that can change. Reads go through invoke or
 * dispatch with a numeric key: each case builds a label and a prefix string character by
 * character, logs the prefix joined to the field's current value through AppLog.debug, and returns
 * that field, boxed where primitive. Case 11 is the single writer, storing a Boolean argument into
 * enabled after logging it. getHeaders is the one typed accessor and also goes through dispatch.
 */
package app.backup;

import java.util.List;

public class RequestOptions {

    /**
     * Kept exactly as passed to the constructor and handed out by reference, so any later change
     * to that list is seen through this field.
     */
    public final List<BackupRecord2> headers;

    public List<BackupRecord2> getHeaders() {
        // The Object from dispatch is cast to the list type without a check; this relies on key
        // 363007 reducing to the case that returns headers.
        return (List<BackupRecord2>) dispatch(363007);
    }

    /**
     * Computed once when the class is initialized, from three seed values XORed together and cut
     * to 16 bits for the decoding key.
     */
    public static final String DEFAULT_TAG = BackupUtils.decodeText("", (short) (0xf8de9cdc ^ MersenneTwister.nextSeedInt() ^ PcgRandom.getSeedInt()));
    public final ExportItem url;
    public final boolean secure;
    public final ExportState body;
    /**
     * The only non-final field; case 11 of dispatch is what changes it after construction.
     */
    public boolean enabled;
    public final boolean cacheable;
    public final long writeTimeout;
    public final long callTimeout;
    public final long connectTimeout;
    public final long readTimeout;


    private Object dispatch(int ikey, Object... params) {
        // The key's remainder modulo a seed-derived divisor picks a case: cases 1 to 10 log and
        // return one field each, case 11 sets enabled, and any other remainder returns null
        // without logging.
        switch (ikey % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                // Casting to short keeps the low 16 bits, so a result such as 0x9000 becomes
                // -28672 and moves codes the other way when used below.
                short keyA = (short) (0xffff9d97 ^ SeedGenerator.seedInt());
                int[] codesA = new int["".length()];
                CharReader crA = new CharReader("");
                int indexA = 0;
                while (crA.hasMore()) {
                    int ccA = crA.nextChar();
                    CodeTable ctA = CodeTable.forCode(ccA);
                    int pkA = ctA.mapIn(ccA);
                    short[] staticKeysA = ShortTable.keyTable;
                    // Each position draws a second key from ShortTable.keyTable, wrapping with the
                    // modulo; with a table of 4 entries, index 5 uses entry 1.
                    int currentKeyA = staticKeysA[indexA % staticKeysA.length];
                    // The mapped code is lowered by (keyA + index) XOR the table key; the
                    // parentheses make the addition happen before the XOR.
                    codesA[indexA] = ctA.mapOut(pkA - ((keyA + indexA) ^ currentKeyA));
                    indexA++;
                }
                String sOneA = new String(codesA, 0, indexA);

                // StringBuilder.append(Object) writes the list's toString, or the text null when
                // headers is null.
                String sTwoA = new StringBuilder(sOneA).append(headers).toString();

                short keyB = (short) (0x4b1 ^ SplitMixRandom.nextInt());
                int[] codesB = new int["".length()];
                CharReader crB = new CharReader("");
                int indexB = 0;
                while (crB.hasMore()) {
                    int ccB = crB.nextChar();
                    CodeTable ctB = CodeTable.forCode(ccB);
                    int pkB = ctB.mapIn(ccB);
                    short[] staticKeysB = ShortTable.keyTable;
                    int currentKeyB = staticKeysB[indexB % staticKeysB.length];
                    // Same table-driven key as the loop above, but with keyB doubled and the
                    // result added rather than subtracted, giving the first argument of the log
                    // call.
                    codesB[indexB] = ctB.mapOut(((keyB + keyB + indexB) ^ currentKeyB) + pkB);
                    indexB++;
                }
                String sThreeA = new String(codesB, 0, indexB);

                AppLog.debug(sThreeA, sTwoA);
                // Returns the stored reference itself, not a copy.
                Object objA = headers;


                return objA;
            }
            case 2: {
                short keyC = (short) (0xffff85fa ^ SeedGenerator2.nextRandomInt());
                short keyD = (short) (0xffffd780 ^ SeedGenerator2.nextRandomInt());
                int[] codesC = new int["".length()];
                CharReader crC = new CharReader("");
                int indexC = 0;
                while (crC.hasMore()) {
                    int ccC = crC.nextChar();
                    CodeTable ctC = CodeTable.forCode(ccC);
                    int pkC = ctC.mapIn(ccC);
                    // The code is lowered by keyC plus the index and then by keyD; with keyC 3 and
                    // keyD 1, index 2 lowers it by 6.
                    int k6 = (keyC + indexC);
                    int k7 = keyD;
                    codesC[indexC] = ctC.mapOut(pkC - k6 - k7);
                    indexC++;
                }
                String sOneB = new String(codesC, 0, indexC);

                String sTwoB = new StringBuilder(sOneB).append(url).toString();

                short keyE = (short) (0xffffa5ff ^ PcgRandom.getSeedInt());
                int[] codesE = new int["".length()];
                CharReader crE = new CharReader("");
                int indexE = 0;
                while (crE.hasMore()) {
                    int ccE = crE.nextChar();
                    CodeTable ctE = CodeTable.forCode(ccE);

                    // Three times keyE plus the index is added to the mapped code; keyE 2 at index
                    // 1 adds 7.
                    codesE[indexE] = ctE.mapOut(keyE + keyE + keyE + indexE + ctE.mapIn(ccE));
                    indexE++;
                }
                String sE = new String(codesE, 0, indexE);

                AppLog.debug(sE, sTwoB);
                // The ExportItem is returned as stored; callers cast the Object back.
                Object objB = url;


                return objB;
            }
            case 3: {
                short keyBody11 = (short) (0x44ec ^ SplitMixRandom.nextInt());
                short keyBody12 = (short) (0x73a5 ^ SplitMixRandom.nextInt());
                int[] codesBody11 = new int["".length()];
                CharReader crBody11 = new CharReader("");
                int indexBody11 = 0;
                while (crBody11.hasMore()) {
                    int ccBody11 = crBody11.nextChar();
                    CodeTable ctBody11 = CodeTable.forCode(ccBody11);
                    int pkBody11 = ctBody11.mapIn(ccBody11);
                    int eBody11 = (keyBody11 + indexBody11);
                    // Each code is lowered by keyBody11 plus the index and then raised by
                    // keyBody12, so with equal keys only the index remains as a downward shift.
                    codesBody11[indexBody11] = ctBody11.mapOut((pkBody11 - eBody11) + keyBody12);
                    indexBody11++;
                }
                String sBody11 = new String(codesBody11, 0, indexBody11);

                String sBody12 = new StringBuilder(sBody11).append(body).toString();

                short keyBody21 = (short) (0x39c5 ^ MersenneTwister.nextSeedInt());
                int[] codesBody21 = new int["".length()];
                CharReader crBody21 = new CharReader("");
                int indexBody21 = 0;
                while (crBody21.hasMore()) {
                    int ccBody21 = crBody21.nextChar();
                    CodeTable ctBody21 = CodeTable.forCode(ccBody21);
                    int pkBody21 = ctBody21.mapIn(ccBody21);
                    int eBody21 = (keyBody21 + indexBody21);
                    // A single key here: subtract keyBody21 plus the index.
                    codesBody21[indexBody21] = ctBody21.mapOut(pkBody21 - eBody21);
                    indexBody21++;
                }
                String sBody2 = new String(codesBody21, 0, indexBody21);

                AppLog.debug(sBody2, sBody12);
                // The body is returned as stored; if the constructor got null, this returns null
                // and the log line above shows null.
                Object objBody = body;


                return objBody;
            }
            case 4: {
                short keyH = (short) (0xffff9bbb ^ KeyStream.getCachedInt());
                int[] codesH = new int["".length()];
                CharReader crH = new CharReader("");
                int indexH = 0;
                while (crH.hasMore()) {
                    int ccH = crH.nextChar();
                    CodeTable ctH = CodeTable.forCode(ccH);

                    // Adds twice keyH plus the index; keyH 3 at index 2 adds 8.
                    codesH[indexH] = ctH.mapOut((keyH + keyH + indexH) + ctH.mapIn(ccH));
                    indexH++;
                }
                String sOneE = new String(codesH, 0, indexH);

                String sTwoE = new StringBuilder(sOneE).append(writeTimeout).toString();

                short keyI = (short) (0xffffcb69 ^ KeyStream.getCachedInt());
                int[] codesI = new int["".length()];
                CharReader crI = new CharReader("");
                int indexI = 0;
                while (crI.hasMore()) {
                    int ccI = crI.nextChar();
                    CodeTable ctI = CodeTable.forCode(ccI);

                    codesI[indexI] = ctI.mapOut((keyI + indexI) + ctI.mapIn(ccI));
                    indexI++;
                }
                String sI = new String(codesI, 0, indexI);

                AppLog.debug(sI, sTwoE);
                // The long is autoboxed to Long here, so callers must cast the result to Long, not
                // Integer.
                Object objE = writeTimeout;

                return objE;
            }
            case 5: {
                String sF = CodecUtils.decryptSimple("", (short) (0x443a ^ RandomSeeds.randomInt()));

                String sTwoF = new StringBuilder(sF).append(callTimeout).toString();

                short keyK = (short) (0xffff9f1f ^ PcgRandom.getSeedInt());
                short keyL = (short) (0xffff9eaa ^ PcgRandom.getSeedInt());
                int[] codesK = new int["".length()];
                CharReader crK = new CharReader("");
                int indexK = 0;
                while (crK.hasMore()) {
                    int ccK = crK.nextChar();
                    CodeTable ctK = CodeTable.forCode(ccK);
                    int pkK = ctK.mapIn(ccK);
                    int k2 = (indexK + keyK);

                    // Adds the index and keyK, then subtracts keyL; with keyK 5 and keyL 2, index
                    // 1 adds 4.
                    codesK[indexK] = ctK.mapOut((k2 + pkK) - keyL);
                    indexK++;
                }
                String sThreeF = new String(codesK, 0, indexK);

                AppLog.debug(sThreeF, sTwoF);
                // Boxed to Long like the other timeouts.
                Object objF = callTimeout;


                return objF;
            }
            case 6: {
                short keyG = (short) (0x3e64 ^ SplitMixRandom.nextInt());
                short keyH = (short) (0x766f ^ SplitMixRandom.nextInt());
                int[] codesG = new int["".length()];
                CharReader crG = new CharReader("");
                int indexG = 0;
                while (crG.hasMore()) {
                    int ccG = crG.nextChar();
                    CodeTable ctG = CodeTable.forCode(ccG);
                    int pkG = ctG.mapIn(ccG);

                    // Multiplication binds tighter than XOR, so the shift is (index * keyH) XOR
                    // keyG; at index 0 it is keyG alone.
                    codesG[indexG] = ctG.mapOut((indexG * keyH ^ keyG) + pkG);
                    indexG++;
                }
                String sOneD = new String(codesG, 0, indexG);

                String sTwoD = new StringBuilder(sOneD).append(connectTimeout).toString();

                short keyJ = (short) (0xffffce14 ^ SeedGenerator.seedInt());
                short keyK = (short) (0xffffb782 ^ SeedGenerator.seedInt());
                int[] codesJ = new int["".length()];
                CharReader crJ = new CharReader("");
                int indexJ = 0;
                while (crJ.hasMore()) {
                    int ccJ = crJ.nextChar();
                    CodeTable ctJ = CodeTable.forCode(ccJ);
                    int pkJ = ctJ.mapIn(ccJ);
                    int k2 = (indexJ * keyK);
                    // Subtracts keyJ XOR (index * keyK), so position 0 is lowered by keyJ alone.
                    codesJ[indexJ] = ctJ.mapOut(pkJ - (keyJ ^ k2));
                    indexJ++;
                }
                String sThreeD = new String(codesJ, 0, indexJ);

                AppLog.debug(sThreeD, sTwoD);
                Object objD = connectTimeout;


                return objD;
            }
            case 7: {
                // Each of the two keys XORs its constant with a separate call to the cached hash
                // source.
                String sG = BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x49d0), (short) (StateRegister.loadCachedHash() ^ 0x22f5));

                String sTwoG = new StringBuilder(sG).append(readTimeout).toString();

                String sL = CryptoUtil.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffe56f), (short) (KeyStream.getCachedInt() ^ 0xffffb34d));

                AppLog.debug(sL, sTwoG);
                // Boxed to Long; the value is whatever the constructor received, with no range
                // check.
                Object objG = readTimeout;


                return objG;
            }
            case 8: {
                short keyF = (short) (0xfffff4ff ^ PcgRandom.getSeedInt());
                int[] codesF = new int["".length()];
                CharReader crF = new CharReader("");
                int indexF = 0;
                while (crF.hasMore()) {
                    int ccF = crF.nextChar();
                    CodeTable ctF = CodeTable.forCode(ccF);
                    int pkF = ctF.mapIn(ccF);
                    // Subtracts twice keyF plus the index from the mapped code; keyF 4 at index 3
                    // subtracts 11.
                    int k2 = (keyF + keyF + indexF);

                    codesF[indexF] = ctF.mapOut(pkF - k2);
                    indexF++;
                }
                String sOneH = new String(codesF, 0, indexF);

                String sTwoH = new StringBuilder(sOneH).append(secure).toString();

                AppLog.debug(ReflectUtil.decodeText("", (short) (0xffffe499 ^ PcgRandom.getSeedInt())), sTwoH);
                // The boolean is boxed to Boolean, so callers get it back through a cast and
                // unboxing.
                Object objH = secure;


                return objH;
            }
            case 9: {
                String sO = CodecUtils.decryptString("", (short) (0xffffe3b8 ^ SeedGenerator2.nextRandomInt()), (short) (0xffffbac2 ^ SeedGenerator2.nextRandomInt()));

                String sTwoO = new StringBuilder(sO).append(enabled).toString();

                AppLog.debug(BackupUtils.decodeText("", (short) (0xffff81ae ^ SeedGenerator.seedInt())), sTwoO);
                // Reads enabled as it is now, which can differ from the constructor argument once
                // case 11 has run.
                Object objO = enabled;


                return objO;
            }
            case 10: {
                short keyM = (short) (0xffff89b9 ^ SeedGenerator2.nextRandomInt());
                int[] codesM = new int["".length()];
                CharReader crM = new CharReader("");
                int indexM = 0;
                while (crM.hasMore()) {
                    int ccM = crM.nextChar();
                    CodeTable ctM = CodeTable.forCode(ccM);
                    int pkM = ctM.mapIn(ccM);
                    short[] staticKeysM = ShortTable.keyTable;
                    int currentKeyM = staticKeysM[indexM % staticKeysM.length];
                    codesM[indexM] = ctM.mapOut(pkM - ((keyM + indexM) ^ currentKeyM));
                    indexM++;
                }
                String sOneN = new String(codesM, 0, indexM);

                String sTwoN = new StringBuilder(sOneN).append(cacheable).toString();

                short keyN = (short) (0xffff98fe ^ SeedGenerator.seedInt());
                int[] codesN = new int["".length()];
                CharReader crN = new CharReader("");
                int indexN = 0;
                while (crN.hasMore()) {
                    int ccN = crN.nextChar();
                    CodeTable ctN = CodeTable.forCode(ccN);
                    int pkN = ctN.mapIn(ccN);
                    short[] staticKeysN = ShortTable.keyTable;
                    int currentKeyN = staticKeysN[indexN % staticKeysN.length];
                    // Addition binds tighter than XOR, so this is ((2 * keyN + index) XOR table
                    // key) + mapped code, the same form as the second loop of case 1.
                    codesN[indexN] = ctN.mapOut((keyN + keyN + indexN ^ currentKeyN) + pkN);
                    indexN++;
                }
                String sThreeN = new String(codesN, 0, indexN);

                AppLog.debug(sThreeN, sTwoN);
                Object objN = cacheable;


                return objN;
            }
            case 11: {
                Object[] args = (Object[]) params;
                // The first parameter is unboxed from Boolean; a null argument throws
                // NullPointerException and an empty parameter list throws
                // ArrayIndexOutOfBoundsException, both before anything is logged or stored.
                boolean ena = (Boolean) args[0];
                short keyP = (short) (0xffffda86 ^ PcgRandom.getSeedInt());
                short keyQ = (short) (0xffffa351 ^ PcgRandom.getSeedInt());
                int[] codesP = new int["".length()];
                CharReader crP = new CharReader("");
                int indexP = 0;
                while (crP.hasMore()) {
                    int ccP = crP.nextChar();
                    CodeTable ctP = CodeTable.forCode(ccP);
                    int pkP = ctP.mapIn(ccP);
                    int k2 = (keyP + indexP);

                    // Lowered by keyP plus the index, then by keyQ.
                    codesP[indexP] = ctP.mapOut((pkP - k2) - keyQ);
                    indexP++;
                }
                String sOneQ = new String(codesP, 0, indexP);

                String sTwoQ = new StringBuilder(sOneQ).append(ena).toString();

                short keyR = (short) (0x2d6e ^ MersenneTwister.nextSeedInt());
                int[] codesR = new int["".length()];
                CharReader crR = new CharReader("");
                int indexR = 0;
                while (crR.hasMore()) {
                    int ccR = crR.nextChar();
                    CodeTable ctR = CodeTable.forCode(ccR);
                    int pkR = ctR.mapIn(ccR);
                    int k2 = (keyR + keyR + keyR + indexR);

                    // Adds three times keyR plus the index.
                    codesR[indexR] = ctR.mapOut(k2 + pkR);
                    indexR++;
                }
                String sThreeQ = new String(codesR, 0, indexR);

                AppLog.debug(sThreeQ, sTwoQ);
                // The store comes after the log call, and the case then reaches the shared return
                // of null, so a set gives the caller no value back.
                enabled = ena;
                break;
            }
        }
        return null;
    }


    /**
     * Public entry for the same numeric keys; it only forwards to dispatch.
     */
    public Object invoke(int ikey, Object... params) {
        return dispatch(ikey, params);
    }


    /**
     * Parameter order differs from field order, and connectTimeout, readTimeout, writeTimeout and
     * callTimeout are adjacent longs, so swapped arguments still compile. No argument is checked
     * or copied.
     */
    public RequestOptions(ExportItem url, boolean secure, boolean cacheable, long connectTimeout, long readTimeout, long writeTimeout, long callTimeout, boolean enabled, ExportState body, List<BackupRecord2> headers) {
        this.url = url;
        this.secure = secure;
        this.cacheable = cacheable;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.callTimeout = callTimeout;
        this.enabled = enabled;
        this.body = body;
        this.headers = headers;
    }
}
