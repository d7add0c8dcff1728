/*
 * Connects ShowActivity's annotated fields to the views in its layout and later clears them. The
 * constructor looks up all nine views by id, checking each one's type, after the base class binds
 * its own views. unbind clears the nine fields and then the base bindings, and throws if it is
 * called a second time.
 */
package com.calderio.qjcode.zxing;

import android.view.View;

import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class ShowActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShowActivity target;

    public ShowActivity_ViewBinding(ShowActivity activity) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(activity, activity.getWindow().getDecorView());
    }

    public ShowActivity_ViewBinding(ShowActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required, so the layout must contain every one of these ids with a view
        // of the stated type.
        target.stShowMeterNo = Utils.findRequiredViewAsType(source, R.id.st_show_meterNo, "field 'stShowMeterNo'", SuperTextView.class);
        target.stShowMeterType = Utils.findRequiredViewAsType(source, R.id.st_show_meterType, "field 'stShowMeterType'", SuperTextView.class);
        target.stShowMeterTypeNo = Utils.findRequiredViewAsType(source, R.id.st_show_meterTypeNo, "field 'stShowMeterTypeNo'", SuperTextView.class);
        target.stShowClientNo = Utils.findRequiredViewAsType(source, R.id.st_show_clientNo, "field 'stShowClientNo'", SuperTextView.class);
        target.stShowClientName = Utils.findRequiredViewAsType(source, R.id.st_show_clientName, "field 'stShowClientName'", SuperTextView.class);
        target.stShowClientAddress = Utils.findRequiredViewAsType(source, R.id.st_show_clientAddress, "field 'stShowClientAddress'", SuperTextView.class);
        target.stShowBalance = Utils.findRequiredViewAsType(source, R.id.st_show_balance, "field 'stShowBalance'", SuperTextView.class);
        target.stShowCurrentNumber = Utils.findRequiredViewAsType(source, R.id.st_show_currentNumber, "field 'stShowCurrentNumber'", SuperTextView.class);
        target.rvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'rvShow'", NestRecyclerView.class);
    }

    @Override
    public void unbind() {
        ShowActivity target = this.target;
        // target is cleared on the first call, so this check makes a second unbind fail instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stShowMeterNo = null;
        target.stShowMeterType = null;
        target.stShowMeterTypeNo = null;
        target.stShowClientNo = null;
        target.stShowClientName = null;
        target.stShowClientAddress = null;
        target.stShowBalance = null;
        target.stShowCurrentNumber = null;
        target.rvShow = null;

        // The subclass fields are cleared before the base bindings, the reverse of the order used
        // when binding.
        super.unbind();
    }
}
