/*
 * Orders TransferTask objects in descending order of a long value read through
 * TransferTask.accessField, with null entries placed after all others. compare routes through a
 * private dispatch switch keyed by a numeric id, and one case re-enters dispatch through
 * callDispatch with another id. As a raw Comparator, it throws ClassCastException for any argument
 * that is not a TransferTask.
 */
package app.backup;

import java.util.Comparator;

/**
 * TransferTask を比較値の降順に並べ替える。<br>
 * null の要素は末尾に並べる。
 *
 */
public class RecordComparator implements Comparator {
    /** 参照元 */
    public final FileCache source;

    /**
     * コンストラクタ
     * @param record FileCache
     */
    public RecordComparator(FileCache record) {
        this.source = record;
    }

    /**
     * 比較値の降順で並べ替え
     * @param obj1 比較対象
     * @param obj2 比較対象
     * @return 並べ替え結果
     */
    @Override
    public int compare(Object obj1, Object obj2) {
        // compare unboxes the result, so if dispatch returns null here, a NullPointerException is
        // thrown.
        Object obj = dispatch(493981, obj1, obj2);
        return  ((Integer)obj).intValue();
    }

    /**
     * 処理番号に応じた処理を実行する
     */
    private Object dispatch(int id, Object... args) {
        Integer result;
        // The case is picked by the id modulo a value derived from SeedGenerator.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 1: {
            TransferTask task1 = (TransferTask) args[0];
            TransferTask task2 = (TransferTask) args[1];
            int order = 0;
            // Two nulls compare as equal (0); a single null sorts after the non-null task.
            if ((task1 != null) || (task2 != null)) {
                if (task1 == null) {
                    order = 1;
                } else if (task2 == null) {
                    order = -1;
                } else {
                    // Subtracting task1's value from task2's reverses the natural order: values
                    // 200 and 500 give diff 300, so order is 1 and the 500 task comes first.
                    long diff = (Long) TransferTask.accessField(108392, task2) - (Long) TransferTask.accessField(108392, task1);
    
                    // 比較値の大きいものを前にするため逆転
                    if (diff > 0L) {
                        order = 1;
                    } else if (diff < 0L) {
                        order = -1;
                    }
                }
            }
            result = order;
            break;
        }
        case 943: {
            Object obj1 = args[0];
            Object obj2 = args[1];
            // Delegates to another id through callDispatch and unboxes the Integer it returns.
            result = ((Integer) callDispatch(135451, (TransferTask) obj1, (TransferTask) obj2)).intValue();
            break;
        }
        default:
            // Unknown cases give null.
            return null;
        }
        return result;
    }

    public Object callDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
