/*
 * Receives file-scan callbacks for a CacheManager and turns them into numbered actions on that
 * owner. onFileScanned boxes its five arguments into an Object array for runTask. When the enabled
 * flag is false, runTask reports ABORTED through the owner; otherwise it calls the owner and then
 * passes the attribute map, both types and the file to CacheManager.dispatchStatic. Other branches
 * close the owner's current ArchiveWriter or forward a single action to the owner, and every
 * branch returns null.
 */
package app.backup;

import java.io.File;
import java.util.Map;

public class BackupTask3 implements ScanCallback {
    /**
     * CacheManager that every branch acts on; the abort branch uses it through its
     * AbstractTransferWorker type.
     */
    public final CacheManager owner;

    public BackupTask3(CacheManager owner) {
        this.owner = owner;
    }

    private Object runTask(int code, Object... args) {
        // There is no default branch, so an unmatched remainder falls out of the switch and
        // returns null.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 582: {
                // The writer is fetched once for the null check and again for close(); after that,
                // another dispatchStatic call is made with a null argument.
                if ((ArchiveWriter) CacheManager.dispatchStatic(32582, owner) != null) {
                    ((ArchiveWriter) CacheManager.dispatchStatic(32582, owner)).close();
                }
                ArchiveWriter writer = (ArchiveWriter) CacheManager.dispatchStatic(81345, owner, null);
            }
            break;

            case 1035: {
                owner.dispatch( 0x6f1cb );
            }
            break;

            case 3566: {
                owner.dispatch(520131);
                break;
            }

            // onFileScanned
            case 4993: {
                // The argument order must match onFileScanned: attr, specType, blockType,
                // scannedFile, enabled; the unboxing casts throw ClassCastException if a different
                // type arrives.
                Map<String, String> attr = (Map<String, String>) args[0];
                int specType = (int) args[1];
                int blockType = (int) args[2];
                File scannedFile = (File) args[3];
                boolean enabled = (boolean) args[4];

                // A disabled scan reports ABORTED with the code 5 and breaks before the file
                // reaches CacheManager.
                if ( ! enabled) {
                    // 中断
                    AbstractTransferWorker worker = owner;
                    ResultCode3 aborted = ResultCode3.ABORTED;
                    worker.dispatch( 0x23ba6, 5, aborted );
                    break;
                }

                // The owner is called first, and only then is the scanned file handed to
                // CacheManager.dispatchStatic.
                owner.dispatch( 0x6b24d );
                CacheManager.dispatchStatic(43417, owner, attr, specType, blockType, scannedFile);
                break;
            }

        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return runTask(action, args);
    }

    @Override
    public void onFileScanned(Map<String, String> attr, int specType, int blockType, File scannedFile, boolean enabled) {
        runTask(0xe725, attr, specType, blockType, scannedFile, enabled);
    }
}
