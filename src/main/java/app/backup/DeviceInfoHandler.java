package app.backup;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceInfoHandler implements WifiP2pManager.DeviceInfoListener {
    public final WifiDirectManager owner;

    public DeviceInfoHandler(WifiDirectManager owner) {
        this.owner = owner;
    }

    @Override
    public void onDeviceInfoAvailable(WifiP2pDevice device) {
        StringBuilder builder = new StringBuilder().append((String) owner.dispatch(86689));
        short seed = (short)(SeedGenerator.seedInt() ^ 0xffffe034);
        short offset = (short)(SeedGenerator.seedInt() ^ 0xffffb55b);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;

        while(iterator.hasMore()) {
            int codePoint = iterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            chars[length] = table.mapOut(table.mapIn(codePoint) - (seed + length) + offset);
            ++length;
        }

        String message = builder.append(new String(chars, 0, length)).append(device).toString();
        short tagSeed = (short)(SplitMixRandom.nextInt() ^ 0x7d5a);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;

        while(tagIterator.hasMore()) {
            int codePoint = tagIterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            tagChars[tagLength] = table.mapOut(table.mapIn(codePoint) - (tagSeed + tagLength));
            ++tagLength;
        }

        String tag = new String(tagChars, 0, tagLength);
        AppLog.trace(tag, message);

        if (((AtomicBoolean)WifiDirectManager.dispatchFallback(276325, owner)).get()
                && (WifiP2pDevice)WifiDirectManager.dispatchFallback(417208, owner) == null
                && device != null) {
            WifiDirectManager.dispatchFallback(438896, owner);
            WifiDirectManager.dispatchFallback(352220, owner);
            WifiP2pDevice storedDevice = (WifiP2pDevice)WifiDirectManager.dispatchFallback(37950, owner, device);
            WifiDirectManager.dispatchFallback(509343, owner, 5);
        }

        AppLog.fine(tag,
                (String) owner.dispatch(151705) + StringDecoder.decodeText("",
                        (short)(SplitMixRandom.nextInt() ^ 0x15b2)));
    }
}
