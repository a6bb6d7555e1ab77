package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.TextDecoder;

public final class zzw {
   public static final zzi zza = new zzi(ReflectUtil.decodeKey("", (short)(SeedGenerator.seedInt() ^ 0xffffea95)));

   public static boolean zza(Context context) {
      try {
         String packageName = CryptoUtil.decodeText("", (short)(RandomSeeds.randomInt() ^ 0x3c0c));
         PackageManager packageManager = context.getPackageManager();

         short managerKey = (short)(RandomSeeds.randomInt() ^ 0x1740);
         int[] managerCodes = new int["".length()];
         CharReader managerReader = new CharReader("");
         int managerIndex = 0;
         while (managerReader.hasNext()) {
            int ch = managerReader.next();
            CodeTable table = CodeTable.forChar(ch);
            managerCodes[managerIndex] = table.fromCode(managerKey + managerIndex + table.toCode(ch));
            managerIndex++;
         }
         String managerClassName = new String(managerCodes, 0, managerIndex);
         Class<?> managerClass = Class.forName(managerClassName);
         Class<?>[] parameterTypes = new Class<?>[2];
         String parameterClassName = CodecUtils.decryptSimple("", (short)(SeedGenerator.seedInt() ^ 0xfffff0cb));
         parameterTypes[0] = Class.forName(parameterClassName);
         parameterTypes[1] = int.class;
         Object[] arguments = new Object[]{packageName, 0};
         String methodName = CryptoUtil2.decodeWithKeys("",
               (short)(KeyStream.getCachedInt() ^ 0xffffed4a), (short)(KeyStream.getCachedInt() ^ 0xfffff593));

         // Looks up the application info through reflection.
         ApplicationInfo info;
         try {
            Method method = managerClass.getMethod(methodName, parameterTypes);
            try {
               method.setAccessible(true);
               info = (ApplicationInfo) method.invoke(packageManager, arguments);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         } catch (PackageManager.NameNotFoundException e) {
            return false;
         }

         String infoClassName = TextDecoder.decodeWithKeys("",
               (short)(RandomSeeds.randomInt() ^ 0x14e5), (short)(RandomSeeds.randomInt() ^ 0x5d31));
         short fieldKey = (short)(KeyStream.getCachedInt() ^ 0xffffe6d2);
         short fieldStep = (short)(KeyStream.getCachedInt() ^ 0xffff94d8);
         int[] fieldCodes = new int["".length()];
         CharReader fieldReader = new CharReader("");
         int fieldIndex = 0;
         while (fieldReader.hasNext()) {
            int ch = fieldReader.next();
            CodeTable table = CodeTable.forChar(ch);
            fieldCodes[fieldIndex] = table.fromCode(table.toCode(ch) - (fieldIndex * fieldStep ^ fieldKey));
            fieldIndex++;
         }
         String fieldName = new String(fieldCodes, 0, fieldIndex);

         // Reads a boolean field of the application info; lookup errors leave the value null.
         Object flag = null;
         try {
            Class<?> infoClass = Class.forName(infoClassName);
            Field field = infoClass.getField(fieldName);
            field.setAccessible(true);
            flag = field.get(info);
         } catch (Throwable ignored) {
         }
         if (!(Boolean) flag) {
            return false;
         }
         PackageManager signaturePackageManager = context.getPackageManager();

         short signatureKey = (short)(MersenneTwister.nextSeedInt() ^ 0x54dd);
         short signatureStep = (short)(MersenneTwister.nextSeedInt() ^ 0x40a9);
         int[] signatureCodes = new int["".length()];
         CharReader signatureReader = new CharReader("");
         int signatureIndex = 0;
         while (signatureReader.hasNext()) {
            int ch = signatureReader.next();
            CodeTable table = CodeTable.forChar(ch);
            int code = table.toCode(ch);
            short[] values = ShortTable.values;
            signatureCodes[signatureIndex] = table.fromCode(
                  (values[signatureIndex % values.length] ^ signatureKey + signatureKey + signatureIndex * signatureStep) + code);
            signatureIndex++;
         }
         String signatureManagerClassName = new String(signatureCodes, 0, signatureIndex);
         Class<?> signatureManagerClass = Class.forName(signatureManagerClassName);
         Class<?>[] signatureParameterTypes = new Class<?>[2];
         String signatureParameterClassName = CryptoUtil.decodeWithKey("",
               (short)(SeedGenerator2.nextRandomInt() ^ 0xffffdbb1), (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe5e4));
         signatureParameterTypes[0] = Class.forName(signatureParameterClassName);
         signatureParameterTypes[1] = int.class;
         // 64 requests the package signatures.
         Object[] signatureArguments = new Object[]{packageName, 64};

         short methodKey = (short)(PcgRandom.getSeedInt() ^ 0xffffa2d8);
         int[] methodCodes = new int["".length()];
         CharReader methodReader = new CharReader("");
         int methodIndex = 0;
         while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.forChar(ch);
            methodCodes[methodIndex] = table.fromCode(table.toCode(ch) - (methodKey + methodKey + methodIndex));
            methodIndex++;
         }
         String signatureMethodName = new String(methodCodes, 0, methodIndex);

         Signature[] signatures;
         try {
            Method method = signatureManagerClass.getMethod(signatureMethodName, signatureParameterTypes);
            Object packageInfo;
            try {
               method.setAccessible(true);
               packageInfo = method.invoke(signaturePackageManager, signatureArguments);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            signatures = ((PackageInfo) packageInfo).signatures;
         } catch (PackageManager.NameNotFoundException e) {
            return false;
         }

         if (signatures != null && signatures.length != 0) {
            for (int i = 0; i < signatures.length; i++) {
               String digest = zzv.zza(signatures[i].toByteArray());
               if (ReflectUtil.decode("", (short)(RandomSeeds.randomInt() ^ 0xc62)).equals(digest)) {
                  return true;
               }
               String tags = Build.TAGS;
               short tagKey = (short)(MersenneTwister.nextSeedInt() ^ 0x5b7e);
               short tagOffset = (short)(MersenneTwister.nextSeedInt() ^ 0x7dc1);
               int[] tagCodes = new int["".length()];
               CharReader tagReader = new CharReader("");
               int tagIndex = 0;
               while (tagReader.hasNext()) {
                  int ch = tagReader.next();
                  CodeTable table = CodeTable.forChar(ch);
                  tagCodes[tagIndex] = table.fromCode(tagKey + tagIndex + table.toCode(ch) + tagOffset);
                  tagIndex++;
               }
               if (!tags.contains(new String(tagCodes, 0, tagIndex))) {
                  String otherTags = Build.TAGS;
                  short otherTagKey = (short)(PcgRandom.getSeedInt() ^ 0xffff927f);
                  int[] otherTagCodes = new int["".length()];
                  CharReader otherTagReader = new CharReader("");
                  int otherTagIndex = 0;
                  while (otherTagReader.hasNext()) {
                     int ch = otherTagReader.next();
                     CodeTable table = CodeTable.forChar(ch);
                     otherTagCodes[otherTagIndex] = table.fromCode(table.toCode(ch) - (otherTagKey ^ otherTagIndex));
                     otherTagIndex++;
                  }
                  if (!otherTags.contains(new String(otherTagCodes, 0, otherTagIndex))) {
                     continue;
                  }
               }
               if (CryptoUtil2.decodeString("", (short)(RandomSeeds.randomInt() ^ 0x27b6)).equals(digest)) {
                  return true;
               }
            }
            return false;
         }

         zzi logger = zzw.zza;
         short logKey = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffbbf4);
         int[] logCodes = new int["".length()];
         CharReader logReader = new CharReader("");
         int logIndex = 0;
         while (logReader.hasNext()) {
            int ch = logReader.next();
            CodeTable table = CodeTable.forChar(ch);
            int code = table.toCode(ch);
            short[] values = ShortTable.values;
            logCodes[logIndex] = table.fromCode((values[logIndex % values.length] ^ logKey + logKey + logIndex) + code);
            logIndex++;
         }
         logger.zze(new String(logCodes, 0, logIndex));
         return false;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
