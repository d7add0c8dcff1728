/*
 * Binds an IFindView to BasePresenter and adds no requests of its own.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.ui.iview.IFindView;

public class FindPresenter extends BasePresenter<IFindView> {
    public FindPresenter(IFindView mView) {
        super(mView);
    }

}
