/*
 * Shows one staff record on a read-only screen, with no presenter and no network calls. initView
 * takes a StaffsModel from the intent extra "result" and loads its picture as a circle through
 * GlideImgManager after TransUtils.transUrlByShow changes the URL. Then, for each of the five text
 * rows, it shows the row only when its value is not blank.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.model.StaffsModel;
import com.calderio.qjcode.utils.TransUtils;

public class EmployeeResultActivity extends BaseActivity {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_department)
    EditText etDepartment;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_status)
    EditText etStatus;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.et_name_ll)
    LinearLayout etNameLl;
    @BindView(R.id.et_department_ll)
    LinearLayout etDepartmentLl;
    @BindView(R.id.et_position_ll)
    LinearLayout etPositionLl;
    @BindView(R.id.et_num_ll)
    LinearLayout etNumLl;
    @BindView(R.id.et_status_ll)
    LinearLayout etStatusLl;

    @Override
    public void initView() {
        // The caller has to put the parcelable under the key "result". If it is absent or empty,
        // the check below skips everything and the layout stays as inflated.
        StaffsModel result = getIntent().getParcelableExtra("result");
        if (ObjectUtils.isNotEmpty(result)) {
            GlideImgManager.loadCircleImage(this, TransUtils.transUrlByShow(result.getPicUrl()), imgHead);
            // isTrimEmpty counts null and whitespace-only values as empty. For example, a name of
            // "  " hides the whole name row, although the text is still set into the hidden field
            // on the next line.
            etNameLl.setVisibility(StringUtils.isTrimEmpty(result.getName()) ? View.GONE : View.VISIBLE);
            etName.setText(result.getName());
            etDepartmentLl.setVisibility(StringUtils.isTrimEmpty(result.getOrgName()) ? View.GONE : View.VISIBLE);
            etDepartment.setText(result.getOrgName());
            etPositionLl.setVisibility(StringUtils.isTrimEmpty(result.getShowPostName()) ? View.GONE : View.VISIBLE);
            etPosition.setText(result.getShowPostName());
            etNumLl.setVisibility(StringUtils.isTrimEmpty(result.getJobNumber()) ? View.GONE : View.VISIBLE);
            etNum.setText(result.getJobNumber());
            etStatusLl.setVisibility(StringUtils.isTrimEmpty(result.getStatusName()) ? View.GONE : View.VISIBLE);
            etStatus.setText(result.getStatusName());
        }
    }

    @Override
    protected String getTitleText() {
        return "员工信息";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_employee_result;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen only displays data, so no presenter is created.
        return null;
    }
}
