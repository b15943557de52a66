// Stand-in for LitePal's LitePalApplication (org.litepal.LitePalApplication): a plain Application; the app keeps
// no LitePal database.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
