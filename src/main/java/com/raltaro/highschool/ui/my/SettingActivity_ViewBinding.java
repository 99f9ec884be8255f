/*
 * Connects SettingActivity's fields and clicks to its views. The constructor looks up each view by
 * id, stores it in the activity's field, and gives each clickable view a debouncing listener that
 * calls OnViewClick. unbind undoes all of it, and the private view fields exist so unbind can
 * remove those listeners.
 */
package com.raltaro.highschool.ui.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaro.highschool.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnOutLoginView;

  private View tvAgreementView;

  private View tvClearView;

  private View tvPrivacyView;

  private View zhuxiaoView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root to search, since it holds all of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, when the id is absent, so the layout
    // ids must match these bindings.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'OnViewClick'");
    // castView also checks that the view is a RelativeLayout and fails with the description if
    // not.
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", RelativeLayout.class);
    tvClearView = view;
    // The debouncing listener lets one click through and ignores further clicks on any debounced
    // view until a posted reset runs, so a double tap calls OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // These two views are only assigned to typed fields and get no click handling.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOutLogin, "field 'btnOutLogin' and method 'OnViewClick'");
    target.btnOutLogin = view;
    btnOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao, "field 'zhuxiao' and method 'OnViewClick'");
    target.zhuxiao = view;
    zhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The agreement and privacy rows only get clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'OnViewClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'OnViewClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClear = null;
    target.tvCacheSize = null;
    target.tvVersion = null;
    target.btnOutLogin = null;
    target.zhuxiao = null;

    // Removing the listeners stops the views from keeping the activity reachable, since each
    // listener holds the target.
    btnOutLoginView.setOnClickListener(null);
    btnOutLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    zhuxiaoView.setOnClickListener(null);
    zhuxiaoView = null;
  }
}
