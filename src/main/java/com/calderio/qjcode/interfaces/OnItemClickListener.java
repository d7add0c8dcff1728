/*
 * Receives the position of the item the user clicked in a list.
 */
package com.calderio.qjcode.interfaces;

public interface OnItemClickListener {
    void onItemClick(int position);
}
