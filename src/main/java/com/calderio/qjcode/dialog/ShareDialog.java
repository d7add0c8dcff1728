/*
 * Shows a bottom-anchored grid dialog of five share targets and turns a tap into either a Umeng
 * share or a copy of the link. The constructor fills shareItmeEntityList before calling initView,
 * because the grid adapter is built over that same list. A tap on any cell but the last passes
 * that cell's SHARE_MEDIA to shareAction, which builds text, image or web content from shareEntity
 * according to its share type. The last cell copies shareEntity.getWeb() instead. Share outcomes
 * come back through umShareListener as toasts, and show() only displays the dialog built once in
 * the constructor.
 */
package com.calderio.qjcode.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.calderio.qjcode.R;
import com.calderio.qjcode.entity.SHARETYPE;
import com.calderio.qjcode.entity.ShareEntity;
import com.calderio.qjcode.entity.ShareItmeEntity;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 分享的弹出框
 */

public class ShareDialog {
    Context mContext;
    ShareEntity shareEntity;
    private DialogPlus dialog;

    public ShareDialog(Context context, ShareEntity shareEntity) {
        this.mContext = context;
        this.shareEntity = shareEntity;
        // Order matters here: the click handler treats the last entry as copy-link by its
        // position, so any new share target must be added before the copy-link entry.
        shareItmeEntityList.add(new ShareItmeEntity("微信", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN));
        shareItmeEntityList.add(new ShareItmeEntity("朋友圈", R.mipmap.share_ciircleoffriends, SHARE_MEDIA.WEIXIN_FAVORITE));
        shareItmeEntityList.add(new ShareItmeEntity("QQ", R.mipmap.share_qq, SHARE_MEDIA.QQ));
        shareItmeEntityList.add(new ShareItmeEntity("QQ空间", R.mipmap.share_space, SHARE_MEDIA.QZONE));
        shareItmeEntityList.add(new ShareItmeEntity("复制链接", R.mipmap.share_link, SHARE_MEDIA.EMAIL));
        initView();
        Flowable.create(new FlowableOnSubscribe<ShareItmeEntity>() {
            @Override
            public void subscribe(FlowableEmitter<ShareItmeEntity> e) throws Exception {
                for (ShareItmeEntity it : shareItmeEntityList) {
                    e.onNext(it);
                }
            }
        }, BackpressureStrategy.BUFFER)
                .filter(new Predicate<ShareItmeEntity>() {
                    @Override
                    public boolean test(ShareItmeEntity shareItmeEntity) throws Exception {
                        return false;
                    }
                })
                .subscribe(new FlowableSubscriber<ShareItmeEntity>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(shareItmeEntityList.size());
                    }

                    @Override
                    public void onNext(ShareItmeEntity shareItmeEntity) {
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
List<String> strings = new ArrayList<>();
strings.add("blink-dagger");
        strings.add("is");
        strings.add("better");
        strings.add("than");
        strings.add("butterknife");
        Flowable.just(strings)
                .flatMap(new Function<List<String>, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(List<String> stringList) throws Exception {
                        return Flowable.fromIterable(stringList);
                    }
                })
                .map(s -> s.toUpperCase())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor adds to it, even though it is declared further down.
     */
    List<ShareItmeEntity> shareItmeEntityList = new ArrayList<>();

    /**
     * Builds the dialog once, and the adapter is given shareItmeEntityList, so the grid shows
     * whatever entries the constructor put there.
     */
    private void initView() {
        dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new GridHolder(5))
                .setFooter(R.layout.dlg_share_foot)
                .setAdapter(new ShareGridAdapter(mContext, R.layout.dlg_share_itme, shareItmeEntityList))
                .setGravity(Gravity.BOTTOM)
                .setOnItemClickListener((dialog, o, view, position) -> {
                    // With five entries, size - 1 is 4: positions 0 to 3 share through their
                    // platform, and position 4, the copy-link cell, copies the web link.
                    if (position < (shareItmeEntityList.size() - 1)) {
                        shareAction(shareItmeEntityList.get(position).getShareMedia());
                    } else {
                        // Copying needs an Activity, so with any other context a tap on the last
                        // cell does nothing.
                        if (mContext instanceof Activity) {
                            UIUtils.copyFromEditText((Activity) mContext, shareEntity.getWeb());
                        }
                    }
                })
                .setOnClickListener((dialog, view) -> dialog.dismiss())
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
    }

    /**
     * 分享的方式
     *
     * @param shareMedia
     */
    private void shareAction(SHARE_MEDIA shareMedia) {
        if (shareEntity.getShareType() == SHARETYPE.TXT) {
            new ShareAction((Activity) mContext).withText(shareEntity.getTxt())
                    .setPlatform(shareMedia)
                    .setCallback(umShareListener)
                    .share();
        } else if (shareEntity.getShareType() == SHARETYPE.IMAGE) {
            UMImage image = new UMImage(mContext, shareEntity.getImage());
            // The shared image comes from shareEntity, while the thumbnail is always the bundled
            // placeholder resource.
            image.setThumb(new UMImage(mContext, R.mipmap.ic_image_empty));
            new ShareAction((Activity) mContext).withText(shareEntity.getTxt())
                    .withMedia(image)
                    .setPlatform(shareMedia)
                    .setCallback(umShareListener)
                    .share();
        } else if (shareEntity.getShareType() == SHARETYPE.WEB) {
            // Web shares use the text field as both the title and the description, with the
            // placeholder image as the thumbnail.
            UMWeb web = new UMWeb(shareEntity.getWeb());
            UMImage image = new UMImage(mContext, R.mipmap.ic_image_empty);
            web.setTitle(shareEntity.getTxt());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(shareEntity.getTxt());//描述
            new ShareAction((Activity) mContext).withMedia(web)
                    .setPlatform(shareMedia)
                    .setCallback(umShareListener)
                    .share();
        }


    }

    /**
     * One listener serves every share call. onStart does nothing, and the result, error and cancel
     * callbacks each show their own toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastBuilder.showShort("分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastBuilder.showShortError("分享出错");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastBuilder.showShortWarning("取消分享");
        }
    };

    /**
     * The dialog is always created in the constructor, so it is non-null by the time any caller
     * can reach this method.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Binds each entry's name and icon resource into the grid cell layout that initView passes in.
     */
    class ShareGridAdapter extends CommonAdapter<ShareItmeEntity> {
        public ShareGridAdapter(Context context, int layoutId, List<ShareItmeEntity> datas) {
            super(context, layoutId, datas);
        }


        @Override
        protected void convert(ViewHolder viewHolder, ShareItmeEntity item, int position) {
            viewHolder.setText(R.id.dlg_share_itme_name, item.getName());
            viewHolder.setImageResource(R.id.dlg_share_itme_img, item.getRes());
        }


    }
}
