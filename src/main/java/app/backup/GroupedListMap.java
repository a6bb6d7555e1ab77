/*
 * Wraps two lists in a map under keys 1 and 2 so callers can fetch either by number. The lists are
 * stored by reference, so changes to them show through the map.
 */
package app.backup;

import java.util.HashMap;
import java.util.List;

/**
 * キー1と2に2本のリストを登録したマップ。
 */
public class GroupedListMap extends HashMap<Integer, List<FileKind>> {

    public final StatusManager owner;
    public final List array;
    public final List array2;

    public GroupedListMap(StatusManager owner, List array, List array2){
        super();
        this.owner  = owner;
        this.array = array;
        this.array2  = array2;
        // Later puts or removes on the map do not update the array fields, which keep the
        // constructor's lists.
        put(1, array);
        put(2, array2);
    }
}
