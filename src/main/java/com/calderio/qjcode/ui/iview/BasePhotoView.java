/*
 * Extends BaseView with one method taking a BaseFileModel together with an int index.
 * IPaperPackView extends this interface, so it inherits that method.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseView;

public interface BasePhotoView  extends BaseView{

    void onUpdateFileSuccess(BaseFileModel baseFileModel, int index);

}
