/*
 * Hashes a byte array with a MessageDigest whose algorithm name is decoded at call time, returning
 * the digest as Base64, or an empty string if that algorithm is unavailable.
 */
package com.google.android.play.core.review.internal;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.backup.CryptoUtil;
import app.backup.KeyStream;

public final class zzv {
  public static String zza(byte[] data) {
    MessageDigest messageDigest;
    String string = CryptoUtil.decodeWithKey("", (short)(KeyStream.getCachedInt() ^ 0xffffc776), (short)(KeyStream.getCachedInt() ^ 0xffff9a98));
    try {
      messageDigest = MessageDigest.getInstance(string);
    } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
      return "";
    }
    messageDigest.update(data);
    // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, giving one line with no trailing = signs.
    return Base64.encodeToString(messageDigest.digest(), 11);
  }
}
