package com.zenrovel.enterprise;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.zenrovel.enterprise.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Run by LaunchMain, not by the test suite: starts the stand-in server (stubs/server), then the app
 * as a user would (the Application from the manifest, its content provider, then the launcher
 * activity), signs in through the form with the server's address and a seeded user, renders the
 * home to a PNG and prints its path and the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Process server = new ProcessBuilder("python3", "stubs/server/server.py", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            String address = line.substring(line.indexOf("http"));
            System.out.println("Stand-in server at " + address);

            // Android creates the manifest's providers at app start; Robolectric does not, and
            // Picasso.get() needs its provider's context.
            Robolectric.setupContentProvider(PicassoProvider.class, "com.zenrovel.enterprise.com.squareup.picasso");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.edtServer)).setText(address);
            ((EditText) activity.findViewById(R.id.edtEmail)).setText("asha@zenrovel.example");
            ((EditText) activity.findViewById(R.id.edtPassword)).setText("asha123");
            activity.findViewById(R.id.btnSignIn).performClick();
            TestSession.waitFor(() -> activity.findViewById(R.id.UserName) != null);
            render(activity.getWindow().getDecorView());
        } finally {
            server.destroy();
        }
    }

    static void render(View root) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        String out = System.getProperty("screenshot.out", "target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen rendered to " + out);
        StringBuilder texts = new StringBuilder();
        List<TextView> views = new ArrayList<>();
        LatestDialog.collect(root, views);
        for (TextView view : views) {
            if (view.getText().length() > 0) {
                texts.append("\n  ").append(view.getText());
            }
        }
        System.out.println("Texts on screen:" + texts);
    }
}
