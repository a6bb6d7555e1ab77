package app.backup;

/** State of the Wi-Fi connection (its $SwitchMap$ table is EnumSwitchMaps4's). */
public enum WifiState {
    DISABLED, ENABLED, SCANNING, CONNECTING, CONNECTED, DISCONNECTED, FAILED, UNKNOWN;
}
