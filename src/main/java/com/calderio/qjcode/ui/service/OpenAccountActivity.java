/*
 * Hosts the account-opening form: one pager page holding an OpenAccountFragment, with a tab
 * indicator tied to the pager. The fragment writes idFace (1, 2 or 3) before opening the photo
 * dialog, and takeSuccess later reads it to choose the local-path field and the upload flag. The
 * presenter reports each finished upload to onUpdateFileSuccess with that flag. That method stores
 * the first returned URL in the matching upLoad field and posts the response on EventBus so the
 * fragment can show the picture. The fragment reads these public fields directly when it validates
 * and submits the form.
 */
package com.calderio.qjcode.ui.service;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CommonVpAdapter;
import com.calderio.qjcode.adapter.MagicCommonAdapter;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.image.utils.PictureUtil;
import com.calderio.qjcode.ui.iview.IOpenAccountView;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.presenter.OpenMainPresenter;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class OpenAccountActivity extends BasePhotoActivity<OpenMainPresenter> implements IOpenAccountView {
    /**
     * Upload results for flags 1, 2 and any other value. They stay empty until onUpdateFileSuccess
     * fills them, and the fragment refuses to submit while any of them is empty.
     */
    public String upLoadPositive= "";
    public String upLoadReversee= "";
    public String upLoadCqz = "";
    @BindView(R.id.magic_open_account)
    MagicIndicator magicOpenAccount;
    @BindView(R.id.vp_open_account)
    ViewPager vpOpenAccount;

    /**
     * Photo slot for the next photo result: 1 is the left frame, 2 the right and 3 the third.
     * OpenAccountFragment sets it before each showPhotoDialog call, and it starts at 1.
     */
    public int idFace=1;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One title to match the one fragment added in initView; the indicator builds its tabs from
     * this list.
     */
    List<String> titleList = Arrays.asList("开户申请");

    /**
     * Local file paths of the last processed photo for each slot. The fragment reads them when the
     * upload event arrives to show the image.
     */
    public String heatPhotoLocalPathL;
    public String heatPhotoLocalPathR;
    public String heatPhotoLocalPathT;

    @Override
    public void initView() {
        super.initView();
        // The pager shows just this one fragment, so the tab list and the fragment list stay the
        // same length.
        fragments.add(new OpenAccountFragment());
        vpOpenAccount.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));

        MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpOpenAccount, titleList);

        magicOpenAccount.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(magicCommonAdapter);
        magicOpenAccount.setNavigator(commonNavigator);
        // Links the indicator and the pager, so a page change moves the indicator and a tab tap
        // changes the page.
        ViewPagerHelper.bind(magicOpenAccount, vpOpenAccount);
    }

    @Override
    protected OpenMainPresenter createPresenter() {
        return new OpenMainPresenter(this);
    }

    @Override
    public void takeSuccess(TResult result) {

        // The whole result is handled inside runOnUiThread, so the field writes and the uploadImg
        // call run on the main thread.
        runOnUiThread(()->{
            ArrayList<TImage> images = result.getImages();
            for (TImage img : images) {
                LogUtils.v(FileUtils.getSize(new File(img.getCompressPath())));
                // The compressed image is passed through PictureUtil, which writes a new file. Its
                // path, not the compressed one, is stored and uploaded. The two log calls record
                // the size before and after this step.
                String filePath = PictureUtil.saveImgByrubberstamp(OpenAccountActivity.this, img.getCompressPath()).getAbsolutePath();
                LogUtils.v(FileUtils.getSize(new File(filePath)));
                // idFace is read when the result arrives. For example, a tap on the right frame
                // sets 2, so the path goes to heatPhotoLocalPathR and uploadImg(path, 2) runs. If
                // several images come back, they share one slot and the last one's path stays.
                if(idFace==1){
                    heatPhotoLocalPathL = filePath;
                }else if(idFace==2){
                    heatPhotoLocalPathR = filePath;
                }else{
                    heatPhotoLocalPathT = filePath;
                }
                mPresenter.uploadImg(filePath,idFace);
            }
        });
    }

    @Override
    protected String getTitleText() {
        return "开户申请";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_open_account;
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        // Fragment errors arrive here as well; the exception goes to the base failure handler as a
        // response throwable.
        baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void openAccountStatus(BaseModel<BaseModel> baseModelBaseModel, HashMap<String, String> map) {

    }

    @Override
    public void getReminder(ReminderModel reminderModel) {

    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel body, int flag) {
        // The flag is the idFace passed to uploadImg: 1 fills upLoadPositive, 2 fills
        // upLoadReversee, and any other value fills upLoadCqz. Only the first element of the
        // returned data list is kept.
        if(flag == 1){
            upLoadPositive = body.getData().get(0);
        }else if(flag==2){
            upLoadReversee = body.getData().get(0);
        }else{
            upLoadCqz = body.getData().get(0);
        }
        // The flag is set on the response before posting, so the subscriber in OpenAccountFragment
        // knows which ImageView to update.
        body.setFlag(flag);
        EventBus.getDefault().post(body);
    }

}
