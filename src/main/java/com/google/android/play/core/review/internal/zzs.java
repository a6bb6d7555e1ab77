package com.google.android.play.core.review.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import app.backup.CryptoUtil;
import app.backup.PcgRandom;
import app.backup.SeedGenerator2;
import app.backup.StringDecoder;

public final class zzs implements ServiceConnection {
  public final zzt zza;

  public zzs(zzt client, zzr callbacks) {
    this.zza = client;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    zzt client = this.zza;
    zzi logger = zzt.zzf(client);
    Object[] args = {componentName};
    logger.zzd(CryptoUtil.decodeSingle("", (short) (PcgRandom.getSeedInt() ^ 0xffffe869)), args);
    client.zzc().post(new zzp(this, iBinder));
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    zzt client = this.zza;
    zzi logger = zzt.zzf(client);
    Object[] args = {componentName};
    logger.zzd(StringDecoder.decodeWith("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff880e)), args);
    Handler handler = client.zzc();
    handler.post(new zzq(this));
  }
}
