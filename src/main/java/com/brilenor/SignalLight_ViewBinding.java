/*
 * Binds the two signal image views, the seek bar and the radio group into a SignalLight's fields,
 * and clears them on unbind. Without a source view, lookups search the activity's decor view. Each
 * lookup fails when its id is missing or the view has another type. unbind drops the target first,
 * so calling it twice throws.
 */
package com.brilenor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignalLight_ViewBinding implements Unbinder {
  private SignalLight target;

  @UiThread
  public SignalLight_ViewBinding(SignalLight target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignalLight_ViewBinding(SignalLight target, View source) {
    this.target = target;

    target.signalBack = Utils.findRequiredViewAsType(source, R.id.signalBack, "field 'signalBack'", ImageView.class);
    target.signalFront = Utils.findRequiredViewAsType(source, R.id.signalFront, "field 'signalFront'", ImageView.class);
    // The seek bar and radio group must be bound before onCreate attaches listeners to them.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbarId, "field 'seekBar'", SeekBar.class);
    target.radioBtnGroup = Utils.findRequiredViewAsType(source, R.id.radioBtn_GroupId, "field 'radioBtnGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignalLight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signalBack = null;
    target.signalFront = null;
    target.seekBar = null;
    target.radioBtnGroup = null;
  }
}
