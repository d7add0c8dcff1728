// Stand-in for Android-PickerView (com.bigkoo.pickerview): a one-wheel options picker.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel with the items' texts; 确定 reports the chosen index (nothing when there are no
 * items).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        this.items = items;
        if (wheel != null) {
            setValues(wheel, texts());
        }
    }

    private String[] texts() {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Each item shows as String.valueOf(item), whereas the library shows getPickerViewText
            // for items implementing IPickerViewData and toString otherwise.
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel = newWheel(row);
        setValues(wheel, texts());
    }

    @Override
    protected void onSubmit(View v) {
        if (!items.isEmpty() && options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
