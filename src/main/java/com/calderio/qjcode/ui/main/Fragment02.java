/*
 * A fragment with no logic of its own that only inflates the fragment02 layout.
 */
package com.calderio.qjcode.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.qjcode.R;

public class Fragment02 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the view is returned unattached.
        return inflater.inflate(R.layout.fragment02, null);


    }
}
