/*
 * Connects MyFragment's fields and click handling to its inflated layout. The constructor finds
 * each view by id in the given root and stores eight of them in the fragment's fields. It routes
 * clicks from nine views to the fragment's single onViewClick. The binding keeps its own reference
 * to every clickable view so that unbind() can detach their listeners and drop all references.
 * unbind() may run only once per binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks a binding that has already been cleared.
   */
  private MyFragment target;

  /**
   * Held only so unbind() can remove the click listener; the other fields ending in View follow
   * the same pattern.
   */
  private View mIvAvatarView;

  private View tvClearView;

  private View rlLoginView;

  private View rlToLoginView;

  private View myVipView;

  private View feedbackView;

  private View contactCustomerView;

  private View settingView;

  private View myDownloadView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found as a plain View, optionally cast
    // into the fragment's field, remembered in a binding field, then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in the message, so the layout must contain every id used
    // here.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.MyFragment_iv_avatar, "field 'mIvAvatar' and method 'onViewClick'");
    target.mIvAvatar = Utils.castView(view, R.id.MyFragment_iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    mIvAvatarView = view;
    // The debouncing listener collapses rapid repeated clicks. Every clickable view forwards to
    // the same onViewClick, which has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", RelativeLayout.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvKaiTongVip = Utils.findRequiredViewAsType(source, R.id.tvKaiTongVip, "field 'tvKaiTongVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlLogin, "field 'rlLogin' and method 'onViewClick'");
    // rlLogin and rlToLogin are stored as plain View, so no cast step is needed.
    target.rlLogin = view;
    rlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlToLogin, "field 'rlToLogin' and method 'onViewClick'");
    target.rlToLogin = view;
    rlToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The next five views have no field in the fragment; they are looked up only to receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.my_vip, "method 'onViewClick'");
    myVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_customer, "method 'onViewClick'");
    contactCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_download, "method 'onViewClick'");
    myDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind() call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old views be collected once the fragment's view
    // hierarchy is gone.
    target.tvHead = null;
    target.mIvAvatar = null;
    target.tvClear = null;
    target.tvCacheSize = null;
    target.tvTime = null;
    target.tvKaiTongVip = null;
    target.rlLogin = null;
    target.rlToLogin = null;

    // Listeners are removed before the references are dropped, because each listener captures the
    // fragment and would otherwise keep it reachable from the views.
    mIvAvatarView.setOnClickListener(null);
    mIvAvatarView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    rlLoginView.setOnClickListener(null);
    rlLoginView = null;
    rlToLoginView.setOnClickListener(null);
    rlToLoginView = null;
    myVipView.setOnClickListener(null);
    myVipView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    contactCustomerView.setOnClickListener(null);
    contactCustomerView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myDownloadView.setOnClickListener(null);
    myDownloadView = null;
  }
}
