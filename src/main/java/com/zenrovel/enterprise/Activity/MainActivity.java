package com.zenrovel.enterprise.Activity;

import android.os.Bundle;

import com.zenrovel.enterprise.R;

/**
 * Launcher screen: sign-in form or the home with its menus.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
