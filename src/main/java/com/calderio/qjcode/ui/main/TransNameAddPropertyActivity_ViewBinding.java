/*
 * Finds the activity's form views by id and assigns them to its fields, then connects three
 * clickable views to onViewClicked through debouncing click listeners. It keeps references to
 * those three views so unbind can remove their listeners. unbind clears every assigned field,
 * detaches the listeners and then lets the base class unbind its own views. Calling unbind twice
 * throws.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;

public class TransNameAddPropertyActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
    private TransNameAddPropertyActivity target;

    private View tvMultiAddDelView;
    private View rlHeatTakephotoLView;
    private View rlHeatTakephotoRView;

    public TransNameAddPropertyActivity_ViewBinding(TransNameAddPropertyActivity target) {
        // With no explicit root, the window's decor view is searched, so the views must already be
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public TransNameAddPropertyActivity_ViewBinding(TransNameAddPropertyActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each required lookup fails if its id is missing from the layout or the view found is not
        // of the expected class.
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        target.etTransferName = Utils.findRequiredViewAsType(source, R.id.et_transfer_name, "field 'etTransferName'", EditText.class);
        target.etTransferPhone = Utils.findRequiredViewAsType(source, R.id.et_transfer_phone, "field 'etTransferPhone'", EditText.class);
        target.etTransferCard = Utils.findRequiredViewAsType(source, R.id.et_transfer_card, "field 'etTransferCard'", EditText.class);
        target.llTransferPhoto = Utils.findRequiredViewAsType(source, R.id.ll_transfer_photo, "field 'llTransferPhoto'", LinearLayout.class);
        target.imgHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_l, "field 'imgHeatTakephotoL'", ImageView.class);
        target.imgHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_r, "field 'imgHeatTakephotoR'", ImageView.class);
        View view;
        // The delete control is both stored as a field and wired to onViewClicked, so it is looked
        // up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_multi_add_del, "field 'tvMultiAddDel' and method 'onViewClicked'");
        target.tvMultiAddDel = Utils.castView(view, R.id.tv_multi_add_del, "field 'tvMultiAddDel'", TextView.class);
        tvMultiAddDelView = view;
        // DebouncingOnClickListener passes the click on to onViewClicked, where the view's id
        // selects the action, and drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
        // The two photo areas are only wired for clicks; their views are kept here and not stored
        // in the activity.
        view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_l, "method 'onViewClicked'");
        rlHeatTakephotoLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_r, "method 'onViewClicked'");
        rlHeatTakephotoRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransNameAddPropertyActivity target = this.target;
        // target is cleared before the fields are, so any second call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonCardNum = null;
        target.etTransferName = null;
        target.etTransferPhone = null;
        target.etTransferCard = null;
        target.llTransferPhoto = null;
        target.imgHeatTakephotoL = null;
        target.imgHeatTakephotoR = null;
        target.tvMultiAddDel = null;
        target.llPaperApplyPhoto = null;

        // Each listener is removed before its reference is dropped, so none of the views keeps
        // calling into the finished activity.
        tvMultiAddDelView.setOnClickListener(null);
        tvMultiAddDelView = null;
        rlHeatTakephotoLView.setOnClickListener(null);
        rlHeatTakephotoLView = null;
        rlHeatTakephotoRView.setOnClickListener(null);
        rlHeatTakephotoRView = null;

        // The base class is unbound last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
