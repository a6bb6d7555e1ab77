/*
 * Holds a map from keys to Suppliers of values behind Collections.unmodifiableMap. Writes through
 * this holder are blocked, but later changes made through the caller's original map still show
 * through. The static dispatchStatic, dispatch, invoke and getEntries all read this one providers
 * field, returning null when their id's remainder misses the case.
 */
package app.backup;

import java.util.Collections;
import java.util.Map;

public abstract class ReadOnlyMapHolder<K,V,V2 > implements
        TypedCallback<Map<K,V2 >> {

    public ReadOnlyMapHolder(Map<K,Supplier<V>> map) {
         providers=Collections.unmodifiableMap(map);

    }

    public final Map<K,Supplier<V>> providers ; // end of field

    /**
     * Reads the providers field of the instance passed as s[0], so a caller without a typed
     * reference can still reach it.
     */
    public static Object dispatchStatic(int iz,Object...s){
        switch (iz % (0x5404debf ^ SeedGenerator.seedInt())){
            case 4: return ((ReadOnlyMapHolder)s[0]).providers;
        }
        return null;
    }

    private Object handle(int iz,Object... s){
        switch (iz % (0x5404debf ^ SeedGenerator.seedInt())){
            case 1: return providers;
        }
        return null;
    }

    public Object dispatch(int iz, Object... s) {
        return handle(iz, s);
    }
    public Object invoke(int iz, Object... s) {
        return handle(iz, s);
    }

    public final Map<K,Supplier<V>> getEntries(){
         return(Map<K,Supplier<V>>) handle(493039);
    }


} // end of class
