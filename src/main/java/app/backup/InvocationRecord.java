/*
 * An immutable record of a method call: declaring type, optional receiver, Method and arguments.
 * The factory of checks all four for null. ofMethod checks method and arguments, takes the type
 * from the method's declaring class and leaves the receiver null. Both factories copy the argument
 * list into a new ArrayList, which the constructor wraps as unmodifiable, so later changes to the
 * caller's list do not show. toString formats the type name, method name and arguments with a
 * decoded pattern.
 */
package app.backup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public final class InvocationRecord {

    public static <T> InvocationRecord
    of(Class<T> type, T receiver, Method method, List<?> arguments) {
        short typeKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5422);
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeCount = 0;
        while (typeReader.hasNext()) {
            int c = typeReader.next();
            CharShifter shifter = CharShifter.of(c);
            typeCodes[typeCount] = shifter.fromCode(shifter.toCode(c) - (typeKey + typeCount));
            typeCount++;
        }
        // The checks run in the order type, receiver, method, arguments, so the first null found
        // decides which decoded message the NullPointerException carries.
        Objects.requireNonNull(type, new String(typeCodes, 0, typeCount));
        short receiverKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff80df);
        int[] receiverCodes = new int["".length()];
        CodePointReader receiverReader = new CodePointReader("");
        int receiverCount = 0;
        while (receiverReader.hasNext()) {
            int c = receiverReader.next();
            CharShifter shifter = CharShifter.of(c);
            receiverCodes[receiverCount] = shifter.fromCode(receiverKey + receiverKey + receiverCount + shifter.toCode(c));
            receiverCount++;
        }
        Objects.requireNonNull(receiver, new String(receiverCodes, 0, receiverCount));
        Objects.requireNonNull(method,
                KeyDecoder.decodeWithKey("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x3ce3)));
        short argumentsKey = (short) (PcgRandom.getSeedInt() ^ 0xffffdbf9);
        int[] argumentsCodes = new int["".length()];
        CodePointReader argumentsReader = new CodePointReader("");
        int argumentsCount = 0;
        while (argumentsReader.hasNext()) {
            int c = argumentsReader.next();
            CharShifter shifter = CharShifter.of(c);
            argumentsCodes[argumentsCount] = shifter.fromCode(shifter.toCode(c) - (argumentsKey + argumentsKey + argumentsKey + argumentsCount));
            argumentsCount++;
        }
        Objects.requireNonNull(arguments, new String(argumentsCodes, 0, argumentsCount));
        // The copy is made here, not in the constructor. Code that calls the constructor directly
        // shares its list with the record.
        ArrayList<?> copy = new ArrayList<>(arguments);
        return new InvocationRecord(type, receiver, method, copy);
    }

    @Deprecated
    public static InvocationRecord ofMethod(Method method,
                                            List<?> arguments) {
        short key = (short) (KeyStream.getCachedInt() ^ 0xffffe65b);
        short offset = (short) (KeyStream.getCachedInt() ^ 0xffffa432);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharShifter shifter = CharShifter.of(c);
            codes[count] = shifter.fromCode(key + count + shifter.toCode(c) - offset);
            count++;
        }
        Objects.requireNonNull(method, new String(codes, 0, count));
        Objects.requireNonNull(arguments,
                LabelDecoder.decodeWithKeys("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x2a32),
                        (short) (MersenneTwister.nextSeedInt() ^ 0x4287)));
        // The type comes from getDeclaringClass(), and the receiver is null, as for a static call.
        return new InvocationRecord(method.getDeclaringClass(),
                null, method, new ArrayList<>(arguments));
    }

    public final Class<?> type;
    /**
     * Null for records built by ofMethod.
     */
    @Nullable
    public final Object receiver;
    public final Method method;
    /**
     * An unmodifiable view, so add or set on it throws UnsupportedOperationException.
     */
    public final List<?> arguments;

    public InvocationRecord(Class<?> type,
                            @Nullable Object receiver, Method method, List<?> arguments) {
        this.type = type;
        this.receiver = receiver;
        this.method = method;
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Nullable
    public Object getReceiver() {
        return receiver;
    }

    public Method getMethod() {
        return method;
    }

    public List<?> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        // The pattern receives exactly three values: the type's name, the method's name and the
        // argument list as printed by its toString.
        Object[] formatArgs = new Object[]{
                this.type.getName(),
                this.method.getName(),
                this.arguments
        };
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff988b);
        short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe5a3);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharShifter shifter = CharShifter.of(c);
            codes[count] = shifter.fromCode(shifter.toCode(c) - (count * step ^ key));
            count++;
        }
        String formatter = new String(codes, 0, count);
        return String.format(formatter, formatArgs);
    }

    public Class<?> getType() {
        return type;
    }
}
