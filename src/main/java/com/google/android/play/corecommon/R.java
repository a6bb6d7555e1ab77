package com.google.android.play.corecommon;

public final class R {
   public static final class Style {
      public static final int Theme_PlayCore_Transparent = 2131886842;
   }
}
