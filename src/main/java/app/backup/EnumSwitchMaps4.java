/*
 * Builds lookup tables that turn WifiState and TransferResult ordinals into small case numbers for
 * switch statements. Each array is sized from its enum's values().length and filled in the static
 * initializer, with WifiState mapped to 1 through 8 and TransferResult to 1 through 6. Any entry
 * that is never assigned stays 0.
 */
package app.backup;

/** スイッチ文が持つ Map クラス。 */
public class EnumSwitchMaps4 {

  /**
   * Indexed by WifiState.ordinal(), so the mapped case numbers do not depend on the enum's
   * declaration order; for example, DISABLED maps to 1 and UNKNOWN to 8.
   */
  public static final int[] $SwitchMap$app$backup$WifiState = new int[WifiState.values().length];
  public static final int[] $SwitchMap$app$backup$TransferResult;

  static {
    // Each assignment has its own try, so a NoSuchFieldError for one constant missing at run time
    // leaves the other entries filled.
    try {
      $SwitchMap$app$backup$WifiState[WifiState.DISABLED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$WifiState[WifiState.ENABLED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$WifiState[WifiState.SCANNING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$WifiState[WifiState.CONNECTING.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$WifiState[WifiState.CONNECTED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$WifiState[WifiState.DISCONNECTED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$WifiState[WifiState.FAILED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$WifiState[WifiState.UNKNOWN.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    // Filled after the WifiState table, mapping SUCCESS to 1 through NOT_FOUND to 6.
    $SwitchMap$app$backup$TransferResult = new int[TransferResult.values().length];
    try {
      $SwitchMap$app$backup$TransferResult[TransferResult.SUCCESS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$TransferResult[TransferResult.CANCELLED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$TransferResult[TransferResult.TIMEOUT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$TransferResult[TransferResult.ERROR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$TransferResult[TransferResult.NO_SPACE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$backup$TransferResult[TransferResult.NOT_FOUND.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
  }
}
