/*
 * Wires the clock screen's nine views into a NightTimeClock's fields and later clears them, in the
 * Butter Knife binder style. The constructor looks up each view by id under a source view and
 * casts it to the field's type. unbind drops the activity reference and nulls every field, so it
 * can run only once per binding.
 */
package com.brilenor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NightTimeClock_ViewBinding implements Unbinder {
  private NightTimeClock target;

  @UiThread
  public NightTimeClock_ViewBinding(NightTimeClock target) {
    // With no source given, lookups search the activity's whole decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NightTimeClock_ViewBinding(NightTimeClock target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here instead of
    // leaving a null field.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeTextId, "field 'timeText'", TextView.class);
    target.timeShade = Utils.findRequiredViewAsType(source, R.id.timShadId, "field 'timeShade'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateTextId, "field 'dateText'", TextView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText_id, "field 'dayText'", TextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.secondText_Id, "field 'secondText'", TextView.class);
    target.secondShade = Utils.findRequiredViewAsType(source, R.id.secondShad_Id, "field 'secondShade'", TextView.class);
    target.am_pmText = Utils.findRequiredViewAsType(source, R.id.am_pm_Id, "field 'am_pmText'", TextView.class);
    target.calenderBtn = Utils.findRequiredViewAsType(source, R.id.calenderId, "field 'calenderBtn'", ImageView.class);
    target.settingBtn = Utils.findRequiredViewAsType(source, R.id.settingBtnId, "field 'settingBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NightTimeClock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind throw at the check above
    // instead of nulling the fields twice.
    this.target = null;

    target.timeText = null;
    target.timeShade = null;
    target.dateText = null;
    target.dayText = null;
    target.secondText = null;
    target.secondShade = null;
    target.am_pmText = null;
    target.calenderBtn = null;
    target.settingBtn = null;
  }
}
