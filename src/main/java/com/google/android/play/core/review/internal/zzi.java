package com.google.android.play.core.review.internal;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.SeedGenerator2;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;

public final class zzi {
  public final String zza;

  public zzi(String str) {
    int uid = android.os.Process.myUid();
    int pid = android.os.Process.myPid();
    StringBuilder builder = new StringBuilder(StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffd24a)))
        .append(uid)
        .append(CodecUtils.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff0e3)))
        .append(pid);
    // Decodes an obfuscated string constant character by character.
    short key = (short) (SplitMixRandom.nextInt() ^ 0x57f7);
    short offset = (short) (SplitMixRandom.nextInt() ^ 0xc52);
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int i = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CodeTable table = CodeTable.forChar(ch);
      codes[i] = table.fromCode(key + i + table.toCode(ch) - offset);
      i++;
    }
    this.zza = builder.append(new String(codes, 0, i)).toString().concat(str);
  }

  public static String zzf(String str, String str2, Object... objArr) {
    if (objArr.length > 0) {
      try {
        str2 = String.format(Locale.US, str2, objArr);
      } catch (IllegalFormatException e) {
        short key = (short) (StateRegister.loadCachedHash() ^ 0x7596);
        short step = (short) (StateRegister.loadCachedHash() ^ 0x5ba3);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CodeTable table = CodeTable.forChar(ch);
          codes[i] = table.fromCode((i * step ^ key) + table.toCode(ch));
          i++;
        }
        String message = new String(codes, 0, i).concat(str2);
        Log.e(StringDecoder.decodeDual("", (short) (PcgRandom.getSeedInt() ^ 0xffff8958), (short) (PcgRandom.getSeedInt() ^ 0xffff9a30)), message, e);
        String joinedArgs = TextUtils.join(BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x6db1), (short) (StateRegister.loadCachedHash() ^ 0x35eb)), objArr);
        StringBuilder builder = new StringBuilder().append(str2)
            .append(CryptoUtil.decodeXor("", (short) (PcgRandom.getSeedInt() ^ 0xffff99cf), (short) (PcgRandom.getSeedInt() ^ 0xffffedf8)))
            .append(joinedArgs);
        short suffixKey = (short) (KeyStream.getCachedInt() ^ 0xfffff6cc);
        int[] suffixCodes = new int["".length()];
        CharReader suffixReader = new CharReader("");
        int j = 0;
        while (suffixReader.hasNext()) {
          int ch = suffixReader.next();
          CodeTable table = CodeTable.forChar(ch);
          suffixCodes[j] = table.fromCode(table.toCode(ch) - (suffixKey + suffixKey + j));
          j++;
        }
        str2 = builder.append(new String(suffixCodes, 0, j)).toString();
      }
    }
    StringBuilder builder = new StringBuilder().append(str);
    short separatorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe6d9);
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int i = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CodeTable table = CodeTable.forChar(ch);
      codes[i] = table.fromCode((separatorKey ^ i) + table.toCode(ch));
      i++;
    }
    return builder.append(new String(codes, 0, i)).append(str2).toString();
  }

  public final int zza(String str, Object... objArr) {
    short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc864);
    short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdac8);
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int i = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CodeTable table = CodeTable.forChar(ch);
      codes[i] = table.fromCode(key + i + table.toCode(ch) + offset);
      i++;
    }
    String tag = new String(codes, 0, i);
    if (Log.isLoggable(tag, 3)) {
      String prefix = this.zza;
      short formatKey = (short) (PcgRandom.getSeedInt() ^ 0xffff82a6);
      int[] formatCodes = new int["".length()];
      CharReader formatReader = new CharReader("");
      int j = 0;
      while (formatReader.hasNext()) {
        int ch = formatReader.next();
        CodeTable table = CodeTable.forChar(ch);
        formatCodes[j] = table.fromCode(table.toCode(ch) - (formatKey ^ j));
        j++;
      }
      return Log.d(tag, zzf(prefix, new String(formatCodes, 0, j), objArr));
    }
    return 0;
  }

  public final int zzb(String str, Object... objArr) {
    String tag = CryptoUtil2.decode("", (short) (StateRegister.loadCachedHash() ^ 0x76d0));
    return !Log.isLoggable(tag, 6)
        ? 0
        : Log.e(tag, zzf(this.zza, CodecUtils.decryptKeyed("", (short) (PcgRandom.getSeedInt() ^ 0xffffb892)), objArr));
  }

  public final int zzc(Throwable th, String str, Object... objArr) {
    String tag = BitStringUtils.decodeBits("", (short) (MersenneTwister.nextSeedInt() ^ 0x6877), (short) (MersenneTwister.nextSeedInt() ^ 0x172b));
    return !Log.isLoggable(tag, 6)
        ? 0
        : Log.e(tag, zzf(this.zza, str, objArr), th);
  }

  public final int zzd(String str, Object... objArr) {
    short key = (short) (StateRegister.loadCachedHash() ^ 0x1f34);
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int i = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CodeTable table = CodeTable.forChar(ch);
      codes[i] = table.fromCode(key + key + key + i + table.toCode(ch));
      i++;
    }
    String tag = new String(codes, 0, i);
    return !Log.isLoggable(tag, 4)
        ? 0
        : Log.i(tag, zzf(this.zza, str, objArr));
  }

  public final int zze(String str, Object... objArr) {
    String tag = BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x14d0), (short) (SplitMixRandom.nextInt() ^ 0x691a));
    if (Log.isLoggable(tag, 5)) {
      String prefix = this.zza;
      short formatKey = (short) (MersenneTwister.nextSeedInt() ^ 0x480f);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int i = 0;
      while (reader.hasNext()) {
        int ch = reader.next();
        CodeTable table = CodeTable.forChar(ch);
        codes[i] = table.fromCode(table.toCode(ch) - (formatKey + i));
        i++;
      }
      return Log.w(tag, zzf(prefix, new String(codes, 0, i), objArr));
    }
    return 0;
  }
}
