/*
 * Lets the user switch company domain, grouped by city. getHotCity flattens the presenter's
 * response into a two-column grid in which each city header row is followed by that city's
 * domains. Tapping a domain asks for confirmation, then saves the choice, clears the stored user,
 * posts it on EventBus and closes. The same response also fills left and right, which back a city
 * list and a three-column grid with a sticky title that scroll in step. setData records where each
 * city starts, initLeft scrolls the grid there, and initRight's scroll listener keeps the title
 * and the city selection in sync.
 */
package com.calderio.qjcode.ui.home;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CityAndDoMainAdapter;
import com.calderio.qjcode.adapter.ScrollLeftAdapter;
import com.calderio.qjcode.adapter.ScrollRightAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.entity.ScrollBean;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ICityAndDomainView;
import com.calderio.qjcode.ui.model.CityAndDomainBean;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.presenter.CityAndDomainPresenter;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityAndDoMainActivity extends BaseActivity<CityAndDomainPresenter> implements ICityAndDomainView {
    private CityAndDoMainAdapter adapter;
    private ScrollLeftAdapter leftAdapter;
    private ScrollRightAdapter rightAdapter;
    private List<String> left = new ArrayList<>();
    private List<ScrollBean> right = new ArrayList<>();
    private GridLayoutManager rightManager;
    private List<Integer> tPosition = new ArrayList<>();// 记录每个分类的开始位置

    RecyclerView classifyRv;
    TextView classifyRvTitle;
    RecyclerView classifyRvTo;
    /**
     * Height of classifyRvTitle, read when the scroll state changes and used to push the title up
     * as a header approaches.
     */
    private int tHeight;
    /**
     * Adapter position of the first visible item in the right grid; this item decides the title
     * text.
     */
    private int first = 0;


    @Override
    protected CityAndDomainPresenter createPresenter() {
        return new CityAndDomainPresenter(this);
    }

    @Override
    public void initView() {
        // Rows use scroll_right for domains and city_item_title for city headers, starting empty
        // until getHotCity supplies data.
        adapter = new CityAndDoMainAdapter(R.layout.scroll_right,
                R.layout.city_item_title, new ArrayList<>());
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        classifyRv.setLayoutManager(manager);
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(false);
        adapter.bindToRecyclerView(classifyRv);
    }

    @Override
    public void initData() {
        // Loads the city and domain data; the result arrives in getHotCity.
        mPresenter.getHotCity();
    }


    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CityAndDomainBean message = (CityAndDomainBean) adapter.getData().get(position);
            // City header rows carry no domain, so clicks on them do nothing.
            if (message.isHeader) {
                return;
            }
            // Nothing is saved unless the user confirms the dialog, which warns that switching
            // company needs a new login.
            UIUtils.showXPopupDef(this, "是否切换公司?", "提示:切换不同公司需要重新登录帐号", () -> {
                GlobalConfig.DOMAINID = String.valueOf(message.t.getId());
                PreferencesUtil.putString("domainId", GlobalConfig.DOMAINID);
                PreferencesUtil.putString("city", message.t.getCityName());
                PreferencesUtil.putString("city_code", message.t.getAreaCode());
                PreferencesUtil.putString("company", message.t.getName());
                PreferencesUtil.putString("company_id", message.t.getCompId());
                // Overwrites the saved user with an empty one, matching the dialog's warning that
                // a new login is required.
                PreferencesUtil.putUserInfo(new LoginModel.UserBean());
                EventBus.getDefault().post(message);
                finish();
            });

        });

    }

    private void setData() {
        // For right = [header A, a1, a2, header B, b1], tPosition becomes [0, 3], so left item i
        // scrolls to tPosition.get(i); this works because getHotCity adds cities to left and right
        // in the same order.
        for (int i = 0; i < right.size(); i++) { // 计算每个分类的开始位置
            if (right.get(i).isHeader) {
                tPosition.add(i);
            }
        }
        // Requires initLeft and initRight to have created both adapters first.
        leftAdapter.setNewData(left);
        rightAdapter.setNewData(right);
    }

    @Override
    public void getHotCity(BaseModel<List<CityAndDomainBean>> list) {
        List<CityAndDomainBean> companyLists = new ArrayList<>();
        if (list.isSuccess()) {
            // Each city adds one header and one entry per domain to companyLists and right, and
            // adds its name to left; two cities with two and one domains give five rows and two
            // left names.
            if (list.getObj().size() > 0) {
                for (CityAndDomainBean cityAndDomain : list.getObj()) {
                    left.add(cityAndDomain.getCityName());
                    right.add(new ScrollBean(true, cityAndDomain.getCityName()));
                    companyLists.add(new CityAndDomainBean(true, cityAndDomain.getCityName()));
                    for (CityAndDomainBean.DomainListBean companyList : cityAndDomain.getDomainList()) {
                        right.add(new ScrollBean(new ScrollBean.ScrollItemBean(companyList.getName(), cityAndDomain.getCityName(), companyList.getId(), cityAndDomain.getAreaCode(), companyList.getCompId())));
                        // Copies the city name and area code onto each domain so the click handler
                        // can save them from message.t alone.
                        companyList.setCityName(cityAndDomain.getCityName());
                        companyList.setAreaCode(cityAndDomain.getAreaCode());
                        companyLists.add(new CityAndDomainBean(companyList));
                    }
                }
                adapter.setNewData(companyLists);
            } else {
                // An empty list leaves the grid as it was and only shows a warning.
                ToastBuilder.showShortWarning("暂无域可供选择");
            }
        } else {
            ToastBuilder.showShortWarning(list.getMsg());
        }
    }

    @Override
    public void showProgress() {
        this.showLoading();
    }

    @Override
    public void showProgress(String msg) {
        this.showLoading(msg);
    }

    @Override
    public void hideProgress() {
        this.dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        // Passes the error to baseOnFailure as ExceptionHandle.ResponeThrowable, so the presenter
        // must report errors of that type.
        this.baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }

    @Override
    public void onSuccess() {

    }

    private void search(String s) {

    }

    private void initRight() {
        rightManager = new GridLayoutManager(this, 3);
        // The first call builds the adapter, the layout and 3dp side and bottom spacing; later
        // calls only refresh. Both paths then load right.
        if (rightAdapter == null) {
            rightAdapter = new ScrollRightAdapter(R.layout.scroll_right,
                    R.layout.layout_right_title, null);
            classifyRvTo.setLayoutManager(rightManager);
            classifyRvTo.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), ConvertUtils.dp2px(3));
                }
            });
            classifyRvTo.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
        }
        rightAdapter.setNewData(right);
        // Titles the grid with the first header before any scroll happens.
        if (right.size() != 0) {
            if (right.get(first).isHeader) {
                classifyRvTitle.setText(right.get(first).header);
            }
        }
        classifyRvTo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Measured when scrolling starts or stops, after layout, for use in onScrolled.
                tHeight = classifyRvTitle.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the first visible item is a header at least tHeight below the top, the
                // title sits just above it: with tHeight 40 and header top 100, the title goes to
                // y 60. Otherwise the title stays at 0.
                if (right.get(first).isHeader) {
                    View view = rightManager.findViewByPosition(first);
                    if (view != null) {
                        if (view.getTop() >= tHeight) {
                            classifyRvTitle.setY(view.getTop() - tHeight);
                        } else {
                            classifyRvTitle.setY(0);
                        }
                    }
                }
                // position is -1 when nothing is visible; in that case the previous first and
                // title are kept.
                int position = rightManager.findFirstVisibleItemPosition();
                if (first != position) {
                    if (position >= 0) {
                        first = position;
                        classifyRvTitle.setY(0);
                        if (right.get(first).isHeader) {
                            classifyRvTitle.setText(right.get(first).header);
                        } else {
                            classifyRvTitle.setText(right.get(first).t.getType());
                        }
                    }
                }
                // Highlights the left city whose name matches the title text; a title taken from
                // an item type selects none unless it equals a city name.
                for (int i = 0; i < left.size(); i++) {
                    if (left.get(i).equals(classifyRvTitle.getText().toString())) {
                        leftAdapter.selectItem(i);
                    }
                }

                // When the last row is fully shown the last city is selected, since its header may
                // never reach the top.
                if (rightManager.findLastCompletelyVisibleItemPosition() == right.size() - 1) {
                    leftAdapter.selectItem(left.size() - 1);
                }
            }
        });
    }

    private void initLeft() {
        if (leftAdapter == null) {
            leftAdapter = new ScrollLeftAdapter(R.layout.scroll_left, null);
            classifyRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            classifyRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(0, 0, 0, ConvertUtils.dp2px(1));
                }
            });
            classifyRv.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
        leftAdapter.setNewData(left);
        leftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item) {
                leftAdapter.selectItem(position);
                // Scrolls the grid so the chosen city's header sits at the top; this relies on
                // rightManager from initRight and tPosition from setData.
                rightManager.scrollToPositionWithOffset(tPosition.get(position), 0);
            }
        });

    }

    @Override
    protected String getTitleText() {
        return "选择公司";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city_and_do_mian_to;
    }
}
