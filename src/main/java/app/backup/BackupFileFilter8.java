/*
 * A FilenameFilter whose accept routes through dispatch, which splits the file name on a separator
 * rebuilt at run time. It accepts the name only when there are exactly two parts and the second
 * equals one of two strings also rebuilt at run time.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

/**
 * ファイル名で絞り込むフィルタです。
 *
 */
public class BackupFileFilter8 implements FilenameFilter {
	public final AbstractTransferWorker runner;

	/**
	 * コンストラクタです。
	 *
	 * @param runner 保持する AbstractTransferWorker
	 */
	public BackupFileFilter8(final AbstractTransferWorker runner) {
		this.runner = runner;
	}

	/**
	 * アクション識別子に応じた処理を行います。
	 * <p>ファイル名を区切り文字で分け、二つに分かれ、かつ二つ目の部分が既定の値のどちらかに一致するかを判定します。</p>
	 *
	 * @param actionId アクション識別子
	 * @param args 対象のディレクトリとファイルの名前
	 * @return 判定結果、または null
	 */
	public Object dispatch(final int actionId, final Object... args) {
		// The identifier is reduced modulo a seed-derived value, so accept's fixed 358195 must
		// land on case 607 for its Boolean cast to succeed; any other case returns null.
		final int action = actionId % (0x5404debf ^ SeedGenerator.seedInt());

		switch (action) {
		case 607:
			final File dir = (File) args[0];
			final String name = (String) args[1];
			// split treats the separator as a regular expression, so a name containing it twice
			// with text after each gives three parts and is rejected.
			final String[] target = name.split(ProfileConfig.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffafd5)));
			return target.length == 2 && (
				target[1].equals(CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x2F92))) || target[1].equals(CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x4b70)))
			);
		default:
			return null;
		}
	}

	@Override
	public boolean accept(final File dir, final String name) {
		return (Boolean) dispatch(358195, dir, name);
	}

}
