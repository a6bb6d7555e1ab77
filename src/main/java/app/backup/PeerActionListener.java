/*
 * Receives the result of a Wi-Fi Direct request and reports it to a WifiDirectManager. onSuccess
 * and onFailure each call manage with their own action code. The success branch passes the owner
 * and true to staticDispatch 373860. The failure branch logs the reason code and reads an
 * AtomicBoolean from the owner. When that flag is set and a WifiP2pConfig is stored, it calls
 * WifiP2pManager.connect with the owner's manager, channel, config and listener. Log text is
 * owner.dispatch fragments joined to locally built suffixes.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class PeerActionListener implements WifiP2pManager.ActionListener {
    /**
     * The single source of log fragments, flags, the stored config and the P2P objects that both
     * branches use.
     */
    public final WifiDirectManager owner;

    public PeerActionListener(WifiDirectManager manager) {
        this.owner = manager;
    }

    private Object manage(int actionType, Object... args) {
        switch (actionType % (0x5404debf ^ SeedProvider.seedInt())) {
            case 4009: {
                StringBuilder builder = new StringBuilder().append((String) owner.dispatch(325081));
                short base = (short) (SplitMixRandom.nextInt() ^ 0x6336);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x434e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codes[index] = mapper.encode(mapper.decode(codePoint) - (index * step ^ base));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String str = builder.append(suffix).toString();
                String tagStart = MiniCtsUtils.decodeHexWithOffset("", (short) (ShiftSource.shift() ^ 0x533), (short) (ShiftSource.shift() ^ 0x7211));
                AppLog.trace(tagStart, str);
                // Success is reported to the owner only through this call; the exit line reuses
                // the suffix built above.
                WifiDirectManager.staticDispatch(373860, owner, true);
                AppLog.fine(tagStart, (String) owner.dispatch(21673) + suffix);
                break;
            }
            case 3785: {
                // This is the framework's failure reason for the ActionListener request, and it is
                // written into the debug line between two built strings.
                int reason = (int) args[0];
                StringBuilder builder = new StringBuilder().append((String) owner.dispatch(346753));
                short shift = (short) (MaskSource.mask() ^ 0x1a09);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codes[index] = mapper.encode(mapper.decode(codePoint) - (shift + index));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String str = builder.append(suffix).toString();
                short tagShift = (short) (SeedProvider.seedInt() ^ 0xffffdd1c);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    tagCodes[tagIndex] = mapper.encode(tagShift + tagShift + tagIndex + mapper.decode(codePoint));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                AppLog.trace(tag, str);
                AppLog.debug(tag, (String) owner.dispatch(227557) + StringDecoder.decode("", (short) (MaskSource.mask() ^ 0x46f7)) + reason + CryptoUtil3.decodeWithOffset("", (short) (ShiftSource.shift() ^ 0x2e0a)));
                // When the owner's flag is false, the branch logs and stops without calling
                // connect.
                boolean allDown = ((AtomicBoolean) WifiDirectManager.staticDispatch(276325, owner)).get();
                if (!allDown) {
                    AppLog.debug(tag, (String) owner.dispatch(373843) + CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffffdd51), (short) (KeyStream.getCachedInt() ^ 0xffffec57)));
                    AppLog.fine(tag, (String) owner.dispatch(37927) + suffix);
                    break;
                }
                // With no stored config there is nothing to connect with, so the branch logs the
                // missing config and stops. The config is read again below rather than kept from
                // this check.
                if ((WifiP2pConfig) WifiDirectManager.staticDispatch(498484, owner) == null) {
                    StringBuilder missingBuilder = new StringBuilder().append((String) owner.dispatch(43345));
                    short base = (short) (SplitMixRandom.nextInt() ^ 0x38e2);
                    short step = (short) (SplitMixRandom.nextInt() ^ 0x5816);
                    int[] missingCodes = new int["".length()];
                    CharCursor missingCursor = new CharCursor("");
                    int missingIndex = 0;
                    while (missingCursor.hasNext()) {
                        int codePoint = missingCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        missingCodes[missingIndex] = mapper.encode((missingIndex * step ^ base) + mapper.decode(codePoint));
                        missingIndex++;
                    }
                    AppLog.debug(tag, missingBuilder.append(new String(missingCodes, 0, missingIndex)).toString());
                    AppLog.fine(tag, (String) owner.dispatch(270901) + suffix);
                    break;
                }
                // The connect result goes to the ActionListener that the owner returns for 325103,
                // not necessarily to this instance.
                WifiP2pConfig config = (WifiP2pConfig) WifiDirectManager.staticDispatch(498484, owner);
                ((WifiP2pManager) WifiDirectManager.staticDispatch(119207, owner))
                        .connect((WifiP2pManager.Channel) WifiDirectManager.staticDispatch(173386, owner), config,
                        (WifiP2pManager.ActionListener) WifiDirectManager.staticDispatch(325103, owner));
                AppLog.fine(tag, (String) owner.dispatch(260065) + suffix);
                break;
            }
            default:
                return null;
        }
        // Both handled cases break to here, so every path through manage returns null.
        return null;
    }

    public Object dispatch(int action, Object... args) {
        return manage(action, args);
    }

    @Override
    public void onFailure(int reasonCode) {
        // The framework's reason code travels as args[0].
        manage(534749, reasonCode);
    }

    @Override
    public void onSuccess() {
        manage(469957);
    }

}
