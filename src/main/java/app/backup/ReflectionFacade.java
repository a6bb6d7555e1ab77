/*
 * Static entry points that forward every request to one shared TypeFactory2, fixed when the class
 * loads. The static block builds a class name at run time and tries to instantiate it as the
 * factory, falling back to a plain TypeFactory2. The MethodSpec builders differ only in the
 * handler list they pass (empty, one, two or varargs) and the boolean given to newMethodSpec.
 * Builders that take a Class first get its descriptor through getClassMirror, which is
 * newSingletonForClass.
 */
package app.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KVariance;

public class ReflectionFacade
{
    /**
     * Assigned once in the static block and read by nothing in this class.
     */
    public static final String NAME;

    /**
     * Used by every method here, and never null after class initialization because of the fallback
     * below.
     */
    public static final TypeFactory2 engine;

    static {
        NAME = TokenDecoder.decodeWithKeys("",(short)(SaltSeed.get() ^ 0x1bd4),(short)(SaltSeed.get() ^ 0x1248));
        TypeFactory2 ef = null;
        // The factory class name is stored encoded; a missing or unusable class falls back to the default factory.
        short k1 = (short)(KeySeed.get() ^ 0x446b);
        short k2 = (short)(KeySeed.get() ^ 0x510c);
        int[] data = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int len = 0;
        while (iterator.hasNext())
        {
            int c = iterator.nextCodePoint();
            CodeTable ct = CodeTable.forCode(c);
            // Each code point is mapped into its CodeTable, offset by (len * k2 ^ k1) and mapped
            // back. Because * binds tighter than ^, the offset is (len*k2) ^ k1.
            data[len] = ct.mapOut((len * k2 ^ k1) + ct.mapIn(c));
            len++;
        }
        String name = new String(data, 0, len);
        try
        {
            Class<?> cl = Class.forName(name);
            // newInstance needs an accessible no-argument constructor. Any of the caught failures,
            // including a class that is not a TypeFactory2, leaves ef null.
            ef = (TypeFactory2)cl.newInstance();
        }
        catch (ClassNotFoundException e)
        {
            // ignore
        }
        catch (InstantiationException e2)
        {}
        catch (IllegalAccessException e3)
        {}
        catch (ClassCastException e4)
        {}
        // This fallback guarantees engine is set even when the named class is absent or unusable.
        if (ef == null)
            ef = new TypeFactory2();
        engine = ef;
    }
    
    public static ReadableProperty createProxy(ReflectiveMember method)
    {
        return engine.wrapHandler(method);
    }
    
    public static MethodSpec createProxyWithHandler(Class<?> cls, ProxyHandler handler)
    {
        // The single handler goes into an immutable one-element list, and the flag passed is true.
        // createProxyNoCache is identical except that it passes false.
        List<ProxyHandler> handlers = Collections.<ProxyHandler>singletonList(handler);
        MethodInfo mi = getClassMirror(cls);
        return engine.newMethodSpec(mi,handlers,true);
    }
    
    public static CallSpec resolveMember(ReflectiveCall member)
    {
        return engine.wrapSpec(member);
    }
    
    public static MethodSpec createRaw(MethodInfo info)
    {
        // This takes a ready MethodInfo instead of a Class and passes an empty handler list with
        // false. createSingletonProxy is the same with true.
        List<ProxyHandler> handlers = Collections.emptyList();
        return engine.newMethodSpec(info,handlers,false);
    }
    
    public static MethodSpec createProxyVarargs(Class<?> cls, ProxyHandler... handlers)
    {
        // Arrays.asList is backed by the caller's array, so writes to that array after this call
        // show through the list.
        List<ProxyHandler> list = Arrays.asList(handlers);
        MethodInfo mi = getClassMirror(cls);
        return engine.newMethodSpec(mi,list,true);
    }
    
    public static void bindAll(CallInstance binding, MethodSpec... methods)
    {
        // The list is a view of the varargs array. bindSingle is the one-element form.
        List<MethodSpec> list = Arrays.asList(methods);
        engine.attachList(binding,list);
    }
    
    public static String describe(Lambda base)
    {
        return engine.nameOf(base);
    }
    
    public static MethodSpec wrapMethod(MethodSpec method)
    {
        return engine.withFlagsOr2(method);
    }
    
    public static MethodSpec createProxyTwo(Class<?> cls, ProxyHandler one, ProxyHandler two)
    {
        // This is a fixed-size list of the two handlers in argument order.
        List<ProxyHandler> handlers = Arrays.asList(one,two);
        MethodInfo mi = getClassMirror(cls);
        return engine.newMethodSpec(mi,handlers,true);
    }
    
    public static MethodSpec createProxyNoCache(Class<?> cls, ProxyHandler handler)
    {
        List<ProxyHandler> handlers = Collections.<ProxyHandler>singletonList(handler);
        MethodInfo mi = getClassMirror(cls);
        return engine.newMethodSpec(mi,handlers,false);
    }
    
    public static MethodSpec createEmpty(Class<?> cls)
    {
        List<ProxyHandler> handlers = Collections.emptyList();
        MethodInfo mi = getClassMirror(cls);
        return engine.newMethodSpec(mi,handlers,false);
    }
    
    public static MethodSpec combine(MethodSpec one, MethodSpec two)
    {
        return engine.withReplacedParam(one,two);
    }
    
    public static String formatMember(FunctionBase member)
    {
        return engine.describeInterface(member);
    }
    
    public static MethodSpec toCallable(MethodSpec method)
    {
        return engine.withFlagsOr4(method);
    }
    
    public static FieldAccessorSpec lookupNamed(Class<?> cls, String name)
    {
        return engine.newKeyedSingleton(cls,name);    
    }
    
    public static PropertyAccess adaptProperty(ReflectiveProperty property)
    {
        return engine.wrapFactory(property);
    }
    
    public static CallInstance bindHandler(Object instance, String name, KVariance mode, boolean enabled)
    {
        return engine.newCallInstance(instance,name,mode,enabled);
    }

    public static ProxyAdapter adaptMember(ReflectedMemberBase member)
    {
        return engine.wrapAdapter(member);
    }
    
    public static FieldAccessorSpec getClassInfo(Class<?> cls)
    {
        return engine.newSingleton(cls);
    }
    
    public static MethodSpec createProxyCached(Class<?> cls)
    {
        List<ProxyHandler> handlers = Collections.emptyList();
        MethodInfo mi = getClassMirror(cls);
        return engine.newMethodSpec(mi,handlers,true);
    }
    
    /**
     * An empty input returns the shared EMPTY_ARRAY, not a fresh array. Otherwise the result has
     * one descriptor per class in input order. A null array throws on length.
     */
    public static FieldAccessorSpec[] getClassInfos(Class<?>[] classes)
    {
        int len = classes.length;
        FieldAccessorSpec[] r;
        if (len == 0)
        {
            r = EMPTY_ARRAY;
        }
        else
        {
            r = new FieldAccessorSpec[len];
            for (int i = 0; i < len; ++i)
            {
                Class<?> cls = classes[i];
                FieldAccessorSpec mi = getClassMirror(cls);
                r[i] = mi;
            }
        }
        return r;
    }
    
    public static MethodSpec createProxyVarargsNoCache(Class<?> cls, ProxyHandler... handlers)
    {
        List<ProxyHandler> list = Arrays.asList(handlers);
        MethodInfo mi = getClassMirror(cls);
        return engine.newMethodSpec(mi,list,false);
    }
    
    public static AccessorSpec findField(Class<?> instance, String name)
    {
        return engine.newNamedHolder(instance,name);
    }
    
    public static FieldAccessorSpec getClassMirror(Class<?> cls)
    {
        return engine.newSingletonForClass(cls);
    }
    
    public static MethodSpec createSingletonProxy(MethodInfo info)
    {
        List<ProxyHandler> handlers = Collections.emptyList();
        return engine.newMethodSpec(info,handlers,true);
    }
    
    public static PropertyAccessor adaptAbstractReference(AbstractPropertyReference field)
    {
        return engine.wrapTransformer(field);
    }
    
    public static PropertyReflectable adaptPropertyRef(PropertyRef field)
    {
        return engine.wrapConverter(field);
    }
    
    public static FieldAccessorSpec findMethod(Class<?> instance, String name)
    {
        return engine.newNamedSingleton(instance,name);    
    }
    
    public static AccessorSpec findFieldByClass(Class<?> cls)
    {
        // This is the same as findField with an empty name.
        return engine.newNamedHolder(cls,"");
    }

    public static MethodSpec createProxyTwoNoCache(Class<?> cls, ProxyHandler one, ProxyHandler two)
    {
        // These are the same two handlers as createProxyTwo, but passed with false.
        List<ProxyHandler> handlers = Arrays.asList(one,two);
        MethodInfo mi = getClassMirror(cls);
        return engine.newMethodSpec(mi,handlers,false);
    }
    
    public static PropertyRouter adaptPropertyReference(MutablePropertyAccessor field)
    {
        return engine.wrapRouter(field);
    }
    
    public static void bindSingle(CallInstance binding, MethodSpec method)
    {
        List<MethodSpec> list = Collections.<MethodSpec>singletonList(method);
        engine.attachList(binding,list);
    }
    
    /**
     * Static initializers run in textual order, so this is assigned after the static block; that
     * block does not read it.
     */
    public static final FieldAccessorSpec[] EMPTY_ARRAY = new FieldAccessorSpec[0];
}
