package app.backup;

import android.util.Pair;

/**
 * The parameters of one direct transfer, shared by the Wi-Fi Direct manager, the connection manager and the
 * pairing screens: the ports the two sockets listen on, the group's network name, passphrase and status, the
 * peer's device name and address, and the peer's app version learnt in the handshake.
 */
public class SessionClient {

    public static SessionClient instance;

    public int controlPort = -1;
    public int dataPort = -1;
    public String networkName;
    public String status;
    public String passphrase;
    public String peerKind;
    public String peerAddress;
    public int peerVersion = -1;
    public int ownVersion = -1;

    public static synchronized Object getInstance(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 21:
                if (instance == null) {
                    instance = new SessionClient();
                }
                return instance;
            default:
                return null;
        }
    }

    public static Object call(int op, Object... args) {
        return getInstance(op, args);
    }

    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                return controlPort;
            case 3:
            case 7:
                return networkName;
            case 4:
                return dataPort;
            case 5:
                return peerAddress;
            case 6:
                return peerKind;
            case 8: {
                // the peer named by its address may pair only when both apps speak the same protocol version
                String peer = (String) args[0];
                if (peer == null || peer.isEmpty()) {
                    return Outcome3.FAILURE;
                }
                if (peerVersion < 0 || peerVersion == ownVersion) {
                    return Outcome3.READY;
                }
                return peerVersion < ownVersion ? Outcome3.APP_UPDATE_REQUIRED : Outcome3.SELF_UPDATE_REQUIRED;
            }
            case 9:
                controlPort = (Integer) args[0];
                return null;
            case 11:
                dataPort = (Integer) args[0];
                return null;
            case 12:
                status = (String) args[0];
                return null;
            case 13:
                peerAddress = (String) args[0];
                return null;
            case 14:
                passphrase = (String) args[0];
                return null;
            case 15:
                peerKind = (String) args[0];
                return null;
            case 16:
                networkName = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }

    /** The request the engine sends for a transfer between the two given roles: this side's and the peer's. */
    public Pair<String, String> buildRequest(ActionLookup own, ActionLookup peer) {
        return new Pair<>(own + ":" + ownVersion, String.valueOf(peer));
    }

    /** Takes the peer's entry from a handshake and answers the name both sides use and the peer's entry. */
    public Pair<String, ConfigEntry> resolvePair(ConfigEntry own, ConfigEntry peer) {
        if (peer != null) {
            peerVersion = peer.version;
        }
        return new Pair<>(own != null ? own.name : null, peer);
    }
}
