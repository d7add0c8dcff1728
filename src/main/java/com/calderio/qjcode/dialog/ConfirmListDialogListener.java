package com.calderio.qjcode.dialog;

import com.calderio.qjcode.entity.GridSelectBean;

import java.util.List;

/**
 * Callbacks of ConfirmListDialog; a tapped item comes with its position in the list.
 */
public interface ConfirmListDialogListener {

    void onItemClickListener(GridSelectBean data, int position);

    void onCheckSelect(List<GridSelectBean> list);

    void onCheckSingle(GridSelectBean data, int position);
}
