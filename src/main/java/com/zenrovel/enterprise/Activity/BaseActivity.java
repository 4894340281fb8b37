package com.zenrovel.enterprise.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.UserSessionManager;

/**
 * Base of the app's activities: the session, the progress logo animation, a layout manager for
 * one list, and the shared toolbar (Title, ib_back, rel_header).
 */
public class BaseActivity extends AppCompatActivity {

    UserSessionManager baseSession;
    Animation zoomin;
    LinearLayoutManager linearLayoutManagerWithSmoothScroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseSession = new UserSessionManager(this);
        zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        linearLayoutManagerWithSmoothScroller = new LinearLayoutManager(this);
    }

    /**
     * Starts the zoom animation on the progress logo.
     */
    void startingUp(ImageView logo) {
        logo.startAnimation(zoomin);
    }

    /**
     * Sets the toolbar title, shows the back button when show is true (it closes the screen unless
     * the activity gave it a listener of its own),
     * and paints the header in the company colour. Call it after setContentView; a layout without
     * one of the views is skipped for that view.
     */
    void getUpdateToolBar(boolean show, String title) {
        TextView titleView = findViewById(R.id.Title);
        if (titleView != null) {
            titleView.setText(title);
        }
        ImageView back = findViewById(R.id.ib_back);
        if (back != null) {
            back.setVisibility(show ? View.VISIBLE : View.GONE);
            if (!back.hasOnClickListeners()) {
                back.setOnClickListener(v -> finish());
            }
        }
        RelativeLayout header = findViewById(R.id.rel_header);
        String headerColor = baseSession.getHeaderColor();
        if (header != null && !headerColor.isEmpty()) {
            header.setBackgroundColor(Color.parseColor(headerColor));
        }
    }
}
