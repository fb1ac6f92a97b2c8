/*
 * Stand-in for the QingMang RAML library's UITheme (not served): keeps the context the views use.
 */
package qingmang.raml.article.ui;

import android.content.Context;

public class UITheme {
    private static Context context;

    public static void setContext(Context context) {
        UITheme.context = context;
    }
}
