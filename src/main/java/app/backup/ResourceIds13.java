/*
 * Eighteen int constants for view identifiers. Together they cover each value from 2131427328 to
 * 2131427345 exactly once, but they are declared out of numeric order.
 */
package app.backup;

public final class ResourceIds13 {
  /**
   * Names follow declaration order, not value order: viewIdTen holds the lowest value and
   * viewIdFour the highest.
   */
  public static final int viewIdOne = 2131427333;

  public static final int viewIdTwo = 2131427337;

  public static final int viewIdThree = 2131427342;

  public static final int viewIdFour = 2131427345;

  public static final int viewIdFive = 2131427340;

  public static final int viewIdSix = 2131427332;

  public static final int viewIdSeven = 2131427330;

  public static final int viewIdEight = 2131427329;

  public static final int viewIdNine = 2131427344;

  public static final int viewIdTen = 2131427328;

  public static final int viewIdEleven = 2131427343;

  public static final int viewIdTwelve = 2131427339;

  public static final int viewIdThirteen = 2131427341;

  public static final int viewIdFourteen = 2131427336;

  public static final int viewIdFifteen = 2131427338;

  public static final int viewIdSixteen = 2131427335;

  public static final int viewIdSeventeen = 2131427334;

  public static final int viewIdEighteen = 2131427331;
}
