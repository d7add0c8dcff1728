/*
 * Shows a list of HotCityModel as radio buttons labelled by area name. At most one is checked: the
 * row whose position equals indexselect. Callers replace the data with setComment and move the
 * selection with setIndexselect, and each call redraws the whole list. Row views are reused by
 * keeping a ButterKnife-bound ViewHolder in the view's tag.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.HotCityModel;

import java.util.List;

public class StringAdapter extends BaseAdapter {
    LayoutInflater layoutInflater  ;

    List<HotCityModel> comment;
    /**
     * Defaults to 0, so the first row is checked until another index is set. A value outside the
     * list's range leaves every row unchecked.
     */
    int indexselect;


    public StringAdapter(Context context, List<HotCityModel> city) {
        comment = city;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setComment(List<HotCityModel> comment) {
        this.comment = comment;
        notifyDataSetChanged();

    }

    public void setIndexselect(int indexselect) {
        this.indexselect = indexselect;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return comment == null ? 0 : comment.size();
    }

    @Override
    public Object getItem(int position) {
        return comment.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items when the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
         // Inflates and binds a new holder only when there is no recycled view; otherwise it
         // reuses the holder stored in the tag.
         if (convertView == null) {
             convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_grid, parent,false);
             holder = new ViewHolder(convertView);
             convertView.setTag(holder);
         } else {
             holder = (ViewHolder) convertView.getTag();
         }
         holder.help_grid_item_rado.setText(comment.get(position).getAreaName());
         // Both branches set the checked state because a recycled view keeps whatever state its
         // previous row left.
         if (indexselect == position) {
             holder.help_grid_item_rado.setChecked(true);
         } else {
             holder.help_grid_item_rado.setChecked(false);
         }
         return convertView;
    }

     class ViewHolder {
         @BindView(R.id.help_grid_item_rado)
         RadioButton help_grid_item_rado;

         ViewHolder(View itemView) {
             ButterKnife.bind(this, itemView);
         }

     }
}
