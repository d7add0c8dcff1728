/*
 * Binds a photo screen's views as BaseActivity_ViewBinding does, adding none.
 */
package com.calderio.qjcode.base;

import android.view.View;

public class BasePhotoActivity_ViewBinding extends BaseActivity_ViewBinding {

  public BasePhotoActivity_ViewBinding(BasePhotoActivity target, View source) {
    super(target, source);
  }
}
