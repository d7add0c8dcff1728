/*
 * Hosts three authentication tabs in a ViewPager, with a MagicIndicator tab bar whose labels come
 * from titleList. Everything is set up in initView, and no presenter is used. setMeterCode lets
 * callers prefill an EditText with the meterCode extra taken from the launching Intent.
 */
package com.calderio.qjcode.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CommonVpAdapter;
import com.calderio.qjcode.adapter.MagicCommonAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AccountAuthActivity extends BaseActivity {
    MagicIndicator magicAccountAuth;
    ViewPager vpAccountAuth;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles match the fragments added in initView by index, so both lists must keep the same
     * order and length.
     */
    List<String> titleList = Arrays.asList("实名认证", "电话号码认证", "账单认证");
    private String meterCode;


    @Override
    public void initView() {
        super.initView();
        // This is null when the Intent carries no meterCode extra; setMeterCode checks for that.
        meterCode = getIntent().getStringExtra("meterCode");
        MagicCommonAdapter ma;

        fragments.add(new RealAuthFragment());
        fragments.add(new PhoneAuthFragment());
        fragments.add(new BillAuthFragment());

        // The page order is real-name, phone, then bill. It must match titleList.
        vpAccountAuth.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));

        ma = new MagicCommonAdapter(vpAccountAuth, titleList);
        magicAccountAuth.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the bar's full width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setScrollPivotX(0.65f);
        navigator.setAdapter(ma);
        magicAccountAuth.setNavigator(navigator);
        // Links the indicator to the pager, so swipes move the highlighted tab and tab taps change
        // the page.
        ViewPagerHelper.bind(magicAccountAuth, vpAccountAuth);


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "账户信息认证";
    }

    /**
     * Copies meterCode into the given field. A null, empty or whitespace-only code leaves the
     * field's text unchanged.
     */
    public void setMeterCode(EditText editText) {
        if (!StringUtils.isTrimEmpty(meterCode)) {
            editText.setText(meterCode);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_account_auth;
    }

}
