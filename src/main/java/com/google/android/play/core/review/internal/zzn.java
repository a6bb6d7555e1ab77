package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.ServiceConnection;

import app.backup.BackupUtils;
import app.backup.PcgRandom;

public final class zzn extends zzj {
  public final zzt zza;

  public zzn(zzt client) {
    this.zza = client;
  }

  @Override
  public final void zza() {
    if (zzt.zzd(this.zza) != null) {
      zzt client = this.zza;
      zzi logger = zzt.zzf(client);
      Object[] args = {};
      logger.zzd(BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffff92b5), (short) (PcgRandom.getSeedInt() ^ 0xffffbbfd)), args);
      Context context = zzt.zza(client);
      ServiceConnection connection = zzt.zzb(client);
      context.unbindService(connection);
      zzt.zzj(this.zza, false);
      zzt.zzk(this.zza, null);
      zzt.zzi(this.zza, null);
    }
    zzt.zzl(this.zza);
  }
}
