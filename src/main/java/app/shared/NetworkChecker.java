/*
 * Reports whether the device has a connected active network, reads an HTTP response body into a
 * byte array, and declares that this checker may not run in the background.
 */
package app.shared;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * This class is used to check if internet connection is available.
 */
public final class NetworkChecker extends BaseChecker {

	/**
	 * This constructor is used to initialize the NetworkChecker object.
	 *
	 * @param config The configuration object
	 */
	public NetworkChecker(final CheckerConfig config) {
		super(config);
	}

	public final boolean isNetworkAvailable() {
		// Runs the base class's initialization check before the context is read.
		checkInitialized();

		ConnectivityManager cm =
			(ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = null;

		if (null != cm) {
			// Without the ACCESS_NETWORK_STATE permission this call throws SecurityException; it
			// is swallowed so the method reports no network instead of failing.
			try {
				netInfo = cm.getActiveNetworkInfo();
			} catch (SecurityException e) {
				// Ignore
			}
		}

		return null != netInfo && netInfo.isConnected();
	}

    public static byte[] readBytes(HttpURLConnection connection) throws IOException {
		InputStream stream = null;
		try {
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			// Reads in 1024-byte chunks until read returns -1, and the finally block closes the
			// stream even when reading throws.
			stream = connection.getInputStream();
			byte[] buffer = new byte[1024];
			int read;
			while ((read = stream.read(buffer)) > 0) {
				result.write(buffer, 0, read);
			}

			return result.toByteArray();
		} finally {
			if (stream != null) {
				stream.close();
			}
		}
	}

    @Override
	public final boolean isBackgroundAllowed() {
		return false;
	}
}
