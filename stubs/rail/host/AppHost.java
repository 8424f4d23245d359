/*
 * What the device and the system give the app before a user starts it, done here under
 * Robolectric (the app's host): the rail-services stand-in running (railstandin.RailServer) with
 * the indianrailapi prefix pointed at it, a signing certificate for the app's package (a device
 * always has one; SMCrypto and LibUtils read it), and the stand-in's config stored where the app
 * keeps it. Shared by the start (AppStart) and the tests.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.sm.raillib.sharedPrefe.LibPref;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import railstandin.RailServer;

public final class AppHost {

    /** Any certificate bytes: the app only hashes them. */
    private static final byte[] CERTIFICATE = "railstandin-host-certificate".getBytes();

    private static RailServer rail;

    private AppHost() {
    }

    /**
     * Runs the main looper, as a device's does by itself, until done holds: Volley answers on it.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Call before the first screen starts. */
    public static synchronized RailServer prepare() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        if (rail == null) {
            rail = RailServer.start(new File("src/main/assets/data_v2.db").getAbsolutePath());
            System.setProperty("indianrailapi.url", rail.url());
        }
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[] {new Signature(CERTIFICATE)};
        // Stored the way APIHandler.getData stores a fetched config.
        LibPref.getInstance().putStringData(context, "data", rail.config());
        return rail;
    }
}
