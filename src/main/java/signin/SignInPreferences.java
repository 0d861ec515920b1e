/*
 * Gives one shared wrapper around the private sign-in preferences file, created lazily on the
 * first request.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {

	public static final ReentrantLock instanceLock = new ReentrantLock();
	public static SignInPreferences instance;
	public final SharedPreferences prefs;
	public final ReentrantLock lock = new ReentrantLock();

	public SignInPreferences(Context context) {
		this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
	}

	/**
	 * checkNotNull rejects a null context. instanceLock lets only one caller create the instance,
	 * and later calls return that same object whatever context they pass.
	 */
	public static SignInPreferences getInstance(Context context) {
		Preconditions.checkNotNull(context);
		instanceLock.lock();
		try {
			if (instance == null) {
				instance = new SignInPreferences(context.getApplicationContext());
			}
			return instance;
		} finally {
			instanceLock.unlock();
		}
	}

}
