/*
 * Feeds a city list view. Rows 0 and 1 are grids of located and hot cities taken from cityList,
 * and later rows are single entries from cars, each with a head label shown only on the first row
 * carrying that head. Equal heads in cars must sit together, since a header appears only where a
 * head first occurs. On scroll, the first visible position goes to
 * PinnedHeaderListView.configureHeaderView, while getPinnedHeaderState and configurePinnedHeader
 * describe the floating header for a position.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.PinnedHeaderListView;
import com.calderio.qjcode.ui.home.CityActivity;
import com.calderio.qjcode.ui.model.DomainModel;
import com.calderio.qjcode.ui.model.HotCityModel;

import java.util.ArrayList;
import java.util.List;

public class CityPinnedLvAdapter extends BaseAdapter implements SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter, AbsListView.OnScrollListener {
    /**
     * Index 0 holds the located city and index 1 the hot cities, shown in rows 0 and 1. cars
     * therefore needs entries at those positions too, for their head text.
     */
    List<List<HotCityModel>> cityList = new ArrayList<>(2);
    private ArrayList<DomainModel> cars;
    Context context;
    CityActivity activity;
    private LayoutInflater layoutInflater;
    private int mLocationPosition = -1;
    private int SIMPLE_TYPE = 2;
    HotCityListenter hotCityListenter;

    /**
     * The context must be a CityActivity, or the cast throws ClassCastException. The located list
     * starts with one placeholder "定位中" entry and the hot list starts empty until the setters
     * replace them.
     */
    public CityPinnedLvAdapter(Context context, ArrayList<DomainModel> cars) {
        this.cars = cars;
        this.context = context;
        activity = (CityActivity) context;
        this.layoutInflater = LayoutInflater.from(context);
        List<HotCityModel> locationCitylist = new ArrayList<>();

        List<HotCityModel> hotCitylist = new ArrayList<>();
        HotCityModel m = new HotCityModel();
        m.setAreaName("定位中");

        locationCitylist.add(m);
        cityList.add(0, locationCitylist);
        cityList.add(1, hotCitylist);
    }

    public interface HotCityListenter {
        void hotCityItemClick(HotCityModel hotCityModel);
    }

    public void setHotCityListenter(HotCityListenter hotCityListenter) {
        this.hotCityListenter = hotCityListenter;
    }

    /**
     * Types 0 and 1 are the two grid rows and SIMPLE_TYPE (2) the plain rows, matching
     * getItemViewType.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    public void setHotCityList(List<HotCityModel> hotCityList) {
        this.cityList.set(1, hotCityList);
        notifyDataSetChanged();
    }

    public void setLocationList(List<HotCityModel> locationCity) {
        this.cityList.set(0, locationCity);
        notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Example with heads A, A, B: position 1 finds head B starting at index 2 and, since 1 equals
     * 2 - 1, returns 2. Position 0 finds head A starting at 0 and returns 1. Position 2 is the
     * last row and returns 1.
     */
    @Override
    public int getPinnedHeaderState(int position) {
        // 位置无效或与记录的位置相同时不显示分组头
        if (position < 0 || mLocationPosition != -1 && mLocationPosition == position)
            return 0;
        mLocationPosition = -1;

        if (position + 1 >= getCount()) {
            return 1;
        }
        // 下一项所在分组的起始位置
        int nextSectionPosition = getPositionForSection(getStionForPosition(position + 1));
        // 当前项是本组最后一项时，分组头被推上去
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }

        return 1;
    }

    @Override
    public void configurePinnedHeader(View v, int position, int alpha) {
        TextView name = v.findViewById(R.id.pinnedlv_two_head_name);
        // position indexes cars directly, so it must lie between 0 and getCount() - 1.
        String section = cars.get(position).getHead();
        name.setText(section);
    }

    // 获取对应位置的首字母
    public String getStionForPosition(int position) {
        return cars.get(position).getHead();
    }

    // 获取拼音首字母所在的index
    public int getPositionForSection(String stion) {
        // Returns the first match, so with heads A, A, B a lookup of A gives 0; a null head in
        // cars throws NullPointerException.
        for (int i = 0; i < getCount(); i++) {
            if (cars.get(i).getHead().equals(stion)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * These SectionIndexer methods return fixed values and an empty array; headers here rely on
     * the String overload instead.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final int type = getItemViewType(position);
        if (type < 2) {
            // Grid rows inflate a new layout on every call, ignoring convertView, and build a
            // fresh StringAdapter over cityList.get(position).
            convertView = layoutInflater.inflate(R.layout.city_grid_layout, parent, false);
            GridView gridView = convertView.findViewById(R.id.city_grid);
            TextView head_name = convertView.findViewById(R.id.pinnedlv_two_head_name);
            LinearLayout ll_head = convertView.findViewById(R.id.pinnedlv_two_head_ll);
            StringAdapter adapter = new StringAdapter(context, cityList.get(position));
            adapter.setIndexselect(500);
            DomainModel car = cars.get(position);
            int section = getPositionForSection(getStionForPosition(position));
            // 如果拼音首字母是第一次出现显示，否则隐藏
            if (section == position) {
                ll_head.setVisibility(View.VISIBLE);
                head_name.setText(car.getHead());
            } else {
                ll_head.setVisibility(View.GONE);
            }
            gridView.setAdapter(adapter);
            // The outer row position picks the list in cityList and position2 the tapped city
            // within it. Nothing happens while no listener is set.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                    if (hotCityListenter != null)
                        hotCityListenter.hotCityItemClick(cityList.get(position).get(position2));
                }
            });
        } else if (type == SIMPLE_TYPE) {
            ViewHolder holder = null;
            // Reuse works because getViewTypeCount keeps types apart, so a convertView reaching
            // this branch came from item_city with a ViewHolder tag.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_city, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DomainModel car = cars.get(position);
            int section = getPositionForSection(getStionForPosition(position));
            // 如果拼音首字母是第一次出现显示，否则隐藏
            if (section == position) {
                holder.pinnedlvTwoHeadLl.setVisibility(View.VISIBLE);
                holder.pinnedlvTwoHeadName.setText(car.getHead());
            } else {
                holder.pinnedlvTwoHeadLl.setVisibility(View.GONE);
            }

            holder.cityAllTv.setText(car.getCompName());

        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // 前两项为定位城市和热门城市，其余为普通项
        if (position >= 2) {
            return SIMPLE_TYPE;
        } else {
            return position;
        }
    }

    static class ViewHolder {
        @BindView(R.id.pinnedlv_two_head_name)
        TextView pinnedlvTwoHeadName;
        @BindView(R.id.pinnedlv_two_head_ll)
        LinearLayout pinnedlvTwoHeadLl;
        @BindView(R.id.city_all_tv)
        TextView cityAllTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView gets the update; other list views ignore the scroll.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }


}
