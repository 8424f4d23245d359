/*
 * The start: runs the app as a user starts it, under Robolectric (the app's host here), with the
 * rail-services stand-in (see AppHost): the launcher SplashActivityRelease, its 7 seconds, then the
 * home screen that it opens, whose title and tiles are printed. Not a test; README has the command.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.splash.SplashActivityRelease;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Runs the class through JUnit so the Robolectric runner sets up the Android environment; each
     * failure's trace goes to stderr, and the exit code is 0 only when every test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppHost.prepare();
        SplashActivityRelease splash = Robolectric.buildActivity(SplashActivityRelease.class).setup().get();
        // Moves the paused main looper's clock on by 7 seconds so the splash's delayed work runs
        // and it starts its next screen.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(7).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's own intent so MainActivity gets whatever extras the splash put
        // in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        System.out.println("Screen: " + ((Toolbar) main.binding.toolbar).getTitle());
        RecyclerView tiles = main.binding.rv;
        RecyclerView.Adapter adapter = tiles.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // No layout pass runs here, so each tile is made and bound straight through the
            // adapter to read its text.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(tiles, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            System.out.println("  tile " + (i + 1) + ": " + texts(holder.itemView));
        }
    }

    /**
     * Depth-first: a TextView gives its text, a ViewGroup joins its children's non-empty texts
     * with single spaces, and any other view gives "". For example, an ImageView beside TextViews
     * "A" and "B" gives "A B".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                if (!text.isEmpty()) {
                    sb.append(sb.length() == 0 ? "" : " ").append(text);
                }
            }
        }
        return sb.toString();
    }
}
