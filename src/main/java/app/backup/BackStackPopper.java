/*
 * Pops the parent back stack of the task's host fragment back to one named entry. The public
 * dispatch and stop methods both call handle, which picks a branch from the remainder of the code
 * divided by a divisor derived from SeedGenerator.seedInt(). Only remainder 397 does any work: it
 * walks the back-stack entries from the bottom, builds the target name, and pops back to the first
 * entry whose name matches. Before popping, it runs JobRegistry.cleanupStale.
 */
package app.backup;

import androidx.fragment.app.FragmentManager;

public class BackStackPopper implements TaskRunner2 {
    /**
     * Set once in the constructor; handle reaches the FragmentManager through its host fragment's
     * parent manager.
     */
    public final DataTransferPrepareTask dataTransferPrepareTask;

    /**
     * コンストラクタ
     *
     * @param dataTransferPrepareTask バックスタックを操作するフラグメントを持つインスタンス
     */
    public BackStackPopper(DataTransferPrepareTask dataTransferPrepareTask) {
        this.dataTransferPrepareTask = dataTransferPrepareTask;
    }

    /**
     * 戻る（BACK）スタックの空チェック
     * 名前が一致するエントリがあればそこまでポップする
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 397:
                {
                    // 親フラグメントマネージャのバックスタックを検索してポップ
                    FragmentManager fm = dataTransferPrepareTask.host.getParentFragmentManager();
                    // With an empty back stack the loop is skipped. Every path through this branch
                    // returns null, whether or not an entry was popped.
                    if (fm.getBackStackEntryCount() > 0) {
                        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                            FragmentManager.BackStackEntry bse = fm.getBackStackEntryAt(i);
                            String name = bse.getName();
                            // The key is read again from StateRegister for each entry, so each
                            // comparison uses the cache value current at that moment.
                            short key = (short) (StateRegister.loadCachedHash() ^ 0x3fd6);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int length = 0;
                            while (reader.hasMore()) {
                                int c = reader.nextChar();
                                CodeTable table = CodeTable.forCode(c);
                                // Each output code is the input character's table value plus twice
                                // the key plus its position, mapped back through the same
                                // CodeTable. The array has one slot per source character, so the
                                // built name is never longer than the source.
                                codes[length] = table.mapOut(key + key + length + table.mapIn(c));
                                length++;
                            }
                            if (name.equals(new String(codes, 0, length))) {
                                int id = bse.getId();
                                try {
                                    // Any exception from the cleanup is swallowed, so a failure
                                    // there never prevents the pop below.
                                    JobRegistry.cleanupStale();
                                } catch (Exception ignore) {}
                                // Flag 0 pops every entry above the matched one but leaves the
                                // matched entry on the stack. The return ends the search, so later
                                // entries with the same name are never reached.
                                fm.popBackStack(id, 0);
                                return null;
                            }
                        }
                        return null;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void stop() {
        // Passes a fixed code. The branch it reaches depends on the divisor derived from the seed.
        handle(222535);
    }
}
