/*
 * Drives sign-in and the app's main screens from one activity by switching three views: the
 * sign-in form, the fragment container and the bottom bar. onCreate wires the bar and chooses the
 * starting state from the saved session. signIn posts the credentials to the server address the
 * user typed. On success, loadWorkspace fetches the workspace list with the returned token, stores
 * the preferred workspace and the colours, and only then calls showScreen. logout and showSignIn
 * reverse this, and on a successful sign-in the spinner stays visible across both requests until
 * the last callback hides it.
 */
package com.zenrovel.enterprise.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.zenrovel.enterprise.Fragment.CustomCalenderFragment;
import com.zenrovel.enterprise.Fragment.HomeFragment;
import com.zenrovel.enterprise.Fragment.LogFragment;
import com.zenrovel.enterprise.Fragment.SettingFragment;
import com.zenrovel.enterprise.Model.Login.LoginData;
import com.zenrovel.enterprise.Model.Login.LoginResponse;
import com.zenrovel.enterprise.Model.WorkspaceList.MobileColorCodes;
import com.zenrovel.enterprise.Model.WorkspaceList.WorkspacesItem;
import com.zenrovel.enterprise.Model.WorkspaceList.workspaceListResponse;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.retrofit.Constant;
import com.zenrovel.enterprise.retrofit.RestManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher screen. With no signed-in user it shows the sign-in form; otherwise the home, calendar,
 * log and more screens, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity {

    /**
     * Found once in onCreate and shared by showScreen, showSignIn and the sign-in callbacks, which
     * only change their visibility.
     */
    View signInForm;
    View container;
    View bottomBar;
    EditText edtServer;
    EditText edtEmail;
    EditText edtPassword;
    Button btnSignIn;
    ProgressBar signInProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        signInForm = findViewById(R.id.signInForm);
        container = findViewById(R.id.container);
        bottomBar = findViewById(R.id.bottomBar);
        edtServer = findViewById(R.id.edtServer);
        edtEmail = findViewById(R.id.edtEmail);
        edtPassword = findViewById(R.id.edtPassword);
        btnSignIn = findViewById(R.id.btnSignIn);
        signInProgress = findViewById(R.id.signInProgress);

        // Each tap builds a new fragment, so a screen's state is not kept when the user switches
        // between bar items.
        findViewById(R.id.navHome).setOnClickListener(v -> showScreen(new HomeFragment()));
        findViewById(R.id.navCalendar).setOnClickListener(v -> showScreen(new CustomCalenderFragment()));
        findViewById(R.id.navLog).setOnClickListener(v -> showScreen(new LogFragment()));
        findViewById(R.id.navMore).setOnClickListener(v -> showScreen(new SettingFragment()));
        btnSignIn.setOnClickListener(v -> signIn());

        if (baseSession.isLoggedIn()) {
            // A saved session goes straight to the home, on the server it signed in to.
            RestManager.getInstance().getService(baseSession.getCA_BaseURL());
            showScreen(new HomeFragment());
        } else {
            showSignIn();
        }
    }

    /**
     * Shows a screen of the bottom bar in the container.
     */
    public void showScreen(Fragment fragment) {
        signInForm.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        // replace discards the screen that was shown; the transaction is not added to the back
        // stack, so Back does not step through earlier screens.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Clears the session and shows the sign-in form again.
     */
    public void logout() {
        baseSession.logoutUser();
        showSignIn();
    }

    void showSignIn() {
        // Removing the shown fragment keeps the previous screen from staying attached under the
        // form; on a first start with no session nothing is found and nothing is removed.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commit();
        }
        container.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        signInForm.setVisibility(View.VISIBLE);
        // Each time the form appears the server field is reset to the default address and the
        // password is cleared, while any email typed earlier stays.
        edtServer.setText(Constant.BASE_URL);
        edtPassword.setText("");
    }

    void signIn() {
        String server = edtServer.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString();
        // Fields are checked in the order server, email, password, and only the first empty one is
        // reported; the password is not trimmed, so spaces alone count as input.
        if (server.isEmpty() || email.isEmpty() || password.isEmpty()) {
            StaticUtil.showIOSLikeDialog(this, server.isEmpty() ? "Please enter the server address"
                    : email.isEmpty() ? "Please enter your email" : "Please enter your password");
            return;
        }
        // Retrofit needs a base URL that ends in "/".
        final String baseUrl = server.endsWith("/") ? server : server + "/";
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("email", email);
        jsonParams.put("password", password);
        signInProgress.setVisibility(View.VISIBLE);
        // The service is built on the typed address, not the saved one, so the login goes to
        // whichever server the user entered.
        RestManager.getInstance().getService(baseUrl).getLogin(StaticUtil.jsonBody(new JSONObject(jsonParams))).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Only status 1 counts as success; another status, an empty body or an error
                // response shows the server's message and hides the spinner.
                if (response.body() != null && response.body().getStatus() == 1) {
                    LoginData user = response.body().getData();
                    baseSession.createLoginSession(user.getId(), user.getFirst_name(), user.getLast_name(),
                            user.getAccess_token(), user.getCompany_id(), user.getCompany_name());
                    // Saved with the session so that a later start reaches the same server (see
                    // onCreate).
                    baseSession.setCA_BaseURL(baseUrl);
                    // The spinner stays visible here; loadWorkspace hides it when its own request
                    // ends.
                    loadWorkspace(user);
                } else {
                    signInProgress.setVisibility(View.GONE);
                    StaticUtil.showIOSLikeDialog(MainActivity.this, StaticUtil.serverMessage(response));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                signInProgress.setVisibility(View.GONE);
                StaticUtil.showIOSLikeDialog(MainActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Stores the preferred workspace (id, position, check-in distance), whether the user is a
     * supervisor and the company colours, then shows the home.
     */
    void loadWorkspace(LoginData user) {
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("company_id", user.getCompany_id());
        // The bearer token is taken directly from the login data, and the company id chooses which
        // workspace list is returned.
        RestManager.getInstance().getService().getWorkspaceList("Bearer " + user.getAccess_token(), StaticUtil.jsonBody(new JSONObject(jsonParams)))
                .enqueue(new Callback<workspaceListResponse>() {
                    @Override
                    public void onResponse(Call<workspaceListResponse> call, Response<workspaceListResponse> response) {
                        signInProgress.setVisibility(View.GONE);
                        workspaceListResponse workspaces = response.body();
                        // With no body, the session created in signIn is kept, but the form stays
                        // on screen with the server's message and no home is shown.
                        if (workspaces == null) {
                            StaticUtil.showIOSLikeDialog(MainActivity.this, StaticUtil.serverMessage(response));
                            return;
                        }
                        // A workspace is stored only when its id equals the preferred one; if none
                        // matches, no workspace is saved and the colours and home still follow.
                        for (WorkspacesItem workspace : workspaces.getWorkspaces()) {
                            if (workspace.getWorkspace_id() == workspaces.getPreferredWorkspace()) {
                                baseSession.setworkspaceList(String.valueOf(workspace.getWorkspace_id()),
                                        workspace.getLat(), workspace.getLng(), workspaces.getCheckin_distance(),
                                        workspaces.isIs_supervisor());
                            }
                        }
                        MobileColorCodes colors = workspaces.getMobile_color_codes();
                        baseSession.setColors(colors.getHeader_color(), colors.getButton_color(),
                                colors.getSelected_color(), colors.getBooked_color());
                        // Home appears only after the workspace and colours have been written to
                        // the session.
                        showScreen(new HomeFragment());
                    }

                    @Override
                    public void onFailure(Call<workspaceListResponse> call, Throwable t) {
                        signInProgress.setVisibility(View.GONE);
                        StaticUtil.showIOSLikeDialog(MainActivity.this, t.getMessage());
                    }
                });
    }

}
