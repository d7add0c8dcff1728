// Stand-in for Android-PickerView (com.bigkoo.pickerview): choice of an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Indexes of the chosen item in each wheel; unused wheels report 0.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
