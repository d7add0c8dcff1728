// Stand-in for XPopup (com.lxj.xpopup): page change of the image viewer.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Called when the viewer shows another image, so the caller can give it the matching source view.
 */
public interface OnSrcViewUpdateListener {

    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
