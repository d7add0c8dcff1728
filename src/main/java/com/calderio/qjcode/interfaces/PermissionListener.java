package com.calderio.qjcode.interfaces;

import java.util.List;

/**
 * Result of a runtime permission request: onGranted only when every permission is granted.
 */
public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
