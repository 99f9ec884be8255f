/*
 * Binds the download screen's RecyclerView and status view into the activity's fields and clears
 * them again on unbind(), which may be called only once.
 */
package com.raltaro.highschool.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltaro.highschool.R;
import com.raltaro.highschool.weight.RequestResultStatusView;

public class MydownloadActivity_ViewBinding implements Unbinder {
  private MydownloadActivity target;

  @UiThread
  public MydownloadActivity_ViewBinding(MydownloadActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MydownloadActivity_ViewBinding(MydownloadActivity target, View source) {
    this.target = target;

    target.mRy = Utils.findRequiredViewAsType(source, R.id.homeChildRy, "field 'mRy'", RecyclerView.class);
    target.mRrsv = Utils.findRequiredViewAsType(source, R.id.rrsv, "field 'mRrsv'", RequestResultStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MydownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is
    // released.
    target.mRy = null;
    target.mRrsv = null;
  }
}
