/*
 * ButterKnife view binding for TransferRenameStep3Activity: the constructor fills the activity's
 * reading field, meter image, card number, reminder and submit views from the layout, and sends
 * clicks on submit and on the photo container to onViewClicked(View). unbind clears those fields,
 * detaches the two listeners and then lets the base class release its own views.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;

public class TransferRenameStep3Activity_ViewBinding extends BasePhotoActivity_ViewBinding {
    private TransferRenameStep3Activity target;

    /**
     * Views that carry click listeners, kept so unbind can detach them.
     */
    private View view7f0801ba;
    private View view7f08018f;

    public TransferRenameStep3Activity_ViewBinding(TransferRenameStep3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferRenameStep3Activity_ViewBinding(final TransferRenameStep3Activity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        target.etTransferRead = Utils.findRequiredViewAsType(source, R.id.et_transfer_read, "field 'etTransferRead'", EditText.class);
        target.imgTransferMeter = Utils.findRequiredViewAsType(source, R.id.img_transfer_meter, "field 'imgTransferMeter'", ImageView.class);
        // The submit button serves as both a field and a debounced click source.
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        view7f0801ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The reminder text view is required to exist; initData writes the tip into it.
        target.tvTransferReminder = Utils.findRequiredViewAsType(source, R.id.tv_transfer_reminder, "field 'tvTransferReminder'", TextView.class);
        // The photo container is bound only for its click, which opens the photo dialog.
        view = Utils.findRequiredView(source, R.id.rl_self_takephoto, "method 'onViewClicked'");
        view7f08018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransferRenameStep3Activity target = this.target;
        // A second unbind throws rather than failing on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonCardNum = null;
        target.etTransferRead = null;
        target.imgTransferMeter = null;
        target.btnCommonSubmit = null;
        target.tvTransferReminder = null;

        // Removing the listeners releases the anonymous handlers that refer to the activity.
        view7f0801ba.setOnClickListener(null);
        view7f0801ba = null;
        view7f08018f.setOnClickListener(null);
        view7f08018f = null;

        super.unbind();
    }
}
