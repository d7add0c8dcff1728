/*
 * Binds the personal-center screen's views to fields of PersonalCenterActivity and sends taps on
 * five of them to its single onViewClicked(View) handler, using ButterKnife's helpers on top of
 * the photo-activity base binding. The constructor finds each view under the given root, casts it
 * to the field's type, keeps the raw View in a private field and attaches a debouncing listener.
 * unbind undoes each of these steps, and the bindings can be cleared only once.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;

public class PersonalCenterActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Held until unbind; null here means the bindings were already cleared.
   */
  private PersonalCenterActivity target;

  /**
   * These View fields are kept only so unbind can detach the click listeners attached to them.
   */
  private View stvPersonalAccountView;

  private View stvPersonalNicknameView;

  private View stvPersonalSexView;

  private View stvPersonalBrithView;

  private View llPersonalHeadView;

  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // The window's decor view is the search root, so any view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // renamed or removed view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.stv_personal_account, "field 'stvPersonalAccount' and method 'onViewClicked'");
    target.stvPersonalAccount = Utils.castView(view, R.id.stv_personal_account, "field 'stvPersonalAccount'", SuperTextView.class);
    stvPersonalAccountView = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so one handler can tell the five sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_personal_nickname, "field 'stvPersonalNickname' and method 'onViewClicked'");
    target.stvPersonalNickname = Utils.castView(view, R.id.stv_personal_nickname, "field 'stvPersonalNickname'", SuperTextView.class);
    stvPersonalNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_personal_sex, "field 'stvPersonalSex' and method 'onViewClicked'");
    target.stvPersonalSex = Utils.castView(view, R.id.stv_personal_sex, "field 'stvPersonalSex'", SuperTextView.class);
    stvPersonalSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_personal_brith, "field 'stvPersonalBrith' and method 'onViewClicked'");
    target.stvPersonalBrith = Utils.castView(view, R.id.stv_personal_brith, "field 'stvPersonalBrith'", SuperTextView.class);
    stvPersonalBrithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head image is bound only as a field; taps go to its surrounding row, which is not stored
    // on the target.
    target.imgPersonalHead = Utils.findRequiredViewAsType(source, R.id.img_personal_head, "field 'imgPersonalHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_head, "method 'onViewClicked'");
    llPersonalHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvPersonalAccount = null;
    target.stvPersonalNickname = null;
    target.stvPersonalSex = null;
    target.stvPersonalBrith = null;
    target.imgPersonalHead = null;

    // Each anonymous listener references target, so removing them keeps the views from holding on
    // to the activity.
    stvPersonalAccountView.setOnClickListener(null);
    stvPersonalAccountView = null;
    stvPersonalNicknameView.setOnClickListener(null);
    stvPersonalNicknameView = null;
    stvPersonalSexView.setOnClickListener(null);
    stvPersonalSexView = null;
    stvPersonalBrithView.setOnClickListener(null);
    stvPersonalBrithView = null;
    llPersonalHeadView.setOnClickListener(null);
    llPersonalHeadView = null;

    super.unbind();
  }
}
