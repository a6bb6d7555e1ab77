/*
 * Static helpers wrap single platform calls: closing a ContentProviderClient, reading a colour
 * with a theme, taking the first locale of a Configuration, and parsing HTML in legacy mode. Each
 * helper is reached through dispatchHelper. dispatchHelper reduces its id by a runtime seed, picks
 * a case, casts the arguments and returns the result. An id that matches no case returns null. The
 * public wrappers pass fixed ids and their own arguments.
 */
package app.backup;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public class ProviderClientHelper
{
    public static void closeClient(ContentProviderClient providerClient)
    {
        ProviderClientHelper.dispatchHelper(498458, providerClient);
    }

    public static int getColorCompat(Context context, int resId, Resources.Theme theme)
    {
        return (Integer) ProviderClientHelper.dispatchHelper(4, context, resId, theme);
    }

    private static int getColorApi23(Context context, int resId, Resources.Theme theme)
    {
        return context.getResources().getColor(resId, theme);
    }

    private static Locale getLocaleApi24(Configuration configuration)
    {
        // Takes index 0 of the configuration's locale list, which is the primary locale.
        return configuration.getLocales().get(0);
    }

    public static Object dispatchHelper(int op, Object... args)
    {
        // The id is reduced modulo a value taken from the runtime seed before a case is chosen.
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                ((ContentProviderClient) args[0]).close();
                return null;
            case 3:
                return ProviderClientHelper.fromHtmlApi24(
                        (String) args[0]);
            case 4:
                return ProviderClientHelper.getColorApi23(
                        (Context) args[0],
                        (Integer) args[1],
                        (Resources.Theme) args[2]);
            case 5:
                return ProviderClientHelper.getLocaleApi24(
                        (Configuration) args[0]);
            default:
                return null;
        }
    }

    private static Spanned fromHtmlApi24(String html)
    {
        // FROM_HTML_MODE_LEGACY keeps the older parsing behaviour for block elements.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
