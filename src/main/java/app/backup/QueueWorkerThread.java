package app.backup;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;

/**
 * Worker thread that takes requests from the manager's queue and hands
 * each one to the manager together with the resolver, until the manager
 * stops it. Interruptions while waiting are logged and the loop goes on.
 */
public class QueueWorkerThread extends Thread{

	/** manager to get queue out */
	public final SyncManager mgr;
	
	/** resolver that do actual processing */
	public final TreeNode resolver;
	
	/**
	 * Create new thread on the build worker queue
	 * @param asyncPool Worker pool to use
	 * @param resolver resolver that processes message
	 */
	public QueueWorkerThread(SyncManager asyncPool,TreeNode resolver){
		super();
		mgr = asyncPool;
		this.resolver = resolver;
	}


	@Override
	public void run() {
	     dispatch(69584);
     }
	
	public Object dispatch(int command, Object... args) {
        int derivedId_ = command % (0x5404debf ^ SeedGenerator.seedInt());
        switch(derivedId_) {
         	    case 4568: {
            short key1 = (short) (HashSeed.currentHash() ^ 0xffffc50d);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forCode(ch);
                int value = codec.toValue(ch);
                short[] mask = KeyTable.mask;
                codes[index] = codec.fromValue((mask[index % mask.length] ^ key1 + key1 + index) + value);
                index++;
            }
            String logTag = new String(codes, 0, index);
            short key2 = (short) (CounterSeed.currentValue() ^ 0x7160);
            short key3 = (short) (CounterSeed.currentValue() ^ 0x2513);
            int[] clearCodes = new int["".length()];
            CharReader clearReader = new CharReader("");
            int clearIndex = 0;
            while (clearReader.hasNext()) {
                int ch = clearReader.next();
                CharCodec codec = CharCodec.forCode(ch);
                clearCodes[clearIndex] = codec.fromValue(codec.toValue(ch) - (key2 + clearIndex) - key3);
                clearIndex++;
            }
            String clear = new String(clearCodes, 0, clearIndex);
            AppLog.trace(logTag, clear);
            BlockingQueue queue = (BlockingQueue) ((HashMap) SyncManager.getField(303413, mgr)).get(QueueKind.MAIN);
            while ((Boolean) SyncManager.getField(5424, mgr)) { 
                try {
                    SettingsStore opReq = (SettingsStore) queue.take();
                    String message = MaskDecoder.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x3823));
                    AppLog.debug(logTag, message);
                    SyncManager.getField(308833, mgr, opReq, resolver);
                    }
                    catch (InterruptedException e) {
                     AppLog.error(logTag, clear, e);
                    }
            }
            ((CountDownLatch) SyncManager.getField(119204, mgr)).countDown();
              AppLog.fine(logTag, clear);
            return null;
         	}
			default: {
            return null;
         }
    	}
    }
}
