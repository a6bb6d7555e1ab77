/*
 * Helpers for lock-free reference updates and for unsigned 32- and 64-bit arithmetic on Java's
 * signed types. The four compare-and-set methods share one loop: try the swap, and retry only if a
 * re-read still shows the expected reference; return false once any other value is seen. The
 * unsigned methods either widen ints to longs masked with 0xFFFFFFFFL, or flip the sign bit with
 * Long.MIN_VALUE so that signed comparison orders values as unsigned.
 */
package app.backup;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class AtomicUnsignedOps {

    // Retries the CAS while the field still holds the expected value
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object obj, Object expect, Object update) {
        for (; ; ) {
            if (updater.compareAndSet(obj, expect, update)) return true;
            Object current = updater.get(obj);
            // The comparison is by identity, so an equal but different object ends the loop with
            // false.
            if (current == expect) continue;
            return false;
        }
    }

    // Retries the CAS while the reference still holds the expected value
    public static boolean compareAndSetReference(AtomicReference ref, Object expect, Object update) {
        for (; ; ) {
            if (ref.compareAndSet(expect, update)) return true;
            Object current = ref.get();
            if (current == expect) continue;
            return false;
        }
    }

    /**
     * Runs the same retry loop on element i; an index out of range throws
     * IndexOutOfBoundsException from the array.
     */
    public static boolean compareAndSetElement(AtomicReferenceArray array, int i, Object expect, Object update) {
        for (; ; ) {
            if (array.compareAndSet(i, expect, update)) return true;
            Object current = array.get(i);
            if (current == expect) continue;
            return false;
        }
    }

    // Retries the CAS while the field at the offset still holds the expected value
    public static boolean compareAndSetObject(Unsafe unsafe, Object obj, long swapOffset, Object expect, Object update) {
        for (; ; ) {
            if (unsafe.compareAndSwapObject(obj, swapOffset, expect, update)) return true;
            Object current = unsafe.getObject(obj, swapOffset);
            if (current == expect) continue;
            return false;
        }
    }

    public static int divideUnsignedInt(int dividend, int divisor) {
        // Masking widens both operands to their unsigned values. For example, -2 and 3 give
        // 4294967294 / 3 = 1431655764. A zero divisor throws ArithmeticException.
        return (int) ((0xFFFFFFFFL & dividend) / (0xFFFFFFFFL & divisor));
    }

    public static long divideUnsignedLong(long dividend, long divisor) {
        // A divisor with its top bit set is at least 2^63 as an unsigned value, so the quotient
        // can only be 0 or 1.
        if (divisor < 0)
            // signed comparison
            return (dividend ^ Long.MIN_VALUE) < (divisor ^ Long.MIN_VALUE) ? 0 : 1;

        if (dividend >= 0) // Both inputs non-negative
            return dividend / divisor;
        else {
            // The unsigned shift makes the halved dividend non-negative, and doubling the quotient
            // can leave it one short; the last comparison of r with the divisor adds that one
            // back. For dividend -1 and divisor 2: q = 2^63 - 2 and r = 3, and since 3 is not
            // below 2 the result is 2^63 - 1.
            long q = ((dividend >>> 1) / divisor) << 1;
            long r = dividend - (q * divisor);
            return q + ((r ^ Long.MIN_VALUE) < (divisor ^ Long.MIN_VALUE) ? 0 : 1);
        }
    }

    public static int compareUnsignedLong(long x, long y) {
        // Flipping the sign bit maps unsigned order onto signed order, so -1 compares above 1.
        return Long.compare(x ^ Long.MIN_VALUE, y ^ Long.MIN_VALUE);
    }

    public static long remainderUnsignedLong(long dividend, long divisor) {
        if (divisor < 0L) // signed comparison
            return ((dividend ^ Long.MIN_VALUE) < (divisor ^ Long.MIN_VALUE)) ? dividend : dividend - divisor;
        if (dividend >= 0L) // Both inputs non-negative
            return dividend % divisor;
        else {
            // simplified from divideUnsignedLong: only need the result of subtraction
            long halfQuotient = (dividend >>> 1) / divisor;
            long twiceQuotient = halfQuotient << 1;
            long r = dividend - twiceQuotient * divisor;
            // Subtracts the divisor once more when r is still not below it; for dividend -1 and
            // divisor 2, r = 3 and the result is 1.
            return r - ((r ^ Long.MIN_VALUE) < (divisor ^ Long.MIN_VALUE) ? 0 : divisor);
        }
    }

    public static int compareUnsignedInt(int x, int y) {
        return Integer.compare(x ^ 0x80000000, y ^ 0x80000000);
    }

    public static int remainderUnsignedInt(int dividend, int divisor) {
        // Uses the same widening as divideUnsignedInt; a zero divisor throws ArithmeticException.
        return (int) ((0xFFFFFFFFL & dividend) % (0xFFFFFFFFL & divisor));
    }

}
