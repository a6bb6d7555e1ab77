package app.backup;

import android.net.wifi.p2p.WifiP2pManager;

public class PeerDiscoveryTask implements Runnable{
    public final WifiDirectManager peerContext;

    public PeerDiscoveryTask(WifiDirectManager peerContext) {
        this.peerContext = peerContext;
    }

    private Object searchPeersWithRetry(int n, Object... x){
        switch(n % (0x5404debf ^ SeedGenerator.seedInt())){
            case 4568: {
                String PEER_SEARCH_INITIATED_MSG = (String)peerContext.dispatch(130033);
                String PEER_SEARCH_COMPLETED_MSG = PairKeyDecoder.decode("", (short)(StringKey.get()^0x3650), (short)(StringKey.get()^0x6fe2));
                String LOG_TAG_MSG = PEER_SEARCH_INITIATED_MSG + PEER_SEARCH_COMPLETED_MSG;
                String TAG = BitStringUtils.decodeString("", (short)(SeedGenerator.seedInt()^0xffffea48));
                AppLog.trace(TAG, LOG_TAG_MSG);
                try {
                    Thread.sleep(3000);
                    if(((Integer) WifiDirectManager.dispatchFallback(509317, peerContext)) < 10) {
                        WifiP2pManager manager = (WifiP2pManager) WifiDirectManager.dispatchFallback(119207, peerContext);
                        WifiP2pManager.Channel channel = (WifiP2pManager.Channel) WifiDirectManager.dispatchFallback(173386, peerContext);
                        WifiP2pManager.PeerListListener listener = (WifiP2pManager.PeerListListener) WifiDirectManager.dispatchFallback(200497, peerContext);

                        manager.requestPeers(channel, listener);
                        WifiDirectManager.dispatchFallback(124641, peerContext);

                        String head = (String) peerContext.dispatch(400933);
                        short infixKey = (short)(SeedGenerator.seedInt()^0xffff911d);
                        int[] chars = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            chars[index] = codec.fromValue((infixKey ^ index) + codec.toValue(codePoint));
                            index++;
                        }
                        String infix = new String(chars, 0, index);
                        int attempts = (Integer) WifiDirectManager.dispatchFallback(509317, peerContext);
                        String tail = TwoKeyDecoder.decode("", (short)(SeedGenerator.seedInt()^0xffffeedd), (short)(SeedGenerator.seedInt()^0xffffb8be));
                        AppLog.debug(TAG, head + infix + attempts + tail);
                    } else {
                        String head = (String) peerContext.dispatch(43345);
                        short infixKey = (short)(SplitMixRandom.nextInt()^0x3a69);
                        int[] chars = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            chars[index] = codec.fromValue(codec.toValue(codePoint) - (infixKey ^ index));
                            index++;
                        }
                        String infix = new String(chars, 0, index);
                        AppLog.debug(TAG, head + infix);
                        WifiDirectManager.dispatchFallback(5444, peerContext, 0);
                    }
                }catch (InterruptedException exception){
                    AppLog.error(TAG, (String) peerContext.dispatch(536383) + PEER_SEARCH_COMPLETED_MSG, exception);
                }
                AppLog.fine(TAG,(String) peerContext.dispatch(308827) + PEER_SEARCH_COMPLETED_MSG);
                return null;
            }
            default: return null;
        }
    }

    public Object dispatch(int n, Object... x){
        return searchPeersWithRetry(n, x);
    }

    @Override
    public void run() {
            searchPeersWithRetry(37076);
    }
}
