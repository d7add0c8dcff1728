// Stand-in for JPTabBar's DensityUtils (com.jpeng.jptabbar): unit conversion.
package com.jpeng.jptabbar;

import android.content.Context;

public class DensityUtils {

    /**
     * The sp value that has the size of dpValue dp, for TextView.setTextSize.
     */
    public static float dp2sp(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return dpValue * density / scaledDensity;
    }
}
