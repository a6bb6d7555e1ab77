/*
 * Receives Wi-Fi P2P connection info and hands the outcome to its WifiDirectManager owner. Entry
 * and exit logs are built from owner-supplied prefixes plus suffixes produced by code-point loops.
 * When the info has a group owner address, its host address is passed to the owner, a log includes
 * another owner value, and the owner is dispatched with argument 5. Otherwise a different owner
 * call is made with no extra argument.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

/**
 * To handle the connection established event
 */
public class P2pConnectionListener implements WifiP2pManager.ConnectionInfoListener {

    /**
     * Every log prefix and every outcome call goes through this owner, either by its dispatch or
     * by the static WifiDirectManager.dispatchFallback.
     */
    public final WifiDirectManager owner;

    private Object onP2pInfo(int message, Object... args) {
        // Only the matching case runs; other codes fall through to default and return null.
        switch (message % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3712: {
                WifiP2pInfo p2pInfo = (WifiP2pInfo) args[0];
                StringBuilder tag = new StringBuilder();
                tag.append((String) owner.dispatch(417187));
                short seed = (short) (StateRegister.loadCachedHash() ^ 0x28c);
                StringBuilder sb = new StringBuilder();
                sb.append("");
                String logTag = sb.toString();
                int[] out = new int[logTag.length()];
                CodePointIterator iter = new CodePointIterator(logTag);
                int idx = 0;
                // Each code point is shifted up inside its CodeTable by seed + idx, so the
                // character at idx 4 moves by seed + 4.
                while (iter.hasMore()) {
                    int c = iter.nextChar();
                    CodeTable table = CodeTable.forCode(c);
                    int obf = table.mapIn(c);
                    obf += seed + idx;
                    out[idx] = table.mapOut(obf);
                    idx++;
                }
                logTag = new String(out, 0, idx);
                tag.append(logTag);
                String printT = tag.toString();

                short seed2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb672);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                String layerTag = sb2.toString();
                int[] out2 = new int[layerTag.length()];
                CodePointIterator iter2 = new CodePointIterator(layerTag);
                int idx2 = 0;
                while (iter2.hasMore()) {
                    int c2 = iter2.nextChar();
                    CodeTable table2 = CodeTable.forCode(c2);
                    int raw2 = table2.mapIn(c2);
                    // This shift is subtracted and equals three times seed2 plus the index.
                    int obf2 = seed2 + seed2 + seed2 + idx2;
                    raw2 -= obf2;
                    out2[idx2] = table2.mapOut(raw2);
                    idx2++;
                }
                // opTag is the log tag for every AppLog call that follows in this method.
                String opTag = new String(out2, 0, idx2);
                AppLog.trace(opTag, printT);

                // The null check keeps getHostAddress from being called on a null address, which
                // would throw NullPointerException.
                if (p2pInfo.groupOwnerAddress != null) {
                    String hostAddr = (String) WifiDirectManager.dispatchFallback(471380,
                            owner, p2pInfo.groupOwnerAddress.getHostAddress());

                    StringBuilder tag2 = new StringBuilder();
                    tag2.append((String) owner.dispatch(520129));
                    short seed3 = (short) (MersenneTwister.nextSeedInt() ^ 0x5777);
                    short seed4 = (short) (MersenneTwister.nextSeedInt() ^ 0x772a);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("");
                    String logTag2 = sb3.toString();
                    int[] out3 = new int[logTag2.length()];
                    CodePointIterator iter3 = new CodePointIterator(logTag2);
                    int idx3 = 0;
                    while (iter3.hasMore()) {
                        int c3 = iter3.nextChar();
                        CodeTable table3 = CodeTable.forCode(c3);
                        int raw3 = table3.mapIn(c3);
                        // The net shift for index i is seed3 + i - seed4.
                        raw3 += seed3 + idx3;
                        raw3 -= seed4;
                        out3[idx3] = table3.mapOut(raw3);
                        idx3++;
                    }
                    logTag2 = new String(out3, 0, idx3);
                    tag2.append(logTag2).append((String) WifiDirectManager.dispatchFallback(503887, owner));
                    String printT2 = tag2.toString();
                    AppLog.debug(opTag, printT2);
                    // The owner is told about the connection with the fixed argument 5, after the
                    // address was handed over.
                    WifiDirectManager.dispatchFallback(509343, owner, 5);
                } else {
                    StringBuilder tag3 = new StringBuilder();
                    tag3.append((String) owner.dispatch(411769));
                    short seedSong = (short) (PcgRandom.getSeedInt() ^ 0xfffff51c);
                    short seedSongFix = (short) (PcgRandom.getSeedInt() ^ 0xffff9564);
                    String printT3 = tag3.append(
                            BitStringUtils.shiftString("",
                                    seedSong, seedSongFix)).toString();
                    AppLog.debug(opTag, printT3);
                    // The no-address path uses a different owner call and passes no argument.
                    WifiDirectManager.dispatchFallback(298045, owner);
                }

                StringBuilder tag4 = new StringBuilder();
                tag4.append((String) owner.dispatch(379261));
                // This reuses logTag from the first loop, so the entry and exit lines share the
                // same suffix.
                tag4.append(logTag);
                String printT4 = tag4.toString();
                AppLog.fine(opTag, printT4);
                break;
            }
            default:
                break;
        }
        return null;
    }

    public P2pConnectionListener(WifiDirectManager owner) {
        this.owner = owner;
    }

    @Override
    public void onConnectionInfoAvailable(WifiP2pInfo p2pInfo) {
        // The framework callback is routed into the switch with a fixed code; the null result is
        // discarded.
        this.onP2pInfo(290866, p2pInfo);
    }

    public Object dispatch(int message, Object... args) {
        return onP2pInfo(message, args);
    }
}
