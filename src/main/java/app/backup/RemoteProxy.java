/*
 * Client-side Binder proxy for RemoteService: fetchCount sends one transaction to the wrapped
 * IBinder and returns the int in the reply. asBinder hands back that same IBinder. Both public
 * methods and dispatch go through one private opcode switch whose divisor is computed at runtime,
 * and checked exceptions are rethrown unchanged through sneakyThrow.
 */
package app.backup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * リモートサービス機能を実現するクラス。
 */
public class RemoteProxy implements RemoteService {
    /**
     * リモートサービスの処理を実現するクラスのオブジェクト。
     */
    public IBinder remote;


    /**
     * リモートサービスの機能を実現するオブジェクトを設定するコンストラクタ。
     *
     * @param value リモートサービスの処理を実現するクラスのオブジェクト。
     */
    public RemoteProxy(IBinder value) {
        remote = value;
    }


    /**
     * The opcode remainder picks the branch: 1 builds a string from code points shifted up by key
     * plus position, 314 runs the transaction, 755 returns the binder, and anything else returns
     * null.
     */
    private Object remoteCall(int opcode, Object...args) {
        try {
            Object result;
            switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 1: {
                    // 文字列を復号して返す。
                    short key = (short) (RandomSeeds2.randomInt() ^ 0x2532);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.fromCode(key + length + codec.toCode(codePoint));
                        length++;
                    }
                    result = new String(codes, 0, length);
                    break;
                }
                case 314: {
                    // リモート側の Service の処理を実行する。
                    Parcel data = Parcel.obtain();
                    // Both parcels come from the pool and are recycled in finally, so they are
                    // released even when transact or readException throws.
                    Parcel reply = Parcel.obtain();
                    String descriptor = StringDecoder.decodeCode("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffeeb3));
                    int value;
                    try {
                        // The interface token is written first so the receiving side can check the
                        // descriptor; transaction code 1 with flags 0 is a synchronous call that
                        // blocks until the reply is filled.
                        data.writeInterfaceToken(descriptor);
                        remote.transact(1, data, reply, 0);
                        // Rethrows any exception the remote side wrote into the reply, before the
                        // int result is read.
                        reply.readException();
                        // リモート側から返された値を呼び出し側に返す。
                        value = reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    result = value;
                    break;
                }
                case 755:
                    result = this.remote;
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, including RemoteException, propagates as is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public Object dispatch(int opcode, Object...args) { return remoteCall(opcode, args); }


    /**
    * リモートサービスから返された値を返す。
    *
    * @return リモートサービスから返された値
    * @throws RemoteException リモートサービスを呼び出せなかった場合。
    */
   @Override
   public int fetchCount() throws RemoteException {
       // Unboxes the Integer produced by the transaction branch.
       return (Integer) remoteCall(450008);
   }

   /**
    * リモートサービスの機能を実現するオブジェクトを返す。
    *
    * @return リモートサービスの機能を実現するオブジェクト
    */
   @Override
   public IBinder asBinder() {
       return (IBinder) remoteCall(390851);
   }

   // チェック例外を宣言せずにそのまま投げ直す。
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       // The cast to T is erased, so the original throwable is thrown; the RuntimeException return
       // type only lets callers write throw sneakyThrow(...), and no value is ever returned.
       throw (T) thrown;
   }
}
