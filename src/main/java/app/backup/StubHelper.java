package app.backup;

public class StubHelper {

   public static int zeroIntInt(int code) {
      return 0;
   }

   public static void noopVoidInt(int code) {
      return;
   }

   public static <T> T nullByInt(int code) {
      return null;
   }

   public static int zeroByObject(Object value) {
      return 0;
   }

   public static int zeroIntObjectPair(int code, Object left, Object right) {
      return 0;
   }

   public static int zeroIntObjectFour(int code, Object left, Object first, Object second, Object third) {
      return 0;
   }

   public static int zeroIntLongObject(int code, long previous, Object value) {
      return 0;
   }

   public static int zeroIntLongsObject(int code, long head, long tail, Object value) {
      return 0;
   }

   public static <T> T nullObject(Object value) {
      return null;
   }

   public static void noopVoidObject(Object value) {
      return;
   }

   public static <T> T nullObjectPair(int code, Object left, Object right) {
      return null;
   }

   public static <T> T nullObjectFour(int code, Object left, Object first, Object second, Object third) {
      return null;
   }

   public static <T> T nullObjectLongs(int code, long head, long tail, Object value) {
      return null;
   }

   public static <T> T nullIntLongObject(int code, long previous, Object value) {
      return null;
   }
}
