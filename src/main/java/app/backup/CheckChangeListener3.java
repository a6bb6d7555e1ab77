package app.backup;

import android.util.SparseArray;
import android.widget.CompoundButton;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;
import java.util.Map;

public class CheckChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    public final ExportSettingFragment owner;

    public CheckChangeListener3(ExportSettingFragment owner) {
        this.owner = owner;
    }

    private Object handleCheckChanged(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3687: {
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = (Boolean) args[1];
                StringBuilder messageBuilder = new StringBuilder();
                short shift1 = (short) (KeyStream.getCachedInt() ^ 43349);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                while (reader.hasMore()) {
                    int c = reader.nextChar();
                    CodeTable ct = CodeTable.forCode(c);
                    chars[i] = ct.mapOut(ct.mapIn(c) - (shift1 + shift1 + shift1 + i));
                    i++;
                }
                String s1 = new String(chars, 0, i);
                messageBuilder.append(s1).append(isChecked);
                short shift3 = (short) (SeedGenerator2.nextRandomInt() ^ 50208);
                short shift4 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff31f);
                int[] chars2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int j = 0;
                while (reader2.hasMore()) {
                    int c2 = reader2.nextChar();
                    CodeTable ct2 = CodeTable.forCode(c2);
                    chars2[j] = ct2.mapOut(shift3 + j + ct2.mapIn(c2) - shift4);
                    j++;
                }
                String tagName = new String(chars2, 0, j);
                String logMessage = messageBuilder.toString();
                AppLog.trace(tagName, logMessage);
                int categoryId = (Integer) buttonView.getTag();
                SparseArray<?> categoryMap = (SparseArray<?>) ExportSettingFragment.dispatchStatic(130265, owner);
                ExportItem entry = (ExportItem) categoryMap.get(categoryId);
                String s2 = BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffce19), (short) (SeedGenerator.seedInt() ^ 0xffffd8e8));
                StringBuilder debugBuilder = new StringBuilder();
                debugBuilder.append(s2).append(entry);
                short shift5 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffad30);
                short shift6 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb361);
                int[] chars3 = new int["".length()];
                CharReader reader3 = new CharReader("");
                int k = 0;
                while (reader3.hasMore()) {
                    int c3 = reader3.nextChar();
                    CodeTable ct3 = CodeTable.forCode(c3);
                    chars3[k] = ct3.mapOut(ct3.mapIn(c3) - (k * shift6 ^ shift5));
                    k++;
                }
                s2 = new String(chars3, 0, k);
                String debugLog = debugBuilder.append(s2).append(categoryId).toString();
                AppLog.debug(tagName, debugLog);
                ArrayList<?> categoryList = ItemRegistry.getEntries(entry);
                boolean isEmpty = categoryList.isEmpty();
                if (!isEmpty) {
                    // Propagate the new state to sub-items unless checking while one is already checked.
                    boolean shouldReset = true;
                    if (isChecked) {
                        for (Object item : categoryList) {
                            ItemViewHolder holder = (ItemViewHolder) ((Map<?, ?>) ExportSettingFragment.dispatchStatic(439096, owner)).get(item);
                            if (holder != null && holder.checkBox.isChecked()) {
                                shouldReset = false;
                                break;
                            }
                        }
                    }
                    if (shouldReset) {
                        for (Object item2 : categoryList) {
                            boolean wasChecked = (Boolean) ((Map<?, ?>) ExportSettingFragment.dispatchStatic(86927, owner)).get(item2);
                            if (wasChecked) {
                                ItemViewHolder holder2 = (ItemViewHolder) ((Map<?, ?>) ExportSettingFragment.dispatchStatic(439096, owner)).get(item2);
                                if (holder2 != null && holder2.checkBox.isEnabled()) {
                                    holder2.checkBox.setChecked(isChecked);
                                }
                            }
                        }
                    }
                } else {
                    TransferStatus status = (TransferStatus) ExportSettingFragment.dispatchStatic(520364, owner);
                    if (status.buildRequest(isChecked, entry, null) == ResultCode3.FULL && isChecked) {
                        String s3 = BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 59090), (short) (SeedGenerator2.nextRandomInt() ^ 52371));
                        AppLog.debug(tagName, s3);
                        buttonView.setChecked(false);
                        if (owner.confirmDialog == null) {
                            String msg = owner.getString(R.string.dialog_message_full_count);
                            short shift7 = (short) (RandomSeeds.randomInt() ^ 4687);
                            short shift8 = (short) (RandomSeeds.randomInt() ^ 20570);
                            int[] chars4 = new int["".length()];
                            CharReader reader4 = new CharReader("");
                            int l = 0;
                            while (reader4.hasMore()) {
                                int c4 = reader4.nextChar();
                                CodeTable ct4 = CodeTable.forCode(c4);
                                int index = ct4.mapIn(c4);
                                short[] seedTable = ShortTable.keyTable;
                                chars4[l] = ct4.mapOut(index - (seedTable[l % seedTable.length] ^ l * shift8 + shift7));
                                l++;
                            }
                            String tagHint = new String(chars4, 0, l);
                            ExportSettingFragment.dispatchStatic(233211, owner, msg, false, tagHint);
                        }
                    }
                }
                ExportSettingFragment.dispatchStatic(179034, owner);
                String s4 = BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 16097));
                AppLog.debug(tagName, s4);
                ExportSettingFragment.dispatchStatic(43585, owner);
                String s5 = ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 9453));
                AppLog.fine(tagName, s5);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handleCheckChanged(op, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleCheckChanged(382947, buttonView, isChecked);
    }
}
