/*
 * Recomputes size totals for the fragment's checked storage items and updates the storage display
 * and the next-button state. It first makes sure the item list is loaded. It then walks each item
 * by FileKind, adding checked sizes into several totals and marking selections in a result map,
 * and folds in extra entries when a separate checkbox is ticked. Finally it shows one of two
 * capacity warnings, or a file count from MonitorService with the next button enabled. All
 * fragment state is read and written through dispatchStaticLinked ids, and work happens only when
 * the id reduces to 4568.
 */
package app.backup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageUsageUpdater implements Runnable {

    /**
     * The fragment whose views, maps and totals are read and updated. Every access goes through
     * its dispatchStaticLinked ids.
     */
    public final DirectDataSelectFragment fragment;

    public StorageUsageUpdater(DirectDataSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Runnable entry that passes a fixed id. The update runs only if that id reduces to the
        // handled case.
        refreshStorageUsage(318812);
    }

    public Object invoke(int id, Object... args) {
        return refreshStorageUsage(id, args);
    }

    /**
     * 変更があった場合にディスク容量情報を表示する
     */
    private Object refreshStorageUsage(int id, Object... args) {
        // The id is reduced modulo a seed-derived divisor. Only remainder 4568 updates anything,
        // and every path returns null.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            default:
                break;
            case 4568: {
                short tagKey = (short) (KeyProvider2.nextInt() ^ 0x6154);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point's offset is lowered by three times tagKey plus its position.
                    tagChars[tagLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String TAG = new String(tagChars, 0, tagLength);
                String methodName = SendPinCodeResponse.substitute("", (short) (RandomSeeds.randomInt() ^ 0x148c), (short) (RandomSeeds.randomInt() ^ 0x1295));
                AppLog.trace(TAG, methodName);
                // Maps each selected FileKind to a code: 1 when it comes from a checked list item,
                // 2 when it comes only from the extra checkbox map, and 3 when it comes from both.
                // MonitorService counts matches from it later.
                HashMap<FileKind, Integer> result = new HashMap<>();

                List<TaskEntry> storageDataItems = (List<TaskEntry>) DirectDataSelectFragment.dispatchStaticLinked(384926, fragment);
                // When no item list exists yet, the fragment is asked to build one from
                // MonitorService's item source. The calculation below still runs only if 384926 is
                // non-null after that call.
                if (storageDataItems == null) {
                    List<TaskEntry> diskInfo = (List<TaskEntry>) DirectDataSelectFragment.dispatchStaticLinked(70683, fragment, ((MonitorService) DirectDataSelectFragment.dispatchStaticLinked(238403, fragment)).getItemSource());
                }

                // チェックされているディレクトリの合計サイズを計算する
                if (DirectDataSelectFragment.dispatchStaticLinked(384926, fragment) != null) {
                    // Four totals are kept. selectedDataSize sums checked PRIMARY, STAGED and
                    // SECONDARY items. needRestoreSize is the same except for the STAGED rule
                    // below. calcBackupSize adds every checked kind, and deltalRestoreSize keeps
                    // the largest delta size. singleItemSize is reset in each branch before use,
                    // so no value leaks between items.
                    long deltalRestoreSize = 0;
                    long calcBackupSize = 0;
                    long needRestoreSize = 0;
                    boolean containsOptionalData = false;
                    long selectedDataSize = 0;
                    long singleItemSize = 0;

                    for (TaskEntry item : (List<TaskEntry>) DirectDataSelectFragment.dispatchStaticLinked(384926, fragment)) {
                        switch ((FileKind) item.invoke(395517)) {
                            case PRIMARY: {
                                // Every item's kind needs an entry in the checkbox map 27301,
                                // because a missing entry makes isChecked throw a
                                // NullPointerException.
                                if (((CheckBox) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(27301, fragment)).get(
                                        (FileKind) item.invoke(178797))).isChecked()) {

                                    // A kind with no size in map 417398 counts as 0. Otherwise the
                                    // (long) cast unboxes the stored value, which must be a Long.
                                    if (((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment)).get((FileKind) item.invoke(3)) == null) {
                                        singleItemSize = 0;
                                    } else {
                                        singleItemSize = (long) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment))
                                                .get((FileKind) item.invoke(308829));
                                    }
                                    selectedDataSize += singleItemSize;
                                    needRestoreSize += singleItemSize;
                                    calcBackupSize += singleItemSize;

                                    // チェックマーク
                                    result.put((FileKind) item.invoke(
                                            5421), 1);
                                }
                                break;
                            }
                            case STAGED: {

                                if (((CheckBox) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(27301, fragment)).get(
                                        (FileKind) item.invoke(308829))).isChecked()) {
                                    if (((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment)).get((FileKind) item.invoke(281739)) == null) {
                                        singleItemSize = 0;
                                    } else {
                                        singleItemSize = (long) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment))
                                                .get((FileKind) item.invoke(395517));
                                    }
                                    selectedDataSize += singleItemSize;
                                    // STAGED sizes count toward needRestoreSize only when
                                    // AppCheck.isItemEnabled(30) is false.
                                    if (!AppCheck.isItemEnabled(30)) {
                                        needRestoreSize += singleItemSize;
                                    }
                                    // A checked STAGED item counts twice toward the backup total.
                                    // For example, a 100-unit item adds 200 to calcBackupSize and
                                    // 100 to selectedDataSize.
                                    calcBackupSize += singleItemSize + 1 * singleItemSize;

                                    // チェックマーク
                                    result.put((FileKind) item.invoke(
                                            530967), 1);
                                    // Only a checked STAGED item sets this flag, which is passed
                                    // to the source-warning check.
                                    containsOptionalData = true;
                                }
                                break;
                            }
                            case SECONDARY: {
                                if (((CheckBox) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(27301, fragment))
                                        .get((FileKind) item.invoke(102945))).isChecked()) {
                                    if (((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment))
                                            .get((FileKind) item.invoke(368427)) == null) {
                                        singleItemSize = 0;
                                    } else {
                                        singleItemSize = (long) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment))
                                                .get((FileKind) item.invoke(449697));
                                    }
                                    selectedDataSize += singleItemSize;
                                    needRestoreSize += singleItemSize;
                                    calcBackupSize += singleItemSize;

                                    // チェックマーク
                                    result.put((FileKind) item.invoke(
                                            325083), 1);
                                }
                                break;
                            }
                            // Both delta kinds add their size only to calcBackupSize. In
                            // differential mode they also keep the largest size from map 309051,
                            // so deltas of 30 and 50 leave deltalRestoreSize at 50, not 80.
                            case DELTA:
                            case DELTA_SECONDARY: {
                                if (((CheckBox) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(27301, fragment))
                                        .get((FileKind) item.invoke(102945))).isChecked()) {
                                    if (((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment))
                                            .get((FileKind) item.invoke(297993)) == null) {
                                        calcBackupSize += 0;
                                    } else {
                                        calcBackupSize +=
                                                ((Long) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment))
                                                        .get((FileKind) item.invoke(124617)));
                                    }
                                    // チェックマーク
                                    result.put((FileKind) item.invoke(
                                            140871), 1);

                                    if ((ActionLookup) DirectDataSelectFragment.dispatchStaticLinked(363205, fragment) == ActionLookup.DIFFERENTIAL) {
                                        if (((HashMap) DirectDataSelectFragment.dispatchStaticLinked(309051, fragment))
                                                .get((FileKind) item.invoke(390099)) == null) {
                                            singleItemSize = 0;

                                        } else {
                                            singleItemSize = (long) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(309051, fragment))
                                                    .get((FileKind) item.invoke(
                                                            16257));
                                        }
                                        deltalRestoreSize = Math.max(deltalRestoreSize, singleItemSize);
                                    }
                                }
                                break;
                            }
                            // TOTAL_ONLY items add only to calcBackupSize and leave the selected
                            // and restore totals untouched.
                            case TOTAL_ONLY: {
                                if (((CheckBox) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(27301, fragment))
                                        .get((FileKind) item.invoke(417189))).isChecked()) {
                                    if (((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment))
                                            .get((FileKind) item.invoke(222141)) == null) {
                                        calcBackupSize += 0;
                                    } else {
                                        calcBackupSize +=
                                                ((Long) ((HashMap) DirectDataSelectFragment.dispatchStaticLinked(417398, fragment))
                                                        .get((FileKind) item.invoke(455115)));
                                    }

                                    // チェックマーク
                                    result.put((FileKind) item.invoke(
                                            314247), 1);
                                }
                                break;
                            }
                            // Any other kind adds nothing and is never marked in the result map.
                            default:

                                break;
                        }
                    }

                    // When checkbox 38132 is ticked, every entry in map 70622 whose value is true
                    // is marked in the result map. A null value is treated as false.
                    if (((CheckBox) DirectDataSelectFragment.dispatchStaticLinked(38132, fragment)).isChecked()) {
                        for (Map.Entry<FileKind, Boolean> entry : ((HashMap<FileKind, Boolean>)
                                DirectDataSelectFragment.dispatchStaticLinked(70622, fragment))
                                .entrySet()) {
                            // チェックを立てた要素については結果MAPに追加する
                            if (entry.getValue() == null ? false : entry.getValue()) {
                                FileKind keyName = entry.getKey();
                                // すでに値が存在する場合は [3]、存在しない場合は [2] とする
                                result.put((FileKind) keyName, result.get(keyName) == null ? 2 : 3);
                            }
                        }

                        // The ticked checkbox also adds the 444466 total to the backup size. In
                        // differential mode, the 390291 value competes for the largest-delta slot.
                        calcBackupSize += (long) DirectDataSelectFragment.dispatchStaticLinked(444466, fragment);
                        if ((ActionLookup) DirectDataSelectFragment.dispatchStaticLinked(363205, fragment) == ActionLookup.DIFFERENTIAL) {
                            deltalRestoreSize = Math.max(deltalRestoreSize, (long) DirectDataSelectFragment.dispatchStaticLinked(390291, fragment));
                        }

                    }

                    // In differential mode, only the single largest delta size is added, and it is
                    // added once after all items are counted.
                    if ((ActionLookup) DirectDataSelectFragment.dispatchStaticLinked(363205, fragment) == ActionLookup.DIFFERENTIAL) {
                        calcBackupSize += deltalRestoreSize;
                    }

                    // ストレージの空き状況を表示する
                    {
                        ((TextView) ((View) DirectDataSelectFragment.dispatchStaticLinked(498683, fragment)).findViewById(R.id.text_sd_totle))
                                .setText((String) DirectDataSelectFragment.dispatchStaticLinked(233177, fragment));
                    }

                    // 容量不足警告
                    if ((boolean) DirectDataSelectFragment.dispatchStaticLinked(76081, fragment, selectedDataSize, needRestoreSize, containsOptionalData)) {
                        String titleText = String.format(
                                fragment.getResources().getString(R.string.title_warning),
                                (String) AppCheck.invoke2(482241, fragment.getActivity(), selectedDataSize - (long)
                                        DirectDataSelectFragment.dispatchStaticLinked(249454, fragment)));

                        // エラー時のメッセージ
                        String textmessage = fragment.getResources().getString(R.string.text_source_warning);

                        ((TextView) ((View) DirectDataSelectFragment.dispatchStaticLinked(498683, fragment)).findViewById(R.id.title_warning)).setText(titleText);
                        ((TextView) ((View) DirectDataSelectFragment.dispatchStaticLinked(498683, fragment)).findViewById(R.id.text_warning)).setText(textmessage);

                        ((TextView) DirectDataSelectFragment.dispatchStaticLinked(330728, fragment)).setText("");

                        // リスナー登録解除
                        ((Button) DirectDataSelectFragment.dispatchStaticLinked(390327, fragment)).setOnClickListener(null);
                        {
                            // 次へボタンを非表示にする
                            ((Button) DirectDataSelectFragment.dispatchStaticLinked(390327, fragment)).setVisibility(View.INVISIBLE);

                            RelativeLayout directSelectLayer =
                                    (RelativeLayout) DirectDataSelectFragment.dispatchStaticLinked(43576, fragment);
                            directSelectLayer.setVisibility(View.VISIBLE);
                        }

                    } else if (calcBackupSize > (long) DirectDataSelectFragment.dispatchStaticLinked(81516, fragment)) {
                        String titleText = String.format(
                                fragment.getResources().getString(R.string.title_warning),
                                (String) AppCheck.invoke2(482241, fragment.getActivity(),
                                        calcBackupSize - (long) DirectDataSelectFragment.dispatchStaticLinked(81516, fragment)));

                        // エラー時のメッセージ
                        String textmessage = fragment.getResources().getString(R.string.text_warning);

                        ((TextView) ((View) DirectDataSelectFragment.dispatchStaticLinked(498683, fragment)).findViewById(R.id.title_warning)).setText(titleText);
                        ((TextView) ((View) DirectDataSelectFragment.dispatchStaticLinked(498683, fragment)).findViewById(R.id.text_warning)).setText(textmessage);

                        ((TextView) DirectDataSelectFragment.dispatchStaticLinked(330728, fragment)).setText("");

                        // リスナー登録解除
                        ((Button) DirectDataSelectFragment.dispatchStaticLinked(390327, fragment)).setOnClickListener(null);

                        // 次へボタンを非表示にする
                        {
                            ((Button) DirectDataSelectFragment.dispatchStaticLinked(390327, fragment)).setVisibility(View.INVISIBLE);

                            RelativeLayout directSelectLayer =
                                    (RelativeLayout) DirectDataSelectFragment.dispatchStaticLinked(43576, fragment);
                            directSelectLayer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        long fileSizTotl = 0;
                        // With nothing selected, MonitorService is not touched and the count stays
                        // 0.
                        if (!result.isEmpty()) {
                            // The level is set to 2 when the selected size exceeds the 249454
                            // value and to 1 otherwise, before countMatches runs on the result
                            // map.
                            if (selectedDataSize > (long) DirectDataSelectFragment.dispatchStaticLinked(249454, fragment)) {
                                ((MonitorService) DirectDataSelectFragment.dispatchStaticLinked(238403, fragment)).setLevel(2);
                            } else {
                                ((MonitorService) DirectDataSelectFragment.dispatchStaticLinked(238403, fragment)).setLevel(1);
                            }

                            fileSizTotl = ((MonitorService) DirectDataSelectFragment.dispatchStaticLinked(238403, fragment)).countMatches(result);
                        }

                        // 転送ファイル数を算出し画面表示
                        DirectDataSelectFragment.dispatchStaticLinked(211536, fragment, (int) fileSizTotl);
                        {
                            ((TextView) DirectDataSelectFragment.dispatchStaticLinked(330728, fragment)).setText(
                                    String.valueOf(
                                            (int) DirectDataSelectFragment.dispatchStaticLinked(200699, fragment)));

                            // リスナーの再登録
                            ((Button) DirectDataSelectFragment.dispatchStaticLinked(390327, fragment)).setOnClickListener(
                                    (DirectDataSelectFragment) DirectDataSelectFragment.dispatchStaticLinked(433675, fragment));

                            ((Button) DirectDataSelectFragment.dispatchStaticLinked(390327, fragment)).setVisibility(View.VISIBLE);

                            RelativeLayout directSelectLayer =
                                    (RelativeLayout) DirectDataSelectFragment.dispatchStaticLinked(43576, fragment);
                            directSelectLayer.setVisibility(View.GONE);
                        }
                    }

                    if (DirectDataSelectFragment.dispatchStaticLinked(38132, fragment) != null) {
                        // The extra checkbox ends up unchecked when 76088 returns 0 and checked
                        // otherwise. This step is skipped when the checkbox is null.
                        if ((int) DirectDataSelectFragment.dispatchStaticLinked(76088, fragment) == 0) {
                            ((CheckBox) DirectDataSelectFragment.dispatchStaticLinked(38132, fragment)).setChecked(false);
                        } else {
                            ((CheckBox) DirectDataSelectFragment.dispatchStaticLinked(38132, fragment)).setChecked(true);
                        }
                    }
                }

                // Closing log, with the same tag and method name as the entry log.
                AppLog.fine(TAG, methodName);
            }
        }
        return null;
    }
}
