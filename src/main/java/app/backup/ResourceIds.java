/*
 * Eight integer constants whose values form one consecutive run; each field is named after the
 * last three digits of its value.
 */
package app.backup;

public final class ResourceIds {
    public static final int resId117 = 2131034117;
    public static final int resId113 = 2131034113;
    public static final int resId114 = 2131034114;
    public static final int resId118 = 2131034118;
    public static final int resId112 = 2131034112;
    public static final int resId116 = 2131034116;
    public static final int resId119 = 2131034119;
    public static final int resId115 = 2131034115;
}
