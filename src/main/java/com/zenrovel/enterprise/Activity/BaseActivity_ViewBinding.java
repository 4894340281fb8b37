package com.zenrovel.enterprise.Activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * Base of the activity bindings. It binds no view, because no id is shared by every bound
 * activity's layout.
 */
public class BaseActivity_ViewBinding implements Unbinder {

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
