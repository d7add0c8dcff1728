/*
 * Opens a list of the user's messages whose kind is picked by the integer "flag" intent extra,
 * which defaults to 1. initView reads flag, creates one MyMessageFragment for it and puts that
 * single page into a ViewPager. The tab indicator is still configured and bound to the pager, as
 * on the other tabbed screens. The same flag chooses the title text.
 */
package com.calderio.qjcode.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CommonVpAdapter;
import com.calderio.qjcode.adapter.MagicCommonAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.magic_message)
    MagicIndicator magicMessage;
    @BindView(R.id.vp_message)
    ViewPager vpMessage;


    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the "flag" extra read in initView; it is 0 until then.
     */
    private int flag;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        // Flag 1 gives one title, and any other value gives the second.
        return flag == 1 ? "我的留言" : "我的建议";
    }

    List<String> titleList = Arrays.asList("全部", "待处理", "已处理");

    @Override
    public void initView() {
        super.initView();
        flag = getIntent().getIntExtra("flag", 1);
        // Only a single page is shown, so the tab indicator stays hidden
        magicMessage.setVisibility(View.GONE);
        // The flag travels to the fragment through its arguments, so it is kept when the framework
        // recreates the fragment.
        MyMessageFragment myMessageFragment = new MyMessageFragment(flag);
        fragments.add(myMessageFragment);
        // With a single fragment the limit is 1.
        vpMessage.setOffscreenPageLimit(fragments.size());
        vpMessage.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));

        MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpMessage, titleList);
        magicMessage.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(magicCommonAdapter);

        magicMessage.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicMessage, vpMessage);

    }
}
