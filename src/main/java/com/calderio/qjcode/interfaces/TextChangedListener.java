package com.calderio.qjcode.interfaces;

import android.text.Editable;

/**
 * Gets the text after each change.
 */
public interface TextChangedListener {
    void textChanged(Editable s);
}
