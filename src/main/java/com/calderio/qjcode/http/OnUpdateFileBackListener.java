/*
 * Callback receiving either a BaseFileModel with its position, or a failure message.
 */
package com.calderio.qjcode.http;

import com.calderio.qjcode.base.BaseFileModel;

public interface OnUpdateFileBackListener {
    public void onUpdateFileSuccess(BaseFileModel fileModel,int position);
    public void onFailure(String msg);
}
