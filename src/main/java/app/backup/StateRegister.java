package app.backup;

public class StateRegister extends ObfStatics {

    public static long stateSlot0 = 8657856827947486933L;
    public static long stateSlot1 = 3821290918431110937L;
    public static long stateSlot2 = 72537253520858766L;
    public static long stateSlot3 = 240355753641590888L;
    public static long stateSlot4 = 7755424849284035009L;
    public static long stateSlot5 = 2143353943783268109L;
    public static long stateSlot6 = 7284316929010049355L;
    public static long stateSlot7 = 7574898218406462836L;
    public static long stateSlot8 = 4810334079515377771L;
    public static long stateSlot9 = 493061895501060772L;
    public static long stateSlot10 = 1991185758969581491L;
    public static long stateSlot11 = 6764125549114849326L;
    public static long stateSlot12 = 71698162575291127L;
    public static long stateSlot13 = 8118271971074259354L;
    public static long stateSlot14 = 3528417659910665212L;
    public static long stateSlot15 = 7723016459352243754L;
    public static long stateSlot16 = 7742695497455285114L;
    public static long stateSlot17 = 5609572011868921525L;
    public static long stateSlot18 = 1819419351850936779L;
    public static long stateSlot19 = 63596454888201062L;
    public static long stateSlot20 = 9007874285045622548L;
    public static long stateSlot21 = 7050431169840073404L;
    public static long stateSlot22 = 8010722353389984595L;
    public static long stateSlot23 = 8959332742586028186L;
    public static long stateSlot24 = 7955854823845330401L;
    public static long stateSlot25 = 2361409322885954759L;
    public static long stateSlot26 = 6828007273490895383L;
    public static long stateSlot27 = 5009108782206727137L;
    public static long stateSlot28 = 3692628502574095095L;
    public static long stateSlot29 = 2660444832069106354L;
    public static long stateSlot30 = 2504049705708802778L;
    public static long stateSlot31 = 9183204528911625951L;
    public static boolean initialized = false;
    public static long cachedValue = 32;
    public static Object lock = new Object();
    public static int slotIndex = 0;


    public static int xorShifted(int shift, int val) {
        int shifted = val << -shift;
        return (shifted | val) & (~shifted | ~val);
    }


    public static int loadCachedHash() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        int hashCode = Class.forName("%%=").hashCode();
                        // Adds one to the hash by carry propagation.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = hashCode ^ carry;
                            carry = (hashCode & carry) << 1;
                            hashCode = sum;
                        }
                        cachedValue = hashCode;
                    } catch (Exception e) {

                        for (long i = 0x1c8; i < 0x1d2; i++) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) (cachedValue);
    }

    public static long nextLong() {
        long high = (long) nextInt() << 32;
        long low = nextInt() & 0xffffffffL;
        return high + low - (high & low);
    }

    public static int xorUnsignedShifted(int shift, int val) {
        int shifted = val >>> shift;
        return (shifted | val) & (~shifted | ~val);
    }

    public static void setSlot(int idx, int newVal) {
        switch (idx) {
            case 0:
                stateSlot0 = newVal;
                break;
            case 1:
                stateSlot1 = newVal;
                break;
            case 2:
                stateSlot2 = newVal;
                break;
            case 3:
                stateSlot3 = newVal;
                break;
            case 4:
                stateSlot4 = newVal;
                break;
            case 5:
                stateSlot5 = newVal;
                break;
            case 6:
                stateSlot6 = newVal;
                break;
            case 7:
                stateSlot7 = newVal;
                break;
            case 8:
                stateSlot8 = newVal;
                break;
            case 9:
                stateSlot9 = newVal;
                break;
            case 10:
                stateSlot10 = newVal;
                break;
            case 11:
                stateSlot11 = newVal;
                break;
            case 12:
                stateSlot12 = newVal;
                break;
            case 13:
                stateSlot13 = newVal;
                break;
            case 14:
                stateSlot14 = newVal;
                break;
            case 15:
                stateSlot15 = newVal;
                break;
            case 16:
                stateSlot16 = newVal;
                break;
            case 17:
                stateSlot17 = newVal;
                break;
            case 18:
                stateSlot18 = newVal;
                break;
            case 19:
                stateSlot19 = newVal;
                break;
            case 20:
                stateSlot20 = newVal;
                break;
            case 21:
                stateSlot21 = newVal;
                break;
            case 22:
                stateSlot22 = newVal;
                break;
            case 23:
                stateSlot23 = newVal;
                break;
            case 24:
                stateSlot24 = newVal;
                break;
            case 25:
                stateSlot25 = newVal;
                break;
            case 26:
                stateSlot26 = newVal;
                break;
            case 27:
                stateSlot27 = newVal;
                break;
            case 28:
                stateSlot28 = newVal;
                break;
            case 29:
                stateSlot29 = newVal;
                break;
            case 30:
                stateSlot30 = newVal;
                break;
            case 31:
                stateSlot31 = newVal;
                break;
        }
    }

    public static int getSlot(int idx) {
        switch (idx) {
            case 0:
                return (int) stateSlot0;
            case 1:
                return (int) stateSlot1;
            case 2:
                return (int) stateSlot2;
            case 3:
                return (int) stateSlot3;
            case 4:
                return (int) stateSlot4;
            case 5:
                return (int) stateSlot5;
            case 6:
                return (int) stateSlot6;
            case 7:
                return (int) stateSlot7;
            case 8:
                return (int) stateSlot8;
            case 9:
                return (int) stateSlot9;
            case 10:
                return (int) stateSlot10;
            case 11:
                return (int) stateSlot11;
            case 12:
                return (int) stateSlot12;
            case 13:
                return (int) stateSlot13;
            case 14:
                return (int) stateSlot14;
            case 15:
                return (int) stateSlot15;
            case 16:
                return (int) stateSlot16;
            case 17:
                return (int) stateSlot17;
            case 18:
                return (int) stateSlot18;
            case 19:
                return (int) stateSlot19;
            case 20:
                return (int) stateSlot20;
            case 21:
                return (int) stateSlot21;
            case 22:
                return (int) stateSlot22;
            case 23:
                return (int) stateSlot23;
            case 24:
                return (int) stateSlot24;
            case 25:
                return (int) stateSlot25;
            case 26:
                return (int) stateSlot26;
            case 27:
                return (int) stateSlot27;
            case 28:
                return (int) stateSlot28;
            case 29:
                return (int) stateSlot29;
            case 30:
                return (int) stateSlot30;
            case 31:
                return (int) stateSlot31;
        }
        return 0;
    }

    public static long loadFallbackHash() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        cachedValue = Class.forName("4${").hashCode();
                    } catch (Exception e) {
                        for (long i = 0x1294; i < 0x129e; i = (i & 1) + (i | 1)) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    // Advances the 32-slot state ring by one step and returns the new head slot.
    public static int nextInt() {
        int previous = getSlot((slotIndex + 31) & 31);
        int current = getSlot(slotIndex);
        int shiftedHigh = xorUnsignedShifted(8, getSlot((slotIndex + 3) & 31));
        int mixedA = ~shiftedHigh & current | ~current & shiftedHigh;
        int mixedB = xorShifted(-19, getSlot((slotIndex + 24) & 31)) ^ xorShifted(-14, getSlot((slotIndex + 10) & 31));
        setSlot(slotIndex, mixedA ^ mixedB);
        int previousIndex = (slotIndex + 31) & 31;
        int mixedC = xorShifted(-11, previous) ^ xorShifted(-7, mixedA);
        setSlot(previousIndex, mixedC ^ xorShifted(-13, mixedB));
        slotIndex = (slotIndex + 31) & 31;
        if (StateRegister.class.isMemberClass()) {
            setSlot(slotIndex, previous | mixedB);
        }
        return getSlot(slotIndex);
    }
}
