/*
 * Helpers shared by the tests, plus a launch test that prints the home's texts and renders the
 * home to target/home.png. startServer starts the local content server once per JVM and routes
 * HTTP to it through the proxy properties. home() calls startServer and then waits for the three
 * section lists. waitFor repeatedly runs the main looper so that background results get delivered,
 * and views walks the view tree.
 */
package tsou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import tsou.lib.activity.AppStart;

/**
 * Starts the app as its host would: the stub content server, the proxy setting pointing at it,
 * AppStart under Robolectric. Prints the texts on the home and saves it as target/home.png.
 * Run: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        View screen = home().getWindow().getDecorView();
        for (TextView text : views(screen, TextView.class)) {
            if (text.getText().length() > 0) System.out.println(text.getText());
        }
        // Native graphics mode lets draw() write real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which is the project folder under Maven.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts the stub server once a JVM and points appserver.example at it through the proxy setting. */
    public static void startServer() throws Exception {
        // The proxy port doubles as the flag that shows the server is already up.
        if (System.getProperty("http.proxyPort") != null) return;
        // Java runs the source file directly, and port 0 lets it take any free port.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/AppServer.java", "0")
                .redirectErrorStream(true).start();
        // The server process would otherwise outlive the test JVM.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // This blocks until the server prints its port. Because stderr is merged into the same
        // stream, a startup error would be read here in place of the port.
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // With the proxy set, the app's requests to its content host go to the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
    }

    /** Launches AppStart and waits until each section of the home has its list. */
    public static AppStart home() throws Exception {
        startServer();
        AppStart activity = Robolectric.setupActivity(AppStart.class);
        // All three section lists must exist and hold adapters before the home counts as ready.
        waitFor(() -> {
            List<AdapterView> lists = views(activity.getWindow().getDecorView(), AdapterView.class);
            return lists.size() == 3 && lists.stream().allMatch(list -> list.getAdapter() != null);
        });
        return activity;
    }

    /** Runs the main looper until done holds, for 10 seconds at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms give the 10-second limit, and idling the looper runs the callbacks
        // that posted results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The test fails here if the condition never held.
        assertTrue(done.getAsBoolean());
    }

    /** The views of a type under root, in layout order. */
    public static <T> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root comes before its children, a pre-order walk, so get(0) is the first match in
        // layout order.
        if (type.isInstance(root)) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }
}
