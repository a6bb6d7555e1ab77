/*
 * Receives Wi-Fi Direct connection info and reacts to the device's role in the group. It logs the
 * event and lets the host WifiDirectManager process the info. A group owner then runs the host's
 * owner step; a client that knows the owner's address logs that address and calls a host step with
 * argument 1. Both entry points go through handleConnectionInfo, which acts on one remainder only.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

public class WifiConnectionListener implements WifiP2pManager.ConnectionInfoListener {
    /**
     * Supplies every log fragment and receives each follow-up call; the listener keeps no other
     * state.
     */
    public final WifiDirectManager host;

    public WifiConnectionListener(WifiDirectManager wifiDirectManager) {
        this.host = wifiDirectManager;
    }

    @Override
    public void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo) {
        // Forwards the info as args[0] under a fixed key.
        handleConnectionInfo(68728, wifiP2pInfo);
    }

    public Object invoke(int methodId, Object... args) {
        return handleConnectionInfo(methodId, args);
    }

    private Object handleConnectionInfo(int methodId, Object... args) {
        // The key is taken modulo a divisor computed from SeedGenerator.seedInt(); only remainder
        // 3712 has a branch, and any other key returns null with nothing done.
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3712: {
                WifiP2pInfo wifiP2pInfo = (WifiP2pInfo) args[0];
                StringBuilder messageBuilder = new StringBuilder().append((String) this.host.dispatch(509293));
                short suffixKey = (short) (KeyStream.getCachedInt() ^ 0xffffe5ce);
                int[] suffixCodes = new int[""
                        .length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] table = ShortTable.table;
                    // With + binding before ^, the amount subtracted is table[pos % table.length]
                    // ^ (suffixKey + pos); the suffix is kept for the closing log.
                    suffixCodes[suffixLength] = mapper.fromIndex(index - (table[suffixLength % table.length] ^ suffixKey + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String message = messageBuilder.append(suffix).toString();
                short tagKey = (short) (StartupSeed.current() ^ 0x61a8);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] table = ShortTable.table;
                    // Here the shift is table[pos % table.length] ^ (2*tagKey + pos), added to the
                    // index; the resulting tag serves every log in this branch.
                    tagCodes[tagLength] = mapper.fromIndex((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + index);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                // The host processes the info through its static dispatcher before any role check,
                // so this runs for owners and clients alike.
                WifiP2pInfo wifiP2pInfo3 = (WifiP2pInfo) WifiDirectManager.dispatchFallback(27123, this.host, wifiP2pInfo);
                // isGroupOwner selects the role: true logs and runs the host's owner step, while
                // false logs the client role and continues only if an owner address is present.
                if (wifiP2pInfo.isGroupOwner) {
                    AppLog.debug(tag,
                            (String) this.host.dispatch(314245)
                            + PlayerUtil.decodeLabel("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffbb72), (short) (KeyStream.getCachedInt() ^ 0xfffff5b8)));
                    WifiDirectManager.dispatchFallback(346786, this.host);
                } else {
                    AppLog.debug(tag,
                            (String) this.host.dispatch(178795)
                            + TagDecoder.decode("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff38b)));
                    // When no owner address is reported, the client branch ends after its log line
                    // and makes no host call.
                    if (wifiP2pInfo.groupOwnerAddress != null) {
                        // Converts the owner address to its textual host form and hands it to a
                        // host helper.
                        String hostAddress = (String) WifiDirectManager.dispatchFallback(70450, wifiP2pInfo.groupOwnerAddress.getHostAddress());
                        StringBuilder addrBuilder = new StringBuilder().append((String) this.host.dispatch(157123));
                        short addrBase = (short) (SeedMixer.current() ^ 0x7dd8);
                        short addrOffset = (short) (SeedMixer.current() ^ 0x10a9);
                        int[] addrCodes = new int[""
                                .length()];
                        CodePointReader addrReader = new CodePointReader("");
                        int addrLength = 0;
                        while (addrReader.hasNext()) {
                            int codePoint = addrReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            addrCodes[addrLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (addrBase + addrLength) + addrOffset);
                            addrLength++;
                        }
                        AppLog.debug(tag,
                                addrBuilder.append(new String(addrCodes, 0, addrLength)).append((String) WifiDirectManager.dispatchFallback(249243)).toString());
                        // Client step on the host with argument 1, reached only when an owner
                        // address exists.
                        WifiDirectManager.dispatchFallback(509343, this.host, 1);
                    }
                }
                // Closing fine-level log that reuses the suffix built at the start.
                AppLog.fine(tag, (String) this.host.dispatch(465949) + suffix);
                break;
            }
        }
        return null;
    }
}
