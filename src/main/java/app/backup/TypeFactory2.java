/*
 * Factory for reflection-related specs. Most methods either return their argument typed as another
 * interface or build a FieldAccessorImpl, NamedAccessorSpec, MethodSpecImpl or CallInstanceImpl
 * from the given parts. The MethodSpec variants copy the descriptor and parameters and change only
 * the flags or the source. A static initializer derives CONFIG_KEY from runtime seeds when the
 * class loads.
 */
package app.backup;

import java.util.List;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KVariance;

public class TypeFactory2 {
  /**
   * Assigned once, in the static block at the end of the class.
   */
  public static final String CONFIG_KEY;

  public PropertyRouter wrapRouter(MutablePropertyAccessor callApply) {
    return callApply;
  }

  public String nameOf(Lambda callInterface) {
    return describeInterface(callInterface);
  }

  public FieldAccessorSpec newSingleton(Class baseApi) {
    return new FieldAccessorImpl(baseApi);
  }

  public ProxyAdapter wrapAdapter(ReflectedMemberBase delegate) {
    return delegate;
  }

  public FieldAccessorSpec newNamedSingleton(Class factory, String baseApi) {
    return new FieldAccessorImpl(factory);
  }

  public FieldAccessorSpec newSingletonForClass(Class factory) {
    return new FieldAccessorImpl(factory);
  }

  /**
   * The cast means any CallInstance other than CallInstanceImpl throws ClassCastException.
   */
  public void attachList(
      CallInstance call,
      List<MethodSpec> methodSpecs
  ) {
    ((CallInstanceImpl) call).testSetMethodSpecs(methodSpecs);
  }

  public PropertyReflectable wrapConverter(PropertyRef lambdaFactory) {
    return lambdaFactory;
  }

  /**
   * ORs bit 2 into the existing flags and keeps the others, so flags 4 becomes 6; the spec must be
   * a MethodSpecImpl or the casts throw.
   */
  public MethodSpec withFlagsOr2(MethodSpec method) {
    return new MethodSpecImpl(
        method.getDescriptor(),
        method.getParameters(),
        ((MethodSpecImpl) method).getSource(),
        ((MethodSpecImpl) method).getFlags() | 2
    );
  }

  public AccessorSpec newNamedHolder(Class factory, String ignoreBg) {
    return new NamedAccessorSpec(factory, ignoreBg);
  }

  /**
   * Uses the string form of the first generic interface, and throws ArrayIndexOutOfBoundsException
   * if the class declares no interfaces.
   */
  public String describeInterface(FunctionBase iface) {
    String name = iface.getClass().getGenericInterfaces()[0].toString();
    // When the name starts with the decoded prefix, the first 21 characters are dropped; otherwise
    // the whole name is returned.
    return name.startsWith(PairDecoder.decodePair("",
        (short) (PrefixSeed.getPrefixInt() ^ 0xffffb272), (short) (PrefixSeed.getPrefixInt() ^ 0xffff91c3)))
        ? name.substring(21)
        : name;
  }

  /**
   * ORs in bit 4, so flags 1 becomes 5.
   */
  public MethodSpec withFlagsOr4(MethodSpec methodSpec) {
    return new MethodSpecImpl(
        methodSpec.getDescriptor(),
        methodSpec.getParameters(),
        ((MethodSpecImpl) methodSpec).getSource(),
        ((MethodSpecImpl) methodSpec).getFlags() | 4
    );
  }

  public PropertyAccessor wrapTransformer(AbstractPropertyReference underlying) {
    return underlying;
  }

  /**
   * Keeps the descriptor, parameters and flags, and puts the second spec where the source was.
   */
  public MethodSpec withReplacedParam(MethodSpec methodSpec, MethodSpec json) {
    return new MethodSpecImpl(
        methodSpec.getDescriptor(),
        methodSpec.getParameters(),
        json,
        ((MethodSpecImpl) methodSpec).getFlags()
    );
  }

  public FieldAccessorSpec newKeyedSingleton(Class factory, String ignoreBg) {
    return new FieldAccessorImpl(factory);
  }

  public ReadableProperty wrapHandler(ReflectiveMember request) {
    return request;
  }

  public CallSpec wrapSpec(ReflectiveCall request) {
    return request;
  }

  public MethodSpec newMethodSpec(MethodInfo descriptor, List<ProxyHandler> params, boolean isPure) {
    return new MethodSpecImpl(descriptor, params, isPure);
  }

  public PropertyAccess wrapFactory(ReflectiveProperty wrapped) {
    return wrapped;
  }

  public CallInstance newCallInstance(
      Object type,
      String argList,
      KVariance mode,
      boolean isPure
  ) {
    return new CallInstanceImpl(
        type,
        argList,
        mode,
        isPure
    );
  }

  static {
    int seed = PcgRandom.getSeedInt();
    // (a|b)&(~a|~b) equals a XOR b, and ~-365935200 is ~0xea3045a0, so firstMask is seed ^
    // 0xea3045a0.
    int firstMask = (seed | 0xea3045a0) & (~seed | ~-365935200);
    int secondMask = PcgRandom.getSeedInt() ^ 0xea304cfa;
    int firstKey = KeyStream.getCachedInt();
    int secondKey = KeyStream.getCachedInt();
    // Each short argument uses the same XOR identity, combining a cached key with a mask.
    CONFIG_KEY = StringDecoder.decodeShifted("", (short) ((firstKey | firstMask) & (~firstKey | ~firstMask)),
        (short) ((secondKey | secondMask) & (~secondKey | ~secondMask)));
  }
}
