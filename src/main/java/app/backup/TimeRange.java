/*
 * Plain holder for a time span as two millisecond values, both starting at 0.
 */
package app.backup;

public class TimeRange {
  public long startMillis = 0;

  public long endMillis = 0;
  
}
