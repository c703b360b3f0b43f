/*
 * Binds the three bulb image views into a Police activity's fields by id and clears them on
 * unbind. Lookups default to the activity's decor view and fail if an id is missing or the view
 * has another type. A second unbind throws, because the first one drops the target reference.
 */
package com.brilenor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Police_ViewBinding implements Unbinder {
  private Police target;

  @UiThread
  public Police_ViewBinding(Police target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Police_ViewBinding(Police target, View source) {
    this.target = target;

    target.policeBulb1 = Utils.findRequiredViewAsType(source, R.id.policeBulb1, "field 'policeBulb1'", ImageView.class);
    target.policeBulb2 = Utils.findRequiredViewAsType(source, R.id.policeBulb2, "field 'policeBulb2'", ImageView.class);
    target.policeBulb3 = Utils.findRequiredViewAsType(source, R.id.policeBulb3, "field 'policeBulb3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Police target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.policeBulb1 = null;
    target.policeBulb2 = null;
    target.policeBulb3 = null;
  }
}
