/*
 * Shows a tabbed screen whose two pages, login and registration, come from one fixed fragment
 * array served by a state pager adapter, with tab titles taken from the adapter. After a login,
 * startActivity opens MainActivity or the activity named in the intent's className extra, then
 * closes this screen.
 */
package com.calderio.qjcode.ui.main;

import android.content.ComponentName;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

public class LoginActivity extends BaseActivity{


    TabLayout tablayoutLogin;
    ViewPager vpLogin;

    /**
     * Created once with the activity. getItem returns these same instances by index, so page 0 is
     * login and any other page is registration.
     */
    Fragment[] fragments = {new LoginFragment(),new RegisterFragment()};
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getTitleText() {
        return "登录";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
            // Relies on vpLogin and tablayoutLogin already being assigned. setupWithViewPager
            // makes one tab per page, titled by getPageTitle.
            vpLogin.setAdapter(new LoginViewpagerAdapter(getSupportFragmentManager()));
            tablayoutLogin.setupWithViewPager(vpLogin);


    }
    class LoginViewpagerAdapter extends FragmentStatePagerAdapter{

        public LoginViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position==0?"登录":"注册";
        }
    }
    public void startActivity(){
        // With no extras or no className extra, the destination is MainActivity.
        if(getIntent().getExtras() == null||getIntent().getExtras().getString("className") == null){
            startActivity(new Intent(this, MainActivity.class));
        }else{
            String className = getIntent().getExtras().getString("className");
            // The extra is removed before the intent is reused, so the next screen does not
            // receive it and redirect again.
            getIntent().removeExtra("className");
            // A className naming this activity, or a class that cannot be found, starts nothing;
            // the screen just finishes.
            if(className != null && !className.equals(getClass().getName())){
                try {
                    Class<?> newClass = Class.forName(className);
                    ComponentName componentName = new ComponentName(this, newClass);
                    // Reuses this activity's own intent with only the component changed, so every
                    // other extra is passed on.
                    startActivity(getIntent().setComponent(componentName));
                } catch (ClassNotFoundException e) { e.printStackTrace(); }
            }
        }
        // Runs on every path, so the login screen always closes.
        finish();
    }
}
