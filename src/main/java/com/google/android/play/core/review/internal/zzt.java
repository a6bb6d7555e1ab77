/*
 * Keeps a lazily bound connection to a remote service, queueing requests until the service
 * interface arrives and failing them if binding fails or the binder dies. zzp records a
 * TaskCompletionSource in zzf, raises the use count zzl and posts a zzm task on a Handler thread
 * named after the service. zzr reverses that and posts a zzn task once the count is no longer
 * positive. The static zzm routes each request: start binding, queue behind a bind in progress, or
 * run at once. zzf is guarded by zzg, and the static map zza shares one Handler per name across
 * instances.
 */
package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.MersenneTwister;
import app.backup.RandomSeeds;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.TextDecoder;

/**
 * Manages the binding to a remote service and queues requests until it is connected.
 */
public final class zzt {
  /**
   * Shared by all instances and locked in zzc(): maps a service name to its Handler, so clients
   * with the same name share one thread.
   */
  public static final Map zza = new HashMap<>();
  /**
   * True from the bindService call until it is cleared through zzj; while set, zzm queues requests
   * instead of binding again.
   */
  public boolean zzh;
  public ServiceConnection zzm;
  public IInterface zzn;
  /**
   * Requests waiting for the connection; on bind failure or binder death each one is failed and
   * the list is cleared.
   */
  public final List zze = new ArrayList<>();
  /**
   * Task sources still pending, touched only under zzg; each removes itself when its task
   * completes.
   */
  public final Set zzf = new HashSet<>();
  public final Object zzg = new Object();
  public final IBinder.DeathRecipient zzk;
  /**
   * Count of zzp calls not yet matched by zzr.
   */
  public final AtomicInteger zzl;
  public final Context zzb;
  public final zzi zzc;
  public final String zzd;
  public final Intent zzi;
  public final com.google.android.play.core.review.zze zzo;
  public final WeakReference zzj;

  public zzt(Context context, zzi logger, String name, Intent intent,
      com.google.android.play.core.review.zze helper, zzo listener, byte[] bytes) {
    zzt client = this;
    // Runs when the bound service process dies: logs, then either notifies the weakly held
    // listener or fails each queued request with zzs() and empties the queue; in both cases it
    // then fails all pending task sources through zzt().
    zzk = () -> {
      zzi log = client.zzc;
      Object[] noArgs = new Object[0];
      short seedA = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffffa2);
      short seedB = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8356);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int i = 0;
      while (reader.hasMore()) {
        int ch = reader.nextChar();
        CodeTable table = CodeTable.forCode(ch);
        codes[i] = table.mapOut(seedA + i + table.mapIn(ch) - seedB);
        i++;
      }
      log.zzd(new String(codes, 0, i), noArgs);
      zzo callback = (zzo) client.zzj.get();
      if (callback != null) {
        zzi branchLog = client.zzc;
        short keyA = (short) (StateRegister.loadCachedHash() ^ 0x3c47);
        short keyB = (short) (StateRegister.loadCachedHash() ^ 0x6d3c);
        int[] text = new int["".length()];
        CharReader textReader = new CharReader("");
        int n = 0;
        while (textReader.hasMore()) {
          int ch = textReader.nextChar();
          CodeTable table = CodeTable.forCode(ch);
          text[n] = table.mapOut((n * keyB ^ keyA) + table.mapIn(ch));
          n++;
        }
        branchLog.zzd(new String(text, 0, n));
        callback.zza();
      } else {
        zzi branchLog = client.zzc;
        Object[] nameArgs = {client.zzd};
        short keyA = (short) (StateRegister.loadCachedHash() ^ 0x77fa);
        short keyB = (short) (StateRegister.loadCachedHash() ^ 0x5c82);
        int[] text = new int["".length()];
        CharReader textReader = new CharReader("");
        int n = 0;
        while (textReader.hasMore()) {
          int ch = textReader.nextChar();
          CodeTable table = CodeTable.forCode(ch);
          text[n] = table.mapOut(table.mapIn(ch) - (n * keyB ^ keyA));
          n++;
        }
        branchLog.zzd(new String(text, 0, n), nameArgs);
        for (zzj request : (List<zzj>) client.zze) {
          request.zzc(client.zzs());
        }
        client.zze.clear();
      }
      client.zzt();
    };
    zzl = new AtomicInteger(0);
    this.zzb = context;
    this.zzc = logger;
    // The service name is decoded here; the name argument is not used.
    short seed = (short) (MersenneTwister.nextSeedInt() ^ 0x531b);
    int[] nameCodes = new int["".length()];
    CharReader nameReader = new CharReader("");
    int i = 0;
    while (nameReader.hasMore()) {
      int ch = nameReader.nextChar();
      CodeTable table = CodeTable.forCode(ch);
      nameCodes[i] = table.mapOut(table.mapIn(ch) - (seed + seed + seed + i));
      i++;
    }
    zzd = new String(nameCodes, 0, i);
    zzi = intent;
    zzo = helper;
    zzj = new WeakReference<>(null);
  }

  public static Context zza(zzt client) {
    return client.zzb;
  }

  public static ServiceConnection zzb(zzt client) {
    return client.zzm;
  }

  public static IInterface zzd(zzt client) {
    return client.zzn;
  }

  public static zzi zzf(zzt client) {
    return client.zzc;
  }

  public static List zzg(zzt client) {
    return client.zze;
  }

  public static void zzi(zzt client, ServiceConnection connection) {
    client.zzm = null;
  }

  public static void zzj(zzt client, boolean binding) {
    client.zzh = false;
  }

  public static void zzk(zzt client, IInterface service) {
    client.zzn = service;
  }

  public static void zzl(zzt client) {
    client.zzt();
  }

  /**
   * Example: with no interface and no bind pending, a request is queued and binding starts; a
   * second request before the interface arrives finds zzh true and is only queued; once zzn is set
   * and zzh cleared, requests run directly.
   */
  public static void zzm(zzt client, zzj request) {
    if (client.zzn == null && !client.zzh) {
      client.zzc.zzd(CryptoUtil.decodeMixed("",
          (short) (SeedGenerator.seedInt() ^ 0xffffc507), (short) (SeedGenerator.seedInt() ^ 0xffffef12)));
      client.zze.add(request);
      // The connection is kept in zzm so it can be unbound later, and zzh is set so later callers
      // queue instead of binding twice.
      zzs connection = (zzs) (client.zzm = new zzs(client, null));
      client.zzh = true;
      // Flag 1 is Context.BIND_AUTO_CREATE. A false return means no connection will follow, so the
      // flag is reset and every queued request is failed with zzu rather than left waiting.
      if (!client.zzb.bindService(client.zzi, connection, 1)) {
        client.zzc.zzd(CryptoUtil2.decodeWithKey("",
            (short) (MersenneTwister.nextSeedInt() ^ 0x507d), (short) (MersenneTwister.nextSeedInt() ^ 0x303d)));
        client.zzh = false;
        for (zzj pending : (List<zzj>) client.zze) {
          pending.zzc(new zzu());
        }
        client.zze.clear();
      }
      return;
    }
    if (client.zzh) {
      zzi logger = client.zzc;
      short s = (short) (RandomSeeds.randomInt() ^ 0x6db8);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int i = 0;
      while (reader.hasMore()) {
        int ch = reader.nextChar();
        CodeTable table = CodeTable.forCode(ch);
        codes[i] = table.mapOut(table.mapIn(ch) - (s + s + i));
        i++;
      }
      logger.zzd(new String(codes, 0, i));
      client.zze.add(request);
      return;
    }
    request.run();
  }

  /**
   * Needs zzn to be set. A RemoteException, as for a binder that is already dead, is logged and
   * not rethrown.
   */
  public static void zzn(zzt client) {
    zzi logger = client.zzc;
    Object[] args = new Object[0];
    logger.zzd(CodecUtils.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffa013)), args);
    try {
      client.zzn.asBinder().linkToDeath(client.zzk, 0);
      return;
    } catch (RemoteException e) {
      zzi errorLogger = client.zzc;
      short s = (short) (SeedGenerator.seedInt() ^ 0xffff941e);
      short s1 = (short) (SeedGenerator.seedInt() ^ 0xffffc349);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int i = 0;
      while (reader.hasMore()) {
        int ch = reader.nextChar();
        CodeTable table = CodeTable.forCode(ch);
        codes[i] = table.mapOut(s + i + table.mapIn(ch) + s1);
        i++;
      }
      errorLogger.zzc(e, new String(codes, 0, i));
      return;
    }
  }

  /**
   * Dereferences the stored interface, so zzn must still be set when this runs.
   */
  public static void zzo(zzt client) {
    zzi logger = client.zzc;
    Object[] args = new Object[0];
    short s = (short) (SeedGenerator.seedInt() ^ 0xffffe385);
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int i = 0;
    while (reader.hasMore()) {
      int ch = reader.nextChar();
      CodeTable table = CodeTable.forCode(ch);
      codes[i] = table.mapOut(table.mapIn(ch) - (s ^ i));
      i++;
    }
    logger.zzd(new String(codes, 0, i), args);
    client.zzn.asBinder().unlinkToDeath(client.zzk, 0);
  }

  /**
   * The message is the service name, passed through String.valueOf so a null name reads as null,
   * followed by text from TextDecoder.
   */
  private final RemoteException zzs() {
    return new RemoteException(String.valueOf(zzd)
        .concat(TextDecoder.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x29fd))));
  }

  /**
   * trySetException does nothing to sources that already completed, so a task finishing at the
   * same moment raises no error; the set is then emptied.
   */
  private final void zzt() {
    synchronized (zzg) {
      for (TaskCompletionSource source : (Set<TaskCompletionSource>) zzf) {
        source.trySetException(zzs());
      }
      zzf.clear();
      return;
    }
  }

  /**
   * Creates the HandlerThread on first use at priority 10 (background) and returns the same
   * Handler afterwards; locking the shared map stops two clients from starting two threads for one
   * name.
   */
  public final Handler zzc() {
    Map handlers = zzt.zza;
    synchronized (handlers) {
      if (!handlers.containsKey(zzd)) {
        HandlerThread thread = new HandlerThread(zzd, 10);
        thread.start();
        handlers.put(zzd, new Handler(thread.getLooper()));
      }
      return (Handler) handlers.get(zzd);
    }
  }

  public final IInterface zze() {
    return zzn;
  }

  public final void zzp(zzj request, TaskCompletionSource source) {
    synchronized (zzg) {
      zzf.add(source);
      // The listener keeps zzf limited to unfinished tasks, so zzt() only fails work still
      // waiting.
      source.getTask().addOnCompleteListener(task -> {
        synchronized (zzg) {
          zzf.remove(source);
          return;
        }
      });
    }
    synchronized (zzg) {
      // Example: with no call active the count goes from 0 to 1 silently; an overlapping second
      // call takes it from 1 to 2 and is logged.
      if (zzl.getAndIncrement() > 0) {
        zzc.zza(StringDecoder.decode("",
            (short) (MersenneTwister.nextSeedInt() ^ 0xc4b)));
      }
    }
    zzm task = new zzm(this, request.zzb(), request);
    zzc().post(task);
  }

  public final void zzr(TaskCompletionSource source) {
    synchronized (zzg) {
      zzf.remove(source);
    }
    synchronized (zzg) {
      // Decrements only a positive count. From 2 it drops to 1, logs and returns; from 1 it drops
      // to 0, and from 0 it stays at 0, and both fall through to post the zzn task.
      if (zzl.get() > 0 && zzl.decrementAndGet() > 0) {
        zzi logger = this.zzc;
        short s = (short) (SeedGenerator.seedInt() ^ 0xffffb76e);
        short s1 = (short) (SeedGenerator.seedInt() ^ 0xffffb830);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasMore()) {
          int ch = reader.nextChar();
          CodeTable table = CodeTable.forCode(ch);
          codes[i] = table.mapOut(table.mapIn(ch) - (s + i) - s1);
          i++;
        }
        logger.zzd(new String(codes, 0, i));
        return;
      }
    }
    zzn disconnect = new zzn(this);
    zzc().post(disconnect);
  }
}
