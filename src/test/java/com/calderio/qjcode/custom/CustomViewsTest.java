/*
 * Exercises three kinds of custom widget under Robolectric without any server: MaxLengEdiText's
 * character cap and counter, SideBar's mapping of a touch height to a letter and a list position,
 * and the Nest list, grid and recycler views laid out inside a ScrollView. Each test builds its
 * views by hand on a plain activity or CityActivity, drives them through measure, layout or
 * synthetic touches, and reads the result back from child views or from a value captured by an
 * override. The touch helper sends every event at the same x, so only y picks the letter.
 */
package com.calderio.qjcode.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calderio.qjcode.adapter.CityPinnedLvAdapter;
import com.calderio.qjcode.ui.home.CityActivity;
import com.calderio.qjcode.ui.model.DomainModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules screens rest on: the text length limit, the city letter index, nested lists showing every row. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    @Test
    public void maxLengEdiTextCapsTheTextAndCountsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The limit comes in through a built AttributeSet. The test reads the widget by child
        // index, so child 0 must stay the EditText and child 1 the counter TextView.
        MaxLengEdiText view = new MaxLengEdiText(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLength, "10").build());
        EditText edit = (EditText) view.getChildAt(0);
        TextView counter = (TextView) view.getChildAt(1);
        assertEquals("0/10", counter.getText().toString());

        // Four CJK characters count as 4, not as their 12 UTF-8 bytes, so the counter follows the
        // character length of the text.
        edit.setText("水管爆裂");
        assertEquals("4/10", counter.getText().toString());
        // Thirteen digits are cut to the first ten, and the counter shows the capped length rather
        // than the typed one.
        edit.setText("1234567890123");
        assertEquals("1234567890", view.getText());
        assertEquals("10/10", counter.getText().toString());

        // Without the maxLength attribute the limit falls back to 200.
        assertEquals("0/200", ((TextView) new MaxLengEdiText(activity).getChildAt(1)).getText().toString());
    }

    @Test
    public void sideBarShowsTheTouchedLetterAndMovesTheCityList() {
        CityActivity activity = Robolectric.buildActivity(CityActivity.class).get();
        ArrayList<DomainModel> cities = new ArrayList<>();
        // Positions run 0 to 5: two non-letter heads, then b at 2, c at 3 and 4, and s at 5. A
        // letter should select the first row with that head, so C is expected at 3, not 4.
        for (String head : new String[]{"定位城市", "热门城市", "b", "c", "c", "s"}) {
            DomainModel city = new DomainModel(head);
            city.setHead(head);
            cities.add(city);
        }
        int[] selected = {-1};
        // setSelection is overridden to record the position instead of scrolling. The one-element
        // array lets the anonymous class write a value the test can read.
        PinnedHeaderListView list = new PinnedHeaderListView(activity) {
            @Override
            public void setSelection(int position) {
                selected[0] = position;
            }
        };
        list.setAdapter(new CityPinnedLvAdapter(activity, cities));
        TextView letter = new TextView(activity);
        SideBar sideBar = new SideBar(activity);
        sideBar.setListView(list);
        sideBar.setTextView(letter);
        // 26 letters, 10px each.
        sideBar.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(260, View.MeasureSpec.EXACTLY));
        sideBar.layout(0, 0, 30, 260);

        // At 10px per letter, y 25 falls in slot 25 / 10 = 2, the third letter, C. Later y 185
        // gives slot 18, S, and y 5 gives slot 0, A.
        touch(sideBar, MotionEvent.ACTION_DOWN, 25);
        assertEquals("C", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals(3, selected[0]);

        touch(sideBar, MotionEvent.ACTION_MOVE, 185);
        assertEquals("S", letter.getText().toString());
        assertEquals(5, selected[0]);

        // No city under A: the letter shows, the list stays.
        touch(sideBar, MotionEvent.ACTION_MOVE, 5);
        assertEquals("A", letter.getText().toString());
        assertEquals(5, selected[0]);

        // Lifting the finger hides the letter overlay. A move alone leaves it showing.
        touch(sideBar, MotionEvent.ACTION_UP, 5);
        assertEquals(View.GONE, letter.getVisibility());
    }

    @Test
    public void nestedListGridAndRecyclerShowEveryRowInAScrollView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            rows.add("账单 " + i);
        }
        NestListView list = new NestListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        NestGridView grid = new NestGridView(activity);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        // The RecyclerView gets a LinearLayoutManager before its adapter. Without a layout manager
        // it would lay out no rows at all.
        NestRecyclerView recycler = new NestRecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // A fixed 100px row height makes the 30 recycler rows 3000px tall, far more than
                // the 800px viewport measured below.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(list);
        column.addView(grid);
        column.addView(recycler);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column);
        activity.setContentView(scroll);
        // An ordinary ListView, GridView or RecyclerView in a ScrollView only creates the children
        // that fit its viewport. So 30 children in each one shows that every nested view measured
        // itself to its full content height.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 800);

        assertEquals(30, list.getChildCount());
        assertEquals(30, grid.getChildCount());
        assertEquals(30, recycler.getChildCount());
    }

    /**
     * x 15 is the middle of the 30px-wide bar. Down and event times are both 0. recycle hands the
     * event back to MotionEvent's pool once it has been dispatched.
     */
    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 15, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
