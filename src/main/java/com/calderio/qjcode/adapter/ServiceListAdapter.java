/*
 * Binds each ResourceModel category to a row showing its name and a nested three-column grid of
 * its children, with a fresh ServiceBusinessAdapter for each row. A tap in the grid is routed by
 * the child's url. One value goes back to the host through OnItemClickOther with code 1. Two
 * values post the shared EventBusMessage and switch the main ViewPager to page 2. Any other value
 * is mapped by TransUtils to an activity class, which is started through the login check. The
 * context passed in must be a MainActivity, because the constructor casts it to both BaseActivity
 * and MainActivity.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.ui.main.MainActivity;
import com.calderio.qjcode.ui.model.EventBusMessage;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceListAdapter extends CommonAdapter<ResourceModel> {
    BaseActivity activity;
    /**
     * One message instance is reused for every post and its text is overwritten first, so a
     * subscriber that keeps the object sees whichever value was set last.
     */
    private EventBusMessage message = new EventBusMessage();
    OnItemClickOther onItemClickOther;
    MainActivity mainActivity;

    public ServiceListAdapter(Context context, int layoutId,List<ResourceModel> mDatas,OnItemClickOther onItemClickOther) {
        super(context, layoutId,mDatas);
        activity = (BaseActivity) context;
        this.mDatas = mDatas;
        this.onItemClickOther = onItemClickOther;
        mainActivity = (MainActivity) activity;
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws every row.
     */
    public void setDatas(List<ResourceModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder vh, ResourceModel model, int position) {
        vh.setText(R.id.tv_item_classify_name,model.getName());
        NestRecyclerView recyclerView = vh.getView(R.id.rv_item_service_classify);
        // A new child adapter and listener are made on every bind, so a recycled row view always
        // shows the children of the model now bound to it.
        ServiceBusinessAdapter adapter = new ServiceBusinessAdapter(model.getResChildren());
        adapter.setOnItemClickListener((adapter1, view, p) -> {
            ResourceModel resource = adapter.getItem(p);
            if ("gasService".equals(resource.getUrl())) {
                onItemClickOther.callback(1);
                return;
            }

            if ("stop-message-app".equals(resource.getUrl())) {
                // The posted text, "0" or "1", is the only thing that tells subscribers which of
                // the two entries was tapped before page 2 is shown.
                message.setMessage("0");
                EventBus.getDefault().post(message);
                mainActivity.vpMain.setCurrentItem(2);
                return;
            }

            if ("price-notice".equals(resource.getUrl())) {
                message.setMessage("1");
                EventBus.getDefault().post(message);
                mainActivity.vpMain.setCurrentItem(2);
                return;
            }

            // An empty result means the url maps to no screen, so a short warning toast is shown
            // and nothing is started.
            Class clazz = TransUtils.transCodeByClass(resource.getUrl());
            if (ObjectUtils.isEmpty(clazz)) {
                ToastBuilder.showShortWarning("暂未开放");
                return;
            }
            Intent intent = new Intent(activity, clazz);
            intent.putExtra("typeId",TransUtils.transCodeByTypeId(resource.getUrl()));
            // The typeId extra and the card-verification flag are both looked up from the same url
            // as the target class.
            activity.startActivityAfterLogin(intent,TransUtils.transCodeByIsVerifyCard(resource.getUrl()));
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Lets the host handle entries itself; the gasService entry sends code 1.
     */
    public interface OnItemClickOther{
        void callback(int code);
    }
}
