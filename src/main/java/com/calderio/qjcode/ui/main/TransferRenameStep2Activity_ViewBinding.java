/*
 * ButterKnife view binding for TransferRenameStep2Activity, built once per activity instance: the
 * constructor copies views from the layout into the activity's fields and attaches click handlers,
 * and unbind later reverses both steps. The submit button and the left and right photo containers
 * all send their clicks to the activity's single onViewClicked(View), which tells them apart by
 * view id. The base class binds its own views first and releases them last.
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

public class TransferRenameStep2Activity_ViewBinding extends BasePhotoActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared.
     */
    private TransferRenameStep2Activity target;

    /**
     * Keeps each view that got a click listener, so that unbind can detach the listener without
     * looking the view up again.
     */
    private View view7f0801ba;
    private View view7f08015d;
    private View view7f080163;

    /**
     * Binds against the window's decor view, which means the whole activity layout is searched.
     */
    public TransferRenameStep2Activity_ViewBinding(TransferRenameStep2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferRenameStep2Activity_ViewBinding(final TransferRenameStep2Activity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, so a layout change fails here at bind time.
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        target.etTransferCard = Utils.findRequiredViewAsType(source, R.id.et_transfer_card, "field 'etTransferCard'", EditText.class);
        target.tvTransferTakephotoL = Utils.findRequiredViewAsType(source, R.id.tv_transfer_takephoto_l, "field 'tvTransferTakephotoL'", TextView.class);
        target.imgTransferTakephotoL = Utils.findRequiredViewAsType(source, R.id.img_transfer_takephoto_l, "field 'imgTransferTakephotoL'", ImageView.class);
        target.tvTransferTakephotoR = Utils.findRequiredViewAsType(source, R.id.tv_transfer_takephoto_r, "field 'tvTransferTakephotoR'", TextView.class);
        target.imgTransferTakephotoR = Utils.findRequiredViewAsType(source, R.id.img_transfer_takephoto_r, "field 'imgTransferTakephotoR'", ImageView.class);
        // The submit button is looked up once and used both as a field and as a click source,
        // which is why its description names both.
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        view7f0801ba = view;
        // DebouncingOnClickListener drops clicks that arrive right after an earlier debounced
        // click, so a double tap on submit reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two photo containers are bound only for clicks, so the activity has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.rl_transfer_takephoto_l, "method 'onViewClicked'");
        view7f08015d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_transfer_takephoto_r, "method 'onViewClicked'");
        view7f080163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransferRenameStep2Activity target = this.target;
        // Calling unbind a second time throws instead of clearing already-null state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonCardNum = null;
        target.etTransferCard = null;
        target.tvTransferTakephotoL = null;
        target.imgTransferTakephotoL = null;
        target.tvTransferTakephotoR = null;
        target.imgTransferTakephotoR = null;
        target.btnCommonSubmit = null;

        // Detaching the listeners drops the anonymous classes that still refer to the activity, so
        // views that outlive it do not keep it alive.
        view7f0801ba.setOnClickListener(null);
        view7f0801ba = null;
        view7f08015d.setOnClickListener(null);
        view7f08015d = null;
        view7f080163.setOnClickListener(null);
        view7f080163 = null;

        // The base binding is released last, which mirrors the constructor, where super runs
        // first.
        super.unbind();
    }
}
