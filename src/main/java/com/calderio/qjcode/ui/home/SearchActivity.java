/*
 * Shows a search screen with a title bar and, on Lollipop and later, a slow fade enter transition,
 * and closes itself from the back view.
 */
package com.calderio.qjcode.ui.home;

import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.EditText;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

public class SearchActivity extends BaseActivity {

    EditText etSearchInput;

    @Override
    public void initView() {
        super.initView();
        // The layout's toolbar view is handed to the base class as the title bar, while
        // getTitleText supplies null for its text.
        setTitleBar(findViewById(R.id.toolbar_main_title));
        // Window transitions exist only from Lollipop on, so older devices skip the fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition fade = TransitionInflater.from(this).inflateTransition(R.transition.fade_slow);
            getWindow().setEnterTransition(fade);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_back:
                // On Lollipop and later the exit reverses the window's enter transition; older
                // versions simply finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
        }
    }
}
